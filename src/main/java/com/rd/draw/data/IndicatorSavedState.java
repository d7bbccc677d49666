/*
 * Saves the selected position, its offset and the page count into a Parcel on top of the base
 * state the superclass writes. writeToParcel appends the three ints after super's data, and
 * createFromParcel reads them back in that same order, so the two sequences must change together.
 */
package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class IndicatorSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<IndicatorSavedState> CREATOR = new Parcelable.Creator<IndicatorSavedState>() {
        @Override
        public IndicatorSavedState createFromParcel(Parcel parcel) {
            // The Parcel constructor lets the superclass read its own state first, which leaves
            // the parcel at the three ints read next.
            IndicatorSavedState savedState = new IndicatorSavedState(parcel);
            savedState.selectedPosition = parcel.readInt();
            savedState.selectedPositionOffset = parcel.readInt();
            savedState.pageCount = parcel.readInt();
            return savedState;
        }

        @Override
        public IndicatorSavedState[] newArray(int i) {
            return new IndicatorSavedState[i];
        }
    };
    public int pageCount;
    public int selectedPosition;
    public int selectedPositionOffset;

    public IndicatorSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public IndicatorSavedState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.selectedPosition);
        parcel.writeInt(this.selectedPositionOffset);
        parcel.writeInt(this.pageCount);
    }
}
