/*
 * Full-screen form that adds a transport charge and a GST share to a main rate, then multiplies
 * the result by a quantity. A click on the button parses the fields, computes both figures and
 * shows them. The back icon closes the screen. The banner is bound before the views are looked up.
 */
package cydevel.yarncount.costcalculator.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;

import cydevel.yarncount.costcalculator.R;
import cydevel.yarncount.costcalculator.Utils;

public class FinalRateActivity extends AppCompatActivity implements View.OnClickListener {


    ImageView img_back;
    Button btn_finalrate_calculate;
    float quantity, finalrate, transport,totalpayment;
    /**
     * Whole-number fields, so the GST share is truncated to an integer.
     */
    int amount, gst_percent,gst_amount;
    EditText et_mainrate, et_transport, et_gst, et_quantity;
    TextView txt_finalrate,txt_totalpayment;
    private static final String TAG = "FinalRateActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_final_rate);

        Addbind();

        initView();

    }

    private void Addbind() {

        RelativeLayout bannerContainer = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.final_rate_banner;
        new Banner_11(0, FinalRateActivity.this, bannerContainer, All_Banner_Data.ads_count_BANNER);

    }

    private void initView() {

        img_back = findViewById(R.id.img_back);
        et_mainrate = findViewById(R.id.et_mainrate);
        et_transport = findViewById(R.id.et_transport);
        et_gst = findViewById(R.id.et_gst);
        et_quantity = findViewById(R.id.et_quantity);
        txt_finalrate = findViewById(R.id.txt_finalrate);
        txt_totalpayment = findViewById(R.id.txt_totalpayment);
        btn_finalrate_calculate = findViewById(R.id.btn_finalrate_calculate);
        btn_finalrate_calculate.setOnClickListener(this);
        img_back.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == btn_finalrate_calculate) {

            Utils.hideKeyboard(FinalRateActivity.this);
            // An empty quantity defaults to 1, so the total payment then equals the final rate.
            if (et_quantity.getText().toString().equals("")) {
                quantity = 1;
            } else {
                quantity = Float.parseFloat(et_quantity.getText().toString());
            }
            // Without a main rate, transport or GST nothing is computed; only the field error is set.
            if (et_mainrate.getText().toString().equals("")) {

                et_mainrate.setError(getResources().getString(R.string.enter_main_rate));
            } else if (!Utils.markFirstWithoutNumber(et_transport, et_gst)) {
                // The main rate and GST must be whole numbers here; Integer.parseInt rejects text
                // such as 12.5 with a NumberFormatException.
                amount = Integer.parseInt(et_mainrate.getText().toString());
                gst_percent = Integer.parseInt(et_gst.getText().toString());
                transport = Float.parseFloat(et_transport.getText().toString());
                // The cast drops the fraction: a rate of 250 at 5% gives 12.5, stored as 12. With
                // transport 10 and quantity 3, the final rate is 250 + 10 + 12 = 272 and the total
                // is 816.
                gst_amount = (int) (((float) amount / 100) * gst_percent);
                finalrate = amount + transport + gst_amount;
                totalpayment = finalrate * quantity;
                txt_finalrate.setText("" + finalrate);
                txt_totalpayment.setText("" + totalpayment);
            }
        } else if (v == img_back) {
            finish();
        }
    }


}
