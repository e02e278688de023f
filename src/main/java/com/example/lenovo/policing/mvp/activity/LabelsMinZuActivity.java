/*
 * Shows a multi-select label picker for either nations (when the "flag" extra is "1") or
 * birthplaces (for any other value), using the options passed in by the caller. Earlier choices
 * are matched to options by name to preselect labels. Each selection change rebuilds a result list
 * from the selected label texts. Pressing the right title button returns that list under "list"
 * with result code 1001 or 1002, or closes without a result if it is empty.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.SelectpopulationBean.DataBean.BirthplaceTypeBean;
import com.example.lenovo.policing.mvp.bean.SelectpopulationBean.DataBean.NationTypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 标签 民族
 */
public class LabelsMinZuActivity extends BaseActivity {

    @BindView(R.id.labels_minzu)
    LabelsView labels_minzu;

    /**
     * All nation options as received from the caller; label positions match indexes in this list.
     */
    List<NationTypeBean> mList = new ArrayList<>();

    List<BirthplaceTypeBean> mBirthplaceTypeBeanList = new ArrayList<>();

    /**
     * Label texts, added in the same order as the options list, so label position i stands for
     * option i.
     */
    List<String> strList = new ArrayList<>();

    String flag = "1";

    /**
     * Nation entries currently selected, rebuilt on every selection change and returned on
     * completion.
     */
    List<NationTypeBean> mListTo = new ArrayList<>();

    List<BirthplaceTypeBean> mBirthplaceTypeBeanListTo = new ArrayList<>();

    /**
     * Nation entries chosen on an earlier visit; used only to work out which labels to preselect.
     */
    List<NationTypeBean> mNationTypeBeanListS = new ArrayList<>();

    List<BirthplaceTypeBean> mBirthplaceTypeBeanListS = new ArrayList<>();

    /**
     * Label positions to preselect, filled by name matching against the earlier choices.
     */
    List<Integer> integerList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetContentLayout(R.layout.leables_populatoin_list);

        flag = getIntent().getStringExtra("flag");
        labels_minzu.setSelectType(LabelsView.SelectType.MULTI);
        labels_minzu.setMaxSelect(0);
        if (flag.equals("1")) {
            setTvTitle("民族筛选");
            mList = (List<NationTypeBean>) getIntent().getSerializableExtra("mNationTypeBeanList");
            mNationTypeBeanListS = (List<NationTypeBean>) getIntent().getSerializableExtra("mNationTypeBeanListTo");
            // Each option's name becomes a label, and its index is recorded once per earlier
            // choice with the same name; e.g. options [A, B, C] with earlier [C] give labels [A,
            // B, C] and selects [2]. A repeated earlier name records the same index twice.
            for (int i = 0; i < mList.size(); i++) {
                strList.add(mList.get(i).getName());

                if (mNationTypeBeanListS.size() != 0) {
                    for (int j = 0; j < mNationTypeBeanListS.size(); j++) {
                        if (mList.get(i).getName().equals(mNationTypeBeanListS.get(j).getName())){
                            integerList.add(i);
                        }
                    }
                }
            }
            labels_minzu.setLabels(strList);//label标签集合
            labels_minzu.setSelects(integerList);
            // The listener is attached only after setSelects, so preselecting labels does not fill
            // mListTo; it stays empty until the user toggles a label.
            labels_minzu.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // The list is rebuilt from scratch from the current selection, matching texts
                    // back to options by name; if two options share a name, selecting that label
                    // adds both.
                    mListTo.clear();
                    List<String> strings = labels_minzu.getSelectLabelDatas();
                    for (int i = 0; i < strings.size(); i++) {
                        for (int j = 0; j < mList.size(); j++) {
                            if (strings.get(i).equals(mList.get(j).getName())) {
                                mListTo.add(mList.get(j));
                            }
                        }
                    }
                }
            });
        } else {
            // Birthplace mode mirrors nation mode with its own lists and result code.
            setTvTitle("出生地筛选");
            mBirthplaceTypeBeanList = (List<BirthplaceTypeBean>) getIntent().getSerializableExtra("mBirthplaceTypeBeanList");
            mBirthplaceTypeBeanListS = (List<BirthplaceTypeBean>) getIntent().getSerializableExtra("mBirthplaceTypeBeanListTo");
            for (int i = 0; i < mBirthplaceTypeBeanList.size(); i++) {
                strList.add(mBirthplaceTypeBeanList.get(i).getName());

                if (mBirthplaceTypeBeanListS.size() != 0) {
                    for (int j = 0; j < mBirthplaceTypeBeanListS.size(); j++) {
                        if (mBirthplaceTypeBeanList.get(i).getName().equals(mBirthplaceTypeBeanListS.get(j).getName())){
                            integerList.add(i);
                        }
                    }
                }
            }
            labels_minzu.setLabels(strList);
            labels_minzu.setSelects(integerList);

            labels_minzu.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    mBirthplaceTypeBeanListTo.clear();
                    List<String> strings = labels_minzu.getSelectLabelDatas();
                    for (int i = 0; i < strings.size(); i++) {
                        for (int j = 0; j < mBirthplaceTypeBeanList.size(); j++) {
                            if (strings.get(i).equals(mBirthplaceTypeBeanList.get(j).getName())) {
                                mBirthplaceTypeBeanListTo.add(mBirthplaceTypeBeanList.get(j));
                            }
                        }
                    }
                }
            });

        }

        // The base class's right-hand title text becomes the completion button.
        tvRightText.setText("完成");
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("1")) {
                    // If nothing has changed since the screen opened, the result list is empty,
                    // even when labels were preselected, so no result goes back and the caller
                    // keeps its earlier choice.
                    if (mListTo.size() == 0) {
                        finish();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // mListTo is always an ArrayList, so the Serializable cast holds; its entries
                    // arrived through getSerializableExtra, so they can be put back into a Bundle.
                    bundle.putSerializable("list", (Serializable) mListTo);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // Result code 1001 marks a nation list and 1002 a birthplace list; both use
                    // the key "list", so the caller must tell them apart by the code.
                    setResult(1001, intent);
                    finish();
                } else {
                    if (mBirthplaceTypeBeanListTo.size() == 0) {
                        finish();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) mBirthplaceTypeBeanListTo);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(1002, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the preselected positions when the screen is destroyed.
        integerList.clear();
    }
}
