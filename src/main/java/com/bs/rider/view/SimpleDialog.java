/*
 * Builds a reusable message dialog with a title, content, an optional left button, a right button
 * and an optional tip line, set up through chained setters that each return the dialog. The
 * constructor inflates the layout, and init then sets the defaults: the right button shows the
 * sure string and dismisses on tap, while the left button and the tip are hidden and the left
 * button dismisses on tap. Callers adjust these defaults and end the chain with showDialog.
 */
package com.bs.rider.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bs.rider.R;

public class SimpleDialog extends Dialog {
    TextView mContent;
    TextView mLeft;
    TextView mRight;
    TextView mTitle;
    TextView tv_tip;

    public SimpleDialog(Context context) {
        this(context, R.style.custom_dialog2);
    }

    public SimpleDialog(Context context, int themedResId) {
        super(context, themedResId);
        setContentView(R.layout.dialog_simple);
        init(context);
    }

    /**
     * Must run after setContentView, because every findViewById call here looks up views in
     * dialog_simple.
     */
    public void init(Context context) {
        mTitle = (TextView) findViewById(R.id.title);
        mContent = (TextView) findViewById(R.id.content);
        mLeft = (TextView) findViewById(R.id.left);
        mRight = (TextView) findViewById(R.id.right);
        setRightText(R.string.sure);
        setRightListener((View.OnClickListener) null);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        tv_tip.setVisibility(View.GONE);
        mLeft.setVisibility(View.GONE);
        mLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Exceptions from dismiss are printed rather than passed to the click dispatcher.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public SimpleDialog setContent(int contentId) {
        mContent.setText(contentId);
        return this;
    }

    public SimpleDialog setContent(CharSequence charSequence) {
        mContent.setText(charSequence);
        return this;
    }

    public SimpleDialog setTitleGravity(int gravity) {
        mTitle.setGravity(gravity);
        return this;
    }

    public SimpleDialog setDialogTitle(CharSequence charSequence) {
        mTitle.setText(charSequence);
        return this;
    }

    public SimpleDialog showTitle(boolean visible) {
        mTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SimpleDialog setRightText(int contentId) {
        mRight.setText(contentId);
        return this;
    }

    public SimpleDialog showLeft(boolean visible) {
        mLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * color is a color resource id, not an ARGB value; it is resolved through the view's
     * Resources.
     */
    public SimpleDialog setLeftTextColor(int color) {
        mLeft.setTextColor(mLeft.getResources().getColor(color));
        return this;
    }

    public SimpleDialog showContent(boolean visible) {
        mContent.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SimpleDialog setRightTextColor(int color) {
        mRight.setTextColor(mRight.getResources().getColor(color));
        return this;
    }

    public SimpleDialog setRightText(CharSequence charSequence) {
        mRight.setText(charSequence);
        return this;
    }

    /**
     * A null listener installs one that only dismisses, the same default setRightListener uses.
     */
    public SimpleDialog setTipListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            tv_tip.setOnClickListener(onClickListener);
        } else {
            tv_tip.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        return this;
    }

    /**
     * The text and color are always applied, but the tip is made visible only when tipText is
     * positive; this method never hides it again.
     */
    public SimpleDialog setTipText(int tipText, int color) {
        tv_tip.setText(tipText);
        tv_tip.setTextColor(tv_tip.getResources().getColor(color));
        if (tipText > 0) {
            tv_tip.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * A null listener means the button dismisses on tap, which init relies on for the default. A
     * non-null listener replaces dismissal entirely, so it must dismiss the dialog itself if the
     * dialog should close.
     */
    public SimpleDialog setRightListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            mRight.setOnClickListener(onClickListener);
        } else {
            mRight.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        return this;
    }

    public SimpleDialog setDialogCancelable(boolean z) {
        setCancelable(z);
        return this;
    }

    public SimpleDialog setDialogCanceledOnTouchOutside(boolean z) {
        setCanceledOnTouchOutside(z);
        return this;
    }

    /**
     * Returns the dialog so showing can end a setter chain.
     */
    public SimpleDialog showDialog() {
        show();
        return this;
    }
}
