/*
 * Lists the records of where a person lived, read from the serialized "list" extra, in a vertical
 * RecyclerView. onCreate copies the records into mList and only then builds InformationAdapter
 * over that same list, and onRestart refills the list from the extra and notifies the adapter.
 * Each row shows the address and the move-in time. It then shows either the move-out time with one
 * label, or a living-now text with another, depending on whether a move-out time is set.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.PopulationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 居住记录
 *
 */
public class FlowRecordActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView; onRestart uses it, and onRestart only runs after onCreate has built it.
     */
    InformationAdapter mAdapter;
    /**
     * The adapter holds this same list, so clearing and refilling it is enough before notifying.
     */
    List<PopulationInfoBean.Data.PersonLiveListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_flow_record);
        setTvTitle("居住记录");
        // addRecords only fills mList, so it can run before initView builds the adapter over that
        // list.
        addRecords();
        initView();
    }

    /**
     * Refills the list from the extra, the records' only source, and tells the adapter.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mList.clear();
        addRecords();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the extra's records into mList, so the extra still holds them for onRestart. If it is
     * absent, mList stays empty and the adapter shows zero rows.
     */
    private void addRecords() {
        // The extra is cast unchecked: a missing extra gives null, which is handled below, while a
        // value of another type would throw ClassCastException here.
        List<PopulationInfoBean.Data.PersonLiveListBean> list = (List<PopulationInfoBean.Data.PersonLiveListBean>) getIntent().getSerializableExtra("list");
        if (list != null) {
            mList.addAll(list);
        }
    }

    private void initView() {
        mAdapter = new InformationAdapter(mList);
        // The adapter and the layout manager are both in place before the first layout pass.
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }


    class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {

        List<PopulationInfoBean.Data.PersonLiveListBean> dataList;

        public InformationAdapter(List<PopulationInfoBean.Data.PersonLiveListBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public InformationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_flow_record, parent, false);//视图
            return new InformationAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tv_address2.setText(dataList.get(position).getAddressX());
            // String concatenation turns the value into text, so a null time shows as "null".
            holder.tv_import_time2.setText(""+dataList.get(position).getCreateTimeX());
            // A move-out time that is neither null nor empty is shown with the label 原住址;
            // otherwise the row reads 居住中 with 现住址.
            if(dataList.get(position).getMoveoutTime()!=null&&!dataList.get(position).getMoveoutTime().equals("")) {
                holder.tv_export_time2.setText(""+dataList.get(position).getMoveoutTime());
                holder.tv_address.setText("原住址");
            }else{
                holder.tv_export_time2.setText("居住中");
                holder.tv_address.setText("现住址");
            }

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * All four TextViews are looked up once per holder and reused each time the holder is
             * bound.
             */
            TextView tv_address, tv_address2, tv_import_time2, tv_export_time2;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_address = itemView.findViewById(R.id.tv_address);
                tv_address2 = itemView.findViewById(R.id.tv_address2);
                tv_import_time2 = itemView.findViewById(R.id.tv_import_time2);
                tv_export_time2 = itemView.findViewById(R.id.tv_export_time2);
            }
        }
    }

}
