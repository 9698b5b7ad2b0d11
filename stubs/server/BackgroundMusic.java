/*
 * Part of the stand-in for the app's backend servers (see StubServer): the background music that can play while reading
 * (live/api/background/get_music_list): the tracks of an app id in a language (bm_Model_Class), from the
 * "background_music" section of data.json; their music_url points at the short tones in files/music/ (made with
 * ffmpeg's sine source), which the server serves itself under /files/.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Store.text;

public class BackgroundMusic {

    static void register(StubServer server) {
        server.post("live", "api/background/get_music_list", BackgroundMusic::musicList);
    }

    /** The background music of an app in a language (bm_Model_Class). */
    static Object musicList(Request request, Store store) {
        List<JsonObject> music = Reply.filter(store.list("reading", "background_music"), m -> text(m, "app_id").equals(request.param("app_id"))
                && text(m, "language_code").equals(request.param("language_code")));
        music.replaceAll(m -> Reply.without(m, "app_id", "language_code"));
        return Reply.list(music, "message", "No background music for app " + request.param("app_id"));
    }
}
