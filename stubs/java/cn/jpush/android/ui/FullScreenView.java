// Stand-in for JPush: the root of the SDK's rich-push web page layout, a plain FrameLayout.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FullScreenView extends FrameLayout {
    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
