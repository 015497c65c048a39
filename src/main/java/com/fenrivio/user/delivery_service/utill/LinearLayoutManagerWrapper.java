package com.fenrivio.user.delivery_service.utill;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager without predictive item animations. The store product adapter swaps
 * its whole list and then notifies a single insert, which a predictive pre-layout would find
 * inconsistent.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
