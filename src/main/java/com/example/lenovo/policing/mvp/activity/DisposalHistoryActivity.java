/*
 * Shows a paged list of handled warnings of one kind, the kind taken from the launching intent's
 * "type" extra. onCreate reads the type, then initView wires the list and pull gestures and asks
 * DisposalPresenter for page 1. The presenter answers through success or failed, which append to
 * the shared mList or roll back the page counter. Refresh and the tv_all button restart from page
 * 1, load-more asks for the next page until pages is passed, and tapping a row opens a detail
 * screen chosen by type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.WarningBean;
import com.example.lenovo.policing.mvp.presenter.DisposalPresenter;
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
 * 处置历史
 */
public class DisposalHistoryActivity extends BaseActivity implements IView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * No-data panel; success swaps it with refreshLayout so that only one of the two is visible.
     */
    @BindView(R.id.ll_shuju)
    LinearLayout llShuju;


    int pageSize = 20;
    /**
     * Pages are 1-based. Refresh and reload (tv_all) reset this to 1, and load-more advances it.
     */
    int pageNum = 1;
    /**
     * Total page count reported by the last reply; load-more stops asking once pageNum passes it.
     * It is 0 until the first reply arrives.
     */
    int pages = 0;

    /**
     * Built in initView on mList itself, so appending to or clearing mList changes what it shows
     * once it is notified.
     */
    DisposaHistoryAdapter mAdapter;
    /**
     * Gets this activity as its IView, so replies come back through success and failed.
     */
    DisposalPresenter mPresenter = new DisposalPresenter(this);
    List<WarningBean.WarnModel> mList = new ArrayList<>();
    /**
     * Category code from the intent, sent with every request and also used to choose the detail
     * screen when a row is tapped. getStringExtra gives null if the extra is missing.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_disposal_history);
        setTvTitle("处置历史");
        // Must run before initView, because initView sends the first request with type.
        getIntentData();
        initView();

    }
    private void getIntentData() {
        type = getIntent().getStringExtra("type");
    }


    @Override
    public void success(Object data) {
        // Replies of other types are ignored. A non-empty page is appended to mList and never
        // replaces it, which is why refresh and tv_all clear the list first. An empty page hides
        // the list and shows the no-data panel.
        if(data instanceof WarningBean){
            WarningBean warningBean = (WarningBean) data;
            List<WarningBean.WarnModel> list = warningBean.getData().getList();
            pages = warningBean.getData().getPages();
            if(list != null && list.size()>0){
                refreshLayout.setVisibility(View.VISIBLE);
                llShuju.setVisibility(View.GONE);
                mList.addAll(list);
                if(mAdapter!=null)
                mAdapter.notifyDataSetChanged();
            }else {
                refreshLayout.setVisibility(View.GONE);
                llShuju.setVisibility(View.VISIBLE);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initView(){
        mAdapter = new DisposaHistoryAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The header and footer creators give the classic indicators, which slide with the content
        // (SpinnerStyle.Translate). The header also sets white and text_colors3 as its primary
        // colours.
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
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
            public void onRefresh(RefreshLayout refreshLayoutL) {
                // Reset and clear before the request so that the response's append starts from an
                // empty list. The adapter is told at once, so rows bound before the reply see it.
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                // The header closes after a 1000 ms delay, whether or not the reply has arrived.
                refreshLayout.finishRefresh(1000);
                mPresenter.dealHistory(type,"" + pageNum, "" + pageSize);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the check. With pages = 3 and pageNum = 3, a pull
                // makes pageNum 4, which exceeds pages, so only the last-page toast is shown and
                // no request is sent.
                pageNum += 1;
                refreshLayout.finishLoadmore(1000);
                if(pageNum >pages){
                    showToast("已最后一页");
                }else {
                    mPresenter.dealHistory(type,"" + pageNum, "" + pageSize);
                }

            }
        });

        recyclerView.setAdapter(mAdapter);
        // First load: page 1 with 20 rows, for the type read in getIntentData.
        mPresenter.dealHistory(type,"" + pageNum, "" + pageSize);
    }
    @OnClick(R.id.tv_all)
    public void onViewClicked() {
        // Starts again from page 1 like a refresh, so the reply replaces the rows loaded so far.
        pageNum = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.dealHistory(type,"" + pageNum, "" + pageSize);
    }


    /**
     * Inner class, so the row click can read type and start activities from this activity.
     */
    class DisposaHistoryAdapter extends RecyclerView.Adapter<DisposaHistoryAdapter.ViewHolder> {

        List<WarningBean.WarnModel> dataList;

        public DisposaHistoryAdapter(List<WarningBean.WarnModel> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disposal_history, parent, false);
            return new DisposaHistoryAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final WarningBean.WarnModel warnModel = dataList.get(position);
            // The status text is the same fixed label for every row; it is not read from the
            // record.
            holder.tv_status.setText("已处置");
            holder.tv_name.setText(warnModel.getTypeStr());
            holder.tv_time.setText(warnModel.getDealTime());
            holder.tv_address.setText(warnModel.getAddress());
            // tv_endTime shows the record's creation time, while tv_time shows its handling time.
            holder.tv_endTime.setText(warnModel.getCreateTime());


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = warnModel.getId();
                    // Rows open nothing when type is null or empty. At each step the page type is
                    // tested before the row's own type. With type "1", every row opens
                    // RentHouseWarningActivity. With type "2", a row whose type is "1" still opens
                    // RentHouseWarningActivity, because the first test passes on the row type.
                    if (!TextUtils.isEmpty(type)) {
                        Intent intent = null;
                        if(type.equals("1")|| warnModel.getType().equals("1")) {
                            intent = new Intent(DisposalHistoryActivity.this, RentHouseWarningActivity.class);
                        }else if(type.equals("2") || warnModel.getType().equals("2")){
                            intent = new Intent(DisposalHistoryActivity.this, ExecutePwesionnelActivity.class);
                        }else if(type.equals("3") || warnModel.getType().equals("3")){
                            intent = new Intent(DisposalHistoryActivity.this, ExecuteControlActivity.class);
                        }
                        // intent stays null when neither code is 1, 2 or 3. Otherwise the target
                        // is told it was opened from history and is given the record id.
                        if (intent != null) {
                            intent.putExtra("from","history");
                            intent.putExtra("id",id);
                            startActivity(intent);
                        }
                    }



                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so the count follows mList after each notify.
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout itemViews;
            TextView tv_status,tv_name,tv_time,tv_address,tv_endTime;

            public ViewHolder(View view) {
                super(view);
                itemViews = view.findViewById(R.id.rl_items);
                tv_status = view.findViewById(R.id.tv_status);
                tv_name = view.findViewById(R.id.tv_name);
                tv_time = view.findViewById(R.id.tv_time);
                tv_address = view.findViewById(R.id.tv_address);
                tv_endTime = view.findViewById(R.id.tv_endTime);
            }
        }
    }

}
