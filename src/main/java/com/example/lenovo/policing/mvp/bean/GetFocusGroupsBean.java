/*
 * Holds focus-group statistics. Data carries an overall sum and a list of per-group rows, and each
 * row keeps a code, display name, count and up and down values, all as strings.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 重点人群统计
 */
public class GetFocusGroupsBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The total is a string, so a caller that adds or compares it must parse it and handle
         * null or non-numeric text itself.
         */
        private String focusGroupSum;
        private List<FocusGroupListBean> focusGroupList;

        public String getFocusGroupSum() {
            return focusGroupSum;
        }

        public List<FocusGroupListBean> getFocusGroupList() {
            return focusGroupList;
        }

        public static class FocusGroupListBean {
            private String code;
            private String name;
            private String num;
            /**
             * up and down are stored as raw strings; nothing here parses them or relates them to
             * num.
             */
            private String up;
            private String down;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getUp() {
                return up;
            }

            public String getDown() {
                return down;
            }
        }
    }
}
