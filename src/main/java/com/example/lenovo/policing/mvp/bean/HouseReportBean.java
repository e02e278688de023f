/*
 * Carries a house report in a BaseBean subclass. The outer bean holds one Data, which pairs a
 * communityIds string with a nested ReportDataBean of six int totals: rent-out, leisure, building,
 * unit, self-occupied and house counts. Reading a total means walking getData().getReportData(),
 * and either level may be null if never set.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

public class HouseReportBean extends BaseBean {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        private String communityIds;
        /**
         * Stays null until set, so getReportData() must be checked before any count is read.
         */
        private ReportDataBean reportData;

        public String getCommunityIds() {
            return communityIds;
        }

        public void setCommunityIds(String communityIds) {
            this.communityIds = communityIds;
        }

        public ReportDataBean getReportData() {
            return reportData;
        }

        public void setReportData(ReportDataBean reportData) {
            this.reportData = reportData;
        }

        /**
         * This is an inner class of the inner Data, so building one by hand needs a Data instance,
         * which itself needs a HouseReportBean, as in data.new ReportDataBean() after data =
         * bean.new Data().
         */
        public class ReportDataBean {

            /**
             * All six counts default to 0, and nothing checks that rentOutNum, leisureNum and
             * selfOccNum add up to houseNum.
             */
            private int rentOutNum;
            private int leisureNum;
            private int buildingNum;
            private int unitNum;
            private int selfOccNum;
            private int houseNum;

            public int getBuildingNum() {
                return buildingNum;
            }

            public void setBuildingNum(int buildingNum) {
                this.buildingNum = buildingNum;
            }

            public int getHouseNum() {
                return houseNum;
            }

            public void setHouseNum(int houseNum) {
                this.houseNum = houseNum;
            }

            public int getLeisureNum() {
                return leisureNum;
            }

            public void setLeisureNum(int leisureNum) {
                this.leisureNum = leisureNum;
            }

            public int getRentOutNum() {
                return rentOutNum;
            }

            public void setRentOutNum(int rentOutNum) {
                this.rentOutNum = rentOutNum;
            }

            public int getSelfOccNum() {
                return selfOccNum;
            }

            public void setSelfOccNum(int selfOccNum) {
                this.selfOccNum = selfOccNum;
            }

            public int getUnitNum() {
                return unitNum;
            }

            public void setUnitNum(int unitNum) {
                this.unitNum = unitNum;
            }
        }
    }
}
