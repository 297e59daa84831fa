/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): what chart data reads from any
 * of its data sets.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /**
     * The largest x of the entries, -Float.MAX_VALUE when there are none.
     */
    float getXMax();

    void setValueTextSize(float size);

    void setValueTypeface(Typeface tf);
}
