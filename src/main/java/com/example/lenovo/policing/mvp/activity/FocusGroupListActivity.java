/*
 * Shows a paged list of persons for the unit id and focus-group code passed in the Intent, with
 * pull-to-refresh and pull-up loading. The presenter fetches one page per call and reports back
 * through success, which appends to mList, or failed. The adapter draws mList itself. Refresh
 * restarts at page 1 with an empty list, and load-more steps pageNum until it passes the page
 * count from the last reply. Tapping a row opens the person's detail screen for a result, and a
 * returned tag updates only that row.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.FocusGroupPersonsBean;
import com.example.lenovo.policing.mvp.presenter.FocusGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FocusGroupListActivity extends BaseActivity implements IView {
    /**
     * Created with this activity as its view, so replies come back through success and failed.
     */
    FocusGroupPresenter mPresenter = new FocusGroupPresenter(this);
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    InformationAdapter mAdapter;
    List<FocusGroupPersonsBean.DataBean.PersonsBean> mList = new ArrayList<>();
    String unitId = "", focusGroupCode = "";
    String title = "";
    /**
     * pageNum is the 1-based page last asked for, and pageSize is sent as text with every request.
     * pages holds the page count from the latest reply and stays 0 until one arrives.
     */
    int pageNum = 1, pageSize = 30;
    int pages = 0;
    /**
     * clickedPosition is the row index opened in the detail screen, so that row can be updated when the
     * result returns.
     */
    int clickedPosition = 0, isFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_populatoin_list);
        // The launching Intent must carry extras, or these lookups throw; a missing key leaves its
        // field null.
        title = getIntent().getExtras().getString("title");
        unitId = getIntent().getExtras().getString("unitId");
        focusGroupCode = getIntent().getExtras().getString("focusGroupCode");
        setTvTitle(title);
        initView();
    }

    private void initView() {
        // The adapter gets mList itself, so any change made to mList here is what the adapter
        // shows once it is notified.
        mAdapter = new InformationAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        refreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and empties the list before asking, so success
                // appends the new first page to an empty list rather than after the old rows.
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                // Ends the header animation after a fixed 1000 ms, without waiting for the
                // request.
                refreshLayout.finishRefresh(1000);
                mPresenter.getFocusGroupList(unitId, focusGroupCode, "" + pageSize, "" + pageNum);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pages = 3, a pull on page 3 moves pageNum to 4, which is past
                // pages, so only the toast shows and no request is sent. Before the first reply
                // pages is 0, so any pull takes that branch.
                pageNum++;
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showToast("已最后一页");
                } else {
                    mPresenter.getFocusGroupList(unitId, focusGroupCode, "" + pageSize, "" + pageNum);
                }
            }
        });
        mPresenter.getFocusGroupList(unitId, focusGroupCode, "" + pageSize, "" + pageNum);

    }

    @Override
    public void success(Object data) {
        // Expects a FocusGroupPersonsBean, and any other object fails the cast. New persons are
        // appended in order, so rows from earlier pages stay above them.
        FocusGroupPersonsBean mBean = (FocusGroupPersonsBean) data;
        pages = mBean.getData().getPages();
        mList.addAll(mBean.getData().getPersons());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A failure shows its message. A failed load-more gives its page back, so the next pull asks
     * for it again; after a failed refresh the list stays empty.
     */
    @Override
    public void failed(String text) {
        showToast(text);
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the detail screen opened by a row click, with request code 1002, when it
        // ends with result code 1001. An isFlag of 0, which is also the default when the extra is
        // absent, leaves the list untouched.
        if (requestCode == 1002 && resultCode == 1001) {
            isFlag = data.getIntExtra("isFlag", 0);
            if (isFlag != 0) {
                String tag = data.getStringExtra("tag");
                // The row's bean is changed in place, and only that row is redrawn, so its tag
                // label picks up the returned value.
                FocusGroupPersonsBean.DataBean.PersonsBean beanData = mList.get(clickedPosition);
                beanData.setPersonTagName(tag);
                mList.set(clickedPosition, beanData);
                mAdapter.notifyItemChanged(clickedPosition);
            }
        }
    }

    class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {

        List<FocusGroupPersonsBean.DataBean.PersonsBean> dataList;

        public InformationAdapter(List<FocusGroupPersonsBean.DataBean.PersonsBean> list) {
            dataList = list;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rl_item;
            ImageView iv_info_head;
            TextView tv_community_name, tv_juese, tv_community_address, tv_type, tv_address;

            public ViewHolder(View view) {
                super(view);
                rl_item = view.findViewById(R.id.rl_item);
                iv_info_head = view.findViewById(R.id.iv_info_head);
                tv_community_name = view.findViewById(R.id.tv_community_name);
                tv_juese = view.findViewById(R.id.tv_juese);
                tv_community_address = view.findViewById(R.id.tv_community_address);
                tv_type = view.findViewById(R.id.tv_type);
                tv_address = view.findViewById(R.id.tv_address);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_populatoin_info,
                    parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Alternates row backgrounds: even positions such as 0 and 2 get text_colors6, and odd
            // ones get white.
            if (position % 2 == 0) {
                holder.rl_item.setBackgroundColor(getResources().getColor(R.color.text_colors6));
            } else {
                holder.rl_item.setBackgroundColor(getResources().getColor(R.color.white));
            }
            holder.tv_community_name.setText(dataList.get(position).getPersonName());
            holder.tv_juese.setText(dataList.get(position).getLiveType());
            // Joins sex, nation and province with slashes; a null part shows as the text null, as
            // Java string concatenation gives.
            holder.tv_community_address.setText(dataList.get(position).getSexName() + "/" + dataList.get(position).getNationName() + "/" + dataList.get(position).getProvinceName());
            // The tag label is hidden when the tag is null or empty and shown otherwise; its text
            // is set in either case.
            if (dataList.get(position).getPersonTagName() == null || dataList.get(position).getPersonTagName().equals("")) {
                holder.tv_type.setVisibility(View.GONE);
            } else {
                holder.tv_type.setVisibility(View.VISIBLE);
            }
            holder.tv_type.setText(dataList.get(position).getPersonTagName());
            // The home address joins community, building, unit and house number with hyphens.
            holder.tv_address.setText(dataList.get(position).getCommunityName() + "-" + dataList.get(position).getBuildName() + "-" + dataList.get(position).getUnitName() + "-" + dataList.get(position).getHouseNum());
            // Each bind first starts a circle-cropped load into the head view. A later load below
            // into the same view takes its place, and if no image field is set, this first request
            // is the one left.
            Glide
                    .with(FocusGroupListActivity.this)
                    .load("")
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.iv_info_head);
            // The first non-null source wins: image, then livebody image, then ID card head.
            // Example: with image null and a livebody image set, the livebody image is shown and
            // the ID card head is not tried.
            if (dataList.get(position).getImage() != null) {
                Glide
                        .with(FocusGroupListActivity.this)
                        .load(dataList.get(position).getImage())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(holder.iv_info_head);
            } else {
                if (dataList.get(position).getLivebodyImage() != null) {
                    Glide
                            .with(FocusGroupListActivity.this)
                            .load(dataList.get(position).getLivebodyImage())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(holder.iv_info_head);
                } else {
                    if (dataList.get(position).getIdcardHead() != null) {
                        Glide
                                .with(FocusGroupListActivity.this)
                                .load(dataList.get(position).getIdcardHead())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(holder.iv_info_head);
                    }
                }
            }
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the row for onActivityResult, then opens PopulationDetailsActivity
                    // with an empty flag and the person id as text. Request code 1002 is the one
                    // onActivityResult checks.
                    clickedPosition = position;
                    Intent intent = new Intent();
                    intent.putExtra("flag", "");
                    intent.putExtra("id", "" + dataList.get(position).getPersonId());
                    intent.setClass(FocusGroupListActivity.this, PopulationDetailsActivity.class);
                    startActivityForResult(intent, 1002);
                }
            });

        }


    }
}
