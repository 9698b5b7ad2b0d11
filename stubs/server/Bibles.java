/*
 * Part of the stand-in for the app's backend servers (see StubServer): the Bible versions that verse compare downloads
 * (getAppInfo's bibleAppList, bibleContentURL_android = {base}/files/bibles/<name>.zip). Each zip holds one bible.db
 * built from the app's shipped assets/database/bible.db: a plain SQLite file (tables book, verse), the form the app
 * opens its own. Only the zips that a Bible of the "start" section names are served; any other is not found.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.Store.text;

public class Bibles {

    /** The zip of files/name (bibles/x.zip) when a Bible names it, else null. */
    static byte[] zip(Path dir, Store store, String name) throws IOException {
        boolean named = false;
        for (JsonObject bible : store.list("start", "bibles")) {
            named |= text(bible, "bibleContentURL_android").endsWith("/files/" + name);
        }
        Path db = dir.resolve("../../src/main/assets/database/bible.db").normalize();
        if (!named || !Files.isRegularFile(db)) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("bible.db"));
            Files.copy(db, zip);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
