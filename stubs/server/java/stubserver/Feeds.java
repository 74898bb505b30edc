// Stand-in for the app's API server: the dynamics (feeds), their likes and collections, deleting one, the users kept
// away, adopting an answer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/feeds (seeded as feeds: liked_user_ids, collected_user_ids, feed_type_id, hot; question_id/adoption for an
 * answer), api/v2/user/blacks (blacks: user_id, target_id), api/v2/manage/disabled-users (an administrator's: users
 * with "admin": true), api/v2/questions/{q}/adoptions/{a}.
 */
final class Feeds {
    private Feeds() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/feeds", Feeds::list);
        server.route("PUT", "api/v2/feeds/{id}/like", req -> mark(req, "liked_user_ids", true));
        server.route("DELETE", "api/v2/feeds/{id}/like", req -> mark(req, "liked_user_ids", false));
        server.route("PUT", "api/v2/feeds/{id}/collection", req -> mark(req, "collected_user_ids", true));
        server.route("DELETE", "api/v2/feeds/{id}/collection", req -> mark(req, "collected_user_ids", false));
        server.route("DELETE", "api/v2/feeds/{id}", Feeds::delete);
        server.route("PUT", "api/v2/user/blacks/{id}", req -> black(req, true));
        server.route("DELETE", "api/v2/user/blacks/{id}", req -> black(req, false));
        server.route("PUT", "api/v2/manage/disabled-users/{id}", Feeds::disable);
        server.route("PUT", "api/v2/questions/{question}/adoptions/{answer}", Feeds::adopt);
    }

    private static JsonObject caller(Req req) {
        String auth = req.header("Authorization");
        return auth == null ? null : req.state.userByToken(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
    }

    /**
     * Query type: new (all), hot (those with a hot mark), newFollow (by the users the caller follows), same_city (by
     * users of the caller's city), a feed type's id, goods_comment or kown_comment (the comments sent on the goods
     * commodity_id or the course knowledge_id source_id; without a source_id, all of them), users (those of the user source_id), user_qa (that user's answers), qa_detail_new or qa_detial_hot (see {@link Answers}); any other type lists none. Newest first, paged by after/limit;
     * feeds of users the caller keeps away are left out.
     */
    private static Reply list(Req req) {
        JsonObject me = caller(req);
        String type = req.query("type") == null ? "new" : req.query("type");
        Predicate<JsonObject> of;
        if ("new".equals(type)) {
            of = f -> true;
        } else if ("hot".equals(type)) {
            of = f -> f.has("hot") && f.get("hot").getAsInt() > 0;
        } else if ("newFollow".equals(type)) {
            long my = me == null ? 0 : me.get("id").getAsLong();
            List<Long> followed = req.state.table("followings").stream().filter(r -> r.get("user_id").getAsLong() == my)
                    .map(r -> r.get("target_id").getAsLong()).collect(Collectors.toList());
            of = f -> followed.contains(f.get("user_id").getAsLong());
        } else if ("same_city".equals(type)) {
            String city = me == null || !me.has("city") ? null : me.get("city").getAsString();
            of = f -> {
                JsonObject author = req.state.find("users", f.get("user_id").getAsLong());
                return city != null && author != null && author.has("city") && city.equals(author.get("city").getAsString());
            };
        } else if ("goods_comment".equals(type) || "kown_comment".equals(type)) {
            String key = "goods_comment".equals(type) ? "commodity_id" : "knowledge_id";
            of = f -> f.has(key) && (req.query("source_id") == null || f.get(key).getAsString().equals(req.query("source_id")));
        } else if ("users".equals(type)) {
            of = f -> f.get("user_id").getAsString().equals(req.query("source_id"));
        } else if ("user_qa".equals(type)) {
            of = f -> f.has("question_id") && f.get("user_id").getAsString().equals(req.query("source_id"));
        } else if ("qa_detail_new".equals(type) || "qa_detial_hot".equals(type)) {
            of = f -> Answers.of(f, req.query("source_id"), "qa_detial_hot".equals(type));
        } else if ("video".equals(type)) {
            of = f -> true;
        } else if (type.matches("\\d+")) {
            of = f -> f.has("feed_type_id") && f.get("feed_type_id").getAsString().equals(type);
        } else {
            of = f -> false;
        }
        long my = me == null ? 0 : me.get("id").getAsLong();
        List<JsonObject> rows = req.state.table("feeds").stream().filter(of).filter(f -> Videos.keep(req, f))
                .filter(f -> req.state.table("blacks").stream().noneMatch(b -> b.get("user_id").getAsLong() == my
                        && b.get("target_id").getAsLong() == f.get("user_id").getAsLong()))
                .collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (JsonElement f : State.page(rows, req)) {
            out.add(json(req, f.getAsJsonObject(), me));
        }
        return Reply.ok(out);
    }

    /** The feed as sent: its author, its counts, and whether the caller liked and collected it. */
    private static JsonObject json(Req req, JsonObject feed, JsonObject me) {
        JsonObject out = feed.deepCopy();
        JsonArray liked = feed.getAsJsonArray("liked_user_ids");
        JsonArray collected = feed.getAsJsonArray("collected_user_ids");
        out.remove("liked_user_ids");
        out.remove("collected_user_ids");
        JsonObject author = req.state.find("users", feed.get("user_id").getAsLong());
        out.add("userInfoBean", author == null ? null : Users.json(req, author));
        out.addProperty("feed_digg_count", liked.size());
        out.addProperty("feed_comment_count", FeedComments.of(req.state, feed.get("id").getAsLong()).size());
        out.addProperty("has_digg", me != null && liked.contains(me.get("id")));
        out.addProperty("has_collect", me != null && collected.contains(me.get("id")));
        Answers.addSources(req, feed, out);
        Videos.addVideo(req, feed, out, me);
        return out;
    }

    private static JsonObject find(Req req) {
        JsonObject feed = req.state.find("feeds", req.id("id"));
        if (feed == null) {
            throw new Fail(404, "动态不存在");
        }
        return feed;
    }

    /** The caller is in the feed's list (liked, collected), or no longer is. */
    private static Reply mark(Req req, String list, boolean in) {
        JsonElement me = req.user().get("id");
        JsonArray ids = find(req).getAsJsonArray(list);
        ids.remove(me);
        if (in) {
            ids.add(me);
        }
        return Reply.of(201, new JsonObject());
    }

    /** Only its author (or an administrator) deletes a feed. */
    private static Reply delete(Req req) {
        JsonObject me = req.user();
        JsonObject feed = find(req);
        if (feed.get("user_id").getAsLong() != me.get("id").getAsLong() && !admin(me)) {
            throw new Fail(403, "不能删除他人的动态");
        }
        req.state.table("feeds").remove(feed);
        return Reply.of(204, new JsonObject());
    }

    private static Reply black(Req req, boolean black) {
        long me = req.user().get("id").getAsLong();
        long target = req.id("id");
        if (req.state.find("users", target) == null) {
            throw new Fail(404, "用户不存在");
        }
        req.state.table("blacks").removeIf(b -> b.get("user_id").getAsLong() == me && b.get("target_id").getAsLong() == target);
        if (black) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", me);
            row.addProperty("target_id", target);
            req.state.insert("blacks", row);
        }
        return Reply.of(201, new JsonObject());
    }

    private static boolean admin(JsonObject user) {
        return user.has("admin") && user.get("admin").getAsBoolean();
    }

    private static Reply disable(Req req) {
        if (!admin(req.user())) {
            throw new Fail(403, "没有权限");
        }
        JsonObject user = req.state.find("users", req.id("id"));
        if (user == null) {
            throw new Fail(404, "用户不存在");
        }
        user.addProperty("disabled", true);
        return Reply.of(201, new JsonObject());
    }

    /** The question's asker adopts an answer (a feed carrying the question's id). */
    private static Reply adopt(Req req) {
        JsonObject me = req.user();
        JsonObject answer = req.state.find("feeds", req.id("answer"));
        long question = req.id("question");
        if (answer == null || !answer.has("question_id") || answer.get("question_id").getAsLong() != question) {
            throw new Fail(404, "回答不存在");
        }
        if (!answer.has("question_user_id") || answer.get("question_user_id").getAsLong() != me.get("id").getAsLong()) {
            throw new Fail(403, "只有提问者可以采纳");
        }
        answer.addProperty("adoption", true);
        return Reply.of(201, new JsonObject());
    }
}
