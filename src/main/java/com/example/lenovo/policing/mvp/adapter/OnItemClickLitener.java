/*
 * Row tap and long-press callbacks, each given the row view and its position.
 */
package com.example.lenovo.policing.mvp.adapter;

import android.view.View;

public interface OnItemClickLitener {

    public void onItemClick(View view, int position);

    public void onItemLongClick(View view, int position);
}
