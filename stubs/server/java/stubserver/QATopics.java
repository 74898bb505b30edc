// Stand-in for the app's API server: the Q&A topic path.
package stubserver;

import com.google.gson.JsonObject;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** api/v2/qa-topics: show, create and change topics (seeded as qaTopics). */
final class QATopics {
    private QATopics() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/qa-topics/{topic}", QATopics::show);
        server.route("POST", "api/v2/qa-topics", QATopics::create);
        server.route("PATCH", "api/v2/qa-topics/{topic}", QATopics::update);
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

    /** The title and description, both needed; a title is used once. */
    private static void check(Req req, String title, String description, long self) {
        req.user();
        if (title == null || title.trim().isEmpty() || description == null || description.trim().isEmpty()) {
            throw new Fail(422, "请输入话题名称和简介");
        }
        for (JsonObject row : req.state.table("qaTopics")) {
            if (row.get("title").getAsString().equals(title.trim()) && row.get("id").getAsLong() != self) {
                throw new Fail(422, "话题已存在");
            }
        }
    }

    /** A new topic of the title and description; 201. */
    private static Reply create(Req req) {
        String title = req.field("title");
        String description = req.field("description");
        check(req, title, description, 0);
        JsonObject row = new JsonObject();
        row.addProperty("title", title.trim());
        row.addProperty("description", description.trim());
        row.add("last_feed", null);
        return Reply.of(201, req.state.insert("qaTopics", row));
    }

    /** The topic {topic} (an id) gets the new title and description; 404 when there is none. */
    private static Reply update(Req req) {
        JsonObject row = req.state.find("qaTopics", req.id("topic"));
        if (row == null) {
            throw new Fail(404, "话题不存在");
        }
        String title = req.field("title");
        String description = req.field("description");
        check(req, title, description, row.get("id").getAsLong());
        row.addProperty("title", title.trim());
        row.addProperty("description", description.trim());
        return ApiServer.message(200, "修改成功");
    }
}
