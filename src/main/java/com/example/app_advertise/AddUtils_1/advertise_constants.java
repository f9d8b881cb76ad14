package com.example.app_advertise.AddUtils_1;

/**
 * Names shared by the ad setup and the screens.
 */
public class advertise_constants {

    /**
     * The interstitial that the next screen opened is to show, by network name. Never null: the
     * screens compare it with equalsIgnoreCase.
     */
    public static String adname = "";

    /**
     * The adv_name values of the setup's interstitial entries, matched ignoring case.
     */
    public static final String Fb_Inter = "Facebook";
    public static final String Admb_Inter = "Admob";
    public static final String Startup_Inter = "StartApp";

    /**
     * Raised when the ad splash hands on to the main screen, so that it closes on its return.
     */
    public static boolean is_activity_changed;
}
