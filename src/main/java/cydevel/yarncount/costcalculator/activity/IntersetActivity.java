/*
 * Interest calculator for a late payment. The user picks a delivery date and a today date (the
 * latter defaults to the system date), enters interest-free days, an amount and a rate, and picks
 * a cycle. Calculate moves the delivery date forward by the interest-free days, counts the days
 * from that date to the today date, and, if the count is positive, charges simple interest over
 * that span as a fraction of a 365- or 360-day year. The results reach InterestResultActivity
 * through Utils static fields. Both pickers share one Calendar, so each opens at whichever date
 * was picked last.
 */
package cydevel.yarncount.costcalculator.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import cydevel.yarncount.costcalculator.Days_months;
import cydevel.yarncount.costcalculator.R;
import cydevel.yarncount.costcalculator.Utils;

public class IntersetActivity extends AppCompatActivity implements View.OnClickListener {


    TextView txt_delivery_date, txt_today_date, txt_interest_rate, txt_total_payment;
    Spinner txt_interest_cycle;
    EditText txt_interest_free_days;
    ImageView img_calendar_d, img_calendar_td, img_back;
    Button btn_interest_calculate;
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date, tdate;
    String interestrate, cycle, totalpayment, finaldate, deliverydate, todaydate;
    int interestfreedays, days, month, cur_month, cur_year;
    /**
     * Milliseconds from the end of the interest-free period to the today date; Daybetween sets it
     * and onClick tests its sign.
     */
    long difference;
    float total_Amount, interest_amount, daysBetween, T_year;

    DatePickerDialog picker;
    private static final String TAG = "IntersetActivity";
    /**
     * Month lengths indexed 0 to 11; calculateDate switches between these tables by year.
     */
    private int[] normalYear = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private int[] leapYear = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    List<Days_months> ListNormal = new ArrayList<>();
    List<Days_months> Listleapyear = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interset);

        // Pairs each month index with its length; calculateInterest reads month lengths from
        // ListNormal.
        for (int i = 0; i < normalYear.length; i++) {

            ListNormal.add(new Days_months(i, normalYear[i]));
        }
        for (int j = 0; j < leapYear.length; j++) {

            Listleapyear.add(new Days_months(j, leapYear[j]));
        }

        initView();

    }

    private void initView() {

        txt_delivery_date = findViewById(R.id.txt_delivery_date);
        txt_interest_free_days = findViewById(R.id.txt_interest_free_days);
        txt_today_date = findViewById(R.id.txt_today_date);
        txt_interest_cycle = findViewById(R.id.txt_interest_cycle);
        txt_total_payment = findViewById(R.id.txt_total_payment);
        txt_interest_rate = findViewById(R.id.txt_interest_rate);
        img_calendar_d = findViewById(R.id.img_calendar_d);
        img_calendar_td = findViewById(R.id.img_calendar_td);
        img_back = findViewById(R.id.img_back);
        btn_interest_calculate = findViewById(R.id.btn_interest_calculate);

        img_calendar_d.setOnClickListener(this);
        img_calendar_td.setOnClickListener(this);
        img_back.setOnClickListener(this);
        btn_interest_calculate.setOnClickListener(this);

        long millis = System.currentTimeMillis();
        Addbind();
        // DateFormat.format(Object) accepts a Number as epoch milliseconds. It uses the same
        // pattern as the pickers, so Daybetween can parse either date.
        todaydate = new SimpleDateFormat("dd/MM/yyyy").format(millis);
        txt_today_date.setText(todaydate);

        // Shared by both date listeners and both dialogs.
        myCalendar = Calendar.getInstance();
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

        tdate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabeltdate();
            }
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_design,
                getResources().getStringArray(R.array.spin_cycle));
        txt_interest_cycle.setAdapter(adapter);
        txt_interest_cycle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Holds the item text; calculateInterest compares it against "365" and "358".
                cycle = txt_interest_cycle.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public void onClick(View v) {

        if (v == img_calendar_d) {

            DatePickerDialog dialog = new DatePickerDialog(this,
                    date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();

        } else if (v == img_calendar_td) {
            DatePickerDialog dialog = new DatePickerDialog(this,
                    tdate, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } else if (v == img_back) {
            finish();
        } else if (v == btn_interest_calculate) {

            // deliverydate stays null until a delivery date has been picked.
            if (deliverydate == null || txt_interest_free_days.getText().toString().equals("")) {
                Toast.makeText(IntersetActivity.this, "Fill Up All field", Toast.LENGTH_SHORT).show();
                return;
            }
            interestfreedays = Integer.parseInt(txt_interest_free_days.getText().toString());
            finaldate = calculateDate(deliverydate, interestfreedays);
            totalpayment = txt_total_payment.getText().toString();
            interestrate = txt_interest_rate.getText().toString();
            // The day count is the today date minus the end of the interest-free period, so the
            // difference is positive only once that period has ended. Otherwise nothing is
            // computed and no message appears.
            Daybetween(finaldate, todaydate, "dd/MM/yyyy");
            if (difference > 0) {

                if (txt_total_payment.getText().toString().equals("") || txt_interest_rate.getText().toString().equals("")) {
                    Toast.makeText(IntersetActivity.this, "Fill Up All field", Toast.LENGTH_SHORT).show();
                } else {
                    calculateInterest();
                }
            }


        }
    }


    /**
     * Converts daysBetween into a fraction of a year (days / 365 for cycle "365", days / 360 for
     * "358") and applies simple interest. For example, 10000 at 12% over 73 days on the 365 cycle
     * gives 10000 * 12 * 0.2 / 100 = 240 and a total of 10240. With any other cycle text, T_year
     * keeps its earlier value, 0 on first use. It hands the results to the result screen through
     * Utils.
     */
    private void calculateInterest() {

        String[] splitdate = finaldate.split("/");
        cur_month = Integer.parseInt(splitdate[1]);//month
        cur_year = Integer.parseInt(splitdate[2]);
        if (cycle.equals("365")) {

            days = ListNormal.get(cur_month - 1).days;
            T_year = (daysBetween / 365);
        } else if (cycle.equals("358")) {
            days = 30;
            T_year = (daysBetween / 360);
        }

        float totalpay = Float.parseFloat(totalpayment);

        interest_amount = Float.parseFloat(interestrate) * totalpay * T_year / (100);
        total_Amount = totalpay + interest_amount;
        Utils.interestamount = interest_amount;
        Utils.totalamount = total_Amount;
        startActivity(new Intent(IntersetActivity.this, InterestResultActivity.class));

    }

    /**
     * Formats the shared calendar into deliverydate as well as the label, since onClick reads the
     * string and not the view.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        deliverydate = sdf.format(myCalendar.getTime());
        txt_delivery_date.setText(sdf.format(myCalendar.getTime()));

    }

    /**
     * Overwrites todaydate, which replaces the system date set in initView.
     */
    private void updateLabeltdate() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        todaydate = sdf.format(myCalendar.getTime());
        txt_today_date.setText(sdf.format(myCalendar.getTime()));

    }

    /**
     * Parses both dates with the given pattern, then stores the second minus the first in
     * milliseconds and as whole days. If either parse fails, the exception is printed and both
     * fields keep their earlier values.
     */
    public void Daybetween(String firstDate, String secondDate, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            Date date1 = dateFormat.parse(firstDate);
            Date date2 = dateFormat.parse(secondDate);
            difference = date2.getTime() - date1.getTime();
            // Rounded to whole days, so a 23- or 25-hour day at a daylight-saving change still
            // counts as one.
            daysBetween = Math.round(difference / (1000.0 * 60 * 60 * 24));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a number of days to a d/M/y date by walking through month lengths with the leap rule
     * applied. It returns the date as dd/MM/yyyy, or null if the rebuilt text fails to parse.
     * Example: 25/01/2023 plus 10 uses the 6 days left in January, moves to February with 4 left,
     * and returns 04/02/2023. Adding 0 days returns the same date.
     */
    public String calculateDate(String date, int days) {
        String[] elements = date.split("/");

        int year = Integer.parseInt(elements[2]);
        int month = Integer.parseInt(elements[1]);
        int day = Integer.parseInt(elements[0]);

        int[] refYear = getRefYear(year);

        int newDay = day;
        int totalDays = days;

        // Walk forward month by month until the remaining days fit in the current month
        while (true) {
            int daysRemaining = refYear[month - 1] - newDay;

            // Using <= keeps an exact fit in the current month, so 25/01 plus 6 gives 31/01 rather
            // than day 0 of February.
            if (totalDays - daysRemaining <= 0)
                break;

            totalDays -= daysRemaining;
            // Starting the next month at day 0 makes its remaining count its full length.
            newDay = 0;
            month++;

            // The table is reloaded on rollover because February's length depends on the new year.
            if (month > 12) {
                month = 1;
                year++;
                refYear = getRefYear(year);
            }

        }

        newDay = newDay + totalDays;
        // The day and month are not padded here; parsing then formatting pads them, turning
        // 4/2/2023 into 04/02/2023.
        String sdnew = "" + newDay + "/" + month + "/" + year;

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
        Date d1;
        String dnew = null;

        try {
            d1 = sdformat.parse(sdnew);
            dnew = sdformat.format(d1);
        } catch (ParseException e) {
        }

        return dnew;
    }

    private int[] getRefYear(int year) {
        return isLeapYear(year) ? leapYear : normalYear;
    }

    private boolean isLeapYear(int year) {
        // Gregorian rule: 1900 is not a leap year, 2000 is.
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    /**
     * Sets the shared banner count to this screen's value before building the banner inside the
     * layout's container.
     */
    private void Addbind() {

        RelativeLayout bannerContainer = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.intreset_banner;
        new Banner_11(0, IntersetActivity.this, bannerContainer, All_Banner_Data.ads_count_BANNER);
    }






}
