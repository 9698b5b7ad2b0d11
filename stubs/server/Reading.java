/*
 * Part of the stand-in for the app's backend servers (see StubServer): the reading screen's endpoints: verse issue
 * reports and the corrections that follow them (live/), the commentary of a chapter (commentary/), the font list
 * (font base URL; its path is absolute, so it answers at /api/...). The background music list is in BackgroundMusic.
 * The stub's own path POST /live/stub/correct_verse (app_id, book_num, chapter_num, verse_num, verse_detail) records a
 * correction as the real server's editors would; get_updated_verse then hands it out. Books, chapters and verses are
 * numbered from 0 here, as the app's Bible tables and its requests number them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.text;

public class Reading {

    static void register(StubServer server) {
        server.post("live", "api/verse/report_issue", Reading::reportIssue);
        server.post("live", "api/verse/get_updated_verse", Reading::corrections);
        server.post("live", "stub/correct_verse", Reading::correctVerse);
        server.post("commentary", "api/get_bible_list_by_app_id", Reading::commentary);
        server.post("api", "get_font_list_by_package_name", Reading::fonts);
    }

    /**
     * Whether the verse names a real book and chapter and a verse, numbered from 0 as the app's Bible tables and its
     * requests number them (Genesis 1:1 is 0, 0, 0; Reply.chapters takes the 1-based book of data.json).
     */
    static boolean validVerse(Store store, long book, long chapter, long verse) {
        return chapter >= 0 && chapter < Reply.chapters(store, book + 1) && verse >= 0;
    }

    /**
     * A verse issue report (reportverseModelClass). Without a report_reason it is the screen's status check:
     * flag_of_status "1" when this device has not yet reported the verse, "2" when it has. With a reason the report is
     * kept (flag "1"), unless the device already reported that verse (flag "2").
     */
    static Object reportIssue(Request request, Store store) {
        long book = request.number("book_num", 0), chapter = request.number("chapter_num", 0), verse = request.number("verse_num", 0);
        JsonObject answer = new JsonObject();
        answer.add("data", new JsonArray());
        if (!validVerse(store, book, chapter, verse) || request.param("device_id").isEmpty()) {
            answer.addProperty("result", "0");
            answer.addProperty("message", "device_id and a valid book_num, chapter_num, verse_num are required");
            answer.addProperty("flag_of_status", "0");
            return answer;
        }
        boolean reported = !store.find("verse_reports", r -> text(r, "device_id").equals(request.param("device_id"))
                && text(r, "app_id").equals(request.param("app_id")) && text(r, "book_num").equals(String.valueOf(book))
                && text(r, "chapter_num").equals(String.valueOf(chapter)) && text(r, "verse_num").equals(String.valueOf(verse))).isEmpty();
        answer.addProperty("result", "1");
        if (reported) {
            answer.addProperty("message", "This verse was already reported from this device");
            answer.addProperty("flag_of_status", "2");
        } else if (request.param("report_reason").isEmpty()) {
            answer.addProperty("message", "The verse can be reported");
            answer.addProperty("flag_of_status", "1");
        } else {
            JsonObject report = store.add("verse_reports", Reply.record(request, store, "id"));
            report.addProperty("book_num", String.valueOf(book));
            report.addProperty("chapter_num", String.valueOf(chapter));
            report.addProperty("verse_num", String.valueOf(verse));
            answer.addProperty("message", "Report received");
            answer.addProperty("flag_of_status", "1");
        }
        return answer;
    }

    /** The stub's own editor path: keeps (or replaces) the correction of one verse of an app. */
    static Object correctVerse(Request request, Store store) {
        String appId = request.param("app_id");
        long book = request.number("book_num", 0), chapter = request.number("chapter_num", 0), verse = request.number("verse_num", 0);
        if (appId.isEmpty() || !validVerse(store, book, chapter, verse) || request.param("verse_detail").isEmpty()) {
            return Reply.status("result", "0", "message", "app_id, a valid book_num, chapter_num, verse_num and verse_detail are required");
        }
        for (JsonObject old : store.find("verse_corrections", c -> text(c, "app_id").equals(appId) && text(c, "book_num").equals(String.valueOf(book))
                && text(c, "chapter_num").equals(String.valueOf(chapter)) && text(c, "verse_num").equals(String.valueOf(verse)))) {
            store.remove("verse_corrections", old);
        }
        JsonObject correction = new JsonObject();
        correction.addProperty("app_id", appId);
        correction.addProperty("book_num", String.valueOf(book));
        correction.addProperty("chapter_num", String.valueOf(chapter));
        correction.addProperty("verse_num", String.valueOf(verse));
        correction.addProperty("verified", 1);
        correction.addProperty("verse_detail", request.param("verse_detail"));
        store.add("verse_corrections", correction);
        return Reply.status("result", "1", "message", "Correction stored");
    }

    /** The corrected verses of an app (CorrectverseUpdate). */
    static Object corrections(Request request, Store store) {
        String appId = request.param("app_id");
        return Reply.list(store.find("verse_corrections", c -> text(c, "app_id").equals(appId)), "message", "No corrected verses for app " + appId);
    }

    /**
     * The commentary of one chapter (commentrybible): a note on every third verse (0, 3, 6: numbered from 0, as the
     * request's book and chapter; the popup shows verse_number + 1), made from the data file's note forms, whose text
     * names the verse as a reader does (from 1).
     */
    static Object commentary(Request request, Store store) {
        String appId = request.param("app_id");
        long book = request.number("book_number", 0), chapter = request.number("chapter_number", 0);
        List<JsonObject> notes = new ArrayList<>();
        boolean knownApp = store.section("reading").getAsJsonArray("commentary_apps").contains(new JsonPrimitive(appId));
        if (knownApp && validVerse(store, book, chapter, 0)) {
            JsonArray forms = store.section("reading").getAsJsonArray("commentary_notes");
            for (int n = 0; n < forms.size(); n++) {
                long verse = 3L * n;
                JsonObject note = new JsonObject();
                note.addProperty("app_id", appId);
                note.addProperty("book_number", String.valueOf(book));
                note.addProperty("chapter_number", String.valueOf(chapter));
                note.addProperty("id", appId + "-" + book + "-" + chapter + "-" + verse);
                note.addProperty("verse_details", forms.get(n).getAsString().replace("{n}", String.valueOf(n + 1))
                        .replace("{book}", Reply.bookName(store, book + 1)).replace("{chapter}", String.valueOf(chapter + 1)).replace("{verse}", String.valueOf(verse + 1)));
                note.addProperty("verse_number", String.valueOf(verse));
                notes.add(note);
            }
        }
        return Reply.list(notes, "message", knownApp ? "No commentary for book " + book + " chapter " + chapter : "No commentary for app " + appId);
    }

    /** The fonts of a package in a language (fontFamilyApi); each font_file is served under /files/fonts/. */
    static Object fonts(Request request, Store store) {
        List<JsonObject> fonts = Reply.filter(store.list("reading", "fonts"), f -> text(f, "package_name").equals(request.param("package_name"))
                && text(f, "language_code").equals(request.param("language_code")));
        fonts.replaceAll(f -> Reply.without(f, "package_name"));
        return Reply.list(fonts, "message", "No fonts for " + request.param("package_name") + " in " + request.param("language_code"));
    }
}
