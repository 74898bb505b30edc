// Stand-in for the app's API server: the comments on a dynamic (feed).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/feeds/{id}/comments (seeded as feedComments: feed_id, user_id, comment_content, created_at); a feed's
 * comment count is the number of its rows.
 */
final class FeedComments {
    private FeedComments() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/feeds/{id}/comments", FeedComments::list);
        server.route("POST", "api/v2/feeds/{id}/comments", FeedComments::send);
    }

    static List<JsonObject> of(State state, long feedId) {
        return state.table("feedComments").stream().filter(c -> c.get("feed_id").getAsLong() == feedId)
                .collect(Collectors.toList());
    }

    private static JsonObject feed(Req req) {
        JsonObject feed = req.state.find("feeds", req.id("id"));
        if (feed == null) {
            throw new Fail(404, "动态不存在");
        }
        return feed;
    }

    /** The feed's comments, newest first, paged by after/limit, each with its author as commentUser. */
    private static Reply list(Req req) {
        JsonArray out = new JsonArray();
        State.page(of(req.state, feed(req).get("id").getAsLong()), req).forEach(c -> out.add(json(req, c.getAsJsonObject())));
        return Reply.ok(out);
    }

    /** The caller comments on the feed (comment_content, not blank): 201 with the comment. */
    private static Reply send(Req req) {
        JsonObject me = req.user();
        JsonObject feed = feed(req);
        String content = req.field("comment_content");
        if (content == null || content.trim().isEmpty()) {
            throw new Fail(422, "评论内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.add("feed_id", feed.get("id"));
        row.add("user_id", me.get("id"));
        row.addProperty("comment_content", content);
        row.addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return Reply.of(201, json(req, req.state.insert("feedComments", row)));
    }

    private static JsonObject json(Req req, JsonObject comment) {
        JsonObject out = comment.deepCopy();
        JsonObject author = req.state.find("users", comment.get("user_id").getAsLong());
        out.add("commentUser", author == null ? null : Users.json(req, author));
        return out;
    }
}
