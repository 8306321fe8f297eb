// Stand-in for UMeng share: an image (URL or drawable resource) for a share. The shares of this
// stand-in hand on text only, so the image itself is not carried.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {SCALE}

    public CompressStyle compressStyle;
    public Bitmap.CompressFormat compressFormat;

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
