package com.example.app_advertise.AddUtils_1;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The exit confirmation. Yes and Back leave a flag in Datas for the screen below, which closes
 * on resume; No only closes this dialog.
 */
public class DialogActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_yes) {
            Datas.is_from_dialog_back = true;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        Datas.is_from_back = true;
        super.onBackPressed();
    }
}
