/*
 * Shows one building's floors and houses, plus nine focus-group counts for the selected unit, and
 * opens detail screens when they are clicked. onCreate reads title and buildId from the intent and
 * asks the presenter for the building's units. success2 stores those units, selects the first
 * unit's id in unitNo and requests its focus groups. success fills the nine name/count labels,
 * keeps the reply in mInfoBean and then requests house info for the same unitNo. success1 replaces
 * the floor list, and each floor row hosts its own two-column grid of houses. unitNo and mInfoBean
 * are the state shared by the click handlers, the unit tabs and pull-to-refresh.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.adapter.UnitAdapter;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.HouseInfo2Bean;
import com.example.lenovo.policing.mvp.bean.HouseInfoBean;
import com.example.lenovo.policing.mvp.bean.ItemSelectUnitBean;
import com.example.lenovo.policing.mvp.presenter.HouseInfoPresenter;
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

// 楼内房屋人员

public class  SelectUnitActivity extends BaseActivity implements IView {
    /**
     * unitNo is the id of the unit now selected. It stays null until success2 runs, and every
     * getFocusGroupInfo and getHouseInfo call and every unitId bundle value reads it.
     */
    String  unitNo , buildId;
    /**
     * Holds the last focus-group reply. onViewClicked returns early while it is null, and both
     * success and the click cases index its list at positions 0 to 8.
     */
    HouseInfo2Bean mInfoBean;
    String title;
    /**
     * Scratch values that a click case writes just before putting them into mBundle.
     */
    String focusGroupId, titles;
    HouseInfoAdapter mAdapter;
    /**
     * Built at field initialisation with this activity as its view, so it already exists when
     * onCreate sends the first request.
     */
    HouseInfoPresenter mPresnenter = new HouseInfoPresenter(this);
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Floor list shared by reference with mAdapter. success1 clears and refills it in place
     * instead of swapping in a new list.
     */
    List<HouseInfoBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Units of the building, shared with unitAdapter. A tab's click position indexes this list
     * directly.
     */
    List<ItemSelectUnitBean.DataBean> mUnitList = new ArrayList<>();
    @BindView(R.id.reyView)
    RecyclerView reyView;
    UnitAdapter unitAdapter;
    /**
     * One bundle reused for every focus-group click. Each click overwrites its three keys before
     * the next screen starts.
     */
    Bundle mBundle = new Bundle();

    /**
     * Nine name/count pairs. Pair n shows focus group n-1 of the reply, the same index
     * onViewClicked uses for ll_n.
     */
    @BindView(R.id.tv_tv1)
    TextView tvGroupName1;
    @BindView(R.id.tv_tv1_1)
    TextView tvGroupCount1;
    @BindView(R.id.tv_tv2)
    TextView tvGroupName2;
    @BindView(R.id.tv_tv2_2)
    TextView tvGroupCount2;
    @BindView(R.id.tv_tv3)
    TextView tvGroupName3;
    @BindView(R.id.tv_tv3_3)
    TextView tvGroupCount3;
    @BindView(R.id.tv_tv4)
    TextView tvGroupName4;
    @BindView(R.id.tv_tv4_4)
    TextView tvGroupCount4;
    @BindView(R.id.tv_tv5)
    TextView tvGroupName5;
    @BindView(R.id.tv_tv5_5)
    TextView tvGroupCount5;
    @BindView(R.id.tv_tv6)
    TextView tvGroupName6;
    @BindView(R.id.tv_tv6_6)
    TextView tvGroupCount6;
    @BindView(R.id.tv_tv7)
    TextView tvGroupName7;
    @BindView(R.id.tv_tv7_7)
    TextView tvGroupCount7;
    @BindView(R.id.tv_tv8)
    TextView tvGroupName8;
    @BindView(R.id.tv_tv8_8)
    TextView tvGroupCount8;
    @BindView(R.id.tv_tv9)
    TextView tvGroupName9;
    @BindView(R.id.tv_tv9_9)
    TextView tvGroupCount9;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_housing_information);
        // title is kept because each house click puts it in front of the floor and house number.
        title = getIntent().getStringExtra("title");
        buildId = getIntent().getStringExtra("buildId");

        setTvTitle(title);
        // Loads the building's units. unitNo is still null at this point and is only set later,
        // from the unit list, in success2.
        mPresnenter.queryUnitsByBuildId(buildId);
    }

    @Override
    public void success(Object object) {

        // The unchecked cast throws ClassCastException for any other reply type. The reply is kept
        // so later clicks can read codes and counts from it.
        mInfoBean = (HouseInfo2Bean) object;

        // Indexes 0 to 8 are read without a size check, so the reply needs at least nine focus
        // groups. With only eight, get(8) throws IndexOutOfBoundsException after the first eight
        // pairs are already set.
        tvGroupName1.setText(mInfoBean.getData().getFocusGroups().get(0).getName());
        tvGroupCount1.setText(mInfoBean.getData().getFocusGroups().get(0).getNum());

        tvGroupName2.setText(mInfoBean.getData().getFocusGroups().get(1).getName());
        tvGroupCount2.setText(mInfoBean.getData().getFocusGroups().get(1).getNum());


        tvGroupName3.setText(mInfoBean.getData().getFocusGroups().get(2).getName());
        tvGroupCount3.setText(mInfoBean.getData().getFocusGroups().get(2).getNum());

        tvGroupName4.setText(mInfoBean.getData().getFocusGroups().get(3).getName());
        tvGroupCount4.setText(mInfoBean.getData().getFocusGroups().get(3).getNum());

        tvGroupName5.setText(mInfoBean.getData().getFocusGroups().get(4).getName());
        tvGroupCount5.setText(mInfoBean.getData().getFocusGroups().get(4).getNum());

        tvGroupName6.setText(mInfoBean.getData().getFocusGroups().get(5).getName());
        tvGroupCount6.setText(mInfoBean.getData().getFocusGroups().get(5).getNum());

        tvGroupName7.setText(mInfoBean.getData().getFocusGroups().get(6).getName());
        tvGroupCount7.setText(mInfoBean.getData().getFocusGroups().get(6).getNum());

        tvGroupName8.setText(mInfoBean.getData().getFocusGroups().get(7).getName());
        tvGroupCount8.setText(mInfoBean.getData().getFocusGroups().get(7).getNum());

        tvGroupName9.setText(mInfoBean.getData().getFocusGroups().get(8).getName());
        tvGroupCount9.setText(mInfoBean.getData().getFocusGroups().get(8).getNum());


        // The house request comes after the labels are filled and uses the unitNo current at this
        // moment.
        mPresnenter.getHouseInfo(unitNo);
    }

    public void success1(Object object) {
        // The list is refilled in place because the adapter holds this same list reference.
        mList.clear();
        HouseInfoBean bean = (HouseInfoBean) object;
        mList.addAll(bean.getData());
        // Every reply makes initRecylerView build a fresh HouseInfoAdapter and register the
        // refresh listener again. mAdapter is only assigned there, so notifyDataSetChanged acts on
        // the adapter just created.
        initRecylerView();
        mAdapter.notifyDataSetChanged();
    }

    public void success2(Object object) {
        // Cleared and refilled in place because unitAdapter wraps this same list.
        mUnitList.clear();
        ItemSelectUnitBean bean = (ItemSelectUnitBean) object;
        mUnitList.addAll(bean.getData());
        // The first unit becomes the selection. An empty unit list makes get(0) throw
        // IndexOutOfBoundsException before any focus-group request is sent.
        unitNo = mUnitList.get(0).getUnitId();
        mPresnenter.getFocusGroupInfo(unitNo);
        initUnitView();
    }

    private void initUnitView() {

        // A new adapter is created on every success2 call, wrapping the same mUnitList.
        unitAdapter = new UnitAdapter(this, mUnitList);
        unitAdapter.setOnRecyclerViewItemClickListener(new UnitAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A tab click switches unitNo and reloads the focus groups. success then reads the
                // new unitNo when it requests house info.
                unitNo = mUnitList.get(position).getUnitId();
                mPresnenter.getFocusGroupInfo(unitNo);//传入单元号
                // Records the clicked position in the adapter, then redraws all tabs.
                unitAdapter.setThisPosition(position);
                unitAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the units show as one scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置 recyclerview 布局方式为横向布局
        reyView.setLayoutManager(layoutManager);
        reyView.setAdapter(unitAdapter);
    }

    @Override
    public void failed(String error) {
        // Failures from every request end here as a toast only. mInfoBean, unitNo and both lists
        // keep their earlier contents.
        showToast(error);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 楼层及房屋列表
     */
    private void initRecylerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Only pull-to-refresh is used, so load-more is switched off.
        refreshLayout.setEnableLoadmore(false);

        /**
         *下拉更新
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            // These creators are static SmartRefreshLayout defaults, used when a layout needs a
            // header or footer it was not given. Each run of initRecylerView sets them again.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });


        // Registered again on every success1, and each call replaces the earlier listener on the
        // same layout.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) closes the spinner after one second, whatever the request
                // returns. The reload then follows the usual order: focus groups first, and house
                // info from success.
                refreshLayout.finishRefresh(1000);
                mPresnenter.getFocusGroupInfo(unitNo);//传入单元号
            }
        });


        // The new adapter wraps mList itself, so later clear and addAll calls in success1 reach
        // it.
        mAdapter = new HouseInfoAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * ll_1 to ll_9 map to focus groups 0 to 8, the same indexes as the labels. Until success has
     * set mInfoBean (or when its request failed) a click does nothing. A count equal to the string
     * "0" shows a toast. Otherwise FocusGroupListActivity opens with title, unitId and
     * focusGroupCode.
     */
    @Override
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_8, R.id.ll_9})
    public void onViewClicked(View view) {
        if (mInfoBean == null) {
            return;
        }
        // The cases differ only in the list index. The empty test is equals("0") on the count, so
        // a value such as "00" would still open the list screen.
        switch (view.getId()) {
            case R.id.ll_1:
                if (mInfoBean.getData().getFocusGroups().get(0).getNum().equals("0")) {
                    showToast("暂无此类人员入住");
                } else {
                    focusGroupId = mInfoBean.getData().getFocusGroups().get(0).getCodeX();
                    titles = mInfoBean.getData().getFocusGroups().get(0).getName();

                    // mBundle is shared, so these puts overwrite whatever an earlier click stored
                    // under the same keys.
                    mBundle.putString("title", titles);
                    mBundle.putString("unitId", unitNo);//传入单元对应的id
                    mBundle.putString("focusGroupCode", focusGroupId);//重点人口码值

                    startActivity(this, FocusGroupListActivity.class, mBundle, false);
                }
                break;
            case R.id.ll_2:
                if (mInfoBean.getData().getFocusGroups().get(1).getNum().equals("0")) {
                    showToast("暂无此类人员入住");
                } else {
                    focusGroupId = mInfoBean.getData().getFocusGroups().get(1).getCodeX();
                    titles = mInfoBean.getData().getFocusGroups().get(1).getName();

                    mBundle.putString("title", titles);
                    mBundle.putString("unitId", unitNo);//传入单元对应的id
                    mBundle.putString("focusGroupCode", focusGroupId);//重点人口码值

                    startActivity(this, FocusGroupListActivity.class, mBundle, false);
                }
                break;
            case R.id.ll_3:
                if (mInfoBean.getData().getFocusGroups().get(2).getNum().equals("0")) {
                    showToast("暂无此类人员入住");
                } else {
                    focusGroupId = mInfoBean.getData().getFocusGroups().get(2).getCodeX();
                    titles = mInfoBean.getData().getFocusGroups().get(2).getName();


                    mBundle.putString("title", titles);
                    mBundle.putString("unitId", unitNo);//传入单元对应的id
                    mBundle.putString("focusGroupCode", focusGroupId);//重点人口码值
                    startActivity(this, FocusGroupListActivity.class, mBundle, false);
                }
                break;
            case R.id.ll_4:
                if (mInfoBean.getData().getFocusGroups().get(3).getNum().equals("0")) {
                    showToast("暂无此类人员入住");
                } else {
                    focusGroupId = mInfoBean.getData().getFocusGroups().get(3).getCodeX();
                    titles = mInfoBean.getData().getFocusGroups().get(3).getName();

                    mBundle.putString("title", titles);
                    mBundle.putString("unitId", unitNo);//传入单元对应的id
                    mBundle.putString("focusGroupCode", focusGroupId);//重点人口码值
                    startActivity(this, FocusGroupListActivity.class, mBundle, false);
                }
                break;
            case R.id.ll_5:
                if (mInfoBean.getData().getFocusGroups().get(4).getNum().equals("0")) {
                    showToast("暂无此类人员入住");
                } else {
                    focusGroupId = mInfoBean.getData().getFocusGroups().get(4).getCodeX();
                    titles = mInfoBean.getData().getFocusGroups().get(4).getName();

                    mBundle.putString("title", titles);
                    mBundle.putString("unitId", unitNo);//传入单元对应的id
                    mBundle.putString("focusGroupCode", focusGroupId);//重点人口码值
                    startActivity(this, FocusGroupListActivity.class, mBundle, false);
                }
                break;
            case R.id.ll_6:
                if (mInfoBean.getData().getFocusGroups().get(5).getNum().equals("0")) {
                    showToast("暂无此类人员入住");
                } else {
                    focusGroupId = mInfoBean.getData().getFocusGroups().get(5).getCodeX();
                    titles = mInfoBean.getData().getFocusGroups().get(5).getName();

                    mBundle.putString("title", titles);
                    mBundle.putString("unitId", unitNo);//传入单元对应的id
                    mBundle.putString("focusGroupCode", focusGroupId);//重点人口码值
                    startActivity(this, FocusGroupListActivity.class, mBundle, false);
                }
                break;
            case R.id.ll_7:
                if (mInfoBean.getData().getFocusGroups().get(6).getNum().equals("0")) {
                    showToast("暂无此类人员入住");
                } else {
                    focusGroupId = mInfoBean.getData().getFocusGroups().get(6).getCodeX();
                    titles = mInfoBean.getData().getFocusGroups().get(6).getName();

                    mBundle.putString("title", titles);
                    mBundle.putString("unitId", unitNo);//传入单元对应的id
                    mBundle.putString("focusGroupCode", focusGroupId);//重点人口码值
                    startActivity(this, FocusGroupListActivity.class, mBundle, false);
                }
                break;
            case R.id.ll_8:
                if (mInfoBean.getData().getFocusGroups().get(7).getNum().equals("0")) {
                    showToast("暂无此类人员入住");
                } else {
                    focusGroupId = mInfoBean.getData().getFocusGroups().get(7).getCodeX();
                    titles = mInfoBean.getData().getFocusGroups().get(7).getName();

                    mBundle.putString("title", titles);
                    mBundle.putString("unitId", unitNo);//传入单元对应的id
                    mBundle.putString("focusGroupCode", focusGroupId);//重点人口码值
                    startActivity(this, FocusGroupListActivity.class, mBundle, false);
                }
                break;
            case R.id.ll_9:
                if (mInfoBean.getData().getFocusGroups().get(8).getNum().equals("0")) {
                    showToast("暂无此类人员入住");
                } else {
                    focusGroupId = mInfoBean.getData().getFocusGroups().get(8).getCodeX();
                    titles = mInfoBean.getData().getFocusGroups().get(8).getName();

                    mBundle.putString("title", titles);
                    mBundle.putString("unitId", unitNo);//传入单元对应的id
                    mBundle.putString("focusGroupCode", focusGroupId);//重点人口码值
                    startActivity(this, FocusGroupListActivity.class, mBundle, false);
                }
                break;
        }
    }

    /**
     * Outer adapter with one row per floor. Each row holds a nested grid of that floor's houses.
     */
    class HouseInfoAdapter extends RecyclerView.Adapter {
        private List<HouseInfoBean.DataBean> mList;
        private Context mContext;

        public HouseInfoAdapter(Context mContext, List<HouseInfoBean.DataBean> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_housing_information, null);
            return new DefaultHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof DefaultHolder) {
                final DefaultHolder holder = (DefaultHolder) viewHolder;
                // Floor number with the 层 suffix. For example, floor 5 shows "5层".
                holder.tvHouseNumber.setText(mList.get(i).getFloorNum() + "层");
                // A new inner adapter is built on every bind, so a floor scrolled back into view
                // rebuilds its grid from getHouseInfos().
                mAdapter2 = new HouseInfoAdapter2(mContext, mList.get(i).getHouseInfos());
                holder.recyclerView.setAdapter(mAdapter2);
            }
        }

        @Override
        public int getItemCount() {
            // Reads the live size of the list shared with the activity, which success1 refills.
            return mList.size();
        }

        class DefaultHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_house_number)
            TextView tvHouseNumber;
            @BindView(R.id.recyclerView)
            RecyclerView recyclerView;
            @BindView(R.id.rl_item)
            LinearLayout rlItem;

            /**
             * ButterKnife.bind fills the three fields, and it throws if item_housing_information
             * lacks any of the ids. The two-column grid manager is set once per holder. Rebinding
             * only swaps the adapter.
             */
            public DefaultHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            }
        }
    }

    /**
     * Holds only the inner adapter built by the most recent bind.
     */
    HouseInfoAdapter2 mAdapter2;

    /**
     * Inner adapter with one cell per house on a single floor.
     */
    class HouseInfoAdapter2 extends RecyclerView.Adapter {
        private List<HouseInfoBean.DataBean.HouseInfosBean> mList2;
        private Context mContext;

        public HouseInfoAdapter2(Context mContext, List<HouseInfoBean.DataBean.HouseInfosBean> mList) {
            this.mContext = mContext;
            this.mList2 = mList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_housing_information_2, null);
            return new HouseInfoAdapter2.DefaultHolder(view);
        }

        /**
         * getDrawable(int) is the Context method added in API 21, which is why this method carries
         * the API 21 annotation.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof HouseInfoAdapter2.DefaultHolder) {
                final HouseInfoAdapter2.DefaultHolder holder2 = (DefaultHolder) holder;

                // houseState "1", "2" and "3" pick the group1 to group3 backgrounds. Null or any
                // other value leaves the background unchanged, so a reused holder keeps whatever
                // the house bound before it set.
                if (mList2.get(position).getHouseState() != null) {
                    if (mList2.get(position).getHouseState().equals("1")) {
                        holder2.rl_item.setBackground(getDrawable(R.drawable.group1));

                    } else if (mList2.get(position).getHouseState().equals("2")) {
                        holder2.rl_item.setBackground(getDrawable(R.drawable.group2));

                    } else if (mList2.get(position).getHouseState().equals("3")) {
                        holder2.rl_item.setBackground(getDrawable(R.drawable.group3));

                    }
                }
                // Appending "" passes a CharSequence to setText. For the numeric liveNum,
                // setText(int) would instead look up a string resource with that id.
                holder2.tv_house_name.setText(mList2.get(position).getHouseNum() + "");
                holder2.population_number.setText(mList2.get(position).getLiveNum() + "");
                holder2.tv_focusNum.setText(mList2.get(position).getFocusNum() + ""); //关注户数

                // A new listener is attached on each bind and captures that bind's position. It
                // reads mList2 at that position when tapped.
                holder2.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A house with liveNum 0 has no one to list, so only a toast appears.
                        if (mList2.get(position).getLiveNum() == 0) {
                            showToast("该房屋暂无人员入住");
                        } else {
                            Bundle mBundle2 = new Bundle();
                            // The title is the activity title, floor, 层 and house number. For
                            // example, "Block A", 5 and "502" give "Block A5层502".
                            mBundle2.putString("title", title + mList2.get(position).getFloorNum() + "层" + mList2.get(position).getHouseNum());
                            mBundle2.putString("houseId", mList2.get(position).getHouseId());
                            startActivity(SelectUnitActivity.this, HousePersonalpuListActivity.class, mBundle2, false);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {

            return mList2.size();
        }


        class DefaultHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.rl_item)
            LinearLayout rl_item;
            @BindView(R.id.tv_house_name)
            TextView tv_house_name;
            @BindView(R.id.population_number)
            TextView population_number;
            @BindView(R.id.tv_focusNum)
            TextView tv_focusNum;


            /**
             * Fills the four fields through the matching binding class, which throws if the item
             * layout lacks any of the ids.
             */
            public DefaultHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
