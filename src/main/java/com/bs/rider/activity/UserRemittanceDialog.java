/*
 * Shows a dialog centred on screen at 70% of the screen width, with a button that closes it.
 * onCreate sets the layout before initView looks up its views, and initManager resizes the window.
 */
package com.bs.rider.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.utils.ScreenUtil;

public class UserRemittanceDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private TextView tv_next;
    private TextView tv_content;

    private String desc;

    public UserRemittanceDialog(Context context, int themeResId, String desc) {
        super(context, themeResId);
        this.context = context;
        this.desc = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_remittance);
        initManager();//初始化布局属性
        initView();
    }

    private void initView() {
        tv_next = findViewById(R.id.tv_next);
        tv_content = findViewById(R.id.tv_content);
        tv_next.setOnClickListener(this);
    }

    private void initManager() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For a screen width of 1080, this gives (int)(1080 × 0.7) = 756.
        lp.width = (int) (ScreenUtil.getInstance(context).getWidth() * 0.7);
        lp.gravity = Gravity.CENTER;
        // Applies the edited attributes to the dialog window so the new width and gravity take
        // effect.
        this.onWindowAttributesChanged(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // The tv_next button is the only view wired to this handler, and it closes the
                // dialog.
                dismiss();
                break;
            default:
                break;
        }
    }
}
