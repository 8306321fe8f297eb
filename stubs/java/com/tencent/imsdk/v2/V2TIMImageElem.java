// Stand-in for Tencent IM SDK v2: the image of an image message, as a one-entry image list.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;

public class V2TIMImageElem {
    private final List<V2TIMImage> imageList;

    V2TIMImageElem(String url) {
        imageList = Collections.singletonList(new V2TIMImage(url));
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        private final String url;

        V2TIMImage(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
