// Stand-in for the app's API server: the Q&A topic path.
package stubserver;

import com.google.gson.JsonObject;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** api/v2/qa-topics/{topic} (seeded as qaTopics). */
final class QATopics {
    private QATopics() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/qa-topics/{topic}", QATopics::show);
    }

    /** The topic whose id, or else title, is {topic}; 404 when there is none. */
    private static Reply show(Req req) {
        String topic = req.param("topic");
        for (JsonObject row : req.state.table("qaTopics")) {
            if (row.get("id").getAsString().equals(topic) || row.get("title").getAsString().equals(topic)) {
                return Reply.ok(row);
            }
        }
        throw new Fail(404, "话题不存在");
    }
}
