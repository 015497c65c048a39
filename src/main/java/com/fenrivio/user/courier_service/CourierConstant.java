/*
 * Holds fixed string constants for courier fields: service type, pick-up and destination addresses
 * and coordinates, promo code, estimate time, payment type, distance and parcel size.
 */
package com.fenrivio.user.courier_service;

public class CourierConstant {

    public static final String COURIER_SERVICE_TYPE_ID = "CourierServiceTypeID";
    public static final String COURIER_PICK_UP_ADDRESS = "PickUpAddress";
    public static final String COURIER_DESTINATION_ADDRESS = "DestinationAddress";
    /**
     * The coordinate keys use the short prefix Pick rather than PickUp, so they differ from the
     * address key.
     */
    public static final String COURIER_PICK_UP_LAT_LONG = "PickLatLong";
    public static final String COURIER_DESTINATION_LAT_LONG = "DestinationLatLong";
    public static final String COURIER_PROMO_CODE = "CourierPromoCode";
    public static final String COURIER_EST = "CourierEstimateTime";
    public static final String COURIER_PAYMENT_TYPE = "CourierPaymentType";
    public static final String COURIER_DISTANCE = "CourierDistance";
    /**
     * These three values carry a CourierType prefix, which the address and coordinate values lack.
     */
    public static final String COURIER_TYPE_HEIGHT = "CourierTypeHeight";
    public static final String COURIER_TYPE_WIDTH = "CourierTypeWidth";
    public static final String COURIER_TYPE_WEIGHT = "CourierTypeWeight";
}
