// Stand-in for the app's API server: the gold (currency) paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/currency/*: the gold's settings (seeded as currencyConfig), the tasks that earn it (currencyTasks), the caller's
 * bills (currencyOrders: action 1 earned, -1 spent), recharge orders (currencyRecharges, kept unpaid: WeChat and Alipay
 * never pay here) and withdrawals, taken from the user's integration.
 */
final class Currency {
    private Currency() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/currency", Currency::config);
        server.route("GET", "api/v2/currency/tasks", Currency::tasks);
        server.route("GET", "api/v2/currency/orders", Currency::orders);
        server.route("POST", "api/v2/currency/recharge", Currency::recharge);
        server.route("POST", "api/v2/currency/cash", Currency::cash);
    }

    private static Reply config(Req req) {
        req.user();
        return Reply.ok(req.state.table("currencyConfig").get(0));
    }

    private static Reply tasks(Req req) {
        req.user();
        JsonArray out = new JsonArray();
        req.state.table("currencyTasks").forEach(out::add);
        return Reply.ok(out);
    }

    /** The caller's bills of the action (1 earned, -1 spent; absent: both), newest first, paged by after/limit. */
    private static Reply orders(Req req) {
        long me = req.user().get("id").getAsLong();
        String action = req.query("action");
        List<JsonObject> rows = req.state.table("currencyOrders").stream()
                .filter(o -> o.get("user_id").getAsLong() == me)
                .filter(o -> action == null || action.isEmpty() || action.equals(o.get("action").getAsString()))
                .collect(Collectors.toList());
        return Reply.ok(State.page(rows, req));
    }

    /** A recharge order of amount through type (wechat or alipay), waiting for its payment, which never comes here. */
    private static Reply recharge(Req req) {
        JsonObject me = req.user();
        String type = req.field("type");
        if (!"wechat".equals(type) && !"alipay".equals(type)) {
            throw new Fail(422, "支付方式不存在");
        }
        long amount = amount(req);
        JsonObject row = new JsonObject();
        row.add("user_id", me.get("id"));
        row.addProperty("type", type);
        row.addProperty("amount", amount);
        row.addProperty("status", "waiting");
        row.addProperty("created_at", now());
        req.state.insert("currencyRecharges", row);
        return Vip.payOrder(type, row);
    }

    /** Withdraws amount from the caller's integration, kept as a spent bill; 422 when the user has less. */
    private static Reply cash(Req req) {
        JsonObject me = req.user();
        long amount = amount(req);
        long integration = me.has("integration") ? me.get("integration").getAsLong() : 0;
        if (integration < amount) {
            throw new Fail(422, "金币不足");
        }
        me.addProperty("integration", integration - amount);
        JsonObject bill = new JsonObject();
        bill.add("user_id", me.get("id"));
        bill.addProperty("title", "提现");
        bill.addProperty("amount", amount);
        bill.addProperty("action", -1);
        bill.addProperty("created_at", now());
        req.state.insert("currencyOrders", bill);
        return ApiServer.message(201, "提现申请已提交");
    }

    private static long amount(Req req) {
        try {
            long amount = Long.parseLong(req.field("amount"));
            if (amount > 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
            // Not a number: refused below.
        }
        throw new Fail(422, "请输入正确的数量");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
