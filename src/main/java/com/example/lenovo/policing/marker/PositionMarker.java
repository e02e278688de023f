/*
 * Chart marker that only inflates the item_chart_post layout, keeping MarkerView's default content
 * refresh and offset.
 */
package com.example.lenovo.policing.marker;

import android.content.Context;

import com.example.lenovo.policing.R;
import com.github.mikephil.charting.components.MarkerView;

public class PositionMarker extends MarkerView {

    public PositionMarker(Context context) {
        super(context, R.layout.item_chart_post);
    }
}
