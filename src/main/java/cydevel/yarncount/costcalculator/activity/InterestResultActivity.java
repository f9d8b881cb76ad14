/*
 * Shows the total amount and the interest that the interest screen left in Utils static fields. It
 * only reads them, so they must be set before this screen starts. The back icon closes it.
 */
package cydevel.yarncount.costcalculator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cydevel.yarncount.costcalculator.R;
import cydevel.yarncount.costcalculator.Utils;

public class InterestResultActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView img_back;
    TextView txt_totalamount;
    private TextView txt_intrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest_result);
        initView();
    }

    private void initView() {

        img_back = findViewById(R.id.img_back);
        txt_totalamount = findViewById(R.id.txt_totalamount);
        txt_intrate = findViewById(R.id.txt_intrate);
        img_back.setOnClickListener(this);
        // The values are read once at creation, so changes made to Utils after this screen opens
        // are not shown.
        txt_totalamount.setText("" + Utils.totalamount);
        txt_intrate.setText("" + Utils.interestamount);

    }

    @Override
    public void onClick(View v) {
        if (v == img_back) {
            finish();
        }
    }
}
