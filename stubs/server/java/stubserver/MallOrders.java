// Stand-in for the app's API server: the shop's delivery addresses and goods orders (paid with the buyer's score).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** api/v2/mall/addresses and api/v2/mall/orders (seeded as mallAddresses and mallOrders; the buyer's score is the user's integration). */
final class MallOrders {
    private MallOrders() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/mall/addresses", MallOrders::addresses);
        server.route("POST", "api/v2/mall/orders", MallOrders::buy);
        server.route("GET", "api/v2/mall/orders/{id}", MallOrders::show);
    }

    /** The caller's addresses, the default first. */
    private static Reply addresses(Req req) {
        long me = req.user().get("id").getAsLong();
        JsonArray out = new JsonArray();
        req.state.table("mallAddresses").stream().filter(a -> a.get("user_id").getAsLong() == me)
                .sorted((a, b) -> Boolean.compare(b.get("is_default").getAsBoolean(), a.get("is_default").getAsBoolean()))
                .forEach(out::add);
        return Reply.ok(out);
    }

    /** A refusal the app reads by its error_type. */
    private static Reply refuse(String errorType, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("error_type", errorType);
        return Reply.of(422, body);
    }

    /**
     * Buys quantity of the goods (commodity_id), sent to the caller's address (address_id). Refused when the address
     * is in the goods' remote_areas, or (unless is_orig_price) the quantity is outside order_min_qty/order_max_qty.
     * Without pay_method it is paid at once with score (the goods' score times the quantity; refused when the caller's
     * falls short); with a pay_method (Alipay_AopApp, WechatPay_App) the order waits for a payment that no service
     * here makes.
     */
    private static Reply buy(Req req) {
        JsonObject me = req.user();
        JsonObject body = req.body;
        JsonObject goods = req.state.find("commodities", body.has("commodity_id") ? body.get("commodity_id").getAsLong() : 0);
        if (goods == null || !goods.get("deleted_at").isJsonNull()) {
            throw new Fail(404, "商品不存在");
        }
        if (goods.get("user_id").getAsLong() == me.get("id").getAsLong()) {
            throw new Fail(422, "不能购买自己的商品");
        }
        JsonObject address = req.state.find("mallAddresses", body.has("address_id") ? body.get("address_id").getAsLong() : 0);
        if (address == null || address.get("user_id").getAsLong() != me.get("id").getAsLong()) {
            throw new Fail(422, "请选择收货地址");
        }
        if (goods.has("remote_areas") && goods.getAsJsonArray("remote_areas").contains(address.get("province"))) {
            return refuse("unsupported_area", "该地区不支持购买");
        }
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 1;
        boolean origin = body.has("is_orig_price") && !body.get("is_orig_price").isJsonNull() && body.get("is_orig_price").getAsBoolean();
        int min = number(goods, "order_min_qty");
        int max = number(goods, "order_max_qty");
        if (!origin && (min != 0 && quantity < min || max != 0 && quantity > max)) {
            return refuse("order_min_qty", "购买数量不符合要求");
        }
        String method = body.has("pay_method") && !body.get("pay_method").isJsonNull() ? body.get("pay_method").getAsString() : null;
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject order = new JsonObject();
        order.add("commodity_id", goods.get("id"));
        order.add("user_id", me.get("id"));
        order.add("address_id", address.get("id"));
        order.addProperty("quantity", quantity);
        order.addProperty("created_at", now);
        if (method == null) {
            long price = goods.get("score").getAsLong() * quantity;
            long score = me.has("integration") ? me.get("integration").getAsLong() : 0;
            if (score < price) {
                return refuse("score_not_enough", "金币不足");
            }
            me.addProperty("integration", score - price);
            order.addProperty("total_score", price);
            order.addProperty("pay_status", 2);
            goods.addProperty("orders_count", goods.get("orders_count").getAsLong() + quantity);
        } else {
            order.addProperty("pay_method", method);
            order.addProperty("total_score", 0);
            order.addProperty("pay_status", 1);
        }
        req.state.insert("mallOrders", order);
        return Reply.of(201, json(req, order));
    }

    /** The order as sent: with its goods, and for an order waiting for a pay service, what that service is given. */
    private static JsonObject json(Req req, JsonObject row) {
        JsonObject o = row.deepCopy();
        o.add("commodity", req.state.find("commodities", row.get("commodity_id").getAsLong()));
        if (row.get("pay_status").getAsInt() == 1) {
            JsonObject payData = new JsonObject();
            payData.addProperty("sign", "mall-order-" + row.get("id").getAsLong());
            o.add("pay_data", payData);
        }
        return o;
    }

    /** The caller's order; 404 for another's. */
    private static Reply show(Req req) {
        JsonObject order = req.state.find("mallOrders", req.id("id"));
        if (order == null || order.get("user_id").getAsLong() != req.user().get("id").getAsLong()) {
            throw new Fail(404, "订单不存在");
        }
        return Reply.ok(json(req, order));
    }

    private static int number(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
