/*
 * Shows a full-screen splash and chooses the next screen. With a connection it fetches an ad
 * configuration with Volley, writes its fields to PrefManager_data and to static fields, splits
 * the ad entries into interstitial, banner and native lists on All_Banner_Data, starts loading
 * interstitials, and after 3000 ms opens Splash_sc_ad or MainActivity. Without a connection, API
 * 23 and up ask for permissions and continue from onRequestPermissionsResult, while older versions
 * post Run after the delay. Every request failure, parse failure or empty answer falls back to
 * openMainRunnable, which opens MainActivity. ads_data and advertise_size are public static, so
 * they stay set after this activity finishes.
 */
package cydevel.yarncount.costcalculator.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.example.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.example.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.example.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.example.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.example.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.example.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.example.app_advertise.AddUtils_1.PrefManager_data;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.example.app_advertise.Intertial.constant.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import cydevel.yarncount.costcalculator.MainActivity;
import cydevel.yarncount.costcalculator.R;

/**
 * Each runnable that leaves this screen calls finish, so pressing back on the next screen does not
 * return to the splash.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Created when the activity instance is built on the main thread, so its delayed posts run on
     * the UI thread; it carries Run in the offline and permission paths.
     */
    Handler handler = new Handler();
    /**
     * Delay in milliseconds before Run fires in the offline and permission paths; it equals
     * SPLASH_DISPLAY_LENGTH, which check_for_ad uses after the ad data arrives.
     */
    static int splash = 3000;
    /**
     * Assigned in onCreate. It checks connectivity again when it runs, so a connection lost during
     * the 3000 ms wait sends the user to MainActivity instead of Splash_sc_ad.
     */
    Runnable Run;
    /**
     * Opens MainActivity no matter what the connection is; used for request errors, parse errors,
     * a status other than "1", an empty priority array and all interstitial flags set to "false".
     */
    Runnable openMainRunnable;

    public static boolean isLoaded;
    private final int SPLASH_DISPLAY_LENGTH = 3000;

    public static final int MULTIPLE_PERMISSIONS = 10;
    private String dirPath;


    /**
     * Created in onCreate and consulted twice: once there to pick the start path, and again inside
     * Run at the moment it fires.
     */
    private ConnectionDetector connectionDetector;

    /**
     * Built only after a successful parse with status "1" and at least one priority entry, from
     * the last entry's identifiers; until then it stays null. Being static, it survives this
     * activity and a later launch in the same process.
     */
    public static ads_data_parcels ads_data;

    /**
     * Set to the adver_p array length of each priority entry in turn, so it ends as the count for
     * the last entry.
     */
    public static int advertise_size;
    /**
     * Created in onCreate; it receives the raw response and every per-key ad setting, and
     * check_for_ad reads the four interstitial flags back from it.
     */
    PrefManager_data pre_data ;

    /**
     * The window feature and fullscreen flag are set before setContentView because a window
     * feature cannot be requested after content is added. Both runnables and both helpers are
     * created before the branch at the end, because any path there may post or call them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        connectionDetector = new ConnectionDetector(this);
        pre_data =  new PrefManager_data(this);
        // The inner post goes through a Handler created when the outer runnable runs on the main
        // thread, so the start of MainActivity is deferred by one more pass of the main message
        // queue.
        openMainRunnable = new Runnable() {
            @Override
            public void run() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Intent myIntent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(myIntent);
                        finish();
                    }
                });
            }
        };
        // Connectivity is read here at run time rather than captured from onCreate, so the choice
        // reflects the network state after the wait.
        this.Run = new Runnable() {
            @Override
            public void run() {
                if (connectionDetector.isConnectingToInternet()) {
                    Intent i = new Intent(SplashActivity.this, Splash_sc_ad.class);
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();


                }
            }
        };

        // The online path asks for no permissions; its next step comes only from the Volley
        // callbacks in get_ad_data. On API 23 and up, offline, the flow waits for the permission
        // result. Older versions just post Run after 3000 ms.
        if (connectionDetector.isConnectingToInternet()) {
            get_ad_data();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldAskPermissions()) {
                askPermissions();
                return;
            }
        } else {
            this.handler.postDelayed(this.Run, splash);
        }

    }

    /**
     * Returns true for any SDK above 22, that is API 23 and up, so inside the M check in onCreate
     * it is always true and the permission request is always made there.
     */
    protected boolean shouldAskPermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected void askPermissions() {
        // Request code 200 must match the case in onRequestPermissionsResult; any other code would
        // be ignored there and Run would never be posted for this path.
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE"}, 200);
    }

    /**
     * Does nothing beyond the superclass call; navigation is driven from onCreate and the
     * callbacks, not from resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE. An empty
                // result array, which happens when the request is cancelled, takes the denied
                // branch, which toasts and goes on too.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.handler.postDelayed(this.Run, splash);
                    return;
                } else {
                    Toast.makeText(this, "PERMISSIONS Denied", Toast.LENGTH_LONG).show();
                    this.handler.postDelayed(this.Run, splash);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Sends one GET to Utils.main_api_adver on a new request queue. Volley delivers both callbacks
     * on the main thread, so the parsing, preference writes and Handler creation below happen
     * there. Every exit posts openMainRunnable or goes through check_for_ad.
     */
    public void get_ad_data() {


        StringRequest stringRequest = new StringRequest(Request.Method.GET,Utils.main_api_adver,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        // The raw body is stored before parsing, so it is kept even when the parse
                        // fails or the status is not "1".
                        pre_data.setJsonData(response);

                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            // A missing status key throws a JSONException, which the catch below
                            // turns into a jump to MainActivity. getString turns a numeric 1 into
                            // "1", so either form passes the check.
                            String status = jsonObject.getString("status");
                            if (status.equals("1")) {
                                JSONArray priority_array = jsonObject.getJSONArray("priority");

                                // Each priority entry writes the same preference keys and static
                                // fields, so the last entry's values remain. check_for_ad is
                                // called once, after the last entry.
                                for (int i = 0; i < priority_array.length(); i++) {
                                    JSONObject priority_obj = priority_array.getJSONObject(i);
                                    String priority_id = priority_obj.getString("priority_id");
                                    String app_id = priority_obj.getString("app_id");
                                    // Written once per priority entry, so after the loop the
                                    // stored app id is the last entry's.
                                    pre_data.setApp_id(app_id);
                                    String adver_priority = priority_obj.getString("adver_priority");

                                    // Every key read from app_info_obj is required; one missing
                                    // key throws and sends the user to MainActivity, although the
                                    // preference writes from earlier entries have already
                                    // happened.
                                    JSONObject app_info_obj = priority_obj.getJSONObject("app_info");

                                    String app_Fb_Banner_ads = app_info_obj.getString("app_Fb_Banner_ads");
                                    String app_Fb_Inter_ads = app_info_obj.getString("app_Fb_Inter_ads");
                                    String app_Fb_Full_Native_ads = app_info_obj.getString("app_Fb_Full_Native_ads");
                                    String app_Fb_Half_Native_ads = app_info_obj.getString("app_Fb_Half_Native_ads");
                                    String app_Fb_Native_Banner_ads = app_info_obj.getString("app_Fb_Native_Banner_ads");


                                    String app_Admb_Banner_ads = app_info_obj.getString("app_Admb_Banner_ads");
                                    String app_Admb_Inter_ads = app_info_obj.getString("app_Admb_Inter_ads");
                                    String app_Admb_Native_ads = app_info_obj.getString("app_Admb_Native_ads");

                                    String app_Startup_Banner_ads = app_info_obj.getString("app_Startup_Banner_ads");
                                    String app_Startup_Native_ads = app_info_obj.getString("app_Startup_Native_ads");
                                    String app_Startup_Inter_ads = app_info_obj.getString("app_Startup_Inter_ads");

                                    String app_Cust_Banner_ads = app_info_obj.getString("app_Cust_Banner_ads");
                                    String app_Cust_Inter_ads = app_info_obj.getString("app_Cust_Inter_ads");
                                    String app_Cust_Native_ads = app_info_obj.getString("app_Cust_Native_ads");
                                    String app_Cust_Native_Banner_ads = app_info_obj.getString("app_Cust_Native_Banner_ads");

                                    String app_web_inter = app_info_obj.getString("app_web_inter");
                                    String app_web_native = app_info_obj.getString("app_web_native");
                                    String app_web_banner = app_info_obj.getString("app_web_banner");

                                    // The three web values go only to preferences; they are not
                                    // passed to the app_info object below.
                                    pre_data.setApp_web_banner(app_web_banner);
                                    pre_data.setApp_web_inter(app_web_inter);
                                    pre_data.setApp_web_native(app_web_native);


                                    pre_data.setApp_fb_banner_ads(app_Fb_Banner_ads);
                                    pre_data.setApp_Fb_Inter_ads(app_Fb_Inter_ads);
                                    pre_data.setApp_Fb_Full_Native_ads(app_Fb_Full_Native_ads);
                                    pre_data.setApp_Fb_Half_Native_ads(app_Fb_Half_Native_ads);
                                    pre_data.setApp_Fb_Native_Banner_ads(app_Fb_Native_Banner_ads);

                                    pre_data.setApp_Admb_Banner_ads(app_Admb_Banner_ads);
                                    pre_data.setApp_Admb_Inter_ads(app_Admb_Inter_ads);
                                    pre_data.setApp_Admb_Native_ads(app_Admb_Native_ads);

                                    pre_data.setApp_Startup_Banner_ads(app_Startup_Banner_ads);
                                    pre_data.setApp_Startup_Native_ads(app_Startup_Native_ads);
                                    pre_data.setApp_Startup_Inter_ads(app_Startup_Inter_ads);

                                    pre_data.setApp_Cust_Banner_ads(app_Cust_Banner_ads);
                                    pre_data.setApp_Cust_Inter_ads(app_Cust_Inter_ads);
                                    pre_data.setApp_Cust_Native_ads(app_Cust_Native_ads);
                                    pre_data.setApp_Cust_Native_Banner_ads(app_Cust_Native_Banner_ads);



                                    // Takes the fifteen Fb, Admb, Startup and Cust values in the
                                    // same order as they were read above; the web values are not
                                    // part of it.
                                    app_info app_info = new app_info(app_Fb_Banner_ads, app_Fb_Inter_ads, app_Fb_Full_Native_ads, app_Fb_Half_Native_ads, app_Fb_Native_Banner_ads, app_Admb_Banner_ads, app_Admb_Inter_ads, app_Admb_Native_ads, app_Startup_Banner_ads, app_Startup_Native_ads, app_Startup_Inter_ads, app_Cust_Banner_ads, app_Cust_Inter_ads, app_Cust_Native_ads, app_Cust_Native_Banner_ads);
                                    List<adver_p> adver_pList = new ArrayList<>();

                                    JSONArray adver_p_array = priority_obj.getJSONArray("adver_p");

                                    // The count is taken before the type_p lists are built, so it
                                    // counts adver_p entries of every Type, not individual ads.
                                    advertise_size = adver_p_array.length();

                                    for (int j = 0; j < adver_p_array.length(); j++) {
                                        JSONObject adver_p_obj = adver_p_array.getJSONObject(j);
                                        String Ad_p_id = adver_p_obj.getString("Ad_p_id");
                                        String adver_priority_p = adver_p_obj.getString("adver_priority");
                                        String p_priority = adver_p_obj.getString("priority");
                                        String Type = adver_p_obj.getString("Type");
                                        String Type_priority = adver_p_obj.getString("Type_priority");

                                        List<type_p> typePList = new ArrayList<>();


                                        // The three branches differ only in key names: "I" reads
                                        // I_id and I_priority, "B" reads B_id and B_priority, and
                                        // every other Type reads N_id and N_priority. Each branch
                                        // then builds type_p objects of the same shape.
                                        if (Type.equals("I")) {
                                            JSONArray type_p_array = adver_p_obj.getJSONArray("type_p");
                                            for (int k = 0; k < type_p_array.length(); k++) {
                                                JSONObject type_p_obj = type_p_array.getJSONObject(k);
                                                String I_id = type_p_obj.getString("I_id");
                                                String Type_priority_p = type_p_obj.getString("Type_priority");
                                                String adver_id = type_p_obj.getString("adver_id");
                                                String view_id = type_p_obj.getString("view_id");
                                                // Stays "0" unless view details are present; apps is
                                                // read only in the else branch.
                                                String apps = "0";
                                                View_t view_t = null;
                                                // JSONObject.getString returns "null" for a JSON
                                                // null, so both an id of 0 and a null id give an
                                                // eight-"0" placeholder View_t. In that case neither
                                                // apps nor view_detail is read, so they may be
                                                // missing from the object.
                                                if (view_id.equals("0") || view_id.equals("null")) {
                                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0","0");
                                                } else {

                                                    apps = type_p_obj.getString("apps");
                                                    JSONObject jsonObject_view_d = type_p_obj.getJSONObject("view_detail");
                                                    String view_id_vd = jsonObject_view_d.getString("view_id");
                                                    String shown_app_id = jsonObject_view_d.getString("shown_app_id");
                                                    String view = jsonObject_view_d.getString("view");
                                                    String app_id_vd = jsonObject_view_d.getString("app_id");
                                                    String is_banner = jsonObject_view_d.getString("is_banner");
                                                    String is_intertial = jsonObject_view_d.getString("is_intertial");
                                                    String is_native_banner = jsonObject_view_d.getString("is_native_banner");
                                                    String is_native_intertial = jsonObject_view_d.getString("is_native_intertial");

                                                    // The View_t arguments are not in the order the
                                                    // values were read: view_id, view, app_id, the four
                                                    // is_ flags, and shown_app_id last. Keep this order
                                                    // when adding fields.
                                                    view_t = new View_t(view_id_vd, view, app_id_vd, is_banner, is_intertial, is_native_banner, is_native_intertial, shown_app_id);
                                                }

                                                String I_priority = type_p_obj.getString("I_priority");

                                                JSONObject advertise_obj = type_p_obj.getJSONObject("advertise");
                                                String adv_name = advertise_obj.getString("adv_name");
                                                String adv_type = advertise_obj.getString("adv_type");
                                                String ad_key = advertise_obj.getString("ad_key");
                                                String adv_id = advertise_obj.getString("adv_id");

                                                adv_data adv_data = new adv_data(adv_id, adv_name, adv_type, ad_key);

                                                // The per-type priority value goes in the sixth
                                                // argument, the same position the B and N branches
                                                // use. This keeps one sort valid for all three
                                                // types.
                                                typePList.add(new type_p(I_id, Type_priority_p, adver_id, view_id, apps,
                                                        I_priority, adv_data, view_t));

                                            }


                                        } else if (Type.equals("B")) {
                                            JSONArray type_p_array = adver_p_obj.getJSONArray("type_p");
                                            for (int k = 0; k < type_p_array.length(); k++) {
                                                JSONObject type_p_obj = type_p_array.getJSONObject(k);
                                                String B_id = type_p_obj.getString("B_id");
                                                String Type_priority_p = type_p_obj.getString("Type_priority");
                                                String adver_id = type_p_obj.getString("adver_id");
                                                String view_id = type_p_obj.getString("view_id");
                                                String apps = "0";


                                                View_t view_t = null;
                                                if (view_id.equals("0") || view_id.equals("null")) {
                                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0","0");
                                                } else {

                                                    apps = type_p_obj.getString("apps");
                                                    JSONObject jsonObject_view_d = type_p_obj.getJSONObject("view_detail");
                                                    String view_id_vd = jsonObject_view_d.getString("view_id");
                                                    String shown_app_id = jsonObject_view_d.getString("shown_app_id");
                                                    String view = jsonObject_view_d.getString("view");
                                                    String app_id_vd = jsonObject_view_d.getString("app_id");
                                                    String is_banner = jsonObject_view_d.getString("is_banner");
                                                    String is_intertial = jsonObject_view_d.getString("is_intertial");
                                                    String is_native_banner = jsonObject_view_d.getString("is_native_banner");
                                                    String is_native_intertial = jsonObject_view_d.getString("is_native_intertial");

                                                    view_t = new View_t(view_id_vd, view, app_id_vd, is_banner, is_intertial, is_native_banner, is_native_intertial,shown_app_id);
                                                }

                                                String B_priority = type_p_obj.getString("B_priority");

                                                JSONObject advertise_obj = type_p_obj.getJSONObject("advertise");
                                                String adv_name = advertise_obj.getString("adv_name");
                                                String adv_type = advertise_obj.getString("adv_type");
                                                String ad_key = advertise_obj.getString("ad_key");
                                                String adv_id = advertise_obj.getString("adv_id");

                                                adv_data adv_data = new adv_data(adv_id, adv_name, adv_type, ad_key );
                                                typePList.add(new type_p(B_id, Type_priority_p, adver_id, view_id, apps, B_priority, adv_data, view_t));
                                            }
                                        } else {
                                            JSONArray type_p_array = adver_p_obj.getJSONArray("type_p");
                                            for (int k = 0; k < type_p_array.length(); k++) {
                                                JSONObject type_p_obj = type_p_array.getJSONObject(k);
                                                String N_id = type_p_obj.getString("N_id");
                                                String Type_priority_p = type_p_obj.getString("Type_priority");
                                                String adver_id = type_p_obj.getString("adver_id");
                                                String view_id = type_p_obj.getString("view_id");

                                                View_t view_t = null;
                                                String apps = "0";

                                                if (view_id.equals("0") || view_id.equals("null")) {
                                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0","0");
                                                } else {

                                                    apps = type_p_obj.getString("apps");
                                                    JSONObject jsonObject_view_d = type_p_obj.getJSONObject("view_detail");
                                                    String view_id_vd = jsonObject_view_d.getString("view_id");
                                                    String shown_app_id = jsonObject_view_d.getString("shown_app_id");
                                                    String view = jsonObject_view_d.getString("view");
                                                    String app_id_vd = jsonObject_view_d.getString("app_id");
                                                    String is_banner = jsonObject_view_d.getString("is_banner");
                                                    String is_intertial = jsonObject_view_d.getString("is_intertial");
                                                    String is_native_banner = jsonObject_view_d.getString("is_native_banner");
                                                    String is_native_intertial = jsonObject_view_d.getString("is_native_intertial");

                                                    view_t = new View_t(view_id_vd, view, app_id_vd, is_banner, is_intertial, is_native_banner, is_native_intertial,shown_app_id);
                                                }
                                                String N_priority = type_p_obj.getString("N_priority");

                                                JSONObject advertise_obj = type_p_obj.getJSONObject("advertise");
                                                String adv_name = advertise_obj.getString("adv_name");
                                                String adv_type = advertise_obj.getString("adv_type");
                                                String ad_key = advertise_obj.getString("ad_key");
                                                String adv_id = advertise_obj.getString("adv_id");

                                                adv_data adv_data = new adv_data(adv_id, adv_name, adv_type, ad_key );
                                                // Same layout again with the N keys. An entry of an
                                                // unknown Type must still carry N_id and N_priority,
                                                // or the parse aborts.
                                                typePList.add(new type_p(N_id, Type_priority_p, adver_id, view_id, apps, N_priority, adv_data, view_t));


                                            }
                                        }

                                        // Order within one adver_p entry comes from getB_priority,
                                        // compared as numbers, so "2" sorts before "10".
                                        Collections.sort(typePList, new Comparator<type_p>() {
                                            @Override
                                            public int compare(type_p type_p, type_p t1) {
                                                // Integer.parseInt throws NumberFormatException for
                                                // an empty or non-numeric priority; the catch below
                                                // then sends the user to MainActivity.
                                                // Integer.compare avoids the overflow that
                                                // subtracting two ints could cause.
                                                return Integer.compare(Integer.parseInt(type_p.getB_priority()), Integer.parseInt(t1.getB_priority()));
                                            }
                                        });

                                        // Only the inner type_p list is sorted; adver_pList keeps
                                        // the order of the JSON array.
                                        adver_pList.add(new adver_p(Ad_p_id, adver_priority_p, p_priority, Type, Type_priority, typePList));
                                    }

                                    // Read from the top-level object, not from the priority entry,
                                    // so each priority entry rebuilds the same exit list. A
                                    // missing exit_ads key aborts the parse.
                                    JSONArray exit_ads_array = jsonObject.getJSONArray("exit_ads");

                                    List<Exit_ads> list_exit_ads = new ArrayList<>();

                                    for (int k = 0; k < exit_ads_array.length(); k++) {
                                        JSONObject exit_ads_obj = exit_ads_array.getJSONObject(k);
                                        String exit_id = exit_ads_obj.getString("exit_id");
                                        String view_id_ads = exit_ads_obj.getString("view_id");
                                        String enabled = exit_ads_obj.getString("enabled");

                                        list_exit_ads.add(new Exit_ads(exit_id, view_id_ads, enabled));

                                    }


                                    // Replaced, not appended to, so the exit list holds only this
                                    // response's entries.
                                    All_Banner_Data.exit_add_list = list_exit_ads;
                                    // Uses the identifiers and app_info of the current entry;
                                    // after the loop it holds the last entry's values.
                                    ads_data = new ads_data_parcels(priority_id, app_id, adver_priority, adver_pList, list_exit_ads, app_info);
                                    // Fresh lists on every entry, so only the last entry's ads
                                    // remain, and a second launch in the same process does not add
                                    // to the first launch's lists.
                                    All_Banner_Data.list_Banner_ads = new ArrayList<>();
                                    All_Banner_Data.list_intertial_ads = new ArrayList<>();
                                    All_Banner_Data.list_native_ads = new ArrayList<>();

                                    // Entries are split by Type. "I" goes to the interstitial
                                    // list and "B" to the banner list. "N", like any other Type
                                    // read with the N keys above, goes to the native list.
                                    for(int l =0;  l<ads_data.getAdver_pList().size();l++){

                                        if(ads_data.getAdver_pList().get(l).getType().equals("I")){
                                            All_Banner_Data.list_intertial_ads.add(ads_data.getAdver_pList().get(l));
                                        }else if(ads_data.getAdver_pList().get(l).getType().equals("B")){
                                            All_Banner_Data.list_Banner_ads.add(ads_data.getAdver_pList().get(l));
                                        }else{
                                            All_Banner_Data.list_native_ads.add(ads_data.getAdver_pList().get(l));
                                        }

                                    }

                                    // Stores the number of Type "I" adver_p entries, not the
                                    // number of individual ads. For example, two "I" entries with
                                    // three networks each store 2.
                                    pre_data.setInter_size(All_Banner_Data.list_intertial_ads.size());



                                }
                                // Without any entry there is no ad setup, so the main screen opens.
                                if (priority_array.length() > 0) {
                                    // check_for_ad reads the lists and preferences filled in the
                                    // loop above, so it must run after the loop finishes.
                                    check_for_ad();
                                } else {
                                    new Handler().post(openMainRunnable);
                                }

                            } else {
                                // Any status other than "1" skips parsing entirely, and only the
                                // raw body stored above remains.
                                new Handler().post(openMainRunnable);
                            }
                        } catch (Exception e) {

                            // Catches JSONException from a missing or mistyped key and
                            // NumberFormatException from the priority sort alike; either one opens
                            // MainActivity with no delay.
                            new Handler().post(openMainRunnable);

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Called for network failures and for timeouts once the retries run out; the
                // splash then goes straight to MainActivity without the 3000 ms wait.
                new Handler().post(openMainRunnable);

            }
        });


        // Each attempt may take up to 60000 ms, and Volley's default retry count and backoff
        // multiplier apply on top of that. The splash can therefore wait more than a minute before
        // the error callback moves on.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue is created on each call; one call per onCreate means one queue per launch.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);


    }



    /**
     * For every "I" entry, in list order, and each of its type_p items in sorted priority order,
     * it starts the loader whose constant matches adv_name. It then schedules the next screen
     * after 3000 ms based on the four stored interstitial flags.
     */
    public  void check_for_ad(){

        // With no interstitial entries no loaders start, but the flag check below still decides
        // navigation.
        if(All_Banner_Data.list_intertial_ads.size() != 0){




                for (int i = 0; i < All_Banner_Data.list_intertial_ads.size(); i++) {
                    for (int j = 0; j < All_Banner_Data.list_intertial_ads.get(i).getType_pList().size(); j++) {
                        // Names are matched against the advertise_constants values ignoring case;
                        // an adv_name that matches none of the three constants is skipped. Each
                        // matching item starts its own load with that item's ad_key, so several
                        // networks may load at once.
                        if (All_Banner_Data.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Inter)) {

                            adv_data adv_data = All_Banner_Data.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob();
                            Intertial_44.loadFbInterstitialAd(this, adv_data.getAd_key());

                        } else if (All_Banner_Data.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Inter)) {
                            adv_data adv_data = All_Banner_Data.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob();

                            Intertial_44.displayAdmobInter(this, adv_data.getAd_key());

                        } else if (All_Banner_Data.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob().getAdv_name().equalsIgnoreCase(advertise_constants.Startup_Inter)) {
                            adv_data adv_data = All_Banner_Data.list_intertial_ads.get(i).getType_pList().get(j).getAdvertise_ob();

                            Intertial_44.StartAppLoadAds(this, adv_data.getAd_key());
                        }
                    }
                }

        }



        // Only the Startup flag is checked for null. The other three are read directly, and
        // equalsIgnoreCase means "FALSE" or "False" also counts as disabled.
        if(pre_data.getApp_Startup_Inter_ads() !=null) {

            // every interstitial network disabled: skip the ad splash and open the main screen
            if (pre_data.getApp_Startup_Inter_ads().equalsIgnoreCase("false") && pre_data.getApp_Admb_Inter_ads().equalsIgnoreCase("false") && pre_data.getApp_Cust_Inter_ads().equalsIgnoreCase("false") && pre_data.getApp_Fb_Inter_ads().equalsIgnoreCase("false")) {
                new Handler().postDelayed(openMainRunnable, SPLASH_DISPLAY_LENGTH);

            } else {

                // Run checks connectivity again; while online it opens Splash_sc_ad after 3000 ms,
                // which gives the interstitial loads started above that time to run.
                new Handler().postDelayed(Run, SPLASH_DISPLAY_LENGTH);

            }
        }

    }
}
