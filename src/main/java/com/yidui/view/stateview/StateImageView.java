/*
 * Draws the image first, then a circle on top of it, centred in the view, unless the stroke colour
 * is fully transparent. The stroke is 2dp wide, and the circle is pulled in by half that width so
 * the ring stays inside the smaller of width and height.
 */
package com.yidui.view.stateview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image (an avatar) ringed by a stroke in the colour set by {@link #setNormalStrokeColor};
 * no ring is drawn until a colour is set.
 */
public class StateImageView extends ImageView {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StateImageView(Context context) {
        this(context, null);
    }

    public StateImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
        // 2dp in pixels, for example 6px at density 3.
        strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        strokePaint.setColor(Color.TRANSPARENT);
    }

    public void setNormalStrokeColor(int color) {
        strokePaint.setColor(color);
        // Redraws so the new ring colour shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any colour with zero alpha skips the ring, the transparent default included.
        if (Color.alpha(strokePaint.getColor()) == 0) {
            return;
        }
        float half = strokePaint.getStrokeWidth() / 2;
        // For example, a 100x80 view with a 6px stroke gets 80/2 - 3 = 37, so the stroke's outer
        // edge reaches 40.
        float radius = Math.min(getWidth(), getHeight()) / 2f - half;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint);
    }
}
