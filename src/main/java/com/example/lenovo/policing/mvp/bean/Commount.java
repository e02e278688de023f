/*
 * Holds a string name and a string id as a plain mutable value with no validation, so either may
 * be null.
 */
package com.example.lenovo.policing.mvp.bean;

public class Commount {

    private String commountName;
    private String commountId;

    public String getCommountName() {
        return commountName;
    }

    public void setCommountName(String commountName) {
        this.commountName = commountName;
    }

    public String getCommountId() {
        return commountId;
    }

    public void setCommountId(String commountId) {
        this.commountId = commountId;
    }
}
