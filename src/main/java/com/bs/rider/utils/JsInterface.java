package com.bs.rider.utils;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.bs.rider.event.EventBusConstants;
import com.bs.rider.event.JsInterfaceEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The object H5 pages reach as window.jsObject. Each call is handed to the app as a
 * JsInterfaceEvent on the web view's thread.
 */
public class JsInterface {

    private static final JsInterface INSTANCE = new JsInterface();
    private WebView webView;

    public static JsInterface instance() {
        return INSTANCE;
    }

    public JsInterface setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    /**
     * The invite page's share button: the app fetches the share text and opens the share board.
     */
    @JavascriptInterface
    public void referFriendsToBeRiderShareInfo() {
        webView.post(() -> EventBus.getDefault().post(new JsInterfaceEvent(EventBusConstants.REFER_FRIENDS_TO_BE_RIDER_SHARE_INFO)));
    }
}
