/*
 * Part of the stand-in for the app's backend servers (see StubServer): popular verses and praises (categories of an
 * app id, paged; the items of a category) and the miracle prayers of an app id (live/api/verse|praises|miracle_prayer/*).
 * Lists come from the "verses" section of data.json (verse references only, no Bible text; book, chapter and verse
 * numbered from 0, as the app reads them from its Bible tables).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

public class Verses {

    static final int PER_PAGE = 10;

    static void register(StubServer server) {
        server.post("live", "api/verse/category_list_by_app_id", (r, s) -> categories(r, s, "popular_categories"));
        server.post("live", "api/verse/verse_list_by_category_id", (r, s) -> items(r, s, "popular_verses"));
        server.post("live", "api/praises/category_list_by_app_id", (r, s) -> categories(r, s, "praise_categories"));
        server.post("live", "api/praises/praises_list_by_category_id", (r, s) -> items(r, s, "praises"));
        server.post("live", "api/miracle_prayer/get_prayer_list", Verses::miraclePrayers);
    }

    /** A page of the categories of an app id. */
    static Object categories(Request request, Store store, String list) {
        List<JsonObject> categories = Reply.where(store.list("verses", list), "app_id", request.param("app_id"));
        categories.replaceAll(c -> Reply.without(c, "app_id"));
        return Reply.list(Reply.page(categories, request.number("page", 1), PER_PAGE), "message", "No categories for app " + request.param("app_id"));
    }

    /** The items of a category. */
    static Object items(Request request, Store store, String list) {
        List<JsonObject> items = Reply.where(store.list("verses", list), "category_id", request.param("category_id"));
        items.replaceAll(i -> Reply.without(i, "category_id"));
        return Reply.list(items, "message", "Nothing in category " + request.param("category_id"));
    }

    /** The miracle prayers of an app id, in their order (miracleprayer). */
    static Object miraclePrayers(Request request, Store store) {
        List<JsonObject> prayers = Reply.where(store.list("verses", "miracle_prayers"), "app_id", request.param("app_id"));
        prayers.sort((a, b) -> Integer.compare(a.get("s_no").getAsInt(), b.get("s_no").getAsInt()));
        prayers.replaceAll(p -> Reply.without(p, "app_id"));
        return Reply.list(prayers, "message", "No prayers for app " + request.param("app_id"));
    }
}
