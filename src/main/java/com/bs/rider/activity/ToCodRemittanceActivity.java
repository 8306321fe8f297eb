/*
 * Lets a rider report a cash-on-delivery remittance by choosing a method, entering an amount or
 * account, attaching a photo, and uploading it. On creation the view listeners are wired, then the
 * method list is fetched into two parallel lists: full beans and their titles. Choosing a method
 * sets mRemittanceMethod, switches between the cash fields and the transfer-account fields, and
 * clears any chosen photo. Confirming checks the fields, compresses the photo with Luban, then
 * posts the form and compressed file in one multipart request. The activity closes on any parsed
 * server reply.
 */
package com.bs.rider.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.base.BaseViewBindingActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.databinding.ActivityCodRemittanceBinding;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.RemittanceMethodListVO;
import com.bs.rider.utils.ClipboardUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.GlideManager;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.utils.picselector.GlideEngine;
import com.bs.rider.utils.picselector.PictureSelectorUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ToCodRemittanceActivity extends BaseViewBindingActivity<ActivityCodRemittanceBinding> {
    /**
     * Key of the chosen method. It is empty until the rider picks one, and both the photo and
     * confirm buttons refuse to act while it is empty.
     */
    private String mRemittanceMethod = "";
    /**
     * Beans from the methods request, in server order. A position from the picker indexes this
     * list, so it must stay aligned with mMethodStrList.
     */
    private List<RemittanceMethodListVO.DataBean> mRemittanceMethodList = new ArrayList<>();
    /**
     * Titles shown in the picker, added in the same order as mRemittanceMethodList.
     */
    private List<String> mMethodStrList = new ArrayList<>();
    /**
     * Local path of the chosen photo. Null or empty means no photo yet, and resetRemittancePic
     * sets it back to empty.
     */
    private String mUploadPicPath;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ToCodRemittanceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before loadData, so the listeners exist and the progress dialog is set
        // before the request's onStart shows it.
        initView();
        loadData();
    }

    private void loadData() {
        //获取COD汇款方式列表
        getCodRemittanceMethodList();
    }

    private void initView() {
        mBinding.tvTitle.setText(CommentUtil.getCurrentDate());
        //返回
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 汇款 图片
        mBinding.ivRemittancePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A method must be chosen first, because requestPermission uses it to decide
                // between the camera and the gallery.
                if (TextUtils.isEmpty(mRemittanceMethod)) {
                    ToastUtil.showToast(mContext, "Please select the remittance method");
                    return;
                }
                // With no photo, tapping starts the pick flow. With a photo, tapping previews it;
                // removing it is done with ivDeletePic.
                if (TextUtils.isEmpty(mUploadPicPath)) {
                    requestPermission();
                } else {
                    PictureSelectorUtils.openPicturePreview(mContext, mUploadPicPath);
                }
            }
        });

        //确认汇款
        mBinding.tvToRemit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mRemittanceMethod)) {
                    ToastUtil.showToast(mContext, "Please select the remittance method");
                    return;
                }
                // The amount comes from etAmount for transfer methods and from etRemittanceAmount
                // for cash. The cash and transfer groups show one field or the other.
                String amount = mBinding.etAmount.getText().toString().trim();
                if ("cash".equalsIgnoreCase(mRemittanceMethod)) {
                    //汇款方式是cash 取汇款金额
                    amount = mBinding.etRemittanceAmount.getText().toString().trim();
                }
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showToast(mContext, mContext.getString(R.string.cod_order_remit_hint));
                    return;
                }
                // An account number is required only for non-cash methods, and cash skips this
                // check. For example, key "cash" with amount "50" and a photo goes straight to
                // compression.
                if (!"cash".equalsIgnoreCase(mRemittanceMethod)) {
                    //汇款方式不是cash 取 汇款账号
                    CharSequence account = mBinding.etRemittanceAccount.getText();
                    if (TextUtils.isEmpty(account)) {
                        ToastUtil.showToast(mContext, "Please enter your account");
                        return;
                    }

                }
                if (TextUtils.isEmpty(mUploadPicPath)) {
                    ToastUtil.showToast(mContext, mContext.getString(R.string.remittance_dialog_tip_empty_photo));
                    return;
                }

                // The raw path is compressed first, and the upload uses the compressed file's
                // path, not mUploadPicPath.
                compressPic(mUploadPicPath, amount);
            }
        });

        mBinding.clRemittanceMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the method list is empty, because it has not loaded or came back empty,
                // tapping picks cash directly with no popup.
                if (mMethodStrList.isEmpty()) {
                    mRemittanceMethod = "cash";
                    mBinding.tvRemittanceMethod.setText("Cash");
                    mBinding.gpRemittanceAmount.setVisibility(View.VISIBLE);
                    mBinding.gpRemittanceAccount.setVisibility(View.GONE);
                    mBinding.clTransferAccount.setVisibility(View.GONE);
                    return;
                }
                String[] strings = new String[mMethodStrList.size()];
                // The picker's preselected row is the position of the shown method title. It is -1
                // when the shown text is not among the titles, such as the initial text.
                int indexOf = mMethodStrList.indexOf(mBinding.tvRemittanceMethod.getText().toString());
                XPopup.setPrimaryColor(Color.parseColor("#00C695"));
                new XPopup.Builder(mContext)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .borderRadius(20)
                        .asBottomList("Remittance Method", mMethodStrList.toArray(strings), null, indexOf,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        RemittanceMethodListVO.DataBean thisBean = mRemittanceMethodList.get(position);
                                        // Picking the method already in use returns early, so the
                                        // chosen photo and the entered fields are kept.
                                        if (thisBean.getKey().equals(mRemittanceMethod)) {
                                            return;
                                        }
                                        mBinding.tvRemittanceMethod.setText(thisBean.getTitle());
                                        mRemittanceMethod = thisBean.getKey();
                                        // Changing method drops the photo, so a picture taken for
                                        // one method is never sent under another.
                                        resetRemittancePic();
                                        if ("cash".equalsIgnoreCase(thisBean.getKey())) {
                                            mBinding.gpRemittanceAmount.setVisibility(View.VISIBLE);
                                            mBinding.gpRemittanceAccount.setVisibility(View.GONE);
                                            mBinding.clTransferAccount.setVisibility(View.GONE);
                                        } else {
                                            mBinding.gpRemittanceAmount.setVisibility(View.GONE);
                                            mBinding.gpRemittanceAccount.setVisibility(View.VISIBLE);
                                            mBinding.clTransferAccount.setVisibility(View.VISIBLE);
                                            // For transfer methods, the bean's account name and
                                            // number are shown so the rider can copy them. The
                                            // name shown here is also sent as account_name on
                                            // upload.
                                            mBinding.tvAccountName.setText(thisBean.getAccount().getName());
                                            mBinding.tvAccount.setText(thisBean.getAccount().getNo());
                                        }
                                    }
                                })
                        .show();
            }
        });

        //删除汇款图片
        mBinding.ivDeletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mUploadPicPath)) {
                    resetRemittancePic();

                }
            }
        });
        // Tapping the account name or number copies its text to the clipboard.
        mBinding.tvAccountName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copy(mBinding.tvAccountName.getText().toString());
            }
        });

        mBinding.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copy(mBinding.tvAccount.getText().toString());
            }
        });
        setProgressDialog(Constant.LOADING);
    }

    /**
     * Empty rather than null, so the TextUtils.isEmpty checks treat the photo as missing. The
     * placeholder image comes back and the delete button hides.
     */
    private void resetRemittancePic() {
        mUploadPicPath = "";
        GlideManager.loadImg(R.mipmap.cod_order_photo_new, mBinding.ivRemittancePic);
        mBinding.ivDeletePic.setVisibility(View.GONE);
    }

    /**
     * Both image-read and camera permissions are requested together. What opens depends on the
     * chosen method.
     */
    private void requestPermission() {
        XXPermissions.with(mContext)
                .permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Cash needs a live camera shot, and it opens only if CAMERA is among the
                        // granted permissions. Every other method opens the gallery as soon as any
                        // permission is granted.
                        if ("cash".equalsIgnoreCase(mRemittanceMethod)) {
                            if (permissions.contains(Manifest.permission.CAMERA)) {
                                openCamera();
                            }
                        } else {
                            openPictureSelector();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        XPopupUtils.showRefusePermissionDialog(mContext, permissions);
                    }
                });
    }

    //开始压缩图片
    private void compressPic(String path, String amount) {
        // Luban skips compression for files under 100 KB. The filter excludes empty paths and GIFs
        // from compression.
        Luban.with(this).load(path).ignoreBy(100).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return (!TextUtils.isEmpty(path)) && !path.toLowerCase().endsWith(".gif");
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(File file) {
                // This dialog is closed before postRemittance, whose own onStart shows it again.
                dismissProgressDialog();
                postRemittance(file.getPath(), amount);
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                ToastUtil.showToast(mContext, getString(R.string.remittance_tip_fail));
            }

        }).launch();
    }

    /**
     * Sends amount, method key, account number and account name as form fields, with the
     * compressed image under the key "rider". For cash, account_no is whatever text
     * etRemittanceAccount holds, which may be empty.
     */
    private void postRemittance(String imgPath, String amount) {
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("remit_method", mRemittanceMethod);
        map.put("account_no", mBinding.etRemittanceAccount.getText().toString().trim());
        map.put("account_name", mBinding.tvAccountName.getText().toString());
        Map<String, String> uploadMap = new HashMap<>();
        uploadMap.put("rider", imgPath);
        Map<String, List<String>> headMap = new HashMap<>();
        HttpUtils.POST_WHITH_UPLOAD("/index.php/api/Rider/postRemittance", map, uploadMap, headMap, true, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSucceed(String json, String code, BaseVO data) {
                dismissProgressDialog();
                if ("201".equals(data.code)) {
                    ToastUtil.showToast(mContext, data.desc);
                } else {
                    ToastUtil.showToast(mContext, data.desc);
                }
                // The screen closes after any successful reply, and the server's desc message is
                // shown as a toast.
                finish();
            }

            @Override
            public void onOtherStatus(String json, String code) {
                dismissProgressDialog();
                // A non-success status body is parsed as BaseVO only to show its desc message.
                BaseVO vo = new Gson().fromJson(json, BaseVO.class);
                ToastUtil.showToast(mContext, vo.desc);
            }

            @Override
            public void onFailed(Throwable error) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    private void openPictureSelector() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isOriginalControl(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The selection mode is single, so only the first usable path is kept.
                        // Paths given as content URIs are first turned into file paths.
                        if (!result.isEmpty()) {
                            try {
                                List<String> list = new ArrayList<>();

                                for (LocalMedia r : result) {
                                    String realPath;
                                    if (PictureMimeType.isContent(r.getAvailablePath())) {
                                        realPath = PictureFileUtils.getPath(App.getInstance(), Uri.parse(r.getAvailablePath()));
                                    } else {
                                        realPath = r.getAvailablePath();
                                    }

                                    if (!TextUtils.isEmpty(realPath)) {
                                        list.add(realPath);
                                    }
                                }
                                // If no entry yields a path, get(0) throws, and the catch leaves
                                // the previous photo state unchanged.
                                mUploadPicPath = list.get(0);
                                GlideManager.loadImg(mUploadPicPath, mBinding.ivRemittancePic);
                                mBinding.ivDeletePic.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void openCamera() {
        // Follows the same result handling as openPictureSelector, but the image comes from a new
        // camera shot instead of the gallery.
        PictureSelector.create(mContext).openCamera(SelectMimeType.ofImage())
                .isOriginalControl(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            try {
                                List<String> list = new ArrayList<>();

                                for (LocalMedia r : result) {
                                    String realPath;
                                    if (PictureMimeType.isContent(r.getAvailablePath())) {
                                        realPath = PictureFileUtils.getPath(App.getInstance(), Uri.parse(r.getAvailablePath()));
                                    } else {
                                        realPath = r.getAvailablePath();
                                    }

                                    if (!TextUtils.isEmpty(realPath)) {
                                        list.add(realPath);
                                    }
                                }
                                mUploadPicPath = list.get(0);
                                GlideManager.loadImg(mUploadPicPath, mBinding.ivRemittancePic);
                                mBinding.ivDeletePic.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    //获取COD汇款方式列表
    private void getCodRemittanceMethodList() {
        // Loads the methods with an empty body. The title list is appended to, not cleared, so it
        // assumes this runs once per screen.
        HttpUtils.POST(1, "apiv1/rider.cod_remittance/methods", new HashMap(), false, RemittanceMethodListVO.class, new Callback<RemittanceMethodListVO>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSucceed(String json, String code, RemittanceMethodListVO data) {
                // A null or empty response leaves both lists empty, so the method row falls back
                // to cash.
                if (data != null && !data.data.isEmpty()) {
                    mRemittanceMethodList = data.data;
                    for (RemittanceMethodListVO.DataBean bean : data.data) {
                        mMethodStrList.add(bean.getTitle());
                    }
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {
                BaseVO vo = new Gson().fromJson(json, BaseVO.class);
                CommentUtil.showSingleToast(vo.desc);
            }

            @Override
            public void onFailed(Throwable error) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                // onFinish closes the progress dialog shown in onStart, whether the request
                // succeeded or not.
                dismissProgressDialog();
            }
        });

    }

}
