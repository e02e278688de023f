/*
 * Shows a paged, pull-to-refresh list of warnings requested from WarningAllPresenter with type
 * "0", and opens a detail screen when a row is tapped. The refresh and load-more listeners set
 * pageNum and call the presenter. Replies come back through success, which appends rows to mList,
 * or through failed, which rolls pageNum back. mList is the same list object the inner adapter
 * reads, so changing it and then calling notifyDataSetChanged is how rows appear or disappear. The
 * adapter picks one of three row layouts for each item from its type string, and a tap sends the
 * item id to the matching activity.
 */
package com.example.lenovo.policing.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.IView;
import com.example.lenovo.policing.mvp.activity.ExecuteControlActivity;
import com.example.lenovo.policing.mvp.activity.ExecutePwesionnelActivity;
import com.example.lenovo.policing.mvp.activity.RentHouseWarningActivity;
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.bean.WarningBean;
import com.example.lenovo.policing.mvp.presenter.WarningAllPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentWarningAll extends BaseFragment implements IView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The presenter is given this fragment as its IView, so the results of every getWarningAll
     * call arrive in success or failed.
     */
    WarningAllPresenter presenter=new WarningAllPresenter(this);
    WarningAllAdapter mAdapter;
    /**
     * Rows asked for per request; it is sent to the presenter as a string together with pageNum.
     */
    int pageSize=30;
    int pageNum=1;
    /**
     * Total page count taken from the most recent reply. It is 0 until the first response arrives,
     * so a load-more before then takes pageNum to 2, which is greater than 0, and stops at the
     * last-page toast without a request.
     */
    int pages=0;
    /**
     * The adapter is built on this same list instance, so it must be changed in place (addAll,
     * clear) and never reassigned.
     */
    List<WarningBean.WarnModel> mList=new ArrayList<>();
    @Override
    public int getLayoutRes() {

        return R.layout.fragment_base_warning;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        initRecylerView();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view that super has just inflated, so the @BindView fields exist
        // before initRecylerView touches them. The binding is kept in the inherited unbinder
        // field.
        unbinder= ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void success(Object object) {
        // Only WarningBean replies are handled. pages is updated even when the page is empty,
        // while a null or empty list leaves mList and the screen unchanged.
        if(object instanceof WarningBean){
            WarningBean bean= (WarningBean) object;
            List<WarningBean.WarnModel> list=bean.getData().getList();
            pages= bean.getData().getPages();
            if(list!=null&&list.size()>0){
                mList.addAll(list);
                if(mAdapter!=null){
                    mAdapter.notifyDataSetChanged();
                }

            }

        }
    }

    @Override
    public void failed(String msg) {
        // A failed load-more gives its page back, so the next pull asks for it again.
        if(pageNum>1){
            pageNum -=1;
        }
        showTost(msg);
    }

    /**
     * Needs refreshLayout and recyclerView to be bound already. The adapter is attached before
     * autoRefresh, so the first reply has a live adapter to notify.
     */
    private void initRecylerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //使用 DefaultHeader
        refreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.text_colors3);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        //使用DefaultFooter
        refreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is reset and the adapter notified before the request goes out, so the
                // page-1 reply is appended to an empty list and the RecyclerView never holds stale
                // positions. finishRefresh(1000) closes the header after a fixed delay, whether or
                // not the reply has arrived.
                pageNum = 1;
                mList.clear();
                if(mAdapter!=null){
                    mAdapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh(1000);
                presenter.getWarningAll("0","" + pageNum, "" + pageSize);

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With pages = 3, two pulls request pages 2 and 3. A third pull sets pageNum to 4,
                // which is greater than 3, so it only shows the last-page toast. The footer is
                // closed by the delayed finishLoadmore either way.
                pageNum +=1;
                refreshLayout.finishLoadmore(1000);
                if(pageNum>pages){
                    showTost("已最后一页");
                    return;
                }
                presenter.getWarningAll("0","" + pageNum, "" + pageSize);
            }
        });

        // The adapter reads mList directly, so success and onRefresh update the screen just by
        // changing mList and calling notifyDataSetChanged.
        mAdapter=new WarningAllAdapter(mList);


        recyclerView.setAdapter(mAdapter);



        // Starts the first load by running the refresh listener, which requests page 1.
        refreshLayout.autoRefresh();
    }


    /**
     * A non-static inner class, so it can use the fragment's mContext, getActivity and
     * startActivity.
     */
    class WarningAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View-type codes that getItemViewType returns for the type strings "1", "2" and "3".
         */
        private static final int TYPE1 =1;
        private static final int TYPE2 =2;
        private static final int TYPE3 =3;

        List<WarningBean.WarnModel> dataList;



        public WarningAllAdapter(List<WarningBean.WarnModel> dataList) {
            this.dataList = dataList;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType==TYPE1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning_information, parent, false);
                return new ViewHolder1(view);

            } else if(viewType==TYPE2){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning_import, parent, false);
                return new ViewHolder2(view);

            }else if(viewType==TYPE3){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning_contral, parent, false);
                return new ViewHolder3(view);

            }

            // Any other view type, including the default 0 that getItemViewType returns for an
            // unknown type string, falls back to the information layout with ViewHolder1.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning_information, parent, false);
            return new ViewHolder1(view);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Holders are recycled, so every text, image and click listener is set again on each
            // bind. Each listener captures its own warnModel, so a tap opens the item currently
            // shown in that row.
            final WarningBean.WarnModel warnModel=dataList.get(position);
            if(holder instanceof ViewHolder1){
                ViewHolder1 holder1= (ViewHolder1) holder;
                holder1.tv_people_number.setText(warnModel.getHousePnum());
                holder1.tv_title.setText(warnModel.getTypeStr());
                holder1.tv_time.setText(warnModel.getCreateTime());
                holder1.tv_address.setText(warnModel.getAddress());
                holder1.tv_house_type.setText(warnModel.getHouseTypeStr());
                holder1.itemViews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(),RentHouseWarningActivity.class);
                        intent.putExtra("id",warnModel.getId());
                        startActivity(intent);
                    }
                });
            }else if (holder instanceof ViewHolder2){
                ViewHolder2 holder2= (ViewHolder2) holder;
                // Loads the photo cropped to a circle. The info_head drawable shows while loading,
                // when the URL is null, and when the load fails.
                RequestOptions options = new RequestOptions()
                        .circleCrop()//圆形
                        .placeholder(R.drawable.info_head)
                        .fallback(R.drawable.info_head)
                        .error(R.drawable.info_head);
                Glide.with(mContext).load(warnModel.getPicUrl()).apply(options).into(holder2.iv_head);
                holder2.tv_title.setText(warnModel.getTypeStr());
                holder2.tv_time.setText(warnModel.getCreateTime());
                // Shows the name, then the id card number in parentheses on a second line.
                holder2.tv_person_name.setText(warnModel.getName()+"\n("+warnModel.getIdcard()+")");
                holder2.tv_juese.setText(warnModel.getPersonLiveType());
                holder2.tv_gender_race_address.setText(warnModel.getSex()+"/"+warnModel.getNation()+"/"+warnModel.getProvince());
                holder2.tv_type.setText(warnModel.getPersonTagStr());
                holder2.tv_address.setText(warnModel.getAddress());
                // A recycled holder may have been hidden for an earlier item, so visibility is set
                // explicitly in both branches.
                if(warnModel.getPersonLiveType()==null||warnModel.getPersonLiveType().equals("")){
                    holder2.tv_juese.setVisibility(View.GONE);
                }else {
                    holder2.tv_juese.setVisibility(View.VISIBLE);
                }
                holder2.itemViews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(),ExecutePwesionnelActivity.class);
                        intent.putExtra("id",warnModel.getId());
                        startActivity(intent);
                    }
                });
            }else if (holder instanceof ViewHolder3){
                ViewHolder3 holder3= (ViewHolder3) holder;
                RequestOptions options = new RequestOptions()
                        .circleCrop()//圆形
                        .placeholder(R.drawable.info_head)
                        .fallback(R.drawable.info_head)
                        .error(R.drawable.info_head);
                Glide.with(mContext).load(warnModel.getPicUrl()).apply(options).into(holder3.iv_head);
                holder3.tv_title.setText(warnModel.getTypeStr());
                holder3.tv_time.setText(warnModel.getCreateTime());
                holder3.tv_exit.setText("布控口："+warnModel.getBkAddress());
                holder3.tv_address.setText("地址："+warnModel.getAddress());
                holder3.itemViews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(),ExecuteControlActivity.class);
                        intent.putExtra("id",warnModel.getId());
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Reports zero rows when no list is set, rather than failing.
            return dataList == null ? 0 : dataList.size();
        }





        /**
         * Maps "1", "2" and "3" to TYPE1, TYPE2 and TYPE3. Any other string gets the default value
         * from super, which onCreateViewHolder shows with the information layout.
         */
        @Override
        public int getItemViewType(int position) {

            String type=dataList.get(position).getType();
            if (type.equals("1")) {
                return TYPE1;
            }else if(type.equals("2")){
                return TYPE2;
            }else if(type.equals("3")){
                return TYPE3;
            }
            return super.getItemViewType(position);
        }
        public class ViewHolder1 extends RecyclerView.ViewHolder{
            LinearLayout itemViews;
            TextView tv_people_number;
            TextView tv_title;
            TextView tv_time;
            TextView tv_house_type;
            TextView tv_address;

            public ViewHolder1(View view) {
                super(view);
                itemViews = view.findViewById(R.id.itemViews);
                tv_people_number = view.findViewById(R.id.tv_people_number);
                tv_title = view.findViewById(R.id.tv_title);
                tv_time = view.findViewById(R.id.tv_time);
                tv_house_type = view.findViewById(R.id.tv_house_type);
                tv_address = view.findViewById(R.id.tv_address);

            }
        }

        public class ViewHolder2 extends RecyclerView.ViewHolder{
            LinearLayout itemViews;
            ImageView iv_head;
            TextView tv_title;
            TextView tv_time;
            TextView tv_person_name;
            TextView tv_juese;
            TextView tv_gender_race_address;
            TextView tv_type;
            TextView tv_address;

            public ViewHolder2(View view) {
                super(view);
                itemViews = view.findViewById(R.id.itemViews);
                iv_head = view.findViewById(R.id.iv_head);
                tv_title = view.findViewById(R.id.tv_title);
                tv_time = view.findViewById(R.id.tv_time);
                tv_person_name = view.findViewById(R.id.tv_person_name);
                tv_juese = view.findViewById(R.id.tv_juese);
                tv_gender_race_address = view.findViewById(R.id.tv_gender_race_address);
                tv_type = view.findViewById(R.id.tv_type);
                tv_address = view.findViewById(R.id.tv_address);

            }
        }


        public class ViewHolder3 extends RecyclerView.ViewHolder{
            LinearLayout itemViews;
            ImageView iv_head;
            TextView tv_title;
            TextView tv_time;
            TextView tv_exit;
            TextView tv_address;


            public ViewHolder3(View view) {
                super(view);

                itemViews = view.findViewById(R.id.itemViews);
                iv_head = view.findViewById(R.id.iv_head);
                tv_title = view.findViewById(R.id.tv_title);
                tv_time = view.findViewById(R.id.tv_time);
                tv_exit = view.findViewById(R.id.tv_exit);
                tv_address = view.findViewById(R.id.tv_address);

            }
        }
    }




}
