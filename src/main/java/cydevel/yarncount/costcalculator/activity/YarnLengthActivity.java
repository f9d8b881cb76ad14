/*
 * Computes the length of a yarn sample from its weight, count and ply, using the count system
 * picked in a spinner. It shows the length, the count/ply pair, the weight and a yard figure. The
 * spinner listener stores the chosen position in positionselected, which calculatelength reads as
 * shared state. The listener recalculates at once when all three fields are filled, and the button
 * runs the same steps through onClick and calculate. onCreate may first show an interstitial ad,
 * then wires the views and a banner.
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

public class YarnLengthActivity extends AppCompatActivity implements View.OnClickListener {

    Button btn_calculate_length;
    EditText et_weight, et_yarn_count, et_yarn_ply;
    Spinner spinner_item_yarn;
    TextView matric_nm_yarn_length, text_yarn_count, text_yarn_length, text_yard;
    /**
     * Index of the chosen count system; it stays 0 until the spinner reports a selection, so the
     * metric formula is the default.
     */
    int positionselected = 0;
    String countname;
    ImageView img_back;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yarn_length);
        cd = new ConnectionDetector(YarnLengthActivity.this);

        // The interstitial is shown only when the static adname equals Fb_Inter, ignoring case;
        // adname is then overwritten, and YarnWeightActivity reads the same value.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }

        initview();

        Addbind();
    }

    private void initview() {
        et_weight = findViewById(R.id.et_weight);
        et_yarn_count = findViewById(R.id.et_yarn_count);
        et_yarn_ply = findViewById(R.id.et_yarn_ply);
        spinner_item_yarn = findViewById(R.id.spinner_item_yarn);
        btn_calculate_length = findViewById(R.id.btn_calculate_length);
        matric_nm_yarn_length = findViewById(R.id.matric_nm_yarn_length);
        text_yarn_count = findViewById(R.id.text_yarn_count);
        text_yarn_length = findViewById(R.id.text_yarn_length);
        text_yard = findViewById(R.id.text_yard);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        // The spinner entries come from spin_convertor, so their order must match the case numbers
        // in calculatelength.
        ArrayAdapter<String> adapters = new ArrayAdapter<String>(this, R.layout.spinner_design,
                getResources().getStringArray(R.array.spin_convertor));
        spinner_item_yarn.setAdapter(adapters);
        spinner_item_yarn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int positionSelect, long id) {
                Utils.hideKeyboard(YarnLengthActivity.this);
                // Stored before the call below because calculatelength switches on this field, not
                // on a parameter.
                positionselected = positionSelect;
                // Nothing to recalculate until every field has a value
                if (et_weight.getText().toString().isEmpty()
                        || et_yarn_count.getText().toString().isEmpty()
                        || et_yarn_ply.getText().toString().isEmpty()) {
                    return;
                }
                float length;
                float weight = Float.parseFloat(et_weight.getText().toString());
                float count = Float.parseFloat(et_yarn_count.getText().toString());
                float ply = Float.parseFloat(et_yarn_ply.getText().toString());

                // Repeats calculate()'s steps so that changing the count system updates the
                // results without pressing the button.
                length = calculatelength(weight, count, ply);
                text_yarn_length.setText("" + length);
                text_yarn_count.setText(count + "/" + ply);
                matric_nm_yarn_length.setText("" + weight);
                // 1.09361 is the yards-per-metre factor; as a double it makes the product a
                // double, so this figure prints with double precision while the others print as
                // floats.
                text_yard.setText("" + (length * 1.09361));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_calculate_length.setOnClickListener(this);

    }

    /**
     * Direct systems (Nm, Ne, worsted) divide count by ply and scale by weight; indirect ones
     * (tex, decitex, denier, jute) divide a constant by count times ply. All arithmetic is float,
     * so a zero count or ply gives Infinity or NaN rather than an exception.
     */
    private float calculatelength(float weight, float count, float ply) {
        float length;
        switch (positionselected) {
            case 0: // Metric Count(NM)
                countname = "Metric Count(Nm)";
                // Example: count 30, ply 2, weight 2 gives (30 / 2) * 2 = 30.
                length = (count / ply) * weight;
                break;

            case 1:
                countname = "Tex";
                // count is a float, so this is float division: count 20, ply 2, weight 0.5 gives
                // 1000 / 40 * 0.5 = 12.5.
                length = (1000 / (count * ply)) * weight;
                break;

            case 2:
                countname = "Decitex";
                length = (10000 / (count * ply)) * weight;
                break;

            case 3:
                countname = "Denier";
                length = (9000 / (count * ply)) * weight;
                break;

            case 4:
                countname = "Cotton English(Ne)";

                float neWeight = count / ply;
                // Example: count 30, ply 1, weight 1 gives 30 / 0.59055, about 50.8.
                length = (float) ((neWeight / 0.59055) * weight);

                break;

            case 5:
                countname = "Lbs(Jute)";
                // neWeight, declared in case 4, is in scope for the whole switch; here count 8,
                // ply 3 gives 24, so 28.8 / 24 = 1.2 per unit of weight.
                neWeight = count * ply;
                length = (float) ((28.8 / neWeight) * weight);
                break;

            case 6:
                countname = "Worsted Count";

                float wcWeight = count / ply;
                length = (float) ((wcWeight / 0.8857) * weight);
                break;

            default:
                // Any position past 6 returns the count itself, not a length.
                length = count;
                break;

        }
        return length;
    }


    @Override
    public void onClick(View v) {
        // Only the first empty field gets an error; calculate() runs only once all three hold a
        // number.
        if (v == btn_calculate_length) {
            if (et_weight.getText().toString().isEmpty()) {
                et_weight.setError(getResources().getString(R.string.enter_weight));
            } else if (et_yarn_count.getText().toString().isEmpty()) {
                et_yarn_count.setError(getResources().getString(R.string.enter_yarn_count));
            } else if (et_yarn_ply.getText().toString().isEmpty()) {
                et_yarn_ply.setError(getResources().getString(R.string.enter_yarn_ply));
            } else if (!Utils.markFirstWithoutNumber(et_weight, et_yarn_count, et_yarn_ply)) {
                Utils.hideKeyboard(this);
                calculate();
            }
        } else if (v == img_back) {
            finish();
        }
    }

    /**
     * Shares calculatelength with the spinner listener, so both paths show identical results for
     * the same input.
     */
    private void calculate() {
        float weight = Float.parseFloat(et_weight.getText().toString());
        float count = Float.parseFloat(et_yarn_count.getText().toString());
        float ply = Float.parseFloat(et_yarn_ply.getText().toString());
        float length;

        length = calculatelength(weight, count, ply);
        text_yarn_length.setText("" + length);
        text_yarn_count.setText(count + "/" + ply);
        matric_nm_yarn_length.setText("" + weight);
        text_yard.setText("" + (length * 1.09361));
    }

    private void Addbind() {

        RelativeLayout ad_view_container =
                findViewById(R.id.BannerContainer);
        // The banner count is stored in the static All_Banner_Data field and passed to Banner_11
        // as well, so that shared field holds this screen's value afterwards.
        All_Banner_Data.ads_count_BANNER = Click_advertise.yarn_length_banner;
        new Banner_11(0, YarnLengthActivity.this, ad_view_container, All_Banner_Data.ads_count_BANNER);


    }
}
