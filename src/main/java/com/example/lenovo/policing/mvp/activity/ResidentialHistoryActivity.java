/*
 * Shows the people who have lived in one house as a vertical list. onCreate reads the house id
 * from the launching intent and asks the presenter for that house's history. The presenter answers
 * through success or failed. success refills the shared list mList in place, and the adapter holds
 * that same list. It then refreshes the adapter, or shows the no-data panel when the result is
 * empty. Each row shows a photo, move-in and move-out times, the name with the phone number, a
 * role, personal details and an optional tag.
 */
package com.example.lenovo.policing.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.LivedHistoryBean;
import com.example.lenovo.policing.mvp.presenter.ResidentHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 居住历史人员
 */

public class ResidentialHistoryActivity extends BaseActivity implements IView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /**
     * initView builds the adapter over mList itself, so changing mList and notifying the adapter
     * is enough to update the rows.
     */
    InformationAdapter mAdapter;
    private String houseId;
    /**
     * The presenter is created with this activity as its view, so its responses arrive in success
     * and failed.
     */
    ResidentHistoryPresenter mPresenter = new ResidentHistoryPresenter(this);
    int pageSize = 20;
    int pageNum = 1;
    int pages = 0;
    /**
     * This list is shared with the adapter. It is cleared and refilled, never replaced, so the
     * adapter always sees the current rows.
     */
    List<LivedHistoryBean.Data> mList = new ArrayList<LivedHistoryBean.Data>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_residental_history);
        setTvTitle("居住历史人员");
        // The request is sent before initView creates the adapter. If an answer arrives first,
        // success still fills mList, and the adapter built over mList picks those rows up.
        getIntentData();
        initView();


    }

    private void getIntentData() {
        // The launching intent must carry extras holding "houseId"; getExtras() returns null when
        // there are none.
        houseId = getIntent().getExtras().getString("houseId");
        mPresenter.getPersonLiveHistory(houseId);

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }


    private void initView() {
        mAdapter = new InformationAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ResidentialHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void success(Object data) {
        // Responses of any other type are ignored.
        if (data instanceof LivedHistoryBean) {
            LivedHistoryBean livedHistoryBean = (LivedHistoryBean) data;
            if (livedHistoryBean != null) {
                // Clearing before addAll makes a repeated response replace the rows instead of
                // appending to them.
                mList.clear();
                mList.addAll(livedHistoryBean.getData());

                // An empty result shows the no-data panel instead of the list.
                if (mList != null && mList.size() > 0) {
                    rlNodata.setVisibility(View.GONE);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }

                } else {
                    rlNodata.setVisibility(View.VISIBLE);

                }

            }

        }

    }

    @Override
    public void failed(String msg) {

    }

    class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {
        List<LivedHistoryBean.Data> dataList;


        public InformationAdapter(List<LivedHistoryBean.Data> list) {
            this.dataList = list;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The position indexes straight into the shared list, so the list's size must match
            // getItemCount.
            LivedHistoryBean.Data data = dataList.get(position);

            // Glide loads the photo cropped to a circle. The default head drawable is shown while
            // loading, for a null URL and on failure.
            Glide.with(ResidentialHistoryActivity.this).load(data.getPic()).apply(RequestOptions
                    .placeholderOf(R.drawable.info_head).
                            fallback(R.drawable.info_head).error(R.drawable.info_head).circleCrop())
                    .into(holder.ivInfoHead);

            // The labels read move-out time and move-in time, and each value is appended
            // unformatted.
            holder.tvExportTime.setText("迁出时间："+data.getMoveoutTime());
            holder.tvImportTime.setText("入住时间："+data.getCreateTime());
            holder.tvName.setText(data.getName()+"("+data.getPhone()+")");
            holder.tvJuese.setText(data.getLiveType());
            // Sex, nation code and province are joined with slashes in that order.
            holder.tv_person_property.setText(data.getSex()+"/"+data.getNationCode()+"/"+data.getProvince());
            holder.tvTagType.setText(data.getTag());
            // Holders are recycled, so visibility is set in both branches: a row with no tag must
            // hide a tag view that an earlier row may have shown.
            if (TextUtils.isEmpty(data.getTag())){
                holder.tvTagType.setVisibility(View.GONE);
            }else {
                holder.tvTagType.setVisibility(View.VISIBLE);

            }


        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_residental_history, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return dataList == null ? 0 : dataList.size();
        }

        /**
         * The fields are filled by the ButterKnife binding that the constructor triggers for this
         * row's view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_info_head)
            ImageView ivInfoHead;
            @BindView(R.id.tv_export_time)
            TextView tvExportTime;
            @BindView(R.id.tv_import_time)
            TextView tvImportTime;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_juese)
            TextView tvJuese;

            @BindView(R.id.tv_person_property)
            TextView tv_person_property;
            @BindView(R.id.tv_tag_type)
            TextView tvTagType;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

}
