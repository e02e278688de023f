/*
 * Plain holder for the status fields shared by responses; each of the four bean classes here
 * extends it and adds its own data field. The setters do no checks, so any field may be null.
 */
package com.example.lenovo.policing.mvp.base;

/**
 * 接口返回的公共部分：code、result（success/error）、msg、serviceTime。
 */
public class BaseBean {

    private String code;
    private String result;
    private String msg;
    private String serviceTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
