package com.bs.rider.utils;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.bs.rider.R;

/**
 * Input checks for the login and password screens (each failed check tells the rider why), and the
 * 60 s countdown on the "get SMS code" button.
 */
public class LoginUtils {

    private CountDownTimer timer;

    /**
     * A phone number is digits only, with an optional leading "+".
     */
    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            CommentUtil.showSingleToast(CommentUtil.getString(R.string.please_enter_phone));
            return false;
        }
        if (!phone.matches("\\+?\\d+")) {
            CommentUtil.showSingleToast(CommentUtil.getString(R.string.phone_invalid));
            return false;
        }
        return true;
    }

    /**
     * A password has 6 to 20 characters.
     */
    public static boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            CommentUtil.showSingleToast(CommentUtil.getString(R.string.please_enter_password));
            return false;
        }
        if (password.length() < 6 || password.length() > 20) {
            CommentUtil.showSingleToast(CommentUtil.getString(R.string.password_length));
            return false;
        }
        return true;
    }

    /**
     * An SMS code is digits only.
     */
    public static boolean checkSmsCode(String smsCode) {
        if (TextUtils.isEmpty(smsCode)) {
            CommentUtil.showSingleToast(CommentUtil.getString(R.string.please_enter_sms_code));
            return false;
        }
        if (!smsCode.matches("\\d+")) {
            CommentUtil.showSingleToast(CommentUtil.getString(R.string.sms_code_invalid));
            return false;
        }
        return true;
    }

    /**
     * Disables the button and counts down 60 s on it, then offers to send again.
     */
    public void startDaoJiShi(final TextView textView) {
        cancelDaojishi();
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setClickable(false);
                textView.setText((millisUntilFinished / 1000) + CommentUtil.getString(R.string.re_send));
            }

            @Override
            public void onFinish() {
                textView.setText(CommentUtil.getString(R.string.get_sms_again));
                textView.setClickable(true);
            }
        };
        timer.start();
    }

    public void cancelDaojishi() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
