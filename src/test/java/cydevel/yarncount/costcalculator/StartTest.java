/*
 * These tests cover the app's start from SplashActivity. Online, the splash fetches an ad setup
 * from an AdConfigServer on loopback, stores it, and after a delay opens Splash_sc_ad and then
 * MainActivity. A refused, malformed, empty or unreachable setup leads straight to main. Offline,
 * the splash asks for storage permission and goes on after the delay whatever the answer. Each
 * online test points Utils.main_api_adver at the server's url before opening the splash, and
 * try-with-resources stops the server.
 */
package cydevel.yarncount.costcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.DialogActivity;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.PrefManager_data;
import com.example.app_advertise.adconfig.AdConfigServer;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cydevel.yarncount.costcalculator.activity.SplashActivity;
import cydevel.yarncount.costcalculator.activity.Splash_sc_ad;

public class StartTest extends ScreenTestBase {

    @Test
    public void onlineStartKeepsTheSetupThenReachesMainThroughTheAdSplash() throws Exception {
        try (AdConfigServer server = new AdConfigServer()) {
            // This is set before the splash opens so that its request reaches this server.
            com.example.app_advertise.Intertial.constant.Utils.main_api_adver = server.url();
            SplashActivity splash = open(SplashActivity.class);
            PrefManager_data setup = new PrefManager_data(splash);
            // The fetch finishes on another thread, so the test polls until PrefManager_data holds
            // the stored flag.
            waitFor(() -> setup.getApp_Fb_Inter_ads() != null);

            // The stored switches are strings read from ad-config.json, not booleans.
            assertEquals("true", setup.getApp_Fb_Inter_ads());
            assertEquals("true", setup.getApp_Admb_Inter_ads());
            assertEquals("false", setup.getApp_Startup_Inter_ads());
            assertEquals("false", setup.getApp_Cust_Inter_ads());
            assertEquals("I", All_Banner_Data.list_intertial_ads.get(0).getType());
            assertEquals("B", All_Banner_Data.list_Banner_ads.get(0).getType());
            assertEquals("N", All_Banner_Data.list_native_ads.get(0).getType());
            // Each list holds exactly one entry for the default setup.
            assertEquals(1, All_Banner_Data.list_intertial_ads.size());
            assertEquals(1, All_Banner_Data.list_Banner_ads.size());
            assertEquals(1, All_Banner_Data.list_native_ads.size());
            assertEquals(1, All_Banner_Data.exit_add_list.size());
            // each entry's networks in priority order: Admob's "1" before Facebook's "2"
            assertEquals("Admob", All_Banner_Data.list_intertial_ads.get(0).getType_pList().get(0)
                    .getAdvertise_ob().getAdv_name());
            // The setup loads the placeholder interstitial, which the later screens rely on.
            assertNotNull(Intertial_44.FbInterstitialAd);

            // Nothing may start before the splash delay has passed.
            assertNull(shadowOf(splash).peekNextStartedActivity());
            // Advancing the main looper's clock by three seconds runs the delayed hand-off.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Splash_sc_ad adSplash = next(splash, Splash_sc_ad.class);
            click(adSplash, R.id.btn_skip);
            next(adSplash, MainActivity.class);
        }
    }

    @Test
    public void aSetupWithTwoPriorityEntriesOpensTheAdSplashOnce() throws Exception {
        // A copy of the first priority entry is appended, so the setup holds two entries.
        JSONObject setup = new JSONObject(AdConfigServer.adConfig());
        setup.getJSONArray("priority").put(setup.getJSONArray("priority").get(0));
        try (AdConfigServer server = new AdConfigServer(setup.toString())) {
            com.example.app_advertise.Intertial.constant.Utils.main_api_adver = server.url();
            SplashActivity splash = open(SplashActivity.class);
            waitFor(() -> new PrefManager_data(splash).getApp_Fb_Inter_ads() != null);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            next(splash, Splash_sc_ad.class);
            // next consumed the one Splash_sc_ad intent; an empty queue shows the second entry did
            // not open it again.
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void aRefusedMalformedEmptyOrUnreachableSetupLeadsStraightToMain() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so that url's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The three bodies are status "0", status "1" with no priority list, and an empty priority
        // list.
        try (AdConfigServer refused = new AdConfigServer("{\"status\": \"0\"}");
             AdConfigServer malformed = new AdConfigServer("{\"status\": \"1\"}");
             AdConfigServer empty = new AdConfigServer("{\"status\": \"1\", \"priority\": []}")) {
            for (String url : new String[]{refused.url(), malformed.url(), empty.url(), "http://127.0.0.1:" + closedPort + "/"}) {
                com.example.app_advertise.Intertial.constant.Utils.main_api_adver = url;
                SplashActivity splash = open(SplashActivity.class);
                // Each url in turn must end in a started activity, and next requires it to be
                // main.
                waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
                next(splash, MainActivity.class);
            }
        }
    }

    @Test
    public void offlineStartAsksForThePermissionsAndGoesOnWhetherOrNotTheyAreGranted() {
        offline();
        // Denied runs first, then granted, each on a new splash.
        for (int result : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            SplashActivity splash = open(SplashActivity.class);
            PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            assertEquals(200, request.requestCode);
            assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
            // Robolectric records the permission request as a started activity; consuming it here
            // keeps the later next from seeing it.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());

            ShadowToast.reset();
            // The result callback is called directly, as the system would, with the same request
            // code.
            splash.onRequestPermissionsResult(200, request.requestedPermissions, new int[]{result});
            // Only a denial shows a toast; after the reset, a grant leaves the latest toast null.
            assertEquals(result == PackageManager.PERMISSION_DENIED ? "PERMISSIONS Denied" : null,
                    ShadowToast.getTextOfLatestToast());
            // Either answer still waits for the three-second delay before main opens.
            assertNull(shadowOf(splash).peekNextStartedActivity());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            next(splash, MainActivity.class);
        }
    }

    @Test
    public void backOnMainAsksBeforeClosingTheApp() {
        // No keeps the app; Yes, or Back on the dialog, closes it
        int[] answers = {R.id.btn_no, R.id.btn_yes, 0};
        // closes runs parallel to answers, where 0 stands for Back on the dialog.
        boolean[] closes = {false, true, true};
        for (int i = 0; i < answers.length; i++) {
            // The controller is kept so that main can be paused and resumed after the dialog.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            main.get().onBackPressed();
            DialogActivity dialog = next(main.get(), DialogActivity.class);
            if (answers[i] == 0) {
                dialog.onBackPressed();
            } else {
                click(dialog, answers[i]);
            }
            assertTrue(dialog.isFinishing());
            // Main is paused and resumed as when the dialog closes; the test expects it to finish
            // only after Yes or Back.
            main.pause().resume();
            assertEquals(closes[i], main.get().isFinishing());
        }
    }
}
