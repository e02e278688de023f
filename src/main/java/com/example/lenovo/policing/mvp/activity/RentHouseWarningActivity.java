/*
 * Shows one group-rental housing warning: header fields and a pull-to-refresh list of the people
 * living there, filled from one server response. onCreate reads the "id" and "from" extras, sets
 * up the list and asks RentHousesWarningPresenter for the warning; results come back through the
 * IView methods success and failed. success passes the response to setData for the header and
 * appends its PersonLive rows to mList, which the adapter reads directly. When "from" is "history"
 * the deal result section is shown and the handle button is hidden. Otherwise the handle button
 * opens ExecuteOkActivity, and an OK result there closes this screen.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.PersonLive;
import com.example.lenovo.policing.mvp.bean.RentHouseBeanBean;
import com.example.lenovo.policing.mvp.presenter.RentHousesWarningPresenter;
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

//群租房预警
public class RentHouseWarningActivity extends BaseActivity implements IView {

    /**
     * Request code that links the startActivityForResult call in onViewClicked to the check in
     * onActivityResult.
     */
    private static final int REQUEST_DEAL = 1;
    /**
     * Value of the "from" extra that switches the screen to read-only history mode. Both
     * getIntentData and setData compare against it.
     */
    private static final String FROM_ACTIVITY = "history";
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_deal_pname)
    TextView tvDealPname;
    @BindView(R.id.tv_deal_result)
    TextView tvDealResult;
    @BindView(R.id.tv_deal_suggest)
    TextView tvDealSuggest;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_handle)
    TextView tvHandle;
    /**
     * Starts as the "id" extra and is replaced by the response's id in setData. It is what the
     * presenter is asked for and what ExecuteOkActivity receives.
     */
    private String id;
    private String from;
    /**
     * Holds the most recently created instance and is assigned in onCreate; cleared when that
     * instance is destroyed.
     */
    public static RentHouseWarningActivity mRentHouseWarningActivity;

    /**
     * Built during field initialisation with this activity as its view, so it exists before
     * onCreate issues the first request.
     */
    RentHousesWarningPresenter mPresenter = new RentHousesWarningPresenter(this);
    RentHouseWarningAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_rent_house_warning);
        setTvTitle("群租房预警");
        mRentHouseWarningActivity = this;
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setText("居住历史人员");
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // houseId is set only by setData with non-null data, so a tap before the first
                // successful response shows the try-later toast.
                if (!TextUtils.isEmpty(houseId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("houseId", houseId);
                    startActivity(RentHouseWarningActivity.this, ResidentialHistoryActivity.class, bundle, false);
                } else {
                    showToast("请稍后再试");
                }

            }
        });
        // Must run before initRecylerView, whose last step sends the first request using id.
        getIntentData();
        initRecylerView();

    }

    /**
     * Reads the extras and sets the initial visibility of the result section and the handle
     * button. setData repeats the result-section choice once data arrives.
     */
    private void getIntentData() {
        id = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from) && from.equals(FROM_ACTIVITY)) {
            llResult.setVisibility(View.VISIBLE);
            tvHandle.setVisibility(View.GONE);
        } else {
            llResult.setVisibility(View.GONE);
            tvHandle.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void success(Object result) {
        // Results of any other type are ignored.
        if (result instanceof RentHouseBeanBean) {
            RentHouseBeanBean rentHouseBean = (RentHouseBeanBean) result;
            setData(rentHouseBean.getData());
            // Null data adds no rows, as setData leaves the views.
            List<PersonLive> list = rentHouseBean.getData() == null ? null : rentHouseBean.getData().getPersonLiveList();
            if (list != null && list.size() > 0) {
                mList.addAll(list);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Null until a response with non-null data has gone through setData.
     */
    private String houseId;

    /**
     * Fills the header from the response; null data leaves every view and field unchanged. Status
     * "1" shows the completed text. Status "2" formats the end time, so an end time of "T" gives
     * "T前不再提醒". Any other status leaves tvDealResult holding its previous text.
     */
    private void setData(RentHouseBeanBean.Data rData) {
        if (rData != null) {
            id = rData.getId();
            houseId = rData.getHouseId();
            tvAddress.setText(rData.getAddress());
            tvTime.setText(rData.getCreateTime());
            tvHouseType.setText(rData.getHouseTypeStr());
            tvPeopleNum.setText(rData.getHousePnum());
            if (!TextUtils.isEmpty(from) && from.equals(FROM_ACTIVITY)) {
                tvDealTime.setText(rData.getDealTime());
                tvDealPname.setText(rData.getDealCreator());
                if (!TextUtils.isEmpty(rData.getStatus()) && rData.getStatus().equals("1")) {
                    tvDealResult.setText("处置完成，不再提醒");
                } else if (!TextUtils.isEmpty(rData.getStatus()) && rData.getStatus().equals("2")) {
                    tvDealResult.setText(String.format("%s前不再提醒", rData.getEndTime()));
                }
                tvDealSuggest.setText(rData.getDealView());
                llResult.setVisibility(View.VISIBLE);
            } else
                llResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void failed(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Let go of this instance, unless a newer one has taken its place.
        if (mRentHouseWarningActivity == this) {
            mRentHouseWarningActivity = null;
        }
    }

    @OnClick(R.id.tv_handle)
    public void onViewClicked() {
        Intent intent = new Intent(this, ExecuteOkActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("id", id);
        startActivityForResult(intent, REQUEST_DEAL);
    }

    /**
     * Shared by reference with mAdapter. Refresh clears it and success appends to it, so rows
     * accumulate across responses until the next refresh.
     */
    List<PersonLive> mList = new ArrayList<>();
    /**
     * pages starts at 0. With that value, the first load-more raises pageNum to 2, which is
     * greater than 0, so it only shows the last-page toast.
     */
    int pageSize = 20, pageNum = 1, pages = 0;

    private void initRecylerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Header colours: white and text_colors3 are applied to the refresh layout
                // whenever a header is created.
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Paging is reset and the list cleared before the request, so success() appends to
                // an empty list; the adapter is told at once. The header closes after a fixed 1
                // second, whenever the response arrives.
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(1000);
                mPresenter.getPoliceWarnInfo(id);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum is raised before the check and stays raised when no request follows. For
                // example, with pages 3, going from pageNum 3 to 4 gives 4 > 3, so the screen
                // shows a toast and sends nothing.
                pageNum++;
                // The footer closes after a fixed 1 second, whether or not a request is sent.
                refreshLayout.finishLoadmore(1000);
                if (pageNum > pages) {
                    showToast("最后一页");
                    return;
                }
                mPresenter.getPoliceWarnInfo(id);
            }
        });
        // The adapter is created before the first request, so success normally finds it non-null.
        // success still checks for null before notifying.
        mAdapter = new RentHouseWarningAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        mPresenter.getPoliceWarnInfo(id);

    }

    /**
     * Binds PersonLive rows from the list it was given, which is this activity's mList.
     */
    class RentHouseWarningAdapter extends RecyclerView.Adapter<RentHouseWarningAdapter.ViewHolder> {

        List<PersonLive> dataList;

        public RentHouseWarningAdapter(List<PersonLive> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rent_house_warning, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            PersonLive pLiveBean = dataList.get(position);
            holder.tv_name.setText(pLiveBean.getName());
            holder.tv_relationship.setText(pLiveBean.getRelationship());
            holder.tv_juese.setText(pLiveBean.getLiveType());
            // Joins sex, age, nation code and province with slashes, with the age followed by 岁.
            // String.format prints a null value as "null".
            holder.tv_community_address.setText(String.format("%s/%s岁/%s/%s", pLiveBean.getSex(), pLiveBean.getAge(), pLiveBean.getNationCode(), pLiveBean.getProvince()));
            holder.tv_type.setText(TextUtils.isEmpty(pLiveBean.getTag()) ? "" : pLiveBean.getTag());
            // INVISIBLE rather than GONE, so rows without a tag keep the tag's space and stay
            // aligned.
            if (!TextUtils.isEmpty(pLiveBean.getTag())) {
                holder.tv_type.setVisibility(View.VISIBLE);
            } else
                holder.tv_type.setVisibility(View.INVISIBLE);
            holder.tv_time.setText(pLiveBean.getCreateTime());

            // Circle-crops the photo and uses info_head while loading, when the URL is null and
            // when loading fails.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.drawable.info_head)
                    .fallback(R.drawable.info_head)
                    .error(R.drawable.info_head);
            // Using the activity ties the image request to the activity's lifecycle.
            Glide.with(RentHouseWarningActivity.this)
                    .load(pLiveBean.getPic())
                    .apply(options)
                    .into(holder.iv_info_head);

            holder.itemViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the person's details by personId, with an empty "flag" extra.
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "");
                    bundle.putString("id", pLiveBean.getPersonId());
                    startActivity(RentHouseWarningActivity.this, PopulationDetailsActivity.class, bundle, false);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as no rows.
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_relationship, tv_juese, tv_community_address, tv_type, tv_time;
            RelativeLayout itemViews;
            ImageView iv_info_head;

            public ViewHolder(View itemView) {
                // Looks up the row's views once here so that binding does not search the layout
                // again.
                super(itemView);
                itemViews = itemView.findViewById(R.id.rl_items);
                iv_info_head = itemView.findViewById(R.id.iv_info_head);
                tv_relationship = itemView.findViewById(R.id.tv_relationship);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_juese = itemView.findViewById(R.id.tv_juese);
                tv_community_address = itemView.findViewById(R.id.tv_community_address);
                tv_type = itemView.findViewById(R.id.tv_type);
                tv_time = itemView.findViewById(R.id.tv_time);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the warning was handled, so this screen is no longer needed
        if (requestCode == REQUEST_DEAL && resultCode == RESULT_OK) {
            finish();
        }
    }
}
