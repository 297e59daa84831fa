/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a y axis (a chart holds a left
 * and a right one); AxisDependency names the one a data set goes with.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    /**
     * true puts the axis minimum at zero.
     */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        }
    }
}
