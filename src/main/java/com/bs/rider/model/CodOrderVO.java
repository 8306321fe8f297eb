/*
 * Response for one page of cash-on-delivery orders: the CodOrder entries, the limit tip and the
 * extra cash text, all under data.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 货到付款订单列表（每页 10 条）
 */
public class CodOrderVO extends BaseVO {

    public DataBean data;

    public static class DataBean {

        public List<CodOrder> list;
        /**
         * 额度提示
         */
        public String limit_tips;
        /**
         * 额外代收现金，为空时隐藏
         */
        public String additional_cash_collection;
    }
}
