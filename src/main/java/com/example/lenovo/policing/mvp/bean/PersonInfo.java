/*
 * Holds one person's details inside a warning record. Unlike the response wrappers, it does not
 * extend BaseBean, and it is reached through RentHouseBeanBean.Data.getPersonInfo(). It carries
 * twenty-three string fields covering identity, contact, residence, certificate and contract data.
 * Each field has a getter and none has a setter, so values change only when the object is filled.
 */
package com.example.lenovo.policing.mvp.bean;

/**
 * 预警中的人员信息
 */
public class PersonInfo {
    private String tag;
    private String name;
    private String sex;
    /**
     * age is a string, so any sorting or arithmetic must parse it and first check for null or
     * non-numeric text.
     */
    private String age;
    private String nationality;
    private String nationCode;
    private String birthday;
    private String tel;
    private String relationship;
    private String cardType;
    private String idcard;
    private String idcardAddress;
    private String liveType;
    private String personClass;
    private String address;
    private String createTime;
    /**
     * certityCerdent and certityCerdentStr are stored independently; nothing here keeps the two
     * consistent.
     */
    private String certityCerdent;
    private String certityCerdentStr;
    private String certityCode;
    /**
     * contractEnd is an unparsed string, so any expiry check must parse it and handle null.
     */
    private String contractEnd;
    private String remark;
    private String contractImage;
    private String pic;

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getTel() {
        return tel;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getCardType() {
        return cardType;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcardAddress() {
        return idcardAddress;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getPersonClass() {
        return personClass;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCertityCerdent() {
        return certityCerdent;
    }

    public String getCertityCerdentStr() {
        return certityCerdentStr;
    }

    public String getCertityCode() {
        return certityCode;
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public String getRemark() {
        return remark;
    }

    public String getContractImage() {
        return contractImage;
    }

    public String getPic() {
        return pic;
    }
}
