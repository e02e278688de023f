/*
 * Shows one image full screen in a zoomable PhotoView, loaded with Glide from the "strUrl" extra;
 * a tap on the photo closes the screen.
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

public class TransitionToActivity extends AppCompatActivity {
    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition_to);
        // Binding runs after setContentView, because the photo view has to exist in the layout
        // before it can be looked up.
        ButterKnife.bind(this);
        String strUrl = getIntent().getStringExtra("strUrl");
        // icon_rectangle is shown while loading, when the load fails, and when strUrl is null,
        // since Glide uses the fallback drawable for a null model.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_rectangle)
                .error(R.drawable.icon_rectangle)
                .fallback(R.drawable.icon_rectangle);
        Glide.with(this)
                .load(strUrl)
                .apply(options)
                .into(ivPhoto);
    }


    @OnClick(R.id.iv_photo)
    public void onViewClicked() {
        finish();
    }
}
