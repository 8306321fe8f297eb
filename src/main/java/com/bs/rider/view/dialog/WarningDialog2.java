/*
 * A single-button warning dialog. The caller sets the title and content, and the right button runs
 * the optional rightListener, then dismisses. The content TextView is also exposed through a
 * getter and a setter for callers that work on it directly.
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

public class WarningDialog2 extends Dialog {

    private Context context;

    @BindView(R.id.dialog_title)
    TextView mTitle;
    @BindView(R.id.dialog_content)
    TextView mTvContent;
    @BindView(R.id.dialog_right_btn)
    TextView mRightBtn;

    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    public WarningDialog2(Context context) {
        this(context, R.style.custom_dialog2);
    }

    public WarningDialog2(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {
        View view = View.inflate(context, R.layout.dialog_warning2, null);
        Objects.requireNonNull(getWindow()).setContentView(view);
        ButterKnife.bind(this, view);
        // Runs the listener before dismiss; with no listener, the button only closes the dialog.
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
        mTvContent.setText(contentText);
    }

    public void setContent(SpannableString content) {
        // Needed for clickable spans in the content to respond to taps.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setText(content);
    }

    public void setRightText(String rightText) {
        mRightBtn.setText(rightText);
    }

    public TextView getmTvContent() {
        return mTvContent;
    }

    public void setmTvContent(TextView mTvContent) {
        // Replaces only the field reference: later setContent calls write to the given view, while
        // the bound layout view keeps its text.
        this.mTvContent = mTvContent;
    }
}
