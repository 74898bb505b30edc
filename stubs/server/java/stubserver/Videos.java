// Stand-in for the app's API server: the short videos (feeds with a video, their files), rewards on feeds and circles
// (groups), putting a feed into feed types, following a circle.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Base64;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * GET api/v2/video-files/{id} (seeded as videoFiles); POST api/v2/feeds/{id}/new-rewards and
 * api/v2/groups/{id}/new-rewards (amount, taken from the caller's integration; 422 when short); PUT
 * api/v2/feeds/{id}/categories (categories: comma separated feed type ids; administrators); PUT and DELETE
 * api/v2/groups/{id}/follow. The feed list's video filters: type video or video=1 list the feeds with a video (the
 * other lists those without), exclude leaves out the ids (comma separated).
 */
final class Videos {
    private Videos() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/video-files/{id}", Videos::file);
        server.route("POST", "api/v2/feeds/{id}/new-rewards", req -> reward(req, "feeds"));
        server.route("POST", "api/v2/groups/{id}/new-rewards", req -> reward(req, "groups"));
        server.route("PUT", "api/v2/feeds/{id}/categories", Videos::categories);
        server.route("PUT", "api/v2/groups/{id}/follow", req -> follow(req, true));
        server.route("DELETE", "api/v2/groups/{id}/follow", req -> follow(req, false));
    }

    /** Whether the feed is listed under the query's video filters: the video lists list the feeds with a video, the others those without. */
    static boolean keep(Req req, JsonObject feed) {
        boolean video = "video".equals(req.query("type")) || "1".equals(req.query("video"));
        String exclude = req.query("exclude");
        return video == feed.has("video")
                && (exclude == null || !Arrays.asList(exclude.split(",")).contains(feed.get("id").getAsString()));
    }

    /** The feed as sent: its video's and cover's addresses, its circle (topics) and its feed types (categories). */
    static void addVideo(Req req, JsonObject feed, JsonObject out, JsonObject me) {
        if (feed.has("video")) {
            JsonObject video = new JsonObject();
            video.add("resource", url(req, feed.getAsJsonObject("video").get("file_id").getAsLong()));
            video.add("cover", url(req, feed.getAsJsonObject("video").get("cover_file_id").getAsLong()));
            out.add("video", video);
        }
        if (feed.has("group_id")) {
            JsonObject group = req.state.find("groups", feed.get("group_id").getAsLong()).deepCopy();
            JsonArray followers = group.getAsJsonArray("follower_ids");
            group.remove("follower_ids");
            group.addProperty("followers_count", followers.size());
            group.addProperty("has_followed", me != null && followers.contains(me.get("id")));
            JsonArray topics = new JsonArray();
            topics.add(group);
            out.add("topics", topics);
        }
        JsonArray categories = new JsonArray();
        if (feed.has("category_ids")) {
            for (JsonElement id : feed.getAsJsonArray("category_ids")) {
                JsonObject type = new JsonObject();
                type.add("id", id);
                categories.add(type);
            }
        }
        out.add("categories", categories);
    }

    private static JsonObject url(Req req, long fileId) {
        JsonObject file = new JsonObject();
        file.addProperty("url", "http://" + req.header("Host") + "/api/v2/video-files/" + fileId);
        return file;
    }

    private static Reply file(Req req) {
        JsonObject row = req.state.find("videoFiles", req.id("id"));
        if (row == null) {
            throw new Fail(404, "文件不存在");
        }
        return Reply.bytes(row.get("mime").getAsString(), Base64.getDecoder().decode(row.get("data").getAsString()));
    }

    /** The amount leaves the caller's integration and adds to the feed's or circle's reward total. */
    private static Reply reward(Req req, String table) {
        JsonObject me = req.user();
        JsonObject target = req.state.find(table, req.id("id"));
        if (target == null) {
            throw new Fail(404, "打赏的内容不存在");
        }
        int amount = req.field("amount") == null ? 0 : Integer.parseInt(req.field("amount"));
        if (amount <= 0) {
            throw new Fail(422, "请选择打赏金额");
        }
        int has = me.has("integration") ? me.get("integration").getAsInt() : 0;
        if (has < amount) {
            throw new Fail(422, "积分不足");
        }
        me.addProperty("integration", has - amount);
        target.addProperty("reward_amount_count", (target.has("reward_amount_count") ? target.get("reward_amount_count").getAsInt() : 0) + amount);
        return Reply.of(201, new JsonObject());
    }

    private static Reply categories(Req req) {
        JsonObject me = req.user();
        if (!me.has("admin") || !me.get("admin").getAsBoolean()) {
            throw new Fail(403, "没有权限");
        }
        JsonObject feed = req.state.find("feeds", req.id("id"));
        if (feed == null) {
            throw new Fail(404, "动态不存在");
        }
        JsonArray ids = new JsonArray();
        String categories = req.field("categories");
        if (categories != null && !categories.isEmpty()) {
            Arrays.stream(categories.split(",")).map(Long::valueOf).forEach(ids::add);
        }
        feed.add("category_ids", ids);
        return Reply.of(201, new JsonObject());
    }

    private static Reply follow(Req req, boolean follow) {
        JsonElement me = req.user().get("id");
        JsonObject group = req.state.find("groups", req.id("id"));
        if (group == null) {
            throw new Fail(404, "圈子不存在");
        }
        group.getAsJsonArray("follower_ids").remove(me);
        if (follow) {
            group.getAsJsonArray("follower_ids").add(me);
        }
        return Reply.of(201, new JsonObject());
    }
}
