/*
 * Holds a page of person-query results. DataBean gives the total page count and a list of
 * PageInfoListBean rows, each with an id, name, id card, live type, sex and nation codes, native
 * province, tag, address and three image fields. PopulationBean.Data.PageInfoListBean extends this
 * row type, so adding or renaming a field here also changes that bean's rows. Only tag has a
 * setter.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 人员查询结果
 */
public class QueryInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalPageNum;
        private List<PageInfoListBean> pageInfoList;

        public int getTotalPageNum() {
            return totalPageNum;
        }

        public List<PageInfoListBean> getPageInfoList() {
            return pageInfoList;
        }

        /**
         * PopulationBean's row type extends this class, so making it final or private, or changing
         * its fields, affects both beans.
         */
        public static class PageInfoListBean {
            private String id;
            private String name;
            private String idcard;
            private String liveType;
            private String sexCode;
            private String nationCode;
            private String nativeProvince;
            private String tag;
            private String address;
            private String image;
            private String livebodyImage;
            private String idcard_head;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getLiveType() {
                return liveType;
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
             * Replaces the tag in place; rows of PopulationBean inherit this setter as well.
             */
            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getAddress() {
                return address;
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
        }
    }
}
