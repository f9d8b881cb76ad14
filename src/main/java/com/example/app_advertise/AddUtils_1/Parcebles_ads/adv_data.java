/*
 * Holds a network's id, name, type and key as passed. Only the name and key can be read, and the
 * name is what gets matched against advertise_constants, ignoring case.
 */
package com.example.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * The network of a type_p entry: its advertise object.
 */
public class adv_data {

    private final String adv_id;
    private final String adv_name;
    private final String adv_type;
    private final String ad_key;

    public adv_data(String adv_id, String adv_name, String adv_type, String ad_key) {
        this.adv_id = adv_id;
        this.adv_name = adv_name;
        this.adv_type = adv_type;
        this.ad_key = ad_key;
    }

    public String getAdv_name() {
        return adv_name;
    }

    public String getAd_key() {
        return ad_key;
    }
}
