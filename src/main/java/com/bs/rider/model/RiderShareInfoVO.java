/*
 * Holds the single text a rider shares to invite other riders.
 */
package com.bs.rider.model;

/**
 * 邀请配送员分享的文字
 */
public class RiderShareInfoVO {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
