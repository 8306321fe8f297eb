/*
 * start() puts the URL into an Intent extra, and onCreate reads it back. onCreate builds a black
 * frame holding a centred VideoView and a back button, then plays the video through a
 * MediaController. A missing or empty URL closes the screen before any view is built, and
 * onDestroy stops playback only when the VideoView exists.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.utils.ScreenUtil;

/**
 * Plays the video at the "url" extra full screen on black, with the system playback controls and a
 * back button. The screen has no layout file; its views are built here.
 */
public class VideoPlayActivity extends BaseActivity {

    private static final String KEY_URL = "url";

    /**
     * Stays null when onCreate finishes early for lack of a URL, which onDestroy checks.
     */
    private VideoView mVideoView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(KEY_URL);
        // Without a URL there is nothing to play, so the activity closes at once and mVideoView
        // stays null.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(this);
        // WRAP_CONTENT with CENTER lets the VideoView size itself to the video and sit in the
        // middle on the black background.
        root.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView back = new ImageView(this);
        back.setImageResource(R.drawable.btn_back);
        back.setOnClickListener(v -> finish());
        // The back button is a 48dp square in the top start corner, drawn above the video because
        // it is added later.
        int size = ScreenUtil.dip2px(this, 48);
        root.addView(back, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START));
        setContentView(root);

        MediaController controller = new MediaController(this);
        // The controls are anchored to the video view so they appear over it.
        controller.setAnchorView(mVideoView);
        mVideoView.setMediaController(controller);
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
    }

    @Override
    protected void onDestroy() {
        if (mVideoView != null) {
            // Stops the player before the activity goes away.
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
