/*
 * Callback for list item taps, giving position, tapped view and a type string.
 */
package com.fenrivio.user.rider.interfaces;

import android.view.View;

public interface RecyclerViewClick {
    void itemClick(int position, View view, String type);
}
