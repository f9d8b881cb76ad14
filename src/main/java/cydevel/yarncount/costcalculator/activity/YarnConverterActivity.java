/*
 * Converts one yarn count, entered in one of seven count systems, into all of them and shows the
 * results on YarnCountDireIndActivity. The spinner listener stores the chosen system's position in
 * Utils.positionselected. The calculate button parses the field into yarn and calls calculation,
 * which fills static Utils fields (Nm, tex, decitex, denier, Ne, lb, worst_r) and then starts the
 * result screen, which reads those fields. On create, it can also show a pending interstitial, and
 * it binds a banner.
 */
package cydevel.yarncount.costcalculator.activity;

import android.content.Intent;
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

public class YarnConverterActivity extends AppCompatActivity implements View.OnClickListener {
    Intent intent;
    EditText et_yarn;
    Spinner spinner_item_yarn;
    Button btn_con_cal;
    String yarn_v;
    float yarn;
    String spin_selected_item;
    ImageView  img_back;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yarn_converter);
        cd = new ConnectionDetector(this);
        // Shows the interstitial held by Intertial_44, then changes adname so that this check,
        // which also runs in YarnCountActivity, does not show the same ad again.
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }


        initview();
        Addbind();
    }
    private void initview(){

        et_yarn=findViewById(R.id.et_yarn);
        spinner_item_yarn=findViewById(R.id.spinner_item_yarn);
        btn_con_cal=findViewById(R.id.btn_con_cal);
        img_back=findViewById(R.id.img_back);
         img_back.setOnClickListener(this);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(YarnConverterActivity.this,
                R.layout.spinner_design, getResources().getStringArray(R.array.spin_convertor));
        spinner_item_yarn.setAdapter(arrayAdapter);
        spinner_item_yarn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spin_selected_item = ((TextView) view.findViewById(R.id.txt_spinner)).getText().toString();
                // calculation switches on this position, so the order of R.array.spin_convertor
                // must match cases 0 to 6.
                Utils.positionselected=i;
                Utils.hideKeyboard(YarnConverterActivity.this);

                // Parses the field only when Utils.markFirstWithoutNumber returns false for it, so
                // picking a system with an empty field changes only the position.
                if (!Utils.markFirstWithoutNumber(et_yarn)) {
                    yarn = Float.parseFloat(et_yarn.getText().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btn_con_cal.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.img_back:
                finish();
                break;
            case R.id.btn_con_cal:
                // Empty input is flagged on the field and nothing is computed. Non-empty text goes
                // straight to Float.parseFloat.
                if (et_yarn.getText().toString().isEmpty()) {
                    et_yarn.setError(getResources().getString(R.string.enter_yarn));
                    return;}

                    yarn = Float.parseFloat(et_yarn.getText().toString());
                Utils.hideKeyboard(YarnConverterActivity.this);
                    calculation();


                break;

        }
    }

    // Converts the entered count to metric count first, then derives all other systems from it
    private void calculation() {
        // The entered value is kept in Utils.count. Every case reads it from there, and each case
        // starts the result screen itself, so a position outside 0 to 6 starts nothing.
        Utils.count=yarn;
        float Nm;
        switch (Utils.positionselected) {
            case 0:
                // Metric input. For example, Nm 20 gives tex 50, decitex 500, denier 450, Ne
                // 11.81, lb 1.44 and worst_r about 17.71.
                Nm = Utils.count;
                Utils.Nm=Nm;
                Utils.tex=1000/Nm;
                Utils.decitex=10000/Nm;
                Utils.denier=9000/Nm;
                // 0.5905, 28.8 and 0.8857 are double literals, so Ne, lb and worst_r come from
                // double expressions, while tex, decitex and denier stay float.
                Utils.Ne=(Nm *(0.5905));
                Utils.lb=28.8/Nm;
                Utils.worst_r=(Nm * 0.8857);
                intent = new Intent(YarnConverterActivity.this, YarnCountDireIndActivity.class);
                startActivity(intent);
                break;
            case 1:
                // Tex input. Tex 50 gives Nm 20, and tex is copied through unchanged. A zero count
                // gives Infinity here, because float division by zero does not throw.
                Nm =1000/Utils.count;
                Utils.Nm=Nm;
                Utils.tex=Utils.count;
                Utils.decitex=10000/Nm;
                Utils.denier=9000/Nm;
                Utils.Ne=(Nm *(0.5905));
                Utils.lb=28.8/Nm;
                Utils.worst_r=(Nm * 0.8857);
                intent = new Intent(YarnConverterActivity.this, YarnCountDireIndActivity.class);
                startActivity(intent);
                break;
            case 2:
                // Decitex input. Decitex 500 gives Nm 20.
                Nm =10000/Utils.count;
                Utils.Nm=Nm;
                Utils.tex=1000/Nm;
                Utils.decitex=Utils.count;
                Utils.denier=9000/Nm;
                Utils.Ne=(Nm *(0.5905));
                Utils.lb=28.8/Nm;
                Utils.worst_r=(Nm * 0.8857);
                intent = new Intent(YarnConverterActivity.this, YarnCountDireIndActivity.class);
                startActivity(intent);
                break;
            case 3:
                // Denier input. Denier 450 gives Nm 20.
                Nm =9000/Utils.count;
                Utils.Nm=Nm;
                Utils.tex= 1000/Nm;
                Utils.decitex=10000/Nm;
                Utils.denier=Utils.count;
                Utils.Ne=(Nm *(0.5905));
                Utils.lb=28.8/Nm;
                Utils.worst_r=(Nm * 0.8857);
                intent = new Intent(YarnConverterActivity.this, YarnCountDireIndActivity.class);
                startActivity(intent);
                break;
            case 4:
                // Ne input. The cast is needed because dividing by a double literal yields a
                // double. Ne 11.81 gives Nm of about 20.
                Nm =(float) (Utils.count/0.5905);
                Utils.Nm=Nm;
                Utils.tex=1000/Nm;
                Utils.decitex=10000/Nm;
                Utils.denier=9000/Nm;
                Utils.Ne=Utils.count;
                Utils.lb=28.8/Nm;
                Utils.worst_r=(Nm * 0.8857);
                intent = new Intent(YarnConverterActivity.this, YarnCountDireIndActivity.class);
                startActivity(intent);
                break;
            case 5:
                // Lb input. Lb 1.44 gives Nm 20.
                Nm =(float) (28.8/Utils.count);
                Utils.Nm=Nm;
                Utils.tex=1000/Nm;
                Utils.decitex=10000/Nm;
                Utils.denier=9000/Nm;
                Utils.Ne=(Nm*(0.5905));
                Utils.lb= Utils.count;
                Utils.worst_r=(Nm * 0.8857);
                intent = new Intent(YarnConverterActivity.this, YarnCountDireIndActivity.class);
                startActivity(intent);
                break;
            case 6:
                // Worsted input. Worsted 17.714 gives Nm of about 20.
                Nm =(float) (Utils.count/ 0.8857);
                Utils.Nm=Nm;
                Utils.tex=1000/Nm;
                Utils.decitex=10000/Nm;
                Utils.denier=9000/Nm;
                Utils.Ne=(Nm*(0.5905));
                Utils.lb=28.8/Nm;
                Utils.worst_r=Utils.count;
                intent = new Intent(YarnConverterActivity.this, YarnCountDireIndActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void Addbind() {
        // Sets the converter's banner count in the shared field before Banner_11 is created with
        // the BannerContainer layout.
        RelativeLayout rl_bnr = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.yarn_converter_banner;
        new Banner_11(0, this, rl_bnr, All_Banner_Data.ads_count_BANNER);
    }
}
