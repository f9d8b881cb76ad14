/*
 * Static int counters shared across the whole process, each starting at 0 because Java zeroes
 * static ints. The class has no methods, so any code that uses a counter reads and changes its
 * field directly.
 */
package com.example.app_advertise.AddUtils_1;

/**
 * Each placement's own ad counter, handed to the ad views through All_Banner_Data.
 */
public class Click_advertise {

    public static int main_inter;
    public static int main_inter1;
    public static int main_inter2;
    public static int main_inter3;
    public static int main_inter4;
    public static int main_inter5;
    public static int main_banner;

    /**
     * Counters for the splash screen's native, banner and interstitial placements.
     */
    public static int splashsc_sd_native;
    public static int splash_sc_sd_banner;
    public static int splash_sc_ad_inter;

    public static int yarn_count_banner;
    public static int yarn_converter_banner;
    public static int yarn_length_banner;
    public static int yarn_weight_banner;
    public static int fabric_weight_banner;
    public static int fabric_gsm_banner;
    public static int final_rate_banner;
    public static int intreset_banner;
}
