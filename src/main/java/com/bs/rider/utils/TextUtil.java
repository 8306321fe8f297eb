/*
 * Adds a tappable copy icon after a TextView's text. A space is appended, and an ImageSpan plus a
 * ClickableSpan are laid over that last character. Tapping the icon or long-pressing the whole
 * view copies the given message.
 */
package com.bs.rider.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.application.App;

public class TextUtil {

    /**
     * Copies the view's own current text.
     */
    public static void addCopyIcon(TextView textView){
        addCopyIcon(textView,textView.getText().toString());
    }

    /**
     * textView设置复制图标
     *
     * @param textView
     */
    public static void addCopyIcon(TextView textView, String copyMsg) {
        // Returns early when either the displayed text or the message is empty, so no icon is ever
        // attached to blank content.
        if (TextUtils.isEmpty(textView.getText())) {
            return;
        }
        if (TextUtils.isEmpty(copyMsg)){
            return;
        }

        // post defers the span setup to the view's message queue, so it runs on the UI thread
        // after the current work.
        textView.post(() -> {
            try {
                // The trailing space is the anchor for the icon; for text "abc" the result is "abc
                // " and both spans cover index 3 to 4.
                SpannableString ss = new SpannableString(textView.getText() + " ");
                Drawable d = App.getInstance().getResources().getDrawable(R.drawable.ic_address_copy);
                // The bounds shift the icon 5dp to the right, keeping its intrinsic width and
                // height, so it sits apart from the last word.
                d.setBounds(BaseCommonUtils.dip2px(App.getInstance(), 5),
                        0,
                        d.getIntrinsicWidth() + BaseCommonUtils.dip2px(App.getInstance(), 5),
                        d.getIntrinsicHeight());
                ImageSpan imgSpan = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
                ss.setSpan(imgSpan, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the icon copies the requested copy message.
                        ClipboardUtils.copy(copyMsg);
                    }
                }, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            } catch (Resources.NotFoundException e) {
            }
            // ClickableSpan receives taps only with LinkMovementMethod. This and the long-click
            // listener are still set when the drawable lookup fails.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClipboardUtils.copy(copyMsg);
                    return true;
                }
            });
        });
    }
}
