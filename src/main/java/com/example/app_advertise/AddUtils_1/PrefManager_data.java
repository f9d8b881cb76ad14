/*
 * Keeps the fetched ad setup in a private SharedPreferences file named ad_setup, with one key per
 * value, all strings except inter_size. Every write ends in apply(), which updates the in-memory
 * copy at once and writes to disk in the background, so a getter called right after its setter
 * already sees the new value. Only the four interstitial keys can be read back here.
 */
package com.example.app_advertise.AddUtils_1;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The fetched ad setup, kept in SharedPreferences. Each getter gives back what its setter
 * stored, or null when it was never set.
 */
public class PrefManager_data {

    private final SharedPreferences preferences;

    public PrefManager_data(Context context) {
        preferences = context.getSharedPreferences("ad_setup", Context.MODE_PRIVATE);
    }

    /**
     * Each call opens its own editor and applies one key, so storing a whole setup takes one apply
     * per value. Putting null removes the key, after which its getter returns null again.
     */
    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setJsonData(String json) {
        put("json_data", json);
    }

    public void setApp_id(String app_id) {
        put("app_id", app_id);
    }

    /**
     * Stored as an int, so it must be read with getInt; getString on this key would throw
     * ClassCastException.
     */
    public void setInter_size(int size) {
        preferences.edit().putInt("inter_size", size).apply();
    }

    public void setApp_web_banner(String value) {
        put("app_web_banner", value);
    }

    public void setApp_web_inter(String value) {
        put("app_web_inter", value);
    }

    public void setApp_web_native(String value) {
        put("app_web_native", value);
    }

    /**
     * Keys are case-sensitive. This one is spelled with a lowercase fb, unlike the other Fb keys,
     * and a reader must use exactly that spelling.
     */
    public void setApp_fb_banner_ads(String value) {
        put("app_fb_banner_ads", value);
    }

    public void setApp_Fb_Inter_ads(String value) {
        put("app_Fb_Inter_ads", value);
    }

    public void setApp_Fb_Full_Native_ads(String value) {
        put("app_Fb_Full_Native_ads", value);
    }

    public void setApp_Fb_Half_Native_ads(String value) {
        put("app_Fb_Half_Native_ads", value);
    }

    public void setApp_Fb_Native_Banner_ads(String value) {
        put("app_Fb_Native_Banner_ads", value);
    }

    public void setApp_Admb_Banner_ads(String value) {
        put("app_Admb_Banner_ads", value);
    }

    public void setApp_Admb_Inter_ads(String value) {
        put("app_Admb_Inter_ads", value);
    }

    public void setApp_Admb_Native_ads(String value) {
        put("app_Admb_Native_ads", value);
    }

    public void setApp_Startup_Banner_ads(String value) {
        put("app_Startup_Banner_ads", value);
    }

    public void setApp_Startup_Native_ads(String value) {
        put("app_Startup_Native_ads", value);
    }

    public void setApp_Startup_Inter_ads(String value) {
        put("app_Startup_Inter_ads", value);
    }

    public void setApp_Cust_Banner_ads(String value) {
        put("app_Cust_Banner_ads", value);
    }

    public void setApp_Cust_Inter_ads(String value) {
        put("app_Cust_Inter_ads", value);
    }

    public void setApp_Cust_Native_ads(String value) {
        put("app_Cust_Native_ads", value);
    }

    public void setApp_Cust_Native_Banner_ads(String value) {
        put("app_Cust_Native_Banner_ads", value);
    }

    /**
     * An unset key gives null, so a caller comparing the result must check for null first.
     */
    public String getApp_Startup_Inter_ads() {
        return preferences.getString("app_Startup_Inter_ads", null);
    }

    public String getApp_Admb_Inter_ads() {
        return preferences.getString("app_Admb_Inter_ads", null);
    }

    public String getApp_Cust_Inter_ads() {
        return preferences.getString("app_Cust_Inter_ads", null);
    }

    public String getApp_Fb_Inter_ads() {
        return preferences.getString("app_Fb_Inter_ads", null);
    }
}
