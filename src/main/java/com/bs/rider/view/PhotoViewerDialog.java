/*
 * Displays one image in a dialog, loading it with Glide from the given path, and closes the dialog
 * when the close icon is tapped.
 */
package com.bs.rider.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bs.rider.R;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

public class PhotoViewerDialog extends Dialog {

    private ImageView iv, iv_close;

    public PhotoViewerDialog(Context context, String picPath) {
        super(context, R.style.custom_dialog2);
        setContentView(R.layout.dialog_photo_viewer);
        iv = findViewById(R.id.iv);
        iv_close = findViewById(R.id.iv_close);
        Logger.e("picPath:" + picPath);
        // Any exception thrown while starting the load is only printed, so the dialog still opens
        // with an empty image view.
        try {
            Glide.with(context).load(picPath).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
