/*
 * Stand-in for the ad library's interstitials, which wrap the Facebook, AdMob and StartApp ad
 * networks: an ad service that is not rebuilt here. Each load keeps a placeholder interstitial for
 * its network, whose show() puts the word "Ad" on the screen; no network is reached. AdShowQue
 * opens the screen it is handed.
 */
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class Intertial_44 {

    /**
     * A loaded placeholder interstitial.
     */
    public static class Placeholder {

        private final Context context;

        Placeholder(Context context) {
            this.context = context.getApplicationContext();
        }

        public void show() {
            Toast.makeText(context, "Ad", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Null until loadFbInterstitialAd has run.
     */
    public static Placeholder FbInterstitialAd;
    public static Placeholder AdmobInterstitialAd;
    public static Placeholder StartAppInterstitialAd;

    public static void loadFbInterstitialAd(Context context, String key) {
        FbInterstitialAd = new Placeholder(context);
    }

    public static void displayAdmobInter(Context context, String key) {
        AdmobInterstitialAd = new Placeholder(context);
    }

    public static void StartAppLoadAds(Context context, String key) {
        StartAppInterstitialAd = new Placeholder(context);
    }

    /**
     * Opens target from the activity. With the Facebook placeholder loaded, adname names it first,
     * so that the opened screen shows it.
     */
    public static void AdShowQue(int type, Context context, Activity activity, Class<?> target, String extra,
            int count) {
        if (FbInterstitialAd != null) {
            advertise_constants.adname = advertise_constants.Fb_Inter;
        }
        activity.startActivity(new Intent(context, target));
    }
}
