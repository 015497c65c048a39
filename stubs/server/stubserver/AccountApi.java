// Stand-in for the backend's account and payment endpoints: accounts, tokens and one-time codes in memory.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AccountApi {

    /** One account; profile holds the fields the app reads back, under the names it reads them. */
    public static class User {
        public final int id;
        public final JsonObject profile = new JsonObject();
        public String password;
        public String accessToken;
        public String otp;
        /** The ride, courier or order the user has running: its category, id and status (0 when none). */
        public int runningCategory, runningId, runningStatus;
        /** The wallet's balance, the cards on file ("card_id", ...) and the wallet's transactions (newest last). */
        public double wallet;
        public final JsonArray cards = new JsonArray();
        public final JsonArray transactions = new JsonArray();

        User(int id) {
            this.id = id;
            profile.addProperty("user_id", id);
        }

        public String get(String field) {
            JsonElement value = profile.get(field);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }

    public static final Map<Integer, User> users = new HashMap<>();
    /** The codes the server has sent by SMS or mail, by contact number or email: what the user's phone shows. */
    public static final Map<String, String> outbox = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();
    /** The profile pictures sent with edit-profile, by user id. */
    public static final Map<Integer, byte[]> pictures = new HashMap<>();
    /** The id of the last card put on file; ids are never given twice. */
    private static int lastCardId;

    static void register() {
        route("country-lists", request -> list("country_list", StandInServer.list("countries")));
        route("city-lists", request -> {
            JsonArray cities = new JsonArray();
            for (JsonElement city : StandInServer.list("cities")) {
                if (city.getAsJsonObject().get("country_id").getAsInt() == request.number("country_id")) cities.add(city);
            }
            return list("city_list", cities);
        });
        route("register", request -> {
            if (byLogin(request.text("email")) != null || byLogin(request.text("contact_number")) != null) {
                return reply(0, 5);
            }
            User user = new User(users.size() + 1);
            users.put(user.id, user);
            for (String field : new String[]{"first_name", "last_name", "email", "contact_number", "select_language",
                    "select_country_code", "select_currency"}) {
                user.profile.addProperty(field, request.text(field));
            }
            user.password = request.text("password");
            user.profile.addProperty("login_type", "email");
            user.profile.addProperty("referral_code", "FJ" + (1000 + user.id));
            setCity(user, request.number("city_id"));
            user.profile.addProperty("user_verified", 0);
            sendCode(user);
            return session(user, 1);
        });
        route("login", request -> {
            User user;
            if (request.text("login_type").equals("email")) {
                user = byLogin(request.text("email"));
                // A phone number is sent without its dial code, which comes as select_country_code.
                if (user == null) user = byLogin(request.text("select_country_code") + request.text("email"));
                if (user == null || !user.password.equals(request.text("password"))) return reply(0, 6);
            } else {
                user = socialUser(request);
            }
            for (String field : new String[]{"select_language", "select_country_code", "select_currency"}) {
                if (!request.text(field).isEmpty()) user.profile.addProperty(field, request.text(field));
            }
            return session(user, 2);
        });
        route("resend-otp-verification", request -> {
            User user = request.user();
            sendCode(user);
            JsonObject reply = reply(1, 9);
            reply.addProperty("user_id", user.id);
            return reply;
        });
        route("contact-verification", request -> {
            User user = request.user();
            if (user.otp == null || !user.otp.equals(request.text("otp"))) return reply(0, 7);
            user.otp = null;
            user.profile.addProperty("user_verified", 1);
            return reply(1, 8);
        });
        route("social-required-field", request -> {
            User user = request.user();
            User other = byLogin(request.text("email"));
            if (other == null) other = byLogin(request.text("contact_number"));
            if (other != null && other != user) return reply(0, 20);
            user.profile.addProperty("email", request.text("email"));
            user.profile.addProperty("contact_number", request.text("contact_number"));
            sendCode(user);
            JsonObject reply = reply(1, 21);
            reply.addProperty("email", user.get("email"));
            reply.addProperty("contact_number", user.get("contact_number"));
            return reply;
        });
        route("forgot-password-request", request -> {
            String login = request.text("email").isEmpty() ? request.text("contact_number") : request.text("email");
            User user = byLogin(login);
            if (user == null) return reply(0, 22);
            user.otp = String.format("%04d", random.nextInt(10000));
            outbox.put(login, user.otp);
            JsonObject reply = reply(1, 23);
            reply.addProperty("user_id", user.id);
            return reply;
        });
        route("forgot-change-password", request -> {
            User user = users.get(request.number("user_id"));
            if (user == null || user.otp == null || !user.otp.equals(request.text("otp"))) return reply(0, 24);
            user.otp = null;
            user.password = request.text("new_password");
            return session(user, 25);
        });
        route("resend-verification-link", request -> {
            User user = request.user();
            outbox.put(user.get("email"), "http://127.0.0.1:" + StandInServer.PORT + "/verify/" + UUID.randomUUID());
            return reply(1, 26);
        });
        route("update-country-and-currency", request -> {
            User user = request.user();
            for (String field : new String[]{"select_language", "select_country_code", "select_currency"}) {
                user.profile.addProperty(field, request.text(field));
            }
            return reply(1, 27);
        });
        route("get-promocode-list", request -> {
            request.user();
            JsonArray codes = new JsonArray();
            for (JsonElement code : StandInServer.list("promo_codes")) {
                if (code.getAsJsonObject().getAsJsonArray("service_category_ids").contains(
                        new JsonPrimitive(request.number("service_category_id")))) codes.add(code);
            }
            return list("promocode_list", codes);
        });
        route("apply-promocode-check", request -> {
            request.user();
            double amount = request.decimal("order_amount");
            double discount = discount(request.number("promocode_id"), request.number("service_category_id"), amount);
            if (discount < 0) return reply(0, 11);
            JsonObject reply = reply(1, 10);
            JsonObject code = StandInServer.find("promo_codes", "promocode_id", request.number("promocode_id"));
            reply.addProperty("promocode_id", code.get("promocode_id").getAsInt());
            reply.addProperty("promocode_name", code.get("promocode_name").getAsString());
            reply.addProperty("discount_amount", discount);
            reply.addProperty("total_pay", amount - discount);
            return reply;
        });
        route("get-running-service", request -> {
            User user = users.get(request.number("user_id"));
            if (user == null || !request.text("access_token").equals(user.accessToken)) return reply(2, 0);
            if (user.runningId == 0) return reply(0, 0);
            JsonObject reply = reply(1, 0);
            reply.addProperty("order_id", user.runningId);
            reply.addProperty("order_status", user.runningStatus);
            reply.addProperty("service_cat_id", user.runningCategory);
            return reply;
        });

        // Home, profile, password, support pages, cards and wallet.
        route("home", request -> {
            request.user();
            JsonObject reply = reply(1, 40);
            reply.add("services", StandInServer.list("home.categories"));
            reply.add("android_version_code", StandInServer.catalogue.getAsJsonObject("home").get("android_version_code"));
            return reply;
        });
        route("edit-profile", request -> {
            User user = request.user();
            if (request.text("first_name").trim().isEmpty() || request.text("last_name").trim().isEmpty()) return reply(0, 42);
            if (StandInServer.find("cities", "city_id", request.number("city_id")) == null) return reply(0, 43);
            for (String login : new String[]{request.text("email"), request.text("contact_number")}) {
                User owner = byLogin(login);
                if (owner != null && owner != user) return reply(0, 44);
            }
            for (String field : new String[]{"first_name", "last_name", "email", "contact_number", "emergency_contact"}) {
                user.profile.addProperty(field, request.text(field).trim());
            }
            setCity(user, request.number("city_id"));
            byte[] picture = request.files.get("profile_image");
            if (picture != null && picture.length > 0) {
                pictures.put(user.id, picture);
                user.profile.addProperty("profile_image", "http://127.0.0.1:" + StandInServer.PORT + "/images/profile_" + user.id + ".jpg");
            }
            JsonObject reply = user.profile.deepCopy();
            reply.addProperty("status", 1);
            reply.addProperty("message_code", 41);
            return reply;
        });
        route("change-password", request -> {
            User user = request.user();
            if (!request.text("old_password").equals(user.password)) return reply(0, 45);
            if (request.text("new_password").length() < 6) return reply(0, 46);
            user.password = request.text("new_password");
            return reply(1, 47);
        });
        route("support-pages", request -> {
            request.user();
            JsonObject reply = reply(1, 48);
            reply.add("pages", StandInServer.list("home.support_pages"));
            return reply;
        });
        route("card-list", request -> cards(request.user(), 1, 49));
        route("add-card", request -> {
            User user = request.user();
            String number = request.text("card_number");
            int month = request.number("month"), year = request.number("year");
            java.time.YearMonth now = java.time.YearMonth.now();
            String problem = !number.matches("\\d{16}") ? "The card number must have 16 digits."
                    : month < 1 || month > 12 ? "The expiry month is not valid."
                    : java.time.YearMonth.of(year, month).isBefore(now) ? "The card has expired."
                    : !request.text("cvv").matches("\\d{3}") ? "The CVV must have 3 digits."
                    : request.text("holder_name").trim().isEmpty() ? "Enter the card holder's name." : null;
            if (problem != null) {
                JsonObject reply = reply(0, 51);
                reply.addProperty("message", problem);
                return reply;
            }
            JsonObject card = new JsonObject();
            card.addProperty("card_id", ++lastCardId);
            card.addProperty("card_number", "XXXXXXXXXXXX" + number.substring(12));
            card.addProperty("card_holder_name", request.text("holder_name").trim());
            card.addProperty("month", String.format("%02d", month));
            card.addProperty("year", String.valueOf(year));
            user.cards.add(card);
            JsonObject reply = card.deepCopy();
            reply.addProperty("status", 1);
            reply.addProperty("message_code", 50);
            reply.addProperty("message", "Card ending in " + number.substring(12) + " added.");
            return reply;
        });
        route("delete-card", request -> {
            User user = request.user();
            for (JsonElement card : user.cards) {
                if (card.getAsJsonObject().get("card_id").getAsInt() == request.number("card_id")) {
                    user.cards.remove(card);
                    return cards(user, 1, 52);
                }
            }
            return cards(user, 0, 53);
        });
        route("get-wallet-balance", request -> wallet(request.user(), 54));
        route("add-wallet-balance", request -> {
            User user = request.user();
            double amount = request.decimal("amount");
            if (amount <= 0) return reply(0, 56);
            if (!charge(user, 2, request.number("card_id"), amount, "")) return reply(0, 57);
            user.wallet += amount;
            record(user, amount, "Money added from card", 1);
            return wallet(user, 55);
        });
        route("wallet-transaction", request -> {
            User user = request.user();
            JsonArray newestFirst = new JsonArray();
            for (int i = user.transactions.size() - 1; i >= 0; i--) newestFirst.add(user.transactions.get(i));
            JsonObject reply = reply(1, newestFirst.size() == 0 ? 59 : 58);
            reply.add("transactions", newestFirst);
            return reply;
        });
    }

    /** The user's cards on file, as card-list and delete-card answer them. */
    private static JsonObject cards(User user, int status, int messageCode) {
        JsonObject reply = reply(status, messageCode);
        reply.add("card_list", user.cards.deepCopy());
        return reply;
    }

    /** The wallet's balance, as get-wallet-balance and add-wallet-balance answer it. */
    private static JsonObject wallet(User user, int messageCode) {
        JsonObject reply = reply(1, messageCode);
        reply.addProperty("wallet_balance", user.wallet);
        return reply;
    }

    /**
     * Takes a payment as the app names its types: 1 cash (paid to the driver or provider), 2 a card on file,
     * 3 the wallet, which is debited and keeps a transaction. False when the card is unknown or the wallet short.
     */
    public static boolean charge(User user, int paymentType, int cardId, double amount, String subject) {
        if (paymentType == 2) {
            for (JsonElement card : user.cards) {
                if (card.getAsJsonObject().get("card_id").getAsInt() == cardId) return true;
            }
            return false;
        }
        if (paymentType != 3) return paymentType == 1;
        if (user.wallet < amount) return false;
        user.wallet -= amount;
        record(user, amount, subject, 2);
        return true;
    }

    /** Keeps a wallet transaction: type 1 money in, 2 money out, with the balance it left. */
    static void record(User user, double amount, String subject, int type) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", user.transactions.size() + 1);
        transaction.addProperty("amount", amount);
        transaction.addProperty("subject", subject);
        transaction.addProperty("transaction_type", type);
        transaction.addProperty("remaining_balance", user.wallet);
        transaction.addProperty("date_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        user.transactions.add(transaction);
    }

    /**
     * What a promo code takes off an order of this amount in this category: discount_type 1 is a flat amount,
     * 2 a percentage, never more than the order. 0 for no code (id 0); -1 when the code is unknown, not for this
     * category or the order is below its minimum.
     */
    public static double discount(int promoCodeId, int categoryId, double amount) {
        if (promoCodeId == 0) return 0;
        JsonObject code = StandInServer.find("promo_codes", "promocode_id", promoCodeId);
        if (code == null || !code.getAsJsonArray("service_category_ids").contains(new JsonPrimitive(categoryId))
                || amount < code.get("min_order_amount").getAsDouble()) return -1;
        double off = code.get("discount_amount").getAsDouble();
        if (code.get("discount_type").getAsInt() == 2) off = Math.round(amount * off) / 100.0;
        return Math.min(off, amount);
    }

    /** The account whose email or contact number this is, or null. */
    static User byLogin(String login) {
        if (login.isEmpty()) return null;
        for (User user : users.values()) {
            if (user.get("email").equalsIgnoreCase(login) || user.get("contact_number").equals(login)) return user;
        }
        return null;
    }

    /** The account of a Google or Facebook sign-in, made on its first sign-in from what the provider gave. */
    private static User socialUser(StandInServer.Request request) {
        for (User user : users.values()) {
            if (request.text("login_id").equals(user.get("login_id"))) return user;
        }
        User user = new User(users.size() + 1);
        users.put(user.id, user);
        String[] names = request.text("name").split(" ", 2);
        user.profile.addProperty("first_name", names[0]);
        user.profile.addProperty("last_name", names.length > 1 ? names[1] : "");
        user.profile.addProperty("email", request.text("email"));
        user.profile.addProperty("contact_number", "");
        user.profile.addProperty("login_id", request.text("login_id"));
        user.profile.addProperty("login_type", request.text("login_type"));
        user.profile.addProperty("profile_image", request.text("profile_image"));
        user.profile.addProperty("referral_code", "FJ" + (1000 + user.id));
        user.profile.addProperty("user_verified", 0);
        return user;
    }

    static void setCity(User user, int cityId) {
        JsonObject city = StandInServer.find("cities", "city_id", cityId);
        if (city == null) return;
        JsonObject country = StandInServer.find("countries", "country_id", city.get("country_id").getAsInt());
        user.profile.addProperty("city_id", cityId);
        user.profile.addProperty("city_name", city.get("city_name").getAsString());
        user.profile.addProperty("country_id", country.get("country_id").getAsInt());
        user.profile.addProperty("country_name", country.get("country_name").getAsString());
    }

    /** Makes a new four-digit code and sends it to the user's phone (or mail, when there is no phone). */
    static void sendCode(User user) {
        user.otp = String.format("%04d", random.nextInt(10000));
        outbox.put(user.get("contact_number").isEmpty() ? user.get("email") : user.get("contact_number"), user.otp);
    }

    /** Issues a new token and answers with the whole profile, as login and register do. */
    static JsonObject session(User user, int messageCode) {
        user.accessToken = UUID.randomUUID().toString();
        user.profile.addProperty("access_token", user.accessToken);
        JsonObject reply = user.profile.deepCopy();
        reply.addProperty("status", 1);
        reply.addProperty("message_code", messageCode);
        return reply;
    }

    private static JsonObject list(String name, JsonArray items) {
        JsonObject reply = reply(1, 0);
        reply.add(name, items);
        return reply;
    }
}
