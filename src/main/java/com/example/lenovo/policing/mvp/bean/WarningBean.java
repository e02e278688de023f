/*
 * Holds a page of warnings. Data gives the warning list and the total page count. Each WarnModel
 * flattens house and person fields into one row: type and its text, times, address, images, house
 * details, and the person's name, id card, living type, sex, nation, province and tag text.
 * WarnModel is nested directly in WarningBean rather than inside Data, so it is referenced as
 * WarningBean.WarnModel.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 预警列表
 */
public class WarningBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<WarnModel> list;
        /**
         * pages reads 0 when unset.
         */
        private int pages;

        public List<WarnModel> getList() {
            return list;
        }

        public int getPages() {
            return pages;
        }
    }

    /**
     * Each row is flat. type and typeStr are stored separately, so nothing here keeps the text in
     * step with the code.
     */
    public static class WarnModel {
        private String id;
        private String type;
        private String typeStr;
        /**
         * dealTime and createTime are unparsed strings, so any ordering or date display must parse
         * them first and handle null.
         */
        private String dealTime;
        private String createTime;
        private String address;
        private String picUrl;
        private String bkAddress;
        private String housePnum;
        private String houseTypeStr;
        private String name;
        private String idcard;
        private String personLiveType;
        private String sex;
        private String nation;
        private String province;
        private String personTagStr;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getDealTime() {
            return dealTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAddress() {
            return address;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getBkAddress() {
            return bkAddress;
        }

        public String getHousePnum() {
            return housePnum;
        }

        public String getHouseTypeStr() {
            return houseTypeStr;
        }

        public String getName() {
            return name;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getPersonLiveType() {
            return personLiveType;
        }

        public String getSex() {
            return sex;
        }

        public String getNation() {
            return nation;
        }

        public String getProvince() {
            return province;
        }

        public String getPersonTagStr() {
            return personTagStr;
        }
    }
}
