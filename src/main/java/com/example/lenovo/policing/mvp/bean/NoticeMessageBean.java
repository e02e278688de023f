/*
 * Holds a page of notices. Data gives the total page count and a list of ListBean entries, each
 * with a title, summary, creation time, organisation, cover image address and h5Url string.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 通知公告
 */
public class NoticeMessageBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * This is the total page count. A caller asking for page n can compare n with it to know
         * whether more pages remain, and it reads 0 when unset.
         */
        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String summary;
            private String createTime;
            private String orgName;
            /**
             * coverImageWithPrefix and h5Url are used as given; nothing here adds a prefix to them
             * or validates them.
             */
            private String coverImageWithPrefix;
            private String h5Url;

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getCoverImageWithPrefix() {
                return coverImageWithPrefix;
            }

            public String getH5Url() {
                return h5Url;
            }
        }
    }
}
