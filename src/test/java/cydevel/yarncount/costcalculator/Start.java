package cydevel.yarncount.costcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.app_advertise.adconfig.AdConfigServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric, its host here: launches it as Android's launcher would,
 * online, with the ad-setup stand-in served on 127.0.0.1, and prints each screen it reaches.
 * The README's start command runs it; it is not one of the tests.
 */
public class Start extends ScreenTestBase {

    @Test
    public void launch() throws Exception {
        try (AdConfigServer server = new AdConfigServer()) {
            com.example.app_advertise.Intertial.constant.Utils.main_api_adver = server.url();
            Context app = RuntimeEnvironment.getApplication();
            Activity screen = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            screen = show(following(screen));
            click(screen, R.id.btn_skip);
            show(following(screen));
        }
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("screen: " + screen.getSimpleName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets time pass, as the user would wait, until the screen hands on to another. */
    private static Intent following(Activity screen) throws InterruptedException {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        return shadowOf(screen).getNextStartedActivity();
    }
}
