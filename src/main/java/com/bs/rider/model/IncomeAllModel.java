/*
 * Models the all-bills response: data holds a flat list of bills, each tagged with the month it is
 * grouped under, plus the months offered as filters. Every value is text, and nothing here sorts,
 * groups or parses.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 全部账单：按月分组的账单列表和可选的月份
 */
public class IncomeAllModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Flat list; grouping relies on each entry's month field, not on nested lists.
         */
        private List<ListBean> list;
        /**
         * 可筛选的月份
         */
        private List<String> search_list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Month labels as text in the order received; this class neither sorts them nor removes
         * duplicates.
         */
        public List<String> getSearch_list() {
            return search_list;
        }

        public void setSearch_list(List<String> search_list) {
            this.search_list = search_list;
        }

        public static class ListBean {

            private String id;
            private String date;
            /**
             * Amount as text, so no float rounding happens here; parse it before summing.
             */
            private String income;
            /**
             * 分组标题（月份）
             */
            private String month;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }
        }
    }
}
