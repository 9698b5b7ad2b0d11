/*
 * Copies the bundled Bible into Room on a background thread that the BibleInstance constructor
 * starts, so construction returns at once. The asset is written to a cache file and read in key
 * order into two lists, and the file is then closed and deleted. After that the Room book and
 * verse tables are cleared and refilled. isdatabaseUpdated turns true only after both tables are
 * written, so readers wait on it rather than on construction.
 */
package com.velrovan.rsvbible.Database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.BibleRep
import com.velrovan.rsvbible.repository.verse_Rep
import java.io.File

/**
 * The Bible text shipped with the app (assets/database/bible.db, tables book and verse) copied into the
 * Room tables book and verse. Onboarding creates a [BibleInstance] and waits for [isdatabaseUpdated].
 */
object BibleDatabase {

    var instance: BibleInstance? = null
    var bibleHelper: BibleInstance? = null

    /**
     * Volatile so the copy thread's write is seen by threads polling it; an exception inside
     * copyBible leaves it false.
     */
    @Volatile
    var isdatabaseUpdated = false

    class BibleInstance(context: Context) {

        init {
            // Set before the thread starts, so getInstance returns this object while the copy is
            // still running.
            current = this
            val appContext = context.applicationContext
            Thread { copyBible(appContext) }.start()
        }

        private fun copyBible(context: Context) {
            // openDatabase needs a file path, so the asset is first streamed into cacheDir,
            // replacing any earlier copy there.
            val file = File(context.cacheDir, "bible.db")
            context.assets.open("database/bible.db").use { input -> file.outputStream().use { input.copyTo(it) } }
            val source = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
            val books = ArrayList<Book>()
            source.rawQuery("SELECT book_num, title, short_title, chapter_count FROM book ORDER BY book_num", null).use {
                while (it.moveToNext()) books.add(Book(it.getInt(0), it.getString(1), it.getInt(2), it.getInt(3)))
            }
            val verses = ArrayList<verse>()
            source.rawQuery("SELECT id, book_num, chapter_num, verse_num, content FROM verse ORDER BY id", null).use {
                while (it.moveToNext()) verses.add(verse(it.getInt(0), it.getInt(1), it.getInt(2), it.getInt(3), it.getString(4)))
            }
            source.close()
            file.delete()
            val room = bibleDatabase.getInstance(context)
            // each book keeps its own number (from 0): an insert of the entity would renumber the auto-generated key
            BibleRep(room.bookDao()).apply { clearOldBooks(); books.forEach { customInsert(it.book_num, it.title, it.short_title, it.chapter_count) } }
            // Between each clear and its inserts the table is empty.
            verse_Rep(room.verseDao()).apply { clearOldverse(); insertNewVersees(verses) }
            isdatabaseUpdated = true
        }

        companion object {
            private var current: BibleInstance? = null

            fun getInstance(): BibleInstance? = current
        }
    }
}
