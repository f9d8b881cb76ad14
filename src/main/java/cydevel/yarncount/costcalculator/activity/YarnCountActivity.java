/*
 * Derives yarn counts from a sample's weight, length and ply. When calculate is pressed and all
 * three fields pass Utils.markFirstWithoutNumber, seven methods run in turn. Each one re-reads and
 * parses the fields, computes the metric count, and writes one result into a static Utils field.
 * Because every method recomputes from the fields, their order does not matter.
 * YarnCountDireIndActivity is then started to display the values.
 */
package cydevel.yarncount.costcalculator.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.advertise_constants;

import cydevel.yarncount.costcalculator.R;
import cydevel.yarncount.costcalculator.Utils;

public class YarnCountActivity extends AppCompatActivity implements View.OnClickListener {
    Button yarncalculate;
    private ConnectionDetector cd;
    EditText et_yarn_weight,et_yarn_length,et_yarn_ply;
    ImageView img_back;
    private String weightText;
    private String lengthText;
    float Weight,Length,weight2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yarn_count);
        initView();
        cd = new ConnectionDetector(this);
        if (advertise_constants.adname.equalsIgnoreCase(advertise_constants.Fb_Inter)) {
            Intertial_44.FbInterstitialAd.show();
            advertise_constants.adname = "b";
        }
        Addbind();
    }

    private void  initView(){
        et_yarn_weight=findViewById(R.id.et_yarn_weight);
        et_yarn_length=findViewById(R.id.et_yarn_length);
        et_yarn_ply=findViewById(R.id.et_yarn_ply);
        yarncalculate=findViewById(R.id.yarncalculate);
        img_back=findViewById(R.id.img_back);
        yarncalculate.setOnClickListener(this);
        img_back.setOnClickListener(this);

          // These readings are replaced in every calculation method, which reads the fields again.
          weightText=et_yarn_weight.getText().toString();
          lengthText=et_yarn_length.getText().toString();
    }

    @Override
    public void onClick(View view) {

        if (view==yarncalculate){
            // This is the only input check before the seven methods. If a field fails it, nothing
            // is computed and no screen is started.
            if (Utils.markFirstWithoutNumber(et_yarn_weight, et_yarn_length, et_yarn_ply)) {
                return;
            }
          Metric();
          TexCount();
          Dtex();
          Lbs();
          Denier();
          CottonEnglish();
          WorstedCount();
            startActivity(new Intent(YarnCountActivity.this,YarnCountDireIndActivity.class));
        }else if (view==img_back){
        finish();
        }
    }
    @SuppressLint("SetTextI18n")
    private float  Lbs(){
        weightText=et_yarn_weight.getText().toString();
        lengthText=et_yarn_length.getText().toString();
        // String.equals(null) returns false, so this condition holds for any text, and parsing
        // relies on the check in onClick.
        if (!weightText.equals(null) || !lengthText.equals(null)) {
         Weight=Float.parseFloat(weightText);
        weight2=Weight*100;
        Length=Float.parseFloat(lengthText);
        float Ply=Float.parseFloat(et_yarn_ply.getText().toString());

       // Equals length / (100 × weight). For example, weight 0.5 and length 1000 give weight2 50,
       // then 50 / 1000 × 100 = 5, and nm = 100 / 5 = 20.
       double nm =  100/(weight2/Length*100);
        double lbs=  28.8/nm;
            // The cast applies to lbs before the division by Ply. Nm 20 with ply 2 gives 28.8 / 20
            // / 2 = 0.72.
            Utils.lb= (float) lbs/Ply;
        }
        return  0;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private float Denier(){

        weightText=et_yarn_weight.getText().toString();
        lengthText=et_yarn_length.getText().toString();
        if (!weightText.equals(null) || !lengthText.equals(null)) {
            Weight=Float.parseFloat(weightText);
            weight2=Weight*100;
            Length=Float.parseFloat(lengthText);
            float Ply=Float.parseFloat(et_yarn_ply.getText().toString());

            float nm =  100/(weight2/Length*100);
            // A direct count, so it is divided by ply: nm 20 with ply 2 gives 9000 / 20 / 2 = 225.
            float den=  9000/nm/Ply;
            Utils.denier= den;
        }
        return  0;
    }

    @SuppressLint("SetTextI18n")
    private  float CottonEnglish(){
        weightText=et_yarn_weight.getText().toString();
        lengthText=et_yarn_length.getText().toString();
        if (!weightText.equals(null) || !lengthText.equals(null)) {
            Weight=Float.parseFloat(weightText);
            weight2=Weight*100;
            Length=Float.parseFloat(lengthText);
            float Ply=Float.parseFloat(et_yarn_ply.getText().toString());

            double nm =  100/(weight2/Length*100);
            double ne=  nm*0.5905;
            // An indirect count, so it is multiplied by ply: nm 20 with ply 2 gives 20 × 0.5905 ×
            // 2 = 23.62.
            Utils.Ne= (float) ne*Ply;
        }
        return  0;
    }

    @SuppressLint("SetTextI18n")
    private  float WorstedCount(){
        weightText=et_yarn_weight.getText().toString();
        lengthText=et_yarn_length.getText().toString();
        if (!weightText.equals(null) || !lengthText.equals(null)) {
            Weight=Float.parseFloat(weightText);
            weight2=Weight*100;
            Length=Float.parseFloat(lengthText);
            float Ply=Float.parseFloat(et_yarn_ply.getText().toString());

            double nm =  100/(weight2/Length*100);
            // Nm 20 with ply 2 gives 20 × 0.8858 × 2 = 35.432.
            double worsted=  nm*0.8858;
            Utils.worst_r= (float) worsted*Ply;
        }
        return  0;
    }
    @SuppressLint("SetTextI18n")
    private float Dtex(){
        weightText=et_yarn_weight.getText().toString();
        lengthText=et_yarn_length.getText().toString();
        if (!weightText.equals(null) || !lengthText.equals(null)) {
            Weight=Float.parseFloat(weightText);
            weight2=Weight*100;
            Length=Float.parseFloat(lengthText);
            float Ply=Float.parseFloat(et_yarn_ply.getText().toString());

            float nm =  100/(weight2/Length*100);
            // Nm 20 with ply 2 gives 10000 / 20 / 2 = 250.
            float dtex=  10000/nm/Ply;
            Utils.decitex= dtex;
        }
        return  0;
    }

    @SuppressLint("SetTextI18n")
    private float  TexCount(){
        weightText=et_yarn_weight.getText().toString();
        lengthText=et_yarn_length.getText().toString();
        if (!weightText.equals(null) || !lengthText.equals(null)) {
            Weight=Float.parseFloat(weightText);
            weight2=Weight*100;
            Length=Float.parseFloat(lengthText);
            float Ply=Float.parseFloat(et_yarn_ply.getText().toString());

            float nm =  100/(weight2/Length*100);
            // Nm 20 with ply 2 gives 1000 / 20 / 2 = 25.
            float tex=  1000/nm/Ply;
            Utils.tex= tex;
        }
        return  0;
    }

    @SuppressLint("SetTextI18n")
    private float  Metric(){
        weightText=et_yarn_weight.getText().toString();
        lengthText=et_yarn_length.getText().toString();
        if (!weightText.equals(null) || !lengthText.equals(null)) {
        Weight=Float.parseFloat(weightText);
        weight2=Weight*100;
         Length=Float.parseFloat(lengthText);
         float Ply=Float.parseFloat(et_yarn_ply.getText().toString());

        double nm =  100/(weight2/Length*100);
        // An indirect count, so like Ne and worsted it is multiplied by ply: nm 20 with ply 2
        // stores 40, which matches the 25 tex that TexCount gives.
        double  nmm= nm*Ply;
            Utils.Nm=(float) nmm;
        }
        return  0;
    }
    private void Addbind() {
        // Sets this screen's banner count in the shared field before Banner_11 is created.
        RelativeLayout rl_bnr = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.yarn_count_banner;
        new Banner_11(0, this, rl_bnr, All_Banner_Data.ads_count_BANNER);
    }
}
