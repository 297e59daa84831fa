/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the chart description, of
 * which callers only switch the enabled flag.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
