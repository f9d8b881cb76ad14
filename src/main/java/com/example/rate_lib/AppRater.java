/*
 * Counts launches and feature uses in the private "apprater" preferences and, on each launch,
 * decides whether to show a non-cancelable rating dialog whose buttons record never, later or rate
 * and can open the store listing. app_launched has to run first in a process, because it sets the
 * prefs, editor and package name that goes(), rate() and the dialog buttons use. Static state is
 * shared by all callers, and dismiss() closes only the dialog shown last.
 */
package com.example.rate_lib;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class AppRater {

    private static String APP_TITLE = "App Name";// App Name
    /**
     * Set from the context's package name in app_launched; rate() appends it to both store links.
     */
    private static String APP_PNAME;// Package Name


    /**
     * Each showRateDialog call replaces this reference, so if two dialogs open in one launch only
     * the later one can be closed by dismiss().
     */
    private static Dialog dialog;
    /**
     * act lives in memory only and restarts at 0 whenever the process restarts. goCount is kept
     * in the "apprater" preferences as "go_count".
     */
    private static int act = 0;
    private static int goCount = 0;

    private static SharedPreferences prefs;
    /**
     * Created in app_launched; goes() and rate() check it for null because they may run before
     * that.
     */
    public static SharedPreferences.Editor editor;

    /**
     * Call once per launch. It loads goCount, bumps and commits both launch counters, records the
     * first-launch time, and then runs three independent checks that can each open the dialog, so
     * one call can open it more than once.
     */
    public static void app_launched(Context mContext, Drawable icon, String app_title) {

        APP_PNAME = mContext.getPackageName();


        prefs = mContext.getSharedPreferences(
                "apprater", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // Reloading here replaces any in-memory goCount, so uses counted by goes() while editor
        // was still null are lost.
        goCount = prefs.getInt("go_count", 0);

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Increment launch counter until Later
        long lau_later = prefs.getLong("lau_later", 0) + 1;
        editor.putLong("lau_later", lau_later);
        // Commits the two counters at once; date_firstlaunch below is written only by the final
        // commit.
        editor.commit();

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // 0 means no time was stored; the first launch writes the current time and later launches
        // keep it.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Show dialog when launch count equals 5
        if (launch_count == 5) {

            // launch_count only grows, so this fires on the fifth launch alone: counts 1 to 4 skip
            // it and 6 onward never match.
            showRateDialog(mContext, editor, icon, app_title);
        }
        if (prefs.getBoolean("later", false)) {

            // act is in memory, so the cycle restarts with each process. With goCount of 1 or
            // more, calls give act 1, 2, 3, 4 (no dialog), 5 (dialog), then 6 resets to 1 with no
            // dialog. With goCount 0, act goes from 0 to 1, back to 0, and the dialog shows on
            // every call.
            act = act + 1;
            if (act > 5) {
                act = 1;
            } else {
                if (act == 5) {
                    showRateDialog(mContext, editor, icon, app_title);
                } else if (goCount < 1) {
                    act = 0;
                    showRateDialog(mContext, editor, icon, app_title);
                }
            }

        }
        // After "never" the dialog still shows while no feature has ever been opened.
        if (goCount < 1 && prefs.getBoolean("never", false)) {

            showRateDialog(mContext, editor, icon, app_title);
        }
        editor.commit();
    }

    /**
     * Adds one in memory even without an editor but saves only once app_launched has created it.
     * Any goCount of 1 or more turns off the never path and limits the later path to every fifth
     * call.
     */
    public static void goes() {
        goCount = AppRater.goCount + 1;
        if (editor != null) {
            editor.putInt("go_count", goCount).commit();
        }
    }

    private static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor, Drawable icon, String app_title) {

        dialog = new Dialog(mContext);
        dialog.setTitle("Rate " + app_title);
        // Back presses and outside taps don't close it, so it ends only through a button or
        // dismiss().
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.mydialog);

        TextView dialog_rating_title = dialog.findViewById(R.id.dialog_rating_title);
        dialog_rating_title.setText("Rate " + app_title);

        ImageView dialog_rating_icon = dialog.findViewById(R.id.dialog_rating_icon);
        dialog_rating_icon.setImageDrawable(icon);

        Button dialog_never = dialog.findViewById(R.id.dialog_never);
        Button dialog_Remind_later = dialog.findViewById(R.id.dialog_Remind_later);
        Button dialog_submit = dialog.findViewById(R.id.dialog_submit);

        dialog_never.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each choice writes all three flags, so after any button or rate() at most one of
                // never, later and rate is true.
                if (editor != null) {
                    editor.putBoolean("never", true);
                    editor.putBoolean("later", false);
                    editor.putBoolean("rate", false);
                    editor.commit();
                }
                dialog.dismiss();

            }
        });

        dialog_Remind_later.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                editor.putBoolean("never", false);
                editor.putBoolean("later", true);
                editor.putBoolean("rate", false);
                editor.commit();
                dialog.dismiss();
            }
        });
        dialog_submit.setOnClickListener(new  View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // rate() records the rate flag itself, so this listener only dismisses afterward.
                rate(mContext);
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_rectangle));
        dialog.show();
    }

    public static void rate(Context mContext)
    {
        Uri uri = Uri.parse("market://details?id=" + APP_PNAME);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it; the
        // other two flags ask for a separate task or document.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            mContext.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the market scheme; this fallback start is not
            // inside the try.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + APP_PNAME)));
        }

        if (editor != null) {
            editor.putBoolean("rate", true);
            editor.putBoolean("never", false);
            editor.putBoolean("later", false);
            editor.commit();
        }

    }

    /**
     * Does nothing when no dialog has been shown in this process; otherwise closes the latest one.
     */
    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
