/*
 * Drives each calculator screen under Robolectric the way a user would: type into fields, choose
 * spinner entries, press the button, then read the result views or the screen that opened next.
 * The expected values are worked numbers. Several tests also check the error put on a field when
 * input is blank or unreadable, and check that nothing opens or changes in that case. Nm serves as
 * the common measure of yarn count.
 */
package cydevel.yarncount.costcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cydevel.yarncount.costcalculator.activity.FabricGsmActivity;
import cydevel.yarncount.costcalculator.activity.FabricWeightActivity;
import cydevel.yarncount.costcalculator.activity.FinalRateActivity;
import cydevel.yarncount.costcalculator.activity.YarnConverterActivity;
import cydevel.yarncount.costcalculator.activity.YarnCountActivity;
import cydevel.yarncount.costcalculator.activity.YarnCountDireIndActivity;
import cydevel.yarncount.costcalculator.activity.YarnLengthActivity;
import cydevel.yarncount.costcalculator.activity.YarnWeightActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * open, type, select, click, next, shown and assertShown come from ScreenTestBase; only the error
 * helpers are defined here.
 */
public class CalculatorsTest extends ScreenTestBase {

    /** Nm, tex, decitex, denier, Ne, lbs (jute) and worsted of one yarn, in spin_convertor's order. */
    private static void assertCounts(YarnCountDireIndActivity result, double... counts) {
        // The ids run in the same order as the counts, so counts[i] is checked against ids[i].
        // Fewer than seven counts throws ArrayIndexOutOfBoundsException, and extra counts are
        // ignored.
        int[] ids = {R.id.matric_nm_con, R.id.text_count_con, R.id.deci_text_con, R.id.denier_con,
                R.id.cotton_eng_con, R.id.lbs_jute_con, R.id.worsted_count_con};
        for (int i = 0; i < ids.length; i++) {
            assertShown(counts[i], result, ids[i]);
        }
    }

    /**
     * Returns null for a field without an error, so assertEquals can compare the result with a
     * string resource directly; getError returns a CharSequence, hence the toString.
     */
    private static String error(EditText field) {
        return field.getError() == null ? null : field.getError().toString();
    }

    /**
     * enter_number is the mark put on a field left blank or holding text that is not a number.
     */
    private static void assertMarked(Activity screen, int field) {
        assertEquals(screen.getString(R.string.enter_number), error(screen.findViewById(field)));
    }

    @Test
    public void yarnCountGivesTheSevenCountsOfTheSingleYarn() {
        YarnCountActivity count = open(YarnCountActivity.class);
        // The hint pins the length unit to centimetres; read as metres, the same figures would
        // give counts a hundred times larger. From Nm 40 the others follow, e.g. Ne 40 × 0.5905 =
        // 23.62, denier 9000 / 40 = 225, and lbs jute 25 tex × 0.0288 = 0.72.
        assertEquals("Yarn length (cm)", ((EditText) count.findViewById(R.id.et_yarn_length)).getHint().toString());
        type(count, R.id.et_yarn_weight, "0.5");
        type(count, R.id.et_yarn_length, "1000");
        type(count, R.id.et_yarn_ply, "2");
        click(count, R.id.yarncalculate);

        // 0.5 g of a 2-ply yarn 1000 cm long is Nm 20; each of its singles is Nm 40, that is 25 tex
        assertCounts(next(count, YarnCountDireIndActivity.class), 40, 25, 250, 225, 23.62, 0.72, 35.432);
    }

    @Test
    public void yarnConverterTurnsTexIntoTheOtherSystems() {
        YarnConverterActivity converter = open(YarnConverterActivity.class);
        // Entry 1 of the spinner is tex, the second system in assertCounts's order, so 20 tex
        // gives Nm 1000 / 20 = 50, decitex 200 and denier 9000 / 50 = 180.
        select(converter, R.id.spinner_item_yarn, 1);
        type(converter, R.id.et_yarn, "20");
        click(converter, R.id.btn_con_cal);

        assertCounts(next(converter, YarnCountDireIndActivity.class), 50, 20, 200, 180, 29.525, 0.576, 44.285);
    }

    @Test
    public void yarnConverterReadsEachSystemBackToTheSameNm() {
        double[] nm50 = {50, 20, 200, 180, 29.525, 0.576, 44.285};
        // nm50[i] is Nm 50 written in the system of spinner entry i, so each pass enters one
        // system's figure and expects Nm 50 back. A fresh screen per pass keeps one pass's input
        // out of the next.
        for (int system = 0; system < nm50.length; system++) {
            YarnConverterActivity converter = open(YarnConverterActivity.class);
            select(converter, R.id.spinner_item_yarn, system);
            type(converter, R.id.et_yarn, String.valueOf(nm50[system]));
            click(converter, R.id.btn_con_cal);
            assertShown(50, next(converter, YarnCountDireIndActivity.class), R.id.matric_nm_con);
        }
    }

    @Test
    public void yarnConverterWithoutACountShowsItsErrorAndOpensNothing() {
        YarnConverterActivity converter = open(YarnConverterActivity.class);
        type(converter, R.id.et_yarn, "");
        select(converter, R.id.spinner_item_yarn, 1);
        click(converter, R.id.btn_con_cal);

        assertEquals(converter.getString(R.string.enter_yarn), error(converter.findViewById(R.id.et_yarn)));
        // Null means the press started no activity.
        assertNull(shadowOf(converter).getNextStartedActivity());
    }

    @Test
    public void yarnLengthGivesMetresAndYards() {
        YarnLengthActivity length = open(YarnLengthActivity.class);
        type(length, R.id.et_weight, "100");
        type(length, R.id.et_yarn_count, "30");
        type(length, R.id.et_yarn_ply, "2");
        click(length, R.id.btn_calculate_length);

        // Length is weight times resultant count: 100 g × (30 / 2) = 1500 m, and 1500 × 1.09361 =
        // 1640.415 yd. The count is shown from the parsed doubles, hence 30.0/2.0.
        assertShown(1500, length, R.id.text_yarn_length);
        assertShown(1640.415, length, R.id.text_yard);
        assertEquals("30.0/2.0", shown(length, R.id.text_yarn_count));
    }

    @Test
    public void yarnLengthNamesTheFirstEmptyField() {
        YarnLengthActivity length = open(YarnLengthActivity.class);
        int[] fields = {R.id.et_weight, R.id.et_yarn_count, R.id.et_yarn_ply};
        int[] errors = {R.string.enter_weight, R.string.enter_yarn_count, R.string.enter_yarn_ply};
        for (int empty = 0; empty < fields.length; empty++) {
            for (int field = 0; field < fields.length; field++) {
                // Fields before index empty get 1 and the rest are blanked, so pass 0 leaves all
                // three blank and pass 2 leaves only ply blank. Errors are cleared on every pass,
                // so a mark left by an earlier pass cannot satisfy this one.
                type(length, fields[field], field < empty ? "1" : "");
                ((EditText) length.findViewById(fields[field])).setError(null);
            }
            click(length, R.id.btn_calculate_length);
            assertEquals(length.getString(errors[empty]), error(length.findViewById(fields[empty])));
            // No pass fills all three fields, so the result view must still be blank.
            assertEquals("", shown(length, R.id.text_yarn_length));
        }
    }

    @Test
    public void yarnWeightGivesGrams() {
        YarnWeightActivity weight = open(YarnWeightActivity.class);
        type(weight, R.id.et_length, "1500");
        type(weight, R.id.et_yarn_count, "30");
        type(weight, R.id.et_yarn_ply, "2");
        click(weight, R.id.btn_calculate_weight);

        // On this screen too the result goes into text_yarn_length: 1500 m of resultant count 30 /
        // 2 = 15 weighs 1500 / 15 = 100 g.
        assertShown(100, weight, R.id.text_yarn_length);
    }

    @Test
    public void yarnCountAndYarnWeightMarkAnEmptyFieldAndComputeNothing() {
        YarnCountActivity count = open(YarnCountActivity.class);
        type(count, R.id.et_yarn_weight, "0.5");
        click(count, R.id.yarncalculate);
        assertMarked(count, R.id.et_yarn_length);
        assertNull(shadowOf(count).getNextStartedActivity());

        YarnWeightActivity weight = open(YarnWeightActivity.class);
        type(weight, R.id.et_length, "1500");
        type(weight, R.id.et_yarn_ply, "2");
        click(weight, R.id.btn_calculate_weight);
        assertMarked(weight, R.id.et_yarn_count);
        assertEquals("", shown(weight, R.id.text_yarn_length));
    }

    @Test
    public void yarnWeightUndoesYarnLengthInEverySystem() {
        for (int system = 0; system < 7; system++) {
            YarnLengthActivity length = open(YarnLengthActivity.class);
            select(length, R.id.spinner_item_yarn, system);
            type(length, R.id.et_weight, "100");
            type(length, R.id.et_yarn_count, "20");
            type(length, R.id.et_yarn_ply, "2");
            click(length, R.id.btn_calculate_length);

            YarnWeightActivity weight = open(YarnWeightActivity.class);
            select(weight, R.id.spinner_item_yarn, system);
            // The shown length is typed back as text, so the display's rounding is part of the
            // round trip and must not move the weight off 100 g.
            type(weight, R.id.et_length, shown(length, R.id.text_yarn_length));
            type(weight, R.id.et_yarn_count, "20");
            type(weight, R.id.et_yarn_ply, "2");
            click(weight, R.id.btn_calculate_weight);
            assertShown(100, weight, R.id.text_yarn_length);
        }
    }

    @Test
    public void fabricWeightWorksInEachMode() {
        // the spinner's first selection reads the laid-out 150 x 100 cm at 200 gsm
        FabricWeightActivity fabric = open(FabricWeightActivity.class);
        // 150 × 100 cm is 1.5 m², so 200 gsm gives 300 g, and 200 / 33.906 = 5.8986 oz/yd².
        assertShown(300, fabric, R.id.text_fabric_weight);
        assertShown(5.8986, fabric, R.id.text_od_yd2);

        // Mode 1 reads et_gsm as oz/yd²: 5 × 33.906 = 169.53 gsm, which over 1.5 m² weighs 254.295
        // g.
        select(fabric, R.id.spinner_item_yarn, 1);
        type(fabric, R.id.et_gsm, "5");
        click(fabric, R.id.btn_fabric_calculate);
        assertShown(169.53, fabric, R.id.txt_gsm);
        assertShown(254.295, fabric, R.id.text_fabric_weight);

        // Mode 2 reads et_gsm as the fabric weight in grams: 600 g / 1.5 m² = 400 gsm, which is
        // 11.7973 oz/yd².
        select(fabric, R.id.spinner_item_yarn, 2);
        type(fabric, R.id.et_gsm, "600");
        click(fabric, R.id.btn_fabric_calculate);
        assertShown(400, fabric, R.id.txt_gsm);
        assertShown(11.7973, fabric, R.id.text_od_yd2);
    }

    @Test
    public void fabricScreensMarkAFieldWithoutANumberAndKeepTheirResults() {
        FabricWeightActivity fabric = open(FabricWeightActivity.class);
        type(fabric, R.id.et_width, "");
        select(fabric, R.id.spinner_item_yarn, 2);
        click(fabric, R.id.btn_fabric_calculate);
        assertMarked(fabric, R.id.et_width);
        // The failed press keeps the 300 g from the laid-out values instead of clearing it.
        assertShown(300, fabric, R.id.text_fabric_weight);
        // the mode picked meanwhile still holds: 600 g over 150 x 100 cm
        type(fabric, R.id.et_width, "150");
        type(fabric, R.id.et_gsm, "600");
        click(fabric, R.id.btn_fabric_calculate);
        assertShown(400, fabric, R.id.txt_gsm);

        FabricGsmActivity gsm = open(FabricGsmActivity.class);
        // A lone dot is neither blank nor a number; it gets the same enter_number mark, and the
        // laid-out 389.763 gsm stays shown.
        type(gsm, R.id.et_weft_crimp, ".");
        select(gsm, R.id.spinner_item_yarn_second, 1);
        click(gsm, R.id.btn_gsm_calculate);
        assertMarked(gsm, R.id.et_weft_crimp);
        assertShown(389.763, gsm, R.id.txt_gsm_fabric);
    }

    @Test
    public void fabricWeightInfoIconShowsTheInfoPage() {
        FabricWeightActivity fabric = open(FabricWeightActivity.class);
        click(fabric, R.id.img_info);

        // The page is expected inside this same activity, under android.R.id.content, rather than
        // as a new screen; its first child must show info_text.
        ViewGroup page = (ViewGroup) ((ViewGroup) fabric.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(fabric.getString(R.string.info_text), ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void fabricGsmAddsWarpAndWeftWithTheirCrimp() {
        // laid out: Nm 20 warp and weft, 100 ends and 80 picks an inch, 10% crimp each
        FabricGsmActivity gsm = open(FabricGsmActivity.class);
        // Warp 39.37 × 100 / 20 + 10% = 216.535 plus weft 39.37 × 80 / 20 + 10% = 173.228 gives
        // 389.763, with 39.37 inches to the metre.
        assertShown(389.763, gsm, R.id.txt_gsm_fabric);

        select(gsm, R.id.spinner_item_yarn_second, 1);
        type(gsm, R.id.et_weft_count, "25");
        click(gsm, R.id.btn_gsm_calculate);
        // warp 39.37 x 100 / 20 + 10% = 216.535; a 25 tex weft is Nm 40: 39.37 x 80 / 40 + 10% = 86.614
        assertShown(303.149, gsm, R.id.txt_gsm_fabric);
        // 303.149 / 33.906 = 8.9408 oz/yd².
        assertShown(8.9408, gsm, R.id.txt_oz_yd2);

        // Ply changes only the warp term; the weft's 86.614 stays as before.
        type(gsm, R.id.et_yarn_ply, "2");
        click(gsm, R.id.btn_gsm_calculate);
        // a 2-ply warp of Nm 20 singles is Nm 10 as a whole: 39.37 x 100 / 10 + 10% = 433.07
        assertShown(433.07 + 86.614, gsm, R.id.txt_gsm_fabric);
    }

    @Test
    public void finalRateAddsTransportAndGstThenMultipliesByQuantity() {
        FinalRateActivity rate = open(FinalRateActivity.class);
        type(rate, R.id.et_mainrate, "999");
        type(rate, R.id.et_transport, "20");
        type(rate, R.id.et_gst, "5");
        type(rate, R.id.et_quantity, "3");
        click(rate, R.id.btn_finalrate_calculate);

        // The total is the final rate times the quantity: 1068 × 3 = 3204.
        assertShown(1068, rate, R.id.txt_finalrate);
        assertShown(3204, rate, R.id.txt_totalpayment);
    }

    @Test
    public void finalRateWithoutAQuantityCountsOneAndWithoutARateOrGstShowsAnError() {
        FinalRateActivity rate = open(FinalRateActivity.class);
        type(rate, R.id.et_mainrate, "500");
        click(rate, R.id.btn_finalrate_calculate);
        assertShown(500, rate, R.id.txt_finalrate);
        assertShown(500, rate, R.id.txt_totalpayment);

        // A blank rate is refused even with a quantity of 4, and the earlier total of 500 is kept
        // rather than cleared.
        type(rate, R.id.et_mainrate, "");
        type(rate, R.id.et_quantity, "4");
        click(rate, R.id.btn_finalrate_calculate);
        assertEquals(rate.getString(R.string.enter_main_rate), error(rate.findViewById(R.id.et_mainrate)));
        assertShown(500, rate, R.id.txt_totalpayment);

        type(rate, R.id.et_mainrate, "600");
        type(rate, R.id.et_gst, "");
        click(rate, R.id.btn_finalrate_calculate);
        // A blank GST field gets the enter_number mark, not enter_main_rate, and again the total
        // of 500 stays.
        assertMarked(rate, R.id.et_gst);
        assertShown(500, rate, R.id.txt_totalpayment);
    }
}
