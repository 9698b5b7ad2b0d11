/*
 * Part of the stand-in for the app's backend servers (see StubServer): Bible stories (story/api/*): categories of an
 * app id, their sub-categories, the stories ("questions") of a category or sub-category, one story, search, trending
 * words, and the "last fetched" updates (items with an id above the one the app holds) and the version check of a story.
 * Lists come from the "stories" section of data.json (generated retellings, no Bible text).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Store.text;

public class Stories {

    static void register(StubServer server) {
        server.post("story", "api/category_list_by_app_id", (r, s) -> Reply.list(categories(r, s, 0), "message", "No categories for app " + r.param("app_id")));
        server.post("story", "api/last_fetched_category", (r, s) -> Reply.list(categories(r, s, r.number("category_id", 0)), "message", "No new categories"));
        server.post("story", "api/sub_category_list", (r, s) -> Reply.list(Reply.where(s.list("stories", "sub_categories"), "category_id", r.param("category_id")),
                "message", "No sub-categories in category " + r.param("category_id")));
        server.post("story", "api/last_fetched_sub_category", Stories::newSubCategories);
        server.post("story", "api/question_list_by_sub_category_id", (r, s) -> Reply.list(shown(Reply.where(s.list("stories", "questions"), "sub_category_id",
                r.param("sub_category_id")), "sub_category_id"), "message", "No stories in sub-category " + r.param("sub_category_id")));
        server.post("story", "api/question_list_by_category_id", (r, s) -> Reply.list(shown(Reply.where(s.list("stories", "questions"), "category_id",
                r.param("question_category_id")), "sub_category_id", "category_id"), "message", "No stories in category " + r.param("question_category_id")));
        server.post("story", "api/question_detail", Stories::story);
        server.post("story", "api/question_search", Stories::search);
        server.post("story", "api/trending_words", (r, s) -> Reply.list(Reply.where(s.list("stories", "trending_words"), "app_id", r.param("app_id")),
                "message", "No trending words"));
        server.post("story", "api/last_fetched_question", Stories::newStories);
        server.post("story", "api/updated_questions", Stories::updatedStory);
    }

    static long id(JsonObject item, String field) {
        try {
            return Long.parseLong(text(item, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The categories of the request's app id with an id above after. */
    static List<JsonObject> categories(Request request, Store store, long after) {
        List<JsonObject> categories = Reply.filter(store.list("stories", "categories"), c -> text(c, "app_id").equals(request.param("app_id")) && id(c, "category_id") > after);
        categories.replaceAll(c -> Reply.without(c, "app_id"));
        return categories;
    }

    static List<JsonObject> shown(List<JsonObject> items, String... drop) {
        items.replaceAll(i -> Reply.without(i, drop));
        return items;
    }

    /** The sub-categories of the app's categories with an id above sub_category_id. */
    static Object newSubCategories(Request request, Store store) {
        List<JsonObject> categories = categories(request, store, 0);
        long after = request.number("sub_category_id", 0);
        return Reply.list(Reply.filter(store.list("stories", "sub_categories"), s -> id(s, "sub_category_id") > after
                && Reply.first(categories, "category_id", text(s, "category_id")) != null), "message", "No new sub-categories");
    }

    /** One story (NewQuestionV2: data is one object). */
    static Object story(Request request, Store store) {
        JsonObject story = Reply.first(store.list("stories", "questions"), "question_id", request.param("question_id"));
        JsonObject answer = Reply.status("result", story == null ? "0" : "1", "message", story == null ? "No story " + request.param("question_id") : "Success");
        answer.add("data", story == null ? new JsonObject() : Reply.without(story, "category_id", "sub_category_id", "question_version"));
        return answer;
    }

    /** The app's stories whose title or summary holds the search text (search: ids as numbers). */
    static Object search(Request request, Store store) {
        List<JsonObject> categories = categories(request, store, 0);
        List<JsonObject> found = request.param("search").isEmpty() ? List.of() : Reply.search(Reply.filter(store.list("stories", "questions"),
                q -> Reply.first(categories, "category_id", text(q, "category_id")) != null), request.param("search"), "question_name", "question_short_description");
        for (JsonObject story : found) {
            story.remove("sub_category_id");
            story.addProperty("category_id", id(story, "category_id"));
            story.addProperty("question_id", id(story, "question_id"));
        }
        return Reply.list(found, "message", "No stories match " + request.param("search"));
    }

    /** The app's stories with an id above question_id (update_question_list). */
    static Object newStories(Request request, Store store) {
        List<JsonObject> categories = categories(request, store, 0);
        long after = request.number("question_id", 0);
        List<JsonObject> stories = Reply.filter(store.list("stories", "questions"), q -> id(q, "question_id") > after
                && Reply.first(categories, "category_id", text(q, "category_id")) != null);
        for (JsonObject story : stories) {
            story.addProperty("is_sub_category_avalilable", text(Reply.first(categories, "category_id", text(story, "category_id")), "is_sub_category_avalilable"));
        }
        return Reply.list(stories, "message", "No new stories");
    }

    /** A story when its version differs from question_version (updatedquestions), else result "0". */
    static Object updatedStory(Request request, Store store) {
        JsonObject story = Reply.first(store.list("stories", "questions"), "question_id", request.param("question_id"));
        boolean changed = story != null && !text(story, "question_version").equals(request.param("question_version"));
        JsonObject answer = Reply.status("result", changed ? "1" : "0", "message", story == null ? "No story " + request.param("question_id")
                : changed ? "Updated story" : "The story is up to date");
        answer.add("data", changed ? Reply.without(story, "category_id", "sub_category_id") : new JsonObject());
        return answer;
    }
}
