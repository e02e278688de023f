// Stand-in for MPAndroidChart 3.0.x: a ready-made set of pastel colours.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {0xFFB5E48C, 0xFFFFF59D, 0xFFFFCC80, 0xFF81D4FA, 0xFFF48FB1};
}
