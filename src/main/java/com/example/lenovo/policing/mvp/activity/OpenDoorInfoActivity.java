/*
 * Shows the details of one door-opening event passed in as a serialized DoorInfoVo: the name, the
 * open-type text and icon, the time and the address, with a background chosen by open type.
 * Tapping the person link opens that resident's details when the event carries a person id. The
 * right text in the title bar opens the open-door record screen with the same event.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.DoorInfoBean;
import com.example.lenovo.policing.mvp.presenter.OpenDoorInfoPresenter;

/**
 * 开门信息
 */
public class OpenDoorInfoActivity extends BaseActivity implements IView {
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_open_type)
    ImageView ivOpenType;
    @BindView(R.id.tv_open_type)
    TextView tvOpenType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_addresss)
    TextView tvAddresss;
    private DoorInfoBean.DoorInfoVo doorInfoVo;
    OpenDoorInfoPresenter mPresenter = new OpenDoorInfoPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.activity_open_door_info);
        setTvTitle("开门信息");
        tvRightText.setText("开门记录");
        tvRightText.setTextColor(ContextCompat.getColor(this, R.color.base_colors));
        tvRightText.setVisibility(View.VISIBLE);
        getIntentData();
    }

    /**
     * The intent must carry extras. A missing doorInfoVo leaves the views as laid out, yet both
     * click handlers still read doorInfoVo.
     */
    private void getIntentData() {
        doorInfoVo = (DoorInfoBean.DoorInfoVo) getIntent().getExtras().getSerializable("doorInfoVo");
        if (doorInfoVo != null) {
            setData(doorInfoVo);
        }
    }

    private void setData(DoorInfoBean.DoorInfoVo vo) {

        //开门方式(1: 人脸识别2： app3：按钮 4：刷卡)
        String openType = vo.getOpenType();
        // Appending "" turns the value into text, so a null name or address shows as "null"
        // instead of failing.
        tvName.setText(vo.getName() + "");
        tvOpenType.setText(vo.getOpenTypeStr() + "");
        // An empty or unrecognised open type leaves both images as laid out. Only the open-type
        // text set above reflects it.
        if (!TextUtils.isEmpty(openType)) {
            if (openType.equals("1")) {
                imgBg.setImageResource(R.drawable.img_bg1);
                ivOpenType.setImageResource(R.drawable.ic_open_door_face);
            } else if (openType.equals("2")) {
                imgBg.setImageResource(R.drawable.img_bg2);
                ivOpenType.setImageResource(R.drawable.ic_open_door_app);
            } else if (openType.equals("3")) {
                imgBg.setImageResource(R.drawable.img_bg3);
                ivOpenType.setImageResource(R.drawable.ic_open_door_button);
            } else if (openType.equals("4")) {
                imgBg.setImageResource(R.drawable.img_bg4);
                ivOpenType.setImageResource(R.drawable.ic_open_door_iccard);
            }

        }


        tvTime.setText(vo.getDatetime());
        tvAddresss.setText(vo.getAddress() + "");
    }

    @Override
    public void failed(String msg) {
        showToast(msg);
    }

    @Override
    public void success(Object o) {

    }

    @Override
    @OnClick({R.id.tv_person_info, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_person_info:
                // Person details need a person id. An event without one gets a toast instead of
                // opening a screen.
                if (!TextUtils.isEmpty(doorInfoVo.getPersonId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "");
                    bundle.putString("id", doorInfoVo.getPersonId());
                    startActivity(OpenDoorInfoActivity.this, PopulationDetailsActivity.class, bundle, false);
                } else {
                    showToast("未识别到居民信息");
                }

                break;
            case R.id.tv_right_text:
                Intent intent = new Intent(OpenDoorInfoActivity.this, PersonOpenDoorRecordActivity.class);
                Bundle bundle = new Bundle();
                // The whole event is passed on under the same "doorInfoVo" key this screen reads
                // it from.
                bundle.putSerializable("doorInfoVo", doorInfoVo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
