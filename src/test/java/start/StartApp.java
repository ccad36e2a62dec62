package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.remote.config.ApiSettingsFactory;
import fitbitserver.FitbitServer;
import server.StudyServer;

/**
 * The start command's driver (README). Android hosts this app; here Robolectric does the host's part:
 * it creates the Application named in the manifest, and this driver starts the stand-in servers, launches
 * the launcher activity as Android would, starts each activity that the app asks for, then prints the
 * texts that the top screen shows and writes a picture of it to target/start.png.
 * With -Dstart.enrolled=true the study and a subject are first activated and set up through the app's own
 * code, as a subject would on the activation screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty(ApiSettingsFactory.BASE_URL_SETTING, StudyServer.start().baseUrl());
        System.setProperty("fitbit.api.url", FitbitServer.start().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("start.enrolled")) {
            Enrolment.activate(app);
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> started = new ArrayList<>();
        started.add(launch(launch, started));
        for (long quiet = 0; quiet < 3000; ) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                started.add(launch(next, started));
                quiet = 0;
            } else {
                Thread.sleep(100);
                quiet += 100;
            }
        }

        Activity top = null;
        for (Activity activity : started) {
            if (!activity.isFinishing()) {
                top = activity;
            }
        }
        StringBuilder opened = new StringBuilder();
        for (Activity activity : started) {
            opened.append(opened.length() > 0 ? " > " : "").append(activity.getClass().getSimpleName());
        }
        System.out.println("Opened: " + opened);
        System.out.println("Screen: " + top.getClass().getSimpleName());
        View root = top.getWindow().getDecorView();
        printTexts(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Creates the activity; one started for a result learns its caller, as on Android. */
    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent, List<Activity> started) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        for (Activity caller : started) {
            ShadowActivity.IntentForResult request = shadowOf(caller).peekNextStartedActivityForResult();
            if (request != null && request.intent.filterEquals(intent)) {
                shadowOf(caller).getNextStartedActivityForResult();
                if (request.requestCode >= 0) {
                    shadowOf(controller.get()).setCallingActivity(caller.getComponentName());
                }
                break;
            }
        }
        return controller.setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
