package com.fenrivio.user.rider.CustomView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.fenrivio.user.R;

/**
 * RelativeLayout that, while its animation runs, draws rings of colour growing from its centre and
 * fading out behind its children. Shown while a ride or courier request waits for a driver.
 */
public class RippleBackground extends RelativeLayout {

    private static final int RIPPLE_COUNT = 3;
    private static final long RIPPLE_DURATION_MS = 3000;
    private static final int RIPPLE_MAX_ALPHA = 110;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public RippleBackground(Context context) {
        super(context);
        init(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Starts the rings; a call while they already run changes nothing.
     */
    public void startRippleAnimation() {
        if (animator != null)
            return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(RIPPLE_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Stops the rings and clears them; the children stay as they are.
     */
    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (animator != null) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float maxRadius = Math.min(cx, cy);
            // The rings are spread evenly over one cycle: with 3 rings at progress 0.1 their sizes
            // are 0.1, 0.43 and 0.77 of the largest radius, the larger ones fainter.
            for (int i = 0; i < RIPPLE_COUNT; i++) {
                float fraction = (progress + (float) i / RIPPLE_COUNT) % 1f;
                paint.setAlpha((int) ((1f - fraction) * RIPPLE_MAX_ALPHA));
                canvas.drawCircle(cx, cy, fraction * maxRadius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // An endless animator would otherwise keep running after the screen is gone.
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }
}
