/*
 * Holds one unit's focus-group counts as a list of code, name and count entries nested under data.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 单元的重点人群统计
 */
public class HouseInfo2Bean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The list stays null unless it is filled, so check it before iterating.
         */
        private List<FocusGroupsBean> focusGroups;

        public List<FocusGroupsBean> getFocusGroups() {
            return focusGroups;
        }

        public static class FocusGroupsBean {
            /**
             * Gson fills codeX from the JSON key "code"; the field can be renamed freely, but
             * changing this annotation breaks the mapping and leaves the value null.
             */
            @SerializedName("code")
            private String codeX;
            private String name;
            private String num;

            public String getCodeX() {
                return codeX;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
