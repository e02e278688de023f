/*
 * Shows one warning type as a paged list, with pull to refresh and pull to load more. A refresh
 * goes back to page 1, empties mList and calls load. Each load asks the presenter for page pageNum
 * of size pageSize, and success appends the returned rows to mList and stores the total page count
 * in pages. WarningAdapter inflates itemLayout for each row and passes it to bindRow, which fills
 * the texts and makes the row open a detail screen with the warning id.
 */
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
import android.widget.TextView;

import butterknife.BindView;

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
 * FragmentWarningImport 沿用本页，只换类型、行布局、请求（load）和行的填法（bindRow）。
 */
public class FragmentWarningGroup extends BaseFragment implements IView {

    /**
     * Field initializers run before a subclass constructor body, so a value a subclass assigns
     * there replaces this one before any request is made.
     */
    String type = "1";
    int itemLayout = R.layout.item_warning_information;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    WarningGroupPresenter presenter = new WarningGroupPresenter(this);
    WarningAdapter mAdapter;
    /**
     * pageNum starts at 1, and pages stays 0 until the first success reports the server's page
     * count.
     */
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

    void load() {
        // Page number and size are sent as strings, for example page 3 of 20 gives "3" and "20".
        presenter.getWarningAll(type, "" + pageNum, "" + pageSize);
    }

    void bindRow(View row, WarningBean.WarnModel warnModel) {
        text(row, R.id.tv_people_number, warnModel.getHousePnum());
        text(row, R.id.tv_title, warnModel.getTypeStr());
        text(row, R.id.tv_time, warnModel.getCreateTime());
        text(row, R.id.tv_address, warnModel.getAddress());
        text(row, R.id.tv_house_type, warnModel.getHouseTypeStr());
        open(row, RentHouseWarningActivity.class, warnModel.getId());
    }

    /**
     * Expects the id to exist in the row and to be a TextView; otherwise the lookup or the cast
     * throws.
     */
    static void text(View row, int id, String value) {
        ((TextView) row.findViewById(id)).setText(value);
    }

    /** 点行打开该预警的详情 */
    void open(View row, final Class<?> screen, final String id) {
        // RecyclerView reuses row views, so each bind replaces the listener of the earlier bind,
        // capturing that bind's screen and id.
        row.findViewById(R.id.itemViews).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), screen);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void success(Object object) {
        // Only WarningBean payloads are handled; any other object is ignored.
        if (object instanceof WarningBean) {
            WarningBean bean = (WarningBean) object;
            List<WarningBean.WarnModel> list = bean.getData().getList();
            // pages is updated even when the page is empty, so the load-more check always uses the
            // newest count.
            pages = bean.getData().getPages();
            // A null or empty page adds nothing and skips the adapter notify.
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
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (pageNum > 1) {
            // Example: if page 3 fails, pageNum goes back to 2. A failure on page 1 leaves it at
            // 1, so the next refresh asks for page 1 again.
            pageNum -= 1;
        }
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
                // The order matters: pageNum goes to 1 and the list is emptied before load, so the
                // first page's rows are added to an empty list rather than after the old ones.
                pageNum = 1;
                mList.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // finishRefresh(1000) closes the spinner after one second, whenever the request
                // itself returns.
                refreshLayout.finishRefresh(1000);
                load();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the check. Example: with pages 3 and pageNum 3,
                // the next pull makes it 4, shows 已最后一页 and sends no request.
                pageNum += 1;
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showTost("已最后一页");
                    return;
                }
                load();
            }
        });
        mAdapter = new WarningAdapter();
        recyclerView.setAdapter(mAdapter);
        // autoRefresh runs the refresh listener above, which sends the first request; there is no
        // separate initial load.
        refreshLayout.autoRefresh();
    }

    class WarningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // itemLayout is read each time a row is inflated, so a subclass's layout applies to
            // all of its rows.
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
            // A plain anonymous ViewHolder is enough because bindRow looks up views by id on every
            // bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindRow(holder.itemView, mList.get(position));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
