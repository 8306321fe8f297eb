/*
 * Shows an app-update prompt built from the CheckUpdateInfo passed in the intent. When ismust is
 * "1" the cancel button is hidden, so the update cannot be skipped. Cancel posts a
 * "cancel_updateVersion" event and closes, and confirm opens the Play Store and closes.
 */
package com.bs.rider.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.model.CheckUpdateInfo;
import com.bs.rider.utils.OpenGooglePlayUtils;

import org.greenrobot.eventbus.EventBus;

public class UpdateDialogActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    private CheckUpdateInfo checkUpdateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_version);
        ButterKnife.bind(this);
        checkUpdateInfo = (CheckUpdateInfo) getIntent().getSerializableExtra("checkUpdateInfo");
        // Without update info the screen stays open with neither button wired.
        if (checkUpdateInfo == null) {
            return;
        }
        // Prefixing "" turns a null update_content into the text "null" instead of failing.
        tv_content.setText("" + checkUpdateInfo.update_content);
        if ("1".equals(checkUpdateInfo.ismust)) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusModel("cancel_updateVersion"));
                finish();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenGooglePlayUtils.toGooglePlay(UpdateDialogActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
    }
}
