/*
 * RecyclerView adapter giving one item_housing_information row per HouseInfoBean.DataBean in the
 * given list. When each DefaultHolder is built, ButterKnife fills its tv_house_number,
 * recyclerView and rl_item views. A click listener can be stored through setOnItemClickListener.
 */
package com.example.lenovo.policing.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.bean.HouseInfoBean;

import java.util.List;

public class HouseInfoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<HouseInfoBean.DataBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public HouseInfoAdapter(Context context, List<HouseInfoBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are read.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housing_information, parent, false);
        return new DefaultHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DefaultHolder) {
            DefaultHolder defaultHolder = (DefaultHolder) holder;

        }

    }

    @Override
    public int getItemCount() {
        // The list is kept by reference and must not be null; later changes to it show only after
        // the caller notifies the adapter.
        return mList.size();
    }


    // 点击事件回调 start
    public interface OnItemClickListener {
        void onclick(View view, int position);

    }

    /**
     * 接口
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    //  点击事件回调 end

    class DefaultHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_house_number)
        TextView tvHouseNumber;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.rl_item)
        LinearLayout rlItem;

        public DefaultHolder(View view) {
            super(view);
            // Binding here runs HouseInfoAdapter$DefaultHolder_ViewBinding, which throws if any of
            // the three ids is missing from the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
