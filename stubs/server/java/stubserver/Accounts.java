// Stand-in for the app's API server: the logged-in user's own account (profile, tags, binding a phone or an
// e-mail with a verification code) and accounts registered for a third-party identity.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * PATCH api/v2/user, GET api/v2/user-tags, PUT api/v2/user/tags, POST api/v2/verifycodes, PUT api/v2/user/phone and
 * api/v2/user/email, POST api/v2/socialite/{provider}; rows of "userTags", "verifyCodes" and "socialites".
 */
final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    static void routes(ApiServer server) {
        server.route("PATCH", "api/v2/user", Accounts::update);
        server.route("GET", "api/v2/user-tags", req -> Reply.ok(array(req, "userTags")));
        server.route("PUT", "api/v2/user/tags", Accounts::tags);
        server.route("POST", "api/v2/verifycodes", Accounts::sendCode);
        server.route("PUT", "api/v2/user/phone", req -> bind(req, "phone"));
        server.route("PUT", "api/v2/user/email", req -> bind(req, "email"));
        server.route("POST", "api/v2/socialite/{provider}", Accounts::register);
    }

    /**
     * Changes the fields given (name, sex, location, intro; avatar and bg as file nodes); the city is the location's
     * second part ("province city district"); the user.
     */
    private static Reply update(Req req) {
        JsonObject me = req.user();
        String name = req.field("name");
        if (name != null) {
            checkName(req, name, me);
            me.addProperty("name", name);
        }
        if (req.field("intro") != null) {
            me.addProperty("intro", req.field("intro"));
        }
        String location = req.field("location");
        if (location != null) {
            String[] parts = location.trim().split("\\s+");
            me.addProperty("location", location);
            me.addProperty("city", parts.length > 1 ? parts[1] : parts[0]);
        }
        if (req.field("sex") != null) {
            me.addProperty("sex", Integer.parseInt(req.field("sex")));
        }
        if (req.field("avatar") != null) {
            me.add("avatar", FileStore.image(req, req.field("avatar")));
        }
        if (req.field("bg") != null) {
            me.add("cover", FileStore.image(req, req.field("bg")));
        }
        return Reply.ok(Users.json(req, me));
    }

    /** The user's tags become those named in "tags" (each one of userTags, else 422); the user. */
    private static Reply tags(Req req) {
        JsonObject me = req.user();
        JsonArray tags = new JsonArray();
        JsonElement names = req.body.get("tags");
        for (JsonElement name : names == null ? new JsonArray() : names.getAsJsonArray()) {
            JsonObject tag = req.state.table("userTags").stream()
                    .filter(t -> t.get("tagName").getAsString().equals(name.getAsString())).findFirst()
                    .orElseThrow(() -> new Fail(422, "标签不存在"));
            tags.add(tag);
        }
        me.add("tags", tags);
        return Reply.ok(Users.json(req, me));
    }

    /** A new 4-digit code for the phone or email given, kept in verifyCodes in place of one sent before. */
    private static Reply sendCode(Req req) {
        String account = req.field("phone") != null ? req.field("phone") : req.field("email");
        if (account == null || account.isEmpty()) {
            throw new Fail(422, "请输入手机号或邮箱");
        }
        req.state.table("verifyCodes").removeIf(c -> account.equals(c.get("account").getAsString()));
        JsonObject row = new JsonObject();
        row.addProperty("account", account);
        row.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
        req.state.insert("verifyCodes", row);
        return ApiServer.message(202, "获取成功");
    }

    /**
     * Binds the phone or email (field) to the caller with the code sent to it; the password given becomes the
     * account's; the code is used up; the user.
     */
    private static Reply bind(Req req, String field) {
        JsonObject me = req.user();
        String account = req.field(field);
        String password = req.field("password");
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            throw new Fail(422, "请填写完整");
        }
        if (!req.state.table("verifyCodes").removeIf(c -> account.equals(c.get("account").getAsString())
                && c.get("code").getAsString().equals(req.field("verifiable_code")))) {
            throw new Fail(422, "验证码错误或已失效");
        }
        for (JsonObject u : req.state.table("users")) {
            if (u != me && u.has(field) && !u.get(field).isJsonNull() && account.equals(u.get(field).getAsString())) {
                throw new Fail(422, "phone".equals(field) ? "手机号已被绑定" : "邮箱已被绑定");
            }
        }
        me.addProperty(field, account);
        me.addProperty("password", password);
        return Reply.ok(Users.json(req, me));
    }

    /**
     * Registers a user named "name" for the provider's identity ("access_token") and binds the identity to it;
     * 201 with the login (as api/v2/auth/login gives).
     */
    private static Reply register(Req req) {
        String provider = req.param("provider");
        String token = req.field("access_token");
        String name = req.field("name");
        if (token == null || token.isEmpty()) {
            throw new Fail(422, "缺少第三方授权");
        }
        if (name == null) {
            throw new Fail(422, "请输入用户名");
        }
        checkName(req, name, null);
        for (JsonObject s : req.state.table("socialites")) {
            if (provider.equals(s.get("provider").getAsString()) && token.equals(s.get("access_token").getAsString())) {
                throw new Fail(422, "该第三方账号已绑定");
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        for (String field : new String[]{"phone", "email", "location", "city", "intro"}) {
            user.addProperty(field, "");
        }
        user.addProperty("sex", 0);
        user.addProperty("integration", 0);
        user.addProperty("inviter", 0);
        req.state.insert("users", user);
        JsonObject socialite = new JsonObject();
        socialite.addProperty("provider", provider);
        socialite.addProperty("access_token", token);
        socialite.add("user_id", user.get("id"));
        req.state.insert("socialites", socialite);
        JsonObject auth = new JsonObject();
        auth.addProperty("access_token", req.state.newToken(user));
        auth.addProperty("token_type", "bearer");
        auth.addProperty("expires_in", 43200);
        auth.addProperty("refresh_ttl", 20160);
        auth.add("user", Users.json(req, user));
        return Reply.of(201, auth);
    }

    /** A name must not be blank nor another user's (me, if given, may keep its own). */
    private static void checkName(Req req, String name, JsonObject me) {
        if (name.trim().isEmpty()) {
            throw new Fail(422, "请输入用户名");
        }
        for (JsonObject u : req.state.table("users")) {
            if (u != me && u.has("name") && name.equals(u.get("name").getAsString())) {
                throw new Fail(422, "用户名已被占用");
            }
        }
    }

    private static JsonArray array(Req req, String table) {
        JsonArray out = new JsonArray();
        req.state.table(table).forEach(out::add);
        return out;
    }
}
