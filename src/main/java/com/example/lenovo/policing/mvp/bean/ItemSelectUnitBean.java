/*
 * Holds the units of a building as a list with one DataBean per unit, each an id and name pair.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 楼栋下的单元
 */
public class ItemSelectUnitBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * unitId stays a string as received; callers pass or compare it without parsing.
         */
        private String unitId;
        private String unitName;

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
