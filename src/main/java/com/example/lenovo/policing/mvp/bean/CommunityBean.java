/*
 * Holds a community list under data.pageInfoList. Each entry has an id and a name, and only
 * getters exist. MultiAdapter shows the names and keys its check state by list position, not by
 * communityId.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 社区列表
 */
public class CommunityBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<PageInfoListBean> pageInfoList;

        public List<PageInfoListBean> getPageInfoList() {
            return pageInfoList;
        }

        public static class PageInfoListBean {
            private String communityId;
            private String communityName;

            public String getCommunityId() {
                return communityId;
            }

            public String getCommunityName() {
                return communityName;
            }
        }
    }
}
