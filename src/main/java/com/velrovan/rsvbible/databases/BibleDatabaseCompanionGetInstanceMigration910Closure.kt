/*
 * Upgrades the Room database from version 9 to 10 by creating one commentary table keyed by a text
 * id, with book, chapter and verse as INTEGER and the verse text as TEXT. IF NOT EXISTS leaves an
 * existing table untouched, and an error is printed rather than rethrown.
 */
package com.velrovan.rsvbible.databases

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class BibleDatabaseCompanionGetInstanceMigration910Closure internal constructor() : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try{
            // commentry table
            val commentaryDetailsQuery = "CREATE TABLE IF NOT EXISTS 'commentrybibleEntity' " +
                    "('id' TEXT NOT NULL, " +
                    "'booknum' INTEGER NOT NULL," +
                    "'chapternum' INTEGER NOT NULL," +
                    "'versenum' INTEGER NOT NULL," +
                    "'verse_details' TEXT NOT NULL," +
                    "PRIMARY KEY('id'))"
            database.execSQL(commentaryDetailsQuery)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
