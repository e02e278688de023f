/*
 * Hosts a four-page statistics pager under a header showing the current community name, with four
 * tab labels that both follow and move the page. initView fills the page list with the population,
 * population-flow, house and vehicle statistics fragments, attaches MyPagerAdapter over the child
 * fragment manager, and restyles the labels whenever a page is selected. Tapping a label moves the
 * pager. Tapping the community name opens SelectCommunityActivity for a result, and
 * onActivityResult reloads the name from Manager. currentIndex is the state shared between the
 * click handler and the page listener.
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
import com.example.lenovo.policing.mvp.activity.SelectCommunityActivity;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.view.CustomViewPager;
import com.example.lenovo.policing.utils.Manager;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends BaseFragment {

    @BindView(R.id.tv_community_name)
    TextView tv_community_name;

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
     * Index of the selected page, from 0 to 3. Label clicks and onPageSelected both write it.
     */
    private int currentIndex = 0;
    MyPagerAdapter mAdapter;
    /**
     * Built once in initView and read by MyPagerAdapter, so page i is fragments.get(i). The order
     * of the adds fixes which label maps to which page.
     */
    List<Fragment> fragments;
    FragmentManager fm;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    private void initView(View view) {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Shows the name Manager holds when the view is created. Only onActivityResult refreshes
        // it later.
        tv_community_name.setText(Manager.getCommuntiryName());
        fragments = new ArrayList<>();

        fragments.add(new PopulationStatisticsFragment());
        fragments.add(new PopulationflowFragment());
        fragments.add(new HouseStatisticsFragment());
        fragments.add(new VehicleStatisticsFragment());

        // The pages are held by this fragment's child manager, so they live and are restored
        // with this fragment and its pager.
        fm = getChildFragmentManager();
        mAdapter = new MyPagerAdapter(fm);
        easyVp.setCurrentItem(currentIndex);
        easyVp.setAdapter(mAdapter);
        // Fires for swipes and for the setCurrentItem calls in onViewClicked, so the label styles
        // are set only here.
        easyVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // All four labels are first reset to 14.5sp normal. The switch then sets the
                // selected label to 17.5sp bold in text_colors and the rest to 12.5sp. A position
                // outside 0 to 3 would leave all four at 14.5sp.
                tv1.setTextColor(getResources().getColor(R.color.text_colors2));
                tv1.setTextSize(14.5f);
                tv1.setTypeface(null);
                tv2.setTextColor(getResources().getColor(R.color.text_colors2));
                tv2.setTextSize(14.5f);
                tv2.setTypeface(null);
                tv3.setTextColor(getResources().getColor(R.color.text_colors2));
                tv3.setTextSize(14.5f);
                tv3.setTypeface(null);
                tv4.setTextColor(getResources().getColor(R.color.text_colors2));
                tv4.setTextSize(14.5f);
                tv4.setTypeface(null);
                switch (position) {
                    case 0:
                        tv1.setTextColor(getResources().getColor(R.color.text_colors));
                        tv1.setTextSize(17.5f);
                        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv2.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv2.setTextSize(12.5f);
                        tv2.setTypeface(null);
                        tv3.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv3.setTextSize(12.5f);
                        tv3.setTypeface(null);
                        tv4.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv4.setTextSize(12.5f);
                        tv4.setTypeface(null);
                        break;
                    case 1:
                        tv1.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv1.setTextSize(12.5f);
                        tv1.setTypeface(null);
                        tv2.setTextColor(getResources().getColor(R.color.text_colors));
                        tv2.setTextSize(17.5f);
                        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv3.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv3.setTextSize(12.5f);
                        tv3.setTypeface(null);
                        tv4.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv4.setTextSize(12.5f);
                        tv4.setTypeface(null);
                        break;
                    case 2:
                        tv1.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv1.setTextSize(12.5f);
                        tv1.setTypeface(null);
                        tv2.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv2.setTextSize(12.5f);
                        tv2.setTypeface(null);
                        tv3.setTextColor(getResources().getColor(R.color.text_colors));
                        tv3.setTextSize(17.5f);
                        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv4.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv4.setTextSize(12.5f);
                        tv4.setTypeface(null);
                        break;
                    case 3:
                        tv1.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv1.setTextSize(12.5f);
                        tv1.setTypeface(null);
                        tv2.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv2.setTextSize(12.5f);
                        tv2.setTypeface(null);
                        tv3.setTextColor(getResources().getColor(R.color.text_colors2));
                        tv3.setTextSize(12.5f);
                        tv3.setTypeface(null);
                        tv4.setTextColor(getResources().getColor(R.color.text_colors));
                        tv4.setTextSize(17.5f);
                        tv4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        break;

                }
                // Keeps currentIndex in step with swipes as well as label taps.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the header, label and pager fields and wires onViewClicked. onDestroyView
        // releases unbinder.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_community_name, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onViewClicked(View view) {
        // A tap on the community name opens the picker. A tap on a label sets the page, and
        // onPageSelected then applies the styles.
        switch (view.getId()) {
            case R.id.iv_select_community:
            case R.id.tv_community_name:
                //动态的切换社区
                Bundle mBundle = new Bundle();
                // Request code 1005 is the code onActivityResult matches when the picker returns.
                mBundle.putString("flagId", "1");
                Intent mIntent = new Intent(getActivity(), SelectCommunityActivity.class);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, 1005);
                break;
            case R.id.tv1:
                currentIndex = 0;
                // setCurrentItem triggers onPageSelected when the page actually changes, and that
                // restyles the labels.
                easyVp.setCurrentItem(currentIndex);
                break;
            case R.id.tv2:
                currentIndex = 1;
                easyVp.setCurrentItem(currentIndex);
                break;
            case R.id.tv3:
                currentIndex = 2;
                easyVp.setCurrentItem(currentIndex);
                break;

            case R.id.tv4:
                currentIndex = 3;
                easyVp.setCurrentItem(currentIndex);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * FragmentPagerAdapter keeps the pages it creates attached in fm and calls getItem only for
     * positions it has not built yet, so each entry in fragments is handed out once.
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


    //选择社区页面返回后刷新社区名称
    //requestCode: 启动活动时传发的识别码
    //data:返回的参数，为空时不处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data returns early whatever the result code, so the name stays unchanged when the
        // picker closes without returning an Intent. Any result code with non-null data goes on to
        // the switch.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // The name is read from Manager rather than from data, so this relies on the picker
            // having saved the chosen community there.
            case 1005:
                //从已保存的数据中取出社区名称显示
                tv_community_name.setText(Manager.getCommuntiryName());
                break;
            default:
                break;

        }
    }
}
