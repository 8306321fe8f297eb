package com.bs.rider.model;

/**
 * One advert: its image, and where a tap leads (adv_url in the WebView, else the regulation
 * data_id).
 */
public class AdvBanner {

    public String adv_image;
    public String adv_url;
    public String data_id;
}
