/*
 * Part of the stand-in for the app's backend servers (see StubServer): FM radio (live/api/*): countries and cities
 * found by name (the "places" section of data.json, shared with Church) and the stations of a country, city and
 * language found by name (the "fm" section; stream URLs point at {base}/files/fm/..., served as the placeholder mp3).
 */
package stubserver;

import com.google.gson.JsonObject;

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
}
