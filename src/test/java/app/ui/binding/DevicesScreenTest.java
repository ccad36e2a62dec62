package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldevio.sdk.asz10910.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginNavigator;
import app.login.LoginPresenter;

/** The devices screen's cards as the device list binds them: which card shows, and where a tap leads. */
@RunWith(RobolectricTestRunner.class)
public class DevicesScreenTest {

    static final class Screen implements LoginNavigator {
        final AppCompatActivity activity;
        int fitbitLoginsStarted;

        Screen(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override public AppCompatActivity getActivity() { return activity; }
        @Override public void navigateToHome() { fitbitLoginsStarted++; }
    }

    @Test
    public void cardFollowsTheFitbitLoginAndATapStartsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Screen screen = new Screen(activity);
        LoginPresenter presenter = new LoginPresenter(activity, screen);
        CardsBinding binding = new CardsBinding(null,
                LayoutInflater.from(activity).inflate(R.layout.activity_devices_list, null));
        binding.setViewModel(presenter);
        binding.executePendingBindings();

        assertEquals(View.GONE, binding.cardOne.getVisibility());
        assertEquals(View.VISIBLE, binding.cardTwo.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.cardTwo.performClick();
        assertEquals(1, screen.fitbitLoginsStarted);

        presenter.loggedIn.set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.cardOne.getVisibility());
        assertEquals(View.GONE, binding.cardTwo.getVisibility());
    }
}
