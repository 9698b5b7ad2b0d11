/*
 * Stores and reads banner rows in the `banner` SQLite table through Room, mapping each row to and
 * from a homebannerData object. Writes go through two adapters built once in the constructor. The
 * insertion adapter binds all 22 columns for an INSERT OR REPLACE, and the update adapter binds
 * the same 22 plus the id for its WHERE clause. insertBanner and updatebanner each run their
 * adapter inside a transaction. The five query methods each take a pooled RoomSQLiteQuery, bind
 * their arguments and run it through DBUtil.query; they then copy rows out by column name and
 * close the cursor and release the statement in a finally block. The insert, update and query
 * methods all run on the calling thread and refuse to start inside a suspending transaction.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.model.homebannerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance holds one database handle and two write adapters, all final and set once in the
 * constructor. The query methods build their statements on each call, so the adapters are the only
 * state reused across calls. The unchecked and deprecation warnings are suppressed for the whole
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class bannerDao_Impl implements bannerDao {
    // The database every method runs against. It supplies the transactions, the thread check and
    // the cursors for DBUtil.query, and both adapters are bound to it.
    private final RoomDatabase __db;

    // Writer for insertBanner. It turns one homebannerData into the 22 values of the INSERT OR
    // REPLACE statement from its createQuery.
    private final EntityInsertionAdapter<homebannerData> __insertionAdapterOfhomebannerData;

    // Writer for updatebanner. It binds the 22 column values and then the id again for the WHERE
    // clause, so it changes at most the row whose id equals the object's id.
    private final EntityDeletionOrUpdateAdapter<homebannerData> __updateAdapterOfhomebannerData;

    // Builds both adapters against the given database. Only the SQL text and the binding rules are
    // fixed here; the statements run only when insertBanner or updatebanner calls an adapter.
    public bannerDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfhomebannerData = new EntityInsertionAdapter<homebannerData>(__db) {
            // Returns the insert SQL. The order of its column list fixes the placeholder positions
            // that bind below must follow: position 1 is id, 2 is banner_date_is_available, and so
            // on up to 22 for video_url.
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL and passes any other id unchanged, so an
                // object still holding id 0 is never stored with a literal 0 key. With OR REPLACE,
                // a row that clashes on a key or unique column is deleted and this row is written
                // in its place, so the insert does not fail.
                return "INSERT OR REPLACE INTO `banner` (`id`,`banner_date_is_available`,`banner_end_date`,`banner_id`,`banner_image_url`,`banner_name`,`banner_start_date`,`banner_type`,`banner_type_name`,`book_number`,`chapter_number`,`feature_name`,`festivel_date`,`festivel_name`,`festivel_web_url`,`is_active`,`promotion_name`,`promotion_web_url`,`subscription_type`,`verse_number`,`video_type`,`video_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 22 placeholders from one object. Positions must match the column list in
            // createQuery exactly. Moving one binding without moving its column would store that
            // field in the wrong column with no error, because most columns are text.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    final homebannerData value) {
                // The id is a primitive int, so it is always bound as a number. A value of 0
                // becomes NULL only inside the SQL, through nullif.
                stmt.bindLong(1, value.getId());
                // Every String field follows the same rule. A Java null is bound as SQL NULL,
                // because bindString rejects null. Any other value, including an empty string, is
                // bound as text.
                if (value.getBanner_date_is_available() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBanner_date_is_available());
                }
                // The end date is a primitive long and is bound directly with no null branch. The
                // query methods compare it numerically against the date they are given.
                stmt.bindLong(3, value.getBanner_end_date());
                if (value.getBanner_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBanner_id());
                }
                if (value.getBanner_image_url() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBanner_image_url());
                }
                if (value.getBanner_name() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBanner_name());
                }
                // The start date is also a primitive long with no null case. Together with
                // position 3 it forms the inclusive range that displayAllBaner and
                // displaySingleBaner test.
                stmt.bindLong(7, value.getBanner_start_date());
                if (value.getBanner_type() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBanner_type());
                }
                if (value.getBanner_type_name() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBanner_type_name());
                }
                if (value.getBook_number() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBook_number());
                }
                if (value.getChapter_number() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getChapter_number());
                }
                if (value.getFeature_name() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFeature_name());
                }
                if (value.getFestivel_date() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFestivel_date());
                }
                if (value.getFestivel_name() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFestivel_name());
                }
                if (value.getFestivel_web_url() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getFestivel_web_url());
                }
                // is_active is read through the accessor of that name and stored as text in column
                // 16, like the other string fields.
                if (value.is_active() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.is_active());
                }
                if (value.getPromotion_name() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPromotion_name());
                }
                if (value.getPromotion_web_url() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPromotion_web_url());
                }
                if (value.getSubscription_type() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getSubscription_type());
                }
                if (value.getVerse_number() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getVerse_number());
                }
                if (value.getVideo_type() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getVideo_type());
                }
                if (value.getVideo_url() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getVideo_url());
                }
            }
        };
        // Builds the update writer. Unlike the insert, it never creates a row: an object whose id
        // matches no row leaves the table unchanged.
        this.__updateAdapterOfhomebannerData = new EntityDeletionOrUpdateAdapter<homebannerData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Every column, id included, is overwritten from the object, and the row is chosen
                // by WHERE id = ?. OR ABORT means a constraint violation, such as a clash on a
                // unique column, stops this statement, undoes its changes and raises the error to
                // the caller.
                return "UPDATE OR ABORT `banner` SET `id` = ?,`banner_date_is_available` = ?,`banner_end_date` = ?,`banner_id` = ?,`banner_image_url` = ?,`banner_name` = ?,`banner_start_date` = ?,`banner_type` = ?,`banner_type_name` = ?,`book_number` = ?,`chapter_number` = ?,`feature_name` = ?,`festivel_date` = ?,`festivel_name` = ?,`festivel_web_url` = ?,`is_active` = ?,`promotion_name` = ?,`promotion_web_url` = ?,`subscription_type` = ?,`verse_number` = ?,`video_type` = ?,`video_url` = ? WHERE `id` = ?";
            }

            // Binds positions 1 to 22 in the same order and with the same null handling as the
            // insert binder, then binds position 23 for the WHERE clause. The id does not pass
            // through nullif here, so an object with id 0 targets a row whose id is 0.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    final homebannerData value) {
                // SET id = ? gets the same id as the WHERE value, so this statement never changes
                // the key itself.
                stmt.bindLong(1, value.getId());
                if (value.getBanner_date_is_available() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBanner_date_is_available());
                }
                stmt.bindLong(3, value.getBanner_end_date());
                if (value.getBanner_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBanner_id());
                }
                if (value.getBanner_image_url() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBanner_image_url());
                }
                if (value.getBanner_name() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBanner_name());
                }
                stmt.bindLong(7, value.getBanner_start_date());
                if (value.getBanner_type() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBanner_type());
                }
                if (value.getBanner_type_name() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBanner_type_name());
                }
                if (value.getBook_number() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBook_number());
                }
                if (value.getChapter_number() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getChapter_number());
                }
                if (value.getFeature_name() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFeature_name());
                }
                if (value.getFestivel_date() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFestivel_date());
                }
                if (value.getFestivel_name() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFestivel_name());
                }
                if (value.getFestivel_web_url() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getFestivel_web_url());
                }
                if (value.is_active() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.is_active());
                }
                if (value.getPromotion_name() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPromotion_name());
                }
                if (value.getPromotion_web_url() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPromotion_web_url());
                }
                if (value.getSubscription_type() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getSubscription_type());
                }
                if (value.getVerse_number() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getVerse_number());
                }
                if (value.getVideo_type() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getVideo_type());
                }
                if (value.getVideo_url() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getVideo_url());
                }
                // Position 23 is the WHERE id value. For example, an object with id 7 rewrites
                // only the row with id 7, and that row's id stays 7 because position 1 holds the
                // same number.
                stmt.bindLong(23, value.getId());
            }
        };
    }

    // Writes one banner inside its own transaction. If the insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the work back. If a transaction is already open on this
    // thread, this one nests inside it.
    @Override
    public void insertBanner(final homebannerData homebannerDatas) {
        // Fails at once when the thread is inside a suspending transaction, where this blocking
        // call must not run.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the object through the insertion adapter and runs the INSERT OR REPLACE once.
            __insertionAdapterOfhomebannerData.insert(homebannerDatas);
            // Marks the work to be committed. It must come after the insert, so that a thrown
            // exception leaves the transaction unmarked.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike. It commits when the transaction was marked
            // successful and rolls back otherwise, so no transaction is left open.
            __db.endTransaction();
        }
    }

    // Overwrites the stored row that has the object's id, in its own transaction, with the same
    // commit and rollback rules as insertBanner.
    @Override
    public void updatebanner(final homebannerData homebannerDatas) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds and runs the UPDATE and returns how many rows changed. That count is
            // dropped here, so a caller cannot tell an update that matched no row from one that
            // matched.
            __updateAdapterOfhomebannerData.handle(homebannerDatas);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns every banner whose date window contains currentDate and whose banner_type equals
    // neither of the two given strings. The SQL has no ORDER BY, so rows come in whatever order
    // SQLite returns them. The list is empty, never null, when nothing matches.
    @Override
    public List<homebannerData> displayAllBaner(final long currentDate, final String Subcription,
            final String verseUpdate) {
        // Example: with currentDate 150, a row with start 100 and end 200 matches. So does a row
        // whose start or end is exactly 150, because both tests are inclusive, but a row starting
        // at 151 does not. With type strings "a" and "b", rows typed "a" or "b" drop out. Rows
        // whose banner_type is NULL drop out too, because NULL != 'a' is not true in SQL.
        final String _sql = "SELECT * FROM banner WHERE ? >=  banner_start_date AND ? <=  banner_end_date AND banner_type != ? AND banner_type != ?";
        // Takes a statement with room for four arguments from Room's shared pool. It must be
        // handed back with release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // currentDate fills both the first and the second placeholder: once for the start-date
        // test and once for the end-date test.
        _statement.bindLong(_argIndex, currentDate);
        _argIndex = 2;
        _statement.bindLong(_argIndex, currentDate);
        _argIndex = 3;
        // A null type string is bound as SQL NULL. Since banner_type != NULL is never true,
        // passing null for either string makes the query return no rows at all.
        if (Subcription == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Subcription);
        }
        _argIndex = 4;
        if (verseUpdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, verseUpdate);
        }
        // The thread check comes after binding and before the query, because binding alone does
        // not touch the database.
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and returns a cursor over the matching rows. No
        // cancellation signal is passed, so the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order that SELECT * produces does not
            // matter. If a named column is missing from the table, getColumnIndexOrThrow throws
            // before any row is read, and the finally block still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBannerDateIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_date_is_available");
            final int _cursorIndexOfBannerEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_end_date");
            final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
            final int _cursorIndexOfBannerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_url");
            final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_name");
            final int _cursorIndexOfBannerStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_start_date");
            final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_type");
            final int _cursorIndexOfBannerTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_type_name");
            final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_name");
            final int _cursorIndexOfFestivelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_date");
            final int _cursorIndexOfFestivelName = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_name");
            final int _cursorIndexOfFestivelWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_web_url");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_name");
            final int _cursorIndexOfPromotionWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_web_url");
            final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_type");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_number");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            // The list is sized to the cursor's row count so it does not grow while being filled.
            // For zero rows it starts empty and stays empty.
            final List<homebannerData> _result = new ArrayList<homebannerData>(_cursor.getCount());
            // The cursor starts before the first row. Each moveToNext visits one row, and the loop
            // ends when it moves past the last one.
            while (_cursor.moveToNext()) {
                final homebannerData _item;
                final int _tmpId;
                // The id is read as an int, matching the int first argument of the homebannerData
                // constructor.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpBanner_date_is_available;
                // Each text column is checked for SQL NULL first, so that it reaches the object as
                // Java null. This mirrors what the binders store for a null field.
                if (_cursor.isNull(_cursorIndexOfBannerDateIsAvailable)) {
                    _tmpBanner_date_is_available = null;
                } else {
                    _tmpBanner_date_is_available = _cursor.getString(_cursorIndexOfBannerDateIsAvailable);
                }
                final long _tmpBanner_end_date;
                // Dates are read as long with no null check, because the binders never store NULL
                // in these two columns.
                _tmpBanner_end_date = _cursor.getLong(_cursorIndexOfBannerEndDate);
                final String _tmpBanner_id;
                if (_cursor.isNull(_cursorIndexOfBannerId)) {
                    _tmpBanner_id = null;
                } else {
                    _tmpBanner_id = _cursor.getString(_cursorIndexOfBannerId);
                }
                final String _tmpBanner_image_url;
                if (_cursor.isNull(_cursorIndexOfBannerImageUrl)) {
                    _tmpBanner_image_url = null;
                } else {
                    _tmpBanner_image_url = _cursor.getString(_cursorIndexOfBannerImageUrl);
                }
                final String _tmpBanner_name;
                if (_cursor.isNull(_cursorIndexOfBannerName)) {
                    _tmpBanner_name = null;
                } else {
                    _tmpBanner_name = _cursor.getString(_cursorIndexOfBannerName);
                }
                final long _tmpBanner_start_date;
                _tmpBanner_start_date = _cursor.getLong(_cursorIndexOfBannerStartDate);
                final String _tmpBanner_type;
                if (_cursor.isNull(_cursorIndexOfBannerType)) {
                    _tmpBanner_type = null;
                } else {
                    _tmpBanner_type = _cursor.getString(_cursorIndexOfBannerType);
                }
                final String _tmpBanner_type_name;
                if (_cursor.isNull(_cursorIndexOfBannerTypeName)) {
                    _tmpBanner_type_name = null;
                } else {
                    _tmpBanner_type_name = _cursor.getString(_cursorIndexOfBannerTypeName);
                }
                final String _tmpBook_number;
                if (_cursor.isNull(_cursorIndexOfBookNumber)) {
                    _tmpBook_number = null;
                } else {
                    _tmpBook_number = _cursor.getString(_cursorIndexOfBookNumber);
                }
                final String _tmpChapter_number;
                if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
                    _tmpChapter_number = null;
                } else {
                    _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
                }
                final String _tmpFeature_name;
                if (_cursor.isNull(_cursorIndexOfFeatureName)) {
                    _tmpFeature_name = null;
                } else {
                    _tmpFeature_name = _cursor.getString(_cursorIndexOfFeatureName);
                }
                final String _tmpFestivel_date;
                if (_cursor.isNull(_cursorIndexOfFestivelDate)) {
                    _tmpFestivel_date = null;
                } else {
                    _tmpFestivel_date = _cursor.getString(_cursorIndexOfFestivelDate);
                }
                final String _tmpFestivel_name;
                if (_cursor.isNull(_cursorIndexOfFestivelName)) {
                    _tmpFestivel_name = null;
                } else {
                    _tmpFestivel_name = _cursor.getString(_cursorIndexOfFestivelName);
                }
                final String _tmpFestivel_web_url;
                if (_cursor.isNull(_cursorIndexOfFestivelWebUrl)) {
                    _tmpFestivel_web_url = null;
                } else {
                    _tmpFestivel_web_url = _cursor.getString(_cursorIndexOfFestivelWebUrl);
                }
                final String _tmp_is_active;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp_is_active = null;
                } else {
                    _tmp_is_active = _cursor.getString(_cursorIndexOfIsActive);
                }
                final String _tmpPromotion_name;
                if (_cursor.isNull(_cursorIndexOfPromotionName)) {
                    _tmpPromotion_name = null;
                } else {
                    _tmpPromotion_name = _cursor.getString(_cursorIndexOfPromotionName);
                }
                final String _tmpPromotion_web_url;
                if (_cursor.isNull(_cursorIndexOfPromotionWebUrl)) {
                    _tmpPromotion_web_url = null;
                } else {
                    _tmpPromotion_web_url = _cursor.getString(_cursorIndexOfPromotionWebUrl);
                }
                final String _tmpSubscription_type;
                if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
                    _tmpSubscription_type = null;
                } else {
                    _tmpSubscription_type = _cursor.getString(_cursorIndexOfSubscriptionType);
                }
                final String _tmpVerse_number;
                if (_cursor.isNull(_cursorIndexOfVerseNumber)) {
                    _tmpVerse_number = null;
                } else {
                    _tmpVerse_number = _cursor.getString(_cursorIndexOfVerseNumber);
                }
                final String _tmpVideo_type;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                    _tmpVideo_type = null;
                } else {
                    _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpVideo_url;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideo_url = null;
                } else {
                    _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                // The 22 values go to the constructor in the same order as the table columns.
                // Moving one String argument would still compile and would silently swap two
                // fields.
                _item = new homebannerData(_tmpId,_tmpBanner_date_is_available,_tmpBanner_end_date,_tmpBanner_id,_tmpBanner_image_url,_tmpBanner_name,_tmpBanner_start_date,_tmpBanner_type,_tmpBanner_type_name,_tmpBook_number,_tmpChapter_number,_tmpFeature_name,_tmpFestivel_date,_tmpFestivel_name,_tmpFestivel_web_url,_tmp_is_active,_tmpPromotion_name,_tmpPromotion_web_url,_tmpSubscription_type,_tmpVerse_number,_tmpVideo_type,_tmpVideo_url);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor in finally frees its database resources even when a column lookup
            // or a read throws.
            _cursor.close();
            // Returns the statement to the pool after the cursor is closed. _statement must not be
            // used after this point, because another query may reuse it.
            _statement.release();
        }
    }

    // Looks up one banner by banner_id, with the same date window and type filters as
    // displayAllBaner. It returns the first matching row, or null when none matches. A null
    // bannerId1 always gives null, since banner_id = NULL is never true.
    @Override
    public homebannerData displaySingleBaner(final long startDate, final String Subcription,
            final String verseUpdate, final String bannerId1) {
        // banner_id comes first in the SQL although bannerId1 is the last parameter, which is why
        // the binding order below differs from the parameter list.
        final String _sql = "SELECT * FROM banner WHERE banner_id = ? AND ? >=  banner_start_date AND ? <=  banner_end_date AND banner_type != ? AND banner_type != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // Position 1 is the banner id. Positions 2 to 5 follow the same layout that
        // displayAllBaner uses for its positions 1 to 4.
        if (bannerId1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bannerId1);
        }
        _argIndex = 2;
        // startDate fills both date tests. For example, startDate 150 matches a banner running
        // from 100 to 200 but not one ending at 149.
        _statement.bindLong(_argIndex, startDate);
        _argIndex = 3;
        _statement.bindLong(_argIndex, startDate);
        _argIndex = 4;
        if (Subcription == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Subcription);
        }
        _argIndex = 5;
        if (verseUpdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, verseUpdate);
        }
        // Same thread check as the other queries, placed after all five arguments are bound.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBannerDateIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_date_is_available");
            final int _cursorIndexOfBannerEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_end_date");
            final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
            final int _cursorIndexOfBannerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_url");
            final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_name");
            final int _cursorIndexOfBannerStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_start_date");
            final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_type");
            final int _cursorIndexOfBannerTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_type_name");
            final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_name");
            final int _cursorIndexOfFestivelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_date");
            final int _cursorIndexOfFestivelName = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_name");
            final int _cursorIndexOfFestivelWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_web_url");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_name");
            final int _cursorIndexOfPromotionWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_web_url");
            final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_type");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_number");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final homebannerData _result;
            // Only the first row is used. If several rows share this banner_id and pass the
            // filters, the rest are ignored, and which one comes first is up to SQLite.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpBanner_date_is_available;
                if (_cursor.isNull(_cursorIndexOfBannerDateIsAvailable)) {
                    _tmpBanner_date_is_available = null;
                } else {
                    _tmpBanner_date_is_available = _cursor.getString(_cursorIndexOfBannerDateIsAvailable);
                }
                final long _tmpBanner_end_date;
                _tmpBanner_end_date = _cursor.getLong(_cursorIndexOfBannerEndDate);
                final String _tmpBanner_id;
                if (_cursor.isNull(_cursorIndexOfBannerId)) {
                    _tmpBanner_id = null;
                } else {
                    _tmpBanner_id = _cursor.getString(_cursorIndexOfBannerId);
                }
                final String _tmpBanner_image_url;
                if (_cursor.isNull(_cursorIndexOfBannerImageUrl)) {
                    _tmpBanner_image_url = null;
                } else {
                    _tmpBanner_image_url = _cursor.getString(_cursorIndexOfBannerImageUrl);
                }
                final String _tmpBanner_name;
                if (_cursor.isNull(_cursorIndexOfBannerName)) {
                    _tmpBanner_name = null;
                } else {
                    _tmpBanner_name = _cursor.getString(_cursorIndexOfBannerName);
                }
                final long _tmpBanner_start_date;
                _tmpBanner_start_date = _cursor.getLong(_cursorIndexOfBannerStartDate);
                final String _tmpBanner_type;
                if (_cursor.isNull(_cursorIndexOfBannerType)) {
                    _tmpBanner_type = null;
                } else {
                    _tmpBanner_type = _cursor.getString(_cursorIndexOfBannerType);
                }
                final String _tmpBanner_type_name;
                if (_cursor.isNull(_cursorIndexOfBannerTypeName)) {
                    _tmpBanner_type_name = null;
                } else {
                    _tmpBanner_type_name = _cursor.getString(_cursorIndexOfBannerTypeName);
                }
                final String _tmpBook_number;
                if (_cursor.isNull(_cursorIndexOfBookNumber)) {
                    _tmpBook_number = null;
                } else {
                    _tmpBook_number = _cursor.getString(_cursorIndexOfBookNumber);
                }
                final String _tmpChapter_number;
                if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
                    _tmpChapter_number = null;
                } else {
                    _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
                }
                final String _tmpFeature_name;
                if (_cursor.isNull(_cursorIndexOfFeatureName)) {
                    _tmpFeature_name = null;
                } else {
                    _tmpFeature_name = _cursor.getString(_cursorIndexOfFeatureName);
                }
                final String _tmpFestivel_date;
                if (_cursor.isNull(_cursorIndexOfFestivelDate)) {
                    _tmpFestivel_date = null;
                } else {
                    _tmpFestivel_date = _cursor.getString(_cursorIndexOfFestivelDate);
                }
                final String _tmpFestivel_name;
                if (_cursor.isNull(_cursorIndexOfFestivelName)) {
                    _tmpFestivel_name = null;
                } else {
                    _tmpFestivel_name = _cursor.getString(_cursorIndexOfFestivelName);
                }
                final String _tmpFestivel_web_url;
                if (_cursor.isNull(_cursorIndexOfFestivelWebUrl)) {
                    _tmpFestivel_web_url = null;
                } else {
                    _tmpFestivel_web_url = _cursor.getString(_cursorIndexOfFestivelWebUrl);
                }
                final String _tmp_is_active;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp_is_active = null;
                } else {
                    _tmp_is_active = _cursor.getString(_cursorIndexOfIsActive);
                }
                final String _tmpPromotion_name;
                if (_cursor.isNull(_cursorIndexOfPromotionName)) {
                    _tmpPromotion_name = null;
                } else {
                    _tmpPromotion_name = _cursor.getString(_cursorIndexOfPromotionName);
                }
                final String _tmpPromotion_web_url;
                if (_cursor.isNull(_cursorIndexOfPromotionWebUrl)) {
                    _tmpPromotion_web_url = null;
                } else {
                    _tmpPromotion_web_url = _cursor.getString(_cursorIndexOfPromotionWebUrl);
                }
                final String _tmpSubscription_type;
                if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
                    _tmpSubscription_type = null;
                } else {
                    _tmpSubscription_type = _cursor.getString(_cursorIndexOfSubscriptionType);
                }
                final String _tmpVerse_number;
                if (_cursor.isNull(_cursorIndexOfVerseNumber)) {
                    _tmpVerse_number = null;
                } else {
                    _tmpVerse_number = _cursor.getString(_cursorIndexOfVerseNumber);
                }
                final String _tmpVideo_type;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                    _tmpVideo_type = null;
                } else {
                    _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpVideo_url;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideo_url = null;
                } else {
                    _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _result = new homebannerData(_tmpId,_tmpBanner_date_is_available,_tmpBanner_end_date,_tmpBanner_id,_tmpBanner_image_url,_tmpBanner_name,_tmpBanner_start_date,_tmpBanner_type,_tmpBanner_type_name,_tmpBook_number,_tmpChapter_number,_tmpFeature_name,_tmpFestivel_date,_tmpFestivel_name,_tmpFestivel_web_url,_tmp_is_active,_tmpPromotion_name,_tmpPromotion_web_url,_tmpSubscription_type,_tmpVerse_number,_tmpVideo_type,_tmpVideo_url);
            } else {
                // No row matched, so the caller receives null instead of an object and must check
                // for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every banner whose banner_type differs from both given strings, with no date filter,
    // so expired and future banners are included. As in displayAllBaner, rows with a NULL
    // banner_type are left out, and a null argument gives an empty list.
    @Override
    public List<homebannerData> displayAllBaners(final String Subcription, final String verseUpdate) {
        // Only two placeholders, both for banner_type, so the statement is taken from the pool
        // with a size of 2.
        final String _sql = "SELECT * FROM banner WHERE banner_type != ? AND banner_type != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (Subcription == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Subcription);
        }
        _argIndex = 2;
        if (verseUpdate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, verseUpdate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBannerDateIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_date_is_available");
            final int _cursorIndexOfBannerEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_end_date");
            final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
            final int _cursorIndexOfBannerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_url");
            final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_name");
            final int _cursorIndexOfBannerStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_start_date");
            final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_type");
            final int _cursorIndexOfBannerTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_type_name");
            final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_name");
            final int _cursorIndexOfFestivelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_date");
            final int _cursorIndexOfFestivelName = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_name");
            final int _cursorIndexOfFestivelWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_web_url");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_name");
            final int _cursorIndexOfPromotionWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_web_url");
            final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_type");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_number");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            // As in displayAllBaner, the list is sized from the row count and is empty rather than
            // null when nothing matches.
            final List<homebannerData> _result = new ArrayList<homebannerData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final homebannerData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpBanner_date_is_available;
                if (_cursor.isNull(_cursorIndexOfBannerDateIsAvailable)) {
                    _tmpBanner_date_is_available = null;
                } else {
                    _tmpBanner_date_is_available = _cursor.getString(_cursorIndexOfBannerDateIsAvailable);
                }
                final long _tmpBanner_end_date;
                _tmpBanner_end_date = _cursor.getLong(_cursorIndexOfBannerEndDate);
                final String _tmpBanner_id;
                if (_cursor.isNull(_cursorIndexOfBannerId)) {
                    _tmpBanner_id = null;
                } else {
                    _tmpBanner_id = _cursor.getString(_cursorIndexOfBannerId);
                }
                final String _tmpBanner_image_url;
                if (_cursor.isNull(_cursorIndexOfBannerImageUrl)) {
                    _tmpBanner_image_url = null;
                } else {
                    _tmpBanner_image_url = _cursor.getString(_cursorIndexOfBannerImageUrl);
                }
                final String _tmpBanner_name;
                if (_cursor.isNull(_cursorIndexOfBannerName)) {
                    _tmpBanner_name = null;
                } else {
                    _tmpBanner_name = _cursor.getString(_cursorIndexOfBannerName);
                }
                final long _tmpBanner_start_date;
                _tmpBanner_start_date = _cursor.getLong(_cursorIndexOfBannerStartDate);
                final String _tmpBanner_type;
                if (_cursor.isNull(_cursorIndexOfBannerType)) {
                    _tmpBanner_type = null;
                } else {
                    _tmpBanner_type = _cursor.getString(_cursorIndexOfBannerType);
                }
                final String _tmpBanner_type_name;
                if (_cursor.isNull(_cursorIndexOfBannerTypeName)) {
                    _tmpBanner_type_name = null;
                } else {
                    _tmpBanner_type_name = _cursor.getString(_cursorIndexOfBannerTypeName);
                }
                final String _tmpBook_number;
                if (_cursor.isNull(_cursorIndexOfBookNumber)) {
                    _tmpBook_number = null;
                } else {
                    _tmpBook_number = _cursor.getString(_cursorIndexOfBookNumber);
                }
                final String _tmpChapter_number;
                if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
                    _tmpChapter_number = null;
                } else {
                    _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
                }
                final String _tmpFeature_name;
                if (_cursor.isNull(_cursorIndexOfFeatureName)) {
                    _tmpFeature_name = null;
                } else {
                    _tmpFeature_name = _cursor.getString(_cursorIndexOfFeatureName);
                }
                final String _tmpFestivel_date;
                if (_cursor.isNull(_cursorIndexOfFestivelDate)) {
                    _tmpFestivel_date = null;
                } else {
                    _tmpFestivel_date = _cursor.getString(_cursorIndexOfFestivelDate);
                }
                final String _tmpFestivel_name;
                if (_cursor.isNull(_cursorIndexOfFestivelName)) {
                    _tmpFestivel_name = null;
                } else {
                    _tmpFestivel_name = _cursor.getString(_cursorIndexOfFestivelName);
                }
                final String _tmpFestivel_web_url;
                if (_cursor.isNull(_cursorIndexOfFestivelWebUrl)) {
                    _tmpFestivel_web_url = null;
                } else {
                    _tmpFestivel_web_url = _cursor.getString(_cursorIndexOfFestivelWebUrl);
                }
                final String _tmp_is_active;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp_is_active = null;
                } else {
                    _tmp_is_active = _cursor.getString(_cursorIndexOfIsActive);
                }
                final String _tmpPromotion_name;
                if (_cursor.isNull(_cursorIndexOfPromotionName)) {
                    _tmpPromotion_name = null;
                } else {
                    _tmpPromotion_name = _cursor.getString(_cursorIndexOfPromotionName);
                }
                final String _tmpPromotion_web_url;
                if (_cursor.isNull(_cursorIndexOfPromotionWebUrl)) {
                    _tmpPromotion_web_url = null;
                } else {
                    _tmpPromotion_web_url = _cursor.getString(_cursorIndexOfPromotionWebUrl);
                }
                final String _tmpSubscription_type;
                if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
                    _tmpSubscription_type = null;
                } else {
                    _tmpSubscription_type = _cursor.getString(_cursorIndexOfSubscriptionType);
                }
                final String _tmpVerse_number;
                if (_cursor.isNull(_cursorIndexOfVerseNumber)) {
                    _tmpVerse_number = null;
                } else {
                    _tmpVerse_number = _cursor.getString(_cursorIndexOfVerseNumber);
                }
                final String _tmpVideo_type;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                    _tmpVideo_type = null;
                } else {
                    _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpVideo_url;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideo_url = null;
                } else {
                    _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                // Each row becomes a new object, so changing a returned item does not touch the
                // table until it is passed back through updatebanner or insertBanner.
                _item = new homebannerData(_tmpId,_tmpBanner_date_is_available,_tmpBanner_end_date,_tmpBanner_id,_tmpBanner_image_url,_tmpBanner_name,_tmpBanner_start_date,_tmpBanner_type,_tmpBanner_type_name,_tmpBook_number,_tmpChapter_number,_tmpFeature_name,_tmpFestivel_date,_tmpFestivel_name,_tmpFestivel_web_url,_tmp_is_active,_tmpPromotion_name,_tmpPromotion_web_url,_tmpSubscription_type,_tmpVerse_number,_tmpVideo_type,_tmpVideo_url);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reports whether a banner with this banner_id exists, judged by the first column of the first
    // matching row.
    @Override
    public boolean checkBannerId(final String bannerid) {
        // SELECT * runs even though only one value is read. A null bannerid binds NULL, which
        // matches no row, so the method then returns false.
        final String _sql = "SELECT * FROM banner WHERE banner_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bannerid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bannerid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // When no row matches, the result is false and no column is read.
            if(_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 is whichever column the table lists first. Its value is read as an int,
                // and the result is true only when that value is nonzero. For example, a matching
                // row whose first column holds 5 gives true, while one holding 0 gives false
                // although the row exists.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Fetches one banner by banner_id with no date or type filter, returning the first matching
    // row or null. It binds and maps exactly like displaySingleBaner, but with a single argument.
    @Override
    public homebannerData getSingleBannerId(final String bannerid) {
        // Same SQL as checkBannerId, but every column is mapped here instead of one. A null
        // bannerid binds NULL and so yields null.
        final String _sql = "SELECT * FROM banner WHERE banner_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bannerid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bannerid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBannerDateIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_date_is_available");
            final int _cursorIndexOfBannerEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_end_date");
            final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
            final int _cursorIndexOfBannerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_url");
            final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_name");
            final int _cursorIndexOfBannerStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_start_date");
            final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_type");
            final int _cursorIndexOfBannerTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_type_name");
            final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "book_number");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_number");
            final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_name");
            final int _cursorIndexOfFestivelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_date");
            final int _cursorIndexOfFestivelName = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_name");
            final int _cursorIndexOfFestivelWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "festivel_web_url");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_name");
            final int _cursorIndexOfPromotionWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_web_url");
            final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_type");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_number");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final homebannerData _result;
            // If several rows share the banner_id, only the first one SQLite returns is mapped.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpBanner_date_is_available;
                if (_cursor.isNull(_cursorIndexOfBannerDateIsAvailable)) {
                    _tmpBanner_date_is_available = null;
                } else {
                    _tmpBanner_date_is_available = _cursor.getString(_cursorIndexOfBannerDateIsAvailable);
                }
                final long _tmpBanner_end_date;
                _tmpBanner_end_date = _cursor.getLong(_cursorIndexOfBannerEndDate);
                final String _tmpBanner_id;
                if (_cursor.isNull(_cursorIndexOfBannerId)) {
                    _tmpBanner_id = null;
                } else {
                    _tmpBanner_id = _cursor.getString(_cursorIndexOfBannerId);
                }
                final String _tmpBanner_image_url;
                if (_cursor.isNull(_cursorIndexOfBannerImageUrl)) {
                    _tmpBanner_image_url = null;
                } else {
                    _tmpBanner_image_url = _cursor.getString(_cursorIndexOfBannerImageUrl);
                }
                final String _tmpBanner_name;
                if (_cursor.isNull(_cursorIndexOfBannerName)) {
                    _tmpBanner_name = null;
                } else {
                    _tmpBanner_name = _cursor.getString(_cursorIndexOfBannerName);
                }
                final long _tmpBanner_start_date;
                _tmpBanner_start_date = _cursor.getLong(_cursorIndexOfBannerStartDate);
                final String _tmpBanner_type;
                if (_cursor.isNull(_cursorIndexOfBannerType)) {
                    _tmpBanner_type = null;
                } else {
                    _tmpBanner_type = _cursor.getString(_cursorIndexOfBannerType);
                }
                final String _tmpBanner_type_name;
                if (_cursor.isNull(_cursorIndexOfBannerTypeName)) {
                    _tmpBanner_type_name = null;
                } else {
                    _tmpBanner_type_name = _cursor.getString(_cursorIndexOfBannerTypeName);
                }
                final String _tmpBook_number;
                if (_cursor.isNull(_cursorIndexOfBookNumber)) {
                    _tmpBook_number = null;
                } else {
                    _tmpBook_number = _cursor.getString(_cursorIndexOfBookNumber);
                }
                final String _tmpChapter_number;
                if (_cursor.isNull(_cursorIndexOfChapterNumber)) {
                    _tmpChapter_number = null;
                } else {
                    _tmpChapter_number = _cursor.getString(_cursorIndexOfChapterNumber);
                }
                final String _tmpFeature_name;
                if (_cursor.isNull(_cursorIndexOfFeatureName)) {
                    _tmpFeature_name = null;
                } else {
                    _tmpFeature_name = _cursor.getString(_cursorIndexOfFeatureName);
                }
                final String _tmpFestivel_date;
                if (_cursor.isNull(_cursorIndexOfFestivelDate)) {
                    _tmpFestivel_date = null;
                } else {
                    _tmpFestivel_date = _cursor.getString(_cursorIndexOfFestivelDate);
                }
                final String _tmpFestivel_name;
                if (_cursor.isNull(_cursorIndexOfFestivelName)) {
                    _tmpFestivel_name = null;
                } else {
                    _tmpFestivel_name = _cursor.getString(_cursorIndexOfFestivelName);
                }
                final String _tmpFestivel_web_url;
                if (_cursor.isNull(_cursorIndexOfFestivelWebUrl)) {
                    _tmpFestivel_web_url = null;
                } else {
                    _tmpFestivel_web_url = _cursor.getString(_cursorIndexOfFestivelWebUrl);
                }
                final String _tmp_is_active;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp_is_active = null;
                } else {
                    _tmp_is_active = _cursor.getString(_cursorIndexOfIsActive);
                }
                final String _tmpPromotion_name;
                if (_cursor.isNull(_cursorIndexOfPromotionName)) {
                    _tmpPromotion_name = null;
                } else {
                    _tmpPromotion_name = _cursor.getString(_cursorIndexOfPromotionName);
                }
                final String _tmpPromotion_web_url;
                if (_cursor.isNull(_cursorIndexOfPromotionWebUrl)) {
                    _tmpPromotion_web_url = null;
                } else {
                    _tmpPromotion_web_url = _cursor.getString(_cursorIndexOfPromotionWebUrl);
                }
                final String _tmpSubscription_type;
                if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
                    _tmpSubscription_type = null;
                } else {
                    _tmpSubscription_type = _cursor.getString(_cursorIndexOfSubscriptionType);
                }
                final String _tmpVerse_number;
                if (_cursor.isNull(_cursorIndexOfVerseNumber)) {
                    _tmpVerse_number = null;
                } else {
                    _tmpVerse_number = _cursor.getString(_cursorIndexOfVerseNumber);
                }
                final String _tmpVideo_type;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                    _tmpVideo_type = null;
                } else {
                    _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
                }
                final String _tmpVideo_url;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideo_url = null;
                } else {
                    _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _result = new homebannerData(_tmpId,_tmpBanner_date_is_available,_tmpBanner_end_date,_tmpBanner_id,_tmpBanner_image_url,_tmpBanner_name,_tmpBanner_start_date,_tmpBanner_type,_tmpBanner_type_name,_tmpBook_number,_tmpChapter_number,_tmpFeature_name,_tmpFestivel_date,_tmpFestivel_name,_tmpFestivel_web_url,_tmp_is_active,_tmpPromotion_name,_tmpPromotion_web_url,_tmpSubscription_type,_tmpVerse_number,_tmpVideo_type,_tmpVideo_url);
            } else {
                // No banner has that id, so null is returned.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and then the statement released, in that order, on every path,
            // including the null result.
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the type converters this DAO depends on. The list is empty because every stored field
    // is a String, int or long that SQLite holds directly.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
