/*
 * Adapter for a household's resident records, each row expandable. The static isSelected map,
 * keyed by row index, decides whether the row's checkbox is ticked, the row is marked selected and
 * the rl_itme detail panel is shown. init sets every index to false when the adapter is built, and
 * taps are reported to the OnItemClickLitener with the holder's current position. Binding fills
 * living time, type, owner relation and class, shows or hides the certificate views, and picks the
 * certificate number label. It also gives each row a nested two-column ImageAdapter built from its
 * comma-separated image string.
 */
package com.example.lenovo.policing.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.bean.PopulationInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 勾选框 的adapter ---》住户信息
 */
public class MultiAdapter2 extends RecyclerView.Adapter {

    private List<PopulationInfoBean.Data.PersonLiveListBean> datas;
    /**
     * Static, so it is shared by every MultiAdapter2 and replaced whenever another one is
     * constructed; code elsewhere can read or change it directly.
     */
    public static HashMap<Integer, Boolean> isSelected;
    Activity mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public MultiAdapter2(Activity context , List<PopulationInfoBean.Data.PersonLiveListBean> dataList) {
        this.datas = dataList;
        this.mContext = context;
        init();
    }


    /**
     * Replaces the map with one entry per current row, all false, so rows 0 to size-1 start
     * collapsed; for example, 3 records give {0=false, 1=false, 2=false}.
     */
    public void init() {
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < datas.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_population_datails, parent, false);
        return new MultiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MultiViewHolder) {

            final MultiViewHolder viewHolder = (MultiViewHolder) holder;
            viewHolder.tv_address.setText(datas.get(position).getAddressX());
            // Each bound position needs an entry in isSelected, because get returns null for a
            // missing key and unboxing that null throws NullPointerException here.
            viewHolder.checkbox.setChecked(isSelected.get(position));
            viewHolder.itemView.setSelected(isSelected.get(position));

            // True shows the detail panel; false uses GONE, so the collapsed row takes no space.
            if (isSelected.get(position)) {

                viewHolder.rl_itme.setVisibility(View.VISIBLE);

            } else {

                viewHolder.rl_itme.setVisibility(View.GONE);
            }

            if (mOnItemClickLitener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition is read at click time, so the index is current even
                        // if rows moved since this holder was bound.
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                    }
                });
            }

            viewHolder.tv_time2.setText(datas.get(position).getCreateTimeX());

            viewHolder.tv_type2.setText(datas.get(position).getLiveType());

            viewHolder.tv_relation2.setText(datas.get(position).getRelationshipX());

            viewHolder.tv_classify2.setText(datas.get(position).getPersonClassStr());

            // A null or empty certificate type hides the certificate label, type and number views;
            // any other shows them again, since a recycled holder keeps the row it showed before.
            if (datas.get(position).getCertityCerdentStr() == null || datas.get(position).getCertityCerdentStr().equals("")){
                viewHolder.tv_prove.setVisibility(View.GONE);
                viewHolder.tv_prove2.setVisibility(View.GONE);
                viewHolder.tv_prove_number.setVisibility(View.GONE);
            }else {
                viewHolder.tv_prove.setVisibility(View.VISIBLE);
                viewHolder.tv_prove2.setVisibility(View.VISIBLE);
                viewHolder.tv_prove_number.setVisibility(View.VISIBLE);
            }

            // String concatenation turns a null type into the text "null", though the views are
            // hidden in that case.
            viewHolder.tv_prove2.setText(""+datas.get(position).getCertityCerdentStr());

            String proveType = (String) datas.get(position).getCertityCerdentStr();

            // The number label depends on the certificate type. Any type not listed here gets the
            // layout's plain label.
            if (!TextUtils.isEmpty(proveType) && proveType.equals("房产证")) {
                viewHolder.tv_prove_number_tag.setText("产权证号");
            } else if (!TextUtils.isEmpty(proveType) && (proveType.equals("租赁证明") || proveType.equals("租贷证明"))) {
                // Either of the two listed type strings gets the same label.
                viewHolder.tv_prove_number_tag.setText("合同有效期");
            } else if (!TextUtils.isEmpty(proveType) && (proveType.equals("其他"))) {
                viewHolder.tv_prove_number_tag.setText("备注");
            } else {
                viewHolder.tv_prove_number_tag.setText("证明编号");
            }

            // A null certificate code is shown as the text "null" by the same concatenation.
            viewHolder.tv_prove_number.setText(""+datas.get(position).getCertityCode());

            // A fresh two-column GridLayoutManager is set on every bind, replacing the one a
            // recycled holder had.
            viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));


            // getImageX must not be null here, since equals is called on it; an empty string hides
            // the image grid.
            if (datas.get(position).getImageX().equals("")){
                viewHolder.recyclerView.setVisibility(View.GONE);
            }else {
                viewHolder.recyclerView.setVisibility(View.VISIBLE);
            }

            List<String>  imageList =  new ArrayList<>();

            // Example: "a.jpg,b.jpg" splits into two URLs, and since split drops trailing empty
            // parts, "a.jpg," gives one. A value without a comma becomes a one-item list, so an
            // empty value gives a list holding "" while the grid stays hidden.
            if (datas.get(position).getImageX().contains(",")){

                imageList = Arrays.asList(datas.get(position).getImageX().split(","));

            }else {

                imageList.add(datas.get(position).getImageX());
            }

            // A new ImageAdapter is made on each bind; it takes the Activity because tapping an
            // image starts a transition from it.
            ImageAdapter  adapter = new ImageAdapter(mContext,imageList);

            viewHolder.recyclerView.setAdapter(adapter);

        }
    }

    @Override
    public int getItemCount() {
        // datas must not be null.
        return datas.size();
    }

    class MultiViewHolder extends RecyclerView.ViewHolder {
        TextView tv_housing_type;
        TextView tv_address;
        CheckBox checkbox;
        RelativeLayout rl_itme;
        TextView tv_time2;       //居住时间
        TextView tv_type2;         //居住类型
        TextView tv_relation2;      //房主关系
        TextView tv_classify2;      //住户分类

        TextView  tv_prove;             //电子证明
        TextView  tv_prove2;             //证明类型
        TextView  tv_prove_number;      //证明编号
        TextView  tv_prove_number_tag;      //证明编号标签
        RecyclerView recyclerView;      //证明图片

        public MultiViewHolder(View view) {
            super(view);
            tv_housing_type = view.findViewById(R.id.tv_housing_type);
            tv_address = view.findViewById(R.id.tv_address);
            checkbox = view.findViewById(R.id.checkbox);
            rl_itme = view.findViewById(R.id.rl_itme);
            tv_time2 = view.findViewById(R.id.tv_time2);
            tv_type2 = view.findViewById(R.id.tv_type2);
            tv_relation2 = view.findViewById(R.id.tv_relation2);
            tv_classify2 = view.findViewById(R.id.tv_classify2);
            tv_prove = view.findViewById(R.id.tv_prove);
            tv_prove2 = view.findViewById(R.id.tv_prove2);
            tv_prove_number = view.findViewById(R.id.tv_prove_number);
            tv_prove_number_tag = view.findViewById(R.id.tv_prove_number_tag);
            recyclerView = view.findViewById(R.id.recyclerView);
        }
    }
}
