/*
 * Shows a paged list of person records for a community, with a right-side drawer of filters and a
 * search bar for names. onCreate wires the drawer to its toggle, builds the list, and asks the
 * presenter for the filter options. success() fills the option lists and label views, then
 * requests the first unfiltered page. success1 and success2 append each returned page to mList,
 * which the adapter shares. The field type picks the query that refresh and load-more repeat (0
 * unfiltered, 1 drawer filters, 2 name search), while pageNumber and pages track paging across
 * requests and responses. Tapping a row opens a details screen, and its result can update that
 * row's tag.
 */
package com.example.lenovo.policing.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.QueryInfoBean;
import com.example.lenovo.policing.mvp.bean.SelectpopulationBean;
import com.example.lenovo.policing.mvp.presenter.SelectpopulationPresenter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//人口信息列表
public class SelectpopulationActivity extends BaseActivity implements IView {
    /**
     * Butter Knife binds these views by id. onCreate writes to tvCommunityName right after
     * SetContentLayout, so they must be bound by that point.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dlShow)
    DrawerLayout dlShow;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_all_class)
    TextView tvAllClass;
    @BindView(R.id.tv_yezhu_class)
    TextView tvYezhuClass;
    @BindView(R.id.tv_zuhu_class)
    TextView tvZuhuClass;
    @BindView(R.id.tv_all_sex)
    TextView tvAllSex;
    @BindView(R.id.tv_male_sex)
    TextView tvMaleSex;
    @BindView(R.id.tv_famale_sex)
    TextView tvFamaleSex;
    @BindView(R.id.labels_household)
    LabelsView labelsHousehold;
    @BindView(R.id.tv_all_household)
    TextView tvAllHousehold;
    @BindView(R.id.tv_minzu_all)
    TextView tvMinzuAll;
    @BindView(R.id.tv_birth_all)
    TextView tvBirthAll;
    @BindView(R.id.labels_age)
    LabelsView labelsAge;
    @BindView(R.id.tv_age_all)
    TextView tv_age_all;
    @BindView(R.id.labels_lable)
    LabelsView labelsLable;
    @BindView(R.id.tv_label_all)
    TextView tv_label_all;
    @BindView(R.id.ed_search_name)
    EditText ed_search_name;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * Despite their prefix, these two are TextViews. They show the chosen nation and birthplace
     * names, or "全部" when nothing is chosen.
     */
    @BindView(R.id.ll_birth_all)
    TextView llBirthAll;
    @BindView(R.id.ll_minzu_all)
    TextView llMinzuAll;
    /**
     * Shown in place of recyclerView whenever mList is still empty after a response is appended.
     */
    @BindView(R.id.ll_shuju)
    LinearLayout llShuju;
    /**
     * The search bar. vi_right_icon shows and hides it, isVisibility mirrors its state, and
     * success2 hides it.
     */
    @BindView(R.id.ll_search)
    LinearLayout ll_search;


    /**
     * Created as a field initializer with this activity as its view. Results come back through
     * success, success1, success2 and failed.
     */
    SelectpopulationPresenter mPresenter = new SelectpopulationPresenter(this);
    /**
     * Each list holds the last set of label texts its LabelsView reported as selected. The
     * listeners in success() replace them on every change.
     */
    List<String> strlabelsHousehold = new ArrayList<>();
    List<String> strlabelsAge = new ArrayList<>();
    List<String> strlabelsLable = new ArrayList<>();
    /**
     * pageNumber is the 1-based page of the latest request. pageSize is the row count per page.
     * pages is the total page count from the last list response. pages stays 0 until the first
     * list arrives, so an early load-more takes pageNumber to 2, finds 2 > 0, and only shows the
     * last-page toast.
     */
    int pageNumber = 1;
    int pageSize = 30;
    int pages = 0;
    /**
     * Chooses the query that refresh and load-more repeat. 0 is the unfiltered community list, 1
     * uses the drawer filters stored in the fields below, and 2 searches by name.
     */
    int type = 0;
    /**
     * selectDatas is the community id for the filter query. It holds "1" until a community is
     * picked, and tv_queren swaps that "1" for Manager.getCommuntiryId(). liveType and sexType
     * start at "0", which their "all" buttons also set. houseType, ageType and tagType start empty
     * and become "0" at confirm when nothing is chosen.
     */
    String selectDatas = "1";
    String selectDatasName = "";
    String liveType = "0";
    String houseType = "";
    String sexType = "0";
    String ageType = "";
    String tagType = "";


    /**
     * The adapter receives this same list object. Clearing or appending here, followed by a notify
     * call, changes what the rows show.
     */
    List<QueryInfoBean.DataBean.PageInfoListBean> mList = new ArrayList<>();//列表
    /**
     * Filter options from the condition response, each missing its first entry, which success()
     * removes.
     */
    List<SelectpopulationBean.DataBean.LiveTypeBean> mLiveTypeBeanList = new ArrayList<>();//住户  业主
    List<SelectpopulationBean.DataBean.SexTypeBean> mSexTypeBeanList = new ArrayList<>();//性别
    List<SelectpopulationBean.DataBean.HouseHoldTypeBean> mHouseHoldTypeBeanList = new ArrayList<>();//户籍
    List<SelectpopulationBean.DataBean.AgeTypeBean> mAgeTypeBeanList = new ArrayList<>();//年龄
    List<SelectpopulationBean.DataBean.TagTypeBean> mTagTypeBeanList = new ArrayList<>();//标签
    List<SelectpopulationBean.DataBean.NationTypeBean> mNationTypeBeanList = new ArrayList<>();//民族
    List<SelectpopulationBean.DataBean.BirthplaceTypeBean> mBirthplaceTypeBeanList = new ArrayList<>();//出生地

    /**
     * Label texts for the three LabelsViews, in the same order as their bean lists. The select
     * listeners map a text back to its code by matching the name.
     */
    List<String> HouseHoldTypeBeanList = new ArrayList<>();
    List<String> AgeTypeBeanList = new ArrayList<>();
    List<String> TagTypeBeanList = new ArrayList<>();

    /**
     * Tracks whether ll_search is visible. vi_right_icon flips it, and success2 and failed set it
     * again.
     */
    boolean isVisibility = false;
    /**
     * The last trimmed search text. Refresh and load-more resend it while type is 2.
     */
    String name = "";

    /**
     * The nation and birthplace picks returned by LabelsMinZuActivity. They are put back into the
     * bundle when that screen is opened again.
     */
    List<SelectpopulationBean.DataBean.NationTypeBean> mNationTypeBeanListTo = new ArrayList<>();//民族
    List<SelectpopulationBean.DataBean.BirthplaceTypeBean> mBirthplaceTypeBeanListTo = new ArrayList<>();//出生地

    /**
     * Comma-joined codes built in onActivityResult. Empty means nothing is chosen, and tv_queren
     * sends "0" in that case.
     */
    String nationType = "";
    String birthplaceType = "";
    InformationAdapter mAdapter;
    /**
     * clickedPosition is the row tapped last, and the 1004 result updates that row. isFlag is the
     * int the details screen returns.
     */
    int clickedPosition = 0;
    int isFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_populatoin_list);
        setTvTitle("人口信息");
        // The community name from Manager plus " >". Tapping it opens the community picker.
        tvCommunityName.setText(Manager.getCommuntiryName() + " >");
        //右侧筛选按钮
        iv_selsect.setVisibility(View.VISIBLE);
        viRightIcon.setVisibility(View.VISIBLE);
        // Keeps the toggle's checked state in step with the drawer, even when the drawer is swiped
        // open or shut. setChecked fires the change listener below only when the state actually
        // changes, and it then calls open or close on a drawer already in that state.
        dlShow.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                iv_selsect.setChecked(true);
            }
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                iv_selsect.setChecked(false);
            }
            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        iv_selsect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked opens the drawer from the right edge. Unchecked closes every open
                // drawer.
                if (isChecked) {
                    dlShow.openDrawer(Gravity.RIGHT);
                } else {
                    dlShow.closeDrawers();
                }
            }
        });
        // Until a filter or search is run, refresh and load-more use the unfiltered query.
        type = 0;
        initRecyclerView();
        // The list itself is not requested here. success() asks for the first page once the filter
        // options have arrived.
        mPresenter.getQueryCondition();
    }

    private void initRecyclerView() {
        // The adapter keeps a reference to mList, not a copy.
        mAdapter = new InformationAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(SelectpopulationActivity.this, LinearLayoutManager.VERTICAL, false));
        //全局默认 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        //全局默认 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        // Resets to page 1, empties the list at once, and ends the spinner after 1000 ms whatever
        // the response. It then reissues page "1" of the current query type.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(1000);
                // Type 1 repeats the stored drawer filters. Type 0 sends "0" for every filter,
                // with the community id from Manager rather than selectDatas.
                if (type == 1) {

                    mPresenter.QueryPersonalList(selectDatas, liveType, sexType, houseType, ageType, tagType, nationType, birthplaceType, "1", pageSize + "");

                } else if (type == 0) {

                    mPresenter.QueryPersonalList(Manager.getCommuntiryId(), "0", "0", "0", "0", "0", "0", "0", "1", pageSize + "");

                } else if (type == 2) {
                    // An empty name switches type to 1. This request is the unfiltered one, but
                    // later refreshes and load-mores send the stored drawer filters.
                    if (name.equals("")) {
                        type = 1;
                        mPresenter.QueryPersonalList(Manager.getCommuntiryId(), "0", "0", "0", "0", "0", "0", "0", "1", pageSize + "");

                    } else {

                        mPresenter.getPersonalListByName(Manager.getCommuntiryId(), name, pageNumber + "", pageSize + "");
                    }
                }


            }

        });
        // The page is incremented before it is checked against pages. With pages 3, a pull at page
        // 3 makes pageNumber 4, shows the toast and sends nothing. Each further pull raises it
        // again until a refresh resets it to 1.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNumber++;
                // Like refresh, this ends the spinner after a fixed 1000 ms rather than when the
                // data arrives.
                refreshLayout.finishLoadmore(1000);
                if (pageNumber > pages) {
                    showToast("已最后一页");
                    return;
                }

                // The same three query kinds as refresh, but with the current pageNumber as the
                // page.
                if (type == 0) {
                    mPresenter.QueryPersonalList(Manager.getCommuntiryId(), "0", "0", "0", "0", "0", "0", "0", pageNumber + "", pageSize + "");

                } else if (type == 1) {

                    mPresenter.QueryPersonalList(selectDatas, liveType, sexType, houseType, ageType, tagType, nationType, birthplaceType, pageNumber + "", pageSize + "");

                } else if (type == 2) {

                    mPresenter.getPersonalListByName(Manager.getCommuntiryId(), name, pageNumber + "", pageSize + "");
                }

            }
        });
    }

    /**
     * Adds the page to what is already in mList rather than replacing it, so callers that start
     * over clear mList first. For example, a page-1 response with 30 rows and 3 total pages sets
     * pages to 3 and leaves 30 rows showing.
     */
    public void success1(Object obj) {
        QueryInfoBean bean = (QueryInfoBean) obj;
        pages = bean.getData().getTotalPageNum();
        mList.addAll(bean.getData().getPageInfoList());
        if (mList.size() == 0) {
            llShuju.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llShuju.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Works like success1, but also hides the search bar before appending.
     */
    public void success2(Object obj) {
        // The search bar is hidden here, and the flag follows it.
        isVisibility = false;
        ll_search.setVisibility(View.GONE);
        QueryInfoBean bean = (QueryInfoBean) obj;
        pages = bean.getData().getTotalPageNum();
        mList.addAll(bean.getData().getPageInfoList());
        if (mList.size() == 0) {
            llShuju.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llShuju.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void success(Object obj) {
        // Handles the filter-condition response. Each option list is appended to, then its first
        // entry is removed. An empty list from the server would make remove(0) throw
        // IndexOutOfBoundsException.
        SelectpopulationBean bean = (SelectpopulationBean) obj;
        mLiveTypeBeanList.addAll(bean.getData().getLiveType());
        mLiveTypeBeanList.remove(0);
        mSexTypeBeanList.addAll(bean.getData().getSexType());
        mSexTypeBeanList.remove(0);
        mHouseHoldTypeBeanList.addAll(bean.getData().getHouseHoldType());
        mHouseHoldTypeBeanList.remove(0);
        mAgeTypeBeanList.addAll(bean.getData().getAgeType());
        mAgeTypeBeanList.remove(0);
        mTagTypeBeanList.addAll(bean.getData().getTagType());
        mTagTypeBeanList.remove(0);
        mNationTypeBeanList.addAll(bean.getData().getNationType());
        mNationTypeBeanList.remove(0);
        mBirthplaceTypeBeanList.addAll(bean.getData().getBirthplaceType());
        mBirthplaceTypeBeanList.remove(0);

        // All three label groups allow more than one selection. Their listeners turn each
        // selection into a comma-joined code string.
        labelsHousehold.setSelectType(LabelsView.SelectType.MULTI);
        labelsHousehold.setMaxSelect(0);

        labelsAge.setSelectType(LabelsView.SelectType.MULTI);
        labelsAge.setMaxSelect(0);

        labelsLable.setSelectType(LabelsView.SelectType.MULTI);
        labelsLable.setMaxSelect(0);

        //户籍
        HouseHoldTypeBeanList.clear();
        for (int i = 0; i < mHouseHoldTypeBeanList.size(); i++) {
            HouseHoldTypeBeanList.add(mHouseHoldTypeBeanList.get(i).getName());
        }
        labelsHousehold.setLabels(HouseHoldTypeBeanList);

        // 年龄
        AgeTypeBeanList.clear();
        for (int i = 0; i < mAgeTypeBeanList.size(); i++) {
            AgeTypeBeanList.add(mAgeTypeBeanList.get(i).getName());
        }
        labelsAge.setLabels(AgeTypeBeanList);


        //标签
        TagTypeBeanList.clear();
        for (int i = 0; i < mTagTypeBeanList.size(); i++) {
            TagTypeBeanList.add(mTagTypeBeanList.get(i).getName());
        }
        labelsLable.setLabels(TagTypeBeanList);

        // Rebuilds houseType from the whole current selection on every change. Selected names A
        // and B with codes 11 and 12 give ",11", which is stripped to "11", then "11,12". If
        // nothing is selected, houseType becomes "0" and the text becomes "全部".
        labelsHousehold.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                //选中的集合
                List<String> strlabelsHouseholdList = labelsHousehold.getSelectLabelDatas();
                strlabelsHousehold = strlabelsHouseholdList;
                // Shows the selection as the list's toString, for example "[A, B]".
                tvAllHousehold.setText(strlabelsHouseholdList + "");
                //提交的数据
                houseType = "";
                for (int i = 0; i < strlabelsHouseholdList.size(); i++) {
                    for (int j = 0; j < mHouseHoldTypeBeanList.size(); j++) {
                        if (strlabelsHouseholdList.get(i).equals(mHouseHoldTypeBeanList.get(j).getName())) {
                            houseType = houseType + "," + mHouseHoldTypeBeanList.get(j).getCodeX();
                            if (houseType.startsWith(",")) {
                                houseType = houseType.substring(1);
                            }
                            if (houseType.endsWith(",")) { //去点最后一个，
                                houseType = houseType.substring(0, houseType.length() - 1);
                            }
                        }
                    }
                }
                if (strlabelsHouseholdList.size() == 0) {
                    tvAllHousehold.setText("全部");
                    houseType = "0";
                }
            }
        });

        // The same code-building steps as the household listener, applied to age labels, with
        // ageType as the result.
        labelsAge.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                //选中的集合
                List<String> strlabelsAgeList = labelsAge.getSelectLabelDatas();
                strlabelsAge = strlabelsAgeList;
                tv_age_all.setText(strlabelsAgeList + "");
                //提交的数据
                ageType = "";
                for (int i = 0; i < strlabelsAgeList.size(); i++) {
                    for (int j = 0; j < mAgeTypeBeanList.size(); j++) {
                        if (strlabelsAgeList.get(i).equals(mAgeTypeBeanList.get(j).getName())) {
                            ageType = ageType + "," + mAgeTypeBeanList.get(j).getCodeX();
                            if (ageType.startsWith(",")) {
                                ageType = ageType.substring(1);
                            }
                            if (ageType.endsWith(",")) { //去点最后一个，
                                ageType = ageType.substring(0, ageType.length() - 1);
                            }
                        }
                    }
                }
                if (strlabelsAgeList.size() == 0) {
                    tv_age_all.setText("全部");
                    ageType = "0";
                }
            }
        });

        // The same steps again for tag labels, with the result in tagType.
        labelsLable.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                //选中的集合
                List<String> strlabelsLableList = labelsLable.getSelectLabelDatas();
                strlabelsLable = strlabelsLableList;
                tv_label_all.setText(strlabelsLableList + "");
                //提交的数据
                tagType = "";
                for (int i = 0; i < strlabelsLableList.size(); i++) {
                    for (int j = 0; j < mTagTypeBeanList.size(); j++) {
                        if (strlabelsLableList.get(i).equals(mTagTypeBeanList.get(j).getName())) {
                            tagType = tagType + "," + mTagTypeBeanList.get(j).getCodeX();
                            if (tagType.startsWith(",")) {
                                tagType = tagType.substring(1);
                            }
                            if (tagType.endsWith(",")) { //去点最后一个，
                                tagType = tagType.substring(0, tagType.length() - 1);
                            }
                        }
                    }
                }
                if (strlabelsLableList.size() == 0) {
                    tv_label_all.setText("全部");
                    tagType = "0";
                }
            }
        });

        //加载全部人口列表
        mPresenter.QueryPersonalList(Manager.getCommuntiryId(), "0", "0", "0", "0", "0", "0", "0", "1", pageSize + "");

    }

    /**
     * Used for any failed request. mList is left as it is, so rows already shown stay on screen.
     */
    @Override
    public void failed(String strMsg) {
        // A failure leaves the search bar as it is, and the flag keeps following it.
        isVisibility = ll_search.getVisibility() == View.VISIBLE;
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (pageNumber > 1) {
            pageNumber--;
        }
        showToast(strMsg);
    }

    @Override
    @OnClick({R.id.tv_all, R.id.tv_ok, R.id.vi_right_icon, R.id.tv_all_class, R.id.tv_yezhu_class, R.id.tv_zuhu_class,
            R.id.tv_community_name, R.id.tv_all_sex, R.id.tv_male_sex, R.id.tv_famale_sex, R.id.tv_all_household,
            R.id.tv_age_all, R.id.tv_label_all, R.id.ll_minzu_all, R.id.ll_birth_all, R.id.tv_minzu_all, R.id.tv_birth_all,
            R.id.tv_chongzhi, R.id.tv_queren})
    public void onViewClicked(View view) {
        // Filter buttons only change fields and colours. tv_all, tv_ok and tv_queren are the cases
        // that send a request.
        switch (view.getId()) {
            case R.id.tv_all: //列表页面的全部
                // Starts the unfiltered list again from its first page.
                type = 0;
                pageNumber = 1;
                mList.clear();
                // The adapter is notified once a response has been appended to the emptied list.
                mPresenter.QueryPersonalList(Manager.getCommuntiryId(), "0", "0", "0", "0", "0", "0", "0", pageNumber + "", pageSize + "");
                break;
            case R.id.tv_all_class:
                // The selected option of each group is drawn in base_colors and the others in
                // text_colors2. liveType is "0" for tv_all_class, "1" for tv_yezhu_class and "2"
                // for tv_zuhu_class.
                tvAllClass.setTextColor(getResources().getColor(R.color.base_colors));
                tvYezhuClass.setTextColor(getResources().getColor(R.color.text_colors2));
                tvZuhuClass.setTextColor(getResources().getColor(R.color.text_colors2));
                liveType = "0";
                break;
            case R.id.tv_zuhu_class:
                tvAllClass.setTextColor(getResources().getColor(R.color.text_colors2));
                tvYezhuClass.setTextColor(getResources().getColor(R.color.text_colors2));
                tvZuhuClass.setTextColor(getResources().getColor(R.color.base_colors));
                liveType = "2";
                break;
            case R.id.tv_yezhu_class:
                tvAllClass.setTextColor(getResources().getColor(R.color.text_colors2));
                tvYezhuClass.setTextColor(getResources().getColor(R.color.base_colors));
                tvZuhuClass.setTextColor(getResources().getColor(R.color.text_colors2));
                liveType = "1";
                break;
            case R.id.tv_all_sex:
                // The sex group follows the same pattern: sexType is "0" for all, "1" for
                // tv_male_sex and "2" for tv_famale_sex.
                tvAllSex.setTextColor(getResources().getColor(R.color.base_colors));
                tvMaleSex.setTextColor(getResources().getColor(R.color.text_colors2));
                tvFamaleSex.setTextColor(getResources().getColor(R.color.text_colors2));
                sexType = "0";
                break;
            case R.id.tv_male_sex:
                tvAllSex.setTextColor(getResources().getColor(R.color.text_colors2));
                tvMaleSex.setTextColor(getResources().getColor(R.color.base_colors));
                tvFamaleSex.setTextColor(getResources().getColor(R.color.text_colors2));
                sexType = "1";
                break;
            case R.id.tv_famale_sex:
                tvAllSex.setTextColor(getResources().getColor(R.color.text_colors2));
                tvMaleSex.setTextColor(getResources().getColor(R.color.text_colors2));
                tvFamaleSex.setTextColor(getResources().getColor(R.color.base_colors));
                sexType = "2";
                break;
            case R.id.tv_community_name:
                // Opens SelectCommunityActivity with flagId "2". Its result arrives under request
                // code 1003 and sets selectDatas.
                Bundle bundle = new Bundle();
                bundle.putString("flagId", "2");
                Intent intent = new Intent(SelectpopulationActivity.this, SelectCommunityActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1003);
                break;
            case R.id.vi_right_icon: //搜索
                // Flips the flag first, then shows or hides the bar to match it.
                isVisibility = !isVisibility;
                if (isVisibility) {
                    ll_search.setVisibility(View.VISIBLE);
                } else {
                    ll_search.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_ok: //搜索按钮
                // Paging is reset even if the text turns out empty. The text cannot be null after
                // toString().trim(), so only empty text stops the search, and then the list and
                // type stay unchanged.
                pageNumber = 1;
                pageSize = 30;
                name = ed_search_name.getText().toString().trim();
                if (name == null || name.equals("")) {
                    showToast("请输入筛选条件！");
                    return;
                }
                mList.clear();
                mAdapter.notifyDataSetChanged();
                type = 2;
                //按姓名搜索
                mPresenter.getPersonalListByName(Manager.getCommuntiryId(), name, pageNumber + "", pageSize + "");
                break;
            case R.id.tv_chongzhi: //重置
                // Clears the nation and birthplace choices and the three label groups. liveType,
                // sexType and their button colours are left as they are.
                nationType = "";
                birthplaceType = "";
                llMinzuAll.setText("全部");
                llBirthAll.setText("全部");
                labelsHousehold.clearAllSelect();
                labelsAge.clearAllSelect();
                labelsLable.clearAllSelect();
                break;
            case R.id.tv_queren: //确认按钮
                // Replaces the "1" placeholder with the current community id and turns each empty
                // code into "0". With only an age code "3" chosen and the other filters at their
                // defaults, the query is (id, "0", "0", "0", "3", "0", "0", "0", "1", "30").
                if (selectDatas.equals("1")) {
                    selectDatas = Manager.getCommuntiryId();
                }
                if (houseType.equals("")) {
                    houseType = "0";
                }
                if (ageType.equals("")) {
                    ageType = "0";
                }
                if (tagType.equals("")) {
                    tagType = "0";
                }
                if (nationType.equals("")) {
                    nationType = "0";
                }
                if (birthplaceType.equals("")) {
                    birthplaceType = "0";
                }
                mList.clear();
                mAdapter.notifyDataSetChanged();
                pageNumber = 1;
                mPresenter.QueryPersonalList(selectDatas, liveType, sexType, houseType, ageType, tagType, nationType, birthplaceType, "1", pageSize + "");
                // The filter query always starts at page "1" with size pageSize. type is set to 1 so
                // later refresh and load-more repeat these filters.
                type = 1;
                dlShow.closeDrawers();
                break;
            case R.id.ll_minzu_all:
                // Opens LabelsMinZuActivity with flag "1". It sends the full nation list plus the
                // earlier picks, and the result comes back under 1001.
                Bundle bundles = new Bundle();
                bundles.putString("flag", "1");
                if (mNationTypeBeanListTo != null) {
                    bundles.putSerializable("mNationTypeBeanListTo", (Serializable) mNationTypeBeanListTo);
                }
                bundles.putSerializable("mNationTypeBeanList", (Serializable) mNationTypeBeanList);
                Intent intents = new Intent(SelectpopulationActivity.this, LabelsMinZuActivity.class);
                intents.putExtras(bundles);
                startActivityForResult(intents, 1001);
                break;
            case R.id.ll_birth_all:
                // The same screen with flag "2" for birthplaces, and the result comes back under
                // 1002.
                Bundle bundle1 = new Bundle();
                bundle1.putString("flag", "2");
                if (mBirthplaceTypeBeanListTo != null) {
                    bundle1.putSerializable("mBirthplaceTypeBeanListTo", (Serializable) mBirthplaceTypeBeanListTo);
                }
                bundle1.putSerializable("mBirthplaceTypeBeanList", (Serializable) mBirthplaceTypeBeanList);
                Intent intent1 = new Intent(SelectpopulationActivity.this, LabelsMinZuActivity.class);
                intent1.putExtras(bundle1);
                startActivityForResult(intent1, 1002);
                break;
            case R.id.tv_minzu_all:
                // Clears only the nation code and its text. The earlier picks in
                // mNationTypeBeanListTo are still sent on the next open.
                nationType = "";
                llMinzuAll.setText("全部");
                break;
            case R.id.tv_birth_all:
                // Clears only the birthplace code and its text, in the same way.
                birthplaceType = "";
                llBirthAll.setText("全部");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request whose result carries no Intent is ignored, whatever its request code.
        if (data == null) {
            return;
        }
        if (requestCode == 1001) {
            // Each pick is prepended, so the names and codes come out in reverse order. Picks
            // A(01) and B(02) give "B,A," and "02,01,", which are trimmed to "B,A" and "02,01". An
            // empty list leaves nationType empty and the label text unchanged. The local name
            // hides the search-name field, which is left unchanged.
            mNationTypeBeanListTo = (List<SelectpopulationBean.DataBean.NationTypeBean>) data.getExtras().get("list");
            String name = "";
            nationType = "";
            for (int i = 0; i < mNationTypeBeanListTo.size(); i++) {
                name = mNationTypeBeanListTo.get(i).getName() + "," + name;
                nationType = mNationTypeBeanListTo.get(i).getCodeX() + "," + nationType;
            }
            if (mNationTypeBeanListTo.size() > 0) {
                name = name.substring(0, name.length() - 1);
                nationType = nationType.substring(0, nationType.length() - 1);
                llMinzuAll.setText(name);
            }

        } else if (requestCode == 1002) {
            // Built the same way as the nation result, but into birthplaceType and llBirthAll.
            mBirthplaceTypeBeanListTo = (List<SelectpopulationBean.DataBean.BirthplaceTypeBean>) data.getExtras().get("list");
            String name = "";
            birthplaceType = "";
            for (int i = 0; i < mBirthplaceTypeBeanListTo.size(); i++) {
                name = mBirthplaceTypeBeanListTo.get(i).getName() + "," + name;
                birthplaceType = mBirthplaceTypeBeanListTo.get(i).getCodeX() + "," + birthplaceType;
            }
            if (mBirthplaceTypeBeanListTo.size() > 0) {
                name = name.substring(0, name.length() - 1);
                birthplaceType = birthplaceType.substring(0, birthplaceType.length() - 1);
                llBirthAll.setText(name);
            }
        } else if (requestCode == 1003) {

            // Stores the picked community for the next confirmed filter query, without reloading
            // the list now. Type 0 refresh and load-more still use Manager's id.
            selectDatas = data.getExtras().getString("selectDatasId");
            selectDatasName = data.getExtras().getString("selectDatasName");
            tvCommunityName.setText(selectDatasName + " >");

        } else if (requestCode == 1004) { //详情

            // Acts only when the details screen returns result code 1001 with a nonzero isFlag. In
            // that case the "tag" extra replaces the tag of the tapped row.
            if (resultCode == 1001) {
                isFlag = data.getIntExtra("isFlag", 0);
                if (isFlag != 0) {
                    String tag = data.getStringExtra("tag");
                    // clickedPosition is the position of the last tapped row. Only that row is updated and
                    // rebound with the tag returned from the details screen.
                    QueryInfoBean.DataBean.PageInfoListBean listBean = mList.get(clickedPosition);
                    listBean.setTag(tag);
                    mList.set(clickedPosition, listBean);
                    mAdapter.notifyItemChanged(clickedPosition);
                }
            }

        }
    }

    //适配器
    class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {
        /**
         * The same list object as the activity's mList, so the activity's appends and clears are
         * what this adapter shows.
         */
        List<QueryInfoBean.DataBean.PageInfoListBean> dataList;

        public InformationAdapter(List<QueryInfoBean.DataBean.PageInfoListBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public InformationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_populatoin_info
                    , parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(InformationAdapter.ViewHolder holder, final int position) {

            // Rows alternate colours: even positions such as 0 and 2 use text_colors6, and odd
            // ones use white.
            if (position % 2 == 0) {
                holder.rl_item.setBackgroundColor(getResources().getColor(R.color.text_colors6));
            } else {
                holder.rl_item.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // Shows the name followed by the id card value in parentheses.
            holder.tv_community_name.setText(dataList.get(position).getName()+ "(" + dataList.get(position).getIdcard() + ")");
            // The value "业主" gets a bc1 background, and any other non-null value gets bc3. A null
            // value leaves tv_juese untouched.
            if (dataList.get(position).getLiveType() != null) {
                if (dataList.get(position).getLiveType().equals("业主")) {
                    holder.tv_juese.setText(dataList.get(position).getLiveType());
                    holder.tv_juese.setBackgroundColor(getResources().getColor(R.color.bc1));
                } else {
                    holder.tv_juese.setText(dataList.get(position).getLiveType());
                    holder.tv_juese.setBackgroundColor(getResources().getColor(R.color.bc3));
                }
            }
            // The text joins sex and nation codes with "/", and adds the province when it is not
            // null. For example, sex "1", nation "01" and province "P" give "1/01/P".
            if (dataList.get(position).getNativeProvince() == null) {
                holder.tv_community_address.setText(dataList.get(position).getSexCode() + "/" + dataList.get(position).getNationCode());
            } else {
                holder.tv_community_address.setText(dataList.get(position).getSexCode() + "/" + dataList.get(position).getNationCode() + "/" + dataList.get(position).getNativeProvince());
            }
            // The tag badge is hidden for a null or empty tag. Its text is set either way.
            if (dataList.get(position).getTag() == null || dataList.get(position).getTag().equals("")) {
                holder.tv_type.setVisibility(View.GONE);
            } else {
                holder.tv_type.setVisibility(View.VISIBLE);
            }
            holder.tv_type.setText(dataList.get(position).getTag());

            // Appending "" turns a null address into the text "null".
            holder.tv_address.setText(dataList.get(position).getAddress() + "");

            //获取圆形头像的时候，头像darwable 为空
            Glide.with(SelectpopulationActivity.this).load("").apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_info_head);

            // After the empty load above, the first non-null of image, livebodyImage and
            // idcard_head is loaded into the circular avatar. If all three are null, the empty
            // load stays in place.
            if (dataList.get(position).getImage() != null) {
                Glide.with(SelectpopulationActivity.this).load(dataList.get(position).getImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_info_head); //图片不为空的
            } else if (dataList.get(position).getLivebodyImage() != null) {
                Glide.with(SelectpopulationActivity.this).load(dataList.get(position).getLivebodyImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_info_head);
            } else if (dataList.get(position).getIdcard_head() != null) {
                Glide.with(SelectpopulationActivity.this).load(dataList.get(position).getIdcard_head()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_info_head);
            }

            // position is captured at bind time. The click stores it in clickedPosition, which the
            // 1004 result reads later. The record id is sent as a string, with flag set to empty.
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedPosition = position;
                    Intent intent = new Intent();
                    intent.putExtra("id", dataList.get(position).getId() + "");
                    intent.putExtra("flag", "");
                    intent.setClass(SelectpopulationActivity.this, PopulationDetailsActivity.class);
                    startActivityForResult(intent, 1004);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return dataList == null ? 0 : dataList.size();
        }

        /**
         * Looks up the row views once from item_populatoin_info. Its tv_community_name is the
         * row's own view, not the activity field of the same name.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_info_head;
            TextView tv_community_name, tv_juese, tv_community_address, tv_address ,tv_type;
            RelativeLayout rl_item;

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
