/*
 * Android screen that turns a fabric figure plus a length and a width into fabric weight results,
 * in one of three modes picked from a spinner. Picking a spinner item stores its position and,
 * when all three fields hold numbers, computes and shows the results at once. The calculate button
 * reruns the same arithmetic through calculate(), using the stored position. Every mode writes to
 * the same three result views. On creation it may show a pending full-screen ad, and it always
 * attaches a banner to the layout's container.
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

public class FabricWeightActivity extends AppCompatActivity implements View.OnClickListener {

    EditText et_width, et_length, et_gsm;
    Button btn_fabric_calculate;
    TextView text_od_yd2, text_fabric_weight, txt_gsm;
    Spinner spinner_item_yarn;
    /**
     * Spinner position that calculate() switches on: 0, 1 or 2, and 0 until a selection arrives.
     */
    int  selectedPosition;
    float fabric_weight;
    ImageView img_info, img_back;
    /**
     * In mode 2 this first holds the grams-per-square-metre figure and is then divided down to
     * ounces per square yard.
     */
    double oz_yd2;
    ConnectionDetector cd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabric_weight);

        cd = new ConnectionDetector(FabricWeightActivity.this);

        // The ad is shown only when the shared ad name matches; resetting the name to "b" means a
        // later onCreate skips it unless something sets the name back.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }

        initView();

        Addbind();
    }

    private void initView() {

        et_width = findViewById(R.id.et_width);
        et_length = findViewById(R.id.et_length);
        et_gsm = findViewById(R.id.et_gsm);
        spinner_item_yarn = findViewById(R.id.spinner_item_yarn);
        btn_fabric_calculate = findViewById(R.id.btn_fabric_calculate);
        img_info = findViewById(R.id.img_info);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        txt_gsm = findViewById(R.id.txt_gsm);
        text_od_yd2 = findViewById(R.id.text_od_yd2);
        text_fabric_weight = findViewById(R.id.text_fabric_weight);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_design,
                getResources().getStringArray(R.array.gsm_array));
        spinner_item_yarn.setAdapter(adapter);
        spinner_item_yarn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Stored first, so the button runs the picked mode even when a field is empty now.
                selectedPosition = position;
                // When Utils.markFirstWithoutNumber returns true, nothing is computed and the
                // earlier results stay on screen.
                if (Utils.markFirstWithoutNumber(et_gsm, et_length, et_width)) {
                    return;
                }
                float gsm = Float.parseFloat(et_gsm.getText().toString());
                float length = Float.parseFloat(et_length.getText().toString());
                float width = Float.parseFloat(et_width.getText().toString());
                Utils.hideKeyboard(FabricWeightActivity.this);
                // Same arithmetic as calculate(); a change to any branch here needs the same
                // change there, or the spinner and the button will disagree.
                switch (position) {
                    case 0:
                        // Mode 0 treats the first field as g/m²; 33.906 is the g/m² in one oz/yd².
                        // With 200 g/m², length 100 and width 150, this gives 200 / 33.906 ≈
                        // 5.899, and the weight is 100 * 150 * 200 / 10000 = 300.
                        oz_yd2 = gsm / 33.906;
                        fabric_weight = (length * width * gsm) / 10000;
                        txt_gsm.setText("" + gsm);
                        text_fabric_weight.setText("" + fabric_weight);
                        text_od_yd2.setText("" + oz_yd2);
                        break;
                    case 1:
                        // Mode 1 treats the first field as oz/yd² and converts it up: 5 gives
                        // 169.53, so with 100 by 150 the weight is 15000 * 169.53 / 10000 =
                        // 254.295 grams.
                        double gram_mea = gsm * 33.906;
                        txt_gsm.setText("" + gram_mea);
                        text_od_yd2.setText("" + gsm);
                        double len_wid = length * width;
                        text_fabric_weight.setText((len_wid * gram_mea) / 10000 + " grams");
                        break;
                    case 2:
                        // Mode 2 treats the first field as a total weight and works back to g/m²:
                        // 300 over 100 by 150 gives 10000 * 300 / 15000 = 200, then 200 / 33.906 ≈
                        // 5.899. In float arithmetic a zero length or width gives Infinity, or NaN
                        // when the weight is also zero.
                        oz_yd2 = (10000 * gsm / (length * width));
                        txt_gsm.setText("" + oz_yd2);
                        oz_yd2 = oz_yd2 / 33.906;
                        fabric_weight = gsm;
                        text_od_yd2.setText("" + oz_yd2);
                        text_fabric_weight.setText(fabric_weight + " grams");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_fabric_calculate.setOnClickListener(this);
        img_info.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        if (v == btn_fabric_calculate) {
            Utils.hideKeyboard(FabricWeightActivity.this);
            if (!Utils.markFirstWithoutNumber(et_gsm, et_length, et_width)) {
                calculate();
            }

        } else if (v == img_info) {
            // Swaps the whole layout in place rather than opening another screen; the view fields
            // still point at the old, detached views.
            setContentView(R.layout.info);
        } else if (v == img_back) {
            finish();
        }

    }

    /**
     * Callers must first check that the three fields hold numbers, because Float.parseFloat throws
     * NumberFormatException on empty or non-numeric text. The results depend on selectedPosition,
     * which only the spinner listener sets.
     */
    private void calculate() {

        float gsm = Float.parseFloat(et_gsm.getText().toString());
        float length = Float.parseFloat(et_length.getText().toString());
        float width = Float.parseFloat(et_width.getText().toString());
        switch (selectedPosition) {
            case 0:
                oz_yd2 = gsm / 33.906;
                fabric_weight = (length * width * gsm) / 10000;
                txt_gsm.setText("" + gsm);
                text_fabric_weight.setText("" + fabric_weight);
                text_od_yd2.setText("" + oz_yd2);
                break;
            case 1:
                double gram_mea = gsm * 33.906;
                txt_gsm.setText("" + gram_mea);
                text_od_yd2.setText("" + gsm);
                double len_wid = length * width;
                text_fabric_weight.setText((len_wid * gram_mea) / 10000 + " grams");
                break;
            case 2:
                oz_yd2 = (10000 * gsm / (length * width));
                txt_gsm.setText("" + oz_yd2);
                oz_yd2 = oz_yd2 / 33.906;
                fabric_weight = gsm;
                text_od_yd2.setText("" + oz_yd2);
                text_fabric_weight.setText(fabric_weight + " grams");
                break;
        }

    }

      /**
       * Writes this screen's banner value into the shared All_Banner_Data.ads_count_BANNER, then
       * hands that value and the layout's container to a new Banner_11.
       */
      private void Addbind() {

        RelativeLayout bannerContainer = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.fabric_weight_banner;
        new Banner_11(0, FabricWeightActivity.this, bannerContainer, All_Banner_Data.ads_count_BANNER);

    }


}
