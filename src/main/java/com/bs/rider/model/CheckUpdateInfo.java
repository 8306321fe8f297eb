package com.bs.rider.model;

import java.io.Serializable;

/**
 * Version check result, passed to UpdateDialogActivity in a Bundle.
 */
public class CheckUpdateInfo implements Serializable {

    /**
     * "1" 有新版本
     */
    public String sign;
    public String update_content;
    /**
     * "1" 强制更新
     */
    public String ismust;
}
