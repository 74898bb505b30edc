// Stand-in for the app's API server: its file store (the files the app uploads, kept in the state).
package stubserver;

import com.google.gson.JsonObject;

import java.util.Base64;

import stubserver.ApiServer.Fail;
import stubserver.ApiServer.Reply;
import stubserver.ApiServer.Req;

/** POST api/v2/files (a file's bytes as the body), GET api/v2/files/{id}; rows of "files". */
final class FileStore {
    private FileStore() {
    }

    static void routes(ApiServer server) {
        server.route("POST", "api/v2/files", FileStore::upload);
        server.route("GET", "api/v2/files/{id}", FileStore::show);
    }

    /** Keeps the body under the query's channel and filename; 201 with its id, node (channel:id) and url. */
    private static Reply upload(Req req) {
        long me = req.user().get("id").getAsLong();
        String channel = req.query("channel");
        if (channel == null || channel.isEmpty() || req.raw.length == 0) {
            throw new Fail(422, "没有上传的文件");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", me);
        row.addProperty("channel", channel);
        row.addProperty("filename", req.query("filename"));
        String mime = req.header("Content-Type");
        row.addProperty("mime", mime == null ? "application/octet-stream" : mime);
        row.addProperty("size", req.raw.length);
        row.addProperty("data", Base64.getEncoder().encodeToString(req.raw));
        req.state.insert("files", row);
        row.addProperty("node", channel + ":" + row.get("id").getAsLong());
        row.addProperty("url", "http://" + req.header("Host") + "/api/v2/files/" + row.get("id").getAsLong());
        JsonObject out = row.deepCopy();
        out.remove("data");
        return Reply.of(201, out);
    }

    private static Reply show(Req req) {
        JsonObject row = req.state.find("files", req.id("id"));
        if (row == null) {
            throw new Fail(404, "文件不存在");
        }
        return Reply.bytes(row.get("mime").getAsString(), Base64.getDecoder().decode(row.get("data").getAsString()));
    }

    /** The file kept under the node, as the user's avatar or cover ({url, node, mime, vendor}); 422 when none. */
    static JsonObject image(Req req, String node) {
        for (JsonObject row : req.state.table("files")) {
            if (node.equals(row.get("node").getAsString())) {
                JsonObject image = new JsonObject();
                image.add("url", row.get("url"));
                image.addProperty("node", node);
                image.add("mime", row.get("mime"));
                image.addProperty("vendor", "local");
                return image;
            }
        }
        throw new Fail(422, "文件不存在");
    }
}
