/*
 * Holds one person's detail record. Data gives identity, demographic, contact and tag strings, and
 * personLiveList lists the person's living records, each with a status, address, times, live type,
 * relationship, class, certificate fields and an image. livebodyImage, idcard_head and
 * certityCerdentStr are typed Object rather than String, so their runtime type depends on what the
 * parser produced. PersonLiveListBean implements Serializable so its rows can be written whole
 * through Java serialization; the enclosing Data does not.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 人员详情
 */
public class PopulationInfoBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        private String image;
        /**
         * When Gson fills an Object field, a JSON string becomes a String and a JSON object
         * becomes a map. Check this field and idcard_head with instanceof and for null before
         * casting.
         */
        private Object livebodyImage;
        private Object idcard_head;
        private String sex;
        private String age;
        private String nationality;
        private String nationCode;
        private String birthday;
        private String tel;
        private String relationship;
        private String idcardAddress;
        private String cardType;
        private String tag;
        private String idcard;
        /**
         * The person's living records; the list is null when the payload leaves it out, so check
         * it before iterating.
         */
        private List<PersonLiveListBean> personLiveList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public Object getLivebodyImage() {
            return livebodyImage;
        }

        public Object getIdcard_head() {
            return idcard_head;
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

        public String getIdcardAddress() {
            return idcardAddress;
        }

        public String getCardType() {
            return cardType;
        }

        public String getTag() {
            return tag;
        }

        public String getIdcard() {
            return idcard;
        }

        public List<PersonLiveListBean> getPersonLiveList() {
            return personLiveList;
        }

        /**
         * Because this class implements Serializable, its fields must stay serializable.
         * certityCerdentStr, typed Object, is written only if its runtime value is Serializable;
         * otherwise serializing the row throws NotSerializableException.
         */
        public static class PersonLiveListBean implements Serializable {
            private String status;
            @SerializedName("address")
            private String addressX;
            @SerializedName("createTime")
            private String createTimeX;
            /**
             * moveoutTime has no annotation, so Gson maps it by field name, and renaming the field
             * changes the key it reads.
             */
            private String moveoutTime;
            private String liveType;
            @SerializedName("relationship")
            private String relationshipX;
            private String personClassStr;
            private Object certityCerdentStr;
            private String certityCode;
            @SerializedName("image")
            private String imageX;

            public String getStatus() {
                return status;
            }

            public String getAddressX() {
                return addressX;
            }

            public String getCreateTimeX() {
                return createTimeX;
            }

            public String getMoveoutTime() {
                return moveoutTime;
            }

            public String getLiveType() {
                return liveType;
            }

            public String getRelationshipX() {
                return relationshipX;
            }

            public String getPersonClassStr() {
                return personClassStr;
            }

            public Object getCertityCerdentStr() {
                return certityCerdentStr;
            }

            public String getCertityCode() {
                return certityCode;
            }

            public String getImageX() {
                return imageX;
            }
        }
    }
}
