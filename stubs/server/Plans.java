/*
 * Part of the stand-in for the app's backend servers (see StubServer): reading plans (readingplan/api/v1/plan/*):
 * categories with their plan counts, plans by length and language (grouped by category, popular ones by hit count),
 * plans of a category, search, related plans, hit counts, and the day-by-day chapters of a plan (plan_details_by_plan_id,
 * fetched with Volley: data is an object keyed by day "1".."planDaysCount", each a list of {book_num, chapter_num,
 * verse_num}; verse_num "" means the whole chapter). Plans come from the "readingplans" section of data.json; each
 * plan's days are computed: chapters_per_day chapters a day, in Bible order from start_book (wrapping after book 66).
 * The app sends package_name "YOUR_APP_PACKAGE_NAME", so plans and categories are not filtered by package.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubserver.Store.text;

public class Plans {

    static final String API = "api/v1/plan/";
    /** The fields of a plan in the app's Data classes (the others are the stub's own). */
    static final String[] OWN = {"languageCode", "start_book", "chapters_per_day"};

    static void register(StubServer server) {
        server.post("readingplan", API + "category_list", Plans::categories);
        server.post("readingplan", API + "get_plans", Plans::plans);
        server.post("readingplan", API + "plans_list_by_cat_id", Plans::byCategory);
        server.post("readingplan", API + "search_plan", Plans::search);
        server.post("readingplan", API + "related_plan", Plans::related);
        server.post("readingplan", API + "plan_hit_count", Plans::hitCount);
        server.post("readingplan", API + "plan_details_by_plan_id", Plans::details);
    }

    static List<String> categoriesOf(JsonObject plan) {
        return Arrays.asList(text(plan, "categoryIds").split(","));
    }

    /** The plans in a language ("" = all languages). */
    static List<JsonObject> plans(Store store, String language) {
        return Reply.filter(store.list("readingplans", "plans"), p -> language.isEmpty() || text(p, "languageCode").equals(language));
    }

    static JsonObject shown(JsonObject plan, String... drop) {
        JsonObject copy = Reply.without(plan, OWN);
        for (String name : drop) copy.remove(name);
        return copy;
    }

    static long hits(Store store, String planId) {
        return store.find("plan_hits", h -> text(h, "plan_id").equals(planId)).size();
    }

    /** category_list (readingplancategoryList): each category with the number of plans in it. */
    static Object categories(Request request, Store store) {
        List<JsonObject> categories = store.list("readingplans", "categories");
        for (JsonObject category : categories) {
            category.addProperty("plan_count", Reply.filter(plans(store, ""), p -> categoriesOf(p).contains(text(category, "categoryId"))).size());
        }
        return Reply.list(categories, "msg", "No categories");
    }

    /** get_plans (getplans): plans of number_of_day days ("0" = any) grouped by category, and all of them by hit count. */
    static Object plans(Request request, Store store) {
        String days = request.param("number_of_day");
        List<JsonObject> plans = Reply.filter(plans(store, request.param("languageCode")),
                p -> days.isEmpty() || days.equals("0") || text(p, "planDaysCount").equals(days));
        JsonArray groups = new JsonArray();
        List<JsonObject> popular = new ArrayList<>();
        for (JsonObject category : store.list("readingplans", "categories")) {
            JsonArray inCategory = new JsonArray();
            for (JsonObject plan : plans) {
                if (!categoriesOf(plan).contains(text(category, "categoryId"))) continue;
                JsonObject item = new JsonObject();
                for (String field : new String[]{"planId", "planImage", "planName"}) item.addProperty(field, text(plan, field));
                inCategory.add(item);
            }
            if (inCategory.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("categoryId", text(category, "categoryId"));
            group.addProperty("categoryTitle", text(category, "categoryTitle"));
            group.add("plans", inCategory);
            groups.add(group);
        }
        for (JsonObject plan : plans) {
            JsonObject item = shown(plan, "categoryIds");
            JsonObject category = Reply.first(store.list("readingplans", "categories"), "categoryId", categoriesOf(plan).get(0));
            item.addProperty("categoryId", categoriesOf(plan).get(0));
            item.addProperty("categoryTitle", category == null ? "" : text(category, "categoryTitle"));
            popular.add(item);
        }
        popular.sort((a, b) -> Long.compare(hits(store, text(b, "planId")), hits(store, text(a, "planId"))));
        JsonObject answer = new JsonObject();
        answer.addProperty("result", plans.isEmpty() ? "0" : "1");
        answer.addProperty("msg", plans.isEmpty() ? "No plans of " + days + " days" : "Success");
        answer.add("plans_list", groups);
        answer.add("popular_plans", Reply.array(popular));
        return answer;
    }

    /** plans_list_by_cat_id (planbycategories). */
    static Object byCategory(Request request, Store store) {
        List<JsonObject> plans = Reply.filter(plans(store, request.param("languageCode")), p -> categoriesOf(p).contains(request.param("category_id")));
        plans.replaceAll(p -> shown(p, "categoryIds"));
        return Reply.list(plans, "msg", "No plans in category " + request.param("category_id"));
    }

    /** search_plan (readingplan_search): plans whose name or description holds the text. */
    static Object search(Request request, Store store) {
        if (request.param("search_plan").isEmpty()) return Reply.list(List.of(), "msg", "Enter a search text");
        List<JsonObject> plans = Reply.search(plans(store, request.param("languageCode")), request.param("search_plan"), "planName", "planDescription");
        plans.replaceAll(Plans::shown);
        return Reply.list(plans, "msg", "No plans match " + request.param("search_plan"));
    }

    /** related_plan (relatedplans): the other plans that share a category with plan_id. */
    static Object related(Request request, Store store) {
        JsonObject plan = Reply.first(store.list("readingplans", "plans"), "planId", request.param("plan_id"));
        List<JsonObject> related = plan == null ? List.of() : Reply.filter(plans(store, request.param("languageCode")),
                p -> !text(p, "planId").equals(text(plan, "planId")) && categoriesOf(p).stream().anyMatch(categoriesOf(plan)::contains));
        related = new ArrayList<>(related);
        related.replaceAll(p -> shown(p, "categoryIds"));
        return Reply.list(related, "msg", plan == null ? "No plan " + request.param("plan_id") : "No related plans");
    }

    /** plan_hit_count (planhitcount): counts one view of a plan; data is the plan's total. */
    static Object hitCount(Request request, Store store) {
        String planId = request.param("plan_id");
        if (Reply.first(store.list("readingplans", "plans"), "planId", planId) == null) {
            JsonObject answer = Reply.status("result", "0", "msg", "No plan " + planId);
            answer.addProperty("data", "0");
            return answer;
        }
        store.add("plan_hits", Reply.record(request, store, "id", "user_id", "device_id", "country_code", "plan_id"));
        JsonObject answer = Reply.status("result", "1", "msg", "Success");
        answer.addProperty("data", String.valueOf(hits(store, planId)));
        return answer;
    }

    /** plan_details_by_plan_id: the chapters of each day of a plan. */
    static Object details(Request request, Store store) {
        JsonObject plan = Reply.first(store.list("readingplans", "plans"), "planId", request.param("plan_id"));
        JsonObject answer = new JsonObject();
        JsonObject days = new JsonObject();
        if (plan != null) {
            int book = plan.get("start_book").getAsInt(), chapter = 1, perDay = plan.get("chapters_per_day").getAsInt();
            for (int day = 1; day <= Integer.parseInt(text(plan, "planDaysCount")); day++) {
                JsonArray reading = new JsonArray();
                for (int n = 0; n < perDay; n++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("book_num", String.valueOf(book));
                    item.addProperty("chapter_num", String.valueOf(chapter));
                    item.addProperty("verse_num", "");
                    reading.add(item);
                    if (++chapter > Reply.chapters(store, book)) {
                        chapter = 1;
                        book = book % 66 + 1;
                    }
                }
                days.add(String.valueOf(day), reading);
            }
        }
        answer.addProperty("result", plan == null ? "0" : "1");
        answer.addProperty("msg", plan == null ? "No plan " + request.param("plan_id") : "Success");
        answer.add("data", days);
        return answer;
    }
}
