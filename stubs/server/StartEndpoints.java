/*
 * Part of the stand-in for the app's backend servers (see StubServer): the endpoints of the app's start (splash):
 * the master config getAppInfo.php, the ad ids, the push-token upload and the survey check (the auto-logout check
 * at start, checkloggedinornot, answers from the accounts: see Account).
 * Lists come from the "start" section of data.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Store.text;

public class StartEndpoints {

    static void register(StubServer server) {
        server.post("olybible", "BibleReplications/dev/v1/API/getAppInfo.php", StartEndpoints::appInfo);
        server.post("ads", "api/get_ads_list_by_package_name", StartEndpoints::ads);
        server.post("olybible", "BibleReplications/dev/v1/API/UpdateDeviceToAndroid.php", StartEndpoints::updateDevice);
        server.post("olybible", "BibleReplications/dev/v1/API/app_version_survey.php", StartEndpoints::surveys);
    }

    /** The app's configuration (navigation/audiobible: data, bibleAppList, result, deleted_id) found by package name. */
    static Object appInfo(Request request, Store store) {
        String packageName = request.param("android_package_name");
        String bundleId = request.param("ios_bundle_id");
        JsonObject app = null;
        for (JsonObject candidate : store.list("start", "apps")) {
            if ((!packageName.isEmpty() && packageName.equals(text(candidate, "android_package_name")))
                    || (!bundleId.isEmpty() && bundleId.equals(text(candidate, "ios_bundle_id")))) {
                app = candidate;
                break;
            }
        }
        JsonObject answer = new JsonObject();
        if (app == null) {
            answer.addProperty("result", "0");
            answer.addProperty("msg", "no app " + packageName + bundleId);
            answer.add("data", JsonNull.INSTANCE);
            answer.add("bibleAppList", new JsonArray());
            answer.addProperty("deleted_id", "");
            return answer;
        }
        JsonObject data = app.getAsJsonObject("data");
        // the Bibles of the app's language changed since the caller's last fetch, less those it names as held
        // (bibleCategoryId is each Bible's own id: the app tells the versions apart by it)
        long since = request.number("last_fetched_timestamp", 0);
        Set<String> held = ids(request.param("except_product_ids"));
        Set<String> present = new LinkedHashSet<>();
        JsonArray bibles = new JsonArray();
        for (JsonObject bible : store.list("start", "bibles")) {
            if (!text(bible, "language_code").equals(text(data, "language_code"))) continue;
            String id = text(bible, "global_app_version_id");
            present.add(id);
            if (bible.get("last_fetched_timestamp").getAsLong() > since && !held.contains(id)) bibles.add(bible);
        }
        held.removeAll(present);
        data.addProperty("last_fetched_timestamp", Store.now());
        answer.addProperty("result", "1");
        answer.add("data", data);
        answer.add("bibleAppList", bibles);
        answer.addProperty("deleted_id", String.join(",", held));
        return answer;
    }

    /** The ad ids of an app (model/adsManager); the ad stand-in never fills, so the ids are placeholders. */
    static Object ads(Request request, Store store) {
        String packageName = request.param("package_name");
        String appType = request.param("app_type");
        JsonArray data = new JsonArray();
        for (JsonObject ad : store.list("start", "ads")) {
            if (!packageName.equals(text(ad, "package_name"))) continue;
            if (!appType.isEmpty() && !appType.equals(text(ad, "app_type"))) continue;
            ad.remove("package_name");
            ad.remove("app_type");
            data.add(ad);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", data.size() > 0 ? "1" : "0");
        answer.addProperty("message", data.size() > 0 ? "" : "no ads for " + packageName);
        answer.add("data", data);
        return answer;
    }

    /** Keeps a device's push token (model/updateDeviceToken), one record per push app id and device id. */
    static Object updateDevice(Request request, Store store) {
        String appId = request.param("dev_app_id");
        String deviceId = request.param("appDeviceId");
        JsonObject answer = new JsonObject();
        boolean knownApp = false;
        for (JsonObject app : store.list("start", "apps")) {
            knownApp |= appId.equals(text(app.getAsJsonObject("data"), "push_appid"));
        }
        if (!knownApp || deviceId.isEmpty() || request.param("dev_gcm_id").isEmpty()) {
            answer.addProperty("status", "0");
            answer.addProperty("message", !knownApp ? "unknown push app " + appId : "device id and token are required");
            return answer;
        }
        List<JsonObject> found = store.find("devices",
                d -> appId.equals(text(d, "dev_app_id")) && deviceId.equals(text(d, "appDeviceId")));
        JsonObject device = found.isEmpty() ? store.add("devices", new JsonObject()) : found.get(0);
        synchronized (store) {
            request.params.forEach(device::addProperty);
            device.addProperty("updated", Store.now());
        }
        answer.addProperty("status", "1");
        answer.addProperty("message", found.isEmpty() ? "device added" : "device updated");
        return answer;
    }

    /** The surveys of an app id (Entity/ApiEntity/survay/survayApi). */
    static Object surveys(Request request, Store store) {
        String appId = request.param("app_id");
        JsonArray data = new JsonArray();
        for (JsonObject survey : store.list("start", "surveys")) {
            if (appId.equals(text(survey, "app_id"))) data.add(survey);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", data.size() > 0 ? "1" : "0");
        answer.addProperty("msg", data.size() > 0 ? "" : "no survey for app " + appId);
        answer.add("data", data);
        return answer;
    }

    /** A comma-separated list of ids. */
    static Set<String> ids(String list) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }
}
