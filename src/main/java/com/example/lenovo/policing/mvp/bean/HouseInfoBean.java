/*
 * Models houses grouped by floor. data is a list of DataBean entries, each with a floor label and
 * a list of HouseInfosBean records. Each record carries a house id, a house number, a state code
 * with its display name, and live and focus counts. Both nested classes are static, so each can be
 * created on its own, unlike the inner Data classes of the other beans.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

public class HouseInfoBean extends BaseBean {

    /**
     * Null until set, so callers iterating getData() must check for it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This floor label is a String while HouseInfosBean.floorNum is an int, so matching a
         * house to its floor needs a conversion such as Integer.parseInt.
         */
        private String floorNum;
        private List<HouseInfosBean> houseInfos;

        public String getFloorNum() {
            return floorNum;
        }

        public void setFloorNum(String floorNum) {
            this.floorNum = floorNum;
        }

        public List<HouseInfosBean> getHouseInfos() {
            return houseInfos;
        }

        public void setHouseInfos(List<HouseInfosBean> houseInfos) {
            this.houseInfos = houseInfos;
        }

        public static class HouseInfosBean {

            private String houseId;
            private int floorNum;
            /**
             * houseState and houseStateName are set independently, and nothing here keeps them
             * consistent.
             */
            private String houseState;
            private String houseStateName;
            private String houseNum;
            private int liveNum;
            private int focusNum;

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public int getFloorNum() {
                return floorNum;
            }

            public void setFloorNum(int floorNum) {
                this.floorNum = floorNum;
            }

            public String getHouseState() {
                return houseState;
            }

            public void setHouseState(String houseState) {
                this.houseState = houseState;
            }

            public String getHouseStateName() {
                return houseStateName;
            }

            public void setHouseStateName(String houseStateName) {
                this.houseStateName = houseStateName;
            }

            public String getHouseNum() {
                return houseNum;
            }

            public void setHouseNum(String houseNum) {
                this.houseNum = houseNum;
            }

            public int getLiveNum() {
                return liveNum;
            }

            public void setLiveNum(int liveNum) {
                this.liveNum = liveNum;
            }

            public int getFocusNum() {
                return focusNum;
            }

            public void setFocusNum(int focusNum) {
                this.focusNum = focusNum;
            }
        }
    }
}
