// Stand-in for the app's API server: the home page paths (banners, recommend categories, recommended feed).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** banner/queryBanner, recommend-type/queryCommendType, recommend/queryList; answers are {"data": ...}. */
final class Home {
    private Home() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "banner/queryBanner", Home::banners);
        server.route("GET", "recommend-type/queryCommendType", Home::types);
        server.route("GET", "recommend/queryList", Home::list);
        server.route("POST", "recommend/queryList", Home::list);
    }

    /** The banners in id order. */
    private static Reply banners(Req req) {
        JsonArray out = new JsonArray();
        req.state.table("banners").stream().sorted(byId()).forEach(out::add);
        return data(out);
    }

    /** The categories in id order, each as {recommendTypeId, recommendTypeName}. */
    private static Reply types(Req req) {
        JsonArray out = new JsonArray();
        req.state.table("recommendTypes").stream().sorted(byId()).forEach(row -> {
            JsonObject type = new JsonObject();
            type.add("recommendTypeId", row.get("id"));
            type.add("recommendTypeName", row.get("recommendTypeName"));
            out.add(type);
        });
        return data(out);
    }

    /**
     * The records of one category (recommendType 0, the "all" tab: every record), newest first, page pageNo (from 1)
     * of pageSize; from the body's "data" object or the query. {"data": {records, total, current, size}}.
     */
    private static Reply list(Req req) {
        JsonElement d = req.body.get("data");
        JsonObject in = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        int pageNo = number(req, in, "pageNo", 1);
        int pageSize = number(req, in, "pageSize", 15);
        int type = number(req, in, "recommendType", 0);
        if (pageNo < 1 || pageSize < 1 || type < 0) {
            throw new Fail(400, "pageNo and pageSize must be 1 or more, recommendType 0 or more");
        }
        List<JsonObject> rows = req.state.table("recommends").stream()
                .filter(r -> type == 0 || r.get("recommendType").getAsInt() == type)
                .sorted(byId().reversed()).collect(Collectors.toList());
        JsonArray records = new JsonArray();
        rows.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize).forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", rows.size());
        page.addProperty("current", pageNo);
        page.addProperty("size", pageSize);
        return data(page);
    }

    /** An integer from the JSON object or else the query, the default when absent; 400 when not a number. */
    private static int number(Req req, JsonObject in, String name, int absent) {
        JsonElement e = in.get(name);
        if (e != null && !e.isJsonNull() && !e.isJsonPrimitive()) {
            throw new Fail(400, name + " must be a number");
        }
        String text = e != null && !e.isJsonNull() ? e.getAsString() : req.query(name);
        if (text == null || text.isEmpty()) {
            return absent;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException ex) {
            throw new Fail(400, name + " must be a number");
        }
    }

    private static Comparator<JsonObject> byId() {
        return Comparator.comparingLong(r -> r.get("id").getAsLong());
    }

    private static Reply data(JsonElement data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }
}
