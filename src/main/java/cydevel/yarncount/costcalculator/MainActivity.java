/*
 * Home screen whose six buttons each open one calculator activity. A click counts a feature use
 * through AppRater.goes() and stores the button's own Click_advertise counter in
 * All_Banner_Data.ads_count_Inter. When connected it then hands navigation to
 * Intertial_44.AdShowQue; offline it starts the activity directly. On creation it may show a
 * pending interstitial and binds a banner; back opens DialogActivity, and onResume finishes this
 * screen when flags in Datas are set.
 */
package cydevel.yarncount.costcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Datas;
import com.example.app_advertise.AddUtils_1.DialogActivity;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.example.rate_lib.AppRater;

import cydevel.yarncount.costcalculator.activity.BaseActivity;
import cydevel.yarncount.costcalculator.activity.FabricGsmActivity;
import cydevel.yarncount.costcalculator.activity.FabricWeightActivity;
import cydevel.yarncount.costcalculator.activity.YarnConverterActivity;
import cydevel.yarncount.costcalculator.activity.YarnCountActivity;
import cydevel.yarncount.costcalculator.activity.YarnLengthActivity;
import cydevel.yarncount.costcalculator.activity.YarnWeightActivity;

public class MainActivity extends BaseActivity implements View.OnClickListener
{
    Button btn_yarn_converter, btn_yarn_count, btn_yarn_length_converter, btn_yarn_weight_converter,
            btn_fabric_weight_converter, btn_fabric_gsn_calculator;
    ConnectionDetector connectionDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Attaches the layout as a child of the inherited nav_base container instead of calling
        // setContentView.
        getLayoutInflater().inflate(R.layout.activity_main, nav_base);
        // Must follow the inflate, since findViewById returns null for views not yet in the
        // hierarchy.
        initview();
    }

    private void initview()
    {
        btn_yarn_converter = findViewById(R.id.btn_yarn_converter);
        btn_yarn_count = findViewById(R.id.btn_yarn_count);
        btn_yarn_length_converter = findViewById(R.id.btn_yarn_length_converter);
        btn_yarn_weight_converter = findViewById(R.id.btn_yarn_weight_converter);
        btn_fabric_weight_converter = findViewById(R.id.btn_fabric_weight_converter);
        btn_fabric_gsn_calculator = findViewById(R.id.btn_fabric_gsn_calculator);


        btn_yarn_converter.setOnClickListener(this);
        btn_yarn_count.setOnClickListener(this);
        btn_yarn_length_converter.setOnClickListener(this);
        btn_yarn_weight_converter.setOnClickListener(this);
        btn_fabric_weight_converter.setOnClickListener(this);
        btn_fabric_gsn_calculator.setOnClickListener(this);

        // Created before any click can arrive; every onClick branch asks it whether to route
        // through the ad queue.
        connectionDetector = new ConnectionDetector(this);


        // Shows the interstitial only while adname equals Fb_Inter, ignoring case, then sets
        // adname to "b" so a later creation of this screen does not show it again until adname is
        // set back.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter))
        {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }

        // Runs after the buttons are bound, because it looks up BannerContainer in the inflated
        // layout.
        Addbind();
    }

    @Override
    public void onClick(View view)
    {
        // Buttons are matched by reference against the fields set in initview. All six branches
        // follow the same steps and differ only in their counter and target class.
        if (view == btn_yarn_count)
        {
            // Raises goCount, which turns off AppRater's never path and limits its later path to
            // every fifth launch.
            AppRater.goes();
            // The global counter is set before the call and also passed in, so both hold the same
            // value for the ad code.
            All_Banner_Data.ads_count_Inter = Click_advertise.main_inter;
            if(connectionDetector.isConnectingToInternet())
            {
                // AdShowQue receives the target class, so this branch does not start the activity
                // itself.
                Intertial_44.AdShowQue(0, MainActivity.this, MainActivity.this, YarnCountActivity.class, "", All_Banner_Data.ads_count_Inter);
            }
            else
            {
                Intent intent = new Intent(MainActivity.this, YarnCountActivity.class);
                // Starts only if some activity resolves the intent; otherwise the offline click
                // does nothing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        } else if (view == btn_yarn_converter) {
            AppRater.goes();
            // Same steps with main_inter1 and YarnConverterActivity.
            All_Banner_Data.ads_count_Inter = Click_advertise.main_inter1;
            if(connectionDetector.isConnectingToInternet())
            {
                Intertial_44.AdShowQue(0, MainActivity.this, MainActivity.this, YarnConverterActivity.class, "", All_Banner_Data.ads_count_Inter);
            }
            else
                {
                Intent intent = new Intent(MainActivity.this, YarnConverterActivity.class);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                }
        } else if (view == btn_yarn_length_converter)
            {
            AppRater.goes();
                // main_inter2 pairs with YarnLengthActivity here.
                All_Banner_Data.ads_count_Inter = Click_advertise.main_inter2;
                if(connectionDetector.isConnectingToInternet())
                {
                    Intertial_44.AdShowQue(0, MainActivity.this, MainActivity.this, YarnLengthActivity.class, "", All_Banner_Data.ads_count_Inter);
                }
                else
                {
                    Intent intent = new Intent(MainActivity.this, YarnLengthActivity.class);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
        }
        else if (view == btn_yarn_weight_converter)
            {
            AppRater.goes();
                // main_inter3 pairs with YarnWeightActivity here.
                All_Banner_Data.ads_count_Inter = Click_advertise.main_inter3;
                if(connectionDetector.isConnectingToInternet())
                {
                    Intertial_44.AdShowQue(0, MainActivity.this, MainActivity.this, YarnWeightActivity.class, "", All_Banner_Data.ads_count_Inter);
                }
                else
                {
                    Intent intent = new Intent(MainActivity.this, YarnWeightActivity.class);
                    if (intent.resolveActivity(getPackageManager()) != null)
                    {
                        startActivity(intent);
                    }
                }
        }
        else if (view == btn_fabric_weight_converter)
            {
            AppRater.goes();
                // main_inter4 pairs with FabricWeightActivity here.
                All_Banner_Data.ads_count_Inter = Click_advertise.main_inter4;
                if(connectionDetector.isConnectingToInternet())
                {
                    Intertial_44.AdShowQue(0, MainActivity.this, MainActivity.this, FabricWeightActivity.class, "", All_Banner_Data.ads_count_Inter);
                }
                else
                {
                    Intent intent = new Intent(MainActivity.this, FabricWeightActivity.class);
                    if (intent.resolveActivity(getPackageManager()) != null)
                    {
                        startActivity(intent);
                    }
                }
        }
        else if (view == btn_fabric_gsn_calculator)
            {
            AppRater.goes();
                // main_inter5 pairs with FabricGsmActivity here.
                All_Banner_Data.ads_count_Inter = Click_advertise.main_inter5;
                if(connectionDetector.isConnectingToInternet())
                {
                    Intertial_44.AdShowQue(0, MainActivity.this, MainActivity.this, FabricGsmActivity.class, "", All_Banner_Data.ads_count_Inter);
                }
                else
                {
                    Intent intent = new Intent(MainActivity.this, FabricGsmActivity.class);
                    if (intent.resolveActivity(getPackageManager()) != null)
                    {
                        startActivity(intent);
                    }
                }
        }
    }


    private void Addbind()
    {

        RelativeLayout rlbanner = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.main_banner;
        // The new Banner_11 is not kept in a field; constructing it with the container and counter
        // is the whole step.
        new Banner_11(0, MainActivity.this, rlbanner, All_Banner_Data.ads_count_BANNER);
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so back does not finish this activity. DialogActivity opens on top,
        // and on return onResume checks the flags in Datas.
        Intent i = new Intent(MainActivity.this, DialogActivity.class);
        startActivity(i);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Clearing the flag before finish() keeps the next MainActivity from closing at once, and
        // AppRater.dismiss() closes a rating dialog still shown over this activity.
        if (Datas.is_from_dialog_back) {
            Datas.is_from_dialog_back = false;
            AppRater.dismiss();
            finish();
        }

        // Same handling for is_from_back. Both flags are checked, so either one finishes the
        // activity.
        if (Datas.is_from_back) {
            Datas.is_from_back = false;
            AppRater.dismiss();
            finish();

        }
    }
}
