// Stand-in for MPAndroidChart 3.0.x: what a LineChart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    float getCircleRadius();

    /** Whether a touch can select this set's entries. */
    boolean isHighlightEnabled();

    /** Whether a vertical line marks the selected entry. */
    boolean isDrawHighlightIndicatorsEnabled();

    int getHighLightColor();

    float getHighlightLineWidth();
}
