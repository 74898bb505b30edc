// Stand-in for the app's API server: the caller's authorized agents.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/order-agent/agent-list: those the caller granted an authorization (authorizations, status 2), each once with
 * its latest grant and its name, granted (authorized_at) from start_time to end_time ("yyyy-MM-dd", inclusive) when given.
 */
final class OrderAgents {
    private OrderAgents() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/order-agent/agent-list", OrderAgents::list);
    }

    /** Query page (from 1) and page_size (default 20); count is the number of all agents. */
    private static Reply list(Req req) {
        long me = req.user().get("id").getAsLong();
        Map<Long, JsonObject> latest = new LinkedHashMap<>();
        req.state.table("authorizations").stream()
                .filter(a -> a.get("status").getAsInt() == 2 && a.get("owner_id").getAsLong() == me)
                .filter(a -> within(a.get("authorized_at").getAsString().substring(0, 10), req.query("start_time"), req.query("end_time")))
                .forEach(a -> latest.merge(a.get("applicant_id").getAsLong(), a, (x, y) ->
                        x.get("authorized_at").getAsString().compareTo(y.get("authorized_at").getAsString()) >= 0 ? x : y));
        int page = Math.max(1, number(req.query("page"), 1));
        int size = number(req.query("page_size"), 20);
        JsonArray agents = new JsonArray();
        latest.values().stream().skip((long) (page - 1) * size).limit(size).forEach(a -> {
            JsonObject agent = a.deepCopy();
            agent.add("author_id", a.get("owner_id"));
            agent.remove("owner_id");
            JsonObject user = req.state.find("users", a.get("applicant_id").getAsLong());
            agent.addProperty("name", user == null ? "" : user.get("name").getAsString());
            agents.add(agent);
        });
        JsonObject out = new JsonObject();
        out.addProperty("count", latest.size());
        out.add("agent_list", agents);
        return Reply.ok(out);
    }

    private static boolean within(String day, String start, String end) {
        return (start == null || start.isEmpty() || day.compareTo(start) >= 0) && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
    }

    private static int number(String text, int absent) {
        try {
            return text == null || text.isEmpty() ? absent : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiServer.Fail(400, "not a number: " + text);
        }
    }
}
