/*
 * Draws a radar chart in onDraw from three inputs that are set independently: titles fix the
 * number of axes, data gives one value per axis, and maxValue maps values to a radius. Each setter
 * replaces its input and calls invalidate, so the view redraws with whatever combination is
 * current. polygon builds both the grid rings and the data shape; the two differ only in whether
 * values are passed.
 */
package com.example.lenovo.policing.viewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图：多边形网格、顶点标题、数据区域填充。标题与数据按下标一一对应，数值按 maxValue 缩放。
 */
public class RadarView extends View {

    /**
     * Stays 0 until setMaxValue is called, and while it is 0 the data shape is not drawn.
     */
    private double maxValue = 0;
    private List<String> titles = new ArrayList<>();
    private List<Double> data = new ArrayList<>();
    private Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.parseColor("#DDDDDD"));
        textPaint.setColor(Color.parseColor("#888888"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dataPaint.setColor(Color.parseColor("#802F7CF6"));
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        invalidate();
    }

    public void setData(List<Double> data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titles.size();
        // Fewer than three titles cannot form a polygon, so nothing is drawn, not even the grid.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves a margin of two text sizes for the titles. For example, a 400×300 view at density
        // 1 has 12-pixel text, giving a radius of min(200, 150) − 24 = 126.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 2;
        // For example, five titles place the axes 2π/5, or 72 degrees, apart.
        double angle = 2 * Math.PI / count;
        //网格：5 层多边形 + 中心到顶点的连线
        for (int level = 1; level <= 5; level++) {
            canvas.drawPath(polygon(cx, cy, radius * level / 5, angle, count, null), webPaint);
        }
        for (int i = 0; i < count; i++) {
            // Angle 0 points straight up. sin gives the x offset and minus cos gives y, because
            // screen y grows downward.
            float x = (float) (cx + radius * Math.sin(angle * i));
            float y = (float) (cy - radius * Math.cos(angle * i));
            canvas.drawLine(cx, cy, x, y, webPaint);
            //顶点标题
            float tx = (float) (cx + (radius + textPaint.getTextSize()) * Math.sin(angle * i));
            // Titles sit one text size beyond the outer ring. Adding half the text size lowers the
            // baseline, so each label sits roughly centred on its point.
            float ty = (float) (cy - (radius + textPaint.getTextSize()) * Math.cos(angle * i)) + textPaint.getTextSize() / 2;
            canvas.drawText(titles.get(i), tx, ty, textPaint);
        }
        //数据区域
        if (maxValue > 0 && data.size() >= count) {
            canvas.drawPath(polygon(cx, cy, radius, angle, count, data), dataPaint);
        }
    }

    private Path polygon(float cx, float cy, float r, double angle, int count, List<Double> values) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            // Each value becomes a fraction of maxValue capped at 1. With maxValue 100, a value of
            // 150 reaches the outer ring and 40 lands at 0.4 of the radius.
            double len = values == null ? r : r * Math.min(values.get(i) / maxValue, 1);
            float x = (float) (cx + len * Math.sin(angle * i));
            float y = (float) (cy - len * Math.cos(angle * i));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
