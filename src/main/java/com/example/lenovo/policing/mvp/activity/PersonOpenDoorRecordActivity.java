/*
 * Shows a paged list of door-opening records for one person, picked from the DoorInfoVo passed in
 * the intent extras. onCreate reads the extras first and then sets up the list and refresh layout,
 * so the first page request already has the community and person ids. Pull-to-refresh starts again
 * from page 1, and load-more asks for the next page until `pages` is reached. success() appends
 * each page to mList, which the inner adapter holds by reference, and failed() rolls back a
 * load-more page number. pageNum, pages and mList are the state these callbacks share.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.example.lenovo.policing.mvp.presenter.PersonOpenDoorRecordPresenter;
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

public class PersonOpenDoorRecordActivity extends BaseActivity implements IView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built over the same mList instance, so appending to mList and notifying is enough to show
     * new rows.
     */
    UnitDoorRecordAdapter mAdapter;
    PersonOpenDoorRecordPresenter presenter = new PersonOpenDoorRecordPresenter(this);


    /**
     * pageNum is the last page asked for (1-based). pages is the total page count from the latest
     * response and stays 0 until the first success, so a load-more before then moves pageNum to 2,
     * finds 2 > 0 and only shows the last-page toast.
     */
    int pageNum = 1;
    int pageSize = 20;
    int pages = 0;


    List<DoorInfoBean.DoorInfoVo> mList = new ArrayList<>();

    private String communtyId;
    private String name;
    /**
     * Starts as "" so the request still has a person id when the extras carry no doorInfoVo.
     * communtyId stays null in that case.
     */
    private String personId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_person_open_door_record);
        setTvTitle("个人开门记录");

        // Must run before initRecylerView(), whose first request reads communtyId and personId.
        getIntentData();

        initRecylerView();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // Expects the record under the "doorInfoVo" key as a Serializable extra.
        DoorInfoBean.DoorInfoVo doorInfoVo = (DoorInfoBean.DoorInfoVo) bundle.getSerializable("doorInfoVo");
        LogUtils.e("doorInfoVo" + new Gson().toJson(doorInfoVo));
        if (doorInfoVo != null) {

            // The community comes from Manager's current selection, not from the record.
            communtyId = Manager.getSelectCommuntiryID();
            name = doorInfoVo.getName();
            personId = doorInfoVo.getPersonId();
        }
    }


    private void initRecylerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        /**
         * 刷新
         */
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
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
                // success() only appends, so the list is emptied before page 1 is asked for again;
                // otherwise the first page would show twice. The adapter is told at once.
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                // Closes the header after a fixed delay, whether or not the response has arrived.
                refreshLayout.finishRefresh(1000);
                presenter.getDoorInfo(communtyId,
                        personId,
                        "",
                        "1",
                        pageSize + "");
            }
        });


        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pages = 3 and pageNum = 3, a pull makes pageNum 4, which is
                // greater than 3, so only the toast is shown and no request is sent. pageNum stays
                // at 4 until a refresh resets it.
                pageNum++;
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showToast("已最后一页");
                    return;
                }
                presenter.getDoorInfo(communtyId, personId, "", pageNum + "", pageSize + "");

            }
        });


        // Created before the first request so success() can notify it; success() still checks for
        // null.
        mAdapter = new UnitDoorRecordAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        presenter.getDoorInfo(communtyId,
                personId,
                "",
                "1",
                pageSize + "");


    }

    @Override
    public void success(Object object) {
        // Objects of any other type are ignored.
        if (object instanceof DoorInfoBean) {
            DoorInfoBean.PageBean data = ((DoorInfoBean) object).getData();
            // The total is overwritten on every response, which changes the cut-off used by
            // load-more.
            pages = data.getPages();
            // A null or empty page adds nothing, but the adapter is still notified.
            if (data.getList() != null && data.getList().size() > 0) {
                mList.addAll(data.getList());
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void failed(String message) {
        showToast(message);
        // A failed load-more is taken back, so the next pull asks for the same page again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Binds one door record per row, reading straight from the activity's shared list.
     */
    class UnitDoorRecordAdapter extends RecyclerView.Adapter<UnitDoorRecordAdapter.ViewHolder> {

        List<DoorInfoBean.DoorInfoVo> dataList;

        public UnitDoorRecordAdapter(List<DoorInfoBean.DoorInfoVo> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit_record, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DoorInfoBean.DoorInfoVo doorInfoVo = dataList.get(position);
            // Concatenating with "" turns a null field into the text "null" rather than failing.
            holder.tv_open_type.setText(doorInfoVo.getOpenTypeStr() + "");
            holder.tv_name.setText(doorInfoVo.getName() + "");
            holder.tv_time.setText(doorInfoVo.getDatetime() + "");
            holder.tv_address.setText(doorInfoVo.getAddress() + "");

            if(!TextUtils.isEmpty(doorInfoVo.getStatus())){
                holder.tv_open_status.setText(doorInfoVo.getStatus() + "");
                holder.tv_open_status.setVisibility(View.VISIBLE);

                // Only an exact match with this status text is drawn in orange; any other
                // non-empty status is gray.
                if (doorInfoVo.getStatus().equals("开启失败")) {
                    holder.tv_open_status.setTextColor((ContextCompat.getColor(getApplicationContext(), R.color.orange)));
                } else {
                    holder.tv_open_status.setTextColor((ContextCompat.getColor(getApplicationContext(), R.color.gray_666666)));
                }
            } else {
                // Hidden again, so a reused row does not keep the previous record's status.
                holder.tv_open_status.setVisibility(View.GONE);
            }



        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per holder so binding a reused row does not search the view tree
             * again.
             */
            TextView tv_open_type, tv_name, tv_time, tv_address,tv_open_status;

            public ViewHolder(View view) {
                super(view);
                tv_open_type = view.findViewById(R.id.tv_open_type);
                tv_name = view.findViewById(R.id.tv_name);
                tv_time = view.findViewById(R.id.tv_time);
                tv_address = view.findViewById(R.id.tv_address);
                tv_open_status = view.findViewById(R.id.tv_open_status);
            }
        }
    }

}
