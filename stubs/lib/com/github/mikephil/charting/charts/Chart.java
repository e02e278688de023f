// Stand-in for MPAndroidChart 3.0.x: the base chart view, holding the components, the selection
// listener and the current highlight. Animation is not kept: animateX just redraws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class Chart extends View {
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mTouchEnabled = true;
    /** The selected entry, or null. */
    protected Highlight mHighlight;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void clear() {
        mHighlight = null;
        invalidate();
    }

    /**
     * Selects the entry h points at (null or no such entry: none) and redraws. Calls
     * refreshMarkers, not the selection listener.
     */
    public void highlightValue(Highlight h) {
        Entry e = h == null ? null : getEntryForHighlight(h);
        mHighlight = e == null ? null : h;
        if (e != null) {
            refreshMarkers(e, h);
        }
        invalidate();
    }

    /** The entry h points at, or null. */
    protected Entry getEntryForHighlight(Highlight h) {
        return null;
    }

    /** Hook run on each new highlight, for subclasses to call refreshContent on their markers. */
    protected void refreshMarkers(Entry e, Highlight h) {
    }
}
