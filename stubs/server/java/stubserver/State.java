// Stand-in for the app's API server: its in-memory state, seeded from stubs/server/data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The collections of data.json (each a list of JSON objects with an "id") and the login tokens. */
public final class State {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();

    State() {
        seed();
    }

    /** The data file: system property stubserver.data, or stubs/server/data.json from here or the parent dir. */
    static Path dataFile() {
        String prop = System.getProperty("stubserver.data");
        if (prop != null) {
            return Paths.get(prop);
        }
        Path here = Paths.get("stubs/server/data.json");
        return Files.exists(here) ? here : Paths.get("../stubs/server/data.json");
    }

    /** Forgets everything (tokens too) and loads the data file again. */
    void seed() {
        JsonObject data;
        try {
            data = new JsonParser().parse(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + dataFile().toAbsolutePath(), e);
        }
        tables.clear();
        tokens.clear();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            }
        }
    }

    /** The rows of a collection, changed in place by the handlers. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject find(String table, long id) {
        for (JsonObject row : table(table)) {
            if (row.get("id").getAsLong() == id) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row under the next free id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(table)) {
            max = Math.max(max, r.get("id").getAsLong());
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** Newest first (id descending), those with id below after (when given), at most limit (default 15). */
    public static JsonArray page(List<JsonObject> rows, ApiServer.Req req) {
        String after = req.query("after");
        String limit = req.query("limit");
        long below = after == null || after.isEmpty() ? Long.MAX_VALUE : Long.parseLong(after);
        int max = limit == null || limit.isEmpty() ? 15 : Integer.parseInt(limit);
        JsonArray out = new JsonArray();
        rows.stream().filter(r -> r.get("id").getAsLong() < below)
                .sorted(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed())
                .limit(max).forEach(out::add);
        return out;
    }

    /** A new random token remembered for the user. */
    public String newToken(JsonObject user) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user.get("id").getAsLong());
        return token.toString();
    }

    public JsonObject userByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : find("users", id);
    }
}
