// Stand-in for the app's API server: the VIP paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** api/v2/vip/*: the plans (seeded as vipPlans), orders paid through Alipay or WeChat, upgrades paid from the balance. */
final class Vip {
    /** The VIP types from the lowest up. */
    private static final List<String> LEVELS = Arrays.asList("junior", "middle");

    private Vip() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/vip/config", Vip::config);
        server.route("POST", "api/v2/vip/orders/{channel}", Vip::order);
        server.route("PUT", "api/v2/vip/upgrade", Vip::upgrade);
    }

    /** The user's VIP type (null when none) and the plans on offer. */
    private static Reply config(Req req) {
        JsonObject out = new JsonObject();
        out.add("vip_type", req.user().get("vip"));
        JsonArray plans = new JsonArray();
        req.state.table("vipPlans").forEach(plans::add);
        out.add("plans", plans);
        return Reply.ok(out);
    }

    private static JsonObject plan(Req req, String type, int costType) {
        for (JsonObject p : req.state.table("vipPlans")) {
            if (p.get("type").getAsString().equals(type) && p.get("cost_type").getAsInt() == costType) {
                return p;
            }
        }
        throw new Fail(422, "会员类型不存在");
    }

    /** An order waiting for its payment through the channel (alipay or wechat); the user becomes VIP only once it is paid. */
    private static Reply order(Req req) {
        String channel = req.param("channel");
        if (!"alipay".equals(channel) && !"wechat".equals(channel)) {
            throw new Fail(404, "Not Found");
        }
        JsonObject user = req.user();
        int number = req.field("number") == null ? 1 : Integer.parseInt(req.field("number"));
        JsonObject plan = plan(req, req.field("vip_type"), Integer.parseInt(req.field("cost_type")));
        JsonObject row = new JsonObject();
        row.add("user_id", user.get("id"));
        row.add("vip_type", plan.get("type"));
        row.add("cost_type", plan.get("cost_type"));
        row.addProperty("amount", plan.get("price").getAsLong() * number);
        row.addProperty("channel", channel);
        row.addProperty("status", "waiting");
        req.state.insert("vipOrders", row);
        return payOrder(channel, row);
    }

    /**
     * The answer to a kept order (its id and amount) waiting for its payment through channel: Alipay's order string,
     * else WeChat's request.
     */
    static Reply payOrder(String channel, JsonObject row) {
        JsonObject out = new JsonObject();
        if ("alipay".equals(channel)) {
            out.addProperty("pay_data", "out_trade_no=" + row.get("id") + "&total_amount=" + row.get("amount"));
        } else {
            JsonObject pay = new JsonObject();
            pay.addProperty("partnerid", "stand-in");
            pay.addProperty("prepayid", row.get("id").getAsString());
            pay.addProperty("packagestr", "Sign=WXPay");
            pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", "");
            out.add("pay_data", pay);
        }
        return Reply.of(201, out);
    }

    /** A VIP of a lower type moves up to vip_type, paying the difference of the one-month prices from the balance. */
    private static Reply upgrade(Req req) {
        JsonObject user = req.user();
        String target = req.field("vip_type");
        JsonElement current = user.get("vip");
        if (current == null || current.isJsonNull()) {
            throw new Fail(422, "您还不是会员");
        }
        if (LEVELS.indexOf(target) <= LEVELS.indexOf(current.getAsString())) {
            throw new Fail(422, "会员等级无法升级");
        }
        long cost = plan(req, target, 1).get("price").getAsLong() - plan(req, current.getAsString(), 1).get("price").getAsLong();
        long balance = user.has("balance") ? user.get("balance").getAsLong() : 0;
        if (balance < cost) {
            throw new Fail(422, "余额不足");
        }
        user.addProperty("balance", balance - cost);
        user.addProperty("vip", target);
        return ApiServer.message(200, "升级成功");
    }
}
