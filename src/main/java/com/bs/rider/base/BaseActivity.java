package com.bs.rider.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.rider.constant.Constant;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: a progress dialog, EventBus registration for screens that ask for it
 * (isRegisterEvent), and a check that the screen can still show dialogs.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private ProgressDialog mProgressDialog;
    private String mProgressMessage = Constant.LOADING;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Screens with @Subscribe handlers return true to be registered from onCreate to onDestroy.
     */
    protected boolean isRegisterEvent() {
        return false;
    }

    /**
     * Sets the text the progress dialog shows from now on.
     */
    public void setProgressDialog(String message) {
        mProgressMessage = message;
        if (mProgressDialog != null) {
            mProgressDialog.setMessage(message);
        }
    }

    public void showProgressDialog() {
        if (!isValidContext()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setMessage(mProgressMessage);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing() && isValidContext()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * False once the screen is finishing or destroyed, when a dialog may no longer be shown or
     * dismissed.
     */
    public boolean isValidContext() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * A toast in the middle of the screen.
     */
    public void showCenterSuccessToast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
