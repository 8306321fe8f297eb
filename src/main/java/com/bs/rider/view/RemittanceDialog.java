/*
 * Collects a remittance amount and a photo from the user and hands both to a CallBack. Tapping the
 * picture asks for the image-reading permission through XXPermissions, and on grant opens the
 * camera through PictureSelector. The first usable file path from the capture is kept in picPath
 * and previewed in the ImageView with Glide. The confirm button passes the trimmed amount text and
 * picPath to the callback only when both are non-empty, so a photo must be taken before
 * confirming. Cancel only dismisses, and touches outside the dialog do not close it.
 */
package com.bs.rider.view;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

public class RemittanceDialog extends Dialog {
    private CallBack mCallBack;
    private Context context;
    private EditText mEtAmount;
    private ImageView mIvPic;
    private TextView mTvCancel;
    /**
     * Public, so code holding the dialog can reach the confirm button; a successful hand-off
     * leaves it disabled, and nothing in this class enables it again.
     */
    public Button mTvSure;
    private TextView tv_tip;

    /**
     * Filesystem path of the captured photo; null until a camera result yields at least one usable
     * path, and replaced by each later capture.
     */
    private String picPath;
    public RemittanceDialog(final Context context, String tipStr, final CallBack callBack) {
        super(context, R.style.custom_dialog2);
        this.context = context;
        this.mCallBack = callBack;
        setContentView(R.layout.dialog_remittance);
        setCanceledOnTouchOutside(false);
        mEtAmount = (EditText) findViewById(R.id.et_amount);
        mIvPic = (ImageView) findViewById(R.id.iv_pic);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvSure = (Button) findViewById(R.id.tv_sure);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        // A null or empty tipStr keeps the tip text from the layout.
        if (!TextUtils.isEmpty(tipStr)) {
            tv_tip.setText(tipStr);
        }
        mTvSure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Disabled first so repeated taps cannot fire the callback twice; each validation
                // failure re-enables it, while a passing tap keeps it disabled, even when
                // mCallBack is null.
                mTvSure.setEnabled(false);
                // Trimming makes input of only spaces count as empty; no numeric check is done, so
                // the callback gets the text as typed minus surrounding whitespace.
                String trim = mEtAmount.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast(context, context.getString(R.string.cod_order_remit_hint));
                    mTvSure.setEnabled(true);
                } else if (TextUtils.isEmpty(picPath)) {
                    ToastUtil.showToast(context, context.getString(R.string.remittance_dialog_tip_empty_photo));
                    mTvSure.setEnabled(true);
                } else {
                    if (mCallBack != null) {
                        mCallBack.onCallBack(trim, picPath);
                    }
                }
            }
        });
        mIvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XXPermissions.with(context)
                        .permission("android.permission.READ_MEDIA_IMAGES")
                        .unchecked()
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                openCamera();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // The denied permission names go to a refusal dialog, and the
                                // camera is not opened.
                                XPopupUtils.showRefusePermissionDialog(context, permissions);
                            }
                        });
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface CallBack {
        void onCallBack(String str, String imagePath);
    }


    private void openCamera() {
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            try {
                                List<String> realPathList = new ArrayList<>();
                                for (LocalMedia media : result) {
                                    // Content URIs are turned into file paths by PictureFileUtils,
                                    // and entries whose path comes back empty are dropped.
                                    String realPath = PictureMimeType.isContent(media.getAvailablePath()) ?
                                            PictureFileUtils.getPath(App.getInstance(), Uri.parse(media.getAvailablePath())) : media.getAvailablePath();
                                    if (!TextUtils.isEmpty(realPath)) {
                                        realPathList.add(realPath);
                                    }
                                }
                                // Only the first path is kept. If every entry was dropped, get(0)
                                // throws IndexOutOfBoundsException, which the catch swallows, so
                                // picPath and the preview keep their earlier values.
                                picPath = realPathList.get(0);
                                Glide.with(RemittanceDialog.this.context).load(picPath).into(mIvPic);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Cancelling the camera leaves picPath and the preview unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }
}
