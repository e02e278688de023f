/*
 * Shows the group-rental warning history screen: a pull-to-refresh list that reuses the item
 * layout of RentHouseWarningActivity. The class sends no request. success ignores its argument,
 * and failed shows the message as a toast. The adapter reports a fixed 15 rows and binds only a
 * click that shows a toast, so each row shows the item layout as inflated. The refresh and
 * load-more listeners change only the local paging counters and mList, and each closes its
 * indicator after 1 second.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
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

public class RentHouseWarningHistoryActivity extends BaseActivity implements IView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Created in initView before the layout manager is set and attached last.
     */
    RentHouseWarningAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_rent_house_history);
        setTvTitle("群租房预警历史");
        initView();
    }

    @Override
    public void success(Object result) {

    }

    @Override
    public void failed(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passed to the adapter, but getItemCount does not read it, so clearing it changes nothing on
     * screen.
     */
    List<String> mList = new ArrayList<>();
    /**
     * With pages fixed at 0, every load-more shows the last-page toast, since pageNum becomes at
     * least 2.
     */
    int pageSize = 20, pageNum = 1, pages = 0;

    private void initView() {
        mAdapter = new RentHouseWarningAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);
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
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page and clears the list without notifying the adapter. The header
                // then closes after 1 second.
                pageNum = 1;
                mList.clear();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The increment comes before the check, so pageNum keeps growing with each pull.
                pageNum++;
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showToast("已最后一页");
                    return;
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    class RentHouseWarningAdapter extends RecyclerView.Adapter<RentHouseWarningAdapter.ViewHolder> {

        List<String> dataList;

        public RentHouseWarningAdapter(List<String> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Uses the same row layout as RentHouseWarningActivity's adapter.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rent_house_warning, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder,  int position) {
            // The listener is set on the root item view, not on the rl_items view held by the
            // ViewHolder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast("详细信息");
                }
            });
        }

        @Override
        public int getItemCount() {
            // A constant 15, so onBindViewHolder is asked for positions 0 to 14 whatever dataList
            // holds.
            return 15;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout itemViews;

            public ViewHolder(View itemView) {
                super(itemView);
                // Kept on the holder, but binding uses holder.itemView instead.
                itemViews = itemView.findViewById(R.id.rl_items);
            }
        }
    }
}
