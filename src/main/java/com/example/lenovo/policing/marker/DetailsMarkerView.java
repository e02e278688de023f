/*
 * Draws the chart tooltip for a touched entry. It shows the entry's Y value rounded to whole
 * persons, or a no-data text when Y is exactly zero. It also shows a period label read from the
 * record list at the entry's X index. When type is 1 the label is a week label, and for any other
 * type the raw time point is shown.
 */
package com.example.lenovo.policing.marker;

import android.content.Context;
import android.widget.TextView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.bean.PopulationMobilityBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.math.BigDecimal;
import java.util.List;

public class DetailsMarkerView extends MarkerView {

    Context context;
    int type = 0;
    /**
     * Records are looked up by casting the entry's X to int, so each X plotted must be a valid
     * index into this list.
     */
    List<PopulationMobilityBean.Data.RecordsBean> mList;
    private TextView mTvMonth;
    private TextView mTvChart1;

    public DetailsMarkerView(int type, Context context, List<PopulationMobilityBean.Data.RecordsBean> mList) {
        super(context, R.layout.item_chart_des_marker_item_3);
        this.mList = mList;
        this.context = context;
        this.type = type;
        mTvMonth = findViewById(R.id.tv_chart_month);
        mTvChart1 = findViewById(R.id.tv_chart_1);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        try {
            if (e.getY() == 0f) {
                mTvChart1.setText("暂无数据变化");
            } else {
                mTvChart1.setText(concat(e.getY(), ""));
            }
            // With type 1, time point "1" gets the current-week label and any other value n
            // becomes "第n周"; for example "3" shows "第3周".
            if (type == 1) {
                if (mList.get((int) e.getX()).getTimePoint().equals("1")) {
                    mTvMonth.setText("本周");
                } else {
                    mTvMonth.setText("第" + mList.get((int) e.getX()).getTimePoint() + "周");
                }
            } else {
                mTvMonth.setText(mList.get((int) e.getX()).getTimePoint());
            }

        } catch (Exception e1) {
            // An out-of-range X or a null record is caught here, so any label set before the
            // failure stays and the marker is still laid out.
            e1.printStackTrace();
        }

        // this will perform necessary layouting
        super.refreshContent(e, highlight);

    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the marker sits centred
        // above the highlighted point; the division is integer division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


    /**
     * Rounds half up to a whole number and appends the persons unit; for example 12.5f gives
     * "13人", with extData placed in front.
     */
    public String concat(float s, String extData) {
        BigDecimal no = new BigDecimal(s);
        String ret = no.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
        return extData + ret + "人";
    }

}
