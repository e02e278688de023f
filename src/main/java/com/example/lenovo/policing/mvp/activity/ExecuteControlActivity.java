/*
 * Shows one control warning. onCreate sets the layout, stores this instance in a static field,
 * reads the "id" and "from" extras and asks the presenter for the record. The presenter answers
 * through success with a RentHouseBeanBean, whose data fills two Glide images and the text rows.
 * When "from" is "history" the handling-result block is shown and the dispose button hidden, and
 * every other value does the reverse. Tapping an image opens it through a shared-element
 * transition. The dispose button starts ExecuteOkActivity with code 3 and closes this screen if
 * that returns RESULT_OK.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.RentHouseBeanBean;
import com.example.lenovo.policing.mvp.presenter.ContralWarningPresenter;

public class ExecuteControlActivity extends BaseActivity implements IView{


    @BindView(R.id.iv_grab)
    ImageView ivGrab;
    @BindView(R.id.iv_contral)
    ImageView ivContral;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_contral_exit)
    TextView tvContralExit;
    @BindView(R.id.tv_address)
    TextView tvAddress;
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
    @BindView(R.id.tv_dispose)
    TextView tvDispose;
    /**
     * Built with this activity as its IView, so the presenter's replies come back through success
     * and failed.
     */
    ContralWarningPresenter mPresenter = new ContralWarningPresenter(this);
    private String id;
    /**
     * Set in onCreate so ExecuteOkActivity can close this screen after a successful submission; it
     * holds the most recently created instance until that one is destroyed.
     */
    public static ExecuteControlActivity mExecuteControlActivity;
    private String from;
    /**
     * Value of the "from" extra that switches the screen to read-only history mode.
     */
    private static final String FROM_ACTIVITY = "history";
    /**
     * Last record received from the presenter, which the image clicks read their URLs from; while
     * it is null those clicks do nothing.
     */
    private RentHouseBeanBean.Data mPersonInfo;
    /**
     * Request code that onActivityResult matches against the ExecuteOkActivity launch.
     */
    private static final int REQUEST_DEAL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SetContentLayout(R.layout.activity_execute_control);
        setTvTitle("布控预警");
        mExecuteControlActivity = this;

        // Runs after the layout is set because it changes the visibility of llResult and
        // tvDispose.
        getIntentData();

    }

    private void getIntentData() {
        id = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");

        // isEmpty also covers a null extra, so a missing "from" falls into the else branch and
        // shows the dispose button.
        if(!TextUtils.isEmpty(from) && from.equals(FROM_ACTIVITY)){
            llResult.setVisibility(View.VISIBLE);
            tvDispose.setVisibility(View.GONE);
        }else{
            llResult.setVisibility(View.GONE);
            tvDispose.setVisibility(View.VISIBLE);
        }

        // id goes to the presenter as read, including null when the extra is missing.
        mPresenter.getPoliceWarnInfo(id);
    }




    @Override
    public void success(Object data) {
        // Results of any other type are ignored and leave the screen unchanged.
        if(data instanceof RentHouseBeanBean){
            RentHouseBeanBean beanBean = (RentHouseBeanBean) data;
            setData(beanBean.getData());
        }

    }

    private void setData(RentHouseBeanBean.Data data) {
        mPersonInfo = data;
        // The gray colour stands in while the image loads, when the URL is null (fallback) and
        // when loading fails.
        Glide.with(this).load(data.getPicUrl()).apply(
                RequestOptions
                        .placeholderOf(R.color.gray_F0F0F0)
                        .fallback(R.color.gray_F0F0F0)
                        .error(R.color.gray_F0F0F0)

        ).into(ivGrab);

        Glide.with(this).load(data.getBkUrl()).apply(
                RequestOptions
                        .placeholderOf(R.color.gray_F0F0F0)
                        .fallback(R.color.gray_F0F0F0)
                        .error(R.color.gray_F0F0F0)

        ).into(ivContral);
        tvNumber.setText(data.getSimilarity());
        tvTime.setText(data.getCreateTime());
        tvContralExit.setText(data.getBkAddress());
        tvAddress.setText(data.getAddress());

        // Same history test as getIntentData: history fills the handling rows with a fixed result
        // text, and other screens hide them.
        if(!TextUtils.isEmpty(from) && from.equals(FROM_ACTIVITY)){
            tvDealTime.setText(data.getDealTime());
            tvDealPname.setText(data.getDealCreator());
            tvDealResult.setText("处置完成，不再提醒");
            tvDealSuggest.setText(data.getDealView());
            llResult.setVisibility(View.VISIBLE);
        }else{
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
        if (mExecuteControlActivity == this) {
            mExecuteControlActivity = null;
        }
    }


    @Override
    @OnClick({R.id.iv_grab, R.id.iv_contral, R.id.tv_dispose})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_grab:
                // Guards a tap that comes before the record arrives or on a record without a URL.
                if(mPersonInfo != null && mPersonInfo.getPicUrl() != null){
                    transition(view,mPersonInfo.getPicUrl());
                }
                break;
            case R.id.iv_contral:
                if(mPersonInfo != null && mPersonInfo.getBkUrl() != null){
                    transition(view,mPersonInfo.getBkUrl());
                }

                break;

            case R.id.tv_dispose:
                Intent it = new Intent(this,ExecuteOkActivity.class);
                // Code 3 makes ExecuteOkActivity use the control-warning title and, on success,
                // finish the instance held in mExecuteControlActivity.
                it.putExtra("from",3);
                it.putExtra("id",id);
                startActivityForResult(it, REQUEST_DEAL);
                break;
        }
    }


    private void transition(View view,String strUrl){
        // Scene transitions need API 21, so on older devices the user gets a toast and nothing
        // opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(mActivity, "21+ only, keep out", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(mActivity, ActivityTransitionToActivity.class);
        intent.putExtra("strUrl",strUrl);
        ActivityOptionsCompat optionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, view, "");
        mActivity.startActivity(intent, optionsCompat.toBundle());


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to REQUEST_DEAL closes this screen; any other result leaves it
        // open.
        if (requestCode == REQUEST_DEAL && resultCode == RESULT_OK){
            finish();
        }
    }
}
