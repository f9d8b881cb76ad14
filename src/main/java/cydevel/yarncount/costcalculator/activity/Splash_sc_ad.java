/*
 * Shows a full-screen, portrait-locked screen that holds a banner ad and a native ad, and leaves
 * it when the skip button or back is pressed. Both exits go through callHome. When the device is
 * online, callHome hands MainActivity.class to Intertial_44.AdShowQue; otherwise it starts
 * MainActivity directly. In both cases it sets the shared static
 * advertise_constants.is_activity_changed flag, and onResume checks that flag so that returning to
 * this screen finishes it and clears the flag.
 */
package cydevel.yarncount.costcalculator.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.Native_11;
import com.example.app_advertise.AddUtils_1.advertise_constants;

import cydevel.yarncount.costcalculator.MainActivity;
import cydevel.yarncount.costcalculator.R;

public class Splash_sc_ad extends AppCompatActivity {
    RelativeLayout rl_b_ad;
    ConnectionDetector cd;

    Button btn_skip;
    LinearLayout.LayoutParams ll;
    RelativeLayout rl_ad;

    @SuppressLint("SourceLockedOrientationActivity")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws, so this
        // order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_sc_ad);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        cd = new ConnectionDetector(this);
        Addbind();
        rl_ad=findViewById(R.id.rl_ad);
        btn_skip=findViewById(R.id.btn_skip);

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callHome();
            }
        });

        rl_b_ad = findViewById(R.id.rl_b_ad);
        // The native ad count goes into the shared All_Banner_Data field before Native_11 is
        // built, so the ad reads the splash value and not one left by another screen.
        All_Banner_Data.ads_count_native=Click_advertise.splashsc_sd_native;
        new Native_11(0, this, rl_ad,rl_ad, All_Banner_Data.ads_count_native,true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Finishes and resets the flag only once per callHome. Clearing it here means a later
        // onResume on any screen that checks it will not finish that screen as well.
        if(advertise_constants.is_activity_changed) {
            finish();
            advertise_constants.is_activity_changed=false;
        }
    }
    private void Addbind() {
        RelativeLayout rl_bnr = findViewById(R.id.rl_b_ad);
        All_Banner_Data.ads_count_BANNER=Click_advertise.splash_sc_sd_banner;
        new Banner_11(0, this, rl_bnr, All_Banner_Data.ads_count_BANNER);
    }
     /**
      * Stores the splash interstitial count before the online check, so the count is set even when
      * no ad call is made.
      */
     public void callHome() {
        All_Banner_Data.ads_count_Inter = Click_advertise.splash_sc_ad_inter;
        if (cd.isConnectingToInternet()) {
            Intertial_44.AdShowQue(0, Splash_sc_ad.this, this,MainActivity.class,"", All_Banner_Data.ads_count_Inter);
        } else {
            Intent i = new Intent(this, MainActivity.class);
            // Starts MainActivity only if some activity resolves the intent; if none does, the
            // screen stays and only the flag below changes.
            if (i.resolveActivity(Splash_sc_ad.this.getPackageManager()) != null) {
                startActivity(i);
            }
        }
        // Set on both paths, so the flag does not tell whether an ad was shown.
        advertise_constants.is_activity_changed =true;
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity first, and callHome still runs after
        // that.
        super.onBackPressed();
      callHome();
    }
}
