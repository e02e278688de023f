/*
 * Shows one row per community, with its name and a checkbox. The check state and the name colour
 * are read from the static isSelected map, keyed by row position. A row click is only reported to
 * OnItemClickLitener with the row view and its adapter position. The adapter never writes
 * isSelected after construction, so a change of selection has to be made in the map by the caller
 * and then shown by rebinding.
 */
package com.example.lenovo.policing.mvp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.bean.CommunityBean;

import java.util.HashMap;
import java.util.List;

/**
 * 勾选框 的adapter ---》小区多选
 */
public class MultiAdapter extends RecyclerView.Adapter<MultiAdapter.ViewHolder> {

    private List<CommunityBean.Data.PageInfoListBean> datas;
    /**
     * Static, shared by every MultiAdapter, keyed by row position. Each construction replaces it
     * with every row unselected.
     */
    public static HashMap<Integer, Boolean> isSelected;
    private OnItemClickLitener mOnItemClickLitener;

    public MultiAdapter(List<CommunityBean.Data.PageInfoListBean> dataList) {
        // Keeps the caller's list itself, so later changes to it are seen by getItemCount and
        // onBindViewHolder.
        this.datas = dataList;
        isSelected = new HashMap<Integer, Boolean>();
        // For three communities this yields {0=false, 1=false, 2=false}. The map covers only the
        // rows present at this moment.
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_commount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Unboxing needs an entry for this position; entries exist only for the rows present when
        // the adapter was built.
        boolean selected = isSelected.get(position);
        holder.tv_community_name.setText(datas.get(position).getCommunityName());
        holder.tv_community_checkbox.setChecked(selected);
        // Both colours and the checkbox are set on every bind because holders are recycled;
        // otherwise a reused row would keep the previous row's state.
        holder.tv_community_name.setTextColor(holder.itemView.getResources().getColor(selected ? R.color.base_colors : R.color.text_colors1));
        // A new listener is set on each bind, replacing the one from the holder's previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be set after the rows are bound, so it is read at click time.
                if (mOnItemClickLitener != null) {
                    // getAdapterPosition is read at click time rather than using the bound
                    // position, so the position stays current after changes. It can be
                    // RecyclerView.NO_POSITION if the row is being removed.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the two child views so binding does not search the row each time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_community_name;
        CheckBox tv_community_checkbox;

        public ViewHolder(View view) {
            super(view);
            tv_community_name = view.findViewById(R.id.tv_community_name);
            tv_community_checkbox = view.findViewById(R.id.tv_community_checkbox);
        }
    }
}
