/*
 * Shows a centered dialog with a caller-supplied text and closes it when the next button is
 * tapped. The constructor only stores the text. onCreate sets the layout, resizes the window, and
 * then binds the views, so the text is applied once the views exist.
 */
package com.bs.rider.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.utils.ScreenUtil;

public class TaskPopupDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tv_next,tv_content;
    private String content;

    public TaskPopupDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_popup);
        initManager();
        initView();
    }

    private void initView() {
        tv_next = findViewById(R.id.tv_next);
        tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        tv_next.setOnClickListener(this);
    }

    private void initManager() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 70 percent of the screen width, truncated to int. For example a 1080 px screen
        // gives 756 px.
        lp.width = (int) (0.7 * ScreenUtil.getInstance(context).getWidth());
        lp.gravity = Gravity.CENTER;
        // Passes the edited attributes back to the dialog so the new width and gravity take
        // effect.
        this.onWindowAttributesChanged(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                dismiss();
                break;
        }
    }

}
