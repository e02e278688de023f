/*
 * Shows the door-access state of one community's buildings; each building row holds a two-column
 * grid of its units. initdata builds the list of communities the user can pick from and settles
 * the selected one through Manager. initView then wires the list and pull gestures and asks
 * DoorStatusPresenter for page 1 of that community. Replies reach success or failed, which append
 * buildings to mList or roll back the page counter. Picking another community in the dialog stores
 * it in Manager, clears the list and starts a refresh; tapping a unit opens its door record
 * screen.
 */
package com.example.lenovo.policing.mvp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import com.example.lenovo.policing.mvp.adapter.InformationAdapter;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.Commount;
import com.example.lenovo.policing.mvp.bean.DoorStatusBean;
import com.example.lenovo.policing.mvp.presenter.DoorStatusPresenter;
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
 * 门禁状态
 */
public class DoorStatusActivity extends BaseActivity implements IView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;

    /**
     * mUnitAdapter is reassigned on every building bind, so it only holds the unit adapter of the
     * row bound most recently.
     */
    DoorStatsAdapter mAdapter;
    DoorStatsAdapter2 mUnitAdapter;
    DoorStatusPresenter presenter = new DoorStatusPresenter(this);
    int pageSize = 20;
    int pageNum = 1;
    /**
     * Starts at 0, so a load-more pulled before any reply makes pageNum 2, which is greater than
     * 0, and is refused.
     */
    int pages = 0;
    List<DoorStatusBean.Building> mList = new ArrayList<>();
    /**
     * Shared empty list given to buildings that have no unit list, so their grid shows nothing.
     */
    List<DoorStatusBean.Unit> uniteList = new ArrayList<>();
    /**
     * Id sent with every door request. It is replaced by the selected community's id from Manager
     * before initdata returns.
     */
    private String communityId;
    /**
     * Name and id of the first listed community. They become the selection when none is stored
     * yet.
     */
    String fastStr = "";
    String fastId = "";
    /**
     * Options for the community picker, one for each name taken from Manager.
     */
    List<Commount> commountList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_door_stats);
        setTvTitle("门禁状态");
        initdata();
        initView();
    }

    @Override
    public void success(Object data) {
        if(data instanceof DoorStatusBean){
            DoorStatusBean doorStatusBean = (DoorStatusBean) data;
            List<DoorStatusBean.Building> list = doorStatusBean.getData();
            // The reply is a bare list with no page count, so a full page means another may follow.
            pages = list != null && list.size() >= pageSize ? pageNum + 1 : pageNum;
            // With pageSize 20 on page 1, a reply of 20 buildings sets pages to 2, so the next
            // pull is sent. A reply of 7 sets pages to 1, so the next pull ends at the last-page
            // toast. An empty or null page leaves mList as it is and only shows a toast.
            if(list != null && list.size()>0){
                mList.addAll(list);

            }else {
                showToast("暂无门禁数据");
            }
            if(mAdapter!= null){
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Splits the comma-separated names and ids from Manager and pairs them by index into
     * commountList. With names "A,B" and ids "11,12", the list holds A with 11 and B with 12, and
     * the default is A with 11.
     */
    private void initdata() {
        commountList.clear();
        communityId = Manager.getCommuntiryId();
        // An empty stored id falls back to "1" before it is split.
        if (TextUtils.isEmpty(communityId)) {
            communityId = "1";
        }
        String[] names = Manager.getCommuntiryName().split(",");
        String[] ids = communityId.split(",");
        for (int i = 0; i < names.length; i++) {
            Commount commount = new Commount();
            commount.setCommountName(names[i]);
            commount.setCommountId(ids[i]);
            commountList.add(commount);
        }
        fastStr = names[0];
        fastId = ids[0];
        // A default is written to Manager only when no community has been chosen yet. After that
        // the stored choice wins, and communityId is read back from it.
        if (Manager.getSelectCommuntiryName().equals("")) {

            Manager.setSelectCommuntiryName(fastStr);
            Manager.setSelectCommuntiryID(fastId);
        }
        communityId = Manager.getSelectCommuntiryID();
        tvCommunityName.setText(Manager.getSelectCommuntiryName());
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built on mList, so it shows what has been appended or cleared once it is
        // notified.
        mAdapter = new DoorStatsAdapter(mList);
        recyclerView.setAdapter(mAdapter);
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
                pageNum = 1;
                mList.clear();
                // Told at once, so the rows bound before the reply are not read from the empty list.
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(1000);
                // Requests use the current communityId, so after a picker choice the refresh
                // fetches the new community.
                presenter.getDoorInfo("" + communityId, "" + pageNum, "" + pageSize);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayoutL) {
                // Advanced before the check against pages; a pull past the estimate only shows the
                // last-page toast.
                pageNum += 1;
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showToast("已最后一页");
                } else {
                    presenter.getDoorInfo("" + communityId, "" + pageNum, "" + pageSize);
                }

            }
        });

        // First load of page 1 for the community settled in initdata.
        presenter.getDoorInfo("" + communityId, "" + pageNum, "" + pageSize);
    }

    /**
     * Only the community selector is bound to this handler, and it opens the picker dialog.
     */
    @Override
    @OnClick(R.id.ll_community_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_community_select:
                showCommunitySelect();
                break;
        }
    }


    /**
     * Outer adapter with one row per building; each row owns a nested grid of units.
     */
    class DoorStatsAdapter extends RecyclerView.Adapter<DoorStatsAdapter.ViewHolder> {

        List<DoorStatusBean.Building> dataList;

        public DoorStatsAdapter(List<DoorStatusBean.Building> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_door_number, parent, false);
            return new DoorStatsAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            //设置楼号的名称
            holder.tv_name.setText("" + dataList.get(position).getName());
            // A new unit adapter is created on every bind, so a recycled row's grid shows the
            // units of the building now bound to it. Buildings without a unit list get the shared
            // empty list.
            if(dataList.get(position).getUnitList()!=null) {
                //楼里面的单元数据
                mUnitAdapter = new DoorStatsAdapter2(dataList.get(position).getUnitList());
            }else {
                mUnitAdapter = new DoorStatsAdapter2(uniteList);
            }
            holder.recyclerView.setAdapter(mUnitAdapter);
        }

        @Override
        public int getItemCount() {
            // Counts mList directly; it is the same list as dataList, as passed in initView.
            return mList != null ? mList.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout itemViews;
            RecyclerView recyclerView;
            TextView tv_name;

            public ViewHolder(View view) {
                super(view);
                itemViews = view.findViewById(R.id.rl_items);
                tv_name = view.findViewById(R.id.tv_name);
                recyclerView = view.findViewById(R.id.recyclerView2);
                //单元按两列网格排列
                recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
            }
        }
    }

    /**
     * Inner adapter for one building's units; each cell shows the unit's name and status and opens
     * its record.
     */
    class DoorStatsAdapter2 extends RecyclerView.Adapter<DoorStatsAdapter2.ViewHolder> {

        List<DoorStatusBean.Unit> dataList;

        public DoorStatsAdapter2(List<DoorStatusBean.Unit> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_door_stats, parent, false);
            return new DoorStatsAdapter2.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            //设置单元的名称
            holder.tv_unit_name.setText("" + dataList.get(position).getName());
            //设置单元的状态
            holder.tv_unit_status.setText("" + dataList.get(position).getStatus());
            // The click reads the unit at the position captured at bind time. It passes the whole
            // Unit to UnitDoorRecordActivity as a serializable extra named "unit".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DoorStatusBean.Unit unit = dataList.get(position);
                    Intent intent = new Intent(DoorStatusActivity.this, UnitDoorRecordActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("unit",unit);
                    intent.putExtras(b);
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
            TextView tv_unit_name,tv_unit_status;
            public ViewHolder(View view) {
                super(view);
                itemViews = view.findViewById(R.id.rl_items);
                tv_unit_name = view.findViewById(R.id.tv_unit_name);
                tv_unit_status = view.findViewById(R.id.tv_unit_status);

            }
        }
    }

    /**
     * Builds the picker dialog each time it opens. The list shows commountList with the stored
     * choice marked, and a tap stores the new community and reloads.
     */
    private void showCommunitySelect() {

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_select_commount, null);
        // The dialog is shown first, and then its window content is replaced with the picker
        // layout.
        dialog.show();
        dialog.getWindow().setContentView(view);

        RecyclerView dialogRecyclerView = view.findViewById(R.id.dialog_reyView);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final InformationAdapter informationAdapter = new InformationAdapter(DoorStatusActivity.this, commountList);
        informationAdapter.setOnRecyclerViewItemClickListener(new InformationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The choice is written to Manager first, and communityId and the title are then
                // read back from it, so the screen matches the stored selection. autoRefresh then
                // runs the refresh listener, which resets to page 1 and requests the new
                // community.
                Manager.setSelectCommuntiryID(commountList.get(position).getCommountId());
                Manager.setSelectCommuntiryName(commountList.get(position).getCommountName());
                informationAdapter.setThisPosition(position);
                informationAdapter.notifyDataSetChanged();
                communityId = Manager.getSelectCommuntiryID();
                tvCommunityName.setText(Manager.getSelectCommuntiryName());
                mList.clear();
                refreshLayout.autoRefresh();
                dialog.dismiss();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        // setThisPosition is called only for a row whose id equals the stored selection.
        for (int i = 0; i < commountList.size(); i++) {
            if (commountList.get(i).getCommountId().equals(Manager.getSelectCommuntiryID())) {
                informationAdapter.setThisPosition(i);
            }
        }
        dialogRecyclerView.setAdapter(informationAdapter);

    }
}
