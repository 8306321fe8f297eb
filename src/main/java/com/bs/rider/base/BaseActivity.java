package com.bs.rider.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.rider.constant.Constant;
import com.bs.rider.utils.language.MultiLanguageUtil;
import com.bs.rider.utils.language.OnChangeLanguageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: a progress dialog, EventBus registration for screens that ask for it
 * (isRegisterEvent), a check that the screen can still show dialogs, and the language the rider
 * chose (a screen left open is recreated in it).
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private ProgressDialog mProgressDialog;
    private String mProgressMessage = Constant.LOADING;
    private final LanguageListener mLanguageListener = new LanguageListener(this);

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(MultiLanguageUtil.getInstance().getLanguageConfiguration());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        EventBus.getDefault().register(mLanguageListener);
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
        EventBus.getDefault().unregister(mLanguageListener);
        super.onDestroy();
    }

    /**
     * Recreates its screen on each language choice (OnChangeLanguageEvent), after the event's post,
     * so the chooser itself, finishing by then, is left alone. An object of its own, registered for
     * every screen, beside the screens that register themselves (isRegisterEvent).
     */
    public static class LanguageListener {

        private final Activity screen;

        LanguageListener(Activity screen) {
            this.screen = screen;
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void onChangeLanguage(OnChangeLanguageEvent event) {
            if (!screen.isFinishing()) {
                screen.recreate();
            }
        }
    }
}
