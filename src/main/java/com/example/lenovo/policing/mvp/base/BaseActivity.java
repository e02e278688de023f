/*
 * Base class for screens. onCreate installs a shared frame (a title bar plus an empty ll_content
 * container) and registers a receiver for the "com.example.policing" broadcast, which
 * BasePresenter sends when the server answers with code "60004". A subclass then calls
 * SetContentLayout to inflate its own layout into ll_content, bind views with ButterKnife and wire
 * the back button, and the title fields can be used only after that bind. The receiver shows a
 * dialog that either returns the user to login or closes the app, and onDestroy unregisters it.
 * Helpers cover network checks, toasts and starting other activities.
 */
package com.example.lenovo.policing.mvp.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.activity.LoginActivity;
import com.example.lenovo.policing.mvp.activity.MainActivity;
import com.example.lenovo.policing.utils.Manager;
import com.example.lenovo.policing.utils.SoftKeyWindowUtils;
import com.google.gson.Gson;

/**
 * 用来写 通用显示内容 和通用逻辑的Activity基类 以及 规则的标准制定的基类
 */
public class BaseActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right_text)
    public TextView tvRightText;
    @BindView(R.id.vi_right_icon)
    public ImageView viRightIcon;
    @BindView(R.id.iv_selsect)
    public CheckBox iv_selsect;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    //转化Json的Gson
    public Gson gson;

    //权限检查的常量
    private static final int PERMISSIONS_REQUEST_CODE = 1;
    //全局的上下文的 Activity
    public Activity mActivity;

    private Dialog mWeiboDialog;

    //广播接收者
    MyReceiver myReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        // The receiver and the back button both use this reference as the screen to finish.
        mActivity=this;
        gson=new Gson();
        IntentFilter intentFilter = new IntentFilter();
        // This action has to match the one BasePresenter.RetrofitCallback sends, or the
        // expired-login dialog never appears.
        intentFilter.addAction("com.example.policing");
        myReceiver = new MyReceiver(mActivity);
        registerReceiver(myReceiver,
                intentFilter);
    }

    /**
     * 设置标题名字
     * @param name
     */
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void setTvTitle(String name) {
        // An empty name keeps the current title; name must not be null, and tvTitle is set only
        // once SetContentLayout has run.
        if (!name.isEmpty())
            tvTitle.setText(name);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 加载ContentView的布局
     *
     * @param layoutId
     */
    public void SetContentLayout(int layoutId) {
        LinearLayout layout = findViewById(R.id.ll_content);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Inflating with a null root and adding with MATCH_PARENT params makes the subclass layout
        // fill ll_content, whatever its own root size attributes say.
        View v = inflater.inflate(layoutId, null);
        if (v != null) {
            layout.addView(v, params);
        }
        // Binding after the add lets ButterKnife find views in both the frame and the subclass
        // layout; a required view that is missing fails here.
        ButterKnife.bind(this);
        //返回按钮
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            // Set after the bind, this listener replaces the rl_back handler ButterKnife just
            // attached, so going back first hides the keyboard and then finishes.
            @Override
            public void onClick(View v) {
                SoftKeyWindowUtils.hideSoftKeyWindow(BaseActivity.this);
                mActivity.finish();
            }
        });
    }

    /**
     * 用于网络判断  返回是否连接网络
     *
     * @return
     */
    public boolean isConnectInternet() {
        ConnectivityManager conManager = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
        boolean available = false;
        // With no active network the info is null, which counts as unavailable and shows the
        // toast.
        if (networkInfo != null) {
            available = networkInfo.isAvailable();
        }
        if (!available) {
            //设置网络
            showToast("请检查您的网络设置....");
        }
        return available;
    }

    /**
     * 显示短时间的Toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tv_right_text, R.id.vi_right_icon, R.id.rl_back})
    public void onViewClicked(View view) {
        // The base class acts only on rl_back; taps on the right-hand text and icon do nothing
        // unless a subclass overrides this method.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_right_text:
                break;
            case R.id.vi_right_icon:
                break;
        }
    }


    //页面跳转
    protected void startActivity(Activity activity, Class<?> clazz, boolean finish) {
        // The new screen is launched from this activity, while finish applies to the activity
        // argument, which may be a different one.
        Intent intentClone = new Intent();
        intentClone.setClass(activity, clazz);
        startActivity(intentClone);
        if (finish)
            activity.finish();
    }

    protected void startActivity(Activity activity, Class<?> clazz, Bundle bundle, boolean finish) {
        Intent intentClone = new Intent();
        // A null bundle just starts the activity without extras.
        if (bundle != null) {
            intentClone.putExtras(bundle);
        }
        intentClone.setClass(activity, clazz);
        startActivity(intentClone);
        if (finish)
            activity.finish();
    }


    /**
     * 切换键盘的显示
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void toggleInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the helper clears the field, so a repeated call
        // does nothing.
        unregisterBroadcastReceiver();
        finish();
    }


    /**
     * Static so it keeps no hidden reference to an enclosing activity; it shows its dialog over
     * the activity passed in.
     */
    public static class MyReceiver extends BroadcastReceiver {
        AlertDialog.Builder normalDialog = null;
        public Activity mActivity;

        public MyReceiver(Activity mActivity) {
            this.mActivity = mActivity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            showNormalDialog();
        }

        private void showNormalDialog() {
            // Once a dialog has been built, this receiver ignores later broadcasts; each
            // BaseActivity instance registers its own receiver.
            if (normalDialog!=null){
                return;
            }
            normalDialog=new AlertDialog.Builder(mActivity);
            normalDialog.setIcon(R.drawable.icon);
            normalDialog.setTitle("用户权限过期请重新登录");
            normalDialog.setMessage("是否重新登录？");
            // Not cancelable, so the user has to pick one of the two buttons.
            normalDialog.setCancelable(false);
            normalDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Logout through Manager runs only when MainActivity.instance is set,
                            // but the login screen is started either way.
                            if (MainActivity.instance !=null){
                                Manager.logout(mActivity);
                                MainActivity.instance.finish();
                            }
                            Intent intent=new Intent(mActivity, LoginActivity.class);
                            mActivity.startActivity(intent);
                            mActivity.finish();
                        }
                    });
            normalDialog.setNegativeButton("关闭",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (MainActivity.instance != null)
                                MainActivity.instance.finish();
                            mActivity.finish();
                            // Killing the current process ends the app outright instead of leaving
                            // it in the background.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }
                    });
            // 显示
            normalDialog.show();
        }
    }

    private void unregisterBroadcastReceiver() {
        // The null check lets this run more than once without unregistering twice.
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }
    }

}
