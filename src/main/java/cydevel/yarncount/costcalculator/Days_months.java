/*
 * Parcelable holder for a month count and a day count, so the pair can travel in an Intent or
 * Bundle. writeToParcel writes month then days, and the Parcel constructor reads them in that same
 * order; changing one order without the other swaps the two values.
 */
package cydevel.yarncount.costcalculator;

import android.os.Parcel;
import android.os.Parcelable;

public class Days_months implements Parcelable {
    public int days;
    public int month;

    /**
     * Takes month first, the reverse of the field declarations.
     */
    public Days_months(int month, int days) {
        this.days = days;
        this.month = month;
    }

    protected Days_months(Parcel in) {
        month = in.readInt();
        days = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeInt(this.month);
        parcel.writeInt(this.days);

    }
    public static final Parcelable.Creator<Days_months> CREATOR = new Parcelable.Creator<Days_months>() {
        @Override
        public Days_months createFromParcel(Parcel in) {
            return new Days_months(in);
        }

        @Override
        public Days_months[] newArray(int size) {
            return new Days_months[size];
        }
    };
}
