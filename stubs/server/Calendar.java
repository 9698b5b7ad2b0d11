/*
 * Part of the stand-in for the app's backend servers (see StubServer): the festival calendar (live/api/Calendar/*:
 * the festivals of a year, dates computed from the month and day of the "calendar" section's festivals, in milliseconds
 * at 00:00 UTC; calendar_id is YEAR * 1000 + the festival's number) and the home banners of a package and language
 * (live/api/Banner/..., dated banners only while the time is between their start and end, in milliseconds).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stubserver.Store.text;

public class Calendar {

    static void register(StubServer server) {
        server.post("live", "api/Calendar/calendar_list_last_fetched_year", Calendar::festivals);
        server.post("live", "api/Calendar/updated_questions", Calendar::updated);
        server.post("live", "api/Banner/get_banner_list_by_package_name", Calendar::banners);
    }

    static long millis(LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /** A festival of the data file in a year, as the app reads it. */
    static JsonObject festival(JsonObject template, int year) {
        LocalDate date = LocalDate.of(year, Integer.parseInt(text(template, "month")), template.get("day").getAsInt());
        int fasting = template.get("fasting_days").getAsInt();
        JsonObject festival = Reply.without(template, "template_id", "app_id", "day", "fasting_days");
        festival.addProperty("calendar_id", String.valueOf(year * 1000 + Integer.parseInt(text(template, "template_id"))));
        festival.addProperty("festivel_date", millis(date));
        festival.addProperty("fasting_start_date", fasting == 0 ? 0 : millis(date.minusDays(fasting)));
        festival.addProperty("fasting_end_date", fasting == 0 ? 0 : millis(date.minusDays(1)));
        festival.addProperty("year", String.valueOf(year));
        festival.addProperty("last_fetched_year", String.valueOf(year));
        festival.add("bulk_image", new JsonArray());
        festival.add("bulk_video", new JsonArray());
        return festival;
    }

    /** The envelope of both calendar answers: data, the 12 months of the year, image_url. */
    static JsonObject answer(List<JsonObject> festivals, int year, String emptyMessage) {
        JsonObject answer = Reply.list(festivals, "message", emptyMessage);
        JsonArray months = new JsonArray();
        for (Month month : Month.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("month_name", month.getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            item.addProperty("month_number", String.valueOf(month.getValue()));
            item.addProperty("year", String.valueOf(year));
            months.add(item);
        }
        answer.add("month", months);
        answer.addProperty("image_url", "");
        return answer;
    }

    /** The festivals of an app in a year (festival_type "" or "0" = all types); result "0" when last_fetched_year is that year. */
    static Object festivals(Request request, Store store) {
        long year = request.number("year", 0);
        String type = request.param("festival_type");
        List<JsonObject> festivals = new ArrayList<>();
        boolean fetched = String.valueOf(year).equals(request.param("last_fetched_year"));
        if (year >= 1900 && year <= 2100 && !fetched) {
            for (JsonObject template : Reply.where(store.list("calendar", "festivals"), "app_id", request.param("app_id"))) {
                if (type.isEmpty() || type.equals("0") || text(template, "festivel_type").equals(type)) festivals.add(festival(template, (int) year));
            }
        }
        return answer(festivals, (int) Math.max(year, 0), fetched ? "The calendar of " + year + " is up to date" : "No festivals for this app and year");
    }

    /** One festival (by calendar_id) when its version differs from calendar_version, else result "0". */
    static Object updated(Request request, Store store) {
        long id = request.number("calendar_id", 0);
        int year = (int) (id / 1000);
        JsonObject template = Reply.first(store.list("calendar", "festivals"), "template_id", String.valueOf(id % 1000));
        List<JsonObject> changed = new ArrayList<>();
        if (template != null && year >= 1900 && year <= 2100 && !text(template, "version").equals(request.param("calendar_version"))) {
            changed.add(festival(template, year));
        }
        return answer(changed, year, template == null ? "No festival " + request.param("calendar_id") : "The festival is up to date");
    }

    /** The active banners of a package in a language (homebanner). */
    static Object banners(Request request, Store store) {
        long now = System.currentTimeMillis();
        List<JsonObject> banners = Reply.filter(store.list("calendar", "banners"), b -> text(b, "package_name").equals(request.param("package_name"))
                && text(b, "language_code").equalsIgnoreCase(request.param("language_code")) && text(b, "is_active").equals("1")
                && (!text(b, "banner_date_is_available").equals("1") || b.get("banner_start_date").getAsLong() <= now && now <= b.get("banner_end_date").getAsLong()));
        banners.replaceAll(b -> {
            JsonObject banner = Reply.without(b, "package_name", "language_code");
            banner.addProperty("id", 0);
            return banner;
        });
        return Reply.list(banners, "message", "No banners");
    }
}
