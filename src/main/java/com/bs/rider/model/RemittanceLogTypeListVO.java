/*
 * Holds the type labels offered as filters for the remittance ledger.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 汇款明细的类型筛选项
 */
public class RemittanceLogTypeListVO extends BaseVO {

    public List<String> data;
}
