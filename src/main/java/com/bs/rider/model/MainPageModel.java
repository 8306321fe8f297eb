package com.bs.rider.model;

import java.util.List;

/**
 * Order list of the old home screen (total1 to pick up, total2 to deliver) and of the order
 * history. page equal to count means there is no next page.
 */
public class MainPageModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private String total1;
        private String total2;
        private String page;
        private String count;
        private String total_count;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotal1() {
            return total1;
        }

        public void setTotal1(String total1) {
            this.total1 = total1;
        }

        public String getTotal2() {
            return total2;
        }

        public void setTotal2(String total2) {
            this.total2 = total2;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        /**
         * An order has the same shape as in the new home list, so its nested beans
         * (OperationsBean, MerchantBean, ...) are the ones of NewMainPageModel.
         */
        public static class ListBean extends NewMainPageModel.DataBean.ListBean {
        }
    }
}
