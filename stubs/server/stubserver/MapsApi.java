// Stand-in for the Maps web services (maps/api/...) and the push sender (fcm/send), answering from memory and the catalogue.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapsApi {

    /** The messages the push sender has taken, by the device token they are addressed to (oldest first): what that device receives. */
    public static final Map<String, List<JsonObject>> delivered = new HashMap<>();
    private static int messages;

    static void register() {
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
    }
}
