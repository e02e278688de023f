/*
 * Holds a page of focus-group people: a total page count plus rows whose fields all come from the
 * QueryInfoBean row type.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 重点人员列表
 */
public class PopulationBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * totalPageNum reads 0 when unset, the same as a result with no pages.
         */
        private int totalPageNum;
        private List<PageInfoListBean> pageInfoList;

        public int getTotalPageNum() {
            return totalPageNum;
        }

        public List<PageInfoListBean> getPageInfoList() {
            return pageInfoList;
        }

        /** 行与人员查询结果的行相同。 */
        public static class PageInfoListBean extends QueryInfoBean.DataBean.PageInfoListBean {
        }
    }
}
