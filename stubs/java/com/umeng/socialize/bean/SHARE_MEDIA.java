// Stand-in for UMeng share: the platforms a share board can list.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, FACEBOOK
}
