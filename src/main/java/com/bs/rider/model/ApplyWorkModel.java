package com.bs.rider.model;

import java.util.List;

/**
 * Error body (code 400) of changeWorkStatusNew with status 1: each error content is shown, and
 * confirming it retries.
 */
public class ApplyWorkModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public boolean isDataNoNull() {
        return data != null;
    }

    public static class DataBean {

        private List<ErrorBean> error;

        public List<ErrorBean> getError() {
            return error;
        }

        public boolean isErrorListNoNull() {
            return error != null && !error.isEmpty();
        }

        public static class ErrorBean {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
