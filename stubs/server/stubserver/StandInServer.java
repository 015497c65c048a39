// Stand-in for the app's backend, the Maps web services and the push sender, which can't be had here:
// OkHttp's MockWebServer on this machine, which takes request lines as the app sends them ("|" unescaped),
// answering the app's calls from memory and from catalogue.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer {

    public static final int PORT = 8089;
    /** Stores, products, providers, places and the other fixed data, read once at start. */
    public static JsonObject catalogue;
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static MockWebServer server;
    /** Held so that its level stays: the server would log every call. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    /** One endpoint: reads the request, answers with the JSON body the app parses. */
    public interface Handler {
        JsonObject handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer at once with this status and message code. */
    public static class Refusal extends RuntimeException {
        final int status;
        final int messageCode;

        public Refusal(int status, int messageCode) {
            super("status " + status + ", message " + messageCode);
            this.status = status;
            this.messageCode = messageCode;
        }
    }

    /** Starts the server once per process, on the port the app's settings name. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/catalogue.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        AccountApi.register();
        TransportApi.register();
        DeliveryApi.register();
        OnDemandApi.register();
        MapsApi.register();
        LOG.setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest call) {
                return serve(call);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), PORT);
    }

    /** Adds an endpoint; the path is what follows the backend's "api/", or the whole path for the others. */
    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    private static MockResponse serve(RecordedRequest call) {
        String path = call.getRequestUrl().encodedPath().substring(1);
        if (path.startsWith("api/")) path = path.substring("api/".length());
        Handler handler = ROUTES.get(path);
        if (handler == null) return new MockResponse().setResponseCode(404);
        JsonObject reply;
        try {
            synchronized (StandInServer.class) {
                reply = handler.handle(new Request(call));
            }
        } catch (Refusal refusal) {
            reply = reply(refusal.status, refusal.messageCode);
        } catch (Exception e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(reply));
    }

    /** The reply every endpoint of the backend starts from. */
    public static JsonObject reply(int status, int messageCode) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message_code", messageCode);
        return reply;
    }

    /** A list from the catalogue, by its name, with its area before a dot ("delivery.stores"). */
    public static JsonArray list(String name) {
        JsonObject area = catalogue;
        int dot = name.indexOf('.');
        if (dot > 0) area = catalogue.getAsJsonObject(name.substring(0, dot));
        return area.getAsJsonArray(name.substring(dot + 1));
    }

    /** The catalogue entry of the named list whose field has this value, or null. */
    public static JsonObject find(String list, String field, int value) {
        for (JsonElement item : list(list)) {
            if (item.getAsJsonObject().get(field).getAsInt() == value) return item.getAsJsonObject();
        }
        return null;
    }

    /** One call: its query and form fields (url-encoded or multipart), the files it sends and its raw body. */
    public static class Request {
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final String body;

        Request(RecordedRequest call) {
            byte[] bytes = call.getBody().readByteArray();
            body = new String(bytes, StandardCharsets.UTF_8);
            parseForm(call.getRequestUrl().encodedQuery());
            String type = call.getHeader("Content-Type");
            if (type == null) return;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(new String(bytes, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String data, String boundary) {
            for (String part : data.split("--" + boundary)) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4, part.length() - 2);
                int nameAt = headers.indexOf("name=\"") + 6;
                String name = headers.substring(nameAt, headers.indexOf('"', nameAt));
                if (headers.contains("filename=\"")) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        public String text(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        public int number(String name) {
            String value = text(name);
            return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }

        public double decimal(String name) {
            String value = text(name);
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        }

        /** The user that user_id names, once access_token is checked; a wrong token is refused with status 4. */
        public AccountApi.User user() {
            AccountApi.User user = AccountApi.users.get(number("user_id"));
            if (user == null || user.accessToken == null || !user.accessToken.equals(text("access_token"))) {
                throw new Refusal(4, 4);
            }
            return user;
        }
    }
}
