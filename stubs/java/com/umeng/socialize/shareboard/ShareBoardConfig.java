// Stand-in for UMeng share: the look of the share board dialog.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public String mTitleText;
    public String mCancelButtonText;
    public Integer mBackgroundColor;

    public void setTitleText(String text) {
        mTitleText = text;
    }

    public void setCancelButtonText(String text) {
        mCancelButtonText = text;
    }

    public void setShareboardBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    /** The board here is one list without pages, so there is no page indicator to colour. */
    public void setIndicatorColor(int normalColor, int selectedColor) {
    }
}
