// Stand-in for the app's API server: the goods orders as the seller and the buyer list them, their totals, shipping
// them with an express company, and the shipments' tracks.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/mall/orders (list, totals, the seller's or buyer's deletion), api/v2/mall/expresses (seeded as
 * mallExpresses: order_id, company_id, number, track [{content, time, status}] oldest first) and api/v2/kd100/companies
 * (seeded as expressCompanies: name, is_popular, usages_count).
 */
final class MallExpresses {
    private MallExpresses() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/mall/orders", MallExpresses::orders);
        server.route("GET", "api/v2/mall/orders-amount-statistic", MallExpresses::statistic);
        server.route("PATCH", "api/v2/mall/orders/{id}", MallExpresses::update);
        server.route("POST", "api/v2/mall/expresses", MallExpresses::ship);
        server.route("GET", "api/v2/mall/expresses/{id}", req -> Reply.ok(expressJson(req, express(req))));
        server.route("DELETE", "api/v2/mall/expresses/{id}", MallExpresses::delete);
        server.route("GET", "api/v2/kd100/companies", MallExpresses::companies);
    }

    private static long seller(Req req, JsonObject order) {
        return req.state.find("commodities", order.get("commodity_id").getAsLong()).get("user_id").getAsLong();
    }

    /**
     * role user (the caller's orders) or shopkeeper (the orders of the caller's goods), less those that side deleted;
     * pay_status (comma separated), start_date and end_date (of created_at, "yyyy-MM-dd", inclusive).
     */
    private static List<JsonObject> filtered(Req req) {
        long me = req.user().get("id").getAsLong();
        boolean shop = "shopkeeper".equals(req.query("role"));
        String start = req.query("start_date");
        String end = req.query("end_date");
        List<String> status = req.query("pay_status") == null || req.query("pay_status").isEmpty() ? null
                : Arrays.asList(req.query("pay_status").split(","));
        return req.state.table("mallOrders").stream()
                .filter(o -> shop ? seller(req, o) == me && !o.has("shop_deleted_at")
                        : o.get("user_id").getAsLong() == me && !o.has("user_deleted_at"))
                .filter(o -> status == null || status.contains(o.get("pay_status").getAsString()))
                .filter(o -> start == null || start.isEmpty() || !o.has("created_at")
                        || o.get("created_at").getAsString().substring(0, 10).compareTo(start) >= 0)
                .filter(o -> end == null || end.isEmpty() || !o.has("created_at")
                        || o.get("created_at").getAsString().substring(0, 10).compareTo(end) <= 0)
                .collect(Collectors.toList());
    }

    /** The orders filtered as above; newest first, paged by after and limit. */
    private static Reply orders(Req req) {
        JsonArray out = new JsonArray();
        State.page(filtered(req), req).forEach(o -> out.add(json(req, o.getAsJsonObject())));
        return Reply.ok(out);
    }

    /** The totals of the orders filtered as above: one row with total_score, total_amount and the goods sold. */
    private static Reply statistic(Req req) {
        long score = 0;
        long quantity = 0;
        for (JsonObject o : filtered(req)) {
            score += o.has("total_score") ? o.get("total_score").getAsLong() : 0;
            quantity += o.has("quantity") ? o.get("quantity").getAsLong() : 1;
        }
        JsonObject row = new JsonObject();
        row.addProperty("total_score", String.valueOf(score));
        row.addProperty("total_amount", "0");
        row.addProperty("commodity", String.valueOf(quantity));
        JsonArray out = new JsonArray();
        out.add(row);
        return Reply.ok(out);
    }

    /** The order with its goods, buyer, latest shipment and whether the buyer commented on it (a feed of the order). */
    private static JsonObject json(Req req, JsonObject order) {
        JsonObject out = order.deepCopy();
        JsonObject goods = req.state.find("commodities", order.get("commodity_id").getAsLong()).deepCopy();
        goods.remove("liked_user_ids");
        out.add("commodity", goods);
        JsonObject buyer = req.state.find("users", order.get("user_id").getAsLong());
        out.add("user", buyer == null ? null : Users.json(req, buyer));
        req.state.table("mallExpresses").stream().filter(e -> e.get("order_id").equals(order.get("id")))
                .max(Comparator.comparingLong(e -> e.get("id").getAsLong()))
                .ifPresent(e -> out.add("express", expressJson(req, e)));
        out.addProperty("commented", req.state.table("feeds").stream()
                .anyMatch(f -> f.has("mall_order_id") && f.get("mall_order_id").equals(order.get("id"))));
        return out;
    }

    /** Form fields user_deleted and shop_deleted (1: gone from that side's list), user_remark, shop_remark. */
    private static Reply update(Req req) {
        JsonObject order = req.state.find("mallOrders", req.id("id"));
        long me = req.user().get("id").getAsLong();
        boolean buyer = order != null && order.get("user_id").getAsLong() == me;
        boolean shop = order != null && seller(req, order) == me;
        if (!buyer && !shop) {
            throw new Fail(404, "订单不存在");
        }
        for (String side : new String[]{"user", "shop"}) {
            if (side.equals("user") ? !buyer : !shop) {
                continue;
            }
            if ("1".equals(req.field(side + "_deleted"))) {
                order.addProperty(side + "_deleted_at", now());
            }
            if (req.field(side + "_remark") != null) {
                order.addProperty(side + "_remark", req.field(side + "_remark"));
            }
        }
        return Reply.ok(json(req, order));
    }

    /** The seller ships a paid order (order_id) with an express company (company_id) and its number. */
    private static Reply ship(Req req) {
        JsonObject order = req.state.find("mallOrders", req.body.has("order_id") ? req.body.get("order_id").getAsLong() : 0);
        if (order == null || seller(req, order) != req.user().get("id").getAsLong()) {
            throw new Fail(404, "订单不存在");
        }
        if (order.get("pay_status").getAsInt() != 2) {
            throw new Fail(422, "订单未支付");
        }
        JsonObject company = req.state.find("expressCompanies", req.body.has("company_id") ? req.body.get("company_id").getAsLong() : 0);
        String number = req.field("number");
        if (company == null || number == null || number.trim().isEmpty()) {
            throw new Fail(422, "请填写快递公司和单号");
        }
        company.addProperty("usages_count", company.get("usages_count").getAsLong() + 1);
        JsonObject express = new JsonObject();
        express.add("order_id", order.get("id"));
        express.add("company_id", company.get("id"));
        express.addProperty("number", number.trim());
        JsonArray track = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("content", "卖家已发货，" + company.get("name").getAsString() + " " + number.trim());
        step.addProperty("time", now());
        step.addProperty("status", 0);
        track.add(step);
        express.add("track", track);
        req.state.insert("mallExpresses", express);
        return Reply.of(201, expressJson(req, express));
    }

    private static JsonObject express(Req req) {
        JsonObject express = req.state.find("mallExpresses", req.id("id"));
        JsonObject order = express == null ? null : req.state.find("mallOrders", express.get("order_id").getAsLong());
        long me = req.user().get("id").getAsLong();
        if (order == null || order.get("user_id").getAsLong() != me && seller(req, order) != me) {
            throw new Fail(404, "物流信息不存在");
        }
        return express;
    }

    /** The shipment with its company and its track newest first (data). */
    private static JsonObject expressJson(Req req, JsonObject express) {
        JsonObject out = express.deepCopy();
        out.remove("track");
        out.add("company", req.state.find("expressCompanies", express.get("company_id").getAsLong()));
        JsonArray data = new JsonArray();
        JsonArray track = express.getAsJsonArray("track");
        for (int i = track.size() - 1; i >= 0; i--) {
            data.add(track.get(i));
        }
        out.add("data", data);
        return out;
    }

    /** The seller deletes the shipment: the order is no longer shipped. */
    private static Reply delete(Req req) {
        JsonObject express = express(req);
        if (seller(req, req.state.find("mallOrders", express.get("order_id").getAsLong())) != req.user().get("id").getAsLong()) {
            throw new Fail(403, "无权操作");
        }
        req.state.table("mallExpresses").remove(express);
        return Reply.of(204, new JsonObject());
    }

    /**
     * The express companies: is_popular=1 the hot ones, keyword (in the name); order "usages_count desc" the most used
     * first (else by id); offset and limit (default 15).
     */
    private static Reply companies(Req req) {
        String keyword = req.query("keyword");
        boolean hot = "1".equals(req.query("is_popular"));
        Comparator<JsonObject> order = "usages_count desc".equals(req.query("order"))
                ? Comparator.comparingLong((JsonObject c) -> c.get("usages_count").getAsLong()).reversed()
                : Comparator.comparingLong((JsonObject c) -> c.get("id").getAsLong());
        int offset = req.query("offset") == null ? 0 : Integer.parseInt(req.query("offset"));
        int limit = req.query("limit") == null ? 15 : Integer.parseInt(req.query("limit"));
        JsonArray out = new JsonArray();
        req.state.table("expressCompanies").stream()
                .filter(c -> !hot || c.get("is_popular").getAsInt() == 1)
                .filter(c -> keyword == null || keyword.isEmpty() || c.get("name").getAsString().contains(keyword))
                .sorted(order).skip(offset).limit(limit).forEach(out::add);
        return Reply.ok(out);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
