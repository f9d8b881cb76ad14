package com.example.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * One network of an adver_p entry. Interstitial, banner and native entries fill the same slots:
 * their own id and priority (I_, B_ or N_) go into B_id and B_priority.
 */
public class type_p {

    private final String B_id;
    private final String Type_priority;
    private final String adver_id;
    private final String view_id;
    private final String apps;
    private final String B_priority;
    private final adv_data advertise_ob;
    private final View_t view_t;

    public type_p(String B_id, String Type_priority, String adver_id, String view_id, String apps,
            String B_priority, adv_data advertise_ob, View_t view_t) {
        this.B_id = B_id;
        this.Type_priority = Type_priority;
        this.adver_id = adver_id;
        this.view_id = view_id;
        this.apps = apps;
        this.B_priority = B_priority;
        this.advertise_ob = advertise_ob;
        this.view_t = view_t;
    }

    public String getB_priority() {
        return B_priority;
    }

    public adv_data getAdvertise_ob() {
        return advertise_ob;
    }
}
