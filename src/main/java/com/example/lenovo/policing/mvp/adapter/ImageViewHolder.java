/*
 * Holder for one item_image row that keeps its iv_info image view; inflate builds the row without
 * attaching it so RecyclerView can add it to the parent.
 */
package com.example.lenovo.policing.mvp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.lenovo.policing.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView iv_info;


    public static ImageViewHolder inflate ( ViewGroup parent){

        View  v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image,parent,false);

        return new ImageViewHolder(v);

    }


    public ImageViewHolder(View itemView) {
        super(itemView);


        // Null if the layout has no iv_info.
        iv_info = itemView.findViewById(R.id.iv_info);

    }


}
