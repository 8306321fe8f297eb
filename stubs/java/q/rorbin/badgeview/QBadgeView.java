// Stand-in for BadgeView: a count badge drawn in the target view's overlay (a Drawable that follows
// the target's size), placed by gravity and hidden while the number is 0 or less.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends Drawable {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float scaledDensity;
    private int gravity = Gravity.END | Gravity.TOP;
    private int number;
    private View target;

    public QBadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * scaledDensity);
    }

    public QBadgeView bindTarget(View target) {
        this.target = target;
        target.getOverlay().add(this);
        setBounds(0, 0, target.getWidth(), target.getHeight());
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> setBounds(0, 0, r - l, b - t));
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidateSelf();
        return this;
    }

    /** Text size in sp when isSpValue, else in pixels. */
    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? size * scaledDensity : size);
        invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidateSelf();
        return this;
    }

    /** 0 or less hides the badge; above 99 shows "99+". */
    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // A number of 0 hides the badge in this stub, unlike the library's QBadgeView, which draws
        // a small dot for 0 and hides the badge only for negative numbers.
        if (number <= 0) return;
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float height = fm.descent - fm.ascent + 2 * density;
        float width = Math.max(height, textPaint.measureText(text) + 8 * density);
        Rect badge = new Rect();
        int layoutDirection = target != null ? target.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
        Gravity.apply(gravity, (int) width, (int) height, getBounds(), badge, layoutDirection);
        canvas.drawRoundRect(new RectF(badge), height / 2, height / 2, backgroundPaint);
        canvas.drawText(text, badge.exactCenterX(), badge.exactCenterY() - (fm.ascent + fm.descent) / 2, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
