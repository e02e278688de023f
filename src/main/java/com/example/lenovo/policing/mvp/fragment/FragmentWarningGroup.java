package com.example.lenovo.policing.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.activity.RentHouseWarningActivity;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.bean.WarningBean;
import com.example.lenovo.policing.mvp.presenter.WarningGroupPresenter;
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
 * 群租房预警（类型 "1"），行为 item_warning_information，点开 RentHouseWarningActivity。
 */
public class FragmentWarningGroup extends BaseFragment implements IView {

    private static final String type = "1";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    WarningGroupPresenter presenter = new WarningGroupPresenter(this);
    WarningGroupAdapter mAdapter;
    int pageSize = 20;
    int pageNum = 1;
    int pages = 0;
    List<WarningBean.WarnModel> mList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_base_warning;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initRecylerView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void success(Object object) {
        if (object instanceof WarningBean) {
            WarningBean bean = (WarningBean) object;
            List<WarningBean.WarnModel> list = bean.getData().getList();
            pages = bean.getData().getPages();
            if (list != null && list.size() > 0) {
                mList.addAll(list);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void failed(String msg) {
        showTost(msg);
    }

    private void initRecylerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //使用 DefaultHeader
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        //使用DefaultFooter
        refreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                mList.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh(1000);
                presenter.getWarningAll(type, "" + pageNum, "" + pageSize);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum += 1;
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showTost("已最后一页");
                    return;
                }
                presenter.getWarningAll(type, "" + pageNum, "" + pageSize);
            }
        });
        mAdapter = new WarningGroupAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.autoRefresh();
    }

    class WarningGroupAdapter extends RecyclerView.Adapter<WarningGroupAdapter.ViewHolder> {

        List<WarningBean.WarnModel> dataList;

        public WarningGroupAdapter(List<WarningBean.WarnModel> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning_information, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final WarningBean.WarnModel warnModel = dataList.get(position);
            holder.tv_people_number.setText(warnModel.getHousePnum());
            holder.tv_title.setText(warnModel.getTypeStr());
            holder.tv_time.setText(warnModel.getCreateTime());
            holder.tv_address.setText(warnModel.getAddress());
            holder.tv_house_type.setText(warnModel.getHouseTypeStr());
            holder.itemViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), RentHouseWarningActivity.class);
                    intent.putExtra("id", warnModel.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout itemViews;
            TextView tv_people_number;
            TextView tv_title;
            TextView tv_time;
            TextView tv_house_type;
            TextView tv_address;

            public ViewHolder(View view) {
                super(view);
                itemViews = (LinearLayout) view.findViewById(R.id.itemViews);
                tv_people_number = (TextView) view.findViewById(R.id.tv_people_number);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_time = (TextView) view.findViewById(R.id.tv_time);
                tv_house_type = (TextView) view.findViewById(R.id.tv_house_type);
                tv_address = (TextView) view.findViewById(R.id.tv_address);
            }
        }
    }
}
