/*
 * Part of the stand-in for the app's backend servers (see StubServer): prayer requests with amen/praying marks,
 * reports and deletion, their comments and nested replies, and the same comment threads on a verse (live/api/*).
 * Posts (Store kind "prayer_posts"; tags_ids lists tag ids, which are the tags' list positions from 0, as the add sheet
 * sends them), comments ("comments": thread "post:ID" or "verse:BOOK:CHAPTER:VERSE", numbered from 0 as the app's Bible
 * tables) and replies ("replies": command_id, parent reply or "") start from the "prayer" section of data.json; authors are accounts
 * (Account) or the data file's members, and only they may post. action_flag of a post: "1" amen and "2" praying
 * (each toggles), "3" report (once per user), "4" delete (author only). action_flag of a comment or reply: "1"/"2"
 * report comment/reply (once per user), "3"/"4" delete comment/reply (author only), "5" change the reply's text.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.text;

public class Prayer {

    static final int PER_PAGE = 10;
    static final int REPLIES_SHOWN = 3;

    static void register(StubServer server) {
        server.get("live", "api/get_post_tags_info", (r, s) -> Reply.list(s.list("prayer", "tags"), "message", "No tags"));
        server.get("live", "api/get_report_reasons_list_api", (r, s) -> Reply.list(s.list("prayer", "report_reasons"), "message", "No reasons"));
        server.post("live", "api/post_info_by_app_id_and_user_id", Prayer::savePost);
        server.post("live", "api/get_post_list_info_by_app_id", (r, s) -> posts(r, s, false));
        server.post("live", "api/get_my_prayer_post_list_info_by_app_id", (r, s) -> posts(r, s, true));
        server.post("live", "api/post_status_update_api_info", Prayer::postStatus);
        server.post("live", "api/command_info_by_app_id_and_user_id", (r, s) -> saveComment(r, s, "post:" + r.param("post_id")));
        server.post("live", "api/get_commands_info_by_app_id_and_post_id", (r, s) -> comments(r, s, "post:" + r.param("post_id")));
        server.post("live", "api/reply_info_by_app_id_and_user_id", Prayer::saveReply);
        server.post("live", "api/get_replies_info_by_app_id_and_post_id", Prayer::replies);
        server.post("live", "api/report_commands_by_app_id_and_post_id", Prayer::commentStatus);
        server.post("live", "api/get_commands_info_by_app_id_using_verse", (r, s) -> comments(r, s, verse(r)));
        server.post("live", "api/store_command_using_verse_api", (r, s) -> saveComment(r, s, verse(r)));
        server.post("live", "api/get_replies_using_command_id_and_reply_id", Prayer::replies);
        server.post("live", "api/store_replies_using_app_id_and_verse_api", Prayer::saveReply);
        server.post("live", "api/update_commands_and_reply_api", Prayer::commentStatus);
        server.post("live", "api/put_app_details_info_api", Prayer::appDetails);
    }

    static String verse(Request request) {
        return "verse:" + request.number("book_number", 0) + ":" + request.number("chapter_number", 0) + ":" + request.number("verse_number", 0);
    }

    /** The account or member user_id, null when there is none. */
    static JsonObject author(Store store, String userId) {
        List<JsonObject> users = store.find("users", u -> text(u, "user_id").equals(userId) && !u.has("deleted"));
        return !users.isEmpty() ? users.get(0) : Reply.first(store.list("prayer", "members"), "user_id", userId);
    }

    /** Adds the author's name and picture and the time text to a shown record. */
    static JsonObject byline(Store store, JsonObject record, String timeField) {
        JsonObject who = author(store, text(record, "logged_user_id"));
        record.addProperty("name", who == null ? "Guest" : text(who, "name"));
        record.addProperty("profile_image_url", who == null ? "" : text(who, "profile_image_url"));
        record.addProperty(timeField, Reply.ago(record.get("created_at").getAsLong()));
        return record;
    }

    static List<JsonObject> posts(Store store) {
        return Reply.seeded(store, "prayer_posts", "prayer", "posts");
    }

    static List<JsonObject> comments(Store store) {
        return Reply.seeded(store, "comments", "prayer", "comments");
    }

    static List<JsonObject> replies(Store store) {
        return Reply.seeded(store, "replies", "prayer", "replies");
    }

    static boolean marked(Store store, String kind, String target, String userId, String type) {
        return !store.find(kind, m -> text(m, "target").equals(target) && text(m, "user_id").equals(userId) && text(m, "type").equals(type)).isEmpty();
    }

    static JsonObject mark(Store store, String kind, String target, String userId, String type, String reason) {
        JsonObject mark = new JsonObject();
        mark.addProperty("target", target);
        mark.addProperty("user_id", userId);
        mark.addProperty("type", type);
        mark.addProperty("reason", reason);
        return store.add(kind, mark);
    }

    static int count(Store store, String kind, String target, String type) {
        return store.find(kind, m -> text(m, "target").equals(target) && text(m, "type").equals(type)).size();
    }

    static JsonObject result(String code, String message) {
        JsonObject answer = Reply.status("result", code, "message", message);
        answer.add("data", new JsonArray());
        return answer;
    }

    /** createprayreq: a new post, or (post_id given) a change to the author's own post. */
    static Object savePost(Request request, Store store) {
        String userId = request.param("user_id"), postId = request.param("post_id");
        if (author(store, userId) == null) return result("0", "Log in to post a prayer request");
        if (request.param("post_text").isEmpty()) return result("0", "post_text is required");
        JsonObject post;
        if (postId.isEmpty()) {
            post = new JsonObject();
            post.addProperty("post_id", String.valueOf(store.nextId()));
            post.addProperty("app_id", request.param("app_id"));
            post.addProperty("logged_user_id", userId);
            post.addProperty("created_at", Store.now());
            posts(store);
            store.add("prayer_posts", post);
        } else {
            post = Reply.first(posts(store), "post_id", postId);
            if (post == null || post.has("deleted") || !text(post, "logged_user_id").equals(userId)) return result("0", "No post " + postId + " of this user");
        }
        synchronized (store) {
            post.addProperty("post_text", request.param("post_text"));
            post.addProperty("tags_ids", request.param("tags_ids"));
            post.addProperty("device_id", request.param("device_id"));
        }
        return result("1", postId.isEmpty() ? "Prayer request posted" : "Prayer request updated");
    }

    /** A page of an app's posts, newest first, as user_id sees them (only its own with mine); posts it reported are left out. */
    static Object posts(Request request, Store store, boolean mine) {
        String userId = request.param("user_id");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject post : posts(store)) {
            String target = "post:" + text(post, "post_id");
            if (post.has("deleted") || !text(post, "app_id").equals(request.param("app_id"))) continue;
            if (mine ? !text(post, "logged_user_id").equals(userId) : marked(store, "prayer_marks", target, userId, "3")) continue;
            JsonObject item = byline(store, Reply.without(post, "device_id"), "time_of_post_status");
            item.addProperty("amen_status", marked(store, "prayer_marks", target, userId, "1") ? 2 : 1);
            item.addProperty("praying_status", marked(store, "prayer_marks", target, userId, "2") ? 2 : 1);
            item.addProperty("count_of_amen", count(store, "prayer_marks", target, "1"));
            item.addProperty("count_of_praying", count(store, "prayer_marks", target, "2"));
            item.addProperty("count_of_command", Reply.where(comments(store), "thread", target).size());
            item.addProperty("command_enable", "1");
            item.addProperty("edit_status", text(post, "logged_user_id").equals(userId) ? 1 : 0);
            item.addProperty("unique_post_id", text(post, "app_id") + "_" + text(post, "post_id"));
            shown.add(item);
        }
        shown.sort(Comparator.comparingLong((JsonObject p) -> p.get("created_at").getAsLong()).reversed());
        return Reply.paged(shown, PER_PAGE, request.number("page", 1), mine ? "You have no prayer requests" : "No prayer requests");
    }

    /** updatepoststatus: amen / praying toggles, report, delete. */
    static Object postStatus(Request request, Store store) {
        String userId = request.param("user_id"), flag = request.param("action_flag");
        JsonObject post = Reply.first(posts(store), "post_id", request.param("post_id"));
        if (post == null || post.has("deleted")) return result("0", "No post " + request.param("post_id"));
        if (author(store, userId) == null) return result("0", "Log in first");
        String target = "post:" + text(post, "post_id");
        switch (flag) {
            case "1":
            case "2":
                List<JsonObject> found = store.find("prayer_marks", m -> text(m, "target").equals(target) && text(m, "user_id").equals(userId) && text(m, "type").equals(flag));
                if (found.isEmpty()) mark(store, "prayer_marks", target, userId, flag, "");
                found.forEach(m -> store.remove("prayer_marks", m));
                return result("1", (flag.equals("1") ? "Amen " : "Praying ") + (found.isEmpty() ? "added" : "removed"));
            case "3":
                if (marked(store, "prayer_marks", target, userId, "3")) return result("0", "Already reported");
                mark(store, "prayer_marks", target, userId, "3", request.param("report_reason"));
                return result("1", "Reported");
            case "4":
                if (!text(post, "logged_user_id").equals(userId)) return result("0", "Only the author may delete a post");
                post.addProperty("deleted", Store.now());
                return result("1", "Deleted");
            default:
                return result("0", "Unknown action_flag " + flag);
        }
    }

    /** postcomment / putcomment: a new comment on a thread, or (command_id given) a change to the author's own one. */
    static Object saveComment(Request request, Store store, String thread) {
        String userId = request.param("user_id"), commentId = request.param("command_id");
        if (author(store, userId) == null) return Reply.status("result", "0", "message", "Log in to comment");
        if (request.param("command_text").isEmpty()) return Reply.status("result", "0", "message", "command_text is required");
        if (thread.startsWith("post:") && Reply.first(Reply.filter(posts(store), p -> !p.has("deleted")), "post_id", thread.substring(5)) == null) {
            return Reply.status("result", "0", "message", "No post " + thread.substring(5));
        }
        if (thread.startsWith("verse:") && !Reading.validVerse(store, request.number("book_number", 0), request.number("chapter_number", 0), request.number("verse_number", 0))) {
            return Reply.status("result", "0", "message", "a valid book_number, chapter_number and verse_number are required");
        }
        JsonObject comment;
        if (commentId.isEmpty()) {
            comment = new JsonObject();
            comment.addProperty("id", String.valueOf(store.nextId()));
            comment.addProperty("app_id", request.param("app_id"));
            comment.addProperty("thread", thread);
            comment.addProperty("logged_user_id", userId);
            comment.addProperty("created_at", Store.now());
            comments(store);
            store.add("comments", comment);
        } else {
            comment = Reply.first(comments(store), "id", commentId);
            if (comment == null || !text(comment, "thread").equals(thread) || !text(comment, "logged_user_id").equals(userId)) {
                return Reply.status("result", "0", "message", "No comment " + commentId + " of this user here");
            }
        }
        comment.addProperty("command_text", request.param("command_text"));
        JsonObject answer = Reply.status("result", "1", "message", commentId.isEmpty() ? "Comment added" : "Comment updated");
        JsonObject data = new JsonObject();
        data.addProperty("command_id", Long.parseLong(text(comment, "id")));
        answer.add("data", data);
        return answer;
    }

    /** A reply as shown, with view_more_status 1 when it has replies of its own. */
    static JsonObject shownReply(Store store, JsonObject reply, String postId) {
        JsonObject item = byline(store, Reply.without(reply, "parent"), "time_of_status");
        item.addProperty("root_id", text(reply, "parent").isEmpty() ? text(reply, "command_id") : text(reply, "parent"));
        item.addProperty("post_id", postId);
        item.addProperty("unique_app_id", text(reply, "app_id"));
        item.addProperty("unique_reply_id", text(reply, "app_id") + "_" + text(reply, "reply_id"));
        item.addProperty("view_more_status", Reply.where(replies(store), "parent", text(reply, "reply_id")).isEmpty() ? 0 : 1);
        return item;
    }

    static List<JsonObject> childrenOf(Store store, String commentId, String parent) {
        return Reply.filter(replies(store), r -> text(r, "command_id").equals(commentId) && text(r, "parent").equals(parent));
    }

    /** A page of the comments of a thread, oldest first, each with its first replies (childData). */
    static Object comments(Request request, Store store, String thread) {
        String postId = thread.startsWith("post:") ? thread.substring(5) : "";
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject comment : Reply.where(comments(store), "thread", thread)) {
            if (!text(comment, "app_id").equals(request.param("app_id"))) continue;
            JsonObject item = byline(store, Reply.without(comment, "thread"), "time_of_status");
            List<JsonObject> children = childrenOf(store, text(comment, "id"), "");
            JsonArray childData = new JsonArray();
            for (JsonObject child : children.subList(0, Math.min(REPLIES_SHOWN, children.size()))) childData.add(shownReply(store, child, postId));
            item.add("childData", childData);
            item.addProperty("childDataStatus", children.size() > REPLIES_SHOWN ? 1 : 0);
            item.addProperty("post_id", postId);
            item.addProperty("unique_app_id", text(comment, "app_id"));
            item.addProperty("unique_command_id", text(comment, "app_id") + "_" + text(comment, "id"));
            if (thread.startsWith("verse:")) {
                String[] parts = thread.split(":");
                item.addProperty("book_number", parts[1]);
                item.addProperty("chapter_number", parts[2]);
                item.addProperty("verse_number", parts[3]);
            }
            shown.add(item);
        }
        JsonObject answer = Reply.paged(shown, PER_PAGE, request.number("page", 1), "No comments");
        answer.addProperty("result", "1"); // an empty thread is a list too: the comment screens show it as NODATA, and "0" as an error without the input bar
        return answer;
    }

    /** commentreply / createchildreply / putreply: a reply to a comment (reply_id "" or "0", as the comment screens send it) or to a reply. */
    static Object saveReply(Request request, Store store) {
        String userId = request.param("user_id"), commentId = request.param("command_id"), parent = request.param("reply_id").equals("0") ? "" : request.param("reply_id");
        JsonObject comment = Reply.first(comments(store), "id", commentId);
        String error = author(store, userId) == null ? "Log in to reply" : request.param("reply_text").isEmpty() ? "reply_text is required"
                : comment == null ? "No comment " + commentId
                : !parent.isEmpty() && Reply.first(childrenOfAny(store, commentId), "reply_id", parent) == null ? "No reply " + parent + " under comment " + commentId : null;
        if (error != null) return Reply.status("result", "0", "message", error);
        JsonObject reply = new JsonObject();
        reply.addProperty("reply_id", String.valueOf(store.nextId()));
        reply.addProperty("app_id", request.param("app_id"));
        reply.addProperty("command_id", commentId);
        reply.addProperty("parent", parent);
        reply.addProperty("logged_user_id", userId);
        reply.addProperty("reply_text", request.param("reply_text"));
        reply.addProperty("created_at", Store.now());
        replies(store);
        store.add("replies", reply);
        JsonObject answer = Reply.status("result", "1", "message", "Reply added");
        JsonObject data = new JsonObject();
        data.addProperty("reply_id", Long.parseLong(text(reply, "reply_id")));
        answer.add("data", data);
        return answer;
    }

    static List<JsonObject> childrenOfAny(Store store, String commentId) {
        return Reply.where(replies(store), "command_id", commentId);
    }

    /** childreplayshow / getreplay: the replies directly under a comment (reply_id "") or a reply, oldest first. */
    static Object replies(Request request, Store store) {
        String commentId = request.param("command_id");
        JsonObject comment = Reply.first(comments(store), "id", commentId);
        String postId = comment == null || !text(comment, "thread").startsWith("post:") ? "" : text(comment, "thread").substring(5);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject reply : childrenOf(store, commentId, request.param("reply_id"))) shown.add(shownReply(store, reply, postId));
        return Reply.paged(shown, PER_PAGE, request.number("page", 1), "No replies");
    }

    /** reportcomment / versecommentreport: report, delete or change a comment or reply (see the flags above). */
    static Object commentStatus(Request request, Store store) {
        String userId = request.param("user_id"), flag = request.param("action_flag");
        boolean onReply = flag.equals("2") || flag.equals("4") || flag.equals("5");
        JsonObject target = onReply ? Reply.first(childrenOfAny(store, request.param("command_id")), "reply_id", request.param("reply_id"))
                : Reply.first(comments(store), "id", request.param("command_id"));
        if (author(store, userId) == null) return result("0", "Log in first");
        if (target == null) return result("0", "No such " + (onReply ? "reply" : "comment"));
        String key = (onReply ? "reply:" + text(target, "reply_id") : "comment:" + text(target, "id"));
        boolean own = text(target, "logged_user_id").equals(userId);
        switch (flag) {
            case "1":
            case "2":
                if (marked(store, "comment_marks", key, userId, "report")) return result("0", "Already reported");
                mark(store, "comment_marks", key, userId, "report", request.param("report_reason"));
                return result("1", "Reported");
            case "3":
            case "4":
                if (!own) return result("0", "Only the author may delete it");
                if (onReply) {
                    removeReplies(store, text(target, "command_id"), text(target, "reply_id"));
                    store.remove("replies", target);
                } else {
                    childrenOfAny(store, text(target, "id")).forEach(r -> store.remove("replies", r));
                    store.remove("comments", target);
                }
                return result("1", "Deleted");
            case "5":
                if (!own || request.param("reply_text").isEmpty()) return result("0", own ? "reply_text is required" : "Only the author may change it");
                target.addProperty("reply_text", request.param("reply_text"));
                return result("1", "Updated");
            default:
                return result("0", "Unknown action_flag " + flag);
        }
    }

    static void removeReplies(Store store, String commentId, String parent) {
        for (JsonObject child : childrenOf(store, commentId, parent)) {
            removeReplies(store, commentId, text(child, "reply_id"));
            store.remove("replies", child);
        }
    }

    /** app_put_details: keeps the device details the verse comment screen sends (versecommendUseradd). */
    static Object appDetails(Request request, Store store) {
        if (request.param("app_id").isEmpty() || request.param("device_id").isEmpty()) return result("0", "app_id and device_id are required");
        List<JsonObject> old = store.find("app_details", d -> text(d, "app_id").equals(request.param("app_id")) && text(d, "device_id").equals(request.param("device_id")));
        old.forEach(d -> store.remove("app_details", d));
        store.add("app_details", Reply.record(request, store, "id"));
        return result("1", old.isEmpty() ? "Details saved" : "Details updated");
    }
}
