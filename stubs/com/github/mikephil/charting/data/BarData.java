/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the bar data sets of a chart and
 * the bar width, in x units.
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    private float mBarWidth = 0.85f;

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }
}
