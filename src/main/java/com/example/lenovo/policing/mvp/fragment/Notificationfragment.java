/*
 * Shows a paged, searchable list of notices in a RecyclerView, fetching each page through
 * FragmentNotificationPresenter, which answers through success or failed. The search icon, the
 * "all" button, pull-to-refresh and load-more each update the shared state pageNum, searched and
 * mList before asking for a page. success adds the page to the end of mList and stores the total
 * page count in pages. So any action that restarts at page 1 has to clear mList first. Tapping a
 * row opens that notice's H5 page in MinzuWebActivity.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.activity.MinzuWebActivity;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.bean.NoticeMessageBean;
import com.example.lenovo.policing.mvp.presenter.FragmentNotificationPresenter;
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

public class Notificationfragment extends BaseFragment implements IView {

    /**
     * Both buttons start over at page 1 with an emptied list. Search stores the typed text in
     * searched so later load-more calls keep the same filter, and "all" blanks both searched and
     * the box. Both branches of the search case send the same text, since the empty branch only
     * runs when str is "".
     */
    @OnClick({R.id.iv_search, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                String str = etSearch.getText().toString();
                mList.clear();
                mAdapter.notifyDataSetChanged();
                pageNum = 1;
                searched = str;
                // Only an exactly empty box counts as no filter; text of spaces is sent as the
                // search term.
                if (str.equals("")) {
                    mPresenter.QuerynoticeMessage("2", "", pageNum + "", pageSize + "");
                } else {
                    mPresenter.QuerynoticeMessage("2", str, pageNum + "", pageSize + "");
                }

                break;
            case R.id.tv_all:
                mList.clear();
                mAdapter.notifyDataSetChanged();
                pageNum = 1;
                searched = "";
                etSearch.setText("");
                mPresenter.QuerynoticeMessage("2", "", pageNum + "", pageSize + "");
                break;
        }
    }

    /**
     * Built with this fragment as its view, so query results come back through success and failed.
     */
    FragmentNotificationPresenter mPresenter = new FragmentNotificationPresenter(this);
    NotificationAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * pageNum is 1-based and pages stays 0 until the first success, so a load-more before any
     * reply reaches the last-page message (2 > 0).
     */
    int pageSize = 20;
    int pageNum = 1;
    int pages = 0;
    String searched = "";
    /**
     * The adapter holds this same list object, so clearing or filling it here changes what the
     * RecyclerView shows once notified.
     */
    List<NoticeMessageBean.Data.ListBean> mList = new ArrayList<>();

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initRecylerView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // The binding kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    private void initRecylerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        refreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Footer，默认是 BallPulseFooter
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                mList.clear();
                // Notifying right after clear keeps the RecyclerView from binding positions that
                // no longer exist while the new page loads.
                mAdapter.notifyDataSetChanged();
                searched = "";
                etSearch.setText("");
                // The spinner is closed after a fixed 1000 ms delay, whether or not the reply has
                // arrived.
                refreshLayout.finishRefresh(1000);
                mPresenter.QuerynoticeMessage("2", "", pageNum + "", pageSize + "");
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the check and is not stepped back on the last-page
                // path: with pages = 3 and pageNum = 3, pageNum becomes 4, the toast shows, and it
                // stays 4 until refresh, search or "all" resets it to 1.
                pageNum++;
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showTost("已最后一页");
                } else {
                    // The filter is the text last searched, whatever the box holds now.
                    if (searched.equals("")) {
                        mPresenter.QuerynoticeMessage("2", "", pageNum + "", pageSize + "");
                    } else {
                        mPresenter.QuerynoticeMessage("2", searched, pageNum + "", pageSize + "");
                    }
                }
            }
        });
        // The adapter is created after the listeners but before the first query, so success always
        // has an adapter to notify.
        mAdapter = new NotificationAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        mPresenter.QuerynoticeMessage("2", "", pageNum + "", pageSize + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void success(Object data) {
        NoticeMessageBean bean = (NoticeMessageBean) data;
        // Pages are appended, never replaced; duplicates appear if a page is requested twice
        // without clearing.
        mList.addAll(bean.getData().getList());
        // The empty view depends on the whole list, so an empty later page still leaves earlier
        // rows showing.
        if (mList.size() == 0) {
            llBody.setVisibility(View.GONE);
            llDefault.setVisibility(View.VISIBLE);
        } else {
            llBody.setVisibility(View.VISIBLE);
            llDefault.setVisibility(View.GONE);
        }
        // The page count is refreshed from every reply, so load-more checks against the total for
        // the current filter.
        pages = bean.getData().getPages();
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void failed(String msg) {
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (pageNum > 1) {
            pageNum--;
        }
        showTost(msg);
    }

    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        List<NoticeMessageBean.Data.ListBean> dataList;

        public NotificationAdapter(List<NoticeMessageBean.Data.ListBean> mDatas) {
            this.dataList = mDatas;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // position is captured as final for the click listener below, so the click uses the
            // position at bind time.
            holder.tv_title.setText(dataList.get(position).getTitle());
            holder.tv_info.setText(dataList.get(position).getSummary());
            holder.tv_time.setText(dataList.get(position).getCreateTime());
            holder.tv_name.setText(dataList.get(position).getOrgName());
            // The same drawable stands in while loading, for a null URL and on a load error.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.head) //占位图
                    .fallback(R.drawable.head) //为null
                    .error(R.drawable.head); //错误图
            Glide.with(mContext).load(dataList.get(position).getCoverImageWithPrefix()).apply(options).into(holder.iv_info);
            holder.itemViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The web screen gets the notice's H5 URL and title, plus a fixed flag of "3".
                    bundle.putString("H5Url",dataList.get(position).getH5Url());
                    bundle.putString("flag","3");
                    bundle.putString("title",dataList.get(position).getTitle());
                    startActivity(mContext, MinzuWebActivity.class, bundle, false);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports 0 rather than failing if the list reference is null.
            return null == dataList ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            LinearLayout itemViews;
            ImageView iv_info;
            TextView tv_title;
            TextView tv_info;
            TextView tv_time;
            TextView tv_name;

            /**
             * Each view is looked up once per holder, so rebinding a recycled row only sets
             * values.
             */
            public ViewHolder(View itemView) {
                super(itemView);

                itemViews = itemView.findViewById(R.id.itemView);
                iv_info = itemView.findViewById(R.id.iv_info);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_info = itemView.findViewById(R.id.tv_info);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Layout resource for this screen, holding the views bound by ButterKnife.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_notification;
    }
}
