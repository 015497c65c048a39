/*
 * Callback that reports a tapped list entry's place name and address.
 */
package com.fenrivio.user.rider.interfaces;

public interface RecyclerPlaceItemClick {
    void onClick(String placeName, String placeAddress);
}
