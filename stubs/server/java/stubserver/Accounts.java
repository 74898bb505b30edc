// Stand-in for the app's API server: the logged-in user's own account (profile).
package stubserver;

import com.google.gson.JsonObject;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** PATCH api/v2/user. */
final class Accounts {
    private Accounts() {
    }

    static void routes(ApiServer server) {
        server.route("PATCH", "api/v2/user", Accounts::update);
    }

    /** Changes the fields given (name, sex, location, city, intro; avatar and bg as file nodes); the user. */
    private static Reply update(Req req) {
        JsonObject me = req.user();
        String name = req.field("name");
        if (name != null) {
            if (name.trim().isEmpty()) {
                throw new Fail(422, "请输入用户名");
            }
            for (JsonObject u : req.state.table("users")) {
                if (u != me && u.has("name") && name.equals(u.get("name").getAsString())) {
                    throw new Fail(422, "用户名已被占用");
                }
            }
            me.addProperty("name", name);
        }
        for (String field : new String[]{"location", "city", "intro"}) {
            if (req.field(field) != null) {
                me.addProperty(field, req.field(field));
            }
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
}
