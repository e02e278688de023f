/*
 * Lists the persons living in one house, whose id and title arrive as Intent extras, as a single
 * list with pull-to-refresh and no load-more. The presenter fetches by house id and reports
 * through success or failed. Success appends to mList, which the adapter draws directly. Tapping a
 * row opens the person's detail screen for a result, and a returned tag updates only that row.
 * Each row shows the ID card number beside the name, plus the person's relationship.
 */
package com.example.lenovo.policing.mvp.activity;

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
import com.example.lenovo.policing.mvp.bean.HousePopulationListBean;
import com.example.lenovo.policing.mvp.presenter.HousePersonalpuListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HousePersonalpuListActivity extends BaseActivity implements IView {
    /**
     * Takes this activity as its view, so results come back through success and failed.
     */
    HousePersonalpuListPresenter mPresenter = new HousePersonalpuListPresenter(this);
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    InformationAdapter mAdapter;
    List<HousePopulationListBean.DataBean> mList = new ArrayList<>();
    String houseId = "";
    String title = "";
    /**
     * pageNum is reset on refresh but is not part of the request, which sends only the house id;
     * pageSize is not sent either.
     */
    int pageNum = 1, pageSize = 10;
    /**
     * clickedPosition holds the row last tapped, so onActivityResult knows which row to update;
     * isFlag keeps the last returned flag.
     */
    int clickedPosition = 0, isFlag = 0;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_populatoin_list);
        // Hides the rl_right view on this screen.
        rlRight.setVisibility(View.GONE);
        // The Intent must carry extras with title and houseId, and the shown title is the title
        // followed by 房间.
        title = getIntent().getExtras().getString("title");
        houseId = getIntent().getExtras().getString("houseId");
        setTvTitle(title + "房间");
        initView();
    }

    private void initView() {
        mAdapter = new InformationAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Load-more is turned off; every request fetches the whole list for the house, so only
        // pull-down refresh applies.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        refreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh empties the list before asking again, so the reply replaces the old rows
                // instead of being appended after them. The header closes after a fixed 1000 ms,
                // whatever the request does.
                pageNum = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(1000);
                mPresenter.getPersonalListByHouseId(houseId);
            }
        });
        mPresenter.getPersonalListByHouseId(houseId);

    }

    @Override
    public void success(Object data) {
        // Expects a HousePopulationListBean, whose data is a plain list of persons appended as it
        // comes.
        HousePopulationListBean mBean = (HousePopulationListBean) data;
        mList.addAll(mBean.getData());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A failure shows its message. After a failed refresh the list stays empty.
     */
    @Override
    public void failed(String text) {
        showToast(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the detail screen opened by a row click, with request code 1002, when it
        // returns result code 1001. An isFlag of 0, the default when the extra is missing, changes
        // nothing.
        if (requestCode == 1002 && resultCode == 1001) {
            isFlag = data.getIntExtra("isFlag", 0);
            if (isFlag != 0) {
                String tag = data.getStringExtra("tag");
                // clickedPosition is the position recorded at click time; only that row is redrawn.
                HousePopulationListBean.DataBean beanData = mList.get(clickedPosition);
                // The bean is updated in place, so the row shows the returned tag once it is
                // redrawn.
                beanData.setPersonTagName(tag);
                mList.set(clickedPosition, beanData);
                mAdapter.notifyItemChanged(clickedPosition);
            }
        }
    }

    class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {

        List<HousePopulationListBean.DataBean> dataList;

        public InformationAdapter(List<HousePopulationListBean.DataBean> list) {
            dataList = list;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return dataList == null ? 0 : dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rl_item;
            ImageView iv_info_head;
            TextView tv_community_name, tv_juese, tv_community_address, tv_type, tv_address, tv_relationship;

            /**
             * Each row view is looked up once per holder, including tv_relationship, which this
             * list always shows.
             */
            public ViewHolder(View view) {
                super(view);
                rl_item = view.findViewById(R.id.rl_item);
                iv_info_head = view.findViewById(R.id.iv_info_head);
                tv_community_name = view.findViewById(R.id.tv_community_name);
                tv_juese = view.findViewById(R.id.tv_juese);
                tv_community_address = view.findViewById(R.id.tv_community_address);
                tv_type = view.findViewById(R.id.tv_type);
                tv_address = view.findViewById(R.id.tv_address);
                tv_relationship = view.findViewById(R.id.tv_relationship);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_populatoin_info,
                    parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Even positions such as 0 get text_colors6 and odd ones get white, which gives
            // striped rows.
            if (position % 2 == 0) {
                holder.rl_item.setBackgroundColor(getResources().getColor(R.color.text_colors6));
            } else {
                holder.rl_item.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // The name line adds the ID card number in brackets after the name. The next line
            // joins sex, nation and province with slashes.
            holder.tv_community_name.setText(dataList.get(position).getPersonName() + "(" + dataList.get(position).getIdCardNo() + ")");
            holder.tv_community_address.setText(dataList.get(position).getSexName() + "/" + dataList.get(position).getNationName() + "/" + dataList.get(position).getProvinceName());
            // The tag label is hidden for a null or empty tag. Appending an empty string below
            // turns a null tag into the text null, which stays out of sight because the label is
            // gone in that case.
            if (dataList.get(position).getPersonTagName() == null || dataList.get(position).getPersonTagName().equals("")) {
                holder.tv_type.setVisibility(View.GONE);
            } else {
                holder.tv_type.setVisibility(View.VISIBLE);
            }
            holder.tv_type.setText(dataList.get(position).getPersonTagName() + "");
            // Each bind first starts a circle-cropped load into the head view. Any load below into
            // the same view takes its place, and with no image field set, this one is left.
            Glide
                    .with(HousePersonalpuListActivity.this)
                    .load("")
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.iv_info_head);
            // Sources are tried in the order image, livebody image, ID card head, and the first
            // non-null one is loaded. Example: with image and livebody image both null and an ID
            // card head set, the ID card head is loaded.
            if (dataList.get(position).getImage() != null) {
                Glide
                        .with(HousePersonalpuListActivity.this)
                        .load(dataList.get(position).getImage())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(holder.iv_info_head);
            } else {
                if (dataList.get(position).getLivebodyImage() != null) {
                    Glide
                            .with(HousePersonalpuListActivity.this)
                            .load(dataList.get(position).getLivebodyImage())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(holder.iv_info_head);
                } else {
                    if (dataList.get(position).getIdcardHead() != null) {
                        Glide
                                .with(HousePersonalpuListActivity.this)
                                .load(dataList.get(position).getIdcardHead())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(holder.iv_info_head);
                    }
                }
            }
            // The address joins community, building, unit and house number with hyphens.
            holder.tv_address.setText(dataList.get(position).getCommunityName() + "-" + dataList.get(position).getBuildName() + "-" + dataList.get(position).getUnitName() + "-" + dataList.get(position).getHouseNum());
            // The relationship label is always made visible here, and a null relationship shows as
            // the text null.
            holder.tv_relationship.setVisibility(View.VISIBLE);
            holder.tv_relationship.setText(dataList.get(position).getRelationship() + "");
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row for onActivityResult, then opens
                    // PopulationDetailsActivity with an empty flag and the person id as text.
                    // Request code 1002 matches the check in onActivityResult.
                    clickedPosition = position;
                    Intent intent = new Intent();
                    intent.putExtra("flag", "");
                    intent.putExtra("id", "" + dataList.get(position).getPersonId());
                    intent.setClass(HousePersonalpuListActivity.this, PopulationDetailsActivity.class);
                    startActivityForResult(intent, 1002);
                }
            });

        }


    }
}
