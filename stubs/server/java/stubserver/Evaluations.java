// Stand-in for the app's API server: the evaluation (psychological test) paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/**
 * api/v2/evaluations...: categories (evaluationCategories), papers (evaluationTitles: pay_type 1 members only, 2 priced
 * by pay_money or free at 0; user_role 11 a professional paper; recommend), their questions (evaluationQuestions, each
 * option with the score it adds to the question's dimension), the dimensions with their report bands
 * (evaluationDimensions), the answers handed in (evaluationRecords, scored here) and the orders of priced papers
 * (answerOrders, type 1).
 */
final class Evaluations {
    private Evaluations() {
    }

    static void routes(ApiServer server) {
        server.route("GET", "api/v2/evaluations/categories", req -> Reply.ok(Exams.array(req.state.table("evaluationCategories"))));
        server.route("GET", "api/v2/evaluations", Evaluations::titles);
        server.route("GET", "api/v2/evaluations/recommend", Evaluations::recommend);
        server.route("GET", "api/v2/evaluations/records", Evaluations::records);
        server.route("GET", "api/v2/evaluations/{title}/questions", Evaluations::questions);
        server.route("GET", "api/v2/evaluations/{title}/user-records", Evaluations::userRecords);
        server.route("POST", "api/v2/evaluations/answers", Evaluations::answer);
    }

    /** The papers of category_id, each with finish_people, question_number and the caller's pay_status (1 paid). */
    private static Reply titles(Req req) {
        JsonObject user = req.user();
        String category = req.query("category_id");
        JsonArray out = new JsonArray();
        for (JsonObject title : req.state.table("evaluationTitles")) {
            if (category == null || category.equals(title.get("category_id").getAsString())) {
                out.add(title(req, title, user));
            }
        }
        return Reply.ok(out);
    }

    private static Reply recommend(Req req) {
        JsonObject user = req.user();
        JsonArray out = new JsonArray();
        for (JsonObject title : req.state.table("evaluationTitles")) {
            if (title.has("recommend") && title.get("recommend").getAsBoolean()) {
                out.add(title(req, title, user));
            }
        }
        return Reply.ok(out);
    }

    private static JsonObject title(Req req, JsonObject title, JsonObject user) {
        JsonObject out = title.deepCopy();
        long id = title.get("id").getAsLong();
        out.addProperty("question_number", questionsOf(req, id).size());
        out.addProperty("finish_people", req.state.table("evaluationRecords").stream()
                .filter(r -> r.get("title_id").getAsLong() == id).map(r -> r.get("user_id").getAsLong()).distinct().count());
        out.addProperty("pay_status", paid(req, id, user) ? 1 : 0);
        return out;
    }

    private static boolean paid(Req req, long titleId, JsonObject user) {
        for (JsonObject order : req.state.table("answerOrders")) {
            if (order.get("type").getAsInt() == 1 && order.get("title_id").getAsLong() == titleId
                    && order.get("user_id").getAsLong() == user.get("id").getAsLong() && "paid".equals(order.get("status").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A member is a user with a VIP level. */
    private static boolean member(JsonObject user) {
        return user.has("vip") && !user.get("vip").isJsonNull() && !user.get("vip").getAsString().isEmpty();
    }

    /** Whether the user may take the paper: a member's paper (pay_type 1) for members or when paid, else free or paid. */
    private static boolean open(Req req, JsonObject title, JsonObject user) {
        if (paid(req, title.get("id").getAsLong(), user)) {
            return true;
        }
        if (title.get("pay_type").getAsInt() == 1) {
            return member(user);
        }
        return title.get("pay_money").getAsDouble() <= 0;
    }

    static JsonObject paper(Req req, long id) {
        JsonObject title = req.state.find("evaluationTitles", id);
        if (title == null) {
            throw new Fail(404, "测评不存在");
        }
        return title;
    }

    private static List<JsonObject> questionsOf(Req req, long titleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : req.state.table("evaluationQuestions")) {
            if (q.get("title_id").getAsLong() == titleId) {
                out.add(q);
            }
        }
        return out;
    }

    /** The paper's questions, their options without the scores; 403 for a paper the caller may not take. */
    private static Reply questions(Req req) {
        JsonObject user = req.user();
        JsonObject title = paper(req, req.id("title"));
        if (!open(req, title, user)) {
            throw new Fail(403, title.get("pay_type").getAsInt() == 1 ? "会员专享" : "请先购买该测评");
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : questionsOf(req, title.get("id").getAsLong())) {
            JsonObject item = q.deepCopy();
            for (JsonElement option : item.getAsJsonArray("answer_relation")) {
                option.getAsJsonObject().remove("score");
                option.getAsJsonObject().addProperty("question_id", q.get("id").getAsLong());
            }
            out.add(item);
        }
        return Reply.ok(out);
    }

    /**
     * Scores the answers (JSON body: title_id, time_spent, answer_detail [{id, user_option}]); every question must be
     * answered with one of its options. Each dimension's score is the sum of its questions' option scores; its report
     * is the band of the dimension holding that score. The record is kept and the report returned: name,
     * report_image, score_list [{name, score}], score_report [{id, name, score_report, score_report_detail}].
     */
    private static Reply answer(Req req) {
        JsonObject user = req.user();
        if (!req.body.has("title_id")) {
            throw new Fail(422, "title_id is required");
        }
        JsonObject title = paper(req, req.body.get("title_id").getAsLong());
        if (!open(req, title, user)) {
            throw new Fail(403, "请先购买该测评");
        }
        Map<Long, String> given = new LinkedHashMap<>();
        JsonElement detail = req.body.get("answer_detail");
        if (detail != null && detail.isJsonArray()) {
            for (JsonElement e : detail.getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("user_option") && !e.getAsJsonObject().get("user_option").isJsonNull()) {
                    given.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject().get("user_option").getAsString());
                }
            }
        }
        Map<Long, BigDecimal> scores = new LinkedHashMap<>();
        JsonArray answers = new JsonArray();
        for (JsonObject q : questionsOf(req, title.get("id").getAsLong())) {
            String option = given.get(q.get("id").getAsLong());
            JsonObject chosen = null;
            for (JsonElement o : q.getAsJsonArray("answer_relation")) {
                if (o.getAsJsonObject().get("option").getAsString().equals(option)) {
                    chosen = o.getAsJsonObject();
                }
            }
            if (chosen == null) {
                throw new Fail(422, "请完成所有题目");
            }
            long dimension = q.get("dimension_id").getAsLong();
            scores.merge(dimension, chosen.get("score").getAsBigDecimal(), BigDecimal::add);
            JsonObject answer = q.deepCopy();
            answer.remove("answer_relation");
            answer.addProperty("user_option", option);
            answers.add(answer);
        }
        JsonArray scoreList = new JsonArray();
        JsonArray reports = new JsonArray();
        for (Map.Entry<Long, BigDecimal> entry : scores.entrySet()) {
            JsonObject dimension = req.state.find("evaluationDimensions", entry.getKey());
            JsonObject score = new JsonObject();
            score.addProperty("name", dimension.get("name").getAsString());
            score.addProperty("score", entry.getValue().stripTrailingZeros().toPlainString());
            scoreList.add(score);
            for (JsonElement b : dimension.getAsJsonArray("reports")) {
                JsonObject band = b.getAsJsonObject();
                if (entry.getValue().compareTo(band.get("min").getAsBigDecimal()) >= 0
                        && entry.getValue().compareTo(band.get("max").getAsBigDecimal()) <= 0) {
                    JsonObject report = new JsonObject();
                    report.addProperty("id", dimension.get("id").getAsLong());
                    report.addProperty("name", dimension.get("name").getAsString());
                    report.addProperty("score_report", band.get("score_report").getAsString());
                    report.addProperty("score_report_detail", band.get("score_report_detail").getAsString());
                    reports.add(report);
                }
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("user_id", user.get("id").getAsLong());
        record.addProperty("title_id", title.get("id").getAsLong());
        record.addProperty("time_spent", req.body.has("time_spent") ? req.body.get("time_spent").getAsInt() : 0);
        record.add("answer_json", answers);
        record.add("score_json", scoreList);
        record.add("score_report_json", reports);
        req.state.insert("evaluationRecords", record);
        JsonObject out = new JsonObject();
        out.addProperty("name", title.get("name").getAsString());
        out.add("report_image", title.get("report_image"));
        out.add("score_list", scoreList);
        out.add("score_report", reports);
        return Reply.ok(out);
    }

    /** The caller's records, newest first. */
    private static Reply records(Req req) {
        JsonObject user = req.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : req.state.table("evaluationRecords")) {
            if (r.get("user_id").getAsLong() == user.get("id").getAsLong()) {
                mine.add(r);
            }
        }
        return Reply.ok(recordsJson(req, mine));
    }

    /** For a teacher: everyone's records of a professional paper (user_role 11), newest first. */
    private static Reply userRecords(Req req) {
        req.user();
        JsonObject title = paper(req, req.id("title"));
        if (title.get("user_role").getAsInt() != 11) {
            throw new Fail(422, "不是专业题库");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : req.state.table("evaluationRecords")) {
            if (r.get("title_id").getAsLong() == title.get("id").getAsLong()) {
                rows.add(r);
            }
        }
        return Reply.ok(recordsJson(req, rows));
    }

    private static JsonArray recordsJson(Req req, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i);
            JsonObject title = req.state.find("evaluationTitles", r.get("title_id").getAsLong());
            JsonObject category = req.state.find("evaluationCategories", title.get("category_id").getAsLong());
            JsonObject item = r.deepCopy();
            item.addProperty("category_name", category.get("name").getAsString());
            item.addProperty("title_name", title.get("name").getAsString());
            item.add("image", title.get("image"));
            item.add("report_image", title.get("report_image"));
            item.add("introduct_image", title.get("introduct_image"));
            item.addProperty("user_role", title.get("user_role").getAsString());
            item.addProperty("user_name", req.state.find("users", r.get("user_id").getAsLong()).get("name").getAsString());
            out.add(item);
        }
        return out;
    }
}
