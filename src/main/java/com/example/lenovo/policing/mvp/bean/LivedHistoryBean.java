/*
 * Holds a residence history. data is a list of Data records, each with a person's photo, name,
 * phone, living type, sex, nation code, province, tag and the move-in and move-out times. Every
 * field is a string, so times and codes reach callers unparsed.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 居住历史
 */
public class LivedHistoryBean extends BaseBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String pic;
        private String name;
        private String phone;
        private String liveType;
        private String sex;
        private String nationCode;
        private String province;
        private String tag;
        /**
         * createTime and moveoutTime are raw strings. No format or ordering between them is
         * enforced here, and moveoutTime stays null when it is never filled.
         */
        private String createTime;
        private String moveoutTime;

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getLiveType() {
            return liveType;
        }

        public String getSex() {
            return sex;
        }

        public String getNationCode() {
            return nationCode;
        }

        public String getProvince() {
            return province;
        }

        public String getTag() {
            return tag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMoveoutTime() {
            return moveoutTime;
        }
    }
}
