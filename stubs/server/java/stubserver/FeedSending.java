// Stand-in for the app's API server: sending a dynamic (feed).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * POST api/v2/feeds: a feed row of the caller as {@link Feeds} lists it, with feed_content, images (file nodes of the
 * file store, kept as {url, node}), and what it is tied to as sent: commodity_id and mall_order_id (a goods comment,
 * the order then commented), knowledge_id (a course comment), mLetter (the forwarded feed).
 */
final class FeedSending {
    private FeedSending() {
    }

    static void routes(ApiServer server) {
        server.route("POST", "api/v2/feeds", FeedSending::send);
    }

    /** 201 with the feed; 422 without text and images. */
    private static Reply send(Req req) {
        JsonObject me = req.user();
        String content = req.field("feed_content");
        JsonArray nodes = req.body.has("images") && req.body.get("images").isJsonArray() ? req.body.getAsJsonArray("images") : new JsonArray();
        if ((content == null || content.trim().isEmpty()) && nodes.size() == 0) {
            throw new Fail(422, "动态内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.add("user_id", me.get("id"));
        row.addProperty("feed_content", content);
        JsonArray images = new JsonArray();
        for (JsonElement node : nodes) {
            JsonObject image = FileStore.image(req, node.getAsString());
            image.remove("vendor");
            images.add(image);
        }
        row.add("images", images);
        for (String key : new String[]{"commodity_id", "mall_order_id", "knowledge_id", "mLetter"}) {
            if (req.body.has(key) && !req.body.get(key).isJsonNull()) {
                row.add(key, req.body.get(key));
            }
        }
        row.addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        row.add("liked_user_ids", new JsonArray());
        row.add("collected_user_ids", new JsonArray());
        return Reply.of(201, req.state.insert("feeds", row));
    }
}
