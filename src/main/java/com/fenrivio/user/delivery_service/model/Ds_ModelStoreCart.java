/*
 * Holds a cart summary of item count and total amount.
 */
package com.fenrivio.user.delivery_service.model;

public class Ds_ModelStoreCart {
    /**
     * Both fields start at zero and the setters store any value without checks.
     */
    private int cartTotalItemSize ;
    private double cartTotalAmount ;

    public int getCartTotalItemSize() {
        return cartTotalItemSize;
    }

    public void setCartTotalItemSize(int cartTotalItemSize) {
        this.cartTotalItemSize = cartTotalItemSize;
    }

    public double getCartTotalAmount() {
        return cartTotalAmount;
    }

    public void setCartTotalAmount(double cartTotalAmount) {
        this.cartTotalAmount = cartTotalAmount;
    }
}
