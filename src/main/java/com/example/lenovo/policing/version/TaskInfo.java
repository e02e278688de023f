/*
 * Carries one download's name, directory and address, fixed at construction, together with two
 * mutable lengths that callers set as the transfer proceeds.
 */
package com.example.lenovo.policing.version;

/**
 * 下载任务：文件名、保存目录、下载地址，以及总长度和已下载长度。
 */
public class TaskInfo {

    private String name;
    private String path;
    private String url;
    /**
     * Both lengths stay 0 until set, so any ratio built from them must guard against a contentLen
     * of 0.
     */
    private long contentLen;
    private long completedLen;

    public TaskInfo(String name, String path, String url) {
        this.name = name;
        this.path = path;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public long getContentLen() {
        return contentLen;
    }

    public void setContentLen(long contentLen) {
        this.contentLen = contentLen;
    }

    public long getCompletedLen() {
        return completedLen;
    }

    public void setCompletedLen(long completedLen) {
        this.completedLen = completedLen;
    }
}
