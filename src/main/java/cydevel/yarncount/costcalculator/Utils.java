package cydevel.yarncount.costcalculator;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Static fields keep calculator values shared between screens for the life of the process.
 */
public class Utils
{

    public static boolean hasUserReturn = false;
    public static float interestamount;

    public static float denier;
    public static float tex;
    public static float decitex;
    public static float Nm;

    public static double Ne;
    public static double lb;
    public static double worst_r;
    public static float totalamount;


    public static float ply;

    public static float count;
    public static int positionselected;

    /**
     * Asks the input method to hide the soft keyboard for this activity's window.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A view that is not attached has a null window token, so in that case the call does
            // nothing. It still avoids a NullPointerException.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Marks the first of the fields whose text Float.parseFloat rejects, an empty one included,
     * with an error, and says whether there was one. The calculators then compute nothing.
     */
    public static boolean markFirstWithoutNumber(EditText... fields) {
        for (EditText field : fields) {
            try {
                Float.parseFloat(field.getText().toString());
            } catch (NumberFormatException e) {
                field.setError(field.getContext().getString(R.string.enter_number));
                return true;
            }
        }
        return false;
    }
}
