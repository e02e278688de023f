/*
 * Holds a page of the floating population. DataBean gives the total page count and a list of
 * ListBean rows, each with an id, name, id card, sex and nation codes, native province, tag, three
 * image fields and an address. Every row field is a string, and only tag has a setter, which lets
 * a caller replace it after the response is built.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 流动人口列表
 */
public class PopulationFlowBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The row fields match the QueryInfoBean row except that liveType is absent. The two types
         * are unrelated, so a change to one is not carried to the other.
         */
        public static class ListBean {
            private String id;
            private String name;
            private String idcard;
            private String sexCode;
            private String nationCode;
            private String nativeProvince;
            private String tag;
            private String image;
            private String livebodyImage;
            private String idcard_head;
            private String address;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getSexCode() {
                return sexCode;
            }

            public String getNationCode() {
                return nationCode;
            }

            public String getNativeProvince() {
                return nativeProvince;
            }

            public String getTag() {
                return tag;
            }

            /**
             * Changes the tag on this row in place, so any other holder of the same row sees the
             * new value.
             */
            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getImage() {
                return image;
            }

            public String getLivebodyImage() {
                return livebodyImage;
            }

            public String getIdcard_head() {
                return idcard_head;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
