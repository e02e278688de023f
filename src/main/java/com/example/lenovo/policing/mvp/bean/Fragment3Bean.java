/*
 * Carries response data in a BaseBean subclass whose Data holds a communityIds string, a
 * populationSize total and four more int counts: localityCR, foreignPersonToBJ, overFrontierPerson
 * and hmtperson. All fields have plain accessors, and the counts default to 0 when never set.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

public class Fragment3Bean extends BaseBean {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so a hand-built instance needs an enclosing Fragment3Bean, as in
     * bean.new Data().
     */
    public class Data {

        /**
         * A single String rather than a list; its format is not parsed or checked here.
         */
        private String communityIds;
        private int populationSize;
        private int localityCR;
        /**
         * Nothing here ties these four counts to populationSize, so their sum may differ from it.
         */
        private int foreignPersonToBJ;
        private int overFrontierPerson;
        private int hmtperson;

        public String getCommunityIds() {
            return communityIds;
        }

        public void setCommunityIds(String communityIds) {
            this.communityIds = communityIds;
        }

        public int getPopulationSize() {
            return populationSize;
        }

        public void setPopulationSize(int populationSize) {
            this.populationSize = populationSize;
        }

        public int getLocalityCR() {
            return localityCR;
        }

        public void setLocalityCR(int localityCR) {
            this.localityCR = localityCR;
        }

        public int getForeignPersonToBJ() {
            return foreignPersonToBJ;
        }

        public void setForeignPersonToBJ(int foreignPersonToBJ) {
            this.foreignPersonToBJ = foreignPersonToBJ;
        }

        public int getOverFrontierPerson() {
            return overFrontierPerson;
        }

        public void setOverFrontierPerson(int overFrontierPerson) {
            this.overFrontierPerson = overFrontierPerson;
        }

        public int getHmtperson() {
            return hmtperson;
        }

        public void setHmtperson(int hmtperson) {
            this.hmtperson = hmtperson;
        }
    }
}
