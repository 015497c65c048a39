// Stand-in for the backend's store delivery endpoints (delivery/..., v2/delivery/...), answering from memory and the catalogue.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeliveryApi {

    /** Stores farther than this from the delivery place are not offered. */
    static final double RADIUS_KM = 15;
    static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Order statuses as the app names them (DS_ORDER_STATUS_n). */
    public static final int PENDING = 1, ACCEPTED = 2, REJECTED = 3, CANCELLED = 4, PREPARING = 5,
            READY = 6, PICKED_UP = 7, ON_THE_WAY = 8, DELIVERED = 9, FAILED = 10;
    /** The statuses that open a step of the tracking timeline: placed, store's answer, driver, pick-up, delivered. */
    static final List<Integer> STEPS = Arrays.asList(PENDING, ACCEPTED, REJECTED, CANCELLED, PREPARING, PICKED_UP,
            DELIVERED, FAILED);

    /** One placed order: what was posted, the sums computed for it, and its status history. */
    public static class Order {
        public int id;
        public String no;
        public AccountApi.User user;
        public JsonObject store;
        public int categoryId, paymentType, cardId, promoId;
        public Bill bill;
        public JsonObject address;
        public String schedule, additionalRequest, prescription = "", placedAt;
        public byte[] prescriptionFile;
        public int status = PENDING;
        /** [status, time] pairs, oldest first. */
        public final List<String[]> history = new ArrayList<>();
        public String driverName = "", cancelBy = "", cancelReason = "";
        public int ratingStatus;
        public double driverRating, storeRating;
        public String driverComment, storeComment;
    }

    /** The sums of one cart: items, store offer, promo code, delivery, packaging and tax. */
    public static class Bill {
        public JsonArray items = new JsonArray();
        public int count;
        public double itemCost, discount, promo, delivery, packaging, tax, total;
        public String promoName = "";
    }

    public static final Map<Integer, Order> orders = new LinkedHashMap<>();

    static void register() {
        route("delivery/store-list", request -> {
            request.user();
            double[] at = latLng(request.text("lat_long"));
            List<JsonObject> stores = near(at, request.number("service_category_id"));
            String type = request.text("filter_type");
            String key = request.text("filter_key");
            if (type.equals("relevance")) {
                Comparator<JsonObject> order;
                switch (key) {
                    case "rating": order = Comparator.comparingDouble(s -> -s.get("average_rating").getAsDouble()); break;
                    case "delivery_time": order = Comparator.comparingInt(s -> s.get("delivery_time").getAsInt()); break;
                    case "cost_low_to_high": order = Comparator.comparingDouble(s -> s.get("order_min_amount").getAsDouble()); break;
                    case "cost_high_to_low": order = Comparator.comparingDouble(s -> -s.get("order_min_amount").getAsDouble()); break;
                    default: throw new StandInServer.Refusal(0, 61);
                }
                stores.sort(order);
            } else if (type.equals("filter")) {
                stores.removeIf(store -> !matches(store, key));
            } else if (!type.equals("all")) {
                throw new StandInServer.Refusal(0, 61);
            }
            return storeList(stores);
        });
        route("delivery/search-store", request -> {
            request.user();
            String search = request.text("search").trim().toLowerCase();
            if (search.isEmpty()) return reply(0, 62);
            List<JsonObject> stores = near(latLng(request.text("lat_long")), request.number("service_category_id"));
            stores.removeIf(store -> !store.get("store_name").getAsString().toLowerCase().contains(search)
                    && !productNames(store).toLowerCase().contains(search));
            return storeList(stores);
        });
        route("delivery/store-product-category-list", request -> {
            request.user();
            JsonArray categories = new JsonArray();
            for (JsonElement item : StandInServer.list("delivery.product_categories")) {
                JsonObject category = item.getAsJsonObject();
                if (category.get("service_category_id").getAsInt() == request.number("service_category_id")) {
                    JsonObject entry = new JsonObject();
                    entry.add("product_category_id", category.get("product_category_id"));
                    entry.add("product_category_name", category.get("product_category_name"));
                    categories.add(entry);
                }
            }
            JsonObject reply = reply(1, 0);
            reply.add("product_category_list", categories);
            return reply;
        });
        route("v2/delivery/store-details", request -> {
            request.user();
            JsonObject store = store(request.number("store_id"));
            JsonObject reply = storeFields(store);
            reply.addProperty("status", 1);
            reply.addProperty("message_code", 0);
            JsonArray byCategory = new JsonArray();
            for (JsonElement item : StandInServer.list("delivery.product_categories")) {
                JsonObject category = item.getAsJsonObject();
                List<JsonObject> products = products(store, category.get("product_category_id").getAsInt(), "", false);
                if (products.isEmpty()) continue;
                JsonObject entry = new JsonObject();
                entry.add("category_id", category.get("product_category_id"));
                entry.add("category_name", category.get("product_category_name"));
                entry.addProperty("product_count", products.size());
                entry.addProperty("is_show_more", products.size() > 4);
                JsonArray shown = new JsonArray();
                for (JsonObject product : products.subList(0, Math.min(4, products.size()))) shown.add(product);
                entry.add("product_list", shown);
                byCategory.add(entry);
            }
            reply.add("category_wise_product_list", byCategory);
            return reply;
        });
        route("v2/delivery/store-product-list", request -> {
            request.user();
            List<JsonObject> products = products(store(request.number("store_id")), request.number("category_id"),
                    request.text("search").trim().toLowerCase(), request.number("filter_type") == 1);
            int perPage = Math.max(1, request.number("per_page"));
            int from = Math.max(0, (request.number("page") - 1) * perPage);
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(products.size(), from + perPage); i++) page.add(products.get(i));
            JsonObject reply = reply(1, 0);
            reply.add("product_list", page);
            return reply;
        });
        route("delivery/order-preview", request -> {
            request.user();
            JsonObject store = store(request.number("store_id"));
            Bill bill = bill(store, request, latLng(request.text("address_id")));
            JsonObject reply = reply(1, 0);
            reply.add("store_id", store.get("store_id"));
            reply.add("store_name", store.get("store_name"));
            reply.add("store_banner", store.get("store_banner"));
            reply.add("store_rating", store.get("average_rating"));
            reply.add("required_prescription", store.get("required_prescription"));
            reply.add("delivery_charge_type", store.get("delivery_charge_type"));
            reply.add("min_delivery_amount", store.get("min_delivery_amount"));
            reply.add("product_list", bill.items);
            costs(reply, bill);
            reply.addProperty("promocode_discount", bill.promo);
            // The amount a promo code applies to, under the name the app reads.
            reply.addProperty("apply_promocode_amountt", bill.itemCost - bill.discount);
            return reply;
        });
        route("delivery/store-place-order", request -> {
            AccountApi.User user = request.user();
            JsonObject store = store(request.number("store_id"));
            JsonObject address = JsonParser.parseString(request.text("address")).getAsJsonObject();
            double[] to = {address.get("lat").getAsDouble(), address.get("long").getAsDouble()};
            Bill bill = bill(store, request, to);
            if (bill.itemCost < store.get("order_min_amount").getAsDouble()) return reply(0, 64);
            byte[] prescription = request.files.get("prescription");
            if (store.get("required_prescription").getAsInt() == 1 && prescription == null) return reply(0, 65);
            Order order = new Order();
            order.id = orders.size() + 1;
            order.no = "DS" + (10000 + order.id);
            int paymentType = request.number("payment_type");
            if (!AccountApi.charge(user, paymentType, request.number("card_id"), bill.total, "Order #" + order.no)) {
                return reply(0, paymentType == 3 ? 110 : 66);
            }
            order.user = user;
            order.store = store;
            order.categoryId = request.number("service_category_id");
            order.paymentType = paymentType;
            order.cardId = request.number("card_id");
            order.promoId = request.number("promocode_id");
            order.bill = bill;
            order.address = address;
            order.schedule = request.text("schedule_date_time");
            order.additionalRequest = request.text("additional_request");
            if (prescription != null) {
                order.prescriptionFile = prescription;
                order.prescription = "http://127.0.0.1:" + StandInServer.PORT + "/uploads/prescription/" + order.no + ".jpg";
            }
            order.placedAt = now();
            order.history.add(new String[]{String.valueOf(PENDING), order.placedAt});
            orders.put(order.id, order);
            JsonObject reply = reply(1, 67);
            reply.addProperty("order_id", order.id);
            reply.addProperty("order_no", order.no);
            return reply;
        });
        route("delivery/track-order", request -> {
            Order order = order(request);
            JsonObject reply = reply(1, 0);
            reply.addProperty("order_id", order.id);
            reply.addProperty("order_no", order.no);
            reply.add("store_name", order.store.get("store_name"));
            reply.add("pickup_address", order.store.get("address"));
            reply.addProperty("pickup_lat_long", order.store.get("latitude").getAsString() + ","
                    + order.store.get("longitude").getAsString());
            reply.add("destination_address", order.address.get("address"));
            reply.addProperty("destination_lat_long", order.address.get("lat").getAsString() + ","
                    + order.address.get("long").getAsString());
            reply.addProperty("delivery_people_name", order.driverName);
            reply.addProperty("order_time", order.placedAt);
            reply.addProperty("total_items", order.bill.count);
            reply.addProperty("total_pay", order.bill.total);
            timeline(order, reply);
            return reply;
        });
        route("delivery/order-cancelled", request -> {
            Order order = order(request);
            if (order.status > ACCEPTED) return reply(0, 68);
            setStatus(order, CANCELLED);
            order.cancelBy = "user";
            order.cancelReason = "Cancelled by you";
            if (order.paymentType == 3) refund(order);
            JsonObject reply = reply(1, 69);
            reply.add("store_name", order.store.get("store_name"));
            timeline(order, reply);
            // The cancel reply names each step's status as a number.
            for (JsonElement step : reply.getAsJsonArray("order_status_list")) {
                JsonObject entry = step.getAsJsonObject();
                entry.addProperty("order_status", entry.get("order_status").getAsInt());
            }
            return reply;
        });
        route("delivery/order-details", request -> {
            Order order = order(request);
            Bill bill = order.bill;
            JsonObject reply = reply(1, 0);
            reply.addProperty("order_id", order.id);
            reply.addProperty("order_no", order.no);
            reply.addProperty("order_status", order.status);
            reply.add("store_id", order.store.get("store_id"));
            reply.add("store_name", order.store.get("store_name"));
            reply.add("store_image", order.store.get("store_banner"));
            reply.add("store_average_ratings", order.store.get("average_rating"));
            JsonObject category = category(order.categoryId);
            reply.add("category_name", category.get("service_category_name"));
            reply.add("category_icon", category.get("service_category_icon"));
            reply.add("delivery_address", order.address.get("address"));
            reply.add("flat_no", order.address.get("flat_no"));
            reply.add("landmark", order.address.get("landmark"));
            JsonArray items = new JsonArray();
            for (JsonElement element : bill.items) {
                JsonObject item = element.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.add("product_name", item.get("product_name"));
                line.add("product_quantity", item.get("product_quantity"));
                line.add("product_price_for_one", item.get("product_amount"));
                items.add(line);
            }
            reply.add("product_list", items);
            costs(reply, bill);
            reply.addProperty("refer_discount", 0);
            reply.addProperty("promo_code_discount", bill.promo);
            reply.addProperty("used_promo_code_name", bill.promoName);
            reply.addProperty("payment_type", order.paymentType);
            reply.addProperty("additional_request", order.additionalRequest);
            reply.addProperty("prescription", order.prescription);
            reply.addProperty("delivery_people_name", order.driverName);
            reply.addProperty("cancel_by", order.cancelBy);
            reply.addProperty("cancel_reason", order.cancelReason);
            reply.addProperty("user_rating_status", order.ratingStatus);
            return reply;
        });
        route("delivery/order-history", request -> {
            AccountApi.User user = request.user();
            JsonArray list = new JsonArray();
            List<Order> mine = new ArrayList<>(orders.values());
            for (int i = mine.size() - 1; i >= 0; i--) {
                Order order = mine.get(i);
                if (order.user != user) continue;
                JsonObject category = category(order.categoryId);
                JsonObject entry = new JsonObject();
                entry.addProperty("order_id", order.id);
                entry.addProperty("order_no", order.no);
                entry.addProperty("order_status", order.status);
                entry.addProperty("category_id", order.categoryId);
                entry.add("category_name", category.get("service_category_name"));
                entry.add("category_icon", category.get("service_category_icon"));
                entry.add("provider_name", order.store.get("store_name"));
                entry.addProperty("total_pay", order.bill.total);
                entry.addProperty("service_date", order.placedAt);
                entry.addProperty("service_time", order.placedAt.substring(11, 16));
                entry.add("delivery_address", order.address.get("address"));
                list.add(entry);
            }
            if (list.size() == 0) return reply(0, 70);
            JsonObject reply = reply(1, 0);
            reply.add("order_list", list);
            return reply;
        });
        route("delivery/order-rating", request -> {
            Order order = order(request);
            if (order.status != DELIVERED) return reply(0, 71);
            if (order.ratingStatus == 1) return reply(0, 72);
            order.driverRating = request.decimal("driver_rating");
            order.driverComment = request.text("driver_comment");
            order.storeRating = request.decimal("store_rating");
            order.storeComment = request.text("store_comment");
            order.ratingStatus = 1;
            if (order.storeRating > 0) {
                JsonObject store = order.store;
                int count = store.get("rating_count").getAsInt();
                double average = (store.get("average_rating").getAsDouble() * count + order.storeRating) / (count + 1);
                store.addProperty("rating_count", count + 1);
                store.addProperty("average_rating", Math.round(average * 10) / 10.0);
            }
            return reply(1, 73);
        });
    }

    /**
     * Moves an order on as the store and the delivery person's apps do: the store accepts or rejects it, a driver
     * takes it (and is named), picks it up and delivers it.
     */
    public static void advance(int orderId, int status, String driverName) {
        synchronized (StandInServer.class) {
            Order order = orders.get(orderId);
            if (driverName != null) order.driverName = driverName;
            if (status == REJECTED) {
                order.cancelBy = "store";
                order.cancelReason = "Rejected by the store";
                if (order.paymentType == 3) refund(order);
            }
            setStatus(order, status);
        }
    }

    static void setStatus(Order order, int status) {
        order.status = status;
        order.history.add(new String[]{String.valueOf(status), now()});
    }

    /** The tracking timeline: one step per status that opens one, with its time, and the current status. */
    static void timeline(Order order, JsonObject reply) {
        JsonArray steps = new JsonArray();
        for (String[] change : order.history) {
            if (!STEPS.contains(Integer.parseInt(change[0]))) continue;
            JsonObject step = new JsonObject();
            step.addProperty("order_status", change[0]);
            step.addProperty("update_status_time", change[1]);
            steps.add(step);
        }
        reply.add("order_status_list", steps);
        reply.addProperty("order_current_status", order.status);
        reply.addProperty("order_cancel_reject_title", order.status == REJECTED ? "Rejected by the store"
                : order.status == CANCELLED ? "Cancelled by you" : order.status == FAILED ? "Delivery failed" : "");
    }

    /** Gives a wallet payment back to the wallet, with its transaction. */
    static void refund(Order order) {
        AccountApi.User user = order.user;
        user.wallet += order.bill.total;
        AccountApi.record(user, order.bill.total, "Refund of order #" + order.no, 1);
    }

    /**
     * The bill of the posted cart (product_id_list and product_quantity_list, paired by position) delivered to
     * the given place: item cost, the store's offer when the cart reaches its minimum, the promo code on what is
     * left, the delivery charge of the store's type (1 flat, 2 free, 3 per km with a minimum), packaging and tax.
     */
    static Bill bill(JsonObject store, StandInServer.Request request, double[] to) {
        String[] ids = request.text("product_id_list").split(",");
        String[] counts = request.text("product_quantity_list").split(",");
        if (request.text("product_id_list").isEmpty() || ids.length != counts.length) {
            throw new StandInServer.Refusal(0, 63);
        }
        Bill bill = new Bill();
        for (int i = 0; i < ids.length; i++) {
            JsonObject product = StandInServer.find("delivery.products", "product_id", Integer.parseInt(ids[i].trim()));
            int count = Integer.parseInt(counts[i].trim());
            if (product == null || product.get("store_id").getAsInt() != store.get("store_id").getAsInt() || count < 1) {
                throw new StandInServer.Refusal(0, 63);
            }
            double amount = product.get("product_amount").getAsDouble();
            JsonObject item = new JsonObject();
            item.add("product_id", product.get("product_id"));
            item.add("product_name", product.get("product_name"));
            item.addProperty("product_quantity", count);
            item.addProperty("product_amount", amount);
            item.addProperty("product_discount", Math.max(0, product.get("discount_amount").getAsDouble() - amount) * count);
            bill.items.add(item);
            bill.count += count;
            bill.itemCost += amount * count;
        }
        if (store.get("offer_percentage").getAsDouble() > 0 && bill.itemCost >= store.get("offer_min_amount").getAsDouble()) {
            bill.discount = round(bill.itemCost * store.get("offer_percentage").getAsDouble() / 100);
        }
        int promoId = request.number("promocode_id");
        double promo = AccountApi.discount(promoId, store.get("service_category_id").getAsInt(), bill.itemCost - bill.discount);
        if (promo < 0) throw new StandInServer.Refusal(0, 11);
        bill.promo = promo;
        if (promoId != 0) {
            bill.promoName = StandInServer.find("promo_codes", "promocode_id", promoId).get("promocode_name").getAsString();
        }
        switch (store.get("delivery_charge_type").getAsInt()) {
            case 2: bill.delivery = 0; break;
            case 3: bill.delivery = round(Math.max(store.get("min_delivery_amount").getAsDouble(),
                    store.get("delivery_charges").getAsDouble() * MapsApi.km(position(store), to))); break;
            default: bill.delivery = store.get("delivery_charges").getAsDouble();
        }
        bill.packaging = store.get("packaging_charges").getAsDouble();
        bill.tax = round((bill.itemCost - bill.discount) * store.get("tax_in_percentage").getAsDouble() / 100);
        bill.total = round(bill.itemCost - bill.discount - bill.promo + bill.delivery + bill.packaging + bill.tax);
        return bill;
    }

    /** The order named by order_id, when it is the calling user's. */
    static Order order(StandInServer.Request request) {
        AccountApi.User user = request.user();
        Order order = orders.get(request.number("order_id"));
        if (order == null || order.user != user) throw new StandInServer.Refusal(0, 60);
        return order;
    }

    static JsonObject store(int id) {
        JsonObject store = StandInServer.find("delivery.stores", "store_id", id);
        if (store == null) throw new StandInServer.Refusal(0, 60);
        return store;
    }

    static JsonObject category(int id) {
        JsonObject category = StandInServer.find("delivery.service_categories", "service_category_id", id);
        return category != null ? category : new JsonObject();
    }

    /** The stores of a service category within the radius of a place, nearest first. */
    static List<JsonObject> near(double[] at, int categoryId) {
        return MapsApi.near(StandInServer.list("delivery.stores"), at, RADIUS_KM, DeliveryApi::position,
                store -> store.get("service_category_id").getAsInt() == categoryId);
    }

    /** Whether a store passes every part of a filter key: "open_now", "with_offers", and any of the product category ids. */
    static boolean matches(JsonObject store, String key) {
        boolean anyCategory = false, inCategory = false;
        for (String part : key.split(",")) {
            if (part.isEmpty()) continue;
            if (part.equals("open_now")) {
                if (!isOpen(store)) return false;
            } else if (part.equals("with_offers")) {
                if (store.get("offer").getAsString().isEmpty()) return false;
            } else {
                anyCategory = true;
                if (!products(store, Integer.parseInt(part), "", false).isEmpty()) inCategory = true;
            }
        }
        return !anyCategory || inCategory;
    }

    static boolean isOpen(JsonObject store) {
        LocalTime time = LocalTime.now(ZONE);
        return !time.isBefore(LocalTime.parse(store.get("open_time").getAsString()))
                && time.isBefore(LocalTime.parse(store.get("close_time").getAsString()));
    }

    /** A store's products of one category (0 for all), whose names contain the search, veg only if asked. */
    static List<JsonObject> products(JsonObject store, int categoryId, String search, boolean vegOnly) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement item : StandInServer.list("delivery.products")) {
            JsonObject product = item.getAsJsonObject();
            if (product.get("store_id").getAsInt() != store.get("store_id").getAsInt()) continue;
            if (categoryId != 0 && product.get("product_category_id").getAsInt() != categoryId) continue;
            if (!product.get("product_name").getAsString().toLowerCase().contains(search)) continue;
            if (vegOnly && product.get("food_type").getAsInt() != 1) continue;
            products.add(product);
        }
        return products;
    }

    /** The names of the product categories a store sells, comma-joined. */
    static String productCategories(JsonObject store) {
        StringBuilder names = new StringBuilder();
        for (JsonElement item : StandInServer.list("delivery.product_categories")) {
            JsonObject category = item.getAsJsonObject();
            if (products(store, category.get("product_category_id").getAsInt(), "", false).isEmpty()) continue;
            if (names.length() > 0) names.append(',');
            names.append(category.get("product_category_name").getAsString());
        }
        return names.toString();
    }

    static String productNames(JsonObject store) {
        StringBuilder names = new StringBuilder(productCategories(store));
        for (JsonObject product : products(store, 0, "", false)) names.append(',').append(product.get("product_name").getAsString());
        return names.toString();
    }

    static JsonObject storeList(List<JsonObject> stores) {
        JsonArray list = new JsonArray();
        for (JsonObject store : stores) {
            JsonObject entry = new JsonObject();
            entry.add("store_id", store.get("store_id"));
            entry.add("store_name", store.get("store_name"));
            entry.add("store_banner", store.get("store_banner"));
            entry.addProperty("store_status", isOpen(store) ? 1 : 0);
            entry.addProperty("store_products", productCategories(store));
            entry.add("offer", store.get("offer"));
            entry.add("average_ratings", store.get("average_rating"));
            entry.add("order_min_amount", store.get("order_min_amount"));
            entry.add("order_delivery_time", store.get("delivery_time"));
            entry.add("delivery_charge_type", store.get("delivery_charge_type"));
            entry.add("min_delivery_amount", store.get("delivery_charge_type").getAsInt() == 3
                    ? store.get("min_delivery_amount") : store.get("delivery_charges"));
            list.add(entry);
        }
        if (list.size() == 0) return reply(0, 70);
        JsonObject reply = reply(1, 0);
        reply.addProperty("no_of_store", list.size());
        reply.add("store_list", list);
        return reply;
    }

    /** The store's own fields under the names StoreDetailsPojo reads. */
    static JsonObject storeFields(JsonObject store) {
        JsonObject reply = new JsonObject();
        for (String field : new String[]{"store_id", "store_name", "store_banner", "address", "description", "latitude",
                "longitude", "open_time", "close_time", "delivery_time", "order_min_amount", "min_purchase_amt", "offer",
                "offer_percentage", "offer_min_amount", "delivery_charges", "packaging_charges", "tax_in_percentage"}) {
            reply.add(field, store.get(field));
        }
        reply.add("average_rating", store.get("average_rating"));
        reply.addProperty("store_status", isOpen(store) ? 1 : 0);
        reply.addProperty("product_category", productCategories(store));
        reply.add("carts_selected_store_cate_id", store.get("service_category_id"));
        return reply;
    }

    /** The costs of a bill under the names order-preview and order-details share. */
    static void costs(JsonObject reply, Bill bill) {
        reply.addProperty("total_item_cost", bill.itemCost);
        reply.addProperty("discount_cost", bill.discount);
        reply.addProperty("delivery_cost", bill.delivery);
        reply.addProperty("packaging_cost", bill.packaging);
        reply.addProperty("tax_cost", bill.tax);
        reply.addProperty("total_pay", bill.total);
    }

    static double[] position(JsonObject store) {
        return new double[]{store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble()};
    }

    static double[] latLng(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) throw new StandInServer.Refusal(0, 60);
        return MapsApi.point(text);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }
}
