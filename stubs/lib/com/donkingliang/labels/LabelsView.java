// Stand-in for LabelsView (com.donkingliang.labels): TextView labels laid out in wrapping rows, with
// none/single/multi selection kept in the order the labels were selected.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {

    public enum SelectType { NONE, SINGLE, MULTI }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<String> mLabels = new ArrayList<>();
    private final List<Integer> mSelects = new ArrayList<>();
    private SelectType mSelectType = SelectType.NONE;
    private int mMaxSelect;
    private OnLabelSelectChangeListener mListener;
    private final float mDp;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Label text size, padding, colors and the 8dp gaps are fixed in this stub, and the
        // AttributeSet goes only to ViewGroup, unlike the library, which reads these styles from
        // its XML attributes such as labelTextColor and labelBackground.
        mDp = getResources().getDisplayMetrics().density;
    }

    /** Replaces the labels; the selection is emptied without notifying. */
    public void setLabels(List<String> labels) {
        removeAllViews();
        mLabels.clear();
        mSelects.clear();
        if (labels != null) {
            mLabels.addAll(labels);
        }
        for (int i = 0; i < mLabels.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(mLabels.get(i));
            tv.setTextSize(14);
            tv.setPadding((int) (12 * mDp), (int) (6 * mDp), (int) (12 * mDp), (int) (6 * mDp));
            tv.setOnClickListener(v -> toggle(position));
            paint(tv, false);
            addView(tv);
        }
    }

    public void setSelectType(SelectType selectType) {
        mSelectType = selectType;
    }

    /** 0 means no limit. */
    public void setMaxSelect(int maxSelect) {
        mMaxSelect = maxSelect;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mListener = listener;
    }

    /** Selects these positions as taps would (same type and limit rules), notifying each change. */
    public void setSelects(List<Integer> positions) {
        for (int p : positions) {
            if (p >= 0 && p < mLabels.size() && !mSelects.contains(p)) {
                toggle(p);
            }
        }
    }

    public void clearAllSelect() {
        for (int p : new ArrayList<>(mSelects)) {
            select(p, false);
        }
    }

    public List<Integer> getSelectLabels() {
        return new ArrayList<>(mSelects);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> datas = new ArrayList<>();
        for (int p : mSelects) {
            datas.add((T) mLabels.get(p));
        }
        return datas;
    }

    private void toggle(int p) {
        if (mSelects.contains(p)) {
            select(p, false);
        } else if (mSelectType == SelectType.SINGLE) {
            clearAllSelect();
            select(p, true);
        } else if (mSelectType == SelectType.MULTI && (mMaxSelect <= 0 || mSelects.size() < mMaxSelect)) {
            select(p, true);
        }
    }

    private void select(int p, boolean on) {
        if (on) {
            mSelects.add(p);
        } else {
            mSelects.remove(Integer.valueOf(p));
        }
        TextView tv = (TextView) getChildAt(p);
        paint(tv, on);
        if (mListener != null) {
            mListener.onLabelSelectChange(tv, mLabels.get(p), on, p);
        }
    }

    private static void paint(TextView tv, boolean on) {
        tv.setSelected(on);
        tv.setTextColor(on ? Color.WHITE : 0xFF333333);
        tv.setBackgroundColor(on ? 0xFF3F8CF4 : 0xFFEEEEEE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int max = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int[] size = flow(max, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Places the labels left to right, starting a new row when one does not fit; returns {width, height}. */
    private int[] flow(int max, boolean place) {
        int gap = (int) (8 * mDp), x = 0, y = 0, rowH = 0, w = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int cw = c.getMeasuredWidth(), ch = c.getMeasuredHeight();
            if (x > 0 && x + cw > max) {
                x = 0;
                y += rowH + gap;
                rowH = 0;
            }
            if (place) {
                c.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + cw, getPaddingTop() + y + ch);
            }
            w = Math.max(w, x + cw);
            x += cw + gap;
            rowH = Math.max(rowH, ch);
        }
        return new int[]{w, y + rowH};
    }
}
