/*
 * Carries response data in a BaseBean subclass whose Data holds a communityIds string, a
 * populationSize total and the int counts male, lady and unkown. All counts default to 0, and
 * nothing checks that the three parts add up to populationSize.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

public class Fragment2Bean extends BaseBean {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Being a non-static inner class, Data can only be created through an existing Fragment2Bean,
     * for example bean.new Data().
     */
    public class Data {

        private String communityIds;
        private int populationSize;
        private int male;
        private int lady;
        private int unkown;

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

        public int getMale() {
            return male;
        }

        public void setMale(int male) {
            this.male = male;
        }

        public int getLady() {
            return lady;
        }

        public void setLady(int lady) {
            this.lady = lady;
        }

        public int getUnkown() {
            return unkown;
        }

        public void setUnkown(int unkown) {
            this.unkown = unkown;
        }
    }
}
