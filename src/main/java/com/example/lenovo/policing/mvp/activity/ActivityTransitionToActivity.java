/*
 * Shows one image full screen in a zoomable PhotoView. The image path comes from the "strUrl"
 * intent extra and is loaded with Glide, and a tap on the image closes the screen.
 */
package com.example.lenovo.policing.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.lenovo.policing.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 图片大图预览，点击关闭
 */
public class ActivityTransitionToActivity extends AppCompatActivity {

    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition_to);
        // Must run after setContentView, because ButterKnife looks up iv_photo in the inflated
        // layout; called earlier, ivPhoto would stay unbound.
        ButterKnife.bind(this);
        // The path is null if the extra is missing, and the fallback drawable is shown in that
        // case.
        String imagePath = getIntent().getStringExtra("strUrl");
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.image_copy) //设置占位图
                .error(R.drawable.image_copy)      //设置错误图片
                .fallback(R.drawable.image_copy);       //设置请求 url 为空图片

        // Glide.with(this) ties the request to this activity's lifecycle, so the load is cancelled
        // when the activity is destroyed.
        Glide.with(this).load(imagePath).apply(mRequestOptions).into(ivPhoto);
    }

    @OnClick(R.id.iv_photo)
    public void onViewClicked() {
        finish();
    }
}
