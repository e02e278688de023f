// Stand-in for MPAndroidChart 3.0.x: a y axis (not drawn by this stand-in).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    public void setDrawZeroLine(boolean enabled) {
    }
}
