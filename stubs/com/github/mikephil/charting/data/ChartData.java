/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the data sets a chart shows,
 * held as given.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected final List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        return getDataSets().get(index);
    }

    public void addDataSet(T d) {
        mDataSets.add(d);
    }

    /**
     * The largest x over all data sets, -Float.MAX_VALUE when there are no entries.
     */
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : getDataSets()) {
            max = Math.max(max, set.getXMax());
        }
        return max;
    }

    public void setValueTextSize(float size) {
        for (T set : getDataSets()) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTypeface(Typeface tf) {
        for (T set : getDataSets()) {
            set.setValueTypeface(tf);
        }
    }
}
