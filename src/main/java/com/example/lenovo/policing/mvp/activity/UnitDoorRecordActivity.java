/*
 * Shows a paged list of door-open records for one unit, using the id from the "unit" extra and the
 * community id held by Manager. onCreate reads the ids, then sets up the list, the refresh and
 * load-more handlers and the adapter, and asks the presenter for page 1. The presenter answers
 * through success or failed. success appends each page to mList, which the adapter shares by
 * reference, so every change to mList is followed by notifyDataSetChanged. pageNum, pages and
 * mList together hold the paging state.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.DoorInfoBean;
import com.example.lenovo.policing.mvp.bean.DoorStatusBean;
import com.example.lenovo.policing.mvp.presenter.UnitDoorRecordPresenter;
import com.example.lenovo.policing.utils.LogUtils;
import com.example.lenovo.policing.utils.Manager;
import com.google.gson.Gson;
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

public class UnitDoorRecordActivity extends BaseActivity implements IView {

    /**
     * Built with this activity as its view, so results come back through success and failed.
     */
    UnitDoorRecordPresenter presenter = new UnitDoorRecordPresenter(this);

    UnitDoorRecordAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sent with every request; set once in getIntentData, before the first request goes out.
     */
    private String communtyId;
    private String unitId;

    /**
     * pageNum is the page last asked for and starts at 1; pageSize is the number of rows per page;
     * pages is the total page count from the latest response and stays 0 until one arrives.
     */
    int pageNum = 1;
    int pageSize = 20;
    int pages = 0;

    /**
     * The backing list, shared with the adapter; pages are appended to it in the order they
     * arrive.
     */
    List<DoorInfoBean.DoorInfoVo> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_unit_door_record);
        setTvTitle("单元门开门记录");
        // The ids must be read before initRecylerView, because its last step sends the first
        // request with them.
        getIntentData();
        initRecylerView();
    }

    private void getIntentData() {
        // The extra must be a DoorStatusBean.Unit stored under the key "unit".
        DoorStatusBean.Unit unit = (DoorStatusBean.Unit) getIntent().getExtras().getSerializable("unit");
        LogUtils.e("unit" + new Gson().toJson(unit));
        // When the extra is null, communtyId and unitId stay null and the requests still go out
        // with them.
        if (unit != null) {
            // The community id comes from Manager, not from the unit.
            communtyId = Manager.getSelectCommuntiryID();
            unitId = unit.getId();
        }

    }

    private void initRecylerView() {
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //设置Item增加、移除动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //设置 Header
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Sets the layout's primary colours to white and text_colors3 before the header is
                // built.
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置（优先级最低）
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);

            }
        });
        refreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh goes back to page 1 and drops loaded rows first, so success() appends
                // the new first page onto an empty list. The adapter is told at once.
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                // 结束刷新
                refreshLayout.finishRefresh(1000);
                // Page 1 is passed as the literal "1", which matches the pageNum reset above.
                // finishRefresh(1000) only ends the spinner after a delay; it does not wait for
                // this request.
                presenter.getDoorInfo(communtyId, unitId, "", "1", pageSize + "");

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is raised before the check, so it names the page being asked for.
                // Example: with pages 3 and pageNum 2 it becomes 3, which is fetched. From 3 it
                // becomes 4, which is more than pages, so a toast shows and no request is sent.
                pageNum++;
                // 结束加载
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showToast("已最后一页");
                    return;
                }
                // The page number and page size go out as strings.
                presenter.getDoorInfo(communtyId, unitId, "", pageNum + "", pageSize + "");
            }
        });
        //设置适配器
        mAdapter = new UnitDoorRecordAdapter(mList);
        // The adapter holds mList itself, so later changes to mList appear once the adapter is
        // notified.
        recyclerView.setAdapter(mAdapter);
        //第一次加载
        presenter.getDoorInfo(communtyId, unitId, "", "1", pageSize + "");

    }

    @Override
    public void success(Object object) {
        // Results of any other type are ignored.
        if (object instanceof DoorInfoBean) {
            DoorInfoBean.PageBean data = ((DoorInfoBean) object).getData();
            // pages is taken from every response, so the load-more limit follows the latest count.
            pages = data.getPages();
            // A null or empty list adds nothing, but the adapter is still notified below.
            if (data.getList() != null && data.getList().size() > 0) {
                mList.addAll(data.getList());
            }
            // Covers the case where no adapter has been set yet.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void failed(String msg) {
        showToast(msg);
        // A failed load-more is taken back, so the next pull asks for the same page again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * A non-static inner class, so it can start OpenDoorInfoActivity from this activity.
     */
    class UnitDoorRecordAdapter extends RecyclerView.Adapter<UnitDoorRecordAdapter.ViewHolder> {
        List<DoorInfoBean.DoorInfoVo> dataList;


        public UnitDoorRecordAdapter(List<DoorInfoBean.DoorInfoVo> dataList) {
            this.dataList = dataList;
        }

        @Override
        public UnitDoorRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit_record, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(UnitDoorRecordAdapter.ViewHolder holder, int position) {
            // Declared final so the click listener below can capture this row.
            final DoorInfoBean.DoorInfoVo doorInfoVo = dataList.get(position);
            // Appending "" turns each value into a String; a null value shows as the text "null".
            holder.tv_open_type.setText(doorInfoVo.getOpenTypeStr() + "");
            holder.tv_name.setText(doorInfoVo.getName() + "");
            holder.tv_time.setText(doorInfoVo.getDatetime() + "");
            holder.tv_address.setText(doorInfoVo.getAddress() + "");
            // The status line shows only when the status is exactly "开启失败". A null, empty or other
            // status hides it, and the text is also cleared so a recycled row keeps nothing from
            // before.
            if (TextUtils.isEmpty(doorInfoVo.getStatus()) || !doorInfoVo.getStatus().equals("开启失败")) {
                holder.tv_open_status.setText("");
                holder.tv_open_status.setVisibility(View.GONE);
            } else {
                holder.tv_open_status.setText(doorInfoVo.getStatus() + "");
                holder.tv_open_status.setVisibility(View.VISIBLE);

            }
            // Each bind sets a new listener, so a recycled holder opens the record it now shows.
            // That record is passed as a Serializable under the key "doorInfoVo".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UnitDoorRecordActivity.this, OpenDoorInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("doorInfoVo", doorInfoVo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the list is null.
            return dataList == null ? 0 : dataList.size();
        }

        /**
         * Looks up the five TextViews once per inflated row, so binding does not repeat
         * findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_open_type, tv_name, tv_time, tv_address, tv_open_status;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_open_type = itemView.findViewById(R.id.tv_open_type);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_address = itemView.findViewById(R.id.tv_address);
                tv_open_status = itemView.findViewById(R.id.tv_open_status);
            }

        }
    }
}
