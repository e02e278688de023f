/*
 * Holds personal information as one DataBean with name, phone and organisation-name strings.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

/**
 * 个人信息
 */
public class InfoBean extends BaseBean {
    /**
     * Stays null unless a data object is filled in, so callers must check it before reading its
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String phone;
        private String orgName;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getOrgName() {
            return orgName;
        }
    }
}
