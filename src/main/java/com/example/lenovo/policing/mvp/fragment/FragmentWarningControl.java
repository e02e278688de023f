/*
 * Shows a paged, pull-to-refresh list of control warnings requested from WarningContralPresenter
 * with type "3". It uses the same page bookkeeping as the all-warnings list: the refresh listener
 * resets to page 1 and clears mList, load-more advances pageNum until it passes pages, success
 * appends rows, and failed rolls a load-more page back. mList is shared by reference with a
 * single-layout adapter, whose rows open ExecuteControlActivity with the tapped item's id.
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
import com.example.lenovo.policing.mvp.base.BaseFragment;
import com.example.lenovo.policing.mvp.bean.WarningBean;
import com.example.lenovo.policing.mvp.presenter.WarningContralPresenter;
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

public class FragmentWarningControl extends BaseFragment implements IView {

    /**
     * Sent as the first argument of every getWarningAll call, so requests from this fragment ask
     * only for this category.
     */
    private static final String type="3";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Registers this fragment as the view, so results come back through success and failed.
     */
    WarningContralPresenter presenter=new WarningContralPresenter(this);
    WarningAllAdapter mAdapter;
    /**
     * Rows per page. Together with the server's pages value, this decides when load-more stops.
     */
    int pageSize=20;
    int pageNum=1;
    int pages=0;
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
        unbinder= ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void success(Object object) {
        // Non-WarningBean replies are ignored. pages is refreshed even for an empty page, and an
        // empty or null list adds no rows.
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
                // Order matters: reset the page counter, empty the shared list and notify the
                // adapter, then request. The page-1 reply therefore lands in an empty list.
                pageNum = 1;
                mList.clear();
                if(mAdapter!=null){
                    mAdapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh(1000);
                presenter.getWarningAll(type,"" + pageNum, "" + pageSize);

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: pages = 2. The first pull requests page 2. The next sets pageNum to 3,
                // which is greater than 2, so it shows the toast and sends no request.
                pageNum +=1;
                refreshLayout.finishLoadmore(1000);
                if(pageNum>pages){
                    showTost("已最后一页");
                    return;
                }
                presenter.getWarningAll(type,"" + pageNum, "" + pageSize);
            }
        });

        mAdapter=new WarningAllAdapter(mList);


        recyclerView.setAdapter(mAdapter);



        // Runs the refresh listener once, which loads page 1 after the adapter is already
        // attached.
        refreshLayout.autoRefresh();
    }


    /**
     * Holds the fragment's mList instance, so the fragment's addAll and clear show up once it
     * calls notifyDataSetChanged.
     */
    class WarningAllAdapter extends RecyclerView.Adapter<WarningAllAdapter.ViewHolder> {


        List<WarningBean.WarnModel> dataList;


        public WarningAllAdapter(List<WarningBean.WarnModel> dataList) {
            this.dataList = dataList;

        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every row uses the control layout, so there is no view-type switch.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning_contral, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final WarningBean.WarnModel warnModel=dataList.get(position);
            // Circle crop, with the info_head drawable used as the placeholder, as the fallback
            // for a null URL and on load errors.
            RequestOptions options = new RequestOptions()
                    .circleCrop()//圆形
                    .placeholder(R.drawable.info_head)
                    .fallback(R.drawable.info_head)
                    .error(R.drawable.info_head);
            Glide.with(mContext).load(warnModel.getPicUrl()).apply(options).into(holder.iv_head);
            holder.tv_title.setText(warnModel.getTypeStr());
            holder.tv_time.setText(warnModel.getCreateTime());
            holder.tv_exit.setText("布控口："+warnModel.getBkAddress());
            holder.tv_address.setText("地址："+warnModel.getAddress());
            // Set again on every bind so a recycled row opens the id of the item it now shows.
            holder.itemViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(),ExecuteControlActivity.class);
                    intent.putExtra("id",warnModel.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null-safe count: no list means zero rows.
            return dataList == null ? 0 : dataList.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder{
            LinearLayout itemViews;
            ImageView iv_head;
            TextView tv_title;
            TextView tv_time;
            TextView tv_exit;
            TextView tv_address;


            public ViewHolder(View view) {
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
