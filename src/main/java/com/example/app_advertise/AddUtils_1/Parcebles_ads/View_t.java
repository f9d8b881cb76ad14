/*
 * Holds a view_detail's eight strings as passed, in final fields with no getters.
 */
package com.example.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * A type_p entry's view_detail; all "0" when the entry names no view.
 */
public class View_t {

    private final String view_id;
    private final String view;
    private final String app_id;
    /**
     * The is_ flags are typed String, so any test of one has to compare text, not a boolean.
     */
    private final String is_banner;
    private final String is_intertial;
    private final String is_native_banner;
    private final String is_native_intertial;
    private final String shown_app_id;

    /**
     * The arguments are positional and all String, so two swapped values still compile and go
     * unnoticed.
     */
    public View_t(String view_id, String view, String app_id, String is_banner, String is_intertial,
            String is_native_banner, String is_native_intertial, String shown_app_id) {
        this.view_id = view_id;
        this.view = view;
        this.app_id = app_id;
        this.is_banner = is_banner;
        this.is_intertial = is_intertial;
        this.is_native_banner = is_native_banner;
        this.is_native_intertial = is_native_intertial;
        this.shown_app_id = shown_app_id;
    }
}
