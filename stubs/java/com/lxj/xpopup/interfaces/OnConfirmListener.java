// Stand-in for XPopup: called when the confirm button (or a popup's confirm action) is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
