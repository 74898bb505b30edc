// Stand-in for the app's API server: a question's answers and a course's comments, as the feeds carry them.
package stubserver;

import com.google.gson.JsonObject;

import stubserver.ApiServer.Req;

/**
 * An answer is a feed with question_id (and question_user_id, who asked); adoption marks the adopted one. A comment
 * on a course is a feed with knowledge_id.
 */
final class Answers {
    private Answers() {
    }

    /** Whether the feed answers the question (source_id); the hot ones are those someone liked. */
    static boolean of(JsonObject feed, String question, boolean hot) {
        return feed.has("question_id") && feed.get("question_id").getAsString().equals(question)
                && (!hot || feed.getAsJsonArray("liked_user_ids").size() > 0);
    }

    /** The question an answer answers ({id, author_id, adoption}) and the course a comment is on ({id}). */
    static void addSources(Req req, JsonObject feed, JsonObject out) {
        if (feed.has("question_id")) {
            JsonObject qa = new JsonObject();
            qa.add("id", feed.get("question_id"));
            qa.add("author_id", feed.get("question_user_id"));
            qa.addProperty("adoption", req.state.table("feeds").stream().anyMatch(f -> f.has("adoption")
                    && f.get("adoption").getAsBoolean() && feed.get("question_id").equals(f.get("question_id"))));
            out.add("qaBean", qa);
        }
        if (feed.has("knowledge_id")) {
            JsonObject knowledge = new JsonObject();
            knowledge.add("id", feed.get("knowledge_id"));
            out.add("knowledge", knowledge);
        }
    }

    /** The comments sent on the course. */
    static long comments(Req req, long knowledgeId) {
        return req.state.table("feeds").stream()
                .filter(f -> f.has("knowledge_id") && f.get("knowledge_id").getAsLong() == knowledgeId).count();
    }
}
