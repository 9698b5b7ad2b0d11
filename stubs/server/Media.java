/*
 * Part of the stand-in for the app's backend servers (see StubServer): images, wallpapers, text quotes and videos
 * (live/api/Image|Quotes|Video/*), the videos of a Bible chapter (get_current_videos_api, get_related_verse_videos_api;
 * book and chapter numbered from 0, as the reading screen sends them)
 * and abuse reports on a medium (api/Image/report_media_abuse). Lists come from the "media" section of data.json, each
 * category under an app id (images and wallpapers share api/Image/category_list_by_app_id, as in the app); media URLs
 * point at {base}/files/media/..., which serves the placeholder of the file's type.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Store.text;

public class Media {

    static final int PER_PAGE = 10;

    static void register(StubServer server) {
        server.post("live", "api/Image/category_list_by_app_id", (r, s) -> categories(r, s, "image_categories", false));
        server.post("live", "api/Image/images_list_by_category_id", Media::images);
        server.post("live", "api/Quotes/category_list_by_app_id", (r, s) -> categories(r, s, "quote_categories", true));
        server.post("live", "api/Quotes/quotes_list_by_category_id", Media::quotes);
        server.post("live", "api/Video/category_list_by_app_id", (r, s) -> categories(r, s, "video_categories", true));
        server.post("live", "api/Video/video_list_by_category_id", Media::videos);
        server.post("live", "api/get_current_videos_api", Media::chapterVideo);
        server.post("live", "api/get_related_verse_videos_api", Media::relatedVideos);
        server.post("live", "api/Image/report_media_abuse", Media::report);
    }

    /** The categories of an app id (imagecatapp); the quote and video lists are paged, the image list is whole. */
    static Object categories(Request request, Store store, String list, boolean paging) {
        List<JsonObject> categories = Reply.where(store.list("media", list), "app_id", request.param("app_id"));
        categories.replaceAll(c -> Reply.without(c, "app_id"));
        return Reply.paged(categories, PER_PAGE, paging ? request.number("page", 1) : 1, "No categories for app " + request.param("app_id"));
    }

    /** The images of a category (imagecatergories). */
    static Object images(Request request, Store store) {
        List<JsonObject> images = Reply.where(store.list("media", "images"), "category_id", request.param("images_category_id"));
        images.replaceAll(i -> Reply.without(i, "category_id"));
        return Reply.list(images, "message", "No images in category " + request.param("images_category_id"));
    }

    /** The quotes of a category (textquotesApi). */
    static Object quotes(Request request, Store store) {
        return Reply.list(Reply.where(store.list("media", "quotes"), "category_id", request.param("quotes_category_id")), "message",
                "No quotes in category " + request.param("quotes_category_id"));
    }

    /** A page of the videos of a category (videolist). */
    static Object videos(Request request, Store store) {
        List<JsonObject> videos = Reply.where(store.list("media", "videos"), "category_id", request.param("video_category_id"));
        videos.replaceAll(v -> Reply.without(v, "category_id"));
        return Reply.paged(videos, PER_PAGE, request.number("page", 1), "No videos in category " + request.param("video_category_id"));
    }

    static List<JsonObject> bookVideos(Request request, Store store) {
        return Reply.filter(store.list("media", "chapter_videos"), v -> text(v, "version_id").equals(request.param("version_id"))
                && text(v, "book_num").equals(request.param("book_id")));
    }

    /** The video of one chapter of a Bible version (chapterwisevideo: data is one object, empty when there is none). */
    static Object chapterVideo(Request request, Store store) {
        JsonObject video = Reply.first(bookVideos(request, store), "chapter_id", request.param("chapter_id"));
        JsonObject answer = Reply.status("result", video == null ? "0" : "1", "message", video == null ? "No video for this chapter" : "Success");
        answer.add("data", video == null ? new JsonObject() : video);
        return answer;
    }

    /** The other chapter videos of the same book and version (related_videos). */
    static Object relatedVideos(Request request, Store store) {
        return Reply.list(Reply.filter(bookVideos(request, store), v -> !text(v, "chapter_id").equals(request.param("chapter_id"))),
                "message", "No related videos");
    }

    /** An abuse report on an image or video id from a device (report_Api); a device reports a medium once. */
    static Object report(Request request, Store store) {
        String id = request.param("image_id"), device = request.param("device_id");
        boolean known = Reply.first(store.list("media", "images"), "image_id", id) != null || Reply.first(store.list("media", "videos"), "video_id", id) != null
                || Reply.first(store.list("media", "quotes"), "quotes_id", id) != null;
        JsonObject answer;
        if (!known || device.isEmpty() || request.param("report_title").isEmpty()) {
            answer = Reply.status("result", "0", "message", !known ? "No image or video " + id : "device_id and report_title are required");
        } else if (!store.find("media_reports", r -> text(r, "image_id").equals(id) && text(r, "device_id").equals(device)).isEmpty()) {
            answer = Reply.status("result", "0", "message", "You already reported this");
        } else {
            store.add("media_reports", Reply.record(request, store, "id", "image_id", "device_id", "report_title", "report_message"));
            answer = Reply.status("result", "1", "message", "Report received");
        }
        answer.add("data", new JsonArray());
        return answer;
    }
}
