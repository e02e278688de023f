/*
 * Reuses the parent's paging, refresh and adapter, and changes only what is specific to this list.
 * The constructor sets the type and row layout before the parent's initView reads them. load goes
 * through its own WarningImportPresenter, and bindRow fills the richer row.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.ExecutePwesionnelActivity;
import com.example.lenovo.policing.mvp.bean.WarningBean;
import com.example.lenovo.policing.mvp.presenter.WarningImportPresenter;

/**
 * 重点人员预警（类型 "2"）：列表同 FragmentWarningGroup，行为 item_warning_import，点开 ExecutePwesionnelActivity。
 */
public class FragmentWarningImport extends FragmentWarningGroup {

    /**
     * Also built with this fragment as its IView, so results reach the inherited success and
     * failed.
     */
    WarningImportPresenter importPresenter = new WarningImportPresenter(this);

    public FragmentWarningImport() {
        type = "2";
        itemLayout = R.layout.item_warning_import;
    }

    @Override
    void load() {
        importPresenter.getWarningAll(type, "" + pageNum, "" + pageSize);
    }

    @Override
    void bindRow(View row, WarningBean.WarnModel warnModel) {
        // Placeholder, fallback and error all use info_head, so a null or failing picture URL
        // still shows the default head, cropped to a circle.
        RequestOptions options = new RequestOptions()
                .circleCrop()//圆形
                .placeholder(R.drawable.info_head)
                .fallback(R.drawable.info_head)
                .error(R.drawable.info_head);
        Glide.with(mContext).load(warnModel.getPicUrl()).apply(options).into((ImageView) row.findViewById(R.id.iv_head));
        text(row, R.id.tv_title, warnModel.getTypeStr());
        text(row, R.id.tv_time, warnModel.getCreateTime());
        // Shown on two lines: the name, then the id card number in parentheses.
        text(row, R.id.tv_person_name, warnModel.getName() + "\n(" + warnModel.getIdcard() + ")");
        // Joined as sex/nation/province; by Java string concatenation, a null part shows as the
        // text "null".
        text(row, R.id.tv_gender_race_address, warnModel.getSex() + "/" + warnModel.getNation() + "/" + warnModel.getProvince());
        text(row, R.id.tv_type, warnModel.getPersonTagStr());
        text(row, R.id.tv_address, warnModel.getAddress());
        TextView juese = row.findViewById(R.id.tv_juese);
        juese.setText(warnModel.getPersonLiveType());
        // The role label is hidden when personLiveType is null or empty and shown otherwise. Both
        // cases must be set because rows are reused.
        juese.setVisibility(warnModel.getPersonLiveType() == null || warnModel.getPersonLiveType().equals("") ? View.GONE : View.VISIBLE);
        open(row, ExecutePwesionnelActivity.class, warnModel.getId());
    }
}
