/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the drawing area handed to
 * value formatters. This stand-in draws no chart, so it carries nothing.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
