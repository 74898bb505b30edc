// Stand-in for the app's API server: authors creating and changing their knowledge courses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * POST api/v2/knowledge and PATCH api/v2/knowledge/{id} (the author's): the body's title, subtitle, intro, price,
 * score, category_id, type (1 public, 2 private), cover (an uploaded file's node, see {@link FileStore}) and status (0 draft, 1 published);
 * an edit changes only the fields sent. Listed by {@link Knowledge}.
 */
final class KnowledgeAuthoring {
    private KnowledgeAuthoring() {
    }

    static void routes(ApiServer server) {
        server.route("POST", "api/v2/knowledge", KnowledgeAuthoring::create);
        server.route("PATCH", "api/v2/knowledge/{id}", KnowledgeAuthoring::edit);
    }

    /** A new course of the caller: 422 without a title or with an unknown category. */
    private static Reply create(Req req) {
        JsonObject me = req.user();
        JsonObject row = new JsonObject();
        row.add("author_id", me.get("id"));
        row.addProperty("status", 0);
        row.addProperty("type", 1);
        row.addProperty("price", 0);
        row.addProperty("score", 0);
        row.addProperty("orders_count", 0);
        row.add("topped_at", null);
        row.add("category_topped_at", null);
        row.add("liked_user_ids", new JsonArray());
        if (req.field("title") == null || req.field("title").trim().isEmpty()) {
            throw new Fail(422, "请输入知识标题");
        }
        fill(req, row);
        return Reply.of(201, Knowledge.json(req, req.state.insert("knowledge", row)));
    }

    /** The author's course changed; 403 for another's, 404 when there is none. */
    private static Reply edit(Req req) {
        JsonObject row = req.state.find("knowledge", req.id("id"));
        if (row == null) {
            throw new Fail(404, "知识不存在");
        }
        if (row.get("author_id").getAsLong() != req.user().get("id").getAsLong()) {
            throw new Fail(403, "不能修改他人的知识");
        }
        fill(req, row);
        return Reply.ok(Knowledge.json(req, row));
    }

    /** Copies the fields sent into the row; the flags topped and category_topped pin it (now) or unpin it. */
    private static void fill(Req req, JsonObject row) {
        for (String field : new String[]{"title", "subtitle", "intro", "price", "score", "type", "status"}) {
            if (req.body.has(field) && !req.body.get(field).isJsonNull()) {
                row.add(field, req.body.get(field));
            }
        }
        if (req.field("category_id") != null) {
            if (req.state.find("knowledgeCategories", Long.parseLong(req.field("category_id"))) == null) {
                throw new Fail(422, "分类不存在");
            }
            row.addProperty("category_id", Long.parseLong(req.field("category_id")));
        }
        String cover = req.field("cover");
        if (cover != null && !(row.has("cover") && cover.equals(Knowledge.text(row.getAsJsonObject("cover"), "node")))) {
            row.add("cover", FileStore.image(req, cover));
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (String flag : new String[]{"topped", "category_topped"}) {
            if (req.body.has(flag) && !req.body.get(flag).isJsonNull()) {
                row.add(flag + "_at", req.body.get(flag).getAsBoolean() ? new com.google.gson.JsonPrimitive(now) : com.google.gson.JsonNull.INSTANCE);
            }
        }
        row.addProperty("updated_at", now);
    }
}
