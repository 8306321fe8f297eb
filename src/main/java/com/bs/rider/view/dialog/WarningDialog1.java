/*
 * A plain two-button warning dialog whose title, content and button texts are set by the caller.
 * Each button runs its optional public listener and then dismisses the dialog, so the listener
 * sees it still open.
 */
package com.bs.rider.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.rider.R;

import java.util.Objects;

public class WarningDialog1 extends Dialog {

    private Context context;

    @BindView(R.id.dialog_title)
    TextView mTitle;
    @BindView(R.id.dialog_content)
    TextView mContent;
    @BindView(R.id.dialog_left_btn)
    TextView mLeftBtn;
    @BindView(R.id.dialog_right_btn)
    TextView mRightBtn;

    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    public WarningDialog1(Context context) {
        this(context, R.style.custom_dialog2);
    }

    public WarningDialog1(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    /**
     * The view is put on the window directly and bound, so the setters work right after
     * construction, before show().
     */
    private void init() {
        View view = View.inflate(context, R.layout.dialog_warning1, null);
        Objects.requireNonNull(getWindow()).setContentView(view);
        ButterKnife.bind(this, view);

        // A null listener still closes the dialog.
        mLeftBtn.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onClick(v);
            }
            dismiss();
        });
        mRightBtn.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick(v);
            }
            dismiss();
        });
    }

    public void setTitle(String titleText) {
        mTitle.setText(titleText);
    }

    public void setContent(String contentText) {
        mContent.setText(contentText);
    }

    public void setContent(SpannableString content) {
        // The movement method makes clickable spans respond; without it, links in the span would
        // not react to taps.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setText(content);
    }

    public void setLeftText(String leftText) {
        mLeftBtn.setText(leftText);
    }

    public void setRightText(String rightText) {
        mRightBtn.setText(rightText);
    }
}
