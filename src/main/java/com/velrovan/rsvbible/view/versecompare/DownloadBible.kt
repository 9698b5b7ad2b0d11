/*
 * Keeps other Bible versions on disk under the app's obb directory. downloadBible_ streams a
 * version's zip there on the IO dispatcher, unpacks it beside the zip, and reports progress and
 * result through Compose state on the main thread. The check functions let callers tell whether
 * the zip exists and whether its bible.db holds verses. passwordER reads one verse per version as
 * a chain: each call reads one database, appends the result to dataList and starts the call for
 * the next tempList entry. index_recuraion is the shared cursor of that chain, so only one compare
 * run can be under way at a time.
 */
package com.velrovan.rsvbible.view.versecompare

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData
import com.velrovan.rsvbible.view.utils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Written from their callers in this folder: the download of another Bible version
// (getAppInfo's bibleContentURL_android, a zip holding a bible.db) into obbDir/bibleList/<name>/,
// and the reading of the compared verse from each ticked version's bible.db.

// The prefix of each version's database key (the key is db_password + its db_password_android).
// The stand-in versions are plain SQLite files, opened without a key.
var db_password: String = ""

// The position in tempList of the version whose verse passwordER reads.
var index_recuraion: Int = 0

/** Whether the version's zip has been downloaded to obbDir/bibleList/<biblename>/<downloadbiblename>. */
fun checkIfTheBibleDownload(context: MainActivity, biblename: String, downloadbiblename: String): Boolean =
    File(context.obbDir.absolutePath + "/bibleList/" + biblename + "/" + downloadbiblename).exists()

/**
 * Whether the version's download is still to be completed: true when its bible.db can't be opened
 * or holds no verses (the callers then download it again), false when it is ready to compare.
 */
fun checkIsDownloadCompleted(context: MainActivity, dbfile: File, password: String): Boolean {
    // Any failure to open or query, such as a missing file or a database without a verse table,
    // lands in the catch and counts as not completed.
    return try {
        // Both the database and the cursor are closed by use, even when the query throws. Example:
        // a count of 500 gives false (ready), while a count of 0 or an empty cursor gives true.
        SQLiteDatabase.openDatabase(dbfile.absolutePath, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT count(*) FROM verse", null).use { c -> !(c.moveToFirst() && c.getInt(0) > 0) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        true
    }
}

/**
 * Downloads a version's zip into obbDir/bibleList/<biblename>/ and unpacks its bible.db there, showing the
 * progress in percent (100 once it is ready). Closing the Bible list (cencelbutton) stops it. A failed
 * download leaves no files, puts the progress back to 0 and tells the user.
 */
fun downloadBible_(
    context: MainActivity,
    isloading: MutableState<Boolean>,
    url: String,
    biblename: String,
    downloadbiblename: String,
    progress: MutableState<Int>,
    cencelbutton: MutableState<Boolean>,
    biblecatagoryid: String,
    isUdateavilable: Int,
    dataListvalue: MutableState<ArrayList<BibleApp_StoreData>>
) {
    // Runs on a new scope that nothing holds, so leaving the screen doesn't stop it; only
    // cencelbutton does. Every state write switches to the main dispatcher.
    CoroutineScope(Dispatchers.IO).launch {
        val folder = File(context.obbDir.absolutePath + "/bibleList/" + biblename)
        val zip = File(folder, downloadbiblename)
        val done = try {
            // If the folder can't be made, opening the zip for writing throws, and the catch below
            // cleans up.
            folder.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Any status other than 200 is a failure before a byte is written, and goes to the
                // same cleanup as a network error.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP " + connection.responseCode + " for " + url)
                // contentLength is -1 when the server sends no length; then no percentages are
                // posted and the progress keeps its old value until the end.
                val length = connection.contentLength
                var read = 0L
                connection.inputStream.use { input ->
                    zip.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            // Polled before every read, so a cancel takes effect within one
                            // buffer. The IOException goes to the outer catch, which deletes the
                            // partial zip with its folder.
                            if (cencelbutton.value) throw IOException("download of $biblename cancelled")
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            read += n
                            if (length > 0) {
                                // Clamped to 1..99 so that 0 keeps meaning not started or failed,
                                // and 100 is set only after unzipping. Example: 8192 of 2000000
                                // bytes gives 0, posted as 1, and the full length gives 100,
                                // posted as 99.
                                val percent = (read * 100 / length).toInt().coerceIn(1, 99)
                                // Posted after every buffer, each time as a switch to the main
                                // thread.
                                withContext(Dispatchers.Main) { progress.value = percent }
                            }
                        }
                    }
                }
            } finally {
                // Reached even when the copy throws, so the connection is always released before
                // the catch runs.
                connection.disconnect()
            }
            // Unpacks every file entry next to the zip. The zip itself stays in the folder, and
            // that file is what checkIfTheBibleDownload looks for.
            ZipInputStream(zip.inputStream()).use { input ->
                var entry = input.nextEntry
                while (entry != null) {
                    if (!entry.isDirectory) {
                        // Only the entry's last path segment is kept, so entries from subfolders
                        // land flat in the folder, and a later entry with the same name overwrites
                        // an earlier one.
                        File(folder, File(entry.name).name).outputStream().use { input.copyTo(it) }
                    }
                    entry = input.nextEntry
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the whole version folder, so a failed or cancelled download leaves neither
            // the zip nor any unpacked file.
            folder.deleteRecursively()
            false
        }
        withContext(Dispatchers.Main) {
            if (done) {
                // Only an update clears the update flag; a first download leaves the stored list
                // as it is.
                if (isUdateavilable == 1) {
                    // the version is up to date now
                    val index = dataListvalue.value.indexOfFirst(VersecompareDownloadBibleDoInBackgroundClosure1x2(biblecatagoryid))
                    if (index >= 0) {
                        // A new list holding a copied item gives the state a new value, so the
                        // rows change. The same list is saved to preferences so the cleared flag
                        // lasts after a restart.
                        val list = ArrayList(dataListvalue.value)
                        list[index] = list[index].copy(isUpdateavilable = 0)
                        dataListvalue.value = list
                        utils.sharedHelper.setList_bibleAllList(list, context, utils.BIBLEALL_DBLIST)
                    }
                }
                progress.value = 100
            } else {
                progress.value = 0
                utils.ToastMessage(context, "Download failed, please try again later")
            }
            // Cleared on both paths, so the row's button leaves its loading look whether the
            // download worked or not.
            isloading.value = false
        }
    }
}

/**
 * Reads the verse (book, chapter, verse: the reading screen's, 0-based) from the version's bible.db into
 * dataList, then goes on with the next ticked version of tempList; after the last one the loader and
 * the Bible list close. A database that can't be read gives an empty verse (shown as an error).
 */
fun passwordER(
    mainActivity: MainActivity,
    file: File,
    password: String,
    booknum: Int,
    chapternum: Int,
    versenum: Int,
    biblename: String,
    load: MutableState<Boolean>,
    openBibleList: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // Each link of the chain is its own coroutine in the caller's scope. The read runs on IO, and
    // the list and state updates run back on the scope's dispatcher.
    scope.launch {
        val verse = withContext(Dispatchers.IO) {
            try {
                // A verse that isn't in the table gives empty content, and a missing book gives an
                // empty title, instead of an exception.
                SQLiteDatabase.openDatabase(file.absolutePath, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    val content = db.rawQuery(
                        "SELECT content FROM verse WHERE book_num = ? AND chapter_num = ? AND verse_num = ?",
                        arrayOf(booknum.toString(), chapternum.toString(), versenum.toString())
                    ).use { c -> if (c.moveToFirst()) c.getString(0) else "" }
                    val bookname = db.rawQuery("SELECT title FROM book WHERE book_num = ?", arrayOf(booknum.toString()))
                        .use { c -> if (c.moveToFirst()) c.getString(0) else "" }
                    selectedVerseDetails(booknum, chapternum, versenum, content, bookname, biblename)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A read failure still adds an entry, with empty text and title, so the chain goes
                // on to the next version instead of stopping with the loader shown.
                selectedVerseDetails(booknum, chapternum, versenum, "", "", biblename)
            }
        }
        // Added only after the previous link finished, so dataList fills in tempList order.
        dataList.add(verse)
        // Advanced after the add, so the first call must be for tempList[0] with the cursor at 0.
        // Example: with three versions the calls read entries 0, 1 and 2 while the cursor goes to
        // 1, 2 and 3, and at 3 the chain ends.
        index_recuraion++
        if (index_recuraion < tempList.size) {
            val next = tempList[index_recuraion]
            passwordER(mainActivity, next.path, next.password, next.booknum, next.chapternum, next.versenum,
                next.biblename, load, openBibleList, scope)
        } else {
            // Reset so the next compare run starts again from the first version.
            index_recuraion = 0
            load.value = false
            openBibleList.value = false
        }
    }
}
