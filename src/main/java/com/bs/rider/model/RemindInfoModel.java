/*
 * Holds a reminder response, a DataBean with a popup flag, tip text and order ids, plus a time
 * string, and implements Parcelable at both levels. Each writeToParcel and its matching Parcel
 * constructor must handle fields in the same order, because a Parcel is read back strictly in
 * sequence.
 */
package com.bs.rider.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RemindInfoModel extends BaseVO implements Parcelable {

    private DataBean data;
    private String   time;

    /**
     * Static accessor returning the same Creator that Parcelable code finds through the public
     * static CREATOR field.
     */
    public static Creator<RemindInfoModel> getCREATOR() {
        return CREATOR;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public RemindInfoModel() {
    }

    protected RemindInfoModel(Parcel in) {
        // Reads in the order writeToParcel writes, data first and then time; DataBean's class
        // loader lets readParcelable locate DataBean.CREATOR.
        data = in.readParcelable(DataBean.class.getClassLoader());
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed through to DataBean's writeToParcel unchanged.
        parcel.writeParcelable(data, i);
        parcel.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RemindInfoModel> CREATOR = new Creator<RemindInfoModel>() {
        @Override
        public RemindInfoModel createFromParcel(Parcel in) {
            return new RemindInfoModel(in);
        }

        @Override
        public RemindInfoModel[] newArray(int size) {
            return new RemindInfoModel[size];
        }
    };

    public static class DataBean implements Parcelable {

        private boolean is_need_popup;
        private String tips;
        /**
         * 逗号分隔的订单id
         */
        private String d_order_ids;

        /**
         * Calls equals on tips directly, so a null tips throws NullPointerException; "" returns
         * false, and any other text, even a single space, returns true.
         */
        public boolean haveContent(){
            return !tips.equals("");
        }

        public boolean isIs_need_popup() {
            return is_need_popup;
        }

        public String getTips() {
            return tips;
        }

        public String getD_order_ids() {
            return d_order_ids;
        }

        public static Creator<DataBean> getCREATOR() {
            return CREATOR;
        }

        public void setIs_need_popup(boolean is_need_popup) {
            this.is_need_popup = is_need_popup;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setD_order_ids(String d_order_ids) {
            this.d_order_ids = d_order_ids;
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            is_need_popup = in.readBoolean();
            tips = in.readString();
            d_order_ids = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor above reads fields back in this order, so changing the order
            // here alone shifts every later field.
            dest.writeBoolean(is_need_popup);
            dest.writeString(tips);
            dest.writeString(d_order_ids);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
