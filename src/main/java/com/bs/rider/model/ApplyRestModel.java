package com.bs.rider.model;

import android.text.TextUtils;

import java.util.List;

/**
 * Error body (code 400) of changeWorkStatusNew with status 0. Error type "1": this rest reached
 * its duration; "2": the day's total rest reached; other types: no rest possible.
 */
public class ApplyRestModel extends BaseVO {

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

            private String type;
            private String content;

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public boolean isTypeNoNull() {
                return !TextUtils.isEmpty(type);
            }

            public boolean isContentNoNull() {
                return !TextUtils.isEmpty(content);
            }
        }
    }
}
