/*
 * Holds door status grouped as buildings, each with a unitList of units carrying an id, a name and
 * a status string. Only Unit is Serializable, so a unit can be passed in an Intent extra while a
 * Building cannot.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 门禁状态：楼栋及其单元
 */
public class DoorStatusBean extends BaseBean {
    private List<Building> data;

    public List<Building> getData() {
        return data;
    }

    public static class Building {
        private String name;
        private List<Unit> unitList;

        public String getName() {
            return name;
        }

        public List<Unit> getUnitList() {
            return unitList;
        }
    }

    public static class Unit implements Serializable {
        private String id;
        private String name;
        private String status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }
    }
}
