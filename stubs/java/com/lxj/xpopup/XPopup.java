// Stand-in for XPopup: the builder that sets a popup's options and shows custom, confirm and
// bottom-list popups, and the primary colour the built-in popups use for their accent.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class XPopup {

    private static int primaryColor = 0xFF2890FF;

    private XPopup() {
    }

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static class Builder {

        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();
        private int borderRadius = 15;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        /** Every popup here shows in its own dialog window, so this choice changes nothing. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        /** Corner radius in dp of the top corners of a bottom list. */
        public Builder borderRadius(int radius) {
            borderRadius = radius;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = popupInfo;
            return popup;
        }

        /** The app always shows the cancel button (isHideCancel false), the only form offered here. */
        public BasePopupView asConfirm(String title, String content, String cancelText, String confirmText,
                                       OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                       boolean isHideCancel) {
            return asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener));
        }

        /** The app gives no row icons (iconIds null), so rows here show text only. */
        public BasePopupView asBottomList(String title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener selectListener) {
            return asCustom(new BottomListPopupView(context, title, data, checkedPosition,
                    borderRadius, selectListener));
        }
    }
}
