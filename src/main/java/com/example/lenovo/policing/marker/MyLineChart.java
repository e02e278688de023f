/*
 * Extends the MPAndroidChart line chart so that up to three optional markers are drawn at one
 * selected point. Each marker is first refreshed with the entry and then drawn at a position
 * worked out from the point's pixel coordinates in pos.
 */
package com.example.lenovo.policing.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 折线图：在选中的点上画三个标记——圆点(RoundMarker)、定位标记(PositionMarker，在点下方)
 * 和详情框(DetailsMarkerView，位置由它自己的 getOffset 决定，在点上方)。
 */
public class MyLineChart extends LineChart {
    /**
     * Each marker is optional: a null one is simply skipped when drawing.
     */
    private DetailsMarkerView mDetailsMarkerView;
    private PositionMarker mPositionMarker;
    private RoundMarker mRoundMarker;

    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDetailsMarkerView(DetailsMarkerView detailsMarkerView) {
        mDetailsMarkerView = detailsMarkerView;
    }

    public void setPositionMarker(PositionMarker positionMarker) {
        mPositionMarker = positionMarker;
    }

    public void setRoundMarker(RoundMarker roundMarker) {
        mRoundMarker = roundMarker;
    }

    @Override
    protected void drawMarkers(Canvas canvas, Entry e, MPPointF pos) {
        // 与 MPAndroidChart 一样在绘制时刷新标记内容，所以选中回调里新设的标记也能显示当前点
        if (mPositionMarker != null) {
            mPositionMarker.refreshContent(e, mHighlight);
            // Centred horizontally with its top edge on the point, so it hangs below it. For
            // example, a 40-pixel-wide marker at x=200 is drawn from x=180.
            mPositionMarker.draw(canvas, pos.x - mPositionMarker.getWidth() / 2f, pos.y);
        }
        if (mRoundMarker != null) {
            mRoundMarker.refreshContent(e, mHighlight);
            // Centred on the point both ways, so the dot sits exactly on the line's vertex.
            mRoundMarker.draw(canvas, pos.x - mRoundMarker.getWidth() / 2f, pos.y - mRoundMarker.getHeight() / 2f);
        }
        if (mDetailsMarkerView != null) {
            mDetailsMarkerView.refreshContent(e, mHighlight);
            // Drawn last, so it paints over the other two. It gets the raw point and places
            // itself.
            mDetailsMarkerView.draw(canvas, pos.x, pos.y);
        }
    }
}
