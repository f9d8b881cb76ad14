/*
 * Displays the seven yarn counts that YarnConverterActivity or YarnCountActivity left in static
 * Utils fields, one per TextView, and closes when the back image is tapped.
 */
package cydevel.yarncount.costcalculator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cydevel.yarncount.costcalculator.R;
import cydevel.yarncount.costcalculator.Utils;

public class YarnCountDireIndActivity extends AppCompatActivity {
    TextView matric_nm_con,text_count_con,deci_text_con,lbs_jute_con,denier_con,cotton_eng_con,worsted_count_con;
    ImageView img_back;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_yarn_count_dire_ind );
        initView();
    }
    private void initView(){
        matric_nm_con =findViewById(R.id. matric_nm_con);
        text_count_con=findViewById(R.id. text_count_con);
        deci_text_con=findViewById(R.id. deci_text_con);
        lbs_jute_con=findViewById(R.id. lbs_jute_con);
        denier_con=findViewById(R.id. denier_con);
        cotton_eng_con=findViewById(R.id. cotton_eng_con);
        worsted_count_con =findViewById(R.id. worsted_count_con );
        img_back =findViewById(R.id. img_back);
        img_back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                finish();
            }
        } );

        // The values are read once, in onCreate, so the screen shows whatever Utils held when it
        // was created. Concatenating with "" prints Java's default number text, such as 20.0 or
        // 11.81 followed by extra digits.
        matric_nm_con.setText(""+Utils.Nm);
        text_count_con.setText(""+Utils.tex);
        deci_text_con.setText(""+Utils.decitex);
        denier_con.setText(""+Utils.denier);
        lbs_jute_con.setText(""+Utils.lb);
        cotton_eng_con.setText(""+Utils.Ne);
        worsted_count_con.setText(""+Utils.worst_r);
    }
}
