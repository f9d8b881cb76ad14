/*
 * Gives its subclasses a common frame. onCreate lays out activity_base, ties an action-bar toggle
 * to the drawer, and makes each of the two drawer entries close the drawer and start its screen. A
 * subclass must call super.onCreate before adding views to nav_base, since the field is null until
 * then.
 */
package cydevel.yarncount.costcalculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.rate_lib.AppRater;

import cydevel.yarncount.costcalculator.R;

/**
 * The app's navigation: a drawer whose entries open the interest and final-rate screens. A
 * subclass inflates its own layout into nav_base. Every launch is counted for the rate prompt.
 */
public class BaseActivity extends AppCompatActivity {

    protected FrameLayout nav_base;
    private DrawerLayout drawer_layout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        nav_base = findViewById(R.id.nav_base);
        drawer_layout = findViewById(R.id.drawer_layout);

        drawerToggle = new ActionBarDrawerToggle(this, drawer_layout, R.string.open_menu, R.string.close_menu);
        drawer_layout.addDrawerListener(drawerToggle);
        // Needs a theme with an action bar; otherwise getSupportActionBar returns null and this
        // line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Syncing after the listener is added draws the toggle icon for the drawer's current open
        // or closed state.
        drawerToggle.syncState();

        findViewById(R.id.nav_interest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(IntersetActivity.class);
            }
        });
        findViewById(R.id.nav_final_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(FinalRateActivity.class);
            }
        });

        // Runs in every subclass's onCreate, so a screen recreated by a configuration change
        // reaches this call again.
        AppRater.app_launched(this, ContextCompat.getDrawable(this, R.drawable.ic_launcher),
                getString(R.string.app_name));
    }

    private void open(Class<?> screen) {
        drawer_layout.closeDrawer(GravityCompat.START);
        startActivity(new Intent(this, screen));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle claims the home button to open or close the drawer; any other item goes to
        // the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
