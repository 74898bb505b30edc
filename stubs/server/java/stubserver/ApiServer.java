// Stand-in for the app's API server (which can't be had): an HTTP server on loopback answering the app's API paths.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the paths of the route table from {@link State}, kept in memory and seeded from stubs/server/data.json.
 * Each path is one small handler; the handlers of an area register themselves (see {@link Users#routes}).
 */
public final class ApiServer {

    /** One path: computes the reply from the request and the state, or throws {@link Fail}. */
    public interface Handler {
        Reply handle(Req req);
    }

    /** An answer: status and JSON body, or the bytes of a kept file with their type. */
    public static final class Reply {
        final int status;
        final JsonElement body;
        byte[] raw;
        String type;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        public static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        public static Reply of(int status, JsonElement body) {
            return new Reply(status, body);
        }

        public static Reply bytes(String type, byte[] raw) {
            Reply reply = new Reply(200, null);
            reply.raw = raw;
            reply.type = type;
            return reply;
        }
    }

    /** An error answer: status with {"message": ...}. */
    public static final class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A request: path parameters, query, body fields (JSON or form) and headers, with the state. */
    public static final class Req {
        public final State state;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query;
        final JsonObject body;
        /** The body as sent, e.g. a file's bytes. */
        public final byte[] raw;
        final HttpExchange exchange;

        Req(State state, HttpExchange exchange, byte[] raw) {
            this.state = state;
            this.exchange = exchange;
            this.raw = raw;
            String bodyText = new String(raw, StandardCharsets.UTF_8);
            this.query = form(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject b = new JsonObject();
            if (bodyText.trim().startsWith("{")) {
                try {
                    b = new JsonParser().parse(bodyText).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(400, "Bad JSON: " + e.getMessage());
                }
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form(bodyText).forEach(b::addProperty);
            }
            this.body = b;
        }

        /** A path parameter, e.g. {id}. */
        public String param(String name) {
            return params.get(name);
        }

        public long id(String name) {
            try {
                return Long.parseLong(param(name));
            } catch (NumberFormatException e) {
                throw new Fail(404, "Not Found");
            }
        }

        public String query(String name) {
            return query.get(name);
        }

        /** A body field as text, or null when absent. */
        public String field(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The user whose token the Authorization header carries, or null without a valid one. */
        public JsonObject caller() {
            String auth = header("Authorization");
            return auth == null ? null : state.userByToken(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
        }

        /** The user whose token the Authorization header carries; 401 without a valid one. */
        public JsonObject user() {
            JsonObject user = caller();
            if (user == null) {
                throw new Fail(401, "Unauthenticated.");
            }
            return user;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final State state;
    private final List<Route> routes = new ArrayList<>();

    private ApiServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        Users.routes(this);
        Followings.routes(this);
        Invites.routes(this);
        Home.routes(this);
        Ranks.routes(this);
        KnowledgeOrders.routes(this);
        Activities.routes(this);
        Feeds.routes(this);
        Videos.routes(this);
        KnowledgeAuthoring.routes(this);
        FeedComments.routes(this);
        FeedSending.routes(this);
        Knowledge.routes(this);
        QATopics.routes(this);
        Vip.routes(this);
        Mall.routes(this);
        MallOrders.routes(this);
        MallExpresses.routes(this);
        MallPublish.routes(this);
        Signs.routes(this);
        TrainTab.routes(this);
        PrivateRepository.routes(this);
        Exams.routes(this);
        Evaluations.routes(this);
        OrderAgents.routes(this);
        FileStore.routes(this);
        Accounts.routes(this);
        UserLists.routes(this);
        Currency.routes(this);
    }

    /** Adds a path, e.g. route("GET", "api/v2/users/{id}", handler). */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port), seeded from the data file. */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer server = new ApiServer(http, new State());
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The data it serves, for tests that change it. */
    public State state() {
        return state;
    }

    /** Drops what was changed: reseeds the state from the data file. */
    public synchronized void reset() {
        state.seed();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = dispatch(exchange, raw);
            }
        } catch (Fail f) {
            reply = message(f.status, f.getMessage());
        } catch (RuntimeException e) {
            reply = message(500, String.valueOf(e));
        }
        byte[] out = reply.raw != null ? reply.raw : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.raw != null ? reply.type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(HttpExchange exchange, byte[] raw) {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                Req req = new Req(state, exchange, raw);
                for (int i = 0; i < route.names.size(); i++) {
                    req.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                return route.handler.handle(req);
            }
        }
        throw new Fail(404, "Not Found");
    }

    /** {"message": text} with the status. */
    public static Reply message(int status, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return new Reply(status, o);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Starts on the port given (default 8033) and prints the base URL. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8033);
        System.out.println("http://127.0.0.1:" + server.port() + "/");
    }
}
