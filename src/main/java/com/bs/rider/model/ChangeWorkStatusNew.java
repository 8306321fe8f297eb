package com.bs.rider.model;

/**
 * Success body of changeWorkStatusNew. data.regulation is set when a regulation must be read
 * before the order list opens.
 */
public class ChangeWorkStatusNew extends BaseVO {

    public DataBean data;

    public static class DataBean {

        public RegulationIdVO regulation;
    }
}
