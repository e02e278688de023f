/*
 * Shows a paged, pull-to-refresh list of people for one community and focus group, fetched through
 * a presenter, and lets the user open a row's details and bring back an updated tag. onCreate
 * reads the filters from the starting Intent, and initView builds the adapter and starts the first
 * fetch. The presenter reports back through success, which appends a page to mList, or through
 * failed. The adapter and the activity share the same mList, so any change to it must be followed
 * by a notify call. pageNum, pages and clickedPosition are state shared between the refresh
 * callbacks, the result callbacks and the row click handler.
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
import com.example.lenovo.policing.mvp.bean.PopulationBean;
import com.example.lenovo.policing.mvp.presenter.PopulationListPresenter;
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

public class PopulationListActivity extends BaseActivity implements IView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    InformationAdapter mAdapter;
    /**
     * Built with the activity as its view, so its results come back through success and failed.
     */
    PopulationListPresenter mPresenter = new PopulationListPresenter(this);
    /**
     * The same list instance is handed to the adapter, which reads it directly.
     */
    List<PopulationBean.Data.PageInfoListBean> mList = new ArrayList<>();
    String communityId = "";
    String focusGroupCode = "";
    String title = "";
    String timeType = "1";
    /**
     * A 1-based page counter. pages holds the total reported by the last successful response and
     * stays 0 until one arrives.
     */
    int pageNum = 1;
    int pageSize = 20;
    int pages = 0;
    String type = "1";
    int isFlag = 0;
    int isUpdate = 0;
    /**
     * The row tapped most recently; onActivityResult writes the returned tag back into this
     * position.
     */
    int clickedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_populatoin_list);
        // The starting Intent must carry title, communityIds, focusGroupCode, timeType and type as
        // string extras; these same values are sent with every page request.
        title = getIntent().getExtras().getString("title");
        communityId = getIntent().getExtras().getString("communityIds");
        focusGroupCode = getIntent().getExtras().getString("focusGroupCode");
        timeType = getIntent().getExtras().getString("timeType");
        type = getIntent().getExtras().getString("type");
        // type picks the title: "2" and "3" prefix it with 迁入 or 迁出, "1" shows it as is, and any
        // other value leaves the title unset.
        if (type.equals("2")) {
            setTvTitle("迁入" + title);
        } else if (type.equals("3")) {
            setTvTitle("迁出" + title);
        } else if (type.equals("1")) {
            setTvTitle(title);
        }
        initView();
    }

    private void initView() {
        mAdapter = new InformationAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The header and footer creators style the refresh indicators; the header creator also
        // sets the layout's primary colours.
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
        //监听下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A refresh restarts at page 1 and empties the list first, because success only
                // appends. Without the clear, the page-1 rows would be listed twice.
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                // The spinner is closed after a 1000 ms delay, whenever the response arrives.
                refreshLayout.finishRefresh(1000);
                mPresenter.getFocusPersonalList(communityId, focusGroupCode, timeType, type, pageNum + "", pageSize + "");
            }
        });
        //监听加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // The page number is advanced before the check. With pages = 3, load-more from
                // page 1 fetches pages 2 and 3, and the next pull makes it 4 and only shows the
                // last-page toast.
                pageNum += 1;
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showToast("已最后一页");
                    return;
                }
                mPresenter.getFocusPersonalList(communityId, focusGroupCode, timeType, type, pageNum + "", pageSize + "");
            }
        });
        // Initial load of page 1, issued once the listeners are in place.
        mPresenter.getFocusPersonalList(communityId, focusGroupCode, timeType, type, pageNum + "", pageSize + "");
    }

    @Override
    public void success(Object object) {
        // Assumes the presenter passes a PopulationBean. pages is refreshed from every response,
        // and the new page is appended after the rows already shown.
        PopulationBean bean = (PopulationBean) object;
        pages = bean.getData().getTotalPageNum();
        mList.addAll(bean.getData().getPageInfoList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isUpdate = 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isUpdate = 0;
    }

    @Override
    public void failed(String message) {
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (pageNum > 1) {
            pageNum -= 1;
        }
        showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used when a row opens the details screen. The result is acted
        // on only when that screen returns code 1001 with a non-zero isFlag.
        if (resultCode == 1001 && requestCode == 1002) {
            isFlag = data.getIntExtra("isFlag", 0);
            if (isFlag != 0) {
                String tag = data.getStringExtra("tag");//标签内容
                // clickedPosition is the position tapped before the details screen opened, so the new tag
                // lands on that row.
                PopulationBean.Data.PageInfoListBean listBean = mList.get(clickedPosition);
                listBean.setTag(tag);
                mList.set(clickedPosition, listBean);
                // Only that one row is rebound rather than the whole list.
                mAdapter.notifyItemChanged(clickedPosition);
            }
        }
    }

    class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {
        List<PopulationBean.Data.PageInfoListBean> dataList;

        public InformationAdapter(List<PopulationBean.Data.PageInfoListBean> list) {
            this.dataList = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_populatoin_info, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // Rows alternate colour by position: even ones (0, 2, …) use text_colors6, odd ones
            // white.
            if (position % 2 == 0) {
                viewHolder.rl_item.setBackgroundColor(getResources().getColor(R.color.text_colors6));
            } else {
                viewHolder.rl_item.setBackgroundColor(getResources().getColor(R.color.white));
            }
            viewHolder.tv_community_name.setText(dataList.get(position).getName() + "(" + dataList.get(position).getIdcard() + ")");
            // Only an exact "业主" live type gets that label and colour bc1. Every other value is
            // shown as "租户" with bc3.
            if (dataList.get(position).getLiveType().equals("业主")) {
                viewHolder.tv_juese.setText("业主");
                viewHolder.tv_juese.setBackgroundColor(getResources().getColor(R.color.bc1));
            } else {
                viewHolder.tv_juese.setText("租户");
                viewHolder.tv_juese.setBackgroundColor(getResources().getColor(R.color.bc3));
            }
            viewHolder.tv_community_address.setText(dataList.get(position).getSexCode() + "/" + dataList.get(position).getNationCode() + "/" + dataList.get(position).getNativeProvince());
            // The tag view is shown only when the tag is non-null and non-empty, so a cleared tag
            // hides it on rebinding.
            if (dataList.get(position).getTag() != null) {
                if (!dataList.get(position).getTag().equals("")) {
                    viewHolder.tv_type.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_type.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_type.setVisibility(View.GONE);
            }
            viewHolder.tv_type.setText(dataList.get(position).getTag());
            viewHolder.tv_address.setText(dataList.get(position).getAddress());
            Glide.with(PopulationListActivity.this).load("").apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.iv_info_head);
            // Picks the first non-null among image, livebody image and id-card head, in that
            // order; if all three are null, none of these loads runs.
            if (dataList.get(position).getImage() != null) {
                Glide.with(PopulationListActivity.this).load(dataList.get(position).getImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.iv_info_head);
            } else if (dataList.get(position).getLivebodyImage() != null) {
                Glide.with(PopulationListActivity.this).load(dataList.get(position).getLivebodyImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.iv_info_head);
            } else if (dataList.get(position).getIdcard_head() != null) {
                Glide.with(PopulationListActivity.this).load(dataList.get(position).getIdcard_head()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.iv_info_head);
            }
            // The listener captures this binding's position and records it in clickedPosition, so
            // the result can be written back to the same row.
            viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedPosition = position;
                    Intent intent = new Intent();
                    intent.putExtra("id", dataList.get(position).getId() + "");
                    // The details screen receives the row id, plus a flag of "0" for the type "3"
                    // list and an empty flag otherwise.
                    if (type.equals("3")) {
                        intent.putExtra("flag", "0");
                    } else {
                        intent.putExtra("flag", "");
                    }
                    intent.setClass(PopulationListActivity.this, PopulationDetailsActivity.class);
                    startActivityForResult(intent, 1002);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list. As constructed here it holds mList, so the count follows
            // whatever success and refresh put there.
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rl_item;
            ImageView iv_info_head;
            TextView tv_community_name, tv_community_address, tv_type, tv_address, tv_juese;

            /**
             * Looks up each row view once per holder, so onBindViewHolder can reuse them on
             * recycled rows.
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
            }
        }
    }
}
