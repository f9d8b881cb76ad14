/*
 * Computes fabric GSM from warp and weft yarn counts, plies, ends and picks per inch, and crimp
 * percentages. It shows the total and that total divided by 33.906. Each yarn has a spinner that
 * picks how its count is read. The chosen positions are kept in selectedpostion1 and
 * selectedpostion2, which all three calculation paths read. The same formula runs from the
 * calculate button and from either spinner's selection listener. Each path first hides the
 * keyboard and stops if Utils.markFirstWithoutNumber reports a field without a number. onCreate
 * may show a pending interstitial ad, then binds the views and a banner.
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

public class FabricGsmActivity extends AppCompatActivity implements View.OnClickListener {
    EditText et_warp_count, et_weft_count, et_weft_yarn_ply, et_yarn_ply, et_end_per_inch, et_picks_per_inch, et_warp_crimp, et_weft_crimp;
    Spinner spinner_item_yarn_first, spinner_item_yarn_second;
    ImageView img_back;
    ConnectionDetector cd;
    Button btn_gsm_calculate;
    TextView txt_gsm_fabric, txt_oz_yd2;
    /**
     * Both start at 0 and change only in the spinner listeners. calculate() and each listener
     * therefore use the last reported position of the other spinner, or 0 if it has not reported
     * yet.
     */
    int selectedpostion1, selectedpostion2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabric_gsm);
        cd = new ConnectionDetector(FabricGsmActivity.this);
        // Setting adname to "b" makes this check fail on later creations, so the interstitial is
        // shown once until adname is set to Fb_Inter again.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }
        initView();
        Addbind();

    }

    private void initView() {
        et_warp_count = findViewById(R.id.et_warp_count);
        et_weft_count = findViewById(R.id.et_weft_count);
        et_weft_yarn_ply = findViewById(R.id.et_weft_yarn_ply);
        et_yarn_ply = findViewById(R.id.et_yarn_ply);
        et_end_per_inch = findViewById(R.id.et_end_per_inch);
        et_picks_per_inch = findViewById(R.id.et_picks_per_inch);
        et_warp_crimp = findViewById(R.id.et_warp_crimp);
        et_weft_crimp = findViewById(R.id.et_weft_crimp);

        spinner_item_yarn_first = findViewById(R.id.spinner_item_yarn_first);
        spinner_item_yarn_second = findViewById(R.id.spinner_item_yarn_second);
        btn_gsm_calculate = findViewById(R.id.btn_gsm_calculate);
        txt_gsm_fabric = findViewById(R.id.txt_gsm_fabric);
        txt_oz_yd2 = findViewById(R.id.txt_oz_yd2);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        btn_gsm_calculate.setOnClickListener(this);

        // Both spinners are filled from the same string array, so a given position selects the
        // same conversion for warp and for weft.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(FabricGsmActivity.this, R.layout.spinner_design, getResources().getStringArray(R.array.spin_convertor));
        spinner_item_yarn_first.setAdapter(arrayAdapter);
        spinner_item_yarn_first.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs on every selection, including the one a Spinner reports when it is first laid
            // out. A field that holds no number is then marked, and nothing is computed.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedpostion1 = position;
                Utils.hideKeyboard(FabricGsmActivity.this);
                if (Utils.markFirstWithoutNumber(et_warp_count, et_weft_count, et_yarn_ply, et_weft_yarn_ply,
                        et_end_per_inch, et_picks_per_inch, et_warp_crimp, et_weft_crimp)) {
                    return;
                }

                // Parsing happens only after the check above has passed.
                float warp_count = Float.parseFloat(et_warp_count.getText().toString());
                float weft_count = Float.parseFloat(et_weft_count.getText().toString());
                float warp_yarn_ply = Float.parseFloat(et_yarn_ply.getText().toString());
                float weft_yarn_ply = Float.parseFloat(et_weft_yarn_ply.getText().toString());
                float end_per_inch = Float.parseFloat(et_end_per_inch.getText().toString());
                float picks_per_inch = Float.parseFloat(et_picks_per_inch.getText().toString());
                float warp_crimp = Float.parseFloat(et_warp_crimp.getText().toString());
                float weft_crimp = Float.parseFloat(et_weft_crimp.getText().toString());

                // Turns the typed count into a length-per-weight figure so the division below
                // yields a weight. Cases 1, 2, 3 and 5 invert count × ply, while 0, 4 and 6 divide
                // the count by ply. For example, case 1 with count 20 and ply 2 gives 1000 / 40
                // = 25.
                switch (selectedpostion1) {
                    case 0:
                        warp_count = warp_count / warp_yarn_ply;
                        break;
                    case 1:
                        warp_count = 1000 / (warp_count * warp_yarn_ply);
                        break;
                    case 2:
                        warp_count = 10000 / (warp_count * warp_yarn_ply);
                        break;
                    case 3:
                        warp_count = 9000 / (warp_count * warp_yarn_ply);
                        break;
                    case 4:
                        warp_count = (float) ((warp_count / warp_yarn_ply) / .5905);
                        break;
                    case 5:
                        warp_count = (float) (28.8 / (warp_count * warp_yarn_ply));
                        break;
                    case 6:
                        warp_count = (float) ((warp_count / warp_yarn_ply) / .8857);
                        break;
                }

                // The weft conversion reads the stored second position, which may still be the
                // initial 0 if the second spinner has not reported.
                switch (selectedpostion2) {
                    case 0:
                        weft_count = weft_count / weft_yarn_ply;
                        break;
                    case 1:
                        weft_count = 1000 / (weft_count * weft_yarn_ply);
                        break;
                    case 2:
                        weft_count = 10000 / (weft_count * weft_yarn_ply);
                        break;
                    case 3:
                        weft_count = 9000 / (weft_count * weft_yarn_ply);
                        break;
                    case 4:
                        weft_count = (float) ((weft_count / weft_yarn_ply) / .5905);
                        break;

                    case 5:
                        weft_count = (float) (28.8 / (weft_count * weft_yarn_ply));
                        break;
                    case 6:
                        weft_count = (float) ((weft_count / weft_yarn_ply) / .8857);
                        break;
                }

                double warp, weft, total;
                // The base weight is 39.37 × ends per inch ÷ converted count. For example, case 0
                // with count 30, ply 1 and 100 ends gives 3937 / 30 ≈ 131.23.
                warp = 39.37 * end_per_inch / warp_count;
                // Crimp is taken as a percentage added to the base weight. Continuing the example,
                // 10 adds 13.12, giving about 144.36.
                warp = warp + warp_crimp * warp / 100;
                weft = 39.37 * picks_per_inch / weft_count;
                weft = weft + weft_crimp * weft / 100;
                // Warp and weft parts are summed. A zero count or ply makes the float divisions
                // give Infinity or NaN instead of throwing, and that text is what gets shown.
                total = warp + weft;
                // String concatenation prints the full double with no rounding or formatting.
                txt_gsm_fabric.setText("" + total);
                // The second figure is the total divided by 33.906; for example, a total of 200
                // shows about 5.8986.
                txt_oz_yd2.setText("" + total / 33.906);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter<String> Adapter = new ArrayAdapter<>(FabricGsmActivity.this, R.layout.spinner_design, getResources().getStringArray(R.array.spin_convertor));
        spinner_item_yarn_second.setAdapter(Adapter);
        spinner_item_yarn_second.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Mirrors the first listener but records the weft position. The full calculation
                // follows, so a change to either spinner refreshes the result once every field
                // holds a number.
                selectedpostion2 = position;
                Utils.hideKeyboard(FabricGsmActivity.this);
                if (Utils.markFirstWithoutNumber(et_warp_count, et_weft_count, et_yarn_ply, et_weft_yarn_ply,
                        et_end_per_inch, et_picks_per_inch, et_warp_crimp, et_weft_crimp)) {
                    return;
                }

                float warp_count = Float.parseFloat(et_warp_count.getText().toString());
                float weft_count = Float.parseFloat(et_weft_count.getText().toString());
                float warp_yarn_ply = Float.parseFloat(et_yarn_ply.getText().toString());
                float weft_yarn_ply = Float.parseFloat(et_weft_yarn_ply.getText().toString());
                float end_per_inch = Float.parseFloat(et_end_per_inch.getText().toString());
                float picks_per_inch = Float.parseFloat(et_picks_per_inch.getText().toString());
                float warp_crimp = Float.parseFloat(et_warp_crimp.getText().toString());
                float weft_crimp = Float.parseFloat(et_weft_crimp.getText().toString());

                // This switch is repeated in both listeners and in calculate(). A conversion
                // change has to be made in all three copies to keep the results the same.
                switch (selectedpostion1) {
                    case 0:
                        warp_count = warp_count / warp_yarn_ply;
                        break;
                    case 1:
                        warp_count = 1000 / (warp_count * warp_yarn_ply);
                        break;
                    case 2:
                        warp_count = 10000 / (warp_count * warp_yarn_ply);
                        break;
                    case 3:
                        warp_count = 9000 / (warp_count * warp_yarn_ply);
                        break;
                    case 4:
                        // Case 4 divides count ÷ ply by 0.5905; for example, count 20 and ply 2
                        // give 10 / 0.5905 ≈ 16.935.
                        warp_count = (float) ((warp_count / warp_yarn_ply) / .5905);
                        break;
                    case 5:
                        warp_count = (float) (28.8 / (warp_count * warp_yarn_ply));
                        break;
                    case 6:
                        warp_count = (float) ((warp_count / warp_yarn_ply) / .8857);
                        break;
                }

                switch (selectedpostion2) {
                    case 0:
                        weft_count = weft_count / weft_yarn_ply;
                        break;
                    case 1:
                        weft_count = 1000 / (weft_count * weft_yarn_ply);
                        break;
                    case 2:
                        weft_count = 10000 / (weft_count * weft_yarn_ply);
                        break;
                    case 3:
                        weft_count = 9000 / (weft_count * weft_yarn_ply);
                        break;
                    case 4:
                        weft_count = (float) ((weft_count / weft_yarn_ply) / .5905);
                        break;
                    case 5:
                        weft_count = (float) (28.8 / (weft_count * weft_yarn_ply));
                        break;
                    case 6:
                        weft_count = (float) ((weft_count / weft_yarn_ply) / .8857);
                        break;
                }

                double warp, weft, total;
                warp = 39.37 * end_per_inch / warp_count;
                warp = warp + warp_crimp * warp / 100;
                weft = 39.37 * picks_per_inch / weft_count;
                weft = weft + weft_crimp * weft / 100;
                total = warp + weft;
                txt_gsm_fabric.setText("" + total);
                txt_oz_yd2.setText("" + total / 33.906);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    @Override
    public void onClick(View view) {
        // Views are compared by reference against the stored fields, so only these two views
        // trigger an action.
        if (view == btn_gsm_calculate) {

            Utils.hideKeyboard(FabricGsmActivity.this);
            // The calculation runs only when no field is flagged, which keeps the parses in
            // calculate() away from fields without a number.
            if (!Utils.markFirstWithoutNumber(et_warp_count, et_weft_count, et_yarn_ply, et_weft_yarn_ply,
                    et_end_per_inch, et_picks_per_inch, et_warp_crimp, et_weft_crimp)) {
                calculate();
            }
        } else if (view == img_back) {
            finish();
        }
    }

    /**
     * Reads all eight fields, converts both counts using the stored spinner positions, then writes
     * the GSM total and the divided figure. Callers must first ensure every field holds a number,
     * as onClick does.
     */
    private void calculate() {

        float warp_count = Float.parseFloat(et_warp_count.getText().toString());
        float weft_count = Float.parseFloat(et_weft_count.getText().toString());
        float warp_yarn_ply = Float.parseFloat(et_yarn_ply.getText().toString());
        float weft_yarn_ply = Float.parseFloat(et_weft_yarn_ply.getText().toString());
        float end_per_inch = Float.parseFloat(et_end_per_inch.getText().toString());
        float picks_per_inch = Float.parseFloat(et_picks_per_inch.getText().toString());
        float warp_crimp = Float.parseFloat(et_warp_crimp.getText().toString());
        float weft_crimp = Float.parseFloat(et_weft_crimp.getText().toString());

        // Positions outside 0–6 match no case and leave the typed count unchanged, with no
        // division by ply.
        switch (selectedpostion1) {
            case 0:
                warp_count = warp_count / warp_yarn_ply;
                break;
            case 1:
                warp_count = 1000 / (warp_count * warp_yarn_ply);
                break;
            case 2:
                warp_count = 10000 / (warp_count * warp_yarn_ply);
                break;
            case 3:
                warp_count = 9000 / (warp_count * warp_yarn_ply);
                break;
            case 4:
                warp_count = (float) ((warp_count / warp_yarn_ply) / .5905);
                break;
            case 5:
                warp_count = (float) (28.8 / (warp_count * warp_yarn_ply));
                break;
            case 6:
                warp_count = (float) ((warp_count / warp_yarn_ply) / .8857);
                break;
        }

        // Uses the weft position and the weft ply, independent of the warp choice above.
        switch (selectedpostion2) {
            case 0:
                weft_count = weft_count / weft_yarn_ply;
                break;
            case 1:
                weft_count = 1000 / (weft_count * weft_yarn_ply);
                break;
            case 2:
                weft_count = 10000 / (weft_count * weft_yarn_ply);
                break;
            case 3:
                weft_count = 9000 / (weft_count * weft_yarn_ply);
                break;
            case 4:
                weft_count = (float) ((weft_count / weft_yarn_ply) / .5905);
                break;

            case 5:
                weft_count = (float) (28.8 / (weft_count * weft_yarn_ply));
                break;
            case 6:
                weft_count = (float) ((weft_count / weft_yarn_ply) / .8857);
                break;
        }

        // Same weight and crimp formula as in the listeners, so all three paths give identical
        // output for identical input.
        double warp, weft, total;
        warp = 39.37 * end_per_inch / warp_count;
        warp = warp + warp_crimp * warp / 100;
        weft = 39.37 * picks_per_inch / weft_count;
        weft = weft + weft_crimp * weft / 100;
        total = warp + weft;
        txt_gsm_fabric.setText("" + total);
        txt_oz_yd2.setText("" + total / 33.906);
    }

    private void Addbind() {
        RelativeLayout BannerContainer = findViewById(R.id.BannerContainer);
        // The shared static banner count is set before the banner is built, and the same value is
        // passed to Banner_11.
        All_Banner_Data.ads_count_BANNER = Click_advertise.fabric_gsm_banner;
        new Banner_11(0, FabricGsmActivity.this, BannerContainer,
                All_Banner_Data.ads_count_BANNER);
    }
}
