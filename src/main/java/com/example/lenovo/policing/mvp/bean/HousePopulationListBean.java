/*
 * Holds the list of people in a house. data is a list of DataBean rows, each describing one person
 * with identity and demographic strings, location down to community, building, unit and house
 * number, a relationship, and three image fields. Every field is a read-only string except
 * personTagName, whose setter lets a caller replace the tag text after the response is built.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 房屋人员列表
 */
public class HousePopulationListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String personId;
        private String personName;
        private String idCardNo;
        private String sexName;
        private String nationName;
        private String provinceName;
        private String personTagName;
        private String communityName;
        private String buildName;
        private String unitName;
        private String houseNum;
        /**
         * There are three separate image fields; nothing here picks among them, so a caller
         * choosing a photo must check each one for null itself.
         */
        private String image;
        private String livebodyImage;
        private String idcardHead;
        private String relationship;

        public String getPersonId() {
            return personId;
        }

        public String getPersonName() {
            return personName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getSexName() {
            return sexName;
        }

        public String getNationName() {
            return nationName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getPersonTagName() {
            return personTagName;
        }

        /**
         * This is the only mutator in the bean; it changes the row in place, so every holder of
         * the same row sees the new tag.
         */
        public void setPersonTagName(String personTagName) {
            this.personTagName = personTagName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public String getImage() {
            return image;
        }

        public String getLivebodyImage() {
            return livebodyImage;
        }

        public String getIdcardHead() {
            return idcardHead;
        }

        public String getRelationship() {
            return relationship;
        }
    }
}
