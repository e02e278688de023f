/*
 * Supplies x-axis label text for a chart by treating each x position as an index into the list
 * given at construction.
 */
package com.example.lenovo.policing.mvp.fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * X 轴标签：x 为记录下标，取 labels 中对应的文字，超出范围为空。
 */
public class CustomXValueFormatter implements IAxisValueFormatter {

    private List<String> labels;

    public CustomXValueFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero: 2.7 gives 2, and -0.5 also gives 0.
        int i = (int) value;
        return i >= 0 && i < labels.size() ? labels.get(i) : "";
    }
}
