/*
 * Part of the stand-in for the app's backend servers (see StubServer): FM radio (live/api/*): countries and cities
 * found by name (the "places" section of data.json, shared with Church) and the stations of a country, city and
 * language found by name (the "fm" section; stream URLs point at {base}/files/fm/..., each served as a live stream:
 * the placeholder mp3's sound over and over, until the listener hangs up).
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static stubserver.Store.text;

public class Radio {

    static void register(StubServer server) {
        server.post("live", "api/get_country_list_by_search", (r, s) -> Reply.list(Reply.search(s.list("places", "countries"), r.param("search"), "country"),
                "message", "No countries match " + r.param("search")));
        server.post("live", "api/get_city_list_by_search", (r, s) -> Reply.list(Church.cities(r, s), "message", "No cities match " + r.param("search")));
        server.post("live", "api/get_fm_list_by_search", Radio::stations);
    }

    /** Stations whose name holds the search text, in a country, city and language (an empty field matches all). */
    static Object stations(Request request, Store store) {
        String country = request.param("country_id"), city = request.param("city_id"), language = request.param("language_code");
        List<JsonObject> stations = Reply.filter(store.list("fm", "stations"), s -> (country.isEmpty() || text(s, "country_id").equals(country))
                && (city.isEmpty() || text(s, "city_id").equals(city)) && (language.isEmpty() || text(s, "language_code").equals(language)));
        return Reply.list(Reply.search(stations, request.param("search"), "fm_name"), "message", "No stations found");
    }

    /**
     * A station's stream. A radio station's stream is live and never ends, so this sends the placeholder's sound over and
     * over, without a length, until the listener hangs up. Only its MPEG frames repeat: its ID3 tag and its Info frame
     * (which gives a player the file's length, after which it would stop reading) are left out.
     */
    static void stream(HttpExchange exchange, Path mp3) throws IOException {
        byte[] file = Files.readAllBytes(mp3);
        int start = file.length > 10 && file[0] == 'I' && file[1] == 'D' && file[2] == '3'
                ? 10 + ((file[6] & 0x7f) << 21 | (file[7] & 0x7f) << 14 | (file[8] & 0x7f) << 7 | (file[9] & 0x7f)) : 0;
        int info = new String(file, start, Math.min(200, file.length - start), StandardCharsets.ISO_8859_1).indexOf("Info");
        if (info >= 0) {
            // the next frame begins with the same sync bytes as the Info frame; its tag takes 120 bytes
            int next = start + info + 120;
            while (next + 1 < file.length && !(file[next] == file[start] && file[next + 1] == file[start + 1])) next++;
            start = next;
        }
        byte[] sound = Arrays.copyOfRange(file, start, file.length);
        exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            while (true) out.write(sound);
        } catch (IOException hungUp) {
            // the player stopped listening
        }
    }
}
