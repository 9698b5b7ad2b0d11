/*
 * Part of the stand-in for the app's backend servers (see StubServer): nearby churches (church/api/*): countries,
 * states of a country, cities of a state or found by name, churches around a point (distance computed, nearest first,
 * within the kilometer radius), by country/state/city, and by name. Places come from the "places" section of
 * data.json (shared with the FM radio), churches (fictional) from the "church" section.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

import static stubserver.Store.text;

public class Church {

    static void register(StubServer server) {
        server.post("church", "api/get_country_list", (r, s) -> Reply.list(s.list("places", "countries"), "message", "No countries"));
        server.post("church", "api/get_state_list_by_country", (r, s) -> Reply.list(Reply.where(s.list("places", "states"), "country_id", r.param("country_id")),
                "message", "No states in country " + r.param("country_id")));
        server.post("church", "api/get_city_list_by_state", Church::citiesOfState);
        server.post("church", "api/get_city_list_by_search", (r, s) -> Reply.list(cities(r, s), "message", "No cities match " + r.param("search")));
        server.post("church", "api/get_near_by_church_list_by_latitude_and_longitude", Church::nearby);
        server.post("church", "api/get_near_by_church_list_by_country_state_city", Church::byPlace);
        server.post("church", "api/get_church_list_by_search", Church::search);
    }

    /** Cities (city_id, city_name, country_id, state_id) of a country (all countries when empty) whose name holds the search text. */
    static List<JsonObject> cities(Request request, Store store) {
        List<JsonObject> cities = Reply.search(Reply.filter(store.list("places", "cities"), c -> request.param("country_id").isEmpty()
                || text(c, "country_id").equals(request.param("country_id"))), request.param("search"), "city");
        cities.replaceAll(c -> {
            JsonObject city = new JsonObject();
            city.addProperty("city_id", text(c, "id"));
            city.addProperty("city_name", text(c, "city"));
            city.addProperty("country_id", text(c, "country_id"));
            city.addProperty("state_id", text(c, "region_id"));
            return city;
        });
        return cities;
    }

    /** The cities of a state (cityList: id, city, country_id, region_id). */
    static Object citiesOfState(Request request, Store store) {
        List<JsonObject> cities = Reply.where(store.list("places", "cities"), "region_id", request.param("state_id"));
        cities.replaceAll(c -> Reply.without(c, "latitude", "longitude"));
        return Reply.list(cities, "message", "No cities in state " + request.param("state_id"));
    }

    /** Great-circle distance in kilometres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double number(Request request, String name) {
        try {
            return Double.parseDouble(request.param(name));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** The churches within kilometer of latitude/longitude, nearest first, each with its distance ("12.34"). */
    static Object nearby(Request request, Store store) {
        double lat = number(request, "latitude"), lon = number(request, "longitude"), radius = number(request, "kilometer");
        if (Double.isNaN(lat) || Double.isNaN(lon) || Double.isNaN(radius)) return Reply.list(List.of(), "message", "latitude, longitude and kilometer must be numbers");
        List<JsonObject> churches = store.list("church", "churches");
        churches.forEach(c -> c.addProperty("distance", String.format(Locale.ROOT, "%.2f", distance(lat, lon, c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble()))));
        churches = Reply.filter(churches, c -> Double.parseDouble(text(c, "distance")) <= radius);
        churches.sort((a, b) -> Double.compare(Double.parseDouble(text(a, "distance")), Double.parseDouble(text(b, "distance"))));
        return Reply.list(churches, "message", "No churches within " + request.param("kilometer") + " km");
    }

    static List<JsonObject> withoutDistance(List<JsonObject> churches) {
        churches.forEach(c -> c.addProperty("distance", ""));
        return churches;
    }

    /** The churches of a country, state (appstate_id_id) and city; an empty field matches all. */
    static Object byPlace(Request request, Store store) {
        String country = request.param("country_id"), state = request.param("appstate_id_id"), city = request.param("city_id");
        return Reply.list(withoutDistance(Reply.filter(store.list("church", "churches"), c -> (country.isEmpty() || text(c, "country_id").equals(country))
                && (state.isEmpty() || text(c, "state_id").equals(state)) && (city.isEmpty() || text(c, "city_id").equals(city)))), "message", "No churches here");
    }

    /** The churches of a city (all cities when empty) whose name holds the search text. */
    static Object search(Request request, Store store) {
        List<JsonObject> inCity = Reply.filter(store.list("church", "churches"), c -> request.param("city_id").isEmpty() || text(c, "city_id").equals(request.param("city_id")));
        return Reply.list(withoutDistance(Reply.search(inCity, request.param("search"), "chruch_name")), "message", "No churches match " + request.param("search"));
    }
}
