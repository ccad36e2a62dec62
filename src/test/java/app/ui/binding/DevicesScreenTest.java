/*
 * Opens DeviceListActivity and checks its action bar title, that the first card is hidden and the
 * second is visible with its connect text, and that a tap on the second card starts the sign-in
 * activity for a result.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldevio.fitbit.ui.login.FitbitLoginActivity;
import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.subject.devices.DeviceListActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The devices screen: its title, the card that names Fitbit, and a tap on it opening the Fitbit sign-in. */
@RunWith(RobolectricTestRunner.class)
public class DevicesScreenTest {

    @Test
    public void fitbitCardOpensTheFitbitSignIn() {
        DeviceListActivity screen = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        View connect = screen.findViewById(R.id.cardTwo);

        assertEquals("My devices", screen.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.cardOne).getVisibility());
        assertEquals(View.VISIBLE, connect.getVisibility());
        assertEquals("Connect your Fitbit", ((TextView) ((ViewGroup) connect).getChildAt(0)).getText().toString());
        // Moves the main looper's clock on by two seconds, running whatever falls due, before the
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        connect.performClick();

        // Only activities started for a result appear here, so this also checks that the card uses
        // startActivityForResult.
        assertEquals(FitbitLoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
