// Stand-in for the Maps web services (maps/api/...) and the push sender (fcm/send), answering from memory and the catalogue.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Answers push sends and Maps web service requests from memory and the catalogue, with routes
 * drawn as straight lines between the given points rather than along roads.
 */
public class MapsApi {

    /** The messages the push sender has taken, by the device token they are addressed to (oldest first): what that device receives. */
    public static final Map<String, List<JsonObject>> delivered = new HashMap<>();
    private static int messages;

    static void register() {
        // Unlike the legacy FCM send endpoint, which refuses a request without an "Authorization:
        // key=..." header, this checks no credential and reads only the single "to" target, never
        // "registration_ids".
        route("fcm/send", request -> {
            JsonObject message = JsonParser.parseString(request.body).getAsJsonObject();
            JsonElement to = message.get("to");
            JsonObject result = new JsonObject();
            if (to == null || to.getAsString().isEmpty()) {
                result.addProperty("error", "MissingRegistration");
            } else {
                delivered.computeIfAbsent(to.getAsString(), token -> new ArrayList<>()).add(message);
                result.addProperty("message_id", "0:" + (++messages));
            }
            JsonArray results = new JsonArray();
            results.add(result);
            JsonObject reply = new JsonObject();
            reply.addProperty("multicast_id", messages);
            reply.addProperty("success", result.has("message_id") ? 1 : 0);
            reply.addProperty("failure", result.has("message_id") ? 0 : 1);
            reply.add("results", results);
            return reply;
        });

        // Maps web services: routes over the served area, and search over the catalogue's places.
        route("maps/api/directions/json", request -> {
            // Any non-empty key passes, whereas the real service answers REQUEST_DENIED for a key
            // it does not know.
            if (request.text("key").isEmpty()) return denied();
            List<double[]> points = new ArrayList<>();
            // Origin and destination must be "lat,lng" text; an address or place ID, which the
            // real service resolves, makes point throw.
            points.add(point(request.text("origin")));
            // Plain waypoints are dropped; the real service stops at each one and starts a new leg
            // there, letting only "via:" points pass without a stop.
            for (String waypoint : request.text("waypoints").split("\\|")) {
                if (waypoint.startsWith("via:")) points.add(point(waypoint.substring(4)));
            }
            points.add(point(request.text("destination")));
            JsonObject reply = status("OK");
            JsonArray routes = new JsonArray();
            JsonObject route = drive(points);
            if (route == null) {
                reply.addProperty("status", "ZERO_RESULTS");
            } else {
                routes.add(route);
            }
            reply.add("routes", routes);
            return reply;
        });
        route("maps/api/place/autocomplete/json", request -> {
            if (request.text("key").isEmpty()) return denied();
            String input = request.text("input").trim().toLowerCase(Locale.ROOT);
            JsonArray predictions = new JsonArray();
            if (!input.isEmpty()) {
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement item : StandInServer.list("maps.places")) {
                    JsonObject place = item.getAsJsonObject();
                    String text = (place.get("name").getAsString() + ", " + place.get("address").getAsString()).toLowerCase(Locale.ROOT);
                    if (text.contains(input)) found.add(place);
                }
                // The nearest matches first, from the location the app sends ("lat,lng").
                double[] near = point(request.text("location"));
                // Location is optional in the real service and only biases results; here a missing
                // location makes point throw, and matches are ordered strictly by distance.
                found.sort((a, b) -> Double.compare(km(near, at(a)), km(near, at(b))));
                for (JsonObject place : found) {
                    JsonObject prediction = new JsonObject();
                    prediction.addProperty("description", place.get("name").getAsString() + ", " + place.get("address").getAsString());
                    prediction.addProperty("place_id", place.get("place_id").getAsString());
                    JsonObject formatting = new JsonObject();
                    formatting.addProperty("main_text", place.get("name").getAsString());
                    formatting.addProperty("secondary_text", place.get("address").getAsString());
                    prediction.add("structured_formatting", formatting);
                    predictions.add(prediction);
                }
            }
            JsonObject reply = status(input.isEmpty() ? "INVALID_REQUEST" : predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
            reply.add("predictions", predictions);
            return reply;
        });
        route("maps/api/place/details/json", request -> {
            if (request.text("key").isEmpty()) return denied();
            for (JsonElement item : StandInServer.list("maps.places")) {
                JsonObject place = item.getAsJsonObject();
                // Only the older "placeid" parameter is read; a request using "place_id", which
                // the real service accepts, gets NOT_FOUND here.
                if (!place.get("place_id").getAsString().equals(request.text("placeid"))) continue;
                JsonObject location = new JsonObject();
                location.addProperty("lat", place.get("lat").getAsDouble());
                location.addProperty("lng", place.get("lng").getAsDouble());
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonObject result = new JsonObject();
                result.add("geometry", geometry);
                result.addProperty("name", place.get("name").getAsString());
                result.addProperty("formatted_address", place.get("name").getAsString() + ", " + place.get("address").getAsString());
                result.addProperty("place_id", place.get("place_id").getAsString());
                JsonObject reply = status("OK");
                reply.add("result", result);
                return reply;
            }
            return status("NOT_FOUND");
        });
    }

    /**
     * The driving route through the points in order, as one leg (via waypoints make no stops): its distance by road
     * (the great-circle distance times the catalogue's road factor), its time at the average speed, and one step per
     * stretch with its encoded polyline. Null when a point lies outside the served area, where there are no roads.
     */
    public static JsonObject drive(List<double[]> points) {
        JsonObject maps = StandInServer.catalogue.getAsJsonObject("maps");
        JsonObject area = maps.getAsJsonObject("served_area");
        double[] centre = {area.get("lat").getAsDouble(), area.get("lng").getAsDouble()};
        for (double[] point : points) {
            if (km(centre, point) > area.get("radius_km").getAsDouble()) return null;
        }
        double factor = maps.get("road_factor").getAsDouble();
        double speed = maps.get("average_speed_kmh").getAsDouble();
        JsonArray steps = new JsonArray();
        int metres = 0, seconds = 0;
        for (int i = 1; i < points.size(); i++) {
            int stepMetres = (int) Math.round(km(points.get(i - 1), points.get(i)) * factor * 1000);
            int stepSeconds = (int) Math.round(stepMetres / (speed / 3.6));
            JsonObject step = new JsonObject();
            step.add("distance", textValue(stepMetres, distanceText(stepMetres)));
            step.add("duration", textValue(stepSeconds, durationText(stepSeconds)));
            step.add("polyline", polyline(points.subList(i - 1, i + 1)));
            step.addProperty("travel_mode", "DRIVING");
            steps.add(step);
            metres += stepMetres;
            seconds += stepSeconds;
        }
        JsonObject leg = new JsonObject();
        leg.add("distance", textValue(metres, distanceText(metres)));
        leg.add("duration", textValue(seconds, durationText(seconds)));
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", polyline(points));
        route.addProperty("summary", "");
        return route;
    }

    /** Great-circle distance in km. */
    public static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The items that pass the test and lie within the radius (km) of a point, nearest first. */
    public static List<JsonObject> near(JsonArray items, double[] at, double radius, Function<JsonObject, double[]> position,
                                        Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (keep.test(item) && km(position.apply(item), at) <= radius) found.add(item);
        }
        found.sort(Comparator.comparingDouble(item -> km(position.apply(item), at)));
        return found;
    }

    /** A "lat,lng" text as a point. */
    public static double[] point(String latLng) {
        String[] parts = latLng.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** The "lat" and "lng" fields of a catalogue entry as a point. */
    static double[] at(JsonObject place) {
        return new double[]{place.get("lat").getAsDouble(), place.get("lng").getAsDouble()};
    }

    /** The encoded polyline format of the Maps services: each delta of lat/lng in 1e-5 degrees, 5 bits a character. */
    private static JsonObject polyline(List<double[]> points) {
        StringBuilder encoded = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5), lng = Math.round(point[1] * 1e5);
            encode(lat - lastLat, encoded);
            encode(lng - lastLng, encoded);
            lastLat = lat;
            lastLng = lng;
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encoded.toString());
        return polyline;
    }

    private static void encode(long delta, StringBuilder out) {
        long value = delta < 0 ? ~(delta << 1) : delta << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    private static JsonObject textValue(int value, String text) {
        JsonObject item = new JsonObject();
        item.addProperty("text", text);
        item.addProperty("value", value);
        return item;
    }

    private static String distanceText(int metres) {
        return metres < 1000 ? metres + " m" : String.format(Locale.US, "%.1f km", metres / 1000.0);
    }

    private static String durationText(int seconds) {
        return Math.max(1, Math.round(seconds / 60f)) + " mins";
    }

    private static JsonObject status(String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }

    private static JsonObject denied() {
        JsonObject reply = status("REQUEST_DENIED");
        reply.addProperty("error_message", "The provided API key is invalid.");
        return reply;
    }
}
