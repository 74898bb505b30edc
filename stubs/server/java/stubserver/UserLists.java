// Stand-in for the app's API server: the lists of users to find (recommended, active, same city, newest).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/user/recommends (most followed first), api/v2/user/populars (most dynamics first), api/v2/user/find-by-city
 * (of the caller's city), api/v2/user/latests (newest first); the caller left out; paged by offset and limit
 * (default 15).
 */
final class UserLists {
    private UserLists() {
    }

    static void routes(ApiServer server) {
        for (String kind : new String[]{"recommends", "populars", "find-by-city", "latests"}) {
            server.route("GET", "api/v2/user/" + kind, req -> list(req, kind));
        }
    }

    private static Reply list(Req req, String kind) {
        JsonObject me = req.caller();
        long my = me == null ? 0 : me.get("id").getAsLong();
        List<JsonObject> users = req.state.table("users").stream().filter(u -> u.get("id").getAsLong() != my)
                .collect(Collectors.toList());
        Comparator<JsonObject> byId = Comparator.comparingLong(u -> u.get("id").getAsLong());
        if ("recommends".equals(kind)) {
            users.sort(Comparator.comparingLong((JsonObject u) -> req.state.table("followings").stream()
                    .filter(f -> f.get("target_id").getAsLong() == u.get("id").getAsLong()).count()).reversed().thenComparing(byId));
        } else if ("populars".equals(kind)) {
            users.sort(Comparator.comparingLong((JsonObject u) -> req.state.table("feeds").stream()
                    .filter(f -> f.get("user_id").getAsLong() == u.get("id").getAsLong()).count()).reversed().thenComparing(byId));
        } else if ("find-by-city".equals(kind)) {
            String city = me == null || !me.has("city") || me.get("city").isJsonNull() ? null : me.get("city").getAsString();
            users = users.stream().filter(u -> city != null && u.has("city") && !u.get("city").isJsonNull()
                    && city.equals(u.get("city").getAsString())).sorted(byId).collect(Collectors.toList());
        } else {
            users.sort(Comparator.comparing((JsonObject u) -> u.get("created_at").getAsString()).reversed().thenComparing(byId));
        }
        int offset = req.query("offset") == null ? 0 : Integer.parseInt(req.query("offset"));
        int limit = req.query("limit") == null ? 15 : Integer.parseInt(req.query("limit"));
        JsonArray out = new JsonArray();
        users.stream().skip(offset).limit(limit).forEach(u -> out.add(Users.json(req, u)));
        return Reply.ok(out);
    }
}
