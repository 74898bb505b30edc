// Stand-in for the app's API server: the mock exams (categories, papers, questions, marking, records, orders).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/exams...: categories (examCategories), papers (examTitles: pay_type 1 members, 2 priced or free by
 * pay_money), their questions (examQuestions: type single, multiple or judge, true_answer, score), the answers handed
 * in (examRecords, marked here) and the orders of priced papers (answerOrders, type 2; WeChat never confirms them
 * here, so they stay unpaid unless seeded paid).
 */
final class Exams {
    private static final String[] TYPES = {"single", "multiple", "judge"};
    private static final String[] LISTS = {"single_choice", "multiple_choice", "judge"};

    private Exams() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/exams/categories", req -> Reply.ok(array(req.state.table("examCategories"))));
        server.route("GET", "api/v2/exams", Exams::titles);
        server.route("GET", "api/v2/exams/records", Exams::records);
        server.route("GET", "api/v2/exams/{title}/questions", Exams::questions);
        server.route("POST", "api/v2/exams/answers", Exams::answer);
        server.route("POST", "api/v2/answer-orders", Exams::order);
    }

    /** The papers of category_id, each with finish_people, question_number and the caller's pay_status (1 paid). */
    private static Reply titles(Req req) {
        JsonObject user = req.user();
        String category = req.query("category_id");
        JsonArray out = new JsonArray();
        for (JsonObject title : req.state.table("examTitles")) {
            if (category == null || category.equals(title.get("category_id").getAsString())) {
                out.add(title(req, title, user));
            }
        }
        return Reply.ok(out);
    }

    private static JsonObject title(Req req, JsonObject title, JsonObject user) {
        JsonObject out = title.deepCopy();
        long id = title.get("id").getAsLong();
        out.addProperty("question_number", questionsOf(req, id).size());
        out.addProperty("finish_people", req.state.table("examRecords").stream()
                .filter(r -> r.get("title_id").getAsLong() == id).map(r -> r.get("user_id").getAsLong()).distinct().count());
        out.addProperty("pay_status", paid(req, id, user) ? 1 : 0);
        return out;
    }

    private static boolean paid(Req req, long titleId, JsonObject user) {
        for (JsonObject order : req.state.table("answerOrders")) {
            if (order.get("type").getAsInt() == 2 && order.get("title_id").getAsLong() == titleId
                    && order.get("user_id").getAsLong() == user.get("id").getAsLong() && "paid".equals(order.get("status").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user may take the paper: free, paid for, or (pay_type 1) a member (one with a vip level). */
    private static boolean open(Req req, JsonObject title, JsonObject user) {
        if (title.get("pay_money").getAsDouble() <= 0 || paid(req, title.get("id").getAsLong(), user)) {
            return true;
        }
        return title.get("pay_type").getAsInt() == 1 && user.has("vip") && !user.get("vip").isJsonNull()
                && !user.get("vip").getAsString().isEmpty();
    }

    private static JsonObject paper(Req req) {
        JsonObject title = req.state.find("examTitles", req.id("title"));
        if (title == null) {
            throw new Fail(404, "试卷不存在");
        }
        return title;
    }

    private static List<JsonObject> questionsOf(Req req, long titleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : req.state.table("examQuestions")) {
            if (q.get("title_id").getAsLong() == titleId) {
                out.add(q);
            }
        }
        return out;
    }

    /** The paper's questions by type, without their answers; 403 for a priced paper not paid for. */
    private static Reply questions(Req req) {
        JsonObject user = req.user();
        JsonObject title = paper(req);
        if (!open(req, title, user)) {
            throw new Fail(403, "请先购买该试卷");
        }
        JsonObject out = new JsonObject();
        out.addProperty("juan", title.get("juan").getAsString());
        for (int t = 0; t < TYPES.length; t++) {
            JsonArray list = new JsonArray();
            for (JsonObject q : questionsOf(req, title.get("id").getAsLong())) {
                if (TYPES[t].equals(q.get("type").getAsString())) {
                    JsonObject item = question(q);
                    item.remove("true_answer");
                    item.remove("score");
                    list.add(item);
                }
            }
            out.add(LISTS[t], list);
        }
        return Reply.ok(out);
    }

    private static JsonObject question(JsonObject q) {
        JsonObject item = q.deepCopy();
        item.remove("type");
        return item;
    }

    /**
     * Marks the answers (body: title_id, time_spent, answer_detail.{single_choice, multiple_choice, judge} with
     * id and user_option): a question scores its score when the option (for multiple choice the set of options) is the
     * true answer, else "0". Keeps the record; the result with the paper's total, the rank among its records, the
     * average and the share of records beaten.
     */
    private static Reply answer(Req req) {
        JsonObject user = req.user();
        JsonObject title = req.state.find("examTitles", req.body.get("title_id").getAsLong());
        if (title == null) {
            throw new Fail(404, "试卷不存在");
        }
        if (!open(req, title, user)) {
            throw new Fail(403, "请先购买该试卷");
        }
        JsonObject given = req.body.has("answer_detail") ? req.body.getAsJsonObject("answer_detail") : new JsonObject();
        JsonObject detail = new JsonObject();
        double score = 0;
        for (int t = 0; t < TYPES.length; t++) {
            JsonArray marked = new JsonArray();
            for (JsonObject q : questionsOf(req, title.get("id").getAsLong())) {
                if (!TYPES[t].equals(q.get("type").getAsString())) {
                    continue;
                }
                String option = optionOf(given, LISTS[t], q.get("id").getAsLong());
                JsonObject item = question(q);
                item.addProperty("user_option", option);
                boolean right = option != null && options(option).equals(options(q.get("true_answer").getAsString()));
                item.addProperty("score", right ? q.get("score").getAsString() : "0");
                if (right) {
                    score += q.get("score").getAsDouble();
                }
                marked.add(item);
            }
            detail.add(LISTS[t], marked);
        }
        JsonObject record = new JsonObject();
        record.addProperty("user_id", user.get("id").getAsLong());
        record.addProperty("category_id", title.get("category_id").getAsLong());
        record.addProperty("title_id", title.get("id").getAsLong());
        record.addProperty("juan", title.get("juan").getAsString());
        record.add("answer_json", detail);
        record.addProperty("total_score", title.get("total_score").getAsDouble());
        record.addProperty("score", number(score));
        record.addProperty("time_spent", req.body.has("time_spent") ? req.body.get("time_spent").getAsInt() : 0);
        record.addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        req.state.insert("examRecords", record);

        List<Double> scores = new ArrayList<>();
        for (JsonObject r : req.state.table("examRecords")) {
            if (r.get("title_id").getAsLong() == title.get("id").getAsLong()) {
                scores.add(r.get("score").getAsDouble());
            }
        }
        final double mine = score;
        long higher = scores.stream().filter(s -> s > mine).count();
        long lower = scores.stream().filter(s -> s < mine).count();
        JsonObject out = new JsonObject();
        out.addProperty("name", title.get("name").getAsString());
        out.addProperty("total_score", title.get("total_score").getAsDouble());
        out.addProperty("score", number(score));
        out.addProperty("time_spent", record.get("time_spent").getAsInt());
        out.add("answer_detail", detail);
        out.addProperty("juan", title.get("juan").getAsString());
        out.addProperty("ranking", higher + 1);
        out.addProperty("beat_user", scores.size() <= 1 ? "0%" : Math.round(100.0 * lower / (scores.size() - 1)) + "%");
        out.addProperty("average", scores.stream().mapToDouble(Double::doubleValue).average().orElse(0));
        return Reply.ok(out);
    }

    private static String optionOf(JsonObject given, String list, long questionId) {
        if (!given.has(list) || !given.get(list).isJsonArray()) {
            return null;
        }
        for (JsonElement e : given.getAsJsonArray(list)) {
            if (e.isJsonObject() && e.getAsJsonObject().has("id") && e.getAsJsonObject().get("id").getAsLong() == questionId) {
                JsonElement option = e.getAsJsonObject().get("user_option");
                return option == null || option.isJsonNull() ? null : option.getAsString();
            }
        }
        return null;
    }

    /** "C,A" and "A,C" are the same set of options. */
    private static TreeSet<String> options(String text) {
        TreeSet<String> set = new TreeSet<>(Arrays.asList(text.replace(" ", "").split(",")));
        set.remove("");
        return set;
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** The caller's records, newest first, each with its paper (title_relation) and category (category_relation). */
    private static Reply records(Req req) {
        JsonObject user = req.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : req.state.table("examRecords")) {
            if (r.get("user_id").getAsLong() == user.get("id").getAsLong()) {
                mine.add(r);
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject r : mine) {
            JsonObject item = r.deepCopy();
            JsonObject title = req.state.find("examTitles", r.get("title_id").getAsLong());
            item.add("title_relation", title == null ? null : title(req, title, user));
            item.add("category_relation", req.state.find("examCategories", r.get("category_id").getAsLong()));
            out.add(item);
        }
        return Reply.ok(out);
    }

    /**
     * A WeChat order for an evaluation (type 1) or an exam paper (type 2), form title_id, type, amount: the amount
     * must be the paper's price. The order is kept unpaid; the reply carries the fields the app hands to WeChat.
     */
    private static Reply order(Req req) {
        JsonObject user = req.user();
        String type = req.field("type");
        JsonObject title;
        if ("1".equals(type)) {
            title = Evaluations.paper(req, Long.parseLong(req.field("title_id")));
        } else if ("2".equals(type)) {
            title = req.state.find("examTitles", Long.parseLong(req.field("title_id")));
            if (title == null) {
                throw new Fail(404, "试卷不存在");
            }
        } else {
            throw new Fail(422, "不支持的订单类型");
        }
        if (title.get("pay_money").getAsDouble() <= 0 || Double.parseDouble(req.field("amount")) != title.get("pay_money").getAsDouble()) {
            throw new Fail(422, "金额不对");
        }
        JsonObject order = new JsonObject();
        order.addProperty("user_id", user.get("id").getAsLong());
        order.addProperty("type", Integer.parseInt(type));
        order.addProperty("title_id", title.get("id").getAsLong());
        order.addProperty("amount", title.get("pay_money").getAsDouble());
        order.addProperty("status", "unpaid");
        order = req.state.insert("answerOrders", order);
        JsonObject pay = new JsonObject();
        pay.addProperty("partnerid", "stand-in");
        pay.addProperty("prepayid", "order-" + order.get("id").getAsLong());
        pay.addProperty("packagestr", "Sign=WXPay");
        pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", "unsigned");
        JsonObject out = new JsonObject();
        out.add("data", pay);
        return Reply.ok(out);
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
