/*
 * Reports whether the device is online by asking the platform's ConnectivityManager for its active
 * network on each call, using the Context kept from construction.
 */
package com.example.app_advertise.AddUtils_1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    /**
     * True while the device has a connected network.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager and no active network both end as false rather than as an
        // exception.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
