/*
 * Part of the stand-in for the app's backend servers (see StubServer): the data file's lists (read once; each
 * feature has its own section of data.json, "{base}" in its strings stands for this server's base URL) and what
 * the app posts, kept in memory by kind ("devices", "users", ...).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    private final JsonObject data;
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private long lastId = 0;

    Store(Path dataFile, String baseUrl) throws IOException {
        String text = Files.readString(dataFile, StandardCharsets.UTF_8).replace("{base}", baseUrl);
        data = JsonParser.parseString(text).getAsJsonObject();
    }

    /** A copy of the list name of the data file's section feature (empty when absent). */
    public List<JsonObject> list(String feature, String name) {
        List<JsonObject> items = new ArrayList<>();
        JsonObject section = data.getAsJsonObject(feature);
        JsonArray array = section == null ? null : section.getAsJsonArray(name);
        if (array != null) {
            for (JsonElement item : array) items.add(item.getAsJsonObject().deepCopy());
        }
        return items;
    }

    /** A copy of the data file's section feature (empty when absent). */
    public JsonObject section(String feature) {
        JsonObject section = data.getAsJsonObject(feature);
        return section == null ? new JsonObject() : section.deepCopy();
    }

    /** Keeps a posted record and returns it. */
    public synchronized JsonObject add(String kind, JsonObject record) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(record);
        return record;
    }

    /** The records of a kind that match, oldest first. */
    public synchronized List<JsonObject> find(String kind, Predicate<JsonObject> match) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records.getOrDefault(kind, List.of())) {
            if (match.test(record)) found.add(record);
        }
        return found;
    }

    public synchronized boolean remove(String kind, JsonObject record) {
        return records.getOrDefault(kind, new ArrayList<>()).remove(record);
    }

    /** A new id, unique across kinds. */
    public synchronized long nextId() {
        return ++lastId;
    }

    /** A string member of a record, "" when absent or null. */
    public static String text(JsonObject record, String name) {
        JsonElement value = record.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
