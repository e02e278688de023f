/*
 * Shows a paged list of person records for one date, flag and community, with pull-to-refresh and
 * load-more. onCreate reads dateTime and flag from the intent and the community id from Manager,
 * then initView sets up the list and its handlers and asks the presenter for page 1. success
 * receives each reply, saves the total page count and appends that page's items to mList, which is
 * the same list the adapter reads, so pages build up until a refresh clears the list. Tapping a
 * row stores its position and opens the details screen for a result, and onActivityResult updates
 * that row's tag in place.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Context;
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
import com.example.lenovo.policing.mvp.bean.PopulationFlowBean;
import com.example.lenovo.policing.mvp.presenter.PopulationFlowPresenter;
import com.example.lenovo.policing.utils.Manager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * app 名字: Policing
 * 功能描述: 人口流动
 */

public class PopulationflowActivity extends BaseActivity implements IView {

    //人口流动presenter
    PopulationFlowPresenter mPresenter = new PopulationFlowPresenter(this);

    /**
     * Filled in by PopulationflowActivity_ViewBinding, which finds this view by id in the layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    InformationAdapter mAdapter;
    /**
     * The adapter holds this same list object, so adding, clearing or setting items here, followed
     * by a notify call, is what redraws the rows.
     */
    List<PopulationFlowBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * pageNum is 1-based and is sent with pageSize on every request, both as strings.
     */
    int pageNum = 1;
    int pageSize = 30;
    String dateTime = "";
    String flag = "";//0迁出 1 迁入
    String communityId = "";
    /**
     * Total page count from the latest reply. While it is still 0, a load-more makes pageNum 2,
     * and 2 > 0 stops it before any request is sent.
     */
    int pages = 0;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Index of the row tapped last; onActivityResult reads it to know which row to change.
     */
    int clickedPosition = 0;
    int isFlag = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_populatoin_list);
        Bundle extras = getIntent().getExtras();
        // The starting intent must carry dateTime and flag as string extras, and flag must not be
        // null because equals is called on it.
        dateTime = extras.getString("dateTime");
        flag = extras.getString("flag");
        // Only the exact string "0" picks the first title suffix; every other flag value gets the
        // second.
        if (flag.equals("0")) {
            setTvTitle(dateTime + " 迁出");
        } else {
            setTvTitle(dateTime + " 迁入");
        }
        communityId = Manager.getCommuntiryId();

        initView();
    }

    private void initView() {
        //设置mAdapter
        mAdapter = new InformationAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        // Lets the list ask for more pages when pulled up at its end, which runs the load-more
        // handler below.
        refreshLayout.setEnableLoadmore(true);
        //设置 Header 为 经典样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        //设置 Footer 为 经典样式
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) ->
                new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate)
        );
        refreshLayout.setOnRefreshListener(refreshlayout -> {

            // A refresh always starts again from page 1 with an empty list, so the reply replaces
            // the rows and is not appended after old ones.
            pageNum = 1;
            mList.clear();
            // Told at once, so the rows bound before the reply are not read from the empty list.
            mAdapter.notifyDataSetChanged();
            // The header closes after a fixed 1000 ms delay, whether or not the reply has come
            // back.
            refreshLayout.finishRefresh(1000);
            mPresenter.getPopuFlowData(communityId, dateTime, flag, pageNum + "", pageSize + "");
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            // pageNum is raised before the check. With pages = 3 and pageNum = 3, a pull makes it
            // 4, and 4 > 3 shows the toast and sends nothing, leaving pageNum at 4.
            pageNum++;
            refreshLayout.finishLoadmore(1000);
            if (pageNum > pages) {
                showToast("已最后一页");
                return;
            }
            mPresenter.getPopuFlowData(communityId, dateTime, flag, pageNum + "", pageSize + "");
        });
        //获取 人口流动 信息
        mPresenter.getPopuFlowData(communityId, dateTime, flag, pageNum + "", pageSize + "");

    }

    @Override
    public void success(Object obj) {
        // Assumes the presenter always passes a PopulationFlowBean here.
        PopulationFlowBean bean = (PopulationFlowBean) obj;
        // Each reply replaces pages, so the load-more limit follows the latest total.
        pages = bean.getData().getPages();
        mList.addAll(bean.getData().getList());
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void failed(String msg) {
        showToast(msg);
        // A failed load-more is taken back, so the next pull asks for the same page again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode,  data);
        // 1002 is the request code used in the row click. The screen must also return result code
        // 1001, or the reply is ignored.
        if(requestCode == 1002 && resultCode == 1001){
            isFlag = data.getIntExtra("isFlag",0);
            // A non-zero isFlag means the details screen returned a new tag. Only the row stored
            // in clickedPosition on click is updated and redrawn.
            if (isFlag != 0){
                String tag = data.getStringExtra("tag");
                // The stored item object is changed in place, and only that one position is
                // redrawn.
                PopulationFlowBean.DataBean.ListBean item = mList.get(clickedPosition);
                item.setTag(tag);
                mList.set(clickedPosition,item);
                mAdapter.notifyItemChanged(clickedPosition);
            }

        }
    }

    class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {
        List<PopulationFlowBean.DataBean.ListBean> dataList;

        public InformationAdapter(List<PopulationFlowBean.DataBean.ListBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_populatoin_info, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Rows alternate colours by position: 0, 2, 4 use text_colors6 and 1, 3, 5 use white.
            if (position % 2 == 0) {
                holder.rl_item.setBackgroundColor(getResources().getColor(R.color.text_colors6));
            } else {
                holder.rl_item.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // A row with no tag hides the tag view. Otherwise the tag is shown as text.
            if (dataList.get(position).getTag() == null) {
                holder.tv_type.setVisibility(View.GONE);
            } else {
                holder.tv_type.setVisibility(View.VISIBLE);
                holder.tv_type.setText(dataList.get(position).getTag() + "");
            }


            // Shown as "name(idcard)", with sex, nation and native province below it, separated by
            // slashes.
            holder.tv_community_name.setText(dataList.get(position).getName() + "(" + dataList.get(position).getIdcard() + ")");
            holder.tv_community_address.setText(dataList.get(position).getSexCode() + "/" + dataList.get(position).getNationCode() + "/" + dataList.get(position).getNativeProvince());
            Glide.with(PopulationflowActivity.this).load("")
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_info_head);
            // The avatar uses the first non-null of image, livebodyImage and idcard_head, in that
            // order, each cropped to a circle.
            if (dataList.get(position).getImage() != null) {
                Glide.with(PopulationflowActivity.this).load(dataList.get(position).getImage())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_info_head);
            } else if (dataList.get(position).getLivebodyImage() != null) {
                Glide.with(PopulationflowActivity.this).load(dataList.get(position).getLivebodyImage())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_info_head);
            } else if (dataList.get(position).getIdcard_head() != null) {
                Glide.with(PopulationflowActivity.this).load(dataList.get(position).getIdcard_head())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_info_head);
            }
            holder.tv_address.setText(dataList.get(position).getAddress());
            holder.tv_relationship.setVisibility(View.GONE);
            // A new listener is set on every bind, so a reused view holder always opens the row it
            // is showing now.
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the row was bound.
                    clickedPosition = position;
                    Intent intent = new Intent();
                    intent.putExtra("flag", flag);
                    // The details screen receives flag and the row id as strings.
                    intent.putExtra("id", mList.get(position).getId() + "");
                    intent.setClass(PopulationflowActivity.this, PopulationDetailsActivity.class);
                    startActivityForResult(intent, 1002);
                }
            });

        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rl_item;
            ImageView iv_info_head;
            TextView tv_community_name, tv_juese, tv_community_address, tv_type, tv_address, tv_relationship;

            /**
             * Finds each child view once per holder, so binding a row does not search the layout
             * again.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                rl_item = itemView.findViewById(R.id.rl_item);
                iv_info_head = itemView.findViewById(R.id.iv_info_head);
                tv_community_name = itemView.findViewById(R.id.tv_community_name);
                tv_juese = itemView.findViewById(R.id.tv_juese);
                tv_community_address = itemView.findViewById(R.id.tv_community_address);
                tv_type = itemView.findViewById(R.id.tv_type);
                tv_address = itemView.findViewById(R.id.tv_address);
                tv_relationship = itemView.findViewById(R.id.tv_relationship);
            }
        }
    }
}
