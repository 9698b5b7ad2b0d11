/*
 * Upgrades a Room database from schema version 8 to 9 by creating six reading-plan tables with raw
 * SQL on the database Room passes in. Every statement uses CREATE TABLE IF NOT EXISTS, so a table
 * that is already present is left as it is and does not raise an error. None of the tables has a
 * foreign key, so the order in which they are created does not matter. All statements share one
 * try block, so a failing statement stops every table after it.
 */
package com.velrovan.rsvbible.databases

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The constructor arguments 8 and 9 are the start and end versions, and Room uses this migration
 * only for that exact step.
 */
class BibleDatabaseCompanionGetInstanceMigration89Closure internal constructor() : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Room checks the resulting tables against its expected schema after migrating, so every
        // column name, type, NOT NULL flag and primary key here has to match that schema exactly.
        try{
            // activities table
            val plan_days_activityQuery = "CREATE TABLE IF NOT EXISTS 'planday_activity' " +
                    "('id' INTEGER NOT NULL, " +
                    "'planId' TEXT NOT NULL," +
                    "'day' INTEGER NOT NULL," +
                    "'booknum' TEXT NOT NULL," +
                    "'chapternum' TEXT NOT NULL," +
                    "'versenum' TEXT NOT NULL," +
                    "PRIMARY KEY('id'))"
            // The primary key 'id' is declared INTEGER, so SQLite treats it as the rowid, and a
            // row inserted without an id is given the next free value.
            database.execSQL(plan_days_activityQuery)

            // reading plan details and publisher information
            val planDetailsQuery = "CREATE TABLE IF NOT EXISTS 'readingPlan_planDetails' " +
                    "('id' INTEGER NOT NULL, " +
                    "'categoryId' TEXT NOT NULL," +
                    "'categoryTitle' TEXT NOT NULL," +
                    "'planDaysCount' TEXT NOT NULL," +
                    "'planDescription' TEXT NOT NULL," +
                    "'planId' TEXT NOT NULL," +
                    "'planImage' TEXT NOT NULL," +
                    "'planName' TEXT NOT NULL," +
                    "'planPublisherDetails' TEXT NOT NULL," +
                    "'planPublisherName' TEXT NOT NULL," +
                    "'planPublisherSiteLink' TEXT NOT NULL," +
                    "'type' INTEGER NOT NULL," +
                    "PRIMARY KEY('id'))"
            // The category and publisher columns here repeat, by name, columns in the search,
            // reminder and day-status tables below.
            database.execSQL(planDetailsQuery)

            // reading bible category table
            val categoryQuery = "CREATE TABLE IF NOT EXISTS 'readingbible_category' " +
                    "('categoryColor' TEXT NOT NULL, " +
                    "'categoryId' TEXT NOT NULL," +
                    "'categoryImageUrl' TEXT NOT NULL," +
                    "'categoryTitle' TEXT NOT NULL," +
                    "'plan_count' INTEGER NOT NULL," +
                    "PRIMARY KEY('categoryId'))"
            // This table is keyed by the text categoryId, so inserting a second row with the same
            // categoryId violates the primary key rather than adding a duplicate.
            database.execSQL(categoryQuery)

            // recent search plan table
            val recentSearchQuery =
                "CREATE TABLE IF NOT EXISTS 'reading_bible_recent_search_plan' " +
                        "('categoryId' TEXT NOT NULL, " +
                        "'categoryTitle' TEXT NOT NULL," +
                        "'planDaysCount' TEXT NOT NULL," +
                        "'planDescription' TEXT NOT NULL," +
                        "'planId' TEXT NOT NULL," +
                        "'planImage' TEXT NOT NULL," +
                        "'planName' TEXT NOT NULL," +
                        "'planPublisherDetails' TEXT NOT NULL," +
                        "'planPublisherName' TEXT NOT NULL," +
                        "'planPublisherSiteLink' TEXT NOT NULL," +
                        "'timestamp' INTEGER NOT NULL," +
                        "PRIMARY KEY('planId'))"
            // The key is planId rather than a counter, so the table holds at most one row per
            // plan, and timestamp is an INTEGER column.
            database.execSQL(recentSearchQuery)

            // reminder table
            val reminderQuery = "CREATE TABLE IF NOT EXISTS 'readingplan_reminder_Entity' " +
                    "('id' INTEGER NOT NULL, " +
                    "'planid' TEXT NOT NULL," +
                    "'planName' TEXT NOT NULL," +
                    "'planDescription' TEXT NOT NULL," +
                    "'planday' TEXT NOT NULL," +
                    "'totalplanday' TEXT NOT NULL," +
                    "'remindertimestamp' INTEGER NOT NULL," +
                    "'status' INTEGER NOT NULL," +
                    "'categoryId' TEXT NOT NULL," +
                    "'categoryTitle' TEXT NOT NULL," +
                    "'planDaysCount' TEXT NOT NULL," +
                    "'planImage' TEXT NOT NULL," +
                    "'planPublisherDetails' TEXT NOT NULL," +
                    "'planPublisherName' TEXT NOT NULL," +
                    "'planPublisherSiteLink' TEXT NOT NULL," +
                    "PRIMARY KEY('id'))"
            // remindertimestamp and status are INTEGER, but planday and totalplanday are TEXT, so
            // SQL compares those two as strings, where '10' sorts before '9'.
            database.execSQL(reminderQuery)

            // plan days details and status table
            val reading_daysdetails_query = "CREATE TABLE IF NOT EXISTS 'readingplans_daysdetails_and_status' " +
                    "('id' INTEGER NOT NULL, " +
                    "'categoryId' TEXT NOT NULL," +
                    "'categoryTitle' TEXT NOT NULL," +
                    "'planDaysCount' TEXT NOT NULL," +
                    "'planDescription' TEXT NOT NULL," +
                    "'planId' TEXT NOT NULL," +
                    "'startplanid' INTEGER NOT NULL," +
                    "'planImage' TEXT NOT NULL," +
                    "'planName' TEXT NOT NULL," +
                    "'planPublisherDetails' TEXT NOT NULL," +
                    "'planPublisherName' TEXT NOT NULL," +
                    "'planPublisherSiteLink' TEXT NOT NULL," +
                    "'planday' INTEGER NOT NULL," +
                    "'booknum' TEXT NOT NULL," +
                    "'chapternum' TEXT NOT NULL," +
                    "'versenum' TEXT NOT NULL," +
                    "'isMark' INTEGER NOT NULL," +
                    "'timestamp' INTEGER NOT NULL," +
                    "'active_plan' INTEGER NOT NULL," +
                    "'plan_completed' INTEGER NOT NULL," +
                    "PRIMARY KEY('id'))"
            // At 20 columns this is the widest table, combining the plan fields with per-day book,
            // chapter and verse columns and four INTEGER columns: isMark, timestamp, active_plan
            // and plan_completed.
            database.execSQL(reading_daysdetails_query)
        }catch (e:Exception){
            // The exception is only printed and not rethrown, so migrate returns normally even
            // when later tables were skipped.
            e.printStackTrace()
        }

    }
}
