/*
 * Callback that reports a clicked item's position together with a caller-defined action string.
 */
package com.fenrivio.user.fox_jek.interfaces;

public interface RvClickListener {
    void onClickListener(int position, String action);
}
