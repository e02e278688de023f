/*
 * Shows six housing totals and a building list for the community id held by Manager. Each onResume
 * requests the report. success writes the six counts and only then requests the building list.
 * success1 replaces mList with a building list and refreshes BuildAdapter. Tapping a building
 * opens SelectUnitActivity with its name and id.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.activity.SelectUnitActivity;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.bean.HouseReportBean;
import com.example.lenovo.policing.mvp.bean.ItemHouseStaticticsBean;
import com.example.lenovo.policing.mvp.presenter.HouseFragmentPresenter;
import com.example.lenovo.policing.utils.Manager;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：房屋统计（首页第三页）。上方为楼栋、单元、房屋、自住、出租、空置数，下方为楼栋列表，
 * 点击楼栋进入单元/房屋页面。
 */
public class HouseStatisticsFragment extends BaseFragment implements IView {
    @BindView(R.id.tv_building_num)
    TextView tvBuildingNum;
    @BindView(R.id.tv_unit_num)
    TextView tvUnitNum;
    @BindView(R.id.tv_house_num)
    TextView tvHouseNum;
    @BindView(R.id.tv_self_occ_num)
    TextView tvSelfOccNum;
    @BindView(R.id.tv_rent_out_num)
    TextView tvRentOutNum;
    @BindView(R.id.tv_leisure_num)
    TextView tvLeisureNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * One presenter serves both requests and reports back to this fragment as its IView.
     */
    HouseFragmentPresenter mPresenter = new HouseFragmentPresenter(this);
    List<ItemHouseStaticticsBean.DataBean> mList = new ArrayList<>();
    BuildAdapter mAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_house_statistics;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The adapter starts empty; rows appear only after success1 fills mList.
        mAdapter = new BuildAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // The base onResume runs before the request is sent.
        super.onResume();
        // 每次显示都重新获取，切换小区后即可更新。楼栋列表在统计返回后再请求，
        // 因为 presenter 只按最后一次请求分发结果。
        mPresenter.houseReport(Manager.getCommuntiryId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void success(Object object) {
        // Assumes every success payload is a HouseReportBean whose getData() and getReportData()
        // are not null.
        HouseReportBean.Data.ReportDataBean report = ((HouseReportBean) object).getData().getReportData();
        // Concatenating with "" turns each value into its text form, for example 12 becomes "12".
        tvBuildingNum.setText(report.getBuildingNum() + "");
        tvUnitNum.setText(report.getUnitNum() + "");
        tvHouseNum.setText(report.getHouseNum() + "");
        tvSelfOccNum.setText(report.getSelfOccNum() + "");
        tvRentOutNum.setText(report.getRentOutNum() + "");
        tvLeisureNum.setText(report.getLeisureNum() + "");
        // Uses the same community id as the report request.
        mPresenter.getBuildsByCommunityId(Manager.getCommuntiryId());
    }

    /**
     * 楼栋列表
     */
    public void success1(Object object) {
        // Clearing before adding makes each result replace the list, so repeated onResume calls do
        // not duplicate buildings.
        mList.clear();
        mList.addAll(((ItemHouseStaticticsBean) object).getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void failed(String error) {
        showTost(error);
    }

    class BuildAdapter extends RecyclerView.Adapter<BuildAdapter.VH> {

        class VH extends RecyclerView.ViewHolder {
            TextView tv_build_name;

            VH(View itemView) {
                super(itemView);
                tv_build_name = itemView.findViewById(R.id.tv_build_name);
            }
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_build, parent, false));
        }

        @Override
        public void onBindViewHolder(final VH vh, int position) {
            // Each bind sets the text from the current mList entry and replaces the click listener
            // of a reused row.
            vh.tv_build_name.setText(mList.get(position).getBuildName());
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time, since the position given to
                    // onBindViewHolder can be out of date for a reused holder.
                    ItemHouseStaticticsBean.DataBean build = mList.get(vh.getAdapterPosition());
                    Bundle bundle = new Bundle();
                    bundle.putString("title", build.getBuildName());
                    bundle.putString("buildId", build.getBuildId());
                    // title and buildId are the Bundle keys passed to SelectUnitActivity.
                    startActivity(getActivity(), SelectUnitActivity.class, bundle, false);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
