package com.example.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * Facebook placement details.
 */
public class Fb_details {

    private final String placement_id;
    private final String native_id;
    private final String is_banner;
    private final String is_intertial;
    private final String is_native;

    public Fb_details(String placement_id, String native_id, String is_banner, String is_intertial,
            String is_native) {
        this.placement_id = placement_id;
        this.native_id = native_id;
        this.is_banner = is_banner;
        this.is_intertial = is_intertial;
        this.is_native = is_native;
    }
}
