/*
 * Computes the weight of a yarn sample from its length, count and ply, the inverse of the length
 * screen, using the count system chosen in a spinner. The spinner listener records the position in
 * positionselected, which calculateweight reads, and recalculates when all three fields are
 * filled. The button path goes through onClick and calculate and reaches the same method. onCreate
 * may show an interstitial ad before wiring views and a banner.
 */
package cydevel.yarncount.costcalculator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;

import cydevel.yarncount.costcalculator.R;
import cydevel.yarncount.costcalculator.Utils;

public class YarnWeightActivity extends AppCompatActivity implements View.OnClickListener {

    Button btn_calculate_weight;
    EditText et_length, et_yarn_ply, et_yarn_count;
    Spinner spinner_item_yarn;
    TextView matric_nm_yarn_length, text_yarn_count, text_yarn_length;
    /**
     * Starts at 0, so the metric formula applies until the spinner reports a selection.
     */
    int positionselected = 0;
    String countname;
    ImageView img_back;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yarn_weight);

        cd = new ConnectionDetector(YarnWeightActivity.this);
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }
        initView();

        Addbind();
    }

    private void initView() {
        img_back = findViewById(R.id.img_back);
        et_length = findViewById(R.id.et_length);
        et_yarn_count = findViewById(R.id.et_yarn_count);
        et_yarn_ply = findViewById(R.id.et_yarn_ply);
        spinner_item_yarn = findViewById(R.id.spinner_item_yarn);
        btn_calculate_weight = findViewById(R.id.btn_calculate_weight);
        matric_nm_yarn_length = findViewById(R.id.matric_nm_yarn_length);
        text_yarn_count = findViewById(R.id.text_yarn_count);
        text_yarn_length = findViewById(R.id.text_yarn_length);


        // Item order in spin_convertor must match the case numbers in calculateweight.
        ArrayAdapter<String> adapters = new ArrayAdapter<String>(this, R.layout.spinner_design,
                getResources().getStringArray(R.array.spin_convertor));
        spinner_item_yarn.setAdapter(adapters);
        spinner_item_yarn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int positionSelect, long id) {
                Utils.hideKeyboard(YarnWeightActivity.this);
                // calculateweight reads this field rather than a parameter, so it must be set
                // before the call below.
                positionselected = positionSelect;
                // Nothing to recalculate until every field has a value
                if (et_length.getText().toString().isEmpty()
                        || et_yarn_count.getText().toString().isEmpty()
                        || et_yarn_ply.getText().toString().isEmpty()) {
                    return;
                }
                float weight;
                float length = Float.parseFloat(et_length.getText().toString());
                float count = Float.parseFloat(et_yarn_count.getText().toString());
                float ply = Float.parseFloat(et_yarn_ply.getText().toString());

                // Same steps as calculate(), so switching count systems refreshes the results
                // immediately.
                weight = calculateweight(length, count, ply);
                text_yarn_count.setText(count + "/" + ply);
                matric_nm_yarn_length.setText("" + length);
                // text_yarn_length receives the computed weight here, and matric_nm_yarn_length
                // receives the input length.
                text_yarn_length.setText("" + weight);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_calculate_weight.setOnClickListener(this);
        img_back.setOnClickListener(this);

    }

    /**
     * Each case inverts the matching formula on the length screen, so feeding a computed length
     * back in returns the original weight.
     */
    private float calculateweight(float length, float count, float ply) {
        // Initialised to 0, so a position outside 0 to 6 returns 0 rather than the count.
        float weight = 0;
        switch (positionselected) {
            case 0: // Metric Count(NM)
                countname = "Metric Count(Nm)";
                // Example: count 30, ply 2, length 30 gives (1 / 15) * 30 = 2, the inverse of the
                // length screen's metric example.
                weight = (1 / (count / ply)) * length;
                break;

            case 1:
                countname = "Tex";
                // Example: count 20, ply 2, length 100 gives 40 / 1000 * 100 = 4.
                weight = ((count * ply) / 1000) * length;
                break;

            case 2:
                countname = "Decitex";
                weight = ((count * ply) / 10000) * length;
                break;

            case 3:
                countname = "Denier";
                weight = ((count * ply) / 9000) * length;
                break;

            case 4:
                countname = "Cotton English(Ne)";

                float neWeight = 1 / (count / ply);
                // Example: count 30, ply 1, length 50.8 gives (1 / 30) * 0.59055 * 50.8, about
                // 1.0.
                weight = (float) ((neWeight * 0.59055) * length);

                break;

            case 5:
                countname = "Lbs(Jute)";
                neWeight = count * ply;
                // neWeight here is count times ply, divided by 28.8 per unit of length.
                weight = (float) ((neWeight / 28.8) * length);
                break;

            case 6:
                countname = "Worsted Count";

                float wcWeight = 1 / (count / ply);
                weight = (float) ((wcWeight * 0.8857) * length);
                break;

        }
        return weight;
    }


    @Override
    public void onClick(View v) {
        // Unlike the length screen, there is no separate empty-field check; calculate runs only
        // when markFirstWithoutNumber returns false.
        if (v == btn_calculate_weight) {
            Utils.hideKeyboard(this);
            if (!Utils.markFirstWithoutNumber(et_length, et_yarn_count, et_yarn_ply)) {
                calculate();
            }
        } else if (v == img_back) {
            finish();
        }
    }

    private void calculate() {
        float length = Float.parseFloat(et_length.getText().toString());
        float count = Float.parseFloat(et_yarn_count.getText().toString());
        float ply = Float.parseFloat(et_yarn_ply.getText().toString());
        float weight;

        weight = calculateweight(length, count, ply);
        text_yarn_count.setText(count + "/" + ply);
        matric_nm_yarn_length.setText("" + length);
        text_yarn_length.setText("" + weight);
    }

    private void Addbind() {

        RelativeLayout ad_view_container =
                findViewById(R.id.BannerContainer);
        // Overwrites the shared static banner count with this screen's value before creating the
        // banner.
        All_Banner_Data.ads_count_BANNER = Click_advertise.yarn_weight_banner;
        new Banner_11(0, YarnWeightActivity.this, ad_view_container, All_Banner_Data.ads_count_BANNER);


    }
}
