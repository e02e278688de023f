/*
 * Holds one warning's details. Data gives the warning and house ids, address, times, house type,
 * housePnum, status, handling fields, images with a similarity value and bkAddress. It also holds
 * the flagged person as a PersonInfo and the house residents as a list of PersonLive. Those two
 * person types are top-level classes rather than nested ones, so other code can use them without
 * this bean.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 预警详情
 */
public class RentHouseBeanBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String houseId;
        private String address;
        private String createTime;
        private String houseTypeStr;
        private String housePnum;
        private String status;
        /**
         * endTime, dealTime and the other time fields are raw strings; no format is enforced here.
         */
        private String endTime;
        private String dealTime;
        private String dealCreator;
        private String dealView;
        private String picUrl;
        private String bkUrl;
        /**
         * similarity is kept as a string, so any threshold check must parse it and handle null or
         * non-numeric text.
         */
        private String similarity;
        private String bkAddress;
        /**
         * personInfo and personLiveList stay null when they are never filled, so check each before
         * use.
         */
        private PersonInfo personInfo;
        private List<PersonLive> personLiveList;

        public String getId() {
            return id;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHouseTypeStr() {
            return houseTypeStr;
        }

        public String getHousePnum() {
            return housePnum;
        }

        public String getStatus() {
            return status;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDealTime() {
            return dealTime;
        }

        public String getDealCreator() {
            return dealCreator;
        }

        public String getDealView() {
            return dealView;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getBkUrl() {
            return bkUrl;
        }

        public String getSimilarity() {
            return similarity;
        }

        public String getBkAddress() {
            return bkAddress;
        }

        public PersonInfo getPersonInfo() {
            return personInfo;
        }

        public List<PersonLive> getPersonLiveList() {
            return personLiveList;
        }
    }
}
