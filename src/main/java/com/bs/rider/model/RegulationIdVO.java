/*
 * Records a handbook id, a reference string and a read flag that starts false.
 */
package com.bs.rider.model;

/**
 * 外卖手册id，用来判断新手册是否阅读
 */
public class RegulationIdVO {

    public RegulationIdVO(){}

    public String  id;
    public String  reference;
    public boolean isReaded = false;



}
