/*
 * Lists residents of the current community in a paged, pull-to-refresh list, filtered by codes
 * derived from the "flag" and "type" extras, with a name search behind a toggled panel. onCreate
 * reads the extras, then initRecyclerView maps them to liveType, sexType, houseHoldType and
 * ageType and requests page 1 from SelectpopulationPresenter2. success1 and success2 record the
 * total page count and append each page to mList, which the inner adapter shows by reference.
 * pageNumber, pages and type decide what load-more asks for next. Tapping a row opens
 * PopulationDetailsActivity, and its result can rewrite that row's tag in place.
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
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.QueryInfoBean;
import com.example.lenovo.policing.mvp.bean.SelectpopulationBean;
import com.example.lenovo.policing.mvp.presenter.SelectpopulationPresenter2;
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

public class SelectpopulationDataActivity extends BaseActivity implements IView {
    /**
     * Built with the activity as its IView when the field is initialized, so it already exists
     * when onCreate sends the first query.
     */
    SelectpopulationPresenter2 mPresenter = new SelectpopulationPresenter2(this);
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    InformationAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the last page asked for; load-more increments it before requesting, and
     * failed() steps it back.
     */
    int pageNumber = 1;
    int pageSize = 30;
    /**
     * Total page count taken from the latest result. It stays 0 until a result arrives, so a
     * load-more before then goes straight to the last-page toast.
     */
    int pages = 0;
    /**
     * Picks the query used for load-more: 1 is the filtered list, 2 is the name search. A refresh,
     * which reloads the filtered list, sets it back to 1.
     */
    int type = 1;
    /**
     * flag and flagType hold the "flag" and "type" extras; initRecyclerView turns their
     * combination into the filter codes below.
     */
    String flag = "";
    String flagType = "";
    /**
     * These four filter codes go with every list and search request. Each stays "0" unless the
     * incoming flag sets it.
     */
    String liveType = "0";
    String sexType = "0";
    String houseHoldType = "0";
    String ageType = "0";
    /**
     * The same list object is handed to InformationAdapter, so clearing or appending here plus a
     * notify call is what changes the screen.
     */
    List<QueryInfoBean.DataBean.PageInfoListBean> mList = new ArrayList<>();
    /**
     * Last trimmed search text, kept so load-more can repeat the name query when type is 2.
     */
    String name = "";
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ed_search_name)
    EditText ed_search_name;

    List<SelectpopulationBean.DataBean.LiveTypeBean> mLiveTypeBeanList = new ArrayList<>();
    List<SelectpopulationBean.DataBean.SexTypeBean> mSexTypeBeanList = new ArrayList<>();
    List<SelectpopulationBean.DataBean.HouseHoldTypeBean> mHouseHoldTypeBeanList = new ArrayList<>();
    List<SelectpopulationBean.DataBean.AgeTypeBean> mAgeTypeBeanList = new ArrayList<>();
    List<SelectpopulationBean.DataBean.TagTypeBean> mTagTypeBeanList = new ArrayList<>();
    List<SelectpopulationBean.DataBean.NationTypeBean> mNationTypeBeanList = new ArrayList<>();
    List<SelectpopulationBean.DataBean.BirthplaceTypeBean> mBirthplaceTypeBeanList = new ArrayList<>();
    List<String> HouseHoldTypeBeanList = new ArrayList<>();
    List<String> AgeTypeBeanList = new ArrayList<>();
    List<String> TagTypeBeanList = new ArrayList<>();
    /**
     * Follows whether ll_search is shown; the right icon flips it, and the panel is shown or
     * hidden to match.
     */
    boolean isVisibility = false;
    /**
     * Adapter position of the row last tapped, read back in onActivityResult to find which entry
     * to update.
     */
    int clickedPosition = 0;
    int isFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_populatoin_list2);
        setTvTitle("人口信息");
        viRightIcon.setVisibility(View.VISIBLE);
        iv_selsect.setVisibility(View.GONE);
        // The extras are read before initRecyclerView runs, because the filter mapping there
        // compares flag and flagType.
        flag = getIntent().getExtras().getString("flag");
        flagType = getIntent().getExtras().getString("type");
        initRecyclerView();
    }

    /**
     * Attaches the adapter and a vertical layout manager, sets the refresh header and footer, and
     * registers the refresh and load-more listeners. It then maps the extras to filter codes and
     * requests page 1, so the first query already carries the filters.
     */
    private void initRecyclerView() {
        mAdapter = new InformationAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The header is drawn in white with text_colors3 as its accent colour.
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
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always returns to the filtered list. Resetting type to 1 means a later
                // load-more does not continue a name search, and clearing mList stops the new page
                // 1 being appended after old rows.
                pageNumber = 1;
                type = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                // The spinner closes after 1000 ms whether or not the request has answered.
                refreshLayout.finishRefresh(1000);
                mPresenter.QueryPersonalList(Manager.getCommuntiryId(), liveType, sexType, houseHoldType, ageType
                        , "0", "0", "0", "1", pageSize + "");
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pages = 3 and pageNumber = 3, the increment gives 4, which is
                // greater than 3, so only the toast appears. pageNumber stays at 4 and is not
                // rolled back on this path.
                pageNumber = pageNumber + 1;
                refreshLayout.finishLoadmore(1000);
                if (pageNumber > pages) {
                    showToast("已最后一页");
                } else {
                    // type picks which query to continue. A name search (2) passes name along with
                    // the same filter codes.
                    if (type == 2) {
                        mPresenter.getPersonalListByName(Manager.getCommuntiryId(), liveType, sexType, houseHoldType, ageType
                                , "0", "0", "0", name, pageNumber + "", pageSize + "");
                    } else {
                        mPresenter.QueryPersonalList(Manager.getCommuntiryId(), liveType, sexType, houseHoldType, ageType
                                , "0", "0", "0", pageNumber + "", pageSize + "");
                    }
                }
            }
        });
        // Each group compares flag against its own values (F1, F2, N1, N2, H1–H4, F4), so at most
        // one of the four codes changes. Example: flag "F4" with type "laonian" sets ageType to
        // "5". Any other combination leaves all four at "0".
        if (flag.equals("F1") && flagType.equals("yezhu")) {//业主
            liveType = "1";
        }
        if (flag.equals("F2") && flagType.equals("zuhu")) {//租户
            liveType = "2";
        }
        if (flag.equals("N1")) {
            sexType = "1";
        }
        if (flag.equals("N2")) {
            sexType = "2";
        }
        if (flag.equals("H1")) {
            houseHoldType = "1";
        }
        if (flag.equals("H2")) {
            houseHoldType = "2";
        }
        if (flag.equals("H3")) {
            houseHoldType = "3";
        }
        if (flag.equals("H4")) {
            houseHoldType = "4";
        }
        if (flag.equals("F4") && flagType.equals("ertong")) {//儿童
            ageType = "1";
        }
        if (flag.equals("F4") && flagType.equals("shaonian")) {//少年
            ageType = "2";
        }
        if (flag.equals("F4") && flagType.equals("qingnian")) {//青年
            ageType = "3";
        }
        if (flag.equals("F4") && flagType.equals("zhongnian")) {//中年
            ageType = "4";
        }
        if (flag.equals("F4") && flagType.equals("laonian")) {//老年
            ageType = "5";
        }
        if (flag.equals("F4") && flagType.equals("gaoling")) {//高龄
            ageType = "6";
        }
        // Page 1 of the filtered list with the codes just chosen. The three "0" arguments are the
        // same fixed values used in every request here.
        mPresenter.QueryPersonalList(Manager.getCommuntiryId(), liveType, sexType, houseHoldType, ageType
                , "0", "0", "0", "1", pageSize + "");
    }

    @Override
    public void success(Object success) {

    }

    /**
     * Appends the returned page and stores its total page count. The empty check looks at the
     * whole list after the append, so the toast only shows when no rows exist at all, for example
     * an empty first page after a refresh. In that case the adapter was already notified when the
     * list was cleared.
     */
    public void success1(Object bean) {
        QueryInfoBean bean1 = (QueryInfoBean) bean;
        pages = bean1.getData().getTotalPageNum();
        mList.addAll(bean1.getData().getPageInfoList());
        if(mList.size() == 0){
            showToast("没相关人员数据");
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a name-search page: it empties the input, hides the search panel and appends the
     * rows. Unlike success1, it notifies the adapter even when nothing came back.
     */
    public void success2(Object bean) {
        ed_search_name.setText("");
        // The panel is hidden here, so the flag is cleared and the next icon tap shows the panel
        // again.
        isVisibility = false;
        ll_search.setVisibility(View.GONE);
        QueryInfoBean bean1 = (QueryInfoBean) bean;
        pages = bean1.getData().getTotalPageNum();
        mList.addAll(bean1.getData().getPageInfoList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void failed(String failed) {
        // Leaves the panel as it is, and the flag keeps following it.
        isVisibility = ll_search.getVisibility() == View.VISIBLE;
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (pageNumber > 1) {
            pageNumber--;
        }
        showToast(failed);
    }

    /**
     * Both ids come through one handler. The right icon only toggles the panel, and the OK button
     * starts a name search from page 1.
     */
    @Override
    @OnClick({R.id.vi_right_icon, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vi_right_icon:
                isVisibility = !isVisibility;
                if (isVisibility) {
                    ll_search.setVisibility(View.VISIBLE);
                } else {
                    ll_search.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_ok:
                // Paging is reset before the input is checked, so an empty submit still puts
                // pageNumber back to 1 and pageSize back to 30.
                pageNumber = 1;
                pageSize = 30;
                name = ed_search_name.getText().toString().trim();
                // trim() never returns null, so the empty-string test is the case that matters.
                // mList and type are left untouched, and no request is made.
                if (name == null || name.equals("")) {
                    showToast("请输入筛选条件！");
                } else {
                    // The old rows are cleared before the search result arrives, and type = 2
                    // makes load-more repeat this name query with the next page.
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    type = 2;
                    mPresenter.getPersonalListByName(Manager.getCommuntiryId(), liveType, sexType, houseHoldType, ageType, "0", "0", "0",name, 1 + "", pageSize + "");
                }
                break;
        }
    }

    /**
     * Binds each QueryInfoBean row held in mList; it keeps that same list reference, so it never
     * copies the data.
     */
    class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {

        List<QueryInfoBean.DataBean.PageInfoListBean> dataList;

        public InformationAdapter(List<QueryInfoBean.DataBean.PageInfoListBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_populatoin_info, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Even positions get text_colors6 and odd ones white, giving striped rows; for example
            // position 0 is tinted and position 1 is white.
            if (position % 2 == 0) {
                holder.rl_item.setBackgroundColor(getResources().getColor(R.color.text_colors6));
            } else {
                holder.rl_item.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // The title reads as the name followed by the ID number in parentheses.
            holder.tv_community_name.setText(dataList.get(position).getName() + "(" + dataList.get(position).getIdcard() + ")");

            // The badge uses bc1 only when liveType is exactly "业主"; any other non-null value gets
            // bc3. A null liveType skips both setText and the colour.
            if (dataList.get(position).getLiveType() != null) {
                if (dataList.get(position).getLiveType().equals("业主")) {
                    holder.tv_juese.setText(dataList.get(position).getLiveType());
                    holder.tv_juese.setBackgroundColor(getResources().getColor(R.color.bc1));
                } else {
                    holder.tv_juese.setText(dataList.get(position).getLiveType());
                    holder.tv_juese.setBackgroundColor(getResources().getColor(R.color.bc3));
                }
            }
            // The second line is sex/nation, with "/province" appended only when nativeProvince is
            // non-null.
            if (dataList.get(position).getNativeProvince() == null) {
                holder.tv_community_address.setText(dataList.get(position).getSexCode() + "/" + dataList.get(position).getNationCode());
            } else {
                holder.tv_community_address.setText(dataList.get(position).getSexCode() + "/" + dataList.get(position).getNationCode() + "/" + dataList.get(position).getNativeProvince());
            }
            // A null or empty tag hides the label, but setText still runs, so a recycled view
            // holds the current tag either way.
            if (dataList.get(position).getTag() == null || dataList.get(position).getTag().equals("")) {
                holder.tv_type.setVisibility(View.GONE);
            } else {
                holder.tv_type.setVisibility(View.VISIBLE);
            }
            holder.tv_type.setText(dataList.get(position).getTag());
            holder.tv_address.setText("" + dataList.get(position).getAddress());
            // An empty-model request is started first, so it replaces any image an earlier binding
            // loaded into this recycled view. A row with no image fields is not left showing
            // another person's picture.
            Glide.with(SelectpopulationDataActivity.this)
                    .load("")
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.iv_info_head);
            // Picks the first non-null source in this order: image, then livebodyImage, then
            // idcard_head. Each one is cropped to a circle, like the placeholder request.
            if (dataList.get(position).getImage() != null) {
                Glide.with(SelectpopulationDataActivity.this)
                        .load(dataList.get(position).getImage())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(holder.iv_info_head);
            } else if (dataList.get(position).getLivebodyImage() != null) {
                Glide.with(SelectpopulationDataActivity.this).load(dataList.get(position).getLivebodyImage())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(holder.iv_info_head);
            } else if (dataList.get(position).getIdcard_head() != null) {
                Glide.with(SelectpopulationDataActivity.this).load(dataList.get(position).getIdcard_head())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(holder.iv_info_head);
            }
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time; clickedPosition keeps it for the result handler.
                    clickedPosition = position;
                    Intent intent = new Intent();
                    // The id goes across as a string, and "flag" is always sent empty from this
                    // screen.
                    intent.putExtra("id", dataList.get(position).getId() + "");
                    intent.putExtra("flag", "");
                    intent.setClass(SelectpopulationDataActivity.this, PopulationDetailsActivity.class);
                    // Request code 1002 is the one onActivityResult checks before applying a
                    // returned tag.
                    startActivityForResult(intent, 1002);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list reports 0 rows instead of throwing.
            return (dataList == null) ? 0 : dataList.size();
        }

        /**
         * Looks up each row view once per holder, so rebinding only sets values.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            RelativeLayout rl_item;
            ImageView iv_info_head;
            TextView tv_community_name, tv_juese, tv_community_address, tv_type, tv_address;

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

    /**
     * Acts only on request 1002 with result code 1001. Example: the detail screen returns isFlag =
     * 1 and tag "X", so the entry at clickedPosition gets tag "X" and only that row is redrawn,
     * which also shows its tag label. When isFlag is 0, nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == 1001) {
            isFlag = data.getIntExtra("isFlag", 0);
            if (isFlag != 0) {
                String tag = data.getStringExtra("tag");
                QueryInfoBean.DataBean.PageInfoListBean infoBean = mList.get(clickedPosition);
                infoBean.setTag(tag);
                mList.set(clickedPosition, infoBean);
                mAdapter.notifyItemChanged(clickedPosition);
            }
        }
    }
}
