// Stand-in for the app's API server: the shop's goods paths (categories, goods, likes, buyers ticker).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** api/v2/mall/... (seeded as mallCategories, commodities and mallOrders). */
final class Mall {
    private Mall() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/mall/categories", Mall::categories);
        server.route("GET", "api/v2/mall/commodities", Mall::list);
        server.route("GET", "api/v2/mall/commodities/{id}", Mall::show);
        server.route("PATCH", "api/v2/mall/commodities/{id}", Mall::update);
        server.route("PUT", "api/v2/mall/commodities/{id}/like", req -> like(req, true));
        server.route("DELETE", "api/v2/mall/commodities/{id}/like", req -> like(req, false));
        server.route("GET", "api/v2/mall/commodities/{id}/orders-subtitles", Mall::buyers);
    }

    /** The categories, highest sort first. */
    private static Reply categories(Req req) {
        JsonArray out = new JsonArray();
        req.state.table("mallCategories").stream()
                .sorted(Comparator.comparingInt((JsonObject r) -> r.get("sort").getAsInt()).reversed()).forEach(out::add);
        return Reply.ok(out);
    }

    /**
     * Goods not deleted. Query user_id, category_id, keyword (in the title), liked ("only": those the caller liked),
     * type; order ("field [asc|desc]", comma separated; then newest first); offset and limit (default 20).
     */
    private static Reply list(Req req) {
        String keyword = req.query("keyword");
        JsonObject me = "only".equals(req.query("liked")) ? req.user() : null;
        List<JsonObject> rows = req.state.table("commodities").stream()
                .filter(r -> r.get("deleted_at").isJsonNull()
                        && Knowledge.same(r, "user_id", req.query("user_id")) && Knowledge.same(r, "category_id", req.query("category_id"))
                        && Knowledge.same(r, "type", req.query("type"))
                        && (keyword == null || r.get("title").getAsString().contains(keyword))
                        && (me == null || r.getAsJsonArray("liked_user_ids").contains(me.get("id"))))
                .sorted(Knowledge.order(req.query("order"))).collect(Collectors.toList());
        int offset = Knowledge.number(req, "offset", 0);
        int limit = Knowledge.number(req, "limit", 20);
        JsonArray out = new JsonArray();
        rows.stream().skip(offset).limit(limit).forEach(r -> out.add(json(req, r)));
        return Reply.ok(out);
    }

    /** The goods as sent: with category and seller, whether the caller (if any) liked them and may comment (bought them). */
    static JsonObject json(Req req, JsonObject row) {
        JsonObject g = row.deepCopy();
        g.remove("liked_user_ids");
        g.add("category", req.state.find("mallCategories", row.get("category_id").getAsLong()));
        JsonObject seller = req.state.find("users", row.get("user_id").getAsLong());
        g.add("user", seller == null ? null : Users.json(req, seller));
        JsonObject me = caller(req);
        g.addProperty("liked", me != null && row.getAsJsonArray("liked_user_ids").contains(me.get("id")));
        g.addProperty("likes_count", row.getAsJsonArray("liked_user_ids").size());
        g.addProperty("can_comment", me != null && req.state.table("mallOrders").stream().anyMatch(o -> o.get("commodity_id").equals(row.get("id"))
                && o.get("user_id").equals(me.get("id")) && o.get("pay_status").getAsInt() == 2));
        return g;
    }

    private static JsonObject caller(Req req) {
        String auth = req.header("Authorization");
        return auth == null ? null : req.state.userByToken(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
    }

    private static JsonObject find(Req req) {
        JsonObject row = req.state.find("commodities", req.id("id"));
        if (row == null) {
            throw new Fail(404, "商品不存在");
        }
        return row;
    }

    /** One goods, deleted ones too (with their deleted_at); 404 when there is none. */
    private static Reply show(Req req) {
        return Reply.ok(json(req, find(req)));
    }

    /**
     * The seller changes the goods: what they say (MallPublish.fields), and the flags deleted, topped (pinned for all) and
     * category_topped (pinned in its category); a flag false clears its time.
     */
    private static Reply update(Req req) {
        JsonObject row = find(req);
        if (row.get("user_id").getAsLong() != req.user().get("id").getAsLong()) {
            throw new Fail(403, "无权操作");
        }
        JsonObject body = req.body;
        MallPublish.fields(req, row, body);
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        flag(row, body, "deleted", "deleted_at", now);
        flag(row, body, "topped", "topped_at", now);
        flag(row, body, "category_topped", "category_topped_at", now);
        row.addProperty("updated_at", now);
        return Reply.of(201, json(req, row));
    }

    private static void flag(JsonObject row, JsonObject body, String flag, String field, String now) {
        if (body.has(flag) && !body.get(flag).isJsonNull()) {
            if (body.get(flag).getAsBoolean()) {
                row.addProperty(field, now);
            } else {
                row.add(field, com.google.gson.JsonNull.INSTANCE);
            }
        }
    }

    /** The caller likes the goods, or no longer does. */
    private static Reply like(Req req, boolean like) {
        JsonObject row = find(req);
        JsonElement me = req.user().get("id");
        JsonArray liked = row.getAsJsonArray("liked_user_ids");
        liked.remove(me);
        if (like) {
            liked.add(me);
        }
        return Reply.of(201, new JsonObject());
    }

    /** The users of the goods' paid orders, latest first, each once. */
    private static Reply buyers(Req req) {
        long goods = find(req).get("id").getAsLong();
        JsonArray out = new JsonArray();
        req.state.table("mallOrders").stream()
                .filter(o -> o.get("commodity_id").getAsLong() == goods && o.get("pay_status").getAsInt() == 2)
                .sorted(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed())
                .map(o -> o.get("user_id").getAsLong()).distinct()
                .map(id -> req.state.find("users", id)).filter(u -> u != null)
                .forEach(u -> out.add(Users.json(req, u)));
        return Reply.ok(out);
    }
}
