// Stand-in for the app's API server: signing people to a training organisation.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/train/signs and api/v2/train/sign-invitations. A row of "signs" is an organisation's (company_id, a user)
 * invitation of a user: type 1 student, 2 course consultant; status 1 waiting, 2 signed, 3 refused.
 */
final class Signs {
    private Signs() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/train/signs", Signs::signed);
        server.route("GET", "api/v2/train/signs/find", Signs::find);
        server.route("POST", "api/v2/train/signs", Signs::invite);
        server.route("DELETE", "api/v2/train/signs/{id}", Signs::unsign);
        server.route("GET", "api/v2/train/sign-invitations", Signs::invitations);
        server.route("PUT", "api/v2/train/sign-invitations/{company}/agree", req -> answer(req, 2));
        server.route("PUT", "api/v2/train/sign-invitations/{company}/refuse", req -> answer(req, 3));
        server.route("GET", "api/v2/train/my-schools", Signs::mySchools);
        server.route("GET", "api/v2/train/classmates", Signs::classmates);
    }

    /** The people signed to the caller's organisation with the type, by page (page 1 first) of limit rows. */
    private static Reply signed(Req req) {
        long me = req.user().get("id").getAsLong();
        int type = intQuery(req, "type", 1);
        int page = Math.max(1, intQuery(req, "page", 1));
        int limit = Math.max(1, intQuery(req, "limit", 15));
        JsonArray list = new JsonArray();
        req.state.table("signs").stream()
                .filter(s -> s.get("company_id").getAsLong() == me && s.get("type").getAsInt() == type && s.get("status").getAsInt() == 2)
                .sorted(Comparator.comparing((JsonObject s) -> s.get("signed_at").getAsString()).reversed())
                .skip((long) (page - 1) * limit).limit(limit)
                .forEach(s -> {
                    JsonObject user = req.state.find("users", s.get("user_id").getAsLong());
                    JsonObject row = new JsonObject();
                    row.addProperty("user_id", user.get("id").getAsLong());
                    row.add("name", user.get("name"));
                    row.add("phone", user.get("phone"));
                    row.add("avatar", user.has("avatar") ? user.get("avatar") : JsonNull.INSTANCE);
                    row.add("signed_at", s.get("signed_at"));
                    list.add(row);
                });
        JsonObject out = new JsonObject();
        out.add("list", list);
        return Reply.ok(out);
    }

    /** Another user with this phone number. */
    private static Reply find(Req req) {
        long me = req.user().get("id").getAsLong();
        String phone = req.query("phone");
        for (JsonObject u : req.state.table("users")) {
            if (phone != null && !phone.isEmpty() && u.has("phone") && !u.get("phone").isJsonNull()
                    && phone.equals(u.get("phone").getAsString()) && u.get("id").getAsLong() != me) {
                return Reply.ok(Users.json(req, u));
            }
        }
        throw new Fail(404, "用户不存在");
    }

    /** The caller's organisation invites the user as the type; once while one is waiting or signed. */
    private static Reply invite(Req req) {
        long me = req.user().get("id").getAsLong();
        int type = parse(req.field("type"));
        long userId = parse(req.field("user_id"));
        if (type != 1 && type != 2) {
            throw new Fail(422, "请选择签约类型");
        }
        if (userId == me || req.state.find("users", userId) == null) {
            throw new Fail(404, "用户不存在");
        }
        for (JsonObject s : req.state.table("signs")) {
            if (s.get("company_id").getAsLong() == me && s.get("user_id").getAsLong() == userId && s.get("type").getAsInt() == type) {
                int status = s.get("status").getAsInt();
                if (status == 1) {
                    throw new Fail(422, "已发出签约邀请");
                }
                if (status == 2) {
                    throw new Fail(422, "已签约");
                }
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("company_id", me);
        row.addProperty("user_id", userId);
        row.addProperty("type", type);
        row.addProperty("status", 1);
        row.addProperty("created_at", now());
        row.addProperty("signed_at", "");
        req.state.insert("signs", row);
        JsonObject out = new JsonObject();
        out.addProperty("message", "签约邀请已发出");
        return Reply.of(201, out);
    }

    /** The user is no longer signed to the caller's organisation as the type (query type). */
    private static Reply unsign(Req req) {
        long me = req.user().get("id").getAsLong();
        long userId = req.id("id");
        int type = intQuery(req, "type", 0);
        boolean removed = req.state.table("signs").removeIf(s -> s.get("company_id").getAsLong() == me
                && s.get("user_id").getAsLong() == userId && s.get("type").getAsInt() == type && s.get("status").getAsInt() == 2);
        if (!removed) {
            throw new Fail(404, "未签约");
        }
        return Reply.ok(new JsonObject());
    }

    /** The invitations the caller received, newest first, with the inviting organisation's name. */
    private static Reply invitations(Req req) {
        long me = req.user().get("id").getAsLong();
        JsonArray out = new JsonArray();
        req.state.table("signs").stream().filter(s -> s.get("user_id").getAsLong() == me)
                .sorted(Comparator.comparing((JsonObject s) -> s.get("created_at").getAsString()).reversed())
                .forEach(s -> {
                    JsonObject row = s.deepCopy();
                    JsonObject company = new JsonObject();
                    company.add("name", req.state.find("users", s.get("company_id").getAsLong()).get("name"));
                    row.add("company", company);
                    row.add("employee", JsonNull.INSTANCE);
                    out.add(row);
                });
        return Reply.ok(out);
    }

    /** The caller accepts (2) or refuses (3) the organisation's waiting invitation of the type. */
    private static Reply answer(Req req, int status) {
        long me = req.user().get("id").getAsLong();
        long company = req.id("company");
        int type = intQuery(req, "type", 0);
        for (JsonObject s : req.state.table("signs")) {
            if (s.get("company_id").getAsLong() == company && s.get("user_id").getAsLong() == me
                    && s.get("type").getAsInt() == type && s.get("status").getAsInt() == 1) {
                s.addProperty("status", status);
                if (status == 2) {
                    s.addProperty("signed_at", now());
                }
                return Reply.ok(new JsonObject());
            }
        }
        throw new Fail(404, "签约邀请不存在");
    }

    /**
     * The organisations the caller is signed to as the type, each with its course consultants (employees); the
     * organisation's address is its user's location.
     */
    private static Reply mySchools(Req req) {
        long me = req.user().get("id").getAsLong();
        int type = intQuery(req, "type", 1);
        JsonArray out = new JsonArray();
        for (JsonObject s : req.state.table("signs")) {
            if (s.get("user_id").getAsLong() != me || s.get("type").getAsInt() != type || s.get("status").getAsInt() != 2) {
                continue;
            }
            JsonObject org = req.state.find("users", s.get("company_id").getAsLong());
            JsonObject company = new JsonObject();
            company.add("id", org.get("id"));
            company.add("name", org.get("name"));
            company.add("avatar", org.has("avatar") ? org.get("avatar") : JsonNull.INSTANCE);
            company.add("bio", org.has("intro") ? org.get("intro") : JsonNull.INSTANCE);
            company.add("phone", org.get("phone"));
            company.add("verification", PrivateRepository.verification(org));
            JsonArray employees = new JsonArray();
            for (JsonObject e : req.state.table("signs")) {
                if (e.get("company_id").getAsLong() == org.get("id").getAsLong() && e.get("type").getAsInt() == 2
                        && e.get("status").getAsInt() == 2) {
                    JsonObject user = req.state.find("users", e.get("user_id").getAsLong());
                    JsonObject employee = new JsonObject();
                    employee.add("id", user.get("id"));
                    employee.add("name", user.get("name"));
                    employee.add("avatar", user.has("avatar") ? user.get("avatar") : JsonNull.INSTANCE);
                    employee.add("bio", user.has("intro") ? user.get("intro") : JsonNull.INSTANCE);
                    employees.add(employee);
                }
            }
            company.add("employees", employees);
            JsonObject school = new JsonObject();
            school.add("company", company);
            out.add(school);
        }
        return Reply.ok(out);
    }

    /**
     * The other students of the organisations the caller is a student of: "new" the latest signed first, else
     * ("active") those with most feeds first; each with following (the caller follows them) and follower.
     */
    private static Reply classmates(Req req) {
        long me = req.user().get("id").getAsLong();
        java.util.Set<Long> schools = new java.util.HashSet<>();
        for (JsonObject s : req.state.table("signs")) {
            if (s.get("user_id").getAsLong() == me && s.get("type").getAsInt() == 1 && s.get("status").getAsInt() == 2) {
                schools.add(s.get("company_id").getAsLong());
            }
        }
        java.util.Map<Long, String> signedAt = new java.util.LinkedHashMap<>();
        for (JsonObject s : req.state.table("signs")) {
            long user = s.get("user_id").getAsLong();
            if (user != me && schools.contains(s.get("company_id").getAsLong()) && s.get("type").getAsInt() == 1
                    && s.get("status").getAsInt() == 2) {
                signedAt.merge(user, s.get("signed_at").getAsString(), (a, b) -> a.compareTo(b) > 0 ? a : b);
            }
        }
        Comparator<Long> order = "new".equals(req.query("type"))
                ? Comparator.comparing((Long u) -> signedAt.get(u)).reversed()
                : Comparator.comparingInt((Long u) -> feeds(req.state.find("users", u))).reversed();
        JsonArray out = new JsonArray();
        signedAt.keySet().stream().sorted(order).forEach(u -> {
            out.add(Users.json(req, req.state.find("users", u)));
        });
        return Reply.ok(out);
    }

    private static int feeds(JsonObject user) {
        JsonObject extra = user.has("extra") && user.get("extra").isJsonObject() ? user.getAsJsonObject("extra") : null;
        return extra != null && extra.has("feeds_count") ? extra.get("feeds_count").getAsInt() : 0;
    }

    private static int intQuery(Req req, String name, int fallback) {
        String v = req.query(name);
        return v == null || v.isEmpty() ? fallback : parse(v);
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
