/*
 * This base class runs screen tests under Robolectric. It builds activities through their
 * lifecycle, follows the intents they start, and drives views by id. Before each test,
 * freshProcess resets static fields in the rate and ad libraries. click and select idle the main
 * looper so that posted work finishes before the test reads the screen. next consumes the intent
 * it checks, so chained calls walk a screen sequence in order. waitFor polls for results that
 * another thread hands back to the main looper.
 */
package cydevel.yarncount.costcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.app_advertise.AddUtils_1.Datas;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.example.rate_lib.AppRater;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the app's screens under Robolectric and follows them as the app hands them on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    /** The app's own static state outlives a test: each starts as a fresh process would. */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        // goCount is private, so it is reached through reflection; a null target works because the
        // field is static.
        Field goCount = AppRater.class.getDeclaredField("goCount");
        goCount.setAccessible(true);
        goCount.setInt(null, 0);
        advertise_constants.adname = "";
        advertise_constants.is_activity_changed = false;
        Intertial_44.FbInterstitialAd = null;
        Datas.is_from_dialog_back = false;
        Datas.is_from_back = false;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and listeners are ready.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that `from` started last, which must be `screen`. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call sees
        // the one after it; it returns null when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The new screen is built from the started intent, so its extras reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for work that another thread hands back. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of about 10 ms each, roughly ten seconds, before the final assert
        // fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            // Idling runs the callbacks posted to the main looper, which is how results from other
            // threads arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info, the app finds no network, as when offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Click handlers may post work; idling runs it before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position, false);
        // setSelection with no animation still delivers the selection listener through the looper,
        // hence the idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The number a view shows, before any unit after it. */
    protected static void assertShown(double expected, Activity screen, int id) {
        // Only the first space-separated token is parsed, so "12.5 kg" gives 12.5. The tolerance
        // is relative: for 12.5 it is 0.00125, and an expected 0 must match exactly.
        assertEquals(expected, Double.parseDouble(shown(screen, id).split(" ")[0]), Math.abs(expected) * 1e-4);
    }
}
