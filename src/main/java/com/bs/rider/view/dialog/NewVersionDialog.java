/*
 * Shows an update prompt built from a CheckUpdateInfo. Its update_content fills the text view, and
 * its ismust flag decides how the cancel button reads and behaves. The dialog cannot be closed by
 * the back key or by a tap outside it, so only its two buttons end it. Each button dismisses the
 * dialog after any callback has run. The caller learns the choice through CallBack: onSure for the
 * confirm button, and onCancel only when a forced update is declined.
 */
package com.bs.rider.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.model.CheckUpdateInfo;

public class NewVersionDialog extends Dialog {
    public NewVersionDialog(Context context, final CheckUpdateInfo updateInfo, final CallBack callBack) {
        super(context, R.style.DownloadDialog);
        setContentView(R.layout.dialog_new_version);
        // With both cancel routes off, a forced update can't be skipped by backing out; the user
        // must pick exit or confirm.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        /*******************************************************************
         *                                                                 更新内容
         *******************************************************************/
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(updateInfo.update_content);

        /*******************************************************************
         *                                                                 取消按钮
         *******************************************************************/
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        // An ismust value of "1" marks a forced update. For it the cancel button becomes an exit
        // button; any other value, including null, shows it as a plain cancel.
        if ("1".equals(updateInfo.ismust)) {
            tv_cancel.setText(R.string.exit);
            tv_cancel.setVisibility(View.VISIBLE);
        } else {
            tv_cancel.setText(R.string.cancel);
            tv_cancel.setVisibility(View.VISIBLE);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-forced cancel just dismisses without calling back, so onCancel means the
                // user declined a required update. A null callBack is skipped.
                if (("1".equals(updateInfo.ismust)) && callBack != null) {
                    callBack.onCancel();
                }
                NewVersionDialog.this.dismiss();
            }
        });

        /*******************************************************************
         *                                                                 确定按钮
         *******************************************************************/
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onSure runs before dismiss, so the callback still sees the dialog as showing.
                if (callBack != null) {
                    callBack.onSure();
                }
                NewVersionDialog.this.dismiss();
            }
        });
    }

    /**
     * Callback for the button choice. Either method may be left empty, since the dialog dismisses
     * itself in both cases.
     */
    public interface CallBack {
        void onSure();

        void onCancel();
    }
}
