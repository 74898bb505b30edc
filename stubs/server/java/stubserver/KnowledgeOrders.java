// Stand-in for the app's API server: a course's chapters, and buying courses (orders paid with the buyer's score).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/knowledge/chapters and api/v2/knowledge/orders (seeded as knowledgeChapters and knowledgeOrders; the buyer's
 * score is the user's integration). Registered before {@link Knowledge}, whose api/v2/knowledge/{id} would take them.
 */
final class KnowledgeOrders {
    static final int PAY_WAIT = 1;
    static final int PAY_SUCCESS = 2;

    private KnowledgeOrders() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/knowledge/chapters", KnowledgeOrders::chapters);
        server.route("GET", "api/v2/knowledge/chapters/{id}", KnowledgeOrders::chapter);
        server.route("GET", "api/v2/knowledge/orders", KnowledgeOrders::orders);
        server.route("GET", "api/v2/knowledge/orders-amount-statistic", KnowledgeOrders::statistic);
        server.route("POST", "api/v2/knowledge/orders", KnowledgeOrders::buy);
        server.route("GET", "api/v2/knowledge/orders/{id}", req -> Reply.ok(json(req, myOrder(req))));
        server.route("PATCH", "api/v2/knowledge/orders/{id}", KnowledgeOrders::update);
    }

    /** The caller, or null without a valid token. */
    private static JsonObject caller(Req req) {
        String auth = req.header("Authorization");
        return auth == null ? null : req.state.userByToken(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
    }

    private static JsonObject course(Req req, long id) {
        JsonObject course = req.state.find("knowledge", id);
        if (course == null) {
            throw new Fail(404, "知识不存在");
        }
        return course;
    }

    private static boolean isAuthor(JsonObject course, JsonObject user) {
        return user != null && course.get("author_id").getAsLong() == user.get("id").getAsLong();
    }

    /** The user's paid order of the course, or null. */
    static JsonObject paidOrder(Req req, long courseId, JsonObject user) {
        if (user == null) {
            return null;
        }
        for (JsonObject o : req.state.table("knowledgeOrders")) {
            if (o.get("knowledge_id").getAsLong() == courseId && o.get("user_id").getAsLong() == user.get("id").getAsLong()
                    && o.get("pay_status").getAsInt() == PAY_SUCCESS) {
                return o;
            }
        }
        return null;
    }

    /**
     * Query knowledge_id, published (1: only published; the author alone sees the others), offset, limit (default 20);
     * in id order, each with its id, course and title.
     */
    private static Reply chapters(Req req) {
        String knowledge = req.query("knowledge_id");
        JsonObject course = course(req, knowledge == null ? 0 : Long.parseLong(knowledge));
        boolean all = isAuthor(course, caller(req)) && !"1".equals(req.query("published"));
        int offset = number(req.query("offset"), 0);
        int limit = number(req.query("limit"), 20);
        JsonArray out = new JsonArray();
        req.state.table("knowledgeChapters").stream()
                .filter(c -> c.get("knowledge_id").equals(course.get("id")) && (all || c.get("published").getAsBoolean()))
                .sorted((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()))
                .skip(offset).limit(limit).forEach(c -> {
                    JsonObject row = new JsonObject();
                    row.add("id", c.get("id"));
                    row.add("knowledge_id", c.get("knowledge_id"));
                    row.add("title", c.get("title"));
                    row.add("published", c.get("published"));
                    out.add(row);
                });
        return Reply.ok(out);
    }

    /**
     * One chapter with its text (with=knowledge adds the course). The chapter of a paid course is kept from readers who
     * have not paid for it (403); so is an unpublished one from all but the author (404).
     */
    private static Reply chapter(Req req) {
        JsonObject chapter = req.state.find("knowledgeChapters", req.id("id"));
        JsonObject course = chapter == null ? null : req.state.find("knowledge", chapter.get("knowledge_id").getAsLong());
        JsonObject me = caller(req);
        if (course == null || !chapter.get("published").getAsBoolean() && !isAuthor(course, me)) {
            throw new Fail(404, "章节不存在");
        }
        if (course.get("score").getAsLong() > 0 && !isAuthor(course, me) && paidOrder(req, course.get("id").getAsLong(), me) == null) {
            throw new Fail(403, "请先购买");
        }
        JsonObject out = chapter.deepCopy();
        if (req.query("with") != null && req.query("with").contains("knowledge")) {
            out.add("knowledge", course);
        }
        return Reply.ok(out);
    }

    /**
     * role user (the caller's orders) or author (the orders of the caller's courses), less those that role deleted;
     * knowledge_id, pay_status (comma separated), start_date and end_date (of created_at, "yyyy-MM-dd", inclusive).
     */
    private static List<JsonObject> filtered(Req req) {
        long me = req.user().get("id").getAsLong();
        boolean author = "author".equals(req.query("role"));
        String knowledge = req.query("knowledge_id");
        String start = req.query("start_date");
        String end = req.query("end_date");
        List<String> status = req.query("pay_status") == null || req.query("pay_status").isEmpty() ? null
                : Arrays.asList(req.query("pay_status").split(","));
        return req.state.table("knowledgeOrders").stream()
                .filter(o -> author ? course(req, o.get("knowledge_id").getAsLong()).get("author_id").getAsLong() == me
                        && !o.has("author_deleted_at") : o.get("user_id").getAsLong() == me && !o.has("user_deleted_at"))
                .filter(o -> knowledge == null || knowledge.isEmpty() || o.get("knowledge_id").getAsString().equals(knowledge))
                .filter(o -> status == null || status.contains(o.get("pay_status").getAsString()))
                .filter(o -> start == null || start.isEmpty() || o.get("created_at").getAsString().substring(0, 10).compareTo(start) >= 0)
                .filter(o -> end == null || end.isEmpty() || o.get("created_at").getAsString().substring(0, 10).compareTo(end) <= 0)
                .collect(Collectors.toList());
    }

    /**
     * The orders filtered as above; newest first, paged by after and limit, each with its course and buyer, and with
     * with=last_read_chapter the chapter last read (last_read_cid).
     */
    private static Reply orders(Req req) {
        JsonArray out = new JsonArray();
        boolean lastRead = req.query("with") != null && req.query("with").contains("last_read_chapter");
        State.page(filtered(req), req).forEach(o -> {
            JsonObject order = json(req, o.getAsJsonObject());
            if (lastRead && order.has("last_read_cid")) {
                order.add("last_read_chapter", req.state.find("knowledgeChapters", order.get("last_read_cid").getAsLong()));
            }
            out.add(order);
        });
        return Reply.ok(out);
    }

    /** The totals of the orders filtered as above: one row with total_score and total_amount. */
    private static Reply statistic(Req req) {
        long score = 0;
        long amount = 0;
        for (JsonObject o : filtered(req)) {
            score += o.has("total_score") ? o.get("total_score").getAsLong() : 0;
            amount += o.has("total_amount") ? o.get("total_amount").getAsLong() : 0;
        }
        JsonObject row = new JsonObject();
        row.addProperty("total_score", String.valueOf(score));
        row.addProperty("total_amount", String.valueOf(amount));
        JsonArray out = new JsonArray();
        out.add(row);
        return Reply.ok(out);
    }

    /**
     * Buys the course (knowledge_id). Without pay_method it is paid at once with the caller's score (422 when the score
     * falls short); with a pay_method (Alipay_AopApp, WechatPay_App) the order waits for a payment that no service here
     * makes. 422 when the caller has paid for it already or wrote it.
     */
    private static Reply buy(Req req) {
        JsonObject me = req.user();
        String knowledge = req.field("knowledge_id");
        JsonObject course = course(req, knowledge == null ? 0 : Long.parseLong(knowledge));
        if (isAuthor(course, me)) {
            throw new Fail(422, "不能购买自己的知识");
        }
        if (paidOrder(req, course.get("id").getAsLong(), me) != null) {
            throw new Fail(422, "已购买");
        }
        long price = course.get("score").getAsLong();
        String method = req.field("pay_method");
        JsonObject order = new JsonObject();
        order.add("knowledge_id", course.get("id"));
        order.add("user_id", me.get("id"));
        order.addProperty("quantity", 1);
        order.addProperty("user_remark", req.field("user_remark"));
        order.addProperty("created_at", now());
        if (method == null || method.isEmpty()) {
            long score = me.has("integration") ? me.get("integration").getAsLong() : 0;
            if (score < price) {
                throw new Fail(422, "金币不足");
            }
            me.addProperty("integration", score - price);
            order.addProperty("total_score", price);
            order.addProperty("pay_status", PAY_SUCCESS);
            order.addProperty("paid_at", now());
            course.addProperty("orders_count", course.get("orders_count").getAsLong() + 1);
        } else {
            order.addProperty("pay_method", method);
            order.addProperty("total_score", 0);
            order.addProperty("pay_status", PAY_WAIT);
        }
        req.state.insert("knowledgeOrders", order);
        if (method != null && !method.isEmpty()) {
            JsonObject payData = new JsonObject();
            payData.addProperty("sign", "knowledge-order-" + order.get("id").getAsLong());
            order.add("pay_data", payData);
        }
        return Reply.of(201, json(req, order));
    }

    /** The caller's order, or one of the caller's courses; 404 for another's. */
    private static JsonObject myOrder(Req req) {
        JsonObject order = req.state.find("knowledgeOrders", req.id("id"));
        long me = req.user().get("id").getAsLong();
        if (order == null || order.get("user_id").getAsLong() != me
                && course(req, order.get("knowledge_id").getAsLong()).get("author_id").getAsLong() != me) {
            throw new Fail(404, "订单不存在");
        }
        return order;
    }

    /** Form fields last_read_cid (a chapter of the course), user_remark, user_deleted and author_deleted (1: gone from that role's list). */
    private static Reply update(Req req) {
        JsonObject order = myOrder(req);
        String chapter = req.field("last_read_cid");
        if (chapter != null) {
            JsonObject c = req.state.find("knowledgeChapters", Long.parseLong(chapter));
            if (c == null || !c.get("knowledge_id").equals(order.get("knowledge_id"))) {
                throw new Fail(422, "章节不存在");
            }
            order.addProperty("last_read_cid", c.get("id").getAsLong());
        }
        if ("1".equals(req.field("user_deleted"))) {
            order.addProperty("user_deleted_at", now());
        }
        if ("1".equals(req.field("author_deleted"))) {
            order.addProperty("author_deleted_at", now());
        }
        if (req.field("user_remark") != null) {
            order.addProperty("user_remark", req.field("user_remark"));
        }
        return Reply.ok(json(req, order));
    }

    /** The order with its course, its buyer and comment_id: the buyer's comment on the course, 0 when none. */
    private static JsonObject json(Req req, JsonObject order) {
        JsonObject out = order.deepCopy();
        out.add("knowledge", req.state.find("knowledge", order.get("knowledge_id").getAsLong()).deepCopy());
        out.getAsJsonObject("knowledge").remove("liked_user_ids");
        JsonObject buyer = req.state.find("users", order.get("user_id").getAsLong());
        out.add("user", buyer == null ? null : Users.json(req, buyer));
        out.addProperty("comment_id", req.state.table("feeds").stream().filter(f -> f.has("knowledge_id")
                && f.get("knowledge_id").equals(order.get("knowledge_id")) && f.get("user_id").equals(order.get("user_id")))
                .mapToLong(f -> f.get("id").getAsLong()).findFirst().orElse(0));
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static int number(String text, int absent) {
        try {
            return text == null || text.isEmpty() ? absent : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "not a number: " + text);
        }
    }
}
