// Stand-in for the backend's ride and courier endpoints (transport/...), answering from memory and the catalogue.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TransportApi {

    /**
     * One ride or courier booking. Status numbers as the app reads them: 0 pending, 1/2 accepted, 3 driver
     * arrived, 4 cancelled by the driver, 5 started, 6 finished, 9 completed, 10 cancelled by the user.
     */
    public static class Ride {
        public final int id;
        public final int userId;
        public final int categoryId;
        public final JsonObject serviceType;
        public final JsonArray addresses;
        public final String bookingNo;
        public final String pickupDateTime;
        public boolean scheduled;
        public int status, paymentType, paymentStatus, promoCodeId, handicap, childSeat;
        public int driverId, rating;
        public double km, rideFare, discount, tip;
        public int minutes;
        public String cancelReason = "", cancelBy = "", comment = "";
        /** Courier bookings: recipient and goods, as posted. */
        public final JsonObject courier = new JsonObject();

        Ride(int id, int userId, int categoryId, JsonObject serviceType, JsonArray addresses, String pickupDateTime) {
            this.id = id;
            this.userId = userId;
            this.categoryId = categoryId;
            this.serviceType = serviceType;
            this.addresses = addresses;
            this.bookingNo = "RD" + (100000 + id);
            this.pickupDateTime = pickupDateTime;
        }

        double baseFare() {
            return serviceType.get("base_fare").getAsDouble();
        }

        /** What the minimum fare adds to a shorter ride. */
        double minAdjustment() {
            return Math.max(0, serviceType.get("min_fare_amount").getAsDouble() - rideFare - baseFare());
        }

        double subtotal() {
            return rideFare + baseFare() + minAdjustment();
        }

        double tax() {
            return Math.round((subtotal() - discount) * serviceType.get("tax_percent").getAsDouble()) / 100.0;
        }

        public double totalPay() {
            return subtotal() - discount + tax() + tip;
        }

        String address(int index) {
            return addresses.get(index).getAsJsonObject().get("address").getAsString();
        }
    }

    public static final Map<Integer, Ride> rides = new LinkedHashMap<>();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register() {
        route("transport/get-nearest-driver-position", request -> {
            request.user();
            double[] here = {request.decimal("current_lat"), request.decimal("current_long")};
            double radius = StandInServer.catalogue.getAsJsonObject("transport").get("nearby_radius_km").getAsDouble();
            JsonArray near = new JsonArray();
            for (JsonObject driver : freeDrivers(request.number("service_category_id"))) {
                if (MapsApi.km(here, position(driver)) > radius) continue;
                JsonObject item = new JsonObject();
                item.addProperty("current_lat", String.valueOf(driver.get("lat").getAsDouble()));
                item.addProperty("current_long", String.valueOf(driver.get("long").getAsDouble()));
                near.add(item);
            }
            if (near.size() == 0) return reply(0, 41);
            JsonObject reply = reply(1, 40);
            reply.add("active_driver_lat_long", near);
            return reply;
        });
        route("transport/service-type", request -> {
            request.user();
            JsonArray types = new JsonArray();
            for (JsonElement type : StandInServer.list("transport.service_types")) {
                if (type.getAsJsonObject().get("service_category_id").getAsInt() == request.number("service_category_id")) {
                    types.add(type);
                }
            }
            if (types.size() == 0) return reply(0, 43);
            JsonObject reply = reply(1, 42);
            reply.add("service_type", types);
            return reply;
        });
        route("transport/ride-booking", request -> {
            AccountApi.User user = request.user();
            Ride ride;
            if (!request.text("ride_id").isEmpty()) {
                // A new request for a ride that no driver accepted in time: the booking is sent to the drivers again.
                ride = ownRide(user, request.number("ride_id"));
                if (ride.status != 0) return reply(0, 46);
            } else {
                JsonObject type = StandInServer.find("transport.service_types", "id", request.number("service_type_id"));
                int category = request.number("service_category_id");
                JsonArray addresses = JsonParser.parseString(request.text("address_list")).getAsJsonArray();
                if (type == null || type.get("service_category_id").getAsInt() != category || addresses.size() < 2) {
                    return reply(0, 45);
                }
                String when = request.text("pickup_date_time");
                ride = new Ride(rides.size() + 1, user.id, category, type, addresses,
                        when.isEmpty() ? LocalDateTime.now().format(DATE_TIME) : when);
                List<double[]> points = new ArrayList<>();
                for (JsonElement address : addresses) {
                    points.add(new double[]{address.getAsJsonObject().get("address_lat").getAsDouble(),
                            address.getAsJsonObject().get("address_long").getAsDouble()});
                }
                JsonObject route = MapsApi.drive(points);
                if (route == null) return reply(0, 47);
                JsonObject leg = route.getAsJsonArray("legs").get(0).getAsJsonObject();
                // The fare as the app shows it: cost per km times the km rounded to 2 places, rounded, plus the base.
                ride.km = Math.round(leg.getAsJsonObject("distance").get("value").getAsInt() / 10.0) / 100.0;
                ride.minutes = Math.round(leg.getAsJsonObject("duration").get("value").getAsInt() / 60f);
                ride.rideFare = Math.round(type.get("cost_per_km").getAsDouble() * ride.km);
                ride.promoCodeId = request.number("promo_code");
                ride.discount = AccountApi.discount(ride.promoCodeId, category, ride.rideFare + ride.baseFare() + ride.minAdjustment());
                if (ride.discount < 0) return reply(0, 48);
                ride.paymentType = request.number("payment_type");
                ride.handicap = request.number("handicap");
                ride.childSeat = request.number("child_seat");
                for (String field : new String[]{"recipient_name", "house_name", "recipient_contact_no", "goods_height",
                        "goods_width", "goods_weight", "description", "delivery_instruction"}) {
                    if (request.fields.containsKey(field)) ride.courier.addProperty(field, request.text(field));
                }
                rides.put(ride.id, ride);
                ride.scheduled = !when.isEmpty();
                if (!ride.scheduled) {
                    user.runningCategory = category;
                    user.runningId = ride.id;
                    user.runningStatus = 0;
                }
            }
            JsonObject reply = reply(1, 44);
            reply.addProperty("ride_id", ride.id);
            reply.addProperty("ride_status", String.valueOf(ride.status));
            reply.addProperty("booking_no", ride.bookingNo);
            reply.addProperty("accept_time_out", StandInServer.catalogue.getAsJsonObject("transport").get("accept_time_out").getAsInt());
            reply.addProperty("pickup_address", ride.address(0));
            reply.addProperty("destination_address", ride.address(ride.addresses.size() - 1));
            reply.addProperty("pickup_date_time", ride.pickupDateTime);
            return reply;
        });
        route("transport/cancel-ride", request -> {
            AccountApi.User user = request.user();
            Ride ride = ownRide(user, request.number("ride_id"));
            // Once the ride has started, or when it is over, it can no longer be cancelled.
            if (ride.status >= 5 || ride.status == 4) return reply(0, 50);
            ride.status = 10;
            ride.cancelBy = "user";
            ride.cancelReason = request.text("cancel_reason");
            if (user.runningId == ride.id) setRunning(user, 0, 0, 0);
            return reply(1, 49);
        });
        route("transport/ride-receipt-details", request -> receipt(ownRide(request.user(), request.number("ride_id")), 51));
        route("transport/ride-payment", request -> {
            AccountApi.User user = request.user();
            Ride ride = ownRide(user, request.number("ride_id"));
            if (ride.status < 6 || ride.status == 10) return reply(0, 53);
            if (ride.paymentStatus == 1) return reply(0, 54);
            int type = request.number("payment_type");
            if (!AccountApi.charge(user, type, request.number("card_id"), ride.totalPay(), "Ride " + ride.bookingNo)) {
                return reply(0, type == 3 ? 109 : 55);
            }
            ride.paymentType = type;
            ride.paymentStatus = 1;
            return reply(1, 52);
        });
        route("transport/add-ride-tip", request -> {
            AccountApi.User user = request.user();
            Ride ride = ownRide(user, request.number("ride_id"));
            double tip = request.decimal("tip");
            if (ride.status < 6 || ride.status == 10 || tip <= 0) return reply(0, 57);
            // A tip after payment is taken the way the ride was paid; before payment it joins the total.
            if (ride.paymentStatus == 1 && !AccountApi.charge(user, ride.paymentType, 0, tip, "Tip " + ride.bookingNo)) {
                return reply(0, 58);
            }
            ride.tip += tip;
            return receipt(ride, 56);
        });
        route("transport/ride-user-rating", request -> {
            AccountApi.User user = request.user();
            Ride ride = ownRide(user, request.number("ride_id"));
            double rating = request.decimal("rating");
            if (ride.status < 6 || ride.status == 10 || ride.driverId != request.number("driver_id")
                    || rating < 1 || rating > 5) return reply(0, 60);
            if (ride.rating > 0) return reply(0, 61);
            ride.rating = (int) Math.round(rating);
            ride.comment = request.text("comment");
            ride.status = 9;
            if (user.runningId == ride.id) setRunning(user, 0, 0, 0);
            return reply(1, 59);
        });
        route("transport/ride-history", request -> {
            AccountApi.User user = request.user();
            JsonArray list = new JsonArray();
            List<Ride> own = new ArrayList<>();
            for (Ride ride : rides.values()) {
                if (ride.userId == user.id) own.add(0, ride);
            }
            for (Ride ride : own) {
                JsonObject item = new JsonObject();
                item.addProperty("ride_id", ride.id);
                item.addProperty("booking_no", ride.bookingNo);
                item.addProperty("service_category_id", ride.categoryId);
                item.addProperty("category_name", categoryName(ride.categoryId));
                item.addProperty("category_icon", "");
                item.addProperty("pickup_address", ride.address(0));
                item.addProperty("destination_address", ride.address(ride.addresses.size() - 1));
                item.addProperty("pickup_date", ride.pickupDateTime);
                item.addProperty("pickup_time", ride.pickupDateTime.substring(11, 16));
                item.addProperty("ride_status", ride.status);
                item.addProperty("total_pay", ride.totalPay());
                list.add(item);
            }
            if (list.size() == 0) return reply(0, 63);
            JsonObject reply = reply(1, 62);
            reply.add("rides", list);
            return reply;
        });
    }

    /**
     * What the driver's side does to a ride: on acceptance (1 or 2) the nearest free driver of its service type
     * takes it; each status is the user's running status until the ride is cancelled or completed (a ride booked
     * for later from the driver's arrival on).
     */
    public static synchronized void driverSets(int rideId, int status) {
        synchronized (StandInServer.class) {
            Ride ride = rides.get(rideId);
            if (ride.driverId == 0 && (status == 1 || status == 2)) {
                double[] pickup = {ride.addresses.get(0).getAsJsonObject().get("address_lat").getAsDouble(),
                        ride.addresses.get(0).getAsJsonObject().get("address_long").getAsDouble()};
                JsonObject nearest = null;
                for (JsonObject driver : freeDrivers(ride.categoryId)) {
                    if (driver.get("service_type_id").getAsInt() != ride.serviceType.get("id").getAsInt()) continue;
                    if (nearest == null || MapsApi.km(pickup, position(driver)) < MapsApi.km(pickup, position(nearest))) {
                        nearest = driver;
                    }
                }
                ride.driverId = nearest.get("driver_id").getAsInt();
            }
            ride.status = status;
            if (status == 4) ride.cancelBy = "driver";
            AccountApi.User user = AccountApi.users.get(ride.userId);
            if (status == 4 || status >= 9) {
                if (user.runningId == ride.id) setRunning(user, 0, 0, 0);
            } else if (status >= 3 || !ride.scheduled) {
                // A ride booked for later runs from the driver's arrival on.
                setRunning(user, ride.categoryId, ride.id, status);
            }
        }
    }

    private static void setRunning(AccountApi.User user, int category, int id, int status) {
        user.runningCategory = category;
        user.runningId = id;
        user.runningStatus = status;
    }

    /** The user's own ride; anyone else's, or none, is refused. */
    private static Ride ownRide(AccountApi.User user, int rideId) {
        Ride ride = rides.get(rideId);
        if (ride == null || ride.userId != user.id) throw new StandInServer.Refusal(0, 64);
        return ride;
    }

    /** The drivers of a category that no accepted, unfinished ride holds. */
    private static List<JsonObject> freeDrivers(int category) {
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement item : StandInServer.list("transport.drivers")) {
            JsonObject driver = item.getAsJsonObject();
            JsonObject type = StandInServer.find("transport.service_types", "id", driver.get("service_type_id").getAsInt());
            if (type.get("service_category_id").getAsInt() != category) continue;
            boolean busy = false;
            for (Ride ride : rides.values()) {
                busy |= ride.driverId == driver.get("driver_id").getAsInt() && ride.status >= 1 && ride.status <= 5 && ride.status != 4;
            }
            if (!busy) free.add(driver);
        }
        return free;
    }

    private static double[] position(JsonObject driver) {
        return new double[]{driver.get("lat").getAsDouble(), driver.get("long").getAsDouble()};
    }

    private static String categoryName(int category) {
        JsonObject found = StandInServer.find("transport.categories", "service_category_id", category);
        return found == null ? "" : found.get("name").getAsString();
    }

    /** Everything the receipt screens read about a ride, its driver and its fare. */
    private static JsonObject receipt(Ride ride, int messageCode) {
        JsonObject reply = reply(1, messageCode);
        reply.addProperty("ride_id", ride.id);
        reply.addProperty("booking_no", ride.bookingNo);
        reply.addProperty("ride_status", ride.status);
        reply.addProperty("pickup_date_time", ride.pickupDateTime);
        reply.add("address_list", ride.addresses);
        reply.addProperty("service_type", ride.serviceType.get("service_name").getAsString());
        reply.addProperty("service_type_icon", ride.serviceType.get("image").getAsString());
        reply.addProperty("total_distance", ride.km + " km");
        reply.addProperty("estimated_time", ride.minutes + " min");
        reply.addProperty("cost_per_km", ride.serviceType.get("cost_per_km").getAsDouble());
        reply.addProperty("base_fare", ride.baseFare());
        reply.addProperty("ride_fare", ride.rideFare);
        reply.addProperty("min_adjustment_amount", ride.minAdjustment());
        reply.addProperty("subtotal", ride.subtotal());
        reply.addProperty("discount", ride.discount);
        JsonObject code = StandInServer.find("promo_codes", "promocode_id", ride.promoCodeId);
        reply.addProperty("promocode_name", code == null ? "" : code.get("promocode_name").getAsString());
        reply.addProperty("refer_discount", 0);
        reply.addProperty("tax", ride.tax());
        reply.addProperty("tip", ride.tip);
        reply.addProperty("total_pay", ride.totalPay());
        reply.addProperty("payment", ride.paymentType);
        reply.addProperty("payment_status", ride.paymentStatus);
        reply.addProperty("cancel_by", ride.cancelBy);
        reply.addProperty("cancel_reason", ride.cancelReason);
        JsonObject driver = StandInServer.find("transport.drivers", "driver_id", ride.driverId);
        reply.addProperty("driver_id", ride.driverId);
        reply.addProperty("driver_name", driver == null ? "" : driver.get("name").getAsString());
        reply.addProperty("driver_image", "");
        reply.addProperty("driver_contact_number", driver == null ? "" : driver.get("contact_number").getAsString());
        reply.addProperty("driver_rating", driver == null ? 0 : driver.get("rating").getAsDouble());
        reply.addProperty("driver_fcm_token", driver == null ? "" : driver.get("fcm_token").getAsString());
        reply.addProperty("driver_selected_service_cat_id", driver == null ? 0 : ride.categoryId);
        reply.addProperty("driver_selected_service_string", driver == null ? "" : ride.serviceType.get("service_name").getAsString());
        for (String field : new String[]{"vehicle_color", "vehicle_manufacture_name", "vehicle_model_name",
                "vehicle_model_year", "vehicle_plat_no"}) {
            reply.addProperty(field, driver == null ? "" : driver.get(field).getAsString());
        }
        if (ride.courier.size() > 0) {
            JsonObject courier = new JsonObject();
            courier.addProperty("recipient_name", text(ride.courier, "recipient_name"));
            courier.addProperty("recipient_contact_number", text(ride.courier, "recipient_contact_no"));
            courier.addProperty("house_name", text(ride.courier, "house_name"));
            courier.addProperty("goods_height", number(ride.courier, "goods_height"));
            courier.addProperty("goods_width", number(ride.courier, "goods_width"));
            courier.addProperty("goods_weight", number(ride.courier, "goods_weight"));
            courier.addProperty("description", text(ride.courier, "description"));
            courier.addProperty("delivery_instruction", text(ride.courier, "delivery_instruction"));
            reply.add("courier_details", courier);
        }
        return reply;
    }

    /** A posted courier field, "" when the app left it out. */
    private static String text(JsonObject fields, String name) {
        return fields.has(name) ? fields.get(name).getAsString() : "";
    }

    private static int number(JsonObject fields, String name) {
        String value = text(fields, name).trim();
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }
}
