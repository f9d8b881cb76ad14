/*
 * Keeps the three strings of an exit entry exactly as passed; with no getters, nothing reads them
 * back out.
 */
package com.example.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * One entry of the setup's exit_ads.
 */
public class Exit_ads {

    private final String exit_id;
    private final String view_id;
    private final String enabled;

    public Exit_ads(String exit_id, String view_id, String enabled) {
        this.exit_id = exit_id;
        this.view_id = view_id;
        this.enabled = enabled;
    }
}
