/*
 * Hosts the four warning lists in a ViewPager, with a row of four tab TextViews above it. Tabs and
 * pages stay in step both ways: a tab tap sets the pager's item, and the page listener restyles
 * the tabs and records currentIndex. currentIndex is also the warning type sent by the disposal
 * history button, so the page order in initView must match the type numbers. The child fragments
 * are created again on each initView and handed to the pager through MyPagerAdapter.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.DisposalHistoryActivity;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 预警：全部 / 群租房 / 重点人员 / 布控 四页。页序号就是预警类型 "0" 到 "3"，处置历史按当前页的类型打开。
 */
public class FragmentWarning extends BaseFragment {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    @BindView(R.id.easy_vp)
    CustomViewPager easyVp;

    /**
     * Lasts as long as the fragment instance, not the view, so initView reopens the last selected
     * page after the view is recreated.
     */
    private int currentIndex = 0;
    List<Fragment> fragments;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_warning;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Each position in this list is a page index, so adding or reordering pages changes the
        // type sent to the disposal history.
        fragments = new ArrayList<>();
        fragments.add(new FragmentWarningAll());
        fragments.add(new FragmentWarningGroup());
        fragments.add(new FragmentWarningImport());
        fragments.add(new FragmentWarningControl());
        // 子页放在本页的 ChildFragmentManager：首页的 easy_vp 用的是 Activity 的，同 id 同位置的页标签会相撞
        easyVp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // The page listener is attached after this call, so selecting the first page here does not
        // restyle the tabs.
        easyVp.setCurrentItem(currentIndex);
        easyVp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //选中：text_colors、17.5、粗体；其余：text_colors2、12.5
                TextView[] tabs = {tv1, tv2, tv3, tv4};
                for (int i = 0; i < tabs.length; i++) {
                    boolean on = i == position;
                    // Example: position 2 makes tv3 bold at 17.5 in text_colors, and makes tv1,
                    // tv2 and tv4 plain at 12.5 in text_colors2.
                    tabs[i].setTextColor(getResources().getColor(on ? R.color.text_colors : R.color.text_colors2));
                    tabs[i].setTextSize(on ? 17.5f : 12.5f);
                    // A null typeface puts an unselected tab back on the default typeface.
                    tabs[i].setTypeface(on ? Typeface.defaultFromStyle(Typeface.BOLD) : null);
                }
                currentIndex = position;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv_disposal_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                // When the page actually changes, onPageSelected does the restyling and updates
                // currentIndex; the tab handlers only move the pager.
                easyVp.setCurrentItem(0);
                break;
            case R.id.tv2:
                easyVp.setCurrentItem(1);
                break;
            case R.id.tv3:
                easyVp.setCurrentItem(2);
                break;
            case R.id.tv4:
                easyVp.setCurrentItem(3);
                break;
            case R.id.tv_disposal_history:
                //处置历史：当前页的预警类型
                Intent intent = new Intent(getActivity(), DisposalHistoryActivity.class);
                // The type is sent as a String, for example currentIndex 2 becomes "2".
                intent.putExtra("type", "" + currentIndex);
                startActivity(intent);
                break;
        }
    }

    /**
     * Returns the instances built in initView. FragmentPagerAdapter calls getItem only for pages
     * its FragmentManager does not already hold, and getCount follows the list size.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
