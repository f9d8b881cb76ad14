/*
 * Stand-in for the ad library's native ad, which wraps the Facebook, AdMob and StartApp ad
 * networks: an ad service that is not rebuilt here. It fills the container it is given with a
 * plain placeholder ad, a solid block with the word "Ad", and reaches no network.
 */
package com.example.app_advertise.AddUtils_1;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class Native_11 {

    public Native_11(int type, Context context, RelativeLayout container, RelativeLayout adView, int count,
            boolean full) {
        Banner_11.placeholder(context, container, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
