/*
 * Builds a version-9 SQLite file by hand that holds one Note row. The file is then opened through
 * the framework SupportSQLite helper at version 10, so onUpgrade runs the app's 9 to 10 migration
 * on it. The test checks the new version, the columns of commentrybibleEntity in order, that a row
 * can be inserted there, and that the Note row survived.
 */
package com.velrovan.rsvbible.data

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.velrovan.rsvbible.databases.BibleDatabaseCompanionGetInstanceMigration910Closure
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's 9 -> 10 migration, run the way Room runs it when it opens a version-9 file. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    @Test
    fun migration9to10AddsCommentaryTableAndKeepsData() {
        val app = RuntimeEnvironment.getApplication()
        // The databases directory may not exist yet, so it is created. name(file.name) below
        // resolves to this same path.
        val file = app.getDatabasePath("bible_v9.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booknum` INTEGER NOT NULL, `chapternum` INTEGER NOT NULL, `versenum` INTEGER NOT NULL, `Note` TEXT NOT NULL)")
            it.execSQL("INSERT INTO `Note` (`booknum`, `chapternum`, `versenum`, `Note`) VALUES (1, 1, 1, 'kept')")
            // The version is written into the file's header, and use closes the database so the
            // helper can reopen it.
            it.version = 9
        }
        val config = SupportSQLiteOpenHelper.Configuration.builder(app).name(file.name)
            .callback(object : SupportSQLiteOpenHelper.Callback(10) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    BibleDatabaseCompanionGetInstanceMigration910Closure().migrate(db)
                }
            }).build()
        // Getting writableDatabase opens the file, which is what triggers the upgrade.
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase

        assertEquals(10, db.version)
        val columns = mutableListOf<String>()
        db.query("PRAGMA table_info(`commentrybibleEntity`)").use { while (it.moveToNext()) columns += it.getString(1) }
        assertEquals(listOf("id", "booknum", "chapternum", "versenum", "verse_details"), columns)
        // The five positional values fill the five columns in order, with the text 'c1' going into
        // id.
        db.execSQL("INSERT INTO `commentrybibleEntity` VALUES ('c1', 1, 1, 1, 'text')")
        db.query("SELECT `Note` FROM `Note`").use { it.moveToFirst(); assertEquals("kept", it.getString(0)) }
        db.close()
    }
}
