// Stand-in for the app's API server: the users a user follows.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** api/v2/users/{id}/followings (seeded as followings: {id, user_id, target_id}). */
final class Followings {
    private Followings() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/users/{id}/followings", Followings::list);
    }

    /** The users the user follows, the latest followed first, limit (default 15) at offset. */
    private static Reply list(Req req) {
        long user = req.id("id");
        if (req.state.find("users", user) == null) {
            throw new Fail(404, "用户不存在");
        }
        String limit = req.query("limit");
        String offset = req.query("offset");
        JsonArray out = new JsonArray();
        req.state.table("followings").stream().filter(f -> f.get("user_id").getAsLong() == user)
                .sorted(Comparator.comparingLong((JsonObject f) -> f.get("id").getAsLong()).reversed())
                .skip(offset == null || offset.isEmpty() ? 0 : Long.parseLong(offset))
                .limit(limit == null || limit.isEmpty() ? 15 : Long.parseLong(limit))
                .forEach(f -> out.add(Users.json(req, req.state.find("users", f.get("target_id").getAsLong()))));
        return Reply.ok(out);
    }
}
