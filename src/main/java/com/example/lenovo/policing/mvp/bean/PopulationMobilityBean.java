/*
 * Holds population-flow statistics: a pages value plus a list of records, each with a time point,
 * an import count and an export count.
 */
package com.example.lenovo.policing.mvp.bean;

import com.example.lenovo.policing.mvp.base.BaseBean;

import java.util.List;

/**
 * 人口流动统计
 */
public class PopulationMobilityBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * pages is a string here, unlike the int page counts in the other list beans, so it must
         * be parsed before any comparison.
         */
        private String pages;
        private List<RecordsBean> records;

        public String getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String timePoint;
            /**
             * The counts are ints, so a record that never has them filled reads 0 for both.
             */
            private int importCount;
            private int exportCount;

            public String getTimePoint() {
                return timePoint;
            }

            public int getImportCount() {
                return importCount;
            }

            public int getExportCount() {
                return exportCount;
            }
        }
    }
}
