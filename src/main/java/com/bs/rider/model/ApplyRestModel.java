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

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isDataNoNull() {
        return data != null;
    }

    public static class DataBean {

        private List<ErrorBean> error;

        public List<ErrorBean> getError() {
            return error;
        }

        public void setError(List<ErrorBean> error) {
            this.error = error;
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

            public void setType(String type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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
