/*
 * Carries one page of task statistics, one row per assessment cycle. The paging numbers arrive as
 * strings, and the rows sit one level down, so a reader goes through getData().getData() to reach
 * them. Each row gives the cycle's start, end and statistic date, the qualified money, the working
 * days, and the qualified and unqualified order counts, all as text.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 任务明细（按考核周期）。注意列表在 data.data 里。
 */
public class TaskDetailModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 总页数，与 page 相同时没有更多
         */
        private String count;
        /**
         * The current page, as text. Compare it with count either both as strings or both parsed.
         * For example, count "3" with page "3" means no further page exists.
         */
        private String page;
        /**
         * Stays null if the response omits the rows, so guard it before iterating.
         */
        private List<ListBean> data;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public List<ListBean> getData() {
            return data;
        }

        public void setData(List<ListBean> data) {
            this.data = data;
        }

        public static class ListBean {

            private String stastic_date;
            /**
             * The money arrives as text. Parse it before doing arithmetic, and expect the parse to
             * fail on null or empty values.
             */
            private String order_q_money;
            private String working_days;
            /**
             * 合格单量（整数文本）
             */
            private String order_q_count;
            /**
             * 不合格单量（整数文本）
             */
            private String order_u_count;
            /**
             * circle_start and circle_end are the two ends of the row's cycle. They are plain text
             * and nothing here checks that they are in order.
             */
            private String circle_start;
            private String circle_end;

            public String getStastic_date() {
                return stastic_date;
            }

            public void setStastic_date(String stastic_date) {
                this.stastic_date = stastic_date;
            }

            public String getOrder_q_money() {
                return order_q_money;
            }

            public void setOrder_q_money(String order_q_money) {
                this.order_q_money = order_q_money;
            }

            public String getWorking_days() {
                return working_days;
            }

            public void setWorking_days(String working_days) {
                this.working_days = working_days;
            }

            public String getOrder_q_count() {
                return order_q_count;
            }

            public void setOrder_q_count(String order_q_count) {
                this.order_q_count = order_q_count;
            }

            public String getOrder_u_count() {
                return order_u_count;
            }

            public void setOrder_u_count(String order_u_count) {
                this.order_u_count = order_u_count;
            }

            public String getCircle_start() {
                return circle_start;
            }

            public void setCircle_start(String circle_start) {
                this.circle_start = circle_start;
            }

            public String getCircle_end() {
                return circle_end;
            }

            public void setCircle_end(String circle_end) {
                this.circle_end = circle_end;
            }
        }
    }
}
