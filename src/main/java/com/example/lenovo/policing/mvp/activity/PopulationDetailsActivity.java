/*
 * Shows one person's details by id: a photo, profile fields, a list of residence records and a tag
 * editor. onCreate reads the "id" and "flag" extras, sets up MultiAdapter2 over mList and requests
 * the person. success() fills the views, keeps only records with status "1" in mList and all of
 * them in mList2, then asks for query conditions. success2() builds the tag names and the
 * positions of the tags the person already has. The tag panel ll_table edits those; confirm sends
 * the chosen tag codes, and success3() hides the panel, reloads the person and sets isFlag, which
 * is returned with the tag string on back.
 */
package com.example.lenovo.policing.mvp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.adapter.MultiAdapter2;
import com.example.lenovo.policing.mvp.adapter.OnItemClickLitener;
import com.example.lenovo.policing.mvp.base.BaseActivity;
import com.example.lenovo.policing.mvp.bean.PopulationInfoBean;
import com.example.lenovo.policing.mvp.bean.SelectpopulationBean;
import com.example.lenovo.policing.mvp.presenter.PopulationInfoPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopulationDetailsActivity extends BaseActivity implements IView {

    String id = "";
    PopulationInfoPresenter mPresenter = new PopulationInfoPresenter(this);
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_birth_date)
    TextView tvBirthDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_permanent_address)
    TextView tvPermanentAddress;
    @BindView(R.id.tv_document_number)
    TextView tvDocumentNumber;
    @BindView(R.id.tv_document_type)
    TextView tvDocumentType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_flow_record)
    TextView tv_flow_record;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    TextView tv_title;

    /**
     * Becomes "1" when the "flag" extra is empty and "2" for any other value, for example "x"
     * gives "2".
     */
    String type = "";
    @BindView(R.id.labels_lable)
    com.donkingliang.labels.LabelsView labelsLable;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;
    //标签
    List<SelectpopulationBean.DataBean.TagTypeBean> typeBean = new ArrayList<>();

    /**
     * Positions in TagTypeBeanList of the person's current tags, used to preselect labels and to
     * spot an unchanged selection on confirm.
     */
    List<Integer> integers = new ArrayList<>();
    boolean isTagEditorShown = false;

    /**
     * Changes from 0 to 1 once a tag save has succeeded during this visit.
     */
    int isFlag = 0;

    /**
     * Tag names in the same order as typeBean, so index i in one list matches index i in the
     * other.
     */
    List<String> TagTypeBeanList = new ArrayList<>();
    List<String> selectTagTypeBeanList = new ArrayList<>();
    MultiAdapter2 mAdapter;
    List<PopulationInfoBean.Data.PersonLiveListBean> mList;
    //流动记录
    List<PopulationInfoBean.Data.PersonLiveListBean> mList2;
    PopulationInfoBean mBean;
    /**
     * Comma-joined codes of the selected labels, rebuilt on each selection change and sent on
     * confirm.
     */
    String tagId = "";

    boolean isSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SetContentLayout(R.layout.activity_population_datails);
        this.id = getIntent().getExtras().getString("id");
        this.type = getIntent().getExtras().getString("flag");
        if (type.equals("")) {
            type = "1";
        } else {
            type = "2";
        }
        mList = new ArrayList<>();
        mList2 = new ArrayList<>();
        // The adapter holds mList by reference, so refilling mList and notifying updates the rows.
        mAdapter = new MultiAdapter2(this, mList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // llTitle is not declared here, so it comes from BaseActivity; its title bar is hidden on
        // this screen.
        llTitle.setVisibility(View.GONE);
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the row's entry in the adapter's isSelected and redraws only that row.
                // success() puts false for each row index, so every row has an entry.
                if (!mAdapter.isSelected.get(position)) {
                    mAdapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                } else {
                    mAdapter.isSelected.put(position, false);
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        init();
    }


    private void init() {
        mPresenter.getPersonInfoById(id, type);
    }

    @Override
    public void success(Object object) {
        // Cast without a check, so the object must be a PopulationInfoBean.
        mBean = (PopulationInfoBean) object;
        tvName.setText(mBean.getData().getName());
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.population_head)//图片加载出来前，显示的图片
                .error(R.drawable.population_head)         //加载失败时显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Photo priority is image, then live-body image, then ID-card head. If none is set, no
        // load is made and the view keeps whatever it showed.
        if (mBean.getData().getImage() != null) {
            Glide.with(PopulationDetailsActivity.this).load(mBean.getData().getImage()).apply(requestOptions).into(ivHead);
        } else if (mBean.getData().getLivebodyImage() != null) {

            Glide.with(PopulationDetailsActivity.this).load(mBean.getData().getLivebodyImage()).apply(requestOptions).into(ivHead);
        } else if (mBean.getData().getIdcard_head() != null) {
            Glide.with(PopulationDetailsActivity.this).load(mBean.getData().getIdcard_head()).apply(requestOptions).into(ivHead);
        }
        tvSex.setText(mBean.getData().getSex());
        tvAge.setText(mBean.getData().getAge());
        tvNationality.setText(mBean.getData().getNationality());
        tvNation.setText(mBean.getData().getNationCode());
        tvBirthDate.setText(mBean.getData().getBirthday());
        tvPhone.setText(mBean.getData().getTel());
        tvRelationship.setText(mBean.getData().getRelationship());
        tvPermanentAddress.setText(mBean.getData().getIdcardAddress());
        tvDocumentType.setText(mBean.getData().getCardType());
        tvType.setText(mBean.getData().getTag());
        tvDocumentNumber.setText(mBean.getData().getIdcard());
        // Requested only after the person has loaded, so success2() can read mBean's tag string.
        mPresenter.getQueryCondition();
        // 重新加载时先清空旧数据
        mList2.clear();
        mList.clear();
        mList2.addAll(mBean.getData().getPersonLiveList());
        List<PopulationInfoBean.Data.PersonLiveListBean> personLiveList = mBean.getData().getPersonLiveList();
        // Example: records with status "1", "0", "1" give mList two rows, while mList2 keeps all
        // three for the flow-record screen.
        for (int i = 0; i < personLiveList.size(); i++) {
            if (personLiveList.get(i).getStatus().equals("1")) {
                mList.add(mBean.getData().getPersonLiveList().get(i));
            }
        }
        // Resets selection for every row index so a reload starts with nothing selected.
        if (mList.size() > 0) {
            for (int j = 0; j < mList.size(); j++) {
                mAdapter.isSelected.put(j, false);
                mAdapter.notifyItemChanged(j);
            }

        }
        mAdapter.notifyDataSetChanged();

    }

    public void success2(Object object) {
        SelectpopulationBean mbean = (SelectpopulationBean) object;
        // A null or empty tag-type list leaves the names and preselected positions as they were.
        if (mbean.getData().getTagType() == null || mbean.getData().getTagType().size() == 0) {

        } else {
            typeBean = mbean.getData().getTagType();
            // The first entry is dropped before names are built, so label positions start from the
            // second tag type.
            typeBean.remove(0);
            TagTypeBeanList.clear();
            for (int i = 0; i < typeBean.size(); i++) {
                TagTypeBeanList.add(typeBean.get(i).getName());
            }

            integers.clear();
            if (mBean.getData().getTag() == null || mBean.getData().getTag().equals("")) {

            } else {
                // Example: labels [A, B, C] and tag string "C,A" give integers [0, 2]. The order
                // follows the labels because they form the outer loop, and a name repeated in the
                // string adds its position twice.
                String[] personTags = mBean.getData().getTag().split(",");
                for (int i = 0; i < TagTypeBeanList.size(); i++) {
                    for (int j = 0; j < personTags.length; j++) {
                        if (TagTypeBeanList.get(i).equals(personTags[j])) {
                            integers.add(i);
                        }
                    }


                }
            }
        }
    }

    public void success3(Object object) {
        // Closes the panel and reloads the person, so the shown tag text and the preselected
        // positions follow the saved tags.
        ll_table.setVisibility(View.GONE);
        isTagEditorShown = false;
        mPresenter.getPersonInfoById(id, type);
        isFlag = 1;
    }

    @Override
    public void failed(String message) {
        showToast(message);
    }

    @Override
    @OnClick({R.id.iv_head, R.id.rl_backss, R.id.tv_flow_record,
            R.id.tv_edTage, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_head:
                if (mBean == null) {
                    // The person has not loaded yet.
                } else if (mBean.getData().getImage() != null) {
                    transition(view, mBean.getData().getImage());
                } else if (mBean.getData().getLivebodyImage() != null) {
                    transition(view, (String) mBean.getData().getLivebodyImage());
                } else if (mBean.getData().getIdcard_head() != null) {
                    transition(view, (String) mBean.getData().getIdcard_head());
                }
                break;
            case R.id.tv_edTage://编辑标签
                // Labels and preselection are set again on every open, so the editor always starts
                // from the person's tags as last loaded.
                labelsLable.setSelectType(LabelsView.SelectType.MULTI);
                labelsLable.setMaxSelect(0);
                labelsLable.setLabels(TagTypeBeanList);
                labelsLable.setSelects(integers);
                labelsLable.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {//data显示的是被选中的文本

                        // tagId is rebuilt from all currently selected labels on each change.
                        // Example: selecting A and C with codes 3 and 7 gives ",3", which is
                        // trimmed to "3", and then "3,7".
                        selectTagTypeBeanList = labelsLable.getSelectLabelDatas();
                        tagId = "";
                        System.out.print(selectTagTypeBeanList);
                        for (int i = 0; i < selectTagTypeBeanList.size(); i++) {
                            for (int j = 0; j < typeBean.size(); j++) {
                                if (selectTagTypeBeanList.get(i)
                                        .equals(typeBean.get(j)
                                                .getName())) {
                                    tagId = tagId + "," + typeBean.get(j).getCodeX();
                                    if (tagId.startsWith(",")) {
                                        tagId = tagId.substring(1);
                                    }
                                    if (tagId.endsWith(",")) {
                                        //去最后一位
                                        tagId = tagId.substring(0, tagId.length() - 1);
                                    }

                                }
                            }
                        }

                    }
                });
                // The edit button both opens and closes the panel, and the flag mirrors ll_table's
                // visibility.
                isTagEditorShown = !isTagEditorShown;
                if (isTagEditorShown) {
                    ll_table.setVisibility(View.VISIBLE);
                } else {
                    ll_table.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_cancel:
                ll_table.setVisibility(View.GONE);
                isTagEditorShown = false;
                break;
            case R.id.tv_flow_record:
                Bundle bundle = new Bundle();
                // Passes the full, unfiltered record list, not only the status "1" rows.
                bundle.putSerializable("list", (Serializable) mList2);
                startActivity(this, FlowRecordActivity.class, bundle, false);
                break;
            case R.id.tv_confirm:
                // When the selection has the same non-zero size and prints the same as the
                // original positions, including order, the panel just closes and nothing is sent.
                if (integers.size() == labelsLable.getSelectLabels().size() && integers.size() != 0) {
                    if (integers.toString().equals(labelsLable.getSelectLabels().toString())) {
                        ll_table.setVisibility(View.GONE);
                        isTagEditorShown = false;
                        return;
                    }
                }
                // Before the person has loaded there is nobody to tag, and nothing is sent.
                if (mBean != null) {
                    mPresenter.editTagsByPersonId(tagId, mBean.getData().getId() + "");
                }
                break;
            case R.id.rl_backss:
                // isFlag is 1 once tags were saved during this visit and 0 otherwise. The tag
                // string is the one from the last load, and none is sent before the first load.
                Intent intent = new Intent();
                intent.putExtra("isFlag", isFlag);
                if (mBean != null) {
                    intent.putExtra("tag", mBean.getData().getTag());
                }
                // The caller receives result code 1001 with isFlag and, when loaded, the tag
                // string.
                setResult(1001, intent);
                finish();
                break;
        }
    }

    private void transition(View view, String path) {

        // Below API 21 the photo is not opened; only a toast is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(mActivity, "21+ only, keep out", Toast.LENGTH_SHORT).show();
        } else {
            // 创建打开另一个Activity的intent
            Intent intent = new Intent(mActivity, ActivityTransitionToActivity.class);

            // The image path travels to the next screen in the "strUrl" extra.
            intent.putExtra("strUrl", path);

            // 设置共享元素的转场动画
            ActivityOptionsCompat activityOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity,
                            //本页面共享的View
                            view,
                            "");
            // 启动打开另一个Activity的intent
            mActivity.startActivity(intent, activityOptions.toBundle());
        }
    }
}
