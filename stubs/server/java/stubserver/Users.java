// Stand-in for the app's API server: the login and user paths.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** api/v2/auth/login, api/v2/user, api/v2/users/{id}. */
final class Users {
    private Users() {
    }

    static void routes(ApiServer server) {
        server.route("POST", "api/v2/auth/login", Users::login);
        server.route("GET", "api/v2/user", req -> Reply.ok(json(req, req.user())));
        server.route("GET", "api/v2/users/{id}", Users::show);
        server.route("PUT", "api/v2/user/followings/{id}", req -> follow(req, true));
        server.route("DELETE", "api/v2/user/followings/{id}", req -> follow(req, false));
    }

    /**
     * The user as sent to the caller: every field but the password, following (the caller follows the user) and
     * follower (the user follows the caller), extra's followers_count and followings_count counted from the follow rows,
     * invites_count from the users the user invited (their inviter).
     */
    static JsonObject json(Req req, JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        long id = user.get("id").getAsLong();
        long me = req.caller() == null ? 0 : req.caller().get("id").getAsLong();
        List<JsonObject> rows = req.state.table("followings");
        out.addProperty("following", rows.stream().anyMatch(f -> f.get("user_id").getAsLong() == me
                && f.get("target_id").getAsLong() == id));
        out.addProperty("follower", rows.stream().anyMatch(f -> f.get("user_id").getAsLong() == id
                && f.get("target_id").getAsLong() == me));
        if (!out.has("extra") || !out.get("extra").isJsonObject()) {
            out.add("extra", new JsonObject());
        }
        JsonObject extra = out.getAsJsonObject("extra");
        extra.addProperty("followers_count", rows.stream().filter(f -> f.get("target_id").getAsLong() == id).count());
        extra.addProperty("followings_count", rows.stream().filter(f -> f.get("user_id").getAsLong() == id).count());
        extra.addProperty("invites_count", req.state.table("users").stream().filter(u -> u.has("inviter") && u.get("inviter").getAsLong() == id).count());
        return out;
    }

    /** login is the name, phone or email; 201 with an AuthBean. */
    private static Reply login(Req req) {
        String login = req.field("login");
        String password = req.field("password");
        if (login == null || login.isEmpty()) {
            throw new Fail(422, "请输入账号");
        }
        if (password == null || password.isEmpty()) {
            throw new Fail(422, "请输入密码");
        }
        JsonObject user = null;
        for (JsonObject u : req.state.table("users")) {
            if (matches(u, "name", login) || matches(u, "phone", login) || matches(u, "email", login)) {
                user = u;
                break;
            }
        }
        if (user == null) {
            throw new Fail(404, "用户不存在");
        }
        if (!matches(user, "password", password)) {
            throw new Fail(422, "密码错误");
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("access_token", req.state.newToken(user));
        auth.addProperty("token_type", "bearer");
        auth.addProperty("expires_in", 43200);
        auth.addProperty("refresh_ttl", 20160);
        auth.add("user", json(req, user));
        return Reply.of(201, auth);
    }

    private static Reply show(Req req) {
        JsonObject user = req.state.find("users", req.id("id"));
        if (user == null) {
            throw new Fail(404, "用户不存在");
        }
        return Reply.ok(json(req, user));
    }

    /** The caller follows the user, or no longer does (seeded as followings: {id, user_id, target_id}). */
    private static Reply follow(Req req, boolean follow) {
        long me = req.user().get("id").getAsLong();
        long target = req.id("id");
        if (req.state.find("users", target) == null) {
            throw new Fail(404, "用户不存在");
        }
        req.state.table("followings").removeIf(f -> f.get("user_id").getAsLong() == me && f.get("target_id").getAsLong() == target);
        if (follow) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", me);
            row.addProperty("target_id", target);
            req.state.insert("followings", row);
        }
        return Reply.of(201, new JsonObject());
    }

    private static boolean matches(JsonObject user, String field, String value) {
        JsonElement e = user.get(field);
        return e != null && !e.isJsonNull() && value.equals(e.getAsString());
    }
}
