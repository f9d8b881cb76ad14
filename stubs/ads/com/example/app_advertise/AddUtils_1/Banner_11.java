/*
 * Stand-in for the ad library's banner, which wraps the Facebook, AdMob and StartApp ad networks:
 * an ad service that is not rebuilt here. It puts a plain placeholder ad, a solid block with the
 * word "Ad", into the container it is given, and reaches no network.
 */
package com.example.app_advertise.AddUtils_1;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Banner_11 {

    public Banner_11(int type, Context context, RelativeLayout container, int count) {
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        placeholder(context, container, height);
    }

    static void placeholder(Context context, RelativeLayout container, int height) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.DKGRAY);
        container.addView(ad, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
