/*
 * Part of the stand-in for the app's backend servers (see StubServer): the daily verse of every day of a year
 * (live/api/daily_verse_by_year, computed: morning, afternoon and evening passages cycle through the books of
 * data.json; any year 1900-2100, its update_version "1" unless data.json lists another) and the push notification history with its read marks per device (olybible/...GetPushNotifyListToAndroid.php,
 * ViewedPushNotifyToAndroid.php). Year versions and notifications come from the "daily" section of data.json.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.text;

public class Daily {

    static final int NOTIFICATIONS_PER_PAGE = 10;

    static void register(StubServer server) {
        server.post("live", "api/daily_verse_by_year", Daily::versesByYear);
        server.post("olybible", "BibleReplications/dev/v1/API/GetPushNotifyListToAndroid.php", Daily::notifications);
        server.post("olybible", "BibleReplications/dev/v1/API/ViewedPushNotifyToAndroid.php", Daily::viewed);
    }

    /**
     * The verses of each day of the year (dailyverse_list) when the caller's update_version differs from the year's;
     * result "0" when it is already up to date or the year has no list.
     */
    static Object versesByYear(Request request, Store store) {
        long number = request.number("year", 0);
        JsonObject listed = Reply.first(store.list("daily", "years"), "year", String.valueOf(number));
        JsonObject answer = new JsonObject();
        List<JsonObject> days = new ArrayList<>();
        boolean known = number >= 1900 && number <= 2100;
        String version = !known ? "" : listed == null ? "1" : text(listed, "update_version");
        if (known && !version.equals(request.param("update_version"))) {
            LocalDate first = LocalDate.of((int) number, 1, 1);
            for (LocalDate date = first; date.getYear() == first.getYear(); date = date.plusDays(1)) {
                int day = date.getDayOfYear() - 1;
                JsonObject verse = new JsonObject();
                verse.addProperty("id", String.valueOf(date.getYear() * 1000 + day + 1));
                verse.addProperty("date_at", date.toString());
                verse.addProperty("created_at", date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
                verse.addProperty("update_version", version);
                passage(store, verse, "mrg", day, 0);
                passage(store, verse, "aft", day, 22);
                passage(store, verse, "eve", day, 44);
                days.add(verse);
            }
        }
        answer.addProperty("result", days.isEmpty() ? "0" : "1");
        answer.addProperty("message", !known ? "No daily verses for year " + request.param("year")
                : days.isEmpty() ? "Daily verses of " + number + " are up to date" : "Success");
        answer.addProperty("update_version", version);
        answer.add("data", Reply.array(days));
        return answer;
    }

    /** One of the day's three passages: book, chapter and verses 1-2, the book moving on each day from its offset. */
    static void passage(Store store, JsonObject verse, String part, int day, int offset) {
        int book = (day + offset) % 66 + 1;
        int chapter = (day / 66 * 5 + offset) % Reply.chapters(store, book) + 1;
        verse.addProperty(part + "_verse_enable", 1);
        verse.addProperty("book_number_" + part, String.valueOf(book));
        verse.addProperty("chapter_number_" + part, String.valueOf(chapter));
        verse.addProperty("start_verse_number_" + part, "1");
        verse.addProperty("end_verse_number_" + part, "2");
    }

    /** Whether the device has viewed the notification. */
    static boolean read(Store store, String appId, String deviceId, String notificationId) {
        return !store.find("notifications_viewed", v -> text(v, "dev_app_id").equals(appId) && text(v, "appDeviceId").equals(deviceId)
                && text(v, "push_notify_id").equals(notificationId)).isEmpty();
    }

    /**
     * A page of a push app's notifications, newest first, with the device's is_read marks (notificationlist).
     * flagOfStatus: "1" unread only, "2" read only, anything else all.
     */
    static Object notifications(Request request, Store store) {
        String appId = request.param("dev_app_id"), deviceId = request.param("appDeviceId"), flag = request.param("flagOfStatus");
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> all = Reply.where(store.list("daily", "notifications"), "dev_app_id", appId);
        all.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        for (JsonObject item : all) {
            boolean isRead = read(store, appId, deviceId, text(item, "n_id"));
            if (flag.equals("1") && isRead || flag.equals("2") && !isRead) continue;
            item.addProperty("is_read", isRead ? 1 : 0);
            items.add(Reply.without(item, "dev_app_id"));
        }
        long page = Math.max(1, request.number("page", 1));
        JsonObject answer = Reply.list(Reply.page(items, page, NOTIFICATIONS_PER_PAGE), "msg", "No notifications");
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("records_per_page", NOTIFICATIONS_PER_PAGE);
        pagination.addProperty("total_pages", Reply.pages(items, NOTIFICATIONS_PER_PAGE));
        pagination.addProperty("total_records", String.valueOf(items.size()));
        answer.add("pagination", pagination);
        return answer;
    }

    /** Marks a notification viewed by a device (notification_read / updateDeviceToken: status, message). */
    static Object viewed(Request request, Store store) {
        String appId = request.param("dev_app_id"), deviceId = request.param("appDeviceId"), id = request.param("push_notify_id");
        if (deviceId.isEmpty() || Reply.first(Reply.where(store.list("daily", "notifications"), "dev_app_id", appId), "n_id", id) == null) {
            return Reply.status("status", "0", "message", "No notification " + id + " for push app " + appId + " (or no appDeviceId)");
        }
        if (read(store, appId, deviceId, id)) return Reply.status("status", "1", "message", "Already viewed");
        store.add("notifications_viewed", Reply.record(request, store, "id", "dev_app_id", "package_name", "appDeviceId", "push_notify_id"));
        return Reply.status("status", "1", "message", "Viewed");
    }
}
