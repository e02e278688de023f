/*
 * Chart marker that only inflates the item_chart_round layout, adding no content updates or offset
 * of its own.
 */
package com.example.lenovo.policing.marker;

import android.content.Context;

import com.example.lenovo.policing.R;
import com.github.mikephil.charting.components.MarkerView;

/**
 * 自定义图表标记
 */
public class RoundMarker extends MarkerView {

    public RoundMarker(Context context) {
        super(context, R.layout.item_chart_round);
    }


}
