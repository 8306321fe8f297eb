package com.bs.rider.utils;

import android.view.View;

/**
 * A click listener that ignores taps coming sooner than the interval after the last accepted one.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private final long interval;
    private long lastClickTime;

    public DebouncedOnClickListener() {
        this(1000);
    }

    public DebouncedOnClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= interval) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
