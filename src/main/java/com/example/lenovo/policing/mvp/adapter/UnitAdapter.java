/*
 * Shows a list of units in a RecyclerView, one text row each. The row at the selected index is
 * drawn in base_colors and every other row in text_colors1. The selected index lives in
 * thisPosition, which the owning activity reads and sets through the getter and setter; rows have
 * to be rebound for the highlight to move. Taps and long presses are passed on by row index to an
 * optional OnItemClickListener, and without one the rows ignore touches.
 */
package com.example.lenovo.policing.mvp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.SelectUnitActivity;
import com.example.lenovo.policing.mvp.bean.ItemSelectUnitBean;

import java.util.List;

/**
 * 类描述：选择部门
 */

public class UnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, and read on every bind and count, so changes to it show only
     * after the RecyclerView is notified.
     */
    private List<ItemSelectUnitBean.DataBean> list;
    /**
     * Starts at 0, so the first row is highlighted until a caller sets another index; a value
     * outside 0..size-1 highlights no row.
     */
    private int thisPosition;//选取的Tag

    private SelectUnitActivity activity;

    public UnitAdapter(SelectUnitActivity activity, List<ItemSelectUnitBean.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    /**
     * 声明item的点击事件接口
     */
    private OnItemClickListener onRecyclerViewItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);  // 点击事件

        void onLongClick(int position); // 长按事件
    }


    /**
     * 声明监听事件
     */
    public void setOnRecyclerViewItemClickListener(OnItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * 决定onCreateViewHolder()返回的对象的类型
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_select_unit, parent, false);
        return new RecViewViewHolder(view);
    }


    /**
     * 绑定数据的时候被使用
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        RecViewViewHolder viewHolder = (RecViewViewHolder) holder;//将holder转化为自定义的holder
        if (viewHolder != null) {
            // Concatenating with "" turns a null unit name into the text "null" instead of
            // throwing.
            viewHolder.tv_unit_number.setText(list.get(position).getUnitName()+"");

            if ((position == getthisPosition())) {
                viewHolder.tv_unit_number.setTextColor(activity.getResources().getColor(R.color.base_colors));

            } else {
                viewHolder.tv_unit_number.setTextColor(activity.getResources().getColor(R.color.text_colors1));

            }

        }

        //为ItemView设置监听器
        if (onRecyclerViewItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onClick(position);


                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onRecyclerViewItemClickListener.onLongClick(position);

                    // Returning false leaves the long press unconsumed, so the view may still
                    // deliver a normal click afterward.
                    return false;
                }
            });
        }

    }

    /**
     * 决定recyclerView有几个元素
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind call ever reads from it.
        return list != null ? list.size() : 0;//长度必须一致才能不出现越界的错误
    }

    /**
     * 自定义类，用来给Item定义的，其实通过它也可以对每个内容里面的控件进行设置了
     * （比如对图片设置宽高，文字设置颜色和大小等等）
     */
    class RecViewViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_unit_number;

        public RecViewViewHolder(View view) {
            super(view);
            tv_unit_number = view.findViewById(R.id.tv_unit_number);
        }
    }
}
