// Stand-in for UMeng share: hears which entry of the share board was chosen.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    /** share_media is the platform of a listed platform entry, null for an added button. */
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
