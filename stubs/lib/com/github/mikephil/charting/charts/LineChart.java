// Stand-in for MPAndroidChart 3.0.x: draws each data set as a plain polyline scaled to fit the view
// (y from 0 or the lowest value up to the highest), the x labels under it and a line at the selected
// entry. A touch selects the nearest entry and tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class LineChart extends BarLineChartBase {
    protected LineData mData;
    private float mMinX, mMaxX, mMinY, mMaxY;
    private final float mDp;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDp = getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(LineData data) {
        mData = data;
        mMinX = mMinY = Float.MAX_VALUE;
        mMaxX = mMaxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                mMinX = Math.min(mMinX, e.getX());
                mMaxX = Math.max(mMaxX, e.getX());
                mMinY = Math.min(mMinY, e.getY());
                mMaxY = Math.max(mMaxY, e.getY());
            }
        }
        // Forcing the minimum to 0 keeps 0 inside the y range in this stub, unlike MPAndroidChart,
        // whose y axis starts from the lowest value (less its bottom spacing) unless a minimum is
        // set.
        mMinY = Math.min(mMinY, 0);
        invalidate();
    }

    @Override
    public void clear() {
        mData = null;
        super.clear();
    }

    /** Pixel position of e in this view (24dp kept free at the left, top and bottom, 8dp at the right). */
    protected MPPointF getPixelForEntry(Entry e) {
        float left = 24 * mDp, top = 24 * mDp, bottom = getHeight() - 24 * mDp;
        return new MPPointF(left + (e.getX() - mMinX) * (getWidth() - 8 * mDp - left) / Math.max(mMaxX - mMinX, 1),
                bottom - (e.getY() - mMinY) * (bottom - top) / Math.max(mMaxY - mMinY, 1));
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h.getDataSetIndex() >= mData.getDataSets().size()) {
            return null;
        }
        for (Entry e : mData.getDataSets().get(h.getDataSetIndex()).getValues()) {
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        List<ILineDataSet> sets = mData.getDataSets();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && !sets.isEmpty()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize() * mDp);
            for (Entry e : sets.get(0).getValues()) {
                canvas.drawText(mXAxis.getFormattedLabel(e.getX()), getPixelForEntry(e).x, getHeight() - 8 * mDp, mPaint);
            }
        }
        for (ILineDataSet set : sets) {
            MPPointF last = null;
            for (Entry e : set.getValues()) {
                MPPointF p = getPixelForEntry(e);
                mPaint.setColor(set.getColor());
                mPaint.setStrokeWidth(set.getLineWidth() * mDp);
                if (last != null) {
                    canvas.drawLine(last.x, last.y, p.x, p.y, mPaint);
                }
                if (mData.isDrawValuesEnabled()) {
                    mPaint.setTextSize(10 * mDp);
                    canvas.drawText(String.valueOf(Math.round(e.getY())), p.x, p.y - 6 * mDp, mPaint);
                }
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(p.x, p.y, set.getCircleRadius() * mDp, mPaint);
                }
                last = p;
            }
        }
        Entry e = mHighlight == null ? null : getEntryForHighlight(mHighlight);
        if (e != null) {
            ILineDataSet set = sets.get(mHighlight.getDataSetIndex());
            MPPointF p = getPixelForEntry(e);
            if (set.isDrawHighlightIndicatorsEnabled()) {
                mPaint.setColor(set.getHighLightColor());
                mPaint.setStrokeWidth(set.getHighlightLineWidth() * mDp);
                canvas.drawLine(p.x, 24 * mDp, p.x, getHeight() - 24 * mDp, mPaint);
            }
            // The hook draws nothing in this stub, whereas MPAndroidChart draws the MarkerView
            // given to setMarker at each highlighted value.
            drawMarkers(canvas, e, p);
        }
    }

    /** Hook drawn last, over the highlighted entry e at pixel pos; draws nothing here. */
    protected void drawMarkers(Canvas canvas, Entry e, MPPointF pos) {
    }

    /**
     * Down, or a move onto another entry, selects the entry nearest the finger (nearest in x, then
     * in y among sets sharing that x), highlights it and calls the listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        Highlight best = null;
        float bestDx = 0, bestDy = 0;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) {
                continue;
            }
            for (Entry e : sets.get(i).getValues()) {
                MPPointF p = getPixelForEntry(e);
                float dx = Math.abs(p.x - ev.getX()), dy = Math.abs(p.y - ev.getY());
                if (best == null || dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    best = new Highlight(e.getX(), e.getY(), i);
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        // A tap on the entry already selected selects it again here, unlike MPAndroidChart, which
        // clears the highlight and calls onNothingSelected; this stub never calls
        // onNothingSelected.
        if (best != null && (action == MotionEvent.ACTION_DOWN || mHighlight == null
                || best.getX() != mHighlight.getX() || best.getDataSetIndex() != mHighlight.getDataSetIndex())) {
            highlightValue(best);
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(getEntryForHighlight(best), best);
            }
        }
        return true;
    }
}
