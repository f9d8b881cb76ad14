/*
 * These tests check how MainActivity hands the user on to other screens: its six feature buttons,
 * its two drawer entries, and the rate prompt that the rate library shows on launch. Every screen
 * is built and followed through ScreenTestBase's open, click and next helpers. The freshProcess
 * reset that runs before each test is what lets launch counts and loaded interstitials start from
 * nothing. The rate tests seed or clear the "apprater" preferences to choose which launch shows
 * the prompt, then read the flags back from the same file.
 */
package cydevel.yarncount.costcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cydevel.yarncount.costcalculator.activity.FabricGsmActivity;
import cydevel.yarncount.costcalculator.activity.FabricWeightActivity;
import cydevel.yarncount.costcalculator.activity.FinalRateActivity;
import cydevel.yarncount.costcalculator.activity.IntersetActivity;
import cydevel.yarncount.costcalculator.activity.YarnConverterActivity;
import cydevel.yarncount.costcalculator.activity.YarnCountActivity;
import cydevel.yarncount.costcalculator.activity.YarnLengthActivity;
import cydevel.yarncount.costcalculator.activity.YarnWeightActivity;

public class NavigationTest extends ScreenTestBase {

    /**
     * BUTTONS and SCREENS are parallel arrays: the button at index i must start the activity at
     * the same index, so both must keep the same length and order.
     */
    private static final int[] BUTTONS = {R.id.btn_yarn_count, R.id.btn_yarn_converter, R.id.btn_yarn_length_converter,
            R.id.btn_yarn_weight_converter, R.id.btn_fabric_weight_converter, R.id.btn_fabric_gsn_calculator};
    private static final Class<?>[] SCREENS = {YarnCountActivity.class, YarnConverterActivity.class,
            YarnLengthActivity.class, YarnWeightActivity.class, FabricWeightActivity.class, FabricGsmActivity.class};

    @Test
    public void onlineEachMainButtonOpensItsScreenThroughAdShowQue() {
        MainActivity main = open(MainActivity.class);
        // Loading first makes Intertial_44.FbInterstitialAd non-null, and that is the only case in
        // which AdShowQue writes Fb_Inter into adname.
        Intertial_44.loadFbInterstitialAd(main, "key");
        for (int i = 0; i < BUTTONS.length; i++) {
            click(main, BUTTONS[i]);
            // AdShowQue names the loaded interstitial; the opened screen shows it once
            assertEquals(advertise_constants.Fb_Inter, advertise_constants.adname);
            // Clearing toasts here means the "Ad" toast checked next must come from this pass's
            // screen and not from an earlier one.
            ShadowToast.reset();
            next(main, SCREENS[i].asSubclass(Activity.class));
            assertEquals("Ad", ShadowToast.getTextOfLatestToast());
            // The opened screen is expected to move adname on to "b" after showing the ad; the
            // next pass's click sets it back to Fb_Inter.
            assertEquals("b", advertise_constants.adname);
        }
    }

    @Test
    public void offlineEachMainButtonOpensItsScreenDirectly() {
        // Main is built with no active network, so the loaded interstitial should not be queued.
        offline();
        MainActivity main = open(MainActivity.class);
        Intertial_44.loadFbInterstitialAd(main, "key");
        for (int i = 0; i < BUTTONS.length; i++) {
            click(main, BUTTONS[i]);
            next(main, SCREENS[i].asSubclass(Activity.class));
            // adname is still empty, as freshProcess left it, so no ad name was queued even with
            // the placeholder loaded.
            assertEquals("", advertise_constants.adname);
        }
    }

    @Test
    public void theDrawerOpensTheInterestAndFinalRateScreens() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.nav_interest);
        // next consumes the started intent, so after the second drawer click only the final-rate
        // intent is waiting.
        next(main, IntersetActivity.class);
        click(main, R.id.nav_final_rate);
        next(main, FinalRateActivity.class);
    }

    @Test
    public void theFifthLaunchShowsTheRatePromptTitledWithTheAppsName() {
        // Launches one to four must show no dialog; each open is a new MainActivity in the same
        // test.
        for (int launch = 1; launch < 5; launch++) {
            open(MainActivity.class);
            assertNull(ShadowDialog.getLatestDialog());
        }
        MainActivity fifth = open(MainActivity.class);
        // The title view comes from the rate library's layout, hence its own R class.
        TextView title = ShadowDialog.getLatestDialog().findViewById(com.example.rate_lib.R.id.dialog_rating_title);
        assertEquals("Rate " + fifth.getString(R.string.app_name), title.getText().toString());
    }

    @Test
    public void eachRatePromptButtonLeavesOnlyItsOwnFlag() {
        // The rate library keeps its launch counter and answer flags in this preferences file, so
        // the test reads and seeds it directly.
        SharedPreferences rater = RuntimeEnvironment.getApplication()
                .getSharedPreferences("apprater", Context.MODE_PRIVATE);
        int[] buttons = {com.example.rate_lib.R.id.dialog_never, com.example.rate_lib.R.id.dialog_Remind_later,
                com.example.rate_lib.R.id.dialog_submit};
        // Flag i belongs to button i: never, remind later and submit.
        String[] flags = {"never", "later", "rate"};
        MainActivity main = null;
        for (int i = 0; i < buttons.length; i++) {
            // Clearing and then seeding launch_count at 4 makes the coming open the fifth launch,
            // so each pass gets a prompt with no flag left over from the previous one.
            rater.edit().clear().putLong("launch_count", 4).commit();
            main = open(MainActivity.class);
            Dialog prompt = ShadowDialog.getLatestDialog();
            prompt.findViewById(buttons[i]).performClick();
            assertFalse(prompt.isShowing());
            for (int flag = 0; flag < flags.length; flag++) {
                // Only flag i may be set. On the remind-later pass, for example, "later" is true
                // while "never" and "rate" are false, because the clear removed the first pass's
                // "never".
                assertEquals(flags[flag], flag == i, rater.getBoolean(flags[flag], false));
            }
        }
        // main holds the screen from the last pass, the submit one, so its started intent is the
        // store-listing view.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=cydevel.yarncount.costcalculator", store.getDataString());
    }

    @Test
    public void neverKeepsTheRatePromptAwayInTheNextProcessOnceAFeatureWasOpened() throws Exception {
        // A stored count of 4 makes this open show the prompt.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE)
                .edit().putLong("launch_count", 4).commit();
        MainActivity main = open(MainActivity.class);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(com.example.rate_lib.R.id.dialog_never).performClick();
        // A feature is opened after never is pressed; the test name ties the prompt staying away
        // to that step.
        click(main, R.id.btn_yarn_count);

        // Static fields, including AppRater.goCount, are reset as a new process would have them,
        // while the preferences persist.
        freshProcess();
        open(MainActivity.class);
        // The latest dialog is still the one dismissed earlier, so the new launch created no
        // prompt.
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }
}
