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
            CommentUtil.showSingleToast("Please enter your phone number");
            return false;
        }
        if (!phone.matches("\\+?\\d+")) {
            CommentUtil.showSingleToast("Please enter a valid phone number");
            return false;
        }
        return true;
    }

    /**
     * A password has 6 to 20 characters.
     */
    public static boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            CommentUtil.showSingleToast("Please enter your password");
            return false;
        }
        if (password.length() < 6 || password.length() > 20) {
            CommentUtil.showSingleToast("The password must have 6 to 20 characters");
            return false;
        }
        return true;
    }

    /**
     * An SMS code is digits only.
     */
    public static boolean checkSmsCode(String smsCode) {
        if (TextUtils.isEmpty(smsCode)) {
            CommentUtil.showSingleToast("Please enter the SMS code");
            return false;
        }
        if (!smsCode.matches("\\d+")) {
            CommentUtil.showSingleToast("Please enter a valid SMS code");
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
