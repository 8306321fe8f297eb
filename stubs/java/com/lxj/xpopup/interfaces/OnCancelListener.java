// Stand-in for XPopup: called when the cancel button (or a popup's cancel action) is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
