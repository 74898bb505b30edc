// Stand-in for the app's API server: what the training tab asks of the signings.
package stubserver;

import com.google.gson.JsonObject;

import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/train/signs/check: whether the caller is a signed student (a "signs" row of the caller, type 1, status 2).
 */
final class TrainTab {
    private TrainTab() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/train/signs/check", TrainTab::check);
    }

    private static Reply check(Req req) {
        long me = req.user().get("id").getAsLong();
        boolean signed = req.state.table("signs").stream().anyMatch(s -> s.get("user_id").getAsLong() == me
                && s.get("type").getAsInt() == 1 && s.get("status").getAsInt() == 2);
        JsonObject out = new JsonObject();
        out.addProperty("is_sign_contract_student", signed ? 1 : 0);
        return Reply.ok(out);
    }
}
