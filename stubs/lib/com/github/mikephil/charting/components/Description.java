// Stand-in for MPAndroidChart 3.0.x: the description text (not drawn by this stand-in).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
