/*
 * Holds an age-distribution response. The wrapper exposes one Data object whose six int fields
 * each hold a count for one age band, from children through advancedAge.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

/**
 * 年龄分布
 */
public class Fragment4Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Age-band counts are ints, so a band that is never filled reads 0, and a zero cannot tell an
     * absent band from an empty one.
     */
    public static class Data {
        private int children;
        private int teenager;
        private int youth;
        private int midlife;
        private int theAged;
        private int advancedAge;

        public int getChildren() {
            return children;
        }

        public int getTeenager() {
            return teenager;
        }

        public int getYouth() {
            return youth;
        }

        public int getMidlife() {
            return midlife;
        }

        public int getTheAged() {
            return theAged;
        }

        public int getAdvancedAge() {
            return advancedAge;
        }
    }
}
