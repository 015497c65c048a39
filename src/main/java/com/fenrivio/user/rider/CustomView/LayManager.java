/*
 * Sizes the item views of a linear RecyclerView layout to a fixed share of the measured width and
 * the full measured height. Up to four items split the width evenly, and with more than four each
 * takes a quarter.
 */
package com.fenrivio.user.rider.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayManager extends LinearLayoutManager {


    public LayManager(Context context) {
        super(context);
    }


    public LayManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LayManager(Context context, AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * An item count of 0 skips the loop, so no division by zero occurs. Width 1080 with 3 items
     * gives 360 each, and with 6 items each gets 270. Only attached children are resized:
     * getChildAt returns null past the attached count, and those indices are skipped.
     */
    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        super.setMeasuredDimension(widthSize, heightSize);
        int itemCount = getItemCount();
        for (int i = 0; i<itemCount;i++) {
            View view = getChildAt(i);
            if (view != null) {
                if (itemCount > 4) {
                    view.getLayoutParams().width = (widthSize / 4);
                } else {
                    view.getLayoutParams().width = (widthSize / itemCount);
                }
                view.getLayoutParams().height = heightSize;
            }
        }
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return super.generateLayoutParams(lp);
    }
}
