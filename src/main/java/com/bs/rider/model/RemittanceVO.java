/*
 * Holds one page of remittance records as a list of Remittance, with the total amount, record
 * count and page number kept as unparsed strings.
 */
package com.bs.rider.model;

import java.io.Serializable;
import java.util.List;

public class RemittanceVO extends BaseVO {


    public DataBean data;
    public String   time;


    public static class DataBean implements Serializable {

        /**
         * 待汇款总金额
         */
        public String total_amount;
        /**
         * 总条数
         */
        public String count;

        /**
         * 当前页数
         */
        public String page;

        public List<Remittance> list;


    }

}
