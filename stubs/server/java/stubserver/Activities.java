// Stand-in for the app's API server: the activities list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** api/v2/activities (seeded as activities; joined_user_ids are those who took part). */
final class Activities {
    private Activities() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/activities", Activities::list);
    }

    /**
     * Query keyword (in the title), category_id, location (its city), user_id (those the user joined), status (the
     * row's status), order ("field [asc|desc]", else newest first), offset and limit (default 20).
     */
    private static Reply list(Req req) {
        String keyword = req.query("keyword");
        String category = req.query("category_id");
        String location = req.query("location");
        String user = req.query("user_id");
        String status = req.query("status");
        Comparator<JsonObject> order = Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed();
        String by = req.query("order");
        if (by != null && !by.trim().isEmpty()) {
            String[] words = by.trim().split("\\s+");
            Comparator<JsonObject> one = Comparator.comparing((JsonObject r) -> r.has(words[0]) ? r.get(words[0]).getAsString() : "");
            order = (words.length > 1 && words[1].equalsIgnoreCase("desc") ? one.reversed() : one).thenComparing(order);
        }
        JsonArray out = new JsonArray();
        req.state.table("activities").stream()
                .filter(r -> keyword == null || keyword.isEmpty() || r.get("title").getAsString().contains(keyword))
                .filter(r -> category == null || category.isEmpty() || r.get("category_id").getAsString().equals(category))
                .filter(r -> location == null || location.isEmpty() || r.get("location").getAsString().contains(location))
                .filter(r -> status == null || status.isEmpty() || r.get("status").getAsString().equals(status))
                .filter(r -> user == null || user.isEmpty() || r.getAsJsonArray("joined_user_ids").contains(new com.google.gson.JsonPrimitive(Long.parseLong(user))))
                .sorted(order)
                .skip(number(req.query("offset"), 0)).limit(number(req.query("limit"), 20))
                .forEach(r -> {
                    JsonObject a = r.deepCopy();
                    a.remove("joined_user_ids");
                    out.add(a);
                });
        return Reply.ok(out);
    }

    private static int number(String text, int absent) {
        try {
            return text == null || text.isEmpty() ? absent : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "not a number: " + text);
        }
    }
}
