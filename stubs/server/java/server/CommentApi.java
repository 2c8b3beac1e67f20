// Backend stand-in (a plain stand-in for the real backend, which commands charging piles):
// comments: a station's comments (queryStationCommentDatil), writing one (comment), my
// comments (queryComment), comments I replied to (myReply), and the old commentDelete page.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.*;

final class CommentApi {

    private CommentApi() {
    }

    static void register(StandInServer s) {
        s.calls.put("queryStationCommentDatil", CommentApi::stationComments);
        s.calls.put("comment", CommentApi::comment);
        s.calls.put("queryComment", CommentApi::queryComment);
        s.calls.put("myReply", CommentApi::myReply);
        s.pages.put("commentDelete", CommentApi::commentDelete);
    }

    private static String nameOf(StandInServer s, String memberNo) {
        JsonObject m = s.find("members", "memberNo", memberNo);
        return m == null ? memberNo : str(m, "name");
    }

    /** A comment as the lists show it: names of writer and repliers, the writer's head picture, its station's name. */
    private static JsonObject view(StandInServer s, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("memberName", nameOf(s, str(c, "memberNo")));
        JsonObject writer = s.find("members", "memberNo", str(c, "memberNo"));
        o.addProperty("iconUrl", writer == null ? null : str(writer, "pto"));
        JsonObject st = s.find("stations", "id", str(c, "stationId"));
        o.addProperty("stationName", st == null ? null : str(st, "name"));
        for (JsonElement e : o.getAsJsonArray("replyList")) {
            JsonObject reply = e.getAsJsonObject();
            reply.addProperty("commentId", str(c, "id"));
            reply.addProperty("memberName", nameOf(s, str(reply, "memberNo")));
        }
        return o;
    }

    private static JsonObject comments(StandInServer s, List<JsonObject> list) {
        list.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        List<JsonObject> views = new ArrayList<>();
        list.forEach(c -> views.add(view(s, c)));
        JsonObject o = ok();
        o.add("comments", array(views));
        return o;
    }

    /** {stationId} -> comments [{id, memberName, iconUrl, level, content, time, photos, replyList[{memberName, content, replyTime}]}]. */
    static JsonObject stationComments(Req r) {
        String id = String.valueOf(r.str("stationId"));
        if (r.server.find("stations", "id", id) == null) {
            return fail(1, "站点不存在");
        }
        return comments(r.server, r.server.filter("comments", "stationId", id));
    }

    /** {token, stationId, content, level, photos?} -> stores the comment. */
    static JsonObject comment(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        String stationId = String.valueOf(r.str("stationId"));
        if (r.server.find("stations", "id", stationId) == null) {
            return fail(1, "站点不存在");
        }
        String content = r.str("content");
        if (content == null || content.trim().isEmpty()) {
            return fail(2, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        int n = r.server.data.getAsJsonArray("comments").size() + 1;
        while (r.server.find("comments", "id", "C" + n) != null) {
            n++;
        }
        c.addProperty("id", "C" + n);
        c.addProperty("stationId", stationId);
        c.addProperty("memberNo", str(m, "memberNo"));
        c.addProperty("level", r.str("level") == null ? "5.0" : r.str("level"));
        c.addProperty("content", content);
        c.addProperty("time", now());
        c.add("photos", r.json.has("photos") && r.json.get("photos").isJsonArray() ? r.json.get("photos").deepCopy() : new JsonArray());
        c.add("replyList", new JsonArray());
        r.server.data.getAsJsonArray("comments").add(c);
        JsonObject o = ok();
        o.addProperty("id", str(c, "id"));
        return o;
    }

    /** {token} -> the member's own comments with their replies. */
    static JsonObject queryComment(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        return comments(r.server, r.server.filter("comments", "memberNo", str(m, "memberNo")));
    }

    /** {token} -> replys [{commentId, stationName, memberName, memberNo, content, replyTime}] the member wrote. */
    static JsonObject myReply(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : r.server.list("comments")) {
            for (JsonElement e : view(r.server, c).getAsJsonArray("replyList")) {
                JsonObject reply = e.getAsJsonObject();
                if (str(reply, "memberNo").equals(str(m, "memberNo"))) {
                    JsonObject st = r.server.find("stations", "id", str(c, "stationId"));
                    reply.addProperty("stationName", st == null ? null : str(st, "name"));
                    list.add(reply);
                }
            }
        }
        list.sort((a, b) -> str(b, "replyTime").compareTo(str(a, "replyTime")));
        JsonObject o = ok();
        o.add("replys", array(list));
        return o;
    }

    /** Page commentDelete: username, sessionid, id -> deletes my comment, or my replies on that comment. */
    static JsonObject commentDelete(Req r) {
        JsonObject m = r.sessionMember();
        if (m == null) {
            return status(0, "登录已过期,请重新登录");
        }
        String memberNo = str(m, "memberNo");
        JsonArray all = r.server.data.getAsJsonArray("comments");
        JsonObject c = r.server.find("comments", "id", String.valueOf(r.str("id")));
        if (c == null) {
            return status(0, "评论不存在");
        }
        if (str(c, "memberNo").equals(memberNo)) {
            all.remove(c);
            return status(1, "删除成功");
        }
        JsonArray replies = c.getAsJsonArray("replyList");
        boolean removed = false;
        for (int i = replies.size() - 1; i >= 0; i--) {
            if (str(replies.get(i).getAsJsonObject(), "memberNo").equals(memberNo)) {
                replies.remove(i);
                removed = true;
            }
        }
        return removed ? status(1, "删除成功") : status(0, "只能删除自己的评论");
    }
}
