/*
 * Adds an optional clear button, drawn at the right edge, and an optional vertical divider line to
 * the app-compat edit text. Settings come from the EditTextField styleable attributes read once in
 * init, or from the setters afterwards. On each draw, the mode, focus and text decide whether the
 * button shows. The right padding is then enlarged or restored to match, and the tinted bitmap is
 * drawn. onTouchEvent applies the same visibility test and the resulting padding to decide whether
 * an ACTION_UP hit the button, which clears the text and notifies a listener.
 */
package com.fenrivio.user.rider.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.fenrivio.user.R;

/**
 * <p>
 * Implement add functionality for an EditTextField, a clear button, to clear the edittext content.
 * Also provides UI modes for clear button and for edittext.
 * <p>
 */

public class EditTextField extends AppCompatEditText {
    /**
     * Clear Button Modes
     */
    public enum ClearButtonMode {
        /**
         * Clear button not shown
         */
        NEVER,
        /**
         * Clear button always shown
         */
        ALWAYS,
        /**
         * Only show clear button when editing
         */
        WHILEEDITING,
        /**
         * Only show the clear button when not editing
         */
        UNLESSEDITING
    }

    public enum ClearEnable {ENABLE, DISABLE}

    public enum DividerEnable {ENABLE, DISABLE}

    private Context mContext;
    private ClearButtonMode mClearButtonMode;
    private ClearEnable mClearEnable;
    private DividerEnable mDividerEnable;
    private Paint mPaint;
    private Bitmap mClearButton;
    private int mInitPaddingRight;
    /**
     * Gap on each side of the button, in pixels. 3 dp at density 2 gives (int)(6 + 0.5) = 6.
     */
    private int mButtonPadding = dp2px(3);

    public EditTextField(Context context) {
        super(context);
        init(context, null);
    }

    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EditTextField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // The attributes below are read by index within the EditTextField styleable: 0 icon, 1
        // tint color, 2 button mode, 3 clear flag, 4 divider flag.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.EditTextField);
        // Values 1, 2 and 3 map to ALWAYS, WHILEEDITING and UNLESSEDITING, and 0 or any other
        // value means NEVER.
        int buttonMode = a.getInteger(2, 0);
        switch (buttonMode) {
            case 1:
                mClearButtonMode = ClearButtonMode.ALWAYS;
                break;
            case 2:
                mClearButtonMode = ClearButtonMode.WHILEEDITING;
                break;
            case 3:
                mClearButtonMode = ClearButtonMode.UNLESSEDITING;
                break;

            default:
                mClearButtonMode = ClearButtonMode.NEVER;
        }
        // Inverted flag: 1 disables clearing, so a missing attribute (0) leaves clearing enabled.
        int clearEnable = a.getInteger(3, 0);
        if (clearEnable == 1) {
            mClearEnable = ClearEnable.DISABLE;
        } else {
            mClearEnable = ClearEnable.ENABLE;
        }

        // Unlike the clear flag, here 1 turns the divider on, and the default 0 leaves it off.
        int dividerEnable = a.getInteger(4, 0);
        if (dividerEnable == 1) {
            mDividerEnable = DividerEnable.ENABLE;
        } else {
            mDividerEnable = DividerEnable.DISABLE;
        }

        int resourceId = a.getResourceId(0, android.R.drawable.ic_delete);
        int colorId = a.getResourceId(1, R.color.colorPrimaryDark);
        a.recycle();
        // The resource must resolve to a BitmapDrawable, because any other drawable type fails
        // this cast.
        BitmapDrawable clearDrawable = (BitmapDrawable) getDrawableCompat(resourceId);
        mClearButton = clearDrawable.getBitmap();
        mPaint = new Paint();
        // A positive resource id tints the button through SRC_IN, which keeps the icon's shape and
        // replaces its colors. The same paint also draws the divider.
        if (colorId > 0) {
            int color = ContextCompat.getColor(context, colorId);
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            mPaint.setColorFilter(colorFilter);
        }
        mPaint.setAntiAlias(true);

        // Baseline right padding, captured once. setPadding rebuilds the right padding from this
        // value on every draw, so other right-padding changes are replaced at the next draw.
        mInitPaddingRight = getPaddingRight();
    }

    /**
     * NEVER still goes through getRect(false), which restores the padding and yields an empty
     * rectangle, so no button pixels are drawn.
     */
    private void buttonManager(Canvas canvas) {
        switch (mClearButtonMode) {
            case NEVER:
                drawBitmap(canvas, getRect(false));
                break;
            case ALWAYS:
                drawBitmap(canvas, getRect(true));
                break;
            case WHILEEDITING:
                // WHILEEDITING needs both focus and at least one character.
                drawBitmap(canvas, getRect(hasFocus() && getText().length() > 0));
                break;
            case UNLESSEDITING:
                drawBitmap(canvas, getRect(!hasFocus()));
                break;
        }
    }

    private void setPadding(boolean show) {
        int initPadding = mInitPaddingRight;
        // A visible button adds the bitmap width plus both gaps. With a 48 px bitmap and 6 px gaps
        // the right padding grows by 60, so the text stops short of the button.
        int ds = show ? mClearButton.getWidth() + (mButtonPadding + mButtonPadding) : 0;
        int insidePadding = initPadding + ds;
        setPadding(getPaddingLeft(), getPaddingTop(), insidePadding, getPaddingBottom());
    }

    /**
     * Changes the padding as a side effect on every call. For width 400, scroll 0, height 100, gap
     * 6 and a 48×48 bitmap: right = 388, left = 340, top = 26, bottom = 74. getScrollX keeps the
     * button fixed on screen while the text scrolls. A hidden button gives an all-zero rectangle.
     */
    private Rect getRect(boolean visible) {
        int left = 0, top = 0, bottom = 0, right = 0;
        right = visible ? (getMeasuredWidth() + getScrollX() - mButtonPadding - mButtonPadding) : 0;
        left = visible ? (right - mClearButton.getWidth()) : 0;
        top = visible ? ((getMeasuredHeight() - mClearButton.getHeight()) / 2) : 0;
        bottom = visible ? (top + mClearButton.getHeight()) : 0;
        setPadding(visible);
        return new Rect(left, top, right, bottom);
    }

    /**
     * The divider is drawn whenever it is enabled, whether or not the button shows, one view
     * height in from the right edge: width 400 and height 100 put it at x = 300.
     */
    private void drawBitmap(Canvas canvas, Rect rect) {
        if (rect != null) {
            canvas.drawBitmap(mClearButton, null, rect, mPaint);
            if (mDividerEnable == DividerEnable.ENABLE) {
                int height = getHeight();
                float x = getWidth() + getScrollX() - height;
                canvas.drawLine(x, 0, x, height, mPaint);
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // save and restore keep the button drawing from leaving canvas state changed.
        canvas.save();
        buttonManager(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            // The tap zone is everything right of the text area. While the button shows, that is
            // the right padding that getRect enlarged.
            float distanceFromRight = (getMeasuredWidth() - getPaddingRight());
            // Only a shown button takes the tap, as buttonManager decides for each mode.
            boolean isButtonShown = mClearButtonMode == ClearButtonMode.ALWAYS
                    || mClearButtonMode == ClearButtonMode.WHILEEDITING && hasFocus() && getText().length() > 0
                    || mClearButtonMode == ClearButtonMode.UNLESSEDITING && !hasFocus();
            if (isButtonShown && x - distanceFromRight >= 0) {
                setError(null);
                // Clearing also depends on mClearEnable, but the error is removed even when
                // clearing is disabled.
                if (mClearEnable != null && mClearEnable == ClearEnable.ENABLE) {
                    setText("");
                }
                // With a listener set, the event is reported as not handled and the base class
                // never receives this ACTION_UP. Without a listener, the event goes on to the base
                // class.
                if (clearButtonClick != null) {
                    clearButtonClick.onClearClick(this);
                    return false;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Above API 21 the themed overload is used, so theme attributes in the drawable resolve. API
     * 21 and older use the unthemed call.
     */
    private Drawable getDrawableCompat(int drawableResId) {
        return (Build.VERSION.SDK_INT > 21)
                ? getResources().getDrawable(drawableResId, mContext.getTheme())
                : getResources().getDrawable(drawableResId);
    }

    /**
     * Takes dp and converts it to pixels. The new gap applies at the next draw.
     */
    public void setButtonPadding(int padding) {
        mButtonPadding = dp2px(padding);
    }

    public void setClearButtonMode(ClearButtonMode mode) {
        mClearButtonMode = mode;
    }

    public void setClearEnable(ClearEnable enable) {
        mClearEnable = enable;
    }

    /**
     * Adds 0.5 before truncating, to round to the nearest pixel: 3 dp at density 2.75 gives
     * (int)(8.25 + 0.5) = 8.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Optional: when null, a tap on the button only clears the text.
     */
    private EditTextFieldClearButtonClick clearButtonClick;

    public EditTextFieldClearButtonClick getListener() {
        return clearButtonClick;
    }

    public EditTextField setEditTextFieldButtonClickListener(EditTextFieldClearButtonClick clearButtonClick) {
        this.clearButtonClick = clearButtonClick;
        return this;
    }

    public interface EditTextFieldClearButtonClick {
        void onClearClick(View view);
    }
}
