/*
 * A two-button warning dialog with a sortable photo grid, which exchanges photo actions with the
 * rest of the app over the default EventBus. Tapping the grid's add tile posts a "tack_photos"
 * event, and when a "selected_photos" event comes back, its paths are appended to the grid.
 * Deleting a tile removes it and posts "del_selected_photos" with its index, so subscribers can
 * drop the same entry. The dialog subscribes when its window attaches and unsubscribes on dismiss
 * or detach, so events reach it only while it is shown.
 */
package com.bs.rider.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bs.rider.R;
import com.bs.rider.activity.EventBusModel;
import com.bs.rider.application.App;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class WarningDialog extends Dialog implements BGASortableNinePhotoLayout.Delegate {

    /**
     * RC_CHOOSE_PHOTO and PRC_PHOTO_PICKER share the value 1, so a grant for the permission
     * request in choicePhotoWrapper re-runs that same method through its annotation.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int PRC_PHOTO_PICKER = 1;
    private static final int REQUEST_CODE_PERMISSION_TAKE_PHOTO = 2;
    private Context context;
    @BindView(R.id.dialog_title)
    TextView mTitle;
    @BindView(R.id.dialog_content)
    TextView mContent;
    @BindView(R.id.dialog_left_btn)
    TextView mLeftBtn;
    @BindView(R.id.dialog_right_btn)
    TextView mRightBtn;

    /*******************************************************************
     *                                                                 上传照片
     *******************************************************************/
    @BindView(R.id.snpl_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;

    /**
     * Optional hooks that run before the dialog closes on each button. They are public fields, so
     * set them before the user can tap.
     */
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    public WarningDialog(Context context) {
        this(context, R.style.custom_dialog2);
    }

    public WarningDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {
        View view = View.inflate(context, R.layout.dialog_warning, null);
        Objects.requireNonNull(getWindow()).setContentView(view);
        ButterKnife.bind(this, view);

        // Both buttons dismiss even without a listener, and dismissing also unsubscribes from
        // EventBus.
        mLeftBtn.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onClick(v);
            }
            dismiss();
        });
        mRightBtn.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick(v);
            }
            dismiss();
        });

        // The add tile's image is chosen by comparing the current language setting with the second
        // entry of App.languages. Any other value gets the cn drawable.
        if (App.languages[1].equals(App.LANGUAGE)) {
            mPhotosSnpl.setPlusDrawableResId(R.drawable.warning_take_photo_en);
        } else {
            mPhotosSnpl.setPlusDrawableResId(R.drawable.warning_take_photo_cn);
        }
        /*******************************************************************
         *                                                                 上传照片
         *******************************************************************/
        mPhotosSnpl.setDelegate(this);
        // Registered while the dialog's window is attached and unregistered in dismiss() or on
        // detach.
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check keeps a repeated attach from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Checked because dismiss may already have unregistered before the window detaches.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    public void setTitle(String titleText) {
        mTitle.setText(titleText);
    }

    public void setContent(String contentText) {
        mContent.setText(contentText);
    }

    public void setContent(SpannableString content) {
        // LinkMovementMethod lets clickable spans in the content react to taps. The String
        // overload leaves the movement method as it is.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setText(content);
    }

    public void setLeftText(String leftText) {
        mLeftBtn.setText(leftText);
    }

    public void setRightText(String rightText) {
        mRightBtn.setText(rightText);
    }

    /*******************************************************************
     *                                                                 上传照片
     *******************************************************************/

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The photo itself is not taken here; takePhoto only posts an event for a subscriber
        // outside the dialog.
        takePhoto();
    }

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_TAKE_PHOTO)
    public void takePhoto() {
        // Annotated with request code 2, so EasyPermissions also calls it after a grant for that
        // code.
        EventBus.getDefault().post(new EventBusModel("tack_photos"));
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The tile is removed here first, and the posted index lets a subscriber remove the same
        // position from its own list.
        mPhotosSnpl.removeItem(position);
        EventBus.getDefault().post(new EventBusModel("del_selected_photos", position));
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The picker opens only when both storage and camera permissions are held; otherwise
        // EasyPermissions asks for them with code PRC_PHOTO_PICKER. In both branches, context must
        // be an Activity.
        if (EasyPermissions.hasPermissions(context, perms)) {
            // Camera shots go into a rider folder under the app's external Pictures directory,
            // which is created on first use. requireNonNull fails if that directory is not
            // available.
            File takePhotoDir = new File(Objects.requireNonNull(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)).getAbsolutePath() + "/rider");
            if (!takePhotoDir.exists()) {
                takePhotoDir.mkdirs();
            }
            // The picker may only fill the free slots: with a grid of 9 and 3 photos held,
            // maxChooseCount is 6.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(context)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            ((Activity) context).startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions((Activity) context, "The following permissions are required:\n\n1.access to the pictures on device\n\n2.take a photo", PRC_PHOTO_PICKER, perms);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "selected_photos":
                ArrayList<String> tackPhotos = (ArrayList<String>) eventBusModel.getList();
                mPhotosSnpl.addMoreData(tackPhotos);
                break;
        }
    }

    @Override
    public void dismiss() {
        // Unsubscribes before closing, so no event reaches the grid once it is gone;
        // onDetachedFromWindow then sees it unregistered and skips.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }
}
