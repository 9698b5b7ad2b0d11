/*
 * Part of the stand-in for the app's backend servers (see StubServer): the music server behind the alarm tones
 * (music/api/*): categories of an app id (and those updated after a time, seconds), deleted ids, songs of a category,
 * album ("movie") or singer (and those with an id above the last one held), one song, search, popular albums, top
 * singers and albums, listener counts (flag "1" adds a listener, else removes one) and the version check of a song.
 * Lists come from the "music" section of data.json (made-up tones; song_mp3_url serves the placeholder mp3). A song is
 * in the request's language_code ("" = any).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.Store.text;

public class Music {

    static final int TOP = 5;

    static void register(StubServer server) {
        server.post("music", "api/category_list_by_app_id", (r, s) -> Reply.list(categories(r, s, -1, "updated_at"), "message", "No categories for app " + r.param("app_id")));
        server.post("music", "api/last_fetched_category", (r, s) -> Reply.list(categories(r, s, r.number("timestamp_input", 0), "update_at"), "message", "No new categories"));
        server.post("music", "api/get_deleted_song_list_by_app_id", Music::deleted);
        server.post("music", "api/get_songs_list_by_category_id", (r, s) -> songs(r, s, "category_id", r.param("category_id"), false));
        server.post("music", "api/last_fetched_song_list", (r, s) -> songs(r, s, "category_id", r.param("category_id"), true));
        server.post("music", "api/get_songs_list_by_movie_id", (r, s) -> songs(r, s, "movie_id", r.param("movie_id"), false));
        server.post("music", "api/last_fetched_song_list_by_movie_id", (r, s) -> songs(r, s, "movie_id", r.param("movie_id"), true));
        server.post("music", "api/get_songs_list_by_singer_id", (r, s) -> songs(r, s, "singer_id", r.param("singer_id"), false));
        server.post("music", "api/last_fetched_song_list_by_singer_id", (r, s) -> songs(r, s, "singer_id", r.param("singer_id"), true));
        server.post("music", "api/get_songs_list_by_song_id", (r, s) -> songs(r, s, "song_id", r.param("song_id"), false));
        server.post("music", "api/get_song_list_by_search", (r, s) -> Reply.list(Reply.search(songsOf(r, s, inApp(r, s)), r.param("search"), "song_name", "singer_name",
                "movie_name", "song_keywords"), "message", "No songs match " + r.param("search")));
        server.post("music", "api/get_singer_list_by_search", (r, s) -> Reply.list(ranked(Reply.search(s.list("music", "singers"), r.param("search"), "singer_name"),
                s, "singer_id", Integer.MAX_VALUE), "message", "No singers match " + r.param("search")));
        server.post("music", "api/get_movie_list_by_search", (r, s) -> Reply.list(ranked(Reply.search(s.list("music", "movies"), r.param("search"), "movie_name"),
                s, "movie_id", Integer.MAX_VALUE), "message", "No albums match " + r.param("search")));
        server.post("music", "api/get_popular_album_list_api", Music::popular);
        server.post("music", "api/get_top_singer_list", (r, s) -> Reply.list(ranked(s.list("music", "singers"), s, "singer_id", r.param("more").equals("1") ? Integer.MAX_VALUE : TOP),
                "message", "No singers"));
        server.post("music", "api/get_top_movie_list", (r, s) -> Reply.list(ranked(s.list("music", "movies"), s, "movie_id", r.param("more").equals("1") ? Integer.MAX_VALUE : TOP),
                "message", "No albums"));
        server.post("music", "api/songs_count_status", Music::listener);
        server.post("music", "api/updated_song_check_api", Music::updated);
    }

    /** The app's categories updated after since (-1: all), their time under timeField. */
    static List<JsonObject> categories(Request request, Store store, long since, String timeField) {
        List<JsonObject> categories = Reply.filter(store.list("music", "categories"), c -> text(c, "app_id").equals(request.param("app_id"))
                && c.get("updated_at").getAsLong() > since);
        categories.replaceAll(c -> {
            JsonObject category = Reply.without(c, "app_id", "updated_at");
            category.addProperty(timeField, c.get("updated_at").getAsLong());
            return category;
        });
        return categories;
    }

    static Predicate<JsonObject> inApp(Request request, Store store) {
        List<JsonObject> categories = Reply.where(store.list("music", "categories"), "app_id", request.param("app_id"));
        return s -> Reply.first(categories, "category_id", text(s, "category_id")) != null;
    }

    static long listeners(Store store, JsonObject song) {
        long added = 0;
        for (JsonObject change : store.find("listeners", l -> text(l, "song_id").equals(text(song, "song_id")))) added += change.get("change").getAsLong();
        return Math.max(0, Long.parseLong(text(song, "listeners_count")) + added);
    }

    /** The songs that match, in the request's language, with their current listener counts, in id order. */
    static List<JsonObject> songsOf(Request request, Store store, Predicate<JsonObject> match) {
        String language = request.param("language_code");
        List<JsonObject> songs = Reply.filter(store.list("music", "songs"), s -> match.test(s) && (language.isEmpty() || text(s, "language_code").equals(language)));
        songs.forEach(s -> s.addProperty("listeners_count", String.valueOf(listeners(store, s))));
        songs.sort(Comparator.comparingLong(s -> Long.parseLong(text(s, "song_id"))));
        return songs;
    }

    /** The songs whose field is value (after the song_id held, when newer). */
    static Object songs(Request request, Store store, String field, String value, boolean newer) {
        long last = newer ? request.number("song_id", 0) : -1;
        return Reply.list(songsOf(request, store, s -> text(s, field).equals(value) && Long.parseLong(text(s, "song_id")) > last), "message",
                newer ? "No new songs" : "No songs for " + field + " " + value);
    }

    /** Singers or albums with most_count (their songs' listeners), most listened first, at most limit. */
    static List<JsonObject> ranked(List<JsonObject> items, Store store, String idField, int limit) {
        List<JsonObject> songs = store.list("music", "songs");
        for (JsonObject item : items) {
            long count = 0;
            for (JsonObject song : Reply.where(songs, idField, text(item, idField))) count += listeners(store, song);
            item.addProperty("most_count", String.valueOf(count));
        }
        items.sort((a, b) -> Long.compare(Long.parseLong(text(b, "most_count")), Long.parseLong(text(a, "most_count"))));
        return items.subList(0, Math.min(limit, items.size()));
    }

    /** The app's most listened songs (popularListApi). */
    static Object popular(Request request, Store store) {
        List<JsonObject> songs = songsOf(request, store, inApp(request, store));
        songs.sort((a, b) -> Long.compare(Long.parseLong(text(b, "listeners_count")), Long.parseLong(text(a, "listeners_count"))));
        return Reply.list(songs.subList(0, Math.min(TOP, songs.size())), "message", "No songs");
    }

    /** The ids deleted from an app's music in a language (deletedsongidandcategoryidsEntity). */
    static Object deleted(Request request, Store store) {
        JsonObject found = Reply.first(Reply.where(store.list("music", "deleted"), "app_id", request.param("app_id")), "language_code", request.param("language_code"));
        JsonObject data = new JsonObject();
        data.add("category_deleted_ids", found == null ? new JsonArray() : found.get("category_deleted_ids"));
        data.add("songs_deleted_ids", found == null ? new JsonArray() : found.get("songs_deleted_ids"));
        JsonObject answer = Reply.status("result", "1", "message", found == null ? "Nothing deleted" : "Success");
        answer.add("data", data);
        return answer;
    }

    /** Adds (flag "1") or removes a listener of a song (listenercount). */
    static Object listener(Request request, Store store) {
        JsonObject song = Reply.first(store.list("music", "songs"), "song_id", request.param("song_id"));
        if (song == null) return Reply.status("result", "0", "message", "No song " + request.param("song_id"));
        if (!request.param("flag").equals("1") && listeners(store, song) == 0) return Reply.status("result", "0", "message", "No listeners to remove");
        JsonObject change = new JsonObject();
        change.addProperty("song_id", text(song, "song_id"));
        change.addProperty("change", request.param("flag").equals("1") ? 1 : -1);
        store.add("listeners", change);
        return Reply.status("result", "1", "message", "Listeners: " + listeners(store, song));
    }

    /** A song when its update_version differs from song_version (updatesong), else result "0". */
    static Object updated(Request request, Store store) {
        JsonObject song = Reply.first(store.list("music", "songs"), "song_id", request.param("song_id"));
        boolean changed = song != null && !text(song, "update_version").equals(request.param("song_version"));
        return Reply.list(changed ? List.of(song) : List.of(), "message", song == null ? "No song " + request.param("song_id") : "The song is up to date");
    }
}
