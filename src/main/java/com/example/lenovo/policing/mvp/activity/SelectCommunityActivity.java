/*
 * Lets the user pick one or more communities from a list and returns the picks. The presenter
 * loads up to 100 communities from page 1. success fills mList, attaches a new MultiAdapter over
 * it and pre-selects each entry whose name is in the comma-separated names stored in Manager.
 * Selection is kept in two places that must stay in step: the static MultiAdapter.isSelected map,
 * keyed by row position, and the parallel selectDatas/selectDatasName lists. On confirm, flagId
 * "1" saves the picks to Manager and returns code 1005; any other flag returns them as extras with
 * code 1001.
 */
package com.example.lenovo.policing.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.adapter.MultiAdapter;
import com.example.lenovo.policing.mvp.adapter.OnItemClickLitener;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.CommunityBean;
import com.example.lenovo.policing.mvp.presenter.SelectCommuntyPresenter;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择小区--recyclerView
 */

public class SelectCommunityActivity extends BaseActivity implements IView {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_all)
    LinearLayout llAll;


    /**
     * The presenter reports back to success and failed on this activity.
     */
    SelectCommuntyPresenter mPresenter = new SelectCommuntyPresenter(this);
    /**
     * The page number and page size are sent as strings. Load-more is disabled, so only this
     * single page of up to 100 entries is requested.
     */
    int number = 1;
    int pageSize = 100;
    MultiAdapter mAdapter;
    /**
     * Ids and names of the picked communities are added together, so the joins in onViewClicked
     * pair each id with its name.
     */
    List<String> selectDatas = new ArrayList<>();
    List<String> selectDatasName = new ArrayList<>();
    List<CommunityBean.Data.PageInfoListBean> mList = new ArrayList<>();
    /**
     * onCreate replaces this with the launcher's "flagId" extra; "1" selects the save-to-Manager
     * path.
     */
    String flagId = "1";
    /**
     * This flag tracks the select-all toggle; tapping a row does not change it.
     */
    Boolean isSelect = false;


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_select_communit);
        setTvTitle("小区选择");
        // The launching intent must carry extras, because getExtras() returns null when there are
        // none.
        flagId = getIntent().getExtras().getString("flagId");
        viRightIcon.setBackground(getResources().getDrawable(R.drawable.icon_search));
        // The search icon is given its drawable but stays hidden.
        viRightIcon.setVisibility(View.GONE);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // An empty adapter until the first response sets its own, so select-all and refresh work
        // before then.
        mAdapter = new MultiAdapter(mList);
        // Only pull-down refresh is enabled.
        refreshLayout.setEnableLoadmore(false);
        //设置header
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为平移，不能在布局文件中动态修改
            }
        });


        //设置 Footer
        refreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh drops every selection and greys the select-all bar. It also empties
                // mList before requesting the same page again, and success then rebuilds the
                // adapter from the new data.
                isSelect = false;
                cancel();
                llAll.setBackgroundColor(getResources().getColor(R.color.text_colors4));
                mList.clear();
                // The header closes after a fixed one-second delay, however long the response
                // takes.
                refreshLayout.finishRefresh(1000);
                mPresenter.getCommunityList(number + "", pageSize + "");

            }
        });

        mPresenter.getCommunityList(number + "", pageSize + "");
    }

    @Override
    public void success(Object data) {
        // Every response delivered here is treated as a CommunityBean.
        CommunityBean listBean = (CommunityBean) data;
        mList.addAll(listBean.getData().getPageInfoList());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        // Each response attaches a fresh adapter over mList, so the click listener below is
        // registered again on the new adapter.
        mAdapter = new MultiAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // Pre-selection matches by name. With stored names "A,B", a row named "B" gets its id and
        // name added and its position set true in isSelected; a stored name that matches no row is
        // ignored.
        String[] names = Manager.getCommuntiryName().split(",");
        String[] strId = Manager.getCommuntiryId().split(",");
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < names.length; j++) {
                if (mList.get(i).getCommunityName().equals(names[j])) {
                    selectDatas.add(mList.get(i).getCommunityId());
                    selectDatasName.add(mList.get(i).getCommunityName());
                    MultiAdapter.isSelected.put(i, true);
                    mAdapter.notifyItemChanged(i);
                }
            }

        }

        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an unselected row marks it and appends its id and name. When the count
                // reaches the row count, e.g. picking the third of three rows, the select-all bar
                // takes the highlight colour.
                if (!MultiAdapter.isSelected.get(position)) {
                    MultiAdapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                    selectDatas.add(mList.get(position).getCommunityId());
                    selectDatasName.add(mList.get(position).getCommunityName());

                    if (selectDatas.size() == mList.size()) {
                        llAll.setBackgroundColor(getResources().getColor(R.color.base_colors));
                    }


                } else {
                    MultiAdapter.isSelected.put(position, false);
                    mAdapter.notifyItemChanged(position);
                    // remove(Object) drops the first equal id and name, and deselecting any row
                    // greys the select-all bar.
                    selectDatas.remove(mList.get(position).getCommunityId());
                    selectDatasName.remove(mList.get(position).getCommunityName());
                    llAll.setBackgroundColor(getResources().getColor(R.color.text_colors4));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });


    }

    @Override
    public void failed(String msg) {

    }

    @Override
    @OnClick({R.id.ll_all, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                String selectId = "";
                String selectName = "";
                // For flag "1" the picks are joined with commas; ids 7 and 9 give "7,9". An empty
                // join shows a toast and keeps the screen open.
                if (flagId.equals("1")) {
                    for (int i = 0; i < selectDatas.size(); i++) {
                        if (selectId.equals("")) {
                            selectId = selectDatas.get(i);
                            selectName = selectDatasName.get(i);
                        } else {
                            selectId += "," + selectDatas.get(i);
                            selectName += "," + selectDatasName.get(i);
                        }

                    }
                    if (selectId.equals("")) {
                        showToast("请最少选择一个小区");
                        return;
                    }
                    Manager.setCommuntiryName(selectName);
                    Manager.setCommuntiryId(selectId);
                    // Code 1005 carries no extras, because the new picks are already stored in
                    // Manager.
                    setResult(1005, new Intent());
                    finish();
                } else {
                    // Other flags return the joined ids and names under code 1001, even when
                    // nothing is picked and both are empty strings.
                    for (int i = 0; i < selectDatas.size(); i++) {
                        if (selectId.equals("")) {
                            selectId = selectDatas.get(i);
                            selectName = selectDatasName.get(i);
                        } else {
                            selectId += "," + selectDatas.get(i);
                            selectName += "," + selectDatasName.get(i);
                        }

                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("selectDatasId", selectId);
                    bundle.putString("selectDatasName", selectName);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(1001, intent);
                    finish();
                }
                break;
            case R.id.ll_all:
                // A click on the bar flips isSelect and applies select-all or clear-all with the
                // matching bar colour.
                isSelect = !isSelect;
                if (isSelect) {
                    all();
                    llAll.setBackgroundColor(getResources().getColor(R.color.base_colors));

                } else {
                    cancel();
                    llAll.setBackgroundColor(getResources().getColor(R.color.text_colors4));
                }
                break;
        }
    }

    public void all() {
        isSelect = true;
        // The lists are cleared first, so rows that were already picked are not added twice;
        // afterwards they hold every row in list order.
        selectDatas.clear();
        selectDatasName.clear();

        for (int i = 0; i < mList.size(); i++) {
            MultiAdapter.isSelected.put(i, true);
            selectDatas.add(mList.get(i).getCommunityId());
            selectDatasName.add(mList.get(i).getCommunityName());

        }
        mAdapter.notifyDataSetChanged();

    }

    public void cancel() {
        isSelect = false;
        // Only rows set true in isSelected are unmarked and have their id and name removed;
        // notifyDataSetChanged then redraws every row.
        for (int i = 0; i < mList.size(); i++) {
            if (MultiAdapter.isSelected.get(i)) {
                MultiAdapter.isSelected.put(i, false);
                selectDatas.remove(mList.get(i).getCommunityId());
                selectDatasName.remove(mList.get(i).getCommunityName());
            }

        }
        mAdapter.notifyDataSetChanged();

    }

}
