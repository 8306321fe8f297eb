/*
 * Screen where a rider files a complaint about one order: it loads the mistake items the server
 * offers for that order, lets the rider tick items, type text and attach camera photos, then
 * compresses the photos and uploads everything in one multipart request. The order id and uid
 * arrive as intent extras and are sent with both the item-list request and the upload. Photo paths
 * are kept in selectedPhotos in step with the sortable photo layout, and notifyBtnSubmit works out
 * the submit button state and hint again after each edit. Compression runs on an io thread and the
 * upload on the main thread, with a progress dialog shown until the request ends; on success the
 * compressed copies are deleted, a refresh event is posted and the screen closes.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bs.rider.R;
import com.bs.rider.adapter.ComplainMistakeAdapter;
import com.bs.rider.application.App;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.databinding.ActivitySubmitComplaintBinding;
import com.bs.rider.event.RefreshComplainOrderListEvent;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.ComplainMistakeVO;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.util.KeyboardUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class SubmitComplaintActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to take the file path the photo helper wrote for a
     * camera capture.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    ActivitySubmitComplaintBinding mViewBing;
    private String mOrderId;
    private String mUId;
    ComplainMistakeAdapter mAdapter;
    /**
     * Scratch list for the batch from one capture result; it is cleared before each batch so only
     * the new paths are appended to selectedPhotos and the layout.
     */
    private ArrayList<String> tackphotolist = new ArrayList<>();
    /**
     * Photo paths in the same order as the items in snplAddPhotos; deletes remove the same index
     * and drags replace the whole list, so index i here matches item i on screen. Submit is
     * refused while it is empty.
     */
    private final ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Created in setPhotoSaveDirectory; its state is saved and restored with the activity so a
     * camera file path survives recreation.
     */
    private BGAPhotoHelper mPhotoHelper;
    /**
     * Holds the compression subscription so onDestroy can dispose it and stop a pending upload
     * from touching a finished activity.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Extras use the keys "orderId" and "uId", which initData reads back; either may be null if
     * the caller passes null.
     */
    public static void startActivity(Context context, String orderId, String uId) {
        Intent intent = new Intent(context, SubmitComplaintActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("uId", uId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initView, which wires listeners
        // onto its views.
        mViewBing = ActivitySubmitComplaintBinding.inflate(LayoutInflater.from(this));
        setContentView(mViewBing.getRoot());
        ImmersionBar.with(this).statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .keyboardEnable(true).init();
        // initData must run before loadData, because the list request sends mUId and mOrderId and
        // would send nulls otherwise.
        initView();
        initData();
        loadData();
        // Runs last in onCreate, yet still before onRestoreInstanceState, which the framework
        // calls after onStart, so the helper exists when its saved state is restored.
        setPhotoSaveDirectory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the helper's camera file path in the bundle so a capture started before a process
        // kill can still be found afterward.
        BGAPhotoHelper.onSaveInstanceState(mPhotoHelper, outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        BGAPhotoHelper.onRestoreInstanceState(mPhotoHelper, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so the compression result cannot reach the upload after
        // the screen is gone.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    protected void initData() {
        mOrderId = getIntent().getStringExtra("orderId");
        mUId = getIntent().getStringExtra("uId");
    }

    protected void initView() {
        mViewBing.titleLayout.baseTitleTv.setText(R.string.complain);
        mViewBing.titleLayout.baseBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The manager reports no vertical scrolling, so the item list does not scroll inside its
        // own bounds.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewBing.recycler.setLayoutManager(llm);
        // 初始化recyclerView的adapter
        mAdapter = new ComplainMistakeAdapter();
        mViewBing.recycler.setAdapter(mAdapter);
        // Tapping the centre area focuses the complaint text field, puts the caret after the last
        // character and opens the keyboard, so the whole block acts as a tap target for the field.
        mViewBing.llCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBing.tvComplainContent.setFocusable(true);
                mViewBing.tvComplainContent.requestFocus();
                mViewBing.tvComplainContent.setSelection(mViewBing.tvComplainContent.getText().length());
                KeyboardUtils.showSoftInput(mViewBing.tvComplainContent);
            }
        });
        mViewBing.btnSubmitComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order (an item, then text, then photos) and the first
                // failure shows its toast and returns, so compression only starts when all three
                // are present.
                if (mAdapter == null || mAdapter.getSelectIds().isEmpty()) {
                    ToastUtil.showToast(SubmitComplaintActivity.this, "You must choose complain item");
                    return;
                }
                if (TextUtils.isEmpty(mViewBing.tvComplainContent.getText())) {
                    ToastUtil.showToast(SubmitComplaintActivity.this, "You must enter text");
                    return;
                }

                if (selectedPhotos.isEmpty()) {
                    ToastUtil.showToast(SubmitComplaintActivity.this, "You must upload pictures");
                    return;
                }

                // Starts the compress-then-upload chain; the actual request is sent from the
                // stream's subscriber.
                compressPhotoFiles(selectedPhotos);
            }
        });
        mViewBing.tvComplainContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change reruns the button and hint logic, so clearing the field
                // disables submit at once.
                notifyBtnSubmit();
            }
        });
        // When App.LANGUAGE equals the second entry of App.languages the _en add-photo drawable is
        // used, otherwise the default one.
        if (App.languages[1].equals(App.LANGUAGE)) {
            mViewBing.snplAddPhotos.setPlusDrawableResId(R.drawable.complain_upload_pic_en);
        } else {
            mViewBing.snplAddPhotos.setPlusDrawableResId(R.drawable.complain_upload_pic);
        }
        mViewBing.snplAddPhotos.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                // The add tile goes through the permission request first; the camera opens only on
                // grant.
                takePhoto();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                mViewBing.snplAddPhotos.removeItem(position);
                // The bounds check keeps a layout index that selectedPhotos lacks from throwing;
                // for valid positions both lists drop the same item and stay aligned.
                if (!selectedPhotos.isEmpty() && position < selectedPhotos.size()) {
                    selectedPhotos.remove(position);
                }
                notifyBtnSubmit();
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                // After a drag the layout passes its new order, and selectedPhotos is rebuilt from
                // it so later deletes by position still hit the right path.
                selectedPhotos.clear();
                selectedPhotos.addAll(models);
            }
        });
    }

    private void notifyBtnSubmit() {
        // Both text and at least one photo are needed to enable submit. For example, text "abc"
        // with no photos disables the button and shows "*You must upload pictures"; empty text
        // shows "*You must enter text" whatever the photo count.
        if (mViewBing.tvComplainContent.getText().toString().length() > 0 && !selectedPhotos.isEmpty()) {
            mViewBing.btnSubmitComplain.setEnabled(true);
            mViewBing.tvUploadTips.setText("");
        } else {
            if (mViewBing.tvComplainContent.getText().toString().length() > 0) {
                mViewBing.tvUploadTips.setText("*You must upload pictures");
            } else {
                mViewBing.tvUploadTips.setText("*You must enter text");
            }
            mViewBing.btnSubmitComplain.setEnabled(false);
        }
    }

    public void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", mUId);
        map.put("order_id", mOrderId);
        // On success the adapter is filled with the candidate mistake items for this order; a
        // non-success status toasts the server's desc, and a network failure leaves the list empty
        // with no message.
        HttpUtils.POST(1, "api/rider/getNotComplainMistakeList", map, false, ComplainMistakeVO.class, new Callback<ComplainMistakeVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, ComplainMistakeVO complainLogVO) {
                mAdapter.setNewData(complainLogVO.data);
            }

            @Override
            public void onOtherStatus(String json, String code) {
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                CommentUtil.showSingleToast(baseVO.desc);
            }

            @Override
            public void onFailed(Throwable t) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void submitComplaint() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", mUId);
        map.put("order_id", mOrderId);
        map.put("content", mViewBing.tvComplainContent.getText().toString());
        StringBuilder sb = new StringBuilder();
        if (mAdapter != null && mAdapter.getSelectIds().size() > 0) {
            for (int i = 0; i < mAdapter.getSelectIds().size(); i++) {
                sb.append(mAdapter.getSelectIds().get(i));
                if (i < mAdapter.getSelectIds().size() - 1) {
                    sb.append(",");
                }
            }
        }
        map.put("mistake_ids", sb.toString());
        HttpUtils.POST(1, "api/rider/saveComplain", map, false, ComplainMistakeVO.class, new Callback<ComplainMistakeVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, ComplainMistakeVO complainLogVO) {
                mAdapter.setNewData(complainLogVO.data);
            }

            @Override
            public void onOtherStatus(String json, String code) {
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                CommentUtil.showSingleToast(baseVO.desc);
            }

            @Override
            public void onFailed(Throwable t) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void setPhotoSaveDirectory() {
        // requireNonNull throws NullPointerException when the app-specific pictures directory is
        // unavailable; photos go in a "rider" subfolder there, created with any missing parents.
        File takePhotoDir = new File(Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_PICTURES)).getAbsolutePath() + "/rider");
        if (!takePhotoDir.exists()) {
            takePhotoDir.mkdirs();
        }

        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
    }

    public void takePhoto() {
        // Only after the permission result arrives does anything open; denial shows a dialog
        // listing the refused permissions and no camera is opened.
        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES").unchecked().request(new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                openCamera();
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {

                XPopupUtils.showRefusePermissionDialog(SubmitComplaintActivity.this, permissions);
            }
        });

    }

    private void openCamera() {
        // PictureSelector returns the capture through onResult; content URIs are turned into file
        // paths so the compressor and uploader get plain files.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            try {
                                tackphotolist.clear();
                                List<String> pathList = new ArrayList<>();
                                for (LocalMedia localMedia : result) {
                                    String path;
                                    if (PictureMimeType.isContent(localMedia.getAvailablePath())) {
                                        path = PictureFileUtils.getPath(App.getInstance(), Uri.parse(localMedia.getAvailablePath()));
                                    } else {
                                        path = localMedia.getAvailablePath();
                                    }
                                    if (!TextUtils.isEmpty(path)) {
                                        pathList.add(path);
                                    }
                                }
                                tackphotolist.addAll(pathList);
                                // New paths are appended to both selectedPhotos and the layout in
                                // the same order, keeping their indices matched.
                                selectedPhotos.addAll(tackphotolist);
                                mViewBing.snplAddPhotos.addMoreData(tackphotolist);
                                notifyBtnSubmit();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // This local list shadows the field, so the field is reached through
            // this.selectedPhotos.
            final ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            this.selectedPhotos.addAll(selectedPhotos);
            mViewBing.snplAddPhotos.addMoreData(selectedPhotos);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TAKE_PHOTO) {

            try {
                tackphotolist.clear();
                // The helper knows the path it handed to the camera, so no data is read from the
                // result intent for this request code.
                tackphotolist.add(mPhotoHelper.getCameraFilePath());

                selectedPhotos.addAll(tackphotolist);
                mViewBing.snplAddPhotos.addMoreData(tackphotolist);
                notifyBtnSubmit();
            } catch (Exception e) {
                // If handling the capture throws, the half-made camera file is deleted so it does
                // not stay in the photo folder.
                mPhotoHelper.deleteCameraFile();
                e.printStackTrace();
            }
        }
    }

    /**
     * Compresses every attached photo on the io scheduler into the app root path, then uploads on
     * the main thread. Flowable.just emits the whole list once, so the upload runs once with all
     * files. Any compression error closes the progress, is toasted and logged, and is turned into
     * an empty stream, so no upload is attempted.
     */
    private <T> void compressPhotoFiles(final ArrayList<T> photos) {
        // The dialog is dismissed either in doOnError on a compression failure or in the upload
        // callbacks, so it stays up through both stages.
        setProgressDialog("");
        showProgressDialog();

        // observeOn(io) moves the map, and the Luban compression inside it, onto an io thread,
        // while observeOn(mainThread) brings the error and success handlers back to the UI thread.
        mCompositeDisposable.add(Flowable.just(photos).observeOn(Schedulers.io()).map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(List<T> list) throws Exception {
                        // Luban writes the compressed copies into the app root path and get()
                        // returns them as files; these copies, not the originals, are what is
                        // uploaded and later deleted.
                        return Luban.with(SubmitComplaintActivity.this).setTargetDir(CommentUtil.getAppRootPath(SubmitComplaintActivity.this).getPath()).load(list).get();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissProgressDialog();
                        ToastUtil.showToast(SubmitComplaintActivity.this, getString(R.string.submit_failed));
                        Log.e("lyk", String.valueOf(throwable.getMessage()));
                    }
                }).onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) {
                        // Absolute paths of the compressed copies are gathered for the multipart
                        // "file" field, while the File list is kept for deletion after success.
                        List<String> fileList = new ArrayList<String>();
                        for (File file : files) {
                            Log.i("lyk", file.getAbsolutePath());
                            fileList.add(file.getAbsolutePath());
                        }
                        submitComplaint(files, fileList);
                    }
                }));
    }

    private void submitComplaint(List<File> files, List<String> fileList) {
        HashMap<String, String> map = new HashMap<>();
        // All compressed paths go under a single "file" key, so the server receives every photo as
        // a value of the same field.
        Map<String, List<String>> fileMap = new HashMap<>();
        fileMap.put("file", fileList);
        Map<String, String> submitParamMap = new HashMap<>();
        submitParamMap.put("uid", mUId);
        submitParamMap.put("order_id", mOrderId);
        submitParamMap.put("content", mViewBing.tvComplainContent.getText().toString());
        StringBuilder sb = new StringBuilder();
        // Selected ids are joined with commas and no trailing comma; for ids 3, 7 and 9 the value
        // is "3,7,9", and with no selection it is the empty string.
        if (mAdapter != null && mAdapter.getSelectIds().size() > 0) {
            for (int i = 0; i < mAdapter.getSelectIds().size(); i++) {
                sb.append(mAdapter.getSelectIds().get(i));
                if (i < mAdapter.getSelectIds().size() - 1) {
                    sb.append(",");
                }
            }
        }
        submitParamMap.put("mistake_ids", sb.toString());

        // The call receives the activity, the form fields, an empty extra map and the file map;
        // its final flag is passed as true.
        HttpUtils.POST_WHITH_UPLOAD_OKGO(SubmitComplaintActivity.this, "index.php/api/rider/saveComplain", submitParamMap, map, fileMap, true, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, BaseVO baseVO) {
                dismissProgressDialog();
                // Clearing the list and posting the refresh event lets the complaint order list
                // reload before this screen closes.
                selectedPhotos.clear();
                EventBus.getDefault().post(new RefreshComplainOrderListEvent());
                CommentUtil.showSingleToast("提交成功");
                // Only the compressed copies in the app root path are removed; the original
                // captures stay where the camera put them.
                deleteUploadFiles(files);
                finish();
            }

            @Override
            public void onOtherStatus(String json, String code) {
                dismissProgressDialog();
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                // A "400" code shows the server message in a popup, while any other non-success
                // code shows it as a toast.
                if ("400".equals(baseVO.code)) {
                    XPopupUtils.riderCancelOrderPop(SubmitComplaintActivity.this, baseVO.desc, "", null, null);
                } else {
                    CommentUtil.showSingleToast(baseVO.desc);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                // Each exit path dismisses the progress dialog, so a failed request does not leave
                // it blocking the screen.
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    private void deleteUploadFiles(List<File> files) {
        // A null list is skipped; each file is deleted in turn and the boolean result of each
        // delete is ignored.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }

    }

}
