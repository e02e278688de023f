/*
 * Adds nothing to ViewPager. With only the XML constructor, it cannot be created from code with a
 * Context alone.
 */
package com.example.lenovo.policing.mvp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 首页四个页面的 ViewPager（布局里直接使用）。
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
