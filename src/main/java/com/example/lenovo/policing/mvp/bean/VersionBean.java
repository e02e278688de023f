/*
 * Holds a version-check reply: isNew, isForce, version, description and url, all as strings.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

/**
 * 版本更新
 */
public class VersionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isNew and isForce are strings, not booleans. Callers must compare their text, and a null
         * value matches no expected flag.
         */
        private String isNew;
        private String isForce;
        private String version;
        private String description;
        private String url;

        public String getIsNew() {
            return isNew;
        }

        public String getIsForce() {
            return isForce;
        }

        public String getVersion() {
            return version;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }
    }
}
