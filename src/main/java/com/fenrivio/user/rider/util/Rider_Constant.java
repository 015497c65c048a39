/*
 * Shared string constants: an API key value, intent extra keys that carry locations, ride ids and
 * flags between screens, and display labels for ride status codes 0 to 10.
 */
package com.fenrivio.user.rider.util;

public class Rider_Constant {
    public static final String INTENT_NAME = "FoxIntent";

    public static final String API_KEY = "YOUR_API_KEY";

    /**
     * LAT_LONG and CURRENT_PLACE are the extra keys Sp_AvailableProvidersActivity reads back from
     * the add-location result.
     */
    public static final String LAT_LONG = "lat_long";
    public static final String PICKUP_LAT_LONG = "pickUp_lat_long";
    public static final String DESTINATION_LAT_LONG = "destination_lat_long";
    public static final String WAY_POINTS_MULTI_STOP = "wayPoints";
    public static final String CURRENT_PLACE = "current_place";
    public static final String SERVICE_CATEGORY_ID = "service_category_id";
    public static final String KEY_IS_COMPLETE_RIDE = "keyIsCompleteRide";
    public static final String KEY_IS_SCHEDULE_RIDE = "keyIsScheduleRide";
    public static final String RIDE_TYPE = "rideType";

    /**
     * RIDE_REQUEST_ID and RIDE_ID hold different key strings, so a value put under one is not
     * found under the other.
     */
    public static final String RIDE_REQUEST_ID = "ride_id";
    public static final String RIDE_ID = "rideId";
    public static final String RIDE_REQUEST_STATUS = "ride_status";
    public static final String RIDE_REQUEST_MGS = "message";

    /**
     * The number in each name is the status code. Several codes share a label: 1 and 2 read
     * Approved, 3 and 5 to 8 read Running, and 4 and 10 read Cancelled.
     */
    public static final String RIDE_STATUS_0 = "Pending";
    public static final String RIDE_STATUS_1 = "Approved";
    public static final String RIDE_STATUS_2 = "Approved";
    public static final String RIDE_STATUS_3 = "Running";
    public static final String RIDE_STATUS_4 = "Cancelled";
    public static final String RIDE_STATUS_5 = "Running";
    public static final String RIDE_STATUS_6 = "Running";
    public static final String RIDE_STATUS_7 = "Running";
    public static final String RIDE_STATUS_8 = "Running";
    public static final String RIDE_STATUS_9 = "Completed";
    public static final String RIDE_STATUS_10 = "Cancelled";
}
