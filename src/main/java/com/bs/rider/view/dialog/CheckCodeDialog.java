/*
 * Shows a dialog where the user types a short code. Once the text reaches codeLength characters,
 * the code goes to the server for checking if uid and orderId are both set. Otherwise it goes
 * straight to onInputListener. Text longer than codeLength is trimmed as it is typed. A server
 * pass shows the check mark, clears the error line, dismisses the dialog and then calls
 * onInputListener with an empty string. Any other server status shows the returned desc and hides
 * the check mark. Both buttons run their optional listener and then always dismiss.
 */
package com.bs.rider.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.radius.RadiusEditText;
import com.bs.rider.R;
import com.bs.rider.model.BaseVO;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 带验证码输入 的对话框
 */
public class CheckCodeDialog extends Dialog {


    @BindView(R.id.dialog_title)
    TextView mTitle;
    @BindView(R.id.dialog_code_message)
    TextView mCodeMessage;

    @BindView(R.id.dialog_code_message2)
    TextView mCodeMessage2;

    @BindView(R.id.dialog_code_message3)
    TextView mCodeMessage3;

    @BindView(R.id.dialog_left_btn)
    TextView mLeftBtn;

    @BindView(R.id.dialog_right_btn)
    TextView mRightBtn;

    @BindView(R.id.et_check_code)
    RadiusEditText mEtCheckCode;
    @BindView(R.id.check)
    ImageView mCheck;

    @BindView(R.id.tv_desc)
    TextView mTvDesc;


    /**
     * 输入框 字数
     */
    private int codeLength = 3;

    /**
     * Optional click callbacks that run before the dialog dismisses itself. If they are null, the
     * button only dismisses.
     */
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;
    private Context context;


    /**
     * uid and orderId must both be non-empty for a finished code to be sent to the server. If
     * either is empty, the code goes to onInputListener instead.
     */
    private String uid;

    private String orderId;


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Uses the custom_dialog2 style.
     */
    public CheckCodeDialog(Context context) {
        this(context, R.style.custom_dialog2);
    }

    public CheckCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    /**
     * Inflates and binds the views before any listener is attached, because the listeners and the
     * setters use the bound fields. It runs from the constructor, so the setters work right after
     * construction.
     */
    private void init() {
        View view = View.inflate(context, R.layout.dialog_check_code, null);
        // getWindow may return null. requireNonNull throws a NullPointerException here instead of
        // later.
        Objects.requireNonNull(getWindow()).setContentView(view);
        ButterKnife.bind(this, view);
        mLeftBtn.setOnClickListener(v -> {
            if (leftListener != null) leftListener.onClick(v);
            dismiss();
        });
        mRightBtn.setOnClickListener(v -> {
            if (rightListener != null) rightListener.onClick(v);
            dismiss();
        });

        mEtCheckCode.setMaxEms(codeLength);
        mEtCheckCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With codeLength 3, typing "1234" replaces the text with "123". setText runs this
                // watcher again with three characters, so the trim stops there.
                String string = s.toString();
                if (string.length() > codeLength) {
                    mEtCheckCode.setText(string.substring(0, codeLength));
                    mEtCheckCode.requestFocus();
                    // setText leaves the cursor at the start. This moves it back after the last
                    // character.
                    mEtCheckCode.setSelection(mEtCheckCode.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires only when the length is exactly codeLength. Deleting below that length and
                // typing again fires it again. Empty or shorter input does nothing.
                if (editable != null && editable.length() == codeLength) {
                    if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(orderId)) {
                        checkCode();
                    } else if (onInputListener != null) {
                        onInputListener.onSucess(editable.toString());
                    }
                }
            }
        });
    }

    /**
     * Sets the bound title view. A String argument selects this overload over
     * Dialog.setTitle(CharSequence).
     */
    public void setTitle(String titleText) {
        mTitle.setText(titleText);
    }


    /**
     * Null or empty text hides the line with GONE, so an unused line takes no space.
     * setCodeMessage2 and setCodeMessage3 follow the same rule.
     */
    public void setCodeMessage(String codeMessage) {
        if (TextUtils.isEmpty(codeMessage)) {
            mCodeMessage.setVisibility(View.GONE);
        } else {
            mCodeMessage.setVisibility(View.VISIBLE);
            mCodeMessage.setText(codeMessage);
        }
    }

    public void setCodeMessage2(String codeMessage) {
        if (TextUtils.isEmpty(codeMessage)) {
            mCodeMessage2.setVisibility(View.GONE);
        } else {
            mCodeMessage2.setVisibility(View.VISIBLE);
            mCodeMessage2.setText(codeMessage);
        }
    }

    public void setCodeMessage3(String codeMessage) {
        if (TextUtils.isEmpty(codeMessage)) {
            mCodeMessage3.setVisibility(View.GONE);
        } else {
            mCodeMessage3.setVisibility(View.VISIBLE);
            mCodeMessage3.setText(codeMessage);
        }
    }


    /**
     * The text watcher reads this field on each change, so a new value applies to input typed
     * after the call.
     */
    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
    }

    /**
     * false changes nothing. true hides the right button and gives the left button another
     * background.
     */
    public void setHideConfirm(boolean hideConfirm) {
        if (hideConfirm) {
            mRightBtn.setVisibility(View.GONE);
            mLeftBtn.setBackgroundResource(R.drawable.custom_dialog_bottom_gray);
        }
    }


    /**
     * Current field text, which may be shorter than codeLength.
     */
    public String getCheckCode() {
        return mEtCheckCode.getText().toString();
    }


    /**
     * Receives the typed code on the local path, or an empty string after the server accepts the
     * code.
     */
    public interface OnInputListener {
        void onSucess(String code);
    }

    public OnInputListener onInputListener;

    /**
     * Sends uid, the current field text and orderId as the fields uid, code and d_order_id.
     */
    private void checkCode() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("code", getCheckCode());
        map.put("d_order_id", orderId);

        HttpUtils.POST(1, "api/rider/checkCode", map, false, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSucceed(String data, String code, BaseVO baseVO) {

                mCheck.setVisibility(View.VISIBLE);
                mTvDesc.setText("");

                // The dialog is dismissed before the listener runs. The listener gets "" rather
                // than the code, so callers that need the code must read getCheckCode.
                dismiss();
                if (onInputListener != null) {
                    onInputListener.onSucess("");
                }

            }

            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onOtherStatus(String json, String code) {
                // Parses the raw reply again to read desc. A desc of "Wrong code" is shown as
                // "*Wrong code".
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);

                mTvDesc.setText(String.format("*%s", baseVO.desc));
                mCheck.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
