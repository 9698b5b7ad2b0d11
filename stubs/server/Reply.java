/*
 * Part of the stand-in for the app's backend servers (see StubServer): helpers the feature classes share to build
 * their answers (the {result, message, data} envelopes, paging, filtering by a field, numbered records).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.Store.text;

public class Reply {

    /** {result: "1"/"0", msgKey: message, data: items}: "0" with emptyMessage when there are no items. */
    static JsonObject list(List<JsonObject> items, String msgKey, String emptyMessage) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", items.isEmpty() ? "0" : "1");
        answer.addProperty(msgKey, items.isEmpty() ? emptyMessage : "Success");
        answer.add("data", array(items));
        return answer;
    }

    /** {key: code, msgKey: message}: a plain status answer. */
    static JsonObject status(String key, String code, String msgKey, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty(key, code);
        answer.addProperty(msgKey, message);
        return answer;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** The items whose field equals value. */
    static List<JsonObject> where(List<JsonObject> items, String field, String value) {
        return filter(items, item -> value.equals(text(item, field)));
    }

    static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> match) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) if (match.test(item)) found.add(item);
        return found;
    }

    /** The items whose named fields contain the search text (any case); all items for an empty search. */
    static List<JsonObject> search(List<JsonObject> items, String search, String... fields) {
        String needle = search.trim().toLowerCase();
        return filter(items, item -> {
            if (needle.isEmpty()) return true;
            for (String field : fields) if (text(item, field).toLowerCase().contains(needle)) return true;
            return false;
        });
    }

    /** Page number page (from 1; values below 1 count as 1) of size items. */
    static List<JsonObject> page(List<JsonObject> items, long page, int size) {
        int from = (int) Math.min(items.size(), (Math.max(page, 1) - 1) * size);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    static int pages(List<JsonObject> items, int size) {
        return (items.size() + size - 1) / size;
    }

    /** The first item whose field equals value, null when none. */
    static JsonObject first(List<JsonObject> items, String field, String value) {
        List<JsonObject> found = where(items, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A record made of the request's fields (those named, or all when none are named), with a new id under idKey. */
    static JsonObject record(Request request, Store store, String idKey, String... fields) {
        JsonObject record = new JsonObject();
        record.addProperty(idKey, String.valueOf(store.nextId()));
        if (fields.length == 0) request.params.forEach(record::addProperty);
        for (String field : fields) record.addProperty(field, request.param(field));
        record.addProperty("created_at", Store.now());
        return record;
    }

    /** A copy of item without the named members (server-side fields the app does not read). */
    static JsonObject without(JsonObject item, String... names) {
        JsonObject copy = item.deepCopy();
        for (String name : names) copy.remove(name);
        return copy;
    }

    static int number(JsonElement value, int fallback) {
        try {
            return value == null || value.isJsonNull() ? fallback : value.getAsInt();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The chapter count of book (1-66, from the "books" section of data.json), 0 for no such book. */
    static int chapters(Store store, long book) {
        List<JsonObject> books = store.list("books", "books");
        return book < 1 || book > books.size() ? 0 : books.get((int) book - 1).get("chapters").getAsInt();
    }

    static String bookName(Store store, long book) {
        List<JsonObject> books = store.list("books", "books");
        return book < 1 || book > books.size() ? "" : text(books.get((int) book - 1), "book_name");
    }

    /** The Store records of kind, first filled (once) from the data file's list feature/list, which they then replace. */
    static List<JsonObject> seeded(Store store, String kind, String feature, String list) {
        synchronized (store) {
            if (store.find("seeded", s -> text(s, "kind").equals(kind)).isEmpty()) {
                for (JsonObject item : store.list(feature, list)) store.add(kind, item);
                JsonObject mark = new JsonObject();
                mark.addProperty("kind", kind);
                store.add("seeded", mark);
            }
            return store.find(kind, r -> true);
        }
    }

    /** How long ago a time (seconds) was, as the app shows it. */
    static String ago(long seconds) {
        long age = Math.max(0, Store.now() - seconds);
        if (age < 60) return "Just now";
        if (age < 3600) return age / 60 + " minutes ago";
        if (age < 86400) return age / 3600 + " hours ago";
        return age / 86400 + " days ago";
    }

    /** Page page (from 1) of perPage items in the paged envelope (result, message, data, currentPage, lastPage, perPage, total as strings). */
    static JsonObject paged(List<JsonObject> items, int perPage, long page, String emptyMessage) {
        JsonObject answer = list(page(items, page, perPage), "message", emptyMessage);
        answer.addProperty("currentPage", String.valueOf(Math.max(page, 1)));
        answer.addProperty("lastPage", String.valueOf(Math.max(1, pages(items, perPage))));
        answer.addProperty("perPage", String.valueOf(perPage));
        answer.addProperty("total", String.valueOf(items.size()));
        return answer;
    }
}
