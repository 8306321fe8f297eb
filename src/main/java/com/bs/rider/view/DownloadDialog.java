/*
 * Shows the new-version layout in a dialog with the DownloadDialog style and keeps it open when
 * the user touches outside it.
 */
package com.bs.rider.view;

import android.app.Dialog;
import android.content.Context;

import com.bs.rider.R;

public class DownloadDialog extends Dialog {

    public DownloadDialog(Context context) {
        super(context, R.style.DownloadDialog);
        setContentView(R.layout.dialog_new_version);
        this.res = res;
        setCanceledOnTouchOutside(false); //按外部区域不可关闭
    }

    private int res;

}
