/*
 * Holds one resident of a warned house, as an element of
 * RentHouseBeanBean.Data.getPersonLiveList(). It has eleven read-only string fields: personId,
 * name, relationship, living type, sex, age, nation code, province, tag, creation time and photo.
 */
package com.example.lenovo.policing.mvp.bean;

/**
 * 预警房屋中的居住人员
 */
public class PersonLive {
    private String personId;
    private String name;
    private String relationship;
    private String liveType;
    private String sex;
    /**
     * age is kept as a string, unlike the int counts in Fragment4Bean, so parse it before
     * comparing.
     */
    private String age;
    private String nationCode;
    private String province;
    private String tag;
    private String createTime;
    private String pic;

    public String getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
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

    public String getPic() {
        return pic;
    }
}
