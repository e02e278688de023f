/*
 * Lists door-open records for one selected community, 20 per page, with pull-to-refresh and
 * load-more. initView reads the community pairs and the saved choice from Manager, then builds the
 * list and starts a refresh that requests page 1 from FacPresenter. Each success appends its page
 * to mList, which the adapter shares, and stores the page total that ends load-more. Choosing a
 * community in the dialog, or returning after the saved choice changed, reloads from page 1.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.app.AlertDialog;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.activity.DoorStatusActivity;
import com.example.lenovo.policing.mvp.activity.OpenDoorInfoActivity;
import com.example.lenovo.policing.mvp.adapter.InformationAdapter;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.bean.Commount;
import com.example.lenovo.policing.mvp.bean.DoorInfoBean;
import com.example.lenovo.policing.mvp.presenter.FacPresenter;
import com.example.lenovo.policing.utils.Manager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门禁：选取的小区（与门禁状态共用 SelectCommuntiryName/ID）的开门记录，分页加载，点开开门信息；右上角进门禁状态。
 */
public class FragmentAccessControl extends BaseFragment implements IView {

    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built with this fragment passed as its IView, at construction, before any view exists.
     */
    FacPresenter presenter = new FacPresenter(this);
    DoorRecordAdapter mAdapter;
    /**
     * Fixed page size sent with every request, as a string.
     */
    int pageSize = 20;
    /**
     * Page last asked for, counted from 1; refresh resets it, load-more advances it and failed
     * gives a page back.
     */
    int pageNum = 1;
    /**
     * Page total from the latest response. It stays 0 until one arrives, so an early load-more
     * makes pageNum 2, which exceeds 0, and stops with the last-page toast.
     */
    int pages = 0;
    /**
     * The adapter holds this same list object, so it is cleared and appended in place and never
     * reassigned.
     */
    List<DoorInfoBean.DoorInfoVo> mList = new ArrayList<>();
    /**
     * While null, onResume skips its comparison; after initdata it holds the selected id.
     */
    private String communityId;
    /**
     * Name and id pairs shown by the picker dialog, rebuilt on each initdata call.
     */
    List<Commount> commountList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_access_control;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must come first: the auto refresh started by initRecylerView sends communityId, which
        // initdata sets.
        initdata();
        initRecylerView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 门禁状态页里换了小区，回来后跟着换
        if (communityId != null && !communityId.equals(Manager.getSelectCommuntiryID())) {
            // initdata rereads the saved selection into communityId, so the refresh below asks for
            // the new community.
            initdata();
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void success(Object object) {
        if (object instanceof DoorInfoBean) {
            DoorInfoBean.PageBean data = ((DoorInfoBean) object).getData();
            // pages is updated on every response, even an empty one, so load-more checks against
            // the newest total.
            pages = data.getPages();
            if (data.getList() != null && data.getList().size() > 0) {
                mList.addAll(data.getList());
            }
            // Guards the case of no adapter yet; it is created in initRecylerView.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void failed(String msg) {
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (pageNum > 1) {
            // For example, a failed request for page 3 sets pageNum back to 2; a failed first page
            // stays at 1.
            pageNum--;
        }
        showTost(msg);
    }

    /**
     * 同 DoorStatusActivity：名称和 id 按逗号拆开逐个配对，没有选过小区时取第一个。
     */
    private void initdata() {
        commountList.clear();
        // The saved id value is a comma-separated list split below; with none saved, "1" is used
        // as the only id.
        communityId = Manager.getCommuntiryId();
        if (TextUtils.isEmpty(communityId)) {
            communityId = "1";
        }
        // Names and ids are paired by position: names "A,B" with ids "7,9" give A/7 and B/9.
        String[] names = Manager.getCommuntiryName().split(",");
        String[] ids = communityId.split(",");
        for (int i = 0; i < names.length; i++) {
            Commount commount = new Commount();
            commount.setCommountName(names[i]);
            commount.setCommountId(ids[i]);
            commountList.add(commount);
        }
        if (Manager.getSelectCommuntiryName().equals("")) {
            Manager.setSelectCommuntiryName(names[0]);
            Manager.setSelectCommuntiryID(ids[0]);
        }
        // From here communityId holds the one selected id rather than the comma list read above.
        communityId = Manager.getSelectCommuntiryID();
        tvCommunityName.setText(Manager.getSelectCommuntiryName());
    }

    private void initRecylerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 with an emptied list keeps records of a previous community
                // out of the new results.
                pageNum = 1;
                mList.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // Ends the refresh indicator after a one-second delay instead of waiting for the
                // response.
                refreshLayout.finishRefresh(1000);
                //小区内全部单元的开门记录：unitId 与 type 为空
                presenter.getDoorInfo(communityId, "", "", "" + pageNum, "" + pageSize);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum advances before the check: with pages 3 and pageNum 3 it becomes 4, the
                // toast shows and no request is sent.
                pageNum += 1;
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showTost("已最后一页");
                    return;
                }
                presenter.getDoorInfo(communityId, "", "", "" + pageNum, "" + pageSize);
            }
        });
        mAdapter = new DoorRecordAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.ll_community_select, R.id.tv_door_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_community_select:
                showCommunitySelect();
                break;
            case R.id.tv_door_status:
                startActivity(new Intent(mContext, DoorStatusActivity.class));
                break;
        }
    }

    /**
     * 同 DoorStatusActivity 的小区选择：存下选中的小区，换标题，重新加载。
     */
    private void showCommunitySelect() {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.dialog_select_commount, null);
        // setContentView comes after show because showing an AlertDialog installs its default
        // content, which would replace a layout set earlier.
        dialog.show();
        dialog.getWindow().setContentView(view);

        RecyclerView dialogRecyclerView = view.findViewById(R.id.dialog_reyView);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final InformationAdapter informationAdapter = new InformationAdapter(mContext, commountList);
        informationAdapter.setOnRecyclerViewItemClickListener(new InformationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The choice is saved in Manager so onResume and other screens read the same
                // selection; autoRefresh then reloads page 1 for it.
                Manager.setSelectCommuntiryID(commountList.get(position).getCommountId());
                Manager.setSelectCommuntiryName(commountList.get(position).getCommountName());
                communityId = Manager.getSelectCommuntiryID();
                tvCommunityName.setText(Manager.getSelectCommuntiryName());
                refreshLayout.autoRefresh();
                dialog.dismiss();
            }

            @Override
            public void onLongClick(int position) {
            }
        });
        // Highlights the saved selection; if several pairs share that id, the last one ends up
        // marked.
        for (int i = 0; i < commountList.size(); i++) {
            if (commountList.get(i).getCommountId().equals(Manager.getSelectCommuntiryID())) {
                informationAdapter.setThisPosition(i);
            }
        }
        dialogRecyclerView.setAdapter(informationAdapter);
    }

    /**
     * 行同 UnitDoorRecordActivity（item_unit_record），点开 OpenDoorInfoActivity。
     */
    class DoorRecordAdapter extends RecyclerView.Adapter<DoorRecordAdapter.ViewHolder> {
        List<DoorInfoBean.DoorInfoVo> dataList;

        public DoorRecordAdapter(List<DoorInfoBean.DoorInfoVo> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit_record, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Final so the click listener below opens the record bound to this row at this time.
            final DoorInfoBean.DoorInfoVo doorInfoVo = dataList.get(position);
            // Appending "" makes each value a String for setText; a null value shows as the text
            // null.
            holder.tv_open_type.setText(doorInfoVo.getOpenTypeStr() + "");
            holder.tv_name.setText(doorInfoVo.getName() + "");
            holder.tv_time.setText(doorInfoVo.getDatetime() + "");
            holder.tv_address.setText(doorInfoVo.getAddress() + "");
            // The status label appears only for the exact status 开启失败; any other or empty status
            // hides it and clears its text, since recycled rows keep the last bound values.
            if (TextUtils.isEmpty(doorInfoVo.getStatus()) || !doorInfoVo.getStatus().equals("开启失败")) {
                holder.tv_open_status.setText("");
                holder.tv_open_status.setVisibility(View.GONE);
            } else {
                holder.tv_open_status.setText(doorInfoVo.getStatus() + "");
                holder.tv_open_status.setVisibility(View.VISIBLE);
            }
            // A new listener replaces the one from the record this row showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OpenDoorInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole record goes to the detail screen as a Serializable extra under the
                    // key doorInfoVo.
                    bundle.putSerializable("doorInfoVo", doorInfoVo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_open_type, tv_name, tv_time, tv_address, tv_open_status;

            public ViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder, so each bind only sets text and visibility.
                tv_open_type = itemView.findViewById(R.id.tv_open_type);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_address = itemView.findViewById(R.id.tv_address);
                tv_open_status = itemView.findViewById(R.id.tv_open_status);
            }
        }
    }
}
