// Stand-in for XPopup: the options a popup was built with.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Whether a popup's own buttons close it after their callback; no builder option changes it here. */
    public boolean autoDismiss = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** Whether the content is dropped on dismissal, so a later show() builds it and runs onCreate() again. */
    public boolean isDestroyOnDismiss;
}
