/*
 * Holds the login response: an access token and a list of communities, each with an id and a
 * community name.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 登录
 */
public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The token is returned exactly as stored; nothing here checks it for null or emptiness
         * before a caller uses it.
         */
        private String access_token;
        private List<CommunitylistBean> communitylist;

        public String getAccess_token() {
            return access_token;
        }

        public List<CommunitylistBean> getCommunitylist() {
            return communitylist;
        }

        /**
         * One community entry from the login response; both id and name are strings.
         */
        public static class CommunitylistBean {
            private String id;
            private String communityName;

            public String getId() {
                return id;
            }

            public String getCommunityName() {
                return communityName;
            }
        }
    }
}
