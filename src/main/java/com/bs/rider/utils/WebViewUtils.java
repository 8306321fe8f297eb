package com.bs.rider.utils;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtils {

    /**
     * Prepares the view for the app's H5 pages: JavaScript and DOM storage on, pages fitted to the
     * width, and links kept inside the view (the given client, or a plain one when null). The
     * caller loads the url.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void getWebViewPage(WebView webView, String url, WebViewClient client) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(client != null ? client : new WebViewClient());
    }
}
