/*
 * Downloads the file at a TaskInfo's URL to path/name on a worker thread, resuming from the
 * completed length stored in that same TaskInfo. It adds to that length after every chunk so
 * another thread can poll progress. The TaskInfo is the shared state: a content length of zero
 * means a fresh download whose size comes from the response header, and a nonzero one means a
 * resumed download sent with a Range header. When the stream reaches its end, run records the
 * final length and opens the package installer. stop() sets a flag that ends the loop early, and
 * the partial file and counters stay in place for a later resume.
 */
package com.example.lenovo.policing.version;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRunnable implements Runnable {
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADING_COMPLETED = 2;
    private static final int DOWNLOADING_START = 0;

    private Context mContext;
    /**
     * Set by stop() from another thread and checked before each read, so a read already blocked
     * has to return (or hit the 120 s read timeout) before the loop sees it.
     */
    private boolean isStop;
    /**
     * Shared with the creator, which reads completedLen and contentLen from it to show progress
     * while run() updates them.
     */
    private TaskInfo info;

    public DownloadRunnable(Context context, TaskInfo info) {
        this.mContext = context;
        this.info = info;
    }

    public void stop(){
        isStop = true;
    }

    @Override
    public void run() {

        BufferedInputStream bin = null;
        RandomAccessFile raf = null;
        try {
//          创建文件，保存路径和名称,rwd=擦写模式
            File file = new File(info.getPath());
            if (!file.exists()){
                file.mkdir();
            }
            file = new File(info.getPath()+"/"+info.getName());
            // Opening with "rwd" does not truncate an existing file, so bytes kept from an earlier
            // attempt survive; each write is also pushed to storage synchronously.
            raf = new RandomAccessFile(file,"rwd");

            //获取URL对象
            URL url = new URL(info.getUrl());
            //获得链接实例
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //设置超时间为120秒
            conn.setConnectTimeout(120000);
            //设置请求方式
            conn.setRequestMethod("GET");
            //设置读取时间
            conn.setReadTimeout(120000);
            //获取第一次请求网络时的网络总长（分块传输没有长度头，下完时再记总长）
            if (info.getContentLen()==0) {
                // Reading a header sends the request right away, so on a first run the request
                // goes out without a Range header and the later connect() does nothing. If the
                // header is absent, contentLen stays 0.
                String length = conn.getHeaderField("content-length");
                if (length != null) info.setContentLen(Long.parseLong(length));
            }else {
            //断点下载时，获取已经下载文件的长度，下载时使用如下
                conn.setRequestProperty("Range", "bytes=" + info.getCompletedLen() + "-" + info.getContentLen());
            }
//            设置从文件开始下载
            raf.seek(info.getCompletedLen());
            //连接远程资源
            conn.connect();
            //获得远程连接的数据流
            bin = new BufferedInputStream(conn.getInputStream());

            // Each read returns at most 8192 bytes, and that same count is written and added to
            // completedLen.
            byte[] bs = new byte[8 * 1024];
            // Declared outside the loop so the check after the loop can tell end-of-stream (-1)
            // from a stop request (the last positive count).
            int len = 0;
//            判断用户是否有停止下载的线程，没有就接着下载，有就跳出下载循环
            while (!isStop){
                len = bin.read(bs);

                if (-1==len) {
                    break;
                }

//                向本地文件写数据，写名称和每次读取的长度
                raf.write(bs,0,len);

//                将最新的下载成都放进实体对象中
                info.setCompletedLen(info.getCompletedLen() + len);
            }

            // Only a natural end of stream counts as finished; leaving the loop through isStop
            // keeps the download resumable.
            if (len == -1) {
                Log.i("tag","下载完了");
                // Sets the total to the bytes actually received so pollers reach 100%. For
                // example, with no length header contentLen is 0 and 5,000,000 bytes arrive;
                // afterwards both values are 5,000,000.
                info.setContentLen(info.getCompletedLen());
//                下载完成后，自动调起安装程序
                installApk2();

            } else {
                Log.i("tag","下载停止了");
            }

        } catch (IOException e) {
            // Any failure to connect, read or write ends this run with the partial counters still
            // in info; nothing retries here.
            e.printStackTrace();
            Log.i("tag",e.toString());
        }finally{
            try {
                if (bin!=null) {
                    bin.close();
                }
                if (raf!=null) {
                    raf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 自动安装apk
     */
    private void installApk() {
        File apkFile = new File(info.getPath()+"/"+info.getName());
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
                "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * 安装apk
     */
    private void installApk2() {
        // Rebuilds the same path run() wrote to and returns without any notice if the file does
        // not exist.
        File apk = new File(info.getPath()+"/"+info.getName());
        if (!apk.exists()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        //版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Gives the installer temporary read access to the content URI built below.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //参数1 上下文, 参数2 在AndroidManifest中的android:authorities值, 参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(
                    mContext, "com.dujie.policing.fileProvider", apk);

            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // NEW_TASK lets startActivity work when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + apk.toString()),
                    "application/vnd.android.package-archive");
        }

        // This call runs on the download thread, right after the last byte has been written.
        mContext.startActivity(intent);
    }
}
