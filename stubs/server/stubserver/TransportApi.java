// Stand-in for the backend's ride and courier endpoints (transport/...), answering from memory and the catalogue.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class TransportApi {

    static void register() {
        // Courier (category 4) booking and cancelling; ride-booking also serves the other ride categories.
        route("transport/ride-booking", TransportApi::rideBooking);
        route("transport/cancel-ride", request -> {
            AccountApi.User user = request.user();
            JsonObject ride = rides.get(request.number("ride_id"));
            if (ride == null || ride.get("user_id").getAsInt() != user.id || ride.get("ride_status").getAsInt() > 3) {
                return reply(0, 94);
            }
            ride.addProperty("ride_status", 4);
            ride.addProperty("cancel_reason", request.text("cancel_reason"));
            ride.addProperty("cancel_by", "user");
            if (user.runningId == ride.get("ride_id").getAsInt() && user.runningCategory == ride.get("service_category_id").getAsInt()) {
                user.runningCategory = user.runningId = user.runningStatus = 0;
            }
            return reply(1, 93);
        });
    }

    /**
     * The rides booked, by id: what was posted ("address_list" as a list, the parcel fields of a courier) and
     * "ride_status" as the app names it (0 waiting for a driver, 2 accepted, 4 cancelled by the user, 9 completed).
     */
    public static final Map<Integer, JsonObject> rides = new LinkedHashMap<>();
    /** Seconds a request waits for a driver before the app may send it again. */
    public static final int ACCEPT_TIME_OUT = 30;
    private static final String[] COURIER_FIELDS = {"recipient_name", "house_name", "recipient_contact_no", "goods_height",
            "goods_width", "goods_weight", "description", "delivery_instruction"};

    /** A new ride (no ride_id), or the same ride asked for again after the accept time-out (ride_id). */
    private static JsonObject rideBooking(StandInServer.Request request) {
        AccountApi.User user = request.user();
        JsonObject ride;
        if (!request.text("ride_id").isEmpty()) {
            ride = rides.get(request.number("ride_id"));
            if (ride == null || ride.get("user_id").getAsInt() != user.id || ride.get("ride_status").getAsInt() != 0) {
                return reply(0, 92);
            }
        } else {
            JsonArray stops = JsonParser.parseString(request.text("address_list")).getAsJsonArray();
            int category = request.number("service_category_id");
            int paymentType = request.number("payment_type");
            if (stops.size() < 2 || paymentType < 1 || paymentType > 3) return reply(0, 92);
            String pickup = request.text("pickup_date_time");
            if (!pickup.isEmpty()) {
                try {
                    Date when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(pickup);
                    if (when.getTime() <= System.currentTimeMillis() + 3600_000L) return reply(0, 95);
                } catch (ParseException e) {
                    return reply(0, 95);
                }
            }
            if (category == 4) {
                for (String field : COURIER_FIELDS) {
                    if (request.text(field).isEmpty() && !field.equals("delivery_instruction")) return reply(0, 92);
                }
            }
            ride = new JsonObject();
            int rideId = rides.size() + 1;
            ride.addProperty("ride_id", rideId);
            ride.addProperty("booking_no", "RD" + (1000 + rideId));
            ride.addProperty("user_id", user.id);
            ride.addProperty("service_category_id", category);
            ride.add("address_list", stops);
            ride.addProperty("pickup_address", stops.get(0).getAsJsonObject().get("address").getAsString());
            ride.addProperty("destination_address", stops.get(stops.size() - 1).getAsJsonObject().get("address").getAsString());
            ride.addProperty("payment_type", paymentType);
            ride.addProperty("estimated_time", request.text("estimated_time"));
            ride.addProperty("total_distance", request.text("total_distance"));
            ride.addProperty("service_type_id", request.number("service_type_id"));
            ride.addProperty("pickup_date_time", pickup);
            ride.addProperty("promo_code", request.number("promo_code"));
            ride.addProperty("handicap", request.number("handicap"));
            ride.addProperty("child_seat", request.number("child_seat"));
            if (category == 4) {
                for (String field : COURIER_FIELDS) ride.addProperty(field, request.text(field));
            }
            ride.addProperty("ride_status", 0);
            rides.put(rideId, ride);
            if (pickup.isEmpty()) {
                user.runningCategory = category;
                user.runningId = rideId;
                user.runningStatus = 0;
            }
        }
        ride.addProperty("requests", ride.has("requests") ? ride.get("requests").getAsInt() + 1 : 1);
        JsonObject reply = reply(1, request.text("ride_id").isEmpty() ? 90 : 91);
        for (String field : new String[]{"ride_id", "booking_no", "pickup_address", "destination_address", "pickup_date_time"}) {
            reply.add(field, ride.get(field));
        }
        reply.addProperty("ride_status", ride.get("ride_status").getAsString());
        reply.addProperty("accept_time_out", ACCEPT_TIME_OUT);
        return reply;
    }
}
