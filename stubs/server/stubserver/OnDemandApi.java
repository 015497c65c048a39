// Stand-in for the backend's on-demand service endpoints (on-demand/...), answering from memory and the catalogue.
package stubserver;

import static stubserver.StandInServer.reply;
import static stubserver.StandInServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OnDemandApi {

    /**
     * The orders placed, by id: the fields order-details answers with, plus "user_id", "service_category_id",
     * "card_id", "remark" and "user_rating". Statuses as the app names them: 1 pending ... 9 completed.
     */
    public static final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    static void register() {
        route("on-demand/category-list", request -> {
            request.user();
            JsonArray categories = new JsonArray();
            for (JsonElement category : StandInServer.list("on_demand.categories")) {
                if (category.getAsJsonObject().get("service_category_id").getAsInt() == request.number("service_category_id")) {
                    categories.add(category);
                }
            }
            JsonObject reply = reply(1, 60);
            reply.add("category_list", categories);
            return reply;
        });
        route("on-demand/provider-list", request -> {
            request.user();
            double[] at = MapsApi.point(request.text("lat_long"));
            double radius = StandInServer.catalogue.getAsJsonObject("on_demand").get("radius_km").getAsDouble();
            int subCategoryId = request.number("sub_category_id");
            JsonArray providers = new JsonArray();
            for (JsonObject provider : MapsApi.near(StandInServer.list("on_demand.providers"), at, radius, MapsApi::at,
                    provider -> provider.getAsJsonArray("category_ids").contains(new JsonPrimitive(subCategoryId)))) {
                double km = MapsApi.km(at, MapsApi.at(provider));
                JsonObject item = new JsonObject();
                item.addProperty("provider_id", provider.get("provider_id").getAsInt());
                item.addProperty("provider_name", provider.get("provider_name").getAsString());
                item.addProperty("provider_profile_image", provider.get("provider_profile_image").getAsString());
                item.addProperty("provider_gender", provider.get("provider_gender").getAsInt());
                item.addProperty("average_rating", averageRating(provider));
                item.addProperty("num_of_rating", ratingCount(provider));
                item.addProperty("total_completed_order", completedOrders(provider));
                item.addProperty("distance", String.format(Locale.ENGLISH, "%.1f km", km));
                JsonArray packages = new JsonArray();
                for (JsonObject pkg : packagesOf(provider.get("provider_id").getAsInt())) {
                    if (pkg.get("category_id").getAsInt() != subCategoryId) continue;
                    JsonObject line = new JsonObject();
                    line.addProperty("package_name", pkg.get("name").getAsString());
                    line.addProperty("package_price", pkg.get("price").getAsDouble());
                    packages.add(line);
                }
                item.add("package_list", packages);
                providers.add(item);
            }
            JsonObject reply = reply(1, 61);
            reply.add("provider_list", providers);
            return reply;
        });
        route("on-demand/provider-package-list", request -> {
            request.user();
            int serviceCategoryId = request.number("service_category_id");
            Map<Integer, JsonArray> byCategory = new LinkedHashMap<>();
            for (JsonObject pkg : packagesOf(request.number("provider_id"))) {
                JsonObject category = StandInServer.find("on_demand.categories", "category_id", pkg.get("category_id").getAsInt());
                if (category.get("service_category_id").getAsInt() != serviceCategoryId) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", pkg.get("id").getAsInt());
                item.addProperty("name", pkg.get("name").getAsString());
                item.addProperty("price", pkg.get("price").getAsDouble());
                byCategory.computeIfAbsent(category.get("category_id").getAsInt(), id -> new JsonArray()).add(item);
            }
            JsonArray groups = new JsonArray();
            for (Map.Entry<Integer, JsonArray> entry : byCategory.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("category_name", StandInServer.find("on_demand.categories", "category_id", entry.getKey())
                        .get("category_name").getAsString());
                group.add("category_package_list", entry.getValue());
                groups.add(group);
            }
            if (groups.size() == 0) return reply(0, 64);
            JsonObject reply = reply(1, 62);
            reply.add("package_list", groups);
            return reply;
        });
        route("on-demand/order-preview", request -> {
            request.user();
            JsonObject order = price(request);
            order.addProperty("discount", 0);
            order.addProperty("total_pay", order.get("sub_total").getAsDouble() + order.get("tax").getAsDouble());
            JsonObject address = JsonParser.parseString(request.text("address")).getAsJsonObject();
            order.addProperty("delivery_address", text(address, "flat_no") + ", " + text(address, "landmark") + ", "
                    + text(address, "address"));
            JsonObject reply = reply(1, 63);
            for (Map.Entry<String, JsonElement> field : order.entrySet()) reply.add(field.getKey(), field.getValue());
            return reply;
        });
        route("on-demand/place-order", request -> {
            AccountApi.User user = request.user();
            JsonObject order = price(request);
            String time = request.text("schedule_date_time");
            if (!time.isEmpty()) {
                Date when;
                try {
                    when = DATE_TIME.parse(time);
                } catch (ParseException e) {
                    return reply(0, 67);
                }
                if (when.getTime() <= System.currentTimeMillis() + 3600_000L) return reply(0, 67);
            } else {
                time = DATE_TIME.format(new Date());
            }
            int serviceCategoryId = request.number("service_category_id");
            double amount = order.get("sub_total").getAsDouble() + order.get("tax").getAsDouble();
            double discount = AccountApi.discount(request.number("promocode_id"), serviceCategoryId, amount);
            if (discount < 0) return reply(0, 11);
            double total = amount - discount;
            int orderId = orders.size() + 1;
            int paymentType = request.number("payment_type");
            if (paymentType < 1 || paymentType > 3) return reply(0, 77);
            if (paymentType == 3 && !AccountApi.charge(user, 3, 0, total, "Order OD" + (1000 + orderId))) return reply(0, 110);
            JsonObject address = JsonParser.parseString(request.text("address")).getAsJsonObject();
            order.addProperty("order_id", orderId);
            order.addProperty("order_no", "OD" + (1000 + orderId));
            order.addProperty("user_id", user.id);
            order.addProperty("service_category_id", serviceCategoryId);
            order.addProperty("delivery_address", text(address, "address"));
            order.addProperty("flat_no", text(address, "flat_no"));
            order.addProperty("landmark", text(address, "landmark"));
            order.addProperty("service_date_time", time);
            order.addProperty("discount", discount);
            order.addProperty("refer_discount", 0);
            order.addProperty("tip", 0);
            order.addProperty("total_pay", total);
            order.addProperty("order_status", 1);
            order.addProperty("order_payment_type", paymentType);
            order.addProperty("order_payment_status", paymentType == 3 ? 1 : 0);
            order.addProperty("user_rating_status", 0);
            order.addProperty("remark", request.text("remark"));
            order.addProperty("promocode_id", request.number("promocode_id"));
            orders.put(orderId, order);
            JsonObject reply = reply(1, 66);
            reply.addProperty("order_id", orderId);
            reply.addProperty("order_no", order.get("order_no").getAsString());
            reply.addProperty("total_pay", total);
            return reply;
        });
        route("on-demand/order-details", request -> detail(order(request), 69));
        route("on-demand/order-history", request -> {
            AccountApi.User user = request.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : orders.values()) {
                if (order.get("user_id").getAsInt() != user.id) continue;
                JsonObject service = StandInServer.find("on_demand.services", "service_category_id",
                        order.get("service_category_id").getAsInt());
                String when = order.get("service_date_time").getAsString();
                JsonObject item = new JsonObject();
                item.addProperty("order_id", order.get("order_id").getAsInt());
                item.addProperty("order_no", order.get("order_no").getAsString());
                item.addProperty("category_id", service.get("service_category_id").getAsInt());
                item.addProperty("category_name", service.get("category_name").getAsString());
                item.addProperty("category_icon", service.get("category_icon").getAsString());
                item.addProperty("provider_name", order.get("provider_name").getAsString());
                item.addProperty("delivery_address", order.get("delivery_address").getAsString());
                item.addProperty("total_pay", order.get("total_pay").getAsDouble());
                item.addProperty("service_date", when);
                item.addProperty("service_time", when.substring(11, 16));
                item.addProperty("order_status", order.get("order_status").getAsInt());
                list.add(0, item);
            }
            JsonObject reply = reply(1, 70);
            JsonArray orderList = new JsonArray();
            for (JsonObject item : list) orderList.add(item);
            reply.add("order_list", orderList);
            return reply;
        });
        route("on-demand/add-order-remark", request -> {
            JsonObject order = order(request);
            order.addProperty("remark", request.text("remark"));
            return reply(1, 71);
        });
        route("on-demand/order-rating", request -> {
            JsonObject order = order(request);
            double rating = request.decimal("rating");
            if (order.get("order_status").getAsInt() != 9 || order.get("user_rating_status").getAsInt() != 0
                    || rating < 1 || rating > 5) {
                return reply(0, 73);
            }
            order.addProperty("user_rating_status", 1);
            order.addProperty("user_rating", rating);
            order.addProperty("user_comment", request.text("comment"));
            return reply(1, 72);
        });
        route("on-demand/add-tip", request -> {
            JsonObject order = order(request);
            double tip;
            try {
                tip = Double.parseDouble(request.text("tip"));
            } catch (NumberFormatException e) {
                return reply(0, 75);
            }
            if (tip <= 0 || order.get("order_status").getAsInt() != 9) return reply(0, 75);
            if (order.get("order_payment_status").getAsInt() == 1) {
                int paymentType = order.get("order_payment_type").getAsInt();
                int cardId = order.has("card_id") ? order.get("card_id").getAsInt() : 0;
                if (!AccountApi.charge(request.user(), paymentType, cardId, tip, "Tip for " + order.get("order_no").getAsString())) {
                    return reply(0, paymentType == 3 ? 110 : 78);
                }
            }
            order.addProperty("tip", order.get("tip").getAsDouble() + tip);
            order.addProperty("total_pay", order.get("total_pay").getAsDouble() + tip);
            return detail(order, 74);
        });
        route("on-demand/order-payment", request -> {
            JsonObject order = order(request);
            if (order.get("order_status").getAsInt() != 9 || order.get("order_payment_status").getAsInt() != 0) {
                return reply(0, 77);
            }
            int paymentType = request.number("payment_type");
            if (!AccountApi.charge(request.user(), paymentType, request.number("card_id"), order.get("total_pay").getAsDouble(),
                    "Order " + order.get("order_no").getAsString())) {
                return reply(0, paymentType == 3 ? 110 : 78);
            }
            order.addProperty("order_payment_status", 1);
            order.addProperty("order_payment_type", paymentType);
            order.addProperty("card_id", request.number("card_id"));
            return reply(1, 76);
        });
    }

    /**
     * The lines, sub-total and tax of the packages asked for: provider_id, package_id_list ("12,15") and
     * package_quantity_list ("2,1"), each package the provider's own and each quantity at least one.
     */
    private static JsonObject price(StandInServer.Request request) {
        JsonObject provider = StandInServer.find("on_demand.providers", "provider_id", request.number("provider_id"));
        JsonObject service = StandInServer.find("on_demand.services", "service_category_id", request.number("service_category_id"));
        if (provider == null || service == null) throw new StandInServer.Refusal(0, 64);
        String[] ids = request.text("package_id_list").split(",");
        String[] quantities = request.text("package_quantity_list").split(",");
        if (ids[0].isEmpty() || ids.length != quantities.length) throw new StandInServer.Refusal(0, 65);
        Map<String, JsonArray> lines = new LinkedHashMap<>();
        double subTotal = 0;
        for (int i = 0; i < ids.length; i++) {
            JsonObject pkg = StandInServer.find("on_demand.packages", "id", Integer.parseInt(ids[i].trim()));
            int quantity = Integer.parseInt(quantities[i].trim());
            if (pkg == null || pkg.get("provider_id").getAsInt() != provider.get("provider_id").getAsInt() || quantity < 1) {
                throw new StandInServer.Refusal(0, 65);
            }
            String subCategory = StandInServer.find("on_demand.categories", "category_id", pkg.get("category_id").getAsInt())
                    .get("category_name").getAsString();
            JsonObject line = new JsonObject();
            line.addProperty("package_name", pkg.get("name").getAsString());
            line.addProperty("sub_category_name", subCategory);
            line.addProperty("price_for_one", pkg.get("price").getAsDouble());
            line.addProperty("num_of_items", quantity);
            lines.computeIfAbsent(subCategory, name -> new JsonArray()).add(line);
            subTotal += pkg.get("price").getAsDouble() * quantity;
        }
        JsonArray packageList = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : lines.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("sub_category_name", entry.getKey());
            group.add("item_list", entry.getValue());
            packageList.add(group);
        }
        JsonObject address = JsonParser.parseString(request.text("address")).getAsJsonObject();
        double km = MapsApi.km(new double[]{Double.parseDouble(text(address, "lat")), Double.parseDouble(text(address, "long"))},
                MapsApi.at(provider));
        double taxPercent = StandInServer.catalogue.getAsJsonObject("on_demand").get("tax_percent").getAsDouble();
        JsonObject order = new JsonObject();
        order.addProperty("category_name", service.get("category_name").getAsString());
        order.addProperty("category_icon", service.get("category_icon").getAsString());
        order.addProperty("provider_id", provider.get("provider_id").getAsInt());
        order.addProperty("provider_name", provider.get("provider_name").getAsString());
        order.addProperty("provider_profile_image", provider.get("provider_profile_image").getAsString());
        order.addProperty("distance", String.format(Locale.ENGLISH, "%.1f km", km));
        order.add("package_list", packageList);
        order.addProperty("sub_total", subTotal);
        order.addProperty("tax", Math.round(subTotal * taxPercent) / 100.0);
        return order;
    }

    /** The order that order_id names, once the token is checked and the order is the user's; else status 0. */
    private static JsonObject order(StandInServer.Request request) {
        AccountApi.User user = request.user();
        JsonObject order = orders.get(request.number("order_id"));
        if (order == null || order.get("user_id").getAsInt() != user.id) throw new StandInServer.Refusal(0, 68);
        return order;
    }

    /** The order as order-details shows it: its fields, the provider's rating now and a whole discount. */
    private static JsonObject detail(JsonObject order, int messageCode) {
        JsonObject reply = order.deepCopy();
        JsonObject provider = StandInServer.find("on_demand.providers", "provider_id", order.get("provider_id").getAsInt());
        reply.addProperty("provider_rating", averageRating(provider));
        reply.addProperty("discount", Math.round(order.get("discount").getAsDouble()));
        reply.addProperty("status", 1);
        reply.addProperty("message_code", messageCode);
        return reply;
    }

    private static List<JsonObject> packagesOf(int providerId) {
        List<JsonObject> packages = new ArrayList<>();
        for (JsonElement pkg : StandInServer.list("on_demand.packages")) {
            if (pkg.getAsJsonObject().get("provider_id").getAsInt() == providerId) packages.add(pkg.getAsJsonObject());
        }
        return packages;
    }

    /** The catalogue's ratings of the provider together with those users have given since. */
    private static int ratingCount(JsonObject provider) {
        int count = provider.get("rating_count").getAsInt();
        for (JsonObject order : orders.values()) {
            if (order.has("user_rating") && order.get("provider_id").getAsInt() == provider.get("provider_id").getAsInt()) count++;
        }
        return count;
    }

    private static double averageRating(JsonObject provider) {
        double sum = provider.get("rating_sum").getAsDouble();
        for (JsonObject order : orders.values()) {
            if (order.has("user_rating") && order.get("provider_id").getAsInt() == provider.get("provider_id").getAsInt()) {
                sum += order.get("user_rating").getAsDouble();
            }
        }
        int count = ratingCount(provider);
        return count == 0 ? 0 : Math.round(sum * 10 / count) / 10.0;
    }

    private static int completedOrders(JsonObject provider) {
        int count = provider.get("completed_orders").getAsInt();
        for (JsonObject order : orders.values()) {
            if (order.get("order_status").getAsInt() == 9
                    && order.get("provider_id").getAsInt() == provider.get("provider_id").getAsInt()) count++;
        }
        return count;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
