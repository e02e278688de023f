/*
 * Holds the buildings of a community as a list with one DataBean per building, each an id and name
 * pair.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 社区下的楼栋
 */
public class ItemHouseStaticticsBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * buildId is kept as a string exactly as received and is never parsed here.
         */
        private String buildId;
        private String buildName;

        public String getBuildId() {
            return buildId;
        }

        public String getBuildName() {
            return buildName;
        }
    }
}
