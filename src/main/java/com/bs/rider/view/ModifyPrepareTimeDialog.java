/*
 * Collects one line of text in a centered dialog and hands the trimmed text to a registered
 * listener. The constructor only stores the context, title and id. onCreate sets the layout, sizes
 * the window, binds the views and schedules a delayed call that focuses the input and raises the
 * soft keyboard. setDialogClickListener must be called before confirm is tapped with non-blank
 * text.
 */
package com.bs.rider.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.utils.ScreenUtil;

import java.util.Objects;

public class ModifyPrepareTimeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tv_title;
    private EditText et_content;
    private String title;
    private String id;
    private RewardListDialogListener listener;
    private Handler handler = new Handler();
    /**
     * Posted from initView with a 100 ms delay, so it runs after onCreate has finished binding the
     * views.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //在这里执行自动弹出键盘的代码
            forceInputViewGetFocus();
        }
    };

    public ModifyPrepareTimeDialog(Context context, int themeResId, String title, String id) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        initManager();
        initView();
    }

    /**
     * 强制获取焦点，更改了一个不可见的不获取焦点属性
     */
    private void forceInputViewGetFocus() {
        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);
        et_content.requestFocus();
        //使EditText触发一次获取焦点时间
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).showSoftInput(et_content, InputMethodManager.SHOW_IMPLICIT);//显示软件盘
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        et_content = findViewById(R.id.et_content);
        // An id of "2" replaces the passed title with the update_time string, and any other id
        // shows the title as given; id must not be null here.
        if (id.equals("2")) {
            tv_title.setText(context.getString(R.string.update_time));
        } else {
            tv_title.setText(title);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        handler.postDelayed(runnable, 100);
    }

    private void initManager() {
        WindowManager.LayoutParams windowManager = Objects.requireNonNull(getWindow()).getAttributes();
        // Example: a screen 1080 pixels wide gives a dialog width of (int)(1080 * 0.85) = 918.
        windowManager.width = (int) (ScreenUtil.getInstance(context).getWidth() * 0.85);
        windowManager.gravity = Gravity.CENTER;
        onWindowAttributesChanged(windowManager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Text is trimmed before the check, so input of only spaces counts as empty: the
                // dialog stays open and the listener is not called.
                if (et_content.getText().toString().trim().length() == 0) {
                    return;
                }
                listener.myDialogOnclick1(et_content.getText().toString().trim());
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The listener is only read when confirm is tapped with non-blank text.
     */
    public void setDialogClickListener(RewardListDialogListener dialogOnclickListener) {
        this.listener = dialogOnclickListener;
    }

    public interface RewardListDialogListener {
        void myDialogOnclick1(String content);
    }
}
