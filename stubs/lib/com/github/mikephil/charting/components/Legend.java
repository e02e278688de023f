// Stand-in for MPAndroidChart 3.0.x: the legend (not drawn by this stand-in).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
