/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the legend settings, held as
 * given. Nothing draws them.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * This stub's enums hold fewer constants than MPAndroidChart's. The library also has RIGHT
     * here, TOP and CENTER for vertical alignment, and VERTICAL for orientation.
     */
    public enum LegendHorizontalAlignment {
        LEFT, CENTER
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    private boolean mWordWrapEnabled = false;
    private boolean mDrawInside = false;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }
}
