// Stand-in for XPopup's BasePopupView: a full-window, dimmed frame shown in its own dialog. On the
// first show() it adds the content (the implementation layout) and calls onCreate(); a tap beside
// the content and the back key dismiss it when the builder allows.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private final int contentGravity;
    private Dialog dialog;

    BasePopupView(Context context, int contentGravity) {
        super(context);
        this.contentGravity = contentGravity;
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The content: the implementation layout, or views a built-in popup makes in code. */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Called once the content is added, before it is first shown. */
    protected void onCreate() {
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (getChildCount() == 0) {
            View content = createContent();
            // Taps on the content must not reach this frame's outside-tap listener.
            content.setClickable(true);
            LayoutParams params = content.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) content.getLayoutParams()
                    : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = contentGravity;
            addView(content, params);
            onCreate();
        }
        // A dismissed dialog lets go of this view only later: take it out now.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Dialog shown = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog = shown;
        shown.setCancelable(popupInfo.dismissOnBackPressed);
        shown.setContentView(this);
        shown.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        shown.setOnDismissListener(d -> {
            if (dialog == shown && popupInfo.isDestroyOnDismiss) {
                removeAllViews();
            }
        });
        shown.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
