/*
 * Callback contract for an operation's outcome: a result object or an error message.
 */
package com.example.lenovo.policing.mvp;

public interface IView {
    //成功
    void success(Object object);

    //失败
    void failed(String error);
}
