// Stand-in for the app's API server: the user rank path.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** api/v2/user/ranks: the users ranked by the gold they earned (seeded as goldRecords). */
final class Ranks {
    private Ranks() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/user/ranks", Ranks::users);
    }

    /**
     * Query start_time (days back, none: since ever), end_time (days back the period ends, none: now), city_code (the
     * users of that city). Users who earned gold in the period, most first (then by id), ranked from 1:
     * {"rank_list": [{rank, amount_count, user}], "my_rank": the caller's entry (by the token), or null}.
     */
    private static Reply users(Req req) {
        double from = days(req, "start_time", Double.MAX_VALUE);
        double to = days(req, "end_time", 0);
        String city = req.query("city_code");
        Map<Long, Long> amounts = new LinkedHashMap<>();
        for (JsonObject record : req.state.table("goldRecords")) {
            double hours = record.get("hours_ago").getAsDouble();
            long userId = record.get("user_id").getAsLong();
            JsonObject user = req.state.find("users", userId);
            if (hours < from * 24 && hours >= to * 24 && user != null && (city == null || city.isEmpty()
                    || user.has("city") && !user.get("city").isJsonNull() && city.equals(user.get("city").getAsString()))) {
                amounts.merge(userId, record.get("amount").getAsLong(), Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> ranked = new ArrayList<>(amounts.entrySet());
        ranked.sort((a, b) -> a.getValue().equals(b.getValue()) ? Long.compare(a.getKey(), b.getKey())
                : Long.compare(b.getValue(), a.getValue()));
        String auth = req.header("Authorization");
        JsonObject me = auth == null ? null : req.state.userByToken(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
        JsonArray list = new JsonArray();
        JsonElement myRank = null;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("rank", String.valueOf(i + 1));
            entry.addProperty("amount_count", ranked.get(i).getValue());
            entry.add("user", Users.json(req, req.state.find("users", ranked.get(i).getKey())));
            list.add(entry);
            if (me != null && me.get("id").getAsLong() == ranked.get(i).getKey()) {
                myRank = entry;
            }
        }
        JsonObject out = new JsonObject();
        out.add("rank_list", list);
        out.add("my_rank", myRank);
        return Reply.ok(out);
    }

    /** A number of days from the query, the default when absent; 400 when not a number. */
    private static double days(Req req, String name, double absent) {
        String text = req.query(name);
        if (text == null || text.isEmpty()) {
            return absent;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, name + " must be a number of days");
        }
    }
}
