/*
 * Groups one priority entry of the setup: its ids, its adver_p list, its exit_ads and its
 * app_info, all fixed at construction. The lists are kept as the references passed, so later
 * changes the caller makes to them show here. Only the adver_p list can be read back.
 */
package com.example.app_advertise.AddUtils_1.Parcebles_ads;

import java.util.List;

/**
 * One priority entry of the fetched setup.
 */
public class ads_data_parcels {

    private final String priority_id;
    private final String app_id;
    private final String adver_priority;
    private final List<adver_p> adver_pList;
    private final List<Exit_ads> exit_ads;
    private final app_info app_info;

    public ads_data_parcels(String priority_id, String app_id, String adver_priority,
            List<adver_p> adver_pList, List<Exit_ads> exit_ads, app_info app_info) {
        this.priority_id = priority_id;
        this.app_id = app_id;
        this.adver_priority = adver_priority;
        this.adver_pList = adver_pList;
        this.exit_ads = exit_ads;
        this.app_info = app_info;
    }

    public List<adver_p> getAdver_pList() {
        return adver_pList;
    }
}
