/*
 * Part of the stand-in for the app's backend servers (see StubServer): church laws (live/api/bible/*): the whole list
 * (GET) and the changes since the app's last fetch: laws with an id above law_id (CategoryList), laws up to it changed
 * after timestamp (milliseconds; UpdatedCategoryList) and the ids deleted after it (deletedIds). From the "laws"
 * section of data.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class Laws {

    static void register(StubServer server) {
        server.get("live", "api/bible/get_bible_laws_list", (r, s) -> Reply.list(shown(s.list("laws", "laws")), "message", "No laws"));
        server.post("live", "api/bible/get_updated_bible_laws_list", Laws::updated);
    }

    static List<JsonObject> shown(List<JsonObject> laws) {
        laws.replaceAll(l -> Reply.without(l, "updated_at"));
        return laws;
    }

    static Object updated(Request request, Store store) {
        long lastId = request.number("law_id", 0), since = request.number("timestamp", 0);
        List<JsonObject> laws = store.list("laws", "laws");
        JsonObject data = new JsonObject();
        data.add("CategoryList", Reply.array(shown(Reply.filter(laws, l -> l.get("id").getAsLong() > lastId))));
        data.add("UpdatedCategoryList", Reply.array(shown(Reply.filter(laws, l -> l.get("id").getAsLong() <= lastId && l.get("updated_at").getAsLong() > since))));
        JsonArray deleted = new JsonArray();
        for (JsonObject gone : store.list("laws", "deleted")) if (gone.get("deleted_at").getAsLong() > since) deleted.add(gone.get("id").getAsInt());
        JsonObject answer = Reply.status("result", "1", "message", "Success");
        answer.add("data", data);
        answer.add("deletedIds", deleted);
        return answer;
    }
}
