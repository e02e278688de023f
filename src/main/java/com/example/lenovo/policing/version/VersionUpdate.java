/*
 * Asks the server whether a newer app version exists and, if so, shows a dialog that downloads the
 * APK in the background with visible progress. checkOutUpdate sends the request through
 * VersionUpdatePresenter. Its success callback maps the result to VersionBean and calls
 * showDialog, which also asks for storage write permission. Pressing confirm starts a single
 * DownloadRunnable thread that shares one TaskInfo. A main-thread Handler polls that TaskInfo
 * every 200 ms to update the dialog's progress bar and a notification. When the download completes
 * or the thread dies, the Handler clears the thread and runnable so that confirming again starts a
 * new run.
 */
package com.example.lenovo.policing.version;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.example.lenovo.policing.R;
import com.example.lenovo.policing.mvp.bean.VersionBean;
import com.example.lenovo.policing.utils.AppApplicationUtil;
import com.example.lenovo.policing.utils.LogUtils;
import com.example.lenovo.policing.utils.PermissionManager;
import com.google.gson.Gson;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class VersionUpdate implements EasyPermissions.PermissionCallbacks {
    /**
     * Set only by getInstance, which creates it once with the first Activity passed; later calls
     * with other activities keep that first one.
     */
    public static VersionUpdate instance;
    public static final String[] PERMS_WRITE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Assigned in MyDialog.onCreate and written by the polling handler.
     */
    private HorizontalProgressBarWithNumber hpb_progressBar;
    //任务实体类
    private TaskInfo info;
    /**
     * Turns the presenter's untyped result into a VersionBean by converting it to JSON and back.
     */
    Gson gson = new Gson();
    /**
     * Created on the first checkOutUpdate and reused, along with its callback, on later checks.
     */
    VersionUpdatePresenter versionPresenter;

    //    获取主子线程
    Thread mThread;
    /**
     * Together with mThread, a non-null value means a download is running; the handler sets both
     * back to null when it ends.
     */
    private DownloadRunnable runnable;
    /**
     * Created once and reused, so repeated checks show the same dialog with updated texts.
     */
    private   MyDialog myDialog ;
    private Activity mContext;

    /**
     * Leaves mContext null, and every method below uses mContext.
     */
    public VersionUpdate(){

    }

    public VersionUpdate(Activity mContext) {
        this.mContext = mContext;
    }

    public static void getInstance(Activity act) {
        if (instance == null) {
            instance = new VersionUpdate(act);
        }
    }

    //    点击back健
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consumes the first Back press so Back cannot close the dialog; every other key is
            // passed on.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    /**
     * The result arrives asynchronously through the callback; the check sends "1", "2" and the
     * installed versionName.
     */
    public void checkOutUpdate() {
        if (versionPresenter == null) {
            versionPresenter = new VersionUpdatePresenter(mContext, new VersionUpdatePresenter.VersionCallBack() {
                @Override
                public void success(Object obj) {
                    // Field names in the result's JSON are mapped onto VersionBean's fields of the
                    // same names.
                    VersionBean bean = gson.fromJson(gson.toJson(obj), VersionBean.class);
                    if (bean != null && bean .getData() != null) {
                        VersionBean.DataBean data = bean.getData();
                        // Only the value "1" shows the dialog; any other value does nothing.
                        if (data.getIsNew().equals("1")) {
//                            需要更新，弹出dialog
                            showDialog(mContext,data.getVersion(),data.getIsForce(),data.getDescription(),data.getUrl());
                        }
                    }
                }

                @Override
                public void failed(String msg) {
                    LogUtils.e(msg);
                }
            });
        }
        versionPresenter.checkVersion("1","2", AppApplicationUtil.getVersionName(mContext));
    }

    private void showDialog(Context context, String version, String isForce,String description, final String url) {
//        自定义Dialog
        if (myDialog==null) {
            myDialog = new MyDialog(context, R.style.dialog_custom);
        }
        myDialog.setOnKeyListener(keylistener);
        // show() must come before the setters, because MyDialog finds its views in onCreate, which
        // runs on the first show.
        myDialog.show();
        // The dialog starts non-cancelable; the isForce branch below decides the final setting.
        myDialog.setCancelable(false);
        myDialog.setCanceledOnTouchOutside(false);
//        设置下载地址
        myDialog.setUrl(url);
        try {
            if (!TextUtils.isEmpty(description)) {
                myDialog.setDesc(description);
            }else {
                myDialog.setDesc("");
            }
            myDialog.setText(AppApplicationUtil.getAppName(context)+" 升级为 " + version);
            // The permission request is asynchronous, and showDialog does not wait for its result.
            checkWritePermission();
//            判断是否强制更新   0-不强制 1-强制
            if (isForce.equals("1")) {
                // Forced update: cancel is darkened and unclickable and the dialog stays
                // non-cancelable. A null isForce throws here, is only printed, and leaves the
                // earlier non-cancelable state.
                myDialog.cancel.setTextColor(ContextCompat.getColor(context,R.color.gray_333333));
                myDialog.cancel.setClickable(false);
                myDialog.setCancelable(false);
            }else {
                myDialog.cancel.setTextColor(ContextCompat.getColor(context,R.color.gray_666666));
                myDialog.cancel.setClickable(true);
                myDialog.setCancelable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    创建自定义弹出框
    class MyDialog extends Dialog {
        /**
         * Read when confirm is clicked, so the value from the latest setUrl is the one used.
         */
        private String url;
        private TextView confirm;
        private TextView cancel;
        private Context context;
        private TextView versionMsg;
        private TextView tv_desc;

        public MyDialog(Context context) {
            super(context);
            this.context = context;
        }

        public MyDialog(Context context, int themeResId) {
            super(context, themeResId);
            this.context = context;
        }

        //      下载失败
        public void downloadFailed() {
            confirm.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
        }

        public void downloadingDialog() {
            confirm.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.update_version_dialog1);
            // Views exist only after this runs, which is why the setters work only after the first
            // show.
            confirm = findViewById(R.id.invite_confirm);
            cancel = findViewById(R.id.invite_cancel);
            versionMsg = findViewById(R.id.new_version_msg);
            tv_desc = findViewById(R.id.tv_desc);

//            自定义进度条
            hpb_progressBar = findViewById(R.id.hpb_progressBar);

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated clicks reuse the running thread, as startDownload shows.
                    startDownload(url);
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                    myDialog.cancel();
                }
            });
        }

        public void setText(String title) {
            versionMsg.setText(title);
        }

        public void setDesc(String desc) {
            tv_desc.setText(desc);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * 开启下载
     */
    private void startDownload(String url){
//      创建一个任务实体类
        if(info == null){
            // Created once and kept even after a failure, so a new DownloadRunnable picks up from
            // the completed length already stored here.
            info = new TaskInfo("policing.apk", Environment.getExternalStorageDirectory().getAbsolutePath()+"/Download/", url);
        }

        //      创建下载任务
        if (runnable == null) {
            runnable = new DownloadRunnable(mContext,info);
        }

        // A thread starts only when none exists; the handler sets mThread back to null on
        // completion or failure.
        if (mThread == null) {
            mThread = new Thread(runnable);
            mThread.start();
        }

        // 连点确定只留一条进度轮询
        handler.removeMessages(DOWNLOADING);
        // A delay of 0 queues the first poll right away on the handler's looper.
        handler.sendEmptyMessageDelayed(DOWNLOADING, 0);
    }

    /**
     * Same values as in DownloadRunnable; DOWNLOADING is also the notification id.
     */
    private static final int DOWNLOADING = 1;               //正在下载
    private static final int DOWNLOADING_COMPLETED = 2;     //下载完成

    /**
     * Handler(Callback) binds to the looper of the thread constructing this object, and every poll
     * runs there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public boolean handleMessage(Message msg) {
//          先看下载线程是否已结束，再读进度
            boolean ended = !mThread.isAlive();
            // The next poll is queued before any work is done; the completion and failure branches
            // below remove it again. Liveness is read before progress so that a thread finishing
            // between the two reads is seen on the next poll rather than being taken for a
            // failure.
            handler.sendEmptyMessageDelayed(DOWNLOADING, 200);
//          下载进度,要float类型；总长未知（没有长度头）时记 0
            int progress = info.getContentLen() == 0 ? 0 : (int)((float)info.getCompletedLen()/(float)info.getContentLen()*100);
            // For example, completedLen 3,000,000 of contentLen 6,000,000 gives 0.5f × 100 = 50.
            // The float cast prevents long division, which would give 0 until the very end.
            hpb_progressBar.setProgress(progress);

            notification(mContext,DOWNLOADING);
            // Reaches 100 once completedLen equals contentLen, which DownloadRunnable also forces
            // at end of stream.
            if (progress >= 100) {
                downLoadCompleted();
            } else if (ended) {
//              下载中途失败：停止轮询，清掉线程，再点确定可重新下载
                handler.removeCallbacksAndMessages(null);
                // Clearing these lets the next confirm create a new thread that resumes with the
                // same info.
                mThread = null;
                runnable = null;
            }
            return true;
        }
    });

    /**
     * 下载完成后，删除notification
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void downLoadCompleted(){
        // Stops polling and resets both lengths, so the next download asks for the header again
        // and writes from offset 0.
        notification(mContext,DOWNLOADING_COMPLETED);
        handler.removeCallbacksAndMessages(null);
//        下载完成后，将info中的lengh都清零
        info.setContentLen(0);
        info.setCompletedLen(0);
        mThread = null;
        runnable = null;
    }

    /**
     * 显示通知
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void notification(Context mContext, int state){
        // A fresh notification is built on every poll, so every 200 ms while downloading.
        NotificationManager manager = (NotificationManager) mContext.getSystemService(mContext.NOTIFICATION_SERVICE);
        Notification.Builder builders = new Notification.Builder(mContext);
        builders.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_launcher));
        builders.setSmallIcon(R.mipmap.ic_launcher);
        builders.setContentText("开始下载");
        Notification notification = builders.build();
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(),R.layout.download_notification);
        remoteViews.setImageViewResource(R.id.tv_image,R.mipmap.ic_launcher);
        if (state == DOWNLOADING) {
            //下载进度
            int progress = info.getContentLen() == 0 ? 0 : (int) ((float) info.getCompletedLen() / info.getContentLen() * 100);
            remoteViews.setTextViewText(R.id.tv_progress, "已下载" + progress + "%");
            remoteViews.setProgressBar(R.id.progressBar_notification, 100, progress, false);
            notification.contentView = remoteViews;
            // Using a fixed id makes each call replace the previous progress notification.
            manager.notify(DOWNLOADING, notification);
        } else if (state == DOWNLOADING_COMPLETED) {
            //下载完成
            remoteViews.setTextViewText(R.id.tv_progress, "已下载100%");
            remoteViews.setProgressBar(R.id.progressBar_notification, 100, 100, false);
            notification.contentView = remoteViews;
            // Removes the progress notification posted under the same id.
            manager.cancel(DOWNLOADING);
        }

    }

/**
 * *******************************************************************************************************************************************************************************************
 *                     EasyPermission 权限申请
* *******************************************************************************************************************************************************************************************
 */

    //    EasyPermissions 权限写入
    private void checkWritePermission() {
        // Asks for permission only if it is missing, with request code 110.
        if (!PermissionManager.checkPermission(mContext, PERMS_WRITE)) {
            PermissionManager.requestPermission(mContext, "为了正常使用，请允许读写权限!", 110, PERMS_WRITE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied on this
        // object; results reach it only if they are forwarded here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    //Permission Part
    public static boolean checkPermission(Activity activity, String[] perms) {
        // Static wrapper around EasyPermissions.hasPermissions.
        return EasyPermissions.hasPermissions(activity, perms);
    }

    public static void requestPermission(Activity activity, String rationale, int requestCode, String[] perms) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Opens the app settings dialog only when a permission was denied with "don't ask again";
        // otherwise nothing happens.
        if (EasyPermissions.somePermissionPermanentlyDenied(mContext, perms)) {
            new AppSettingsDialog.Builder(mContext).build().show();
        }
    }

}
