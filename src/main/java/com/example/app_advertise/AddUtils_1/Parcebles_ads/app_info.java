/*
 * Holds fifteen strings, one for each pairing of a network prefix (Fb, Admb, Startup, Cust) with
 * an ad format: five for Fb, three each for Admb and Startup, and four for Cust. PrefManager_data
 * has a setter for each of them. This class exposes no getter, so nothing reads the values back
 * from the object.
 */
package com.example.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * A priority entry's app_info: which networks' ads the app shows, and their keys.
 */
public class app_info {

    /**
     * The five Fb formats come first, then Admb, Startup and Cust, in the same grouping the
     * constructor uses.
     */
    private final String app_Fb_Banner_ads;
    private final String app_Fb_Inter_ads;
    private final String app_Fb_Full_Native_ads;
    private final String app_Fb_Half_Native_ads;
    private final String app_Fb_Native_Banner_ads;
    private final String app_Admb_Banner_ads;
    private final String app_Admb_Inter_ads;
    private final String app_Admb_Native_ads;
    private final String app_Startup_Banner_ads;
    private final String app_Startup_Native_ads;
    private final String app_Startup_Inter_ads;
    private final String app_Cust_Banner_ads;
    private final String app_Cust_Inter_ads;
    private final String app_Cust_Native_ads;
    private final String app_Cust_Native_Banner_ads;

    /**
     * The fifteen parameters mirror the field order and are all String, so a caller must pass them
     * in exactly this order. A swapped pair still compiles and silently stores one network's value
     * under another's name.
     */
    public app_info(String app_Fb_Banner_ads, String app_Fb_Inter_ads,
            String app_Fb_Full_Native_ads, String app_Fb_Half_Native_ads,
            String app_Fb_Native_Banner_ads, String app_Admb_Banner_ads, String app_Admb_Inter_ads,
            String app_Admb_Native_ads, String app_Startup_Banner_ads,
            String app_Startup_Native_ads, String app_Startup_Inter_ads, String app_Cust_Banner_ads,
            String app_Cust_Inter_ads, String app_Cust_Native_ads, String app_Cust_Native_Banner_ads) {
        this.app_Fb_Banner_ads = app_Fb_Banner_ads;
        this.app_Fb_Inter_ads = app_Fb_Inter_ads;
        this.app_Fb_Full_Native_ads = app_Fb_Full_Native_ads;
        this.app_Fb_Half_Native_ads = app_Fb_Half_Native_ads;
        this.app_Fb_Native_Banner_ads = app_Fb_Native_Banner_ads;
        this.app_Admb_Banner_ads = app_Admb_Banner_ads;
        this.app_Admb_Inter_ads = app_Admb_Inter_ads;
        this.app_Admb_Native_ads = app_Admb_Native_ads;
        this.app_Startup_Banner_ads = app_Startup_Banner_ads;
        this.app_Startup_Native_ads = app_Startup_Native_ads;
        this.app_Startup_Inter_ads = app_Startup_Inter_ads;
        this.app_Cust_Banner_ads = app_Cust_Banner_ads;
        this.app_Cust_Inter_ads = app_Cust_Inter_ads;
        this.app_Cust_Native_ads = app_Cust_Native_ads;
        this.app_Cust_Native_Banner_ads = app_Cust_Native_Banner_ads;
    }
}
