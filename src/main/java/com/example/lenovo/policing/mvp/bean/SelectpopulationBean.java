/*
 * Holds the person-query filter options. DataBean carries seven lists, one per filter kind. Five
 * of the element types extend the shared TypeBean and so expose a name and a code. LiveTypeBean
 * and SexTypeBean extend nothing and declare no fields, so entries of those two lists carry no
 * values of their own.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 人员查询条件
 */
public class SelectpopulationBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LiveTypeBean> liveType;
        private List<SexTypeBean> sexType;
        private List<HouseHoldTypeBean> houseHoldType;
        private List<AgeTypeBean> ageType;
        private List<TagTypeBean> tagType;
        private List<NationTypeBean> nationType;
        private List<BirthplaceTypeBean> birthplaceType;

        public List<LiveTypeBean> getLiveType() {
            return liveType;
        }

        public List<SexTypeBean> getSexType() {
            return sexType;
        }

        public List<HouseHoldTypeBean> getHouseHoldType() {
            return houseHoldType;
        }

        public List<AgeTypeBean> getAgeType() {
            return ageType;
        }

        public List<TagTypeBean> getTagType() {
            return tagType;
        }

        public List<NationTypeBean> getNationType() {
            return nationType;
        }

        public List<BirthplaceTypeBean> getBirthplaceType() {
            return birthplaceType;
        }

        /** 一种查询条件的名称与代码；下面各条件类共用。 */
        public static class TypeBean implements Serializable {
            private String name;
            /**
             * Gson reads codeX from the JSON key "code", and every subclass inherits the field
             * together with its annotation.
             */
            @SerializedName("code")
            private String codeX;

            public String getName() {
                return name;
            }

            public String getCodeX() {
                return codeX;
            }
        }

        public static class LiveTypeBean {
        }

        public static class SexTypeBean {
        }

        /**
         * These subclasses add no fields, so each list's entries behave exactly as TypeBean,
         * including being Serializable.
         */
        public static class HouseHoldTypeBean extends TypeBean {
        }

        public static class AgeTypeBean extends TypeBean {
        }

        public static class TagTypeBean extends TypeBean {
        }

        public static class NationTypeBean extends TypeBean {
        }

        public static class BirthplaceTypeBean extends TypeBean {
        }
    }
}
