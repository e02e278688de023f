/*
 * Adapter listing population movement by time point, with each row showing the time, the export
 * count and the import count. Tapping a nonzero export count opens PopulationflowActivity with
 * flag "0", and a nonzero import count opens it with flag "1". Both pass the row's time point as
 * "dateTime", and a count of 0 makes the tap do nothing.
 */
package com.example.lenovo.policing.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.PopulationflowActivity;
import com.example.lenovo.policing.mvp.bean.PopulationMobilityBean;

import java.util.List;

/**
 *  人口流动
 */
public class PopulationAdapter extends RecyclerView.Adapter {
    private Activity mContext;
    private List<PopulationMobilityBean.Data.RecordsBean> mList;

    public PopulationAdapter(Activity mContext, List<PopulationMobilityBean.Data.RecordsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_population, parent, false);
        return new DefaultHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DefaultHolder) {
            DefaultHolder defaultHolder = (DefaultHolder) holder;
            // Concatenating with "" turns the time point and the numeric counts into text, with a
            // null time point shown as "null".
            defaultHolder.tv_time.setText(""+mList.get(position).getTimePoint());
            defaultHolder.tv_out_account.setText(""+mList.get(position).getExportCount());
            defaultHolder.tv_in_account.setText(""+mList.get(position).getImportCount());

            defaultHolder.tv_out_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the count for the position captured at bind time; with a count of 0 no
                    // screen opens.
                    if (mList.get(position).getExportCount() == 0){
                        return;
                    }

                    Intent intent = new Intent(mContext,PopulationflowActivity.class);

                    Bundle bundle = new Bundle();

                    // Extras go straight on the intent here, while the import path below puts them
                    // in a Bundle; either way the receiver gets String extras flag and dateTime.
                    intent.putExtra("flag","0");

                    intent.putExtra("dateTime",mList.get(position).getTimePoint());

                    intent.putExtras(bundle);
                    // mContext is an Activity, so startActivity opens the screen in the current
                    // task.
                    mContext.startActivity(intent);
                }
            });
            defaultHolder.tv_in_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mList.get(position).getImportCount() == 0){
                        return;
                    }

                    Intent intent = new Intent(mContext,PopulationflowActivity.class);

                    Bundle bundle = new Bundle();

                    // putExtras copies these two keys onto the intent, so the receiver reads them
                    // the same way as on the export path.
                    bundle.putString("flag","1");

                    bundle.putString("dateTime",mList.get(position).getTimePoint());

                    intent.putExtras(bundle);

                    mContext.startActivity(intent);

                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // mList must not be null.
        return mList.size();
    }



    class DefaultHolder extends RecyclerView.ViewHolder {


        TextView tv_time;
        TextView  tv_out_account;
        TextView  tv_in_account;

        public DefaultHolder(View view) {
            super(view);

            tv_time = view.findViewById(R.id.tv_time);
            tv_out_account = view.findViewById(R.id.tv_out_account);
            tv_in_account = view.findViewById(R.id.tv_in_account);


        }
    }
}
