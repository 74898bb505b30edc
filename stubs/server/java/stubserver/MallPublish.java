// Stand-in for the app's API server: publishing goods and changing what they say (their photos from the file store).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** POST api/v2/mall/commodities; the fields a seller sets, also for PATCH api/v2/mall/commodities/{id} (Mall). */
final class MallPublish {
    private MallPublish() {
    }

    private static final String[] FIELDS = {"title", "top_text", "bottom_text", "price", "score", "market_price",
            "category_id", "type", "options", "remote_areas", "buying_read", "buy_limit_qty", "buy_limit_days",
            "order_min_qty", "order_max_qty"};

    static void routes(ApiServer server) {
        server.route("POST", "api/v2/mall/commodities", MallPublish::create);
    }

    /**
     * The caller publishes goods: a title, a category of the mall and at least one photo (uploaded files' nodes) are
     * needed (422 otherwise).
     */
    private static Reply create(Req req) {
        JsonObject me = req.user();
        JsonObject body = req.body;
        if (req.field("title") == null || req.field("title").trim().isEmpty()) {
            throw new Fail(422, "请输入商品标题");
        }
        if (req.field("category_id") == null || req.state.find("mallCategories", Long.parseLong(req.field("category_id"))) == null) {
            throw new Fail(422, "请选择商品分类");
        }
        if (!body.has("photos") || !body.get("photos").isJsonArray() || body.getAsJsonArray("photos").size() == 0) {
            throw new Fail(422, "请添加商品图片");
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject row = new JsonObject();
        row.add("user_id", me.get("id"));
        row.addProperty("type", 1);
        row.addProperty("price", 0);
        row.addProperty("score", 0);
        row.addProperty("views_count", 0);
        row.addProperty("orders_count", 0);
        row.addProperty("comments_count", 0);
        row.add("topped_at", JsonNull.INSTANCE);
        row.add("category_topped_at", JsonNull.INSTANCE);
        row.add("deleted_at", JsonNull.INSTANCE);
        row.addProperty("created_at", now);
        row.addProperty("updated_at", now);
        row.add("liked_user_ids", new JsonArray());
        fields(req, row, body);
        req.state.insert("commodities", row);
        row.addProperty("sn", "SN-" + (3000 + row.get("id").getAsLong()));
        return Reply.of(201, Mall.json(req, row));
    }

    /**
     * Copies the fields the body gives (not null) onto the goods; photos [{image, video}] and content_images [node]
     * become the files kept under those nodes.
     */
    static void fields(Req req, JsonObject row, JsonObject body) {
        for (String field : FIELDS) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                row.add(field, body.get(field));
            }
        }
        if (body.has("photos") && body.get("photos").isJsonArray()) {
            JsonArray photos = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("photos")) {
                JsonObject media = new JsonObject();
                for (String kind : new String[]{"image", "video"}) {
                    JsonElement node = e.getAsJsonObject().get(kind);
                    if (node != null && !node.isJsonNull()) {
                        media.add(kind, FileStore.image(req, node.getAsString()));
                    }
                }
                photos.add(media);
            }
            row.add("photos", photos);
        }
        if (body.has("content_images") && body.get("content_images").isJsonArray()) {
            JsonArray images = new JsonArray();
            for (JsonElement node : body.getAsJsonArray("content_images")) {
                images.add(FileStore.image(req, node.getAsString()));
            }
            row.add("content_images", images);
        }
    }
}
