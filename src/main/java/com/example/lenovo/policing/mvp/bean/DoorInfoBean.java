/*
 * Holds one page of door-opening records: data carries pages and the list of records for that
 * page. Each record keeps all its values as strings, including datetime, openType and its text
 * form openTypeStr. Nothing is parsed or checked here.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 开门记录
 */
public class DoorInfoBean extends BaseBean {
    private PageBean data;

    public PageBean getData() {
        return data;
    }

    public static class PageBean {
        private int pages;
        private List<DoorInfoVo> list;

        public int getPages() {
            return pages;
        }

        public List<DoorInfoVo> getList() {
            return list;
        }
    }

    /**
     * Serializable, so a single record can be written into an Intent extra or Bundle. PageBean is
     * not Serializable.
     */
    public static class DoorInfoVo implements Serializable {
        private String personId;
        private String name;
        private String openType;
        private String openTypeStr;
        private String datetime;
        private String address;
        private String status;

        public String getPersonId() {
            return personId;
        }

        public String getName() {
            return name;
        }

        public String getOpenType() {
            return openType;
        }

        public String getOpenTypeStr() {
            return openTypeStr;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getAddress() {
            return address;
        }

        public String getStatus() {
            return status;
        }
    }
}
