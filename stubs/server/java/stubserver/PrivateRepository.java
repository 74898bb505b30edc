// Stand-in for the app's API server: the private repository paths (own goods and knowledge, authorizations, buy links) and an organisation's employees.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/private-repository/* (seeded as commodities, knowledge, authorizations and buyLinks). An authorization's
 * type is 1 goods (a commodities row) or 2 knowledge; its status 1 asked, 2 granted, 3 refused, authorized_at when
 * (the time asked while asked); owner_id owns the entity and applicant_id asked for it.
 */
final class PrivateRepository {
    private static final String P = "api/v2/private-repository/";

    private PrivateRepository() {
    }

    static void routes(ApiServer server) {
        server.route("GET", P + "commodity-list", req -> owned(req, "commodities", "user_id"));
        server.route("GET", P + "knowledge-list", req -> owned(req, "knowledge", "author_id"));
        server.route("GET", P + "authorized-commodity-list", req -> authorized(req, 1));
        server.route("GET", P + "authorized-knowledge-list", req -> authorized(req, 2));
        server.route("GET", P + "authorized-company-list", PrivateRepository::companies);
        server.route("GET", P + "search", PrivateRepository::search);
        server.route("POST", P + "apply-authorize", PrivateRepository::apply);
        server.route("GET", P + "authorize-messages", PrivateRepository::messages);
        server.route("PATCH", P + "authorize-messages/{id}/agree", req -> decide(req, 2));
        server.route("PATCH", P + "authorize-messages/{id}/refuse", req -> decide(req, 3));
        server.route("POST", P + "cancel-authorize", PrivateRepository::cancel);
        server.route("GET", P + "search-user", PrivateRepository::searchUser);
        server.route("POST", P + "buy-links", PrivateRepository::push);
        server.route("GET", P + "buy-links", PrivateRepository::links);
        server.route("GET", "api/v2/companies/{id}/employees", PrivateRepository::employees);
    }

    private static long me(Req req) {
        return req.user().get("id").getAsLong();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String table(int type) {
        return type == 1 ? "commodities" : "knowledge";
    }

    private static long owner(int type, JsonObject entity) {
        return entity.get(type == 1 ? "user_id" : "author_id").getAsLong();
    }

    /** The goods or knowledge as sent, with its owner. */
    private static JsonObject entity(Req req, int type, JsonObject row) {
        JsonObject e = row.deepCopy();
        e.remove("liked_user_ids");
        JsonObject user = req.state.find("users", owner(type, row));
        e.add(type == 1 ? "user" : "author", user == null ? null : Users.json(req, user));
        return e;
    }

    /** The caller's own goods or knowledge. */
    private static Reply owned(Req req, String table, String ownerField) {
        long me = me(req);
        JsonArray out = new JsonArray();
        req.state.table(table).stream().filter(r -> r.get(ownerField).getAsLong() == me)
                .forEach(r -> out.add(entity(req, table.equals("commodities") ? 1 : 2, r)));
        return Reply.ok(out);
    }

    private static Predicate<JsonObject> granted(int type) {
        return a -> a.get("type").getAsInt() == type && a.get("status").getAsInt() == 2;
    }

    /**
     * is_agent=1: what others granted the caller; else what the caller granted, to applicant_id when given. Each
     * item is the entity with entity_id and applicant_id.
     */
    private static Reply authorized(Req req, int type) {
        long me = me(req);
        boolean agent = "1".equals(req.query("is_agent"));
        String applicant = req.query("applicant_id");
        JsonArray out = new JsonArray();
        req.state.table("authorizations").stream().filter(granted(type))
                .filter(a -> agent ? a.get("applicant_id").getAsLong() == me
                        : a.get("owner_id").getAsLong() == me
                        && (applicant == null || applicant.equals(a.get("applicant_id").getAsString())))
                .forEach(a -> {
                    JsonObject row = req.state.find(table(type), a.get("entity_id").getAsLong());
                    if (row != null) {
                        JsonObject e = entity(req, type, row);
                        e.add("entity_id", a.get("entity_id"));
                        e.add("applicant_id", a.get("applicant_id"));
                        out.add(e);
                    }
                });
        return Reply.ok(out);
    }

    /** The organisations the caller granted anything, each once, with the time of the latest grant. */
    private static Reply companies(Req req) {
        long me = me(req);
        Map<Long, String> latest = new LinkedHashMap<>();
        req.state.table("authorizations").stream()
                .filter(a -> a.get("status").getAsInt() == 2 && a.get("owner_id").getAsLong() == me)
                .forEach(a -> latest.merge(a.get("applicant_id").getAsLong(), a.get("authorized_at").getAsString(),
                        (x, y) -> x.compareTo(y) >= 0 ? x : y));
        JsonArray list = new JsonArray();
        latest.forEach((id, at) -> {
            JsonObject user = req.state.find("users", id);
            if (user != null) {
                JsonObject c = new JsonObject();
                c.addProperty("id", id);
                c.add("name", user.get("name"));
                c.add("avatar", user.get("avatar"));
                c.add("bio", user.get("intro"));
                c.addProperty("updated_at", at);
                list.add(c);
            }
        });
        JsonObject out = new JsonObject();
        out.add("company_list", list);
        return Reply.ok(out);
    }

    /** The goods or knowledge whose SN code is sn, with its owner's name, location and phone; 404 when none. */
    private static Reply search(Req req) {
        String sn = req.query("sn");
        JsonObject out = new JsonObject();
        for (int type = 1; type <= 2; type++) {
            for (JsonObject row : req.state.table(table(type))) {
                if (sn != null && row.has("sn") && sn.equals(row.get("sn").getAsString())) {
                    JsonObject user = req.state.find("users", owner(type, row));
                    JsonObject found = new JsonObject();
                    found.add("id", row.get("id"));
                    found.add("name", user.get("name"));
                    found.add("location", user.get("location"));
                    found.add("phone", user.get("phone"));
                    found.add(type == 1 ? "photos" : "cover", row.get(type == 1 ? "photos" : "cover"));
                    out.add(type == 1 ? "commodity" : "knowledge", found);
                }
            }
        }
        if (out.size() == 0) {
            throw new Fail(404, "没有找到该SN码的商品或知识");
        }
        return Reply.ok(out);
    }

    /** The caller asks the owner for the authorization of goods (type 1) or knowledge (type 2). */
    private static Reply apply(Req req) {
        long me = me(req);
        int type = number(req.query("type"));
        JsonObject row = type == 1 || type == 2 ? req.state.find(table(type), number(req.query("entity_id"))) : null;
        if (row == null) {
            throw new Fail(404, "商品或知识不存在");
        }
        long owner = owner(type, row);
        if (owner == me) {
            throw new Fail(422, "不能申请自己的授权");
        }
        boolean open = req.state.table("authorizations").stream().anyMatch(a -> a.get("type").getAsInt() == type
                && a.get("entity_id").getAsLong() == row.get("id").getAsLong() && a.get("applicant_id").getAsLong() == me
                && a.get("status").getAsInt() != 3);
        if (open) {
            throw new Fail(422, "已申请过该授权");
        }
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.add("entity_id", row.get("id"));
        a.addProperty("owner_id", owner);
        a.addProperty("applicant_id", me);
        a.addProperty("status", 1);
        a.addProperty("created_at", now());
        a.add("authorized_at", a.get("created_at"));
        req.state.insert("authorizations", a);
        return Reply.of(201, new JsonPrimitive("申请已发送"));
    }

    /** The applications to the caller, newest first, with the applicant's name and the entity's title. */
    private static Reply messages(Req req) {
        long me = me(req);
        JsonArray out = new JsonArray();
        req.state.table("authorizations").stream().filter(a -> a.get("owner_id").getAsLong() == me)
                .sorted((x, y) -> Long.compare(y.get("id").getAsLong(), x.get("id").getAsLong()))
                .forEach(a -> {
                    int type = a.get("type").getAsInt();
                    JsonObject m = a.deepCopy();
                    JsonObject applicant = req.state.find("users", a.get("applicant_id").getAsLong());
                    JsonObject named = new JsonObject();
                    named.add("name", applicant.get("name"));
                    m.add("applicant", named);
                    JsonObject row = req.state.find(table(type), a.get("entity_id").getAsLong());
                    JsonObject titled = new JsonObject();
                    titled.add("title", row == null ? null : row.get("title"));
                    m.add(type == 1 ? "commodity" : "knowledge", titled);
                    out.add(m);
                });
        return Reply.ok(out);
    }

    /** The owner grants (2) or refuses (3) an application still asked. */
    private static Reply decide(Req req, int status) {
        JsonObject a = req.state.find("authorizations", req.id("id"));
        if (a == null || a.get("owner_id").getAsLong() != me(req)) {
            throw new Fail(404, "授权申请不存在");
        }
        if (a.get("status").getAsInt() != 1) {
            throw new Fail(422, "该申请已处理");
        }
        a.addProperty("status", status);
        a.addProperty("authorized_at", now());
        return Reply.ok(new JsonPrimitive("操作成功"));
    }

    /** The owner withdraws what was granted to the applicant. */
    private static Reply cancel(Req req) {
        long me = me(req);
        int type = number(req.field("type"));
        long entity = number(req.field("entity_id"));
        long applicant = number(req.field("applicant_id"));
        boolean removed = req.state.table("authorizations").removeIf(a -> granted(type).test(a)
                && a.get("owner_id").getAsLong() == me && a.get("entity_id").getAsLong() == entity
                && a.get("applicant_id").getAsLong() == applicant);
        if (!removed) {
            throw new Fail(404, "授权不存在");
        }
        return Reply.ok(new JsonPrimitive("已取消授权"));
    }

    /** The user with the phone number; 404 when none. */
    private static Reply searchUser(Req req) {
        String phone = req.query("phone");
        for (JsonObject user : req.state.table("users")) {
            if (phone != null && user.has("phone") && phone.equals(user.get("phone").getAsString())) {
                JsonObject out = new JsonObject();
                out.add("id", user.get("id"));
                out.add("name", user.get("name"));
                out.add("phone", user.get("phone"));
                out.add("avatar", user.get("avatar"));
                return Reply.ok(out);
            }
        }
        throw new Fail(404, "用户不存在");
    }

    /** The caller sends the user the buy link of what the caller owns or was granted. */
    private static Reply push(Req req) {
        long me = me(req);
        int type = number(req.query("type"));
        long entityId = number(req.query("entity_id"));
        long userId = number(req.query("user_id"));
        JsonObject row = type == 1 || type == 2 ? req.state.find(table(type), entityId) : null;
        if (row == null || req.state.find("users", userId) == null) {
            throw new Fail(404, "用户或内容不存在");
        }
        boolean may = owner(type, row) == me || req.state.table("authorizations").stream().anyMatch(a -> granted(type).test(a)
                && a.get("entity_id").getAsLong() == entityId && a.get("applicant_id").getAsLong() == me);
        if (!may) {
            throw new Fail(403, "没有该内容的授权");
        }
        JsonObject link = new JsonObject();
        link.addProperty("user_id", userId);
        link.addProperty("company_id", me);
        link.addProperty("type", type);
        link.addProperty("entity_id", entityId);
        link.addProperty("created_at", now());
        link.add("updated_at", link.get("created_at"));
        req.state.insert("buyLinks", link);
        return Reply.of(201, new JsonPrimitive("推送成功"));
    }

    /**
     * The buy links sent to the caller, newest first, with what they are of and the sender: a sender employed by an
     * organisation (employees) as that company's employee, else as the company alone.
     */
    private static Reply links(Req req) {
        long me = me(req);
        JsonArray out = new JsonArray();
        req.state.table("buyLinks").stream().filter(l -> l.get("user_id").getAsLong() == me)
                .sorted((x, y) -> Long.compare(y.get("id").getAsLong(), x.get("id").getAsLong()))
                .forEach(l -> {
                    int type = l.get("type").getAsInt();
                    JsonObject o = l.deepCopy();
                    JsonObject sender = req.state.find("users", l.get("company_id").getAsLong());
                    JsonObject named = new JsonObject();
                    named.add("name", sender.get("name"));
                    JsonObject company = req.state.table("employees").stream().filter(e -> e.get("user_id").equals(sender.get("id")))
                            .map(e -> req.state.find("users", e.get("company_id").getAsLong())).findFirst().orElse(null);
                    JsonObject companyNamed = new JsonObject();
                    companyNamed.add("name", company == null ? sender.get("name") : company.get("name"));
                    o.add("company", companyNamed);
                    o.add("employee", company == null ? null : named);
                    JsonObject row = req.state.find(table(type), l.get("entity_id").getAsLong());
                    o.add(type == 1 ? "commodity" : "knowledge", row == null ? null : entity(req, type, row));
                    out.add(o);
                });
        return Reply.ok(out);
    }

    /**
     * The organisation (a user who employs someone or is verified as one) with its employees (seeded as employees:
     * company_id, user_id), each with the user; 404 for any other user.
     */
    private static Reply employees(Req req) {
        JsonObject company = req.state.find("users", req.id("id"));
        if (company == null || req.state.table("employees").stream().noneMatch(e -> e.get("company_id").getAsLong() == req.id("id"))
                && !(verified(company) != null && "org".equals(verified(company).get("type").getAsString()))) {
            throw new Fail(404, "机构不存在");
        }
        JsonObject c = new JsonObject();
        c.add("id", company.get("id"));
        c.add("name", company.get("name"));
        c.add("avatar", company.get("avatar"));
        c.add("bio", company.get("intro"));
        c.add("phone", company.get("phone"));
        if (verified(company) != null) {
            c.add("verification", verification(company));
        }
        JsonArray employees = new JsonArray();
        req.state.table("employees").stream().filter(e -> e.get("company_id").getAsLong() == company.get("id").getAsLong())
                .forEach(e -> {
                    JsonObject user = req.state.find("users", e.get("user_id").getAsLong());
                    if (user != null) {
                        JsonObject out = new JsonObject();
                        out.add("user_id", e.get("user_id"));
                        out.add("user", Users.json(req, user));
                        employees.add(out);
                    }
                });
        JsonObject out = new JsonObject();
        out.add("company", c);
        out.add("employees", employees);
        return Reply.ok(out);
    }

    /** An organisation's verification as a company carries it: its slogan and address (the user's location). */
    static JsonObject verification(JsonObject org) {
        JsonObject address = new JsonObject();
        address.add("address", org.has("location") ? org.get("location") : JsonNull.INSTANCE);
        JsonObject data = new JsonObject();
        data.add("slogan", verified(org) == null ? null : verified(org).get("slogan"));
        data.add("org", address);
        JsonObject verification = new JsonObject();
        verification.add("data", data);
        return verification;
    }

    /** The user's certification as seeded (status, type, slogan), or null. */
    private static JsonObject verified(JsonObject user) {
        return user.has("verified") && user.get("verified").isJsonObject() ? user.getAsJsonObject("verified") : null;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            throw new Fail(422, "参数错误");
        }
    }
}
