// Stand-in for the app's API server: entering the invite code of the user who invited one.
package stubserver;

import com.google.gson.JsonObject;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** api/v2/user/invite-code: each user's own code is the users row's invite_code; inviter holds who invited them (0: no one). */
final class Invites {
    private Invites() {
    }

    static void routes(ApiServer server) {
        server.route("PUT", "api/v2/user/invite-code", Invites::fill);
    }

    private static Reply fill(Req req) {
        JsonObject me = req.user();
        String code = req.field("code");
        if (code == null || code.isEmpty()) {
            throw new Fail(422, "请输入邀请码");
        }
        if (me.has("inviter") && me.get("inviter").getAsLong() != 0) {
            throw new Fail(422, "已填写过邀请码");
        }
        for (JsonObject u : req.state.table("users")) {
            if (u.has("invite_code") && code.equals(u.get("invite_code").getAsString())) {
                if (u.get("id").getAsLong() == me.get("id").getAsLong()) {
                    throw new Fail(422, "不能填写自己的邀请码");
                }
                me.add("inviter", u.get("id"));
                return ApiServer.message(201, "填写成功");
            }
        }
        throw new Fail(422, "邀请码不存在");
    }
}
