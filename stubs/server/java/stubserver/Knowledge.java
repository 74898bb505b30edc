// Stand-in for the app's API server: the knowledge paths (categories and the knowledge list).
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

/** api/v2/knowledge/categories, api/v2/knowledge (seeded as knowledgeCategories and knowledge). */
final class Knowledge {
    private Knowledge() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/knowledge/categories", Knowledge::categories);
        server.route("GET", "api/v2/knowledge", Knowledge::list);
        server.route("GET", "api/v2/knowledge/{id}", Knowledge::show);
        server.route("DELETE", "api/v2/knowledge/{id}", Knowledge::delete);
        server.route("PATCH", "api/v2/knowledge/{id}/like", req -> like(req, true));
        server.route("DELETE", "api/v2/knowledge/{id}/like", req -> like(req, false));
    }

    /** The categories in id order. */
    private static Reply categories(Req req) {
        JsonArray out = new JsonArray();
        req.state.table("knowledgeCategories").stream()
                .sorted(Comparator.comparingLong(r -> r.get("id").getAsLong())).forEach(out::add);
        return Reply.ok(out);
    }

    /**
     * Query author_id, category_id, status (absent: any; a course not published is listed for its author alone),
     * keyword (in the title), liked (1: those the caller liked), type; order ("field [asc|desc]", comma separated;
     * default newest first); offset and limit (default 20).
     * Each with its category and author.
     */
    private static Reply list(Req req) {
        String keyword = req.query("keyword");
        JsonObject me = "1".equals(req.query("liked")) ? req.user() : null;
        JsonObject caller = caller(req);
        List<JsonObject> rows = req.state.table("knowledge").stream()
                .filter(r -> same(r, "author_id", req.query("author_id")) && same(r, "category_id", req.query("category_id"))
                        && !r.has("deleted_at") && same(r, "status", req.query("status")) && same(r, "type", req.query("type"))
                        && (r.get("status").getAsInt() == 1 || caller != null && r.get("author_id").equals(caller.get("id")))
                        && (keyword == null || r.get("title").getAsString().contains(keyword))
                        && (me == null || r.getAsJsonArray("liked_user_ids").contains(me.get("id"))))
                .sorted(order(req.query("order"))).collect(Collectors.toList());
        int offset = number(req, "offset", 0);
        int limit = number(req, "limit", 20);
        JsonArray out = new JsonArray();
        rows.stream().skip(offset).limit(limit).forEach(r -> out.add(json(req, r)));
        return Reply.ok(out);
    }

    /**
     * The course as sent: with its category and author, its comments' count, and whether the caller (if any) liked it
     * and bought it (purchased).
     */
    static JsonObject json(Req req, JsonObject row) {
        JsonObject k = row.deepCopy();
        k.remove("liked_user_ids");
        k.add("category", req.state.find("knowledgeCategories", row.get("category_id").getAsLong()));
        JsonObject author = req.state.find("users", row.get("author_id").getAsLong());
        k.add("author", author == null ? null : Users.json(req, author));
        JsonObject me = caller(req);
        k.addProperty("liked", me != null && row.getAsJsonArray("liked_user_ids").contains(me.get("id")));
        k.addProperty("purchased", KnowledgeOrders.paidOrder(req, row.get("id").getAsLong(), me) != null);
        k.addProperty("comments_count", Answers.comments(req, row.get("id").getAsLong()));
        return k;
    }

    /** The user whose token the request carries, or null. */
    private static JsonObject caller(Req req) {
        String auth = req.header("Authorization");
        return auth == null ? null : req.state.userByToken(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
    }

    private static JsonObject find(Req req) {
        JsonObject row = req.state.find("knowledge", req.id("id"));
        if (row == null) {
            throw new Fail(404, "知识不存在");
        }
        return row;
    }

    /** The author deletes the course (kept with its deleted_at, out of the lists); 403 for another's. */
    private static Reply delete(Req req) {
        JsonObject row = find(req);
        if (row.get("author_id").getAsLong() != req.user().get("id").getAsLong()) {
            throw new Fail(403, "不能删除他人的知识");
        }
        row.addProperty("deleted_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return Reply.of(204, new JsonObject());
    }

    /** One course, a deleted one with its deleted_at; 404 when there is none. */
    private static Reply show(Req req) {
        return Reply.ok(json(req, find(req)));
    }

    /** The caller likes the course, or no longer does. */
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

    /** Whether the row's field is the value (or no value is asked for). */
    static boolean same(JsonObject row, String field, String value) {
        return value == null || value.isEmpty() || row.has(field) && value.equals(row.get(field).getAsString());
    }

    /** The order asked for, then newest first. */
    static Comparator<JsonObject> order(String order) {
        Comparator<JsonObject> byOrder = (a, b) -> 0;
        if (order != null) {
            for (String part : order.split(",")) {
                String[] words = part.trim().split("\\s+");
                if (words[0].isEmpty()) {
                    continue;
                }
                Comparator<JsonObject> one = Comparator.comparing((JsonObject r) -> text(r, words[0]),
                        Comparator.nullsFirst(Comparator.naturalOrder()));
                byOrder = byOrder.thenComparing(words.length > 1 && words[1].equalsIgnoreCase("desc") ? one.reversed() : one);
            }
        }
        return byOrder.thenComparing(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int number(Req req, String name, int absent) {
        String text = req.query(name);
        if (text == null || text.isEmpty()) {
            return absent;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, name + " must be a number");
        }
    }
}
