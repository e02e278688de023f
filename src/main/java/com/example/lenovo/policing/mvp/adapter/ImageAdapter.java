/*
 * Adapter that shows a list of image URLs as Glide-loaded thumbnails. On tap it opens
 * ActivityTransitionToActivity with the tapped URL in the "strUrl" extra, animating the tapped row
 * as a shared element on API 21 and up.
 */
package com.example.lenovo.policing.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.ActivityTransitionToActivity;

import java.util.List;

public class ImageAdapter extends  RecyclerView.Adapter<ImageViewHolder>{


    List<String> stringList;

    Activity mActivity ;

    /**
     * Holds only the most recently created holder, overwritten on each onCreateViewHolder.
     */
    ImageViewHolder holder;

    public ImageAdapter(Activity mActivity, List<String> stringList ){

        this.mActivity = mActivity ;

        this.stringList = stringList ;

    }


    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        holder = ImageViewHolder.inflate(parent);

        return holder;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {

            // One drawable is shown while loading, when loading fails, and when the URL is null;
            // centerCrop fills the image view's bounds.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.image_copy)
                    .error(R.drawable.image_copy).
                            fallback(R.drawable.image_copy);

            Glide.with(mActivity).load(stringList.get(position)).apply(options).into(holder.iv_info);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the one captured at bind time, so the URL matches the row as
                    // last bound.
                    transition(v,stringList.get(position));

                }
            });


    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }




    private void transition(View  sharedView ,String url) {
        // Scene transitions need Lollipop (API 21); older devices only get a toast and no
        // navigation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(mActivity, "21+ only, keep out", Toast.LENGTH_SHORT).show();
        } else {

            Intent intent = new Intent(mActivity,ActivityTransitionToActivity.class);

            intent.putExtra("strUrl",url);


            // The tapped row view is the shared element, passed with an empty transition name.
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, sharedView,"");
            mActivity.startActivity(intent, compat.toBundle());
        }
    }



}
