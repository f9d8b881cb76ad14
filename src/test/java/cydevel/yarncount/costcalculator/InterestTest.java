/*
 * Tests the interest screen. Dates are chosen through the dialogs that the two calendar icons
 * open, then free days, payment and rate are typed. The press either opens the result screen,
 * whose interest and total are checked, or shows a toast. calculateDate is also called directly to
 * check date arithmetic across month, year and leap-year edges.
 */
package cydevel.yarncount.costcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cydevel.yarncount.costcalculator.activity.InterestResultActivity;
import cydevel.yarncount.costcalculator.activity.IntersetActivity;

public class InterestTest extends ScreenTestBase {

    /** Picks a date in the dialog that the calendar icon opens. */
    private static void pick(IntersetActivity interest, int icon, int year, int month, int day) {
        click(interest, icon);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so the 1-based month is lowered by one; without
        // that, each date would fall a month late.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper finishes whatever the click posted to the main thread before the
        // next pick or read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static IntersetActivity filledIn(String freeDays, String payment, String rate) {
        IntersetActivity interest = open(IntersetActivity.class);
        // img_calendar_d sets the delivery date and img_calendar_td the today date, which the test
        // below sees as 25/02/2025.
        pick(interest, R.id.img_calendar_d, 2025, 1, 1);
        pick(interest, R.id.img_calendar_td, 2025, 2, 25);
        type(interest, R.id.txt_interest_free_days, freeDays);
        type(interest, R.id.txt_total_payment, payment);
        type(interest, R.id.txt_interest_rate, rate);
        return interest;
    }

    @Test
    public void interestRunsFromTheEndOfTheFreeDaysToTheTodayDate() {
        IntersetActivity interest = filledIn("10", "10000", "12");
        assertEquals("25/02/2025", shown(interest, R.id.txt_today_date));
        click(interest, R.id.btn_interest_calculate);

        // free until 11/01/2025, then 45 days: 12% x 10000 x (45 / 365) / 100
        InterestResultActivity result = next(interest, InterestResultActivity.class);
        assertShown(147.945, result, R.id.txt_intrate);
        assertShown(10147.945, result, R.id.txt_totalamount);
    }

    @Test
    public void anEmptyFieldOrNoDeliveryDateAsksForEveryFieldAndOpensNothing() {
        for (String[] fields : new String[][]{{"", "10000", "12"}, {"10", "", "12"}, {"10", "10000", ""}}) {
            // The toast record is reset on each pass, so the check reads this pass's toast and not
            // one left by the previous pass.
            ShadowToast.reset();
            IntersetActivity interest = filledIn(fields[0], fields[1], fields[2]);
            click(interest, R.id.btn_interest_calculate);
            assertEquals("Fill Up All field", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(interest).getNextStartedActivity());
        }

        ShadowToast.reset();
        // With no date picked at all, one typed field still brings the same toast and opens
        // nothing.
        IntersetActivity undated = open(IntersetActivity.class);
        type(undated, R.id.txt_interest_free_days, "10");
        click(undated, R.id.btn_interest_calculate);
        assertEquals("Fill Up All field", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(undated).getNextStartedActivity());
    }

    @Test
    public void calculateDateRollsOverMonthsAndYears() {
        IntersetActivity interest = open(IntersetActivity.class);
        // Dates are dd/MM/yyyy strings; 25/01 plus 10 days crosses into February.
        assertEquals("04/02/2025", interest.calculateDate("25/01/2025", 10));
        assertEquals("31/01/2025", interest.calculateDate("21/01/2025", 10));
        assertEquals("04/01/2024", interest.calculateDate("25/12/2023", 10));
        // 2024 is a leap year, so 25/02 + 5 passes 29/02 and lands on 01/03, while in 2023 it
        // lands on 02/03.
        assertEquals("01/03/2024", interest.calculateDate("25/02/2024", 5));
        assertEquals("02/03/2023", interest.calculateDate("25/02/2023", 5));
        // 61 days from 30/12/2027 cross into 2028: 2 days to 01/01, 31 more to 01/02, and 28 more
        // to its leap day.
        assertEquals("29/02/2028", interest.calculateDate("30/12/2027", 61));
    }
}
