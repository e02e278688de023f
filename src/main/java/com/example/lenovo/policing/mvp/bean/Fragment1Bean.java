/*
 * Carries response data in a BaseBean subclass whose Data holds a communityIds string and three
 * int counts: populationSize, proprietor and leaseholder. The ints default to 0 when never set,
 * and nothing checks how they relate to each other.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

public class Fragment1Bean extends BaseBean {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so creating one outside this class needs an enclosing
     * instance, as in bean.new Data().
     */
    public class Data {

        private String communityIds;
        private int populationSize;
        private int proprietor;
        private int leaseholder;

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

        public int getProprietor() {
            return proprietor;
        }

        public void setProprietor(int proprietor) {
            this.proprietor = proprietor;
        }

        public int getLeaseholder() {
            return leaseholder;
        }

        public void setLeaseholder(int leaseholder) {
            this.leaseholder = leaseholder;
        }
    }
}
