/*
 * Single-choice list of Commount names. The row whose position equals thisPosition is drawn with
 * its checkbox ticked and in the highlight color, and all others are unticked in the plain text
 * color. Taps are passed to the listener's onClick with the row position, and a change to
 * thisPosition shows only once rows are rebound.
 */
package com.example.lenovo.policing.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.bean.Commount;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {

    Context mContext;

    List<Commount> dataList;


    /**
     * Defaults to 0, so the first row is drawn selected until setThisPosition changes it.
     */
    private int thisPosition;       //当前被点击的位置

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    private OnItemClickListener onRecyclerViewItemClickListener;


    public interface OnItemClickListener {
        void onLongClick(int position);

        void onClick(int position);
    }


    public void setOnRecyclerViewItemClickListener(OnItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public InformationAdapter(Context mContext, List<Commount> dataList) {
        this.mContext = mContext;

        this.dataList = dataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_commount,parent,false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Holders are recycled, so the tick left from an earlier row is cleared before the check
        // below.
        holder.tv_community_checkbox.setChecked(false);      //先设置为未选中

        if (holder != null) {

            holder.tv_community_name.setText(dataList.get(position).getCommountName());


            // Example: with thisPosition 2, row 2 gets the tick and base_colors, while rows 0, 1
            // and 3 get text_colors1.
            if (position == getthisPosition()) {                                           //如果当前的位置选中，则设置选中文字的颜色并让
                holder.tv_community_checkbox.setChecked(true);                            //checkBox设置打勾
                holder.tv_community_name.setTextColor(mContext.getResources().getColor(R.color.base_colors));
            } else {
                holder.tv_community_name.setTextColor(mContext.getResources().getColor(R.color.text_colors1));
            }
        }

        // The handler is attached only if a listener is already set at bind time; rows bound
        // before setOnRecyclerViewItemClickListener get none until rebound.
        if (onRecyclerViewItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reports the position from bind time, not the holder's current adapter
                    // position.
                    onRecyclerViewItemClickListener.onClick(position);
                }
            });

        }

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView  tv_community_name;
        CheckBox  tv_community_checkbox;
        LinearLayout  itemViews;

        public ViewHolder(View view) {
            super(view);

            itemViews = view.findViewById(R.id.itemView);
            tv_community_name = view.findViewById(R.id.tv_community_name);
            tv_community_checkbox = view.findViewById(R.id.tv_community_checkbox);

        }

    }


}
