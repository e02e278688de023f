/*
 * Shows one warning record about a person, either in an actionable mode or in a read-only history
 * mode, chosen by the "from" extra. onCreate reads the extras, shows either the result panel or
 * the dispose button, asks ExecutePwesionnelPresenter for the record by id, and sets up a
 * four-column image grid. The presenter reports back through success or failed. success fills the
 * person fields, the certificate rows, the grid and the head photo, and in history mode also the
 * handling details. Tapping the dispose button opens ExecuteOkActivity for a result, and a
 * RESULT_OK reply closes this screen.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.PersonInfo;
import com.example.lenovo.policing.mvp.bean.RentHouseBeanBean;
import com.example.lenovo.policing.mvp.presenter.ExecutePwesionnelPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 入住预警
 */
public class ExecutePwesionnelActivity extends BaseActivity implements IView {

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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_birth_date)
    TextView tvBirthDate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_document_type)
    TextView tvDocumentType;
    @BindView(R.id.tv_document_number)
    TextView tvDocumentNumber;
    @BindView(R.id.tv_permanent_address)
    TextView tvPermanentAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_live_type)
    TextView tvLiveType;
    @BindView(R.id.tv_population_type)
    TextView tvPopulationType;
    @BindView(R.id.tv_addresss_now)
    TextView tv_addresss_now;
    @BindView(R.id.tv_lived_time)
    TextView tvLivedTime;
    @BindView(R.id.tv_prove_credentials)
    TextView tvProveCredentials;
    @BindView(R.id.tv_prove_number)
    TextView tv_prove_number;
    @BindView(R.id.tv_property_right_code)
    TextView tvPropertyRightCode;
    @BindView(R.id.tv_dispose)
    TextView tvDispose;

    /**
     * Built at field initialisation with this activity as its view, so it is ready before onCreate
     * issues the request.
     */
    ExecutePwesionnelPresenter mPresenter = new ExecutePwesionnelPresenter(this);
    /**
     * The record id from the "id" extra; it is sent to the presenter and passed on when opening
     * ExecuteOkActivity.
     */
    private String id;
    /**
     * Holds the "from" extra; a value equal to FROM_ACTIVITY selects history mode, while any other
     * value or null selects the actionable mode.
     */
    private String from;
    /**
     * Set to the newest instance on every onCreate and cleared when that instance is destroyed.
     */
    public static ExecutePwesionnelActivity mExecutePwesionnelActivity;
    private static final String FROM_ACTIVITY = "history";
    /**
     * Request code that onActivityResult matches to recognise the reply from ExecuteOkActivity.
     */
    private static final int REQUEST_DEAL = 1;
    /**
     * Shared by reference with MyGridAdapter, so refilling this list changes what the grid shows.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    private MyGridAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_execute_persionnel_warning);
        setTvTitle("入住预警");
        mExecutePwesionnelActivity = this;

        // Runs after the layout is set because getIntentData already changes the visibility of
        // llResult and tvDispose.
        getIntentData();

        initRecylerView();
    }

    private void getIntentData() {
        id = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");
        // TextUtils.isEmpty covers null, so a missing extra takes the else branch, with llResult
        // hidden and tvDispose shown; "history" gives the opposite.
        if (!TextUtils.isEmpty(from) && from.equals(FROM_ACTIVITY)) {
            llResult.setVisibility(View.VISIBLE);
            tvDispose.setVisibility(View.GONE);
        } else {
            llResult.setVisibility(View.GONE);
            tvDispose.setVisibility(View.VISIBLE);

        }
        // The request goes out even when id is null; its answer arrives in success or failed.
        mPresenter.getPoliceWarnInfo(id);
    }

    private void initRecylerView() {

        // Four cells per row, so, for example, six image URLs fill one full row and two cells of a
        // second row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // The adapter shares imageUrls, so setData refills that same list and only needs
        // notifyDataSetChanged.
        adapter = new MyGridAdapter(imageUrls);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void success(Object object) {
        // Results of any other type are ignored, so the screen keeps its current contents.
        if (object instanceof RentHouseBeanBean) {
            RentHouseBeanBean bean = (RentHouseBeanBean) object;
            if (bean != null) {
                setData(bean.getData());
            }
        }
    }

    /**
     * A null data changes nothing. A null personInfo skips the person fields, but history mode
     * still fills the handling details.
     */
    private void setData(RentHouseBeanBean.Data data) {
        if (data != null) {
            PersonInfo personInfo = data.getPersonInfo();
            if (personInfo != null) {
                tvType.setText(personInfo.getTag());
                tvName.setText(personInfo.getName());
                tvSex.setText(personInfo.getSex());
                tvAge.setText(personInfo.getAge());
                tvNationality.setText(personInfo.getNationality());
                tvNation.setText(personInfo.getNationCode());
                tvBirthDate.setText(personInfo.getBirthday());
                tvPhone.setText(personInfo.getTel());
                tvRelationship.setText(personInfo.getRelationship());
                tvDocumentType.setText(personInfo.getCardType());
                tvDocumentNumber.setText(personInfo.getIdcard());
                tvPermanentAddress.setText(personInfo.getIdcardAddress());
                tvLiveType.setText(personInfo.getLiveType());
                tvPopulationType.setText(personInfo.getPersonClass());
                tv_addresss_now.setText(personInfo.getAddress());
                tvLivedTime.setText(personInfo.getCreateTime());
                // 1 shows the certificate code, 2 the contract end date, anything else the remark
                if ("1".equals(personInfo.getCertityCerdent())) {
                    // Case 1 makes both rows visible but keeps tv_prove_number's label as it
                    // already was; "1".equals also sends a null code to the remark branch.
                    tv_prove_number.setVisibility(View.VISIBLE);
                    tvPropertyRightCode.setVisibility(View.VISIBLE);
                    tvPropertyRightCode.setText(personInfo.getCertityCode());
                } else if ("2".equals(personInfo.getCertityCerdent())) {
                    tv_prove_number.setVisibility(View.VISIBLE);
                    tvPropertyRightCode.setVisibility(View.VISIBLE);
                    tv_prove_number.setText("合同有效期");
                    tvPropertyRightCode.setText(personInfo.getContractEnd());
                } else {
                    tv_prove_number.setVisibility(View.VISIBLE);
                    tv_prove_number.setText("备注");
                    tvPropertyRightCode.setVisibility(View.VISIBLE);
                    tvPropertyRightCode.setText(personInfo.getRemark());
                }
                tvProveCredentials.setText(personInfo.getCertityCerdentStr());
                // A comma-separated URL list: "a.jpg,b.jpg" yields two grid cells, and split drops
                // trailing empty parts, so "a.jpg,b.jpg," also yields two. A null or empty value
                // keeps the earlier images.
                String pic = personInfo.getContractImage();
                if (!TextUtils.isEmpty(pic)) {
                    List<String> list = Arrays.asList(pic.split(","));
                    // Clearing first replaces the images rather than appending, so a repeated
                    // success does not duplicate them; the notify call needs the adapter built in
                    // initRecylerView.
                    imageUrls.clear();
                    imageUrls.addAll(list);
                    adapter.notifyDataSetChanged();
                }

                // population_head covers the loading phase, a null URL and a failed load alike.
                Glide.with(this).load(personInfo.getPic()).apply(new RequestOptions()
                        .placeholderOf(R.drawable.population_head)
                        .fallback(R.drawable.population_head).error(R.drawable.population_head)).into(ivHead);

            }
            // Handling details are filled only in history mode.
            if (!TextUtils.isEmpty(from) && from.equals(FROM_ACTIVITY)) {
                tvDealTime.setText(data.getDealTime());
                tvDealPname.setText(data.getDealCreator());
                // Status "1" shows a fixed text and "2" shows getEndTime() followed by a suffix;
                // any other status leaves tvDealResult as it was.
                if (!TextUtils.isEmpty(data.getStatus()) && data.getStatus().equals("1")) {
                    tvDealResult.setText("处置完成，不再提醒");
                } else if (!TextUtils.isEmpty(data.getStatus()) && data.getStatus().equals("2")) {
                    tvDealResult.setText(data.getEndTime() + "前不再提醒");
                }
                tvDealSuggest.setText(data.getDealView());

                // Repeats the visibility chosen in getIntentData, so both places agree on the
                // mode.
                llResult.setVisibility(View.VISIBLE);
            } else {
                llResult.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void failed(String msg) {
        // A failure only shows the message; the fields keep what they had.
        showToast(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Let go of this instance, unless a newer one has taken its place.
        if (mExecutePwesionnelActivity == this) {
            mExecutePwesionnelActivity = null;
        }

    }

    @OnClick(R.id.tv_dispose)
    public void onViewClicked() {
        Intent intent = new Intent(this, ExecuteOkActivity.class);
        // "from" goes out as the int 2, while this activity reads its own "from" extra as a
        // String.
        intent.putExtra("from", 2);
        intent.putExtra("id", id);
        // The reply comes back to onActivityResult under REQUEST_DEAL.
        startActivityForResult(intent, REQUEST_DEAL);
    }

// 详情页的添加处置之后的回调  需要清空当前页面 再回到前个页面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as RESULT_CANCELED from pressing back, keeps this screen open.
        if (requestCode == REQUEST_DEAL && resultCode == RESULT_OK) {
            finish();
        }
    }

    class MyGridAdapter extends RecyclerView.Adapter<MyGridAdapter.GridViewHolder> {

        /**
         * The same list instance as imageUrls, not a copy.
         */
        List<String> list;

        public MyGridAdapter(List<String> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_normal_pic, parent, false);//视图
            return new GridViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
            // Each cell shows population_head while loading, for a null URL and on error.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholderOf(R.drawable.population_head)
                    .fallback(R.drawable.population_head)
                    .error(R.drawable.population_head);
            // Glide is tied to the activity, so each request follows the activity's lifecycle.
            Glide.with(ExecutePwesionnelActivity.this).load(list.get(position)).apply(requestOptions).into(holder.iv_credentials);

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero cells.
            return list == null ? 0 : list.size();
        }

        public class GridViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_credentials;

            public GridViewHolder(View itemView) {
                super(itemView);
                // The ImageView is looked up under the id tv_credentials in item_normal_pic.
                iv_credentials = itemView.findViewById(R.id.tv_credentials);

            }
        }
    }
}
