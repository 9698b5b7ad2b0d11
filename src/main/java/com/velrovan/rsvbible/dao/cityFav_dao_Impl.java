/*
 * Stores, removes and reads rows of the church_fav table as churchFav objects through the Room
 * database passed to the constructor. The constructor builds two reusable pieces on that database.
 * One is an insertion adapter whose INSERT OR REPLACE text and bind method set all 47 columns from
 * one churchFav. The other is a shared DELETE statement keyed on the id column. Writes run their
 * statement inside a begin, mark-successful, end transaction, while the three reads bind the id,
 * run a pooled query and copy cursor rows field by field into new churchFav objects. Each of the
 * five DAO methods first checks that it is not called inside a suspending transaction.
 */
package com.velrovan.rsvbible.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrovan.rsvbible.Entity.roomEntity.churchFav;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class cityFav_dao_Impl implements cityFav_dao {
  /**
   * Database that every statement and query runs against; it also supplies the transaction calls
   * and the suspending-transaction check each DAO method makes.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the binding of a churchFav into it; inserFavChurch is the
   * only method here that uses it.
   */
  private final EntityInsertionAdapter<churchFav> __insertionAdapterOfchurchFav;

  /**
   * Compiled DELETE keyed on id; deleteFavChurch acquires and releases it on each call so the same
   * statement can serve repeated deletions.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavChurch;

  /**
   * Wires the insertion adapter and the delete statement to the given database; both anonymous
   * subclasses supply only their SQL text and, for the adapter, how a churchFav is bound into it.
   */
  public cityFav_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfchurchFav = new EntityInsertionAdapter<churchFav>(__db) {
      @Override
      protected String createQuery() {
        // Lists 47 columns with 47 placeholders, and the placeholder at position N takes the value
        // bind sets at index N, so an added column needs a matching bind call at the same index.
        // OR REPLACE means a row that collides on a key or unique constraint is removed and the
        // new row written instead of raising an error. The first slot is wrapped in nullif(?, 0):
        // a P_id of 0 is inserted as NULL while 7 stays 7, and what that NULL becomes is up to the
        // table definition.
        return "INSERT OR REPLACE INTO `church_fav` (`P_id`,`image_filename`,`image_file_url`,`video_filename`,`video_thumb_image`,`video_file_url`,`chruch_address`,`street_name`,`chruch_description`,`chruch_landmark`,`chruch_name`,`chruch_short_description`,`chruch_type`,`church_image`,`church_url`,`city`,`city_id`,`closing_time`,`closing_time_e`,`closing_time_s`,`country`,`country_id`,`daySelection`,`distance`,`email`,`id`,`landline_number`,`latitude`,`longitude`,`member_designation`,`member_name`,`member_number`,`opening_time`,`opening_time_e`,`opening_time_s`,`phone_number`,`pincode`,`state`,`state_id`,`day_name`,`day_number`,`e_end`,`e_start`,`is_closed`,`m_end`,`m_start`,`verified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, churchFav value) {
        // P_id is a primitive int, so it is always bound as a number and never through a null
        // branch; a value of 0 here is what the nullif in the query turns into NULL.
        stmt.bindLong(1, value.getP_id());
        // Each nullable String follows the same pattern: a null field is bound as SQL NULL and any
        // other value as text, so null survives the round trip and comes back as null from the
        // reads below.
        if (value.getImage_filename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage_filename());
        }
        if (value.getImage_file_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_file_url());
        }
        if (value.getVideo_filename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideo_filename());
        }
        if (value.getVideo_thumb_image() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_thumb_image());
        }
        if (value.getVideo_file_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideo_file_url());
        }
        if (value.getChruch_address() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChruch_address());
        }
        if (value.getStreet_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStreet_name());
        }
        if (value.getChruch_description() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChruch_description());
        }
        if (value.getChruch_landmark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChruch_landmark());
        }
        // Indices 2 through 27 follow the INSERT column list exactly; because nearly every value
        // is text, swapping two indices would compile and run but store values in each other's
        // columns.
        if (value.getChruch_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChruch_name());
        }
        if (value.getChruch_short_description() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChruch_short_description());
        }
        if (value.getChruch_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChruch_type());
        }
        if (value.getChurch_image() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChurch_image());
        }
        if (value.getChurch_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChurch_url());
        }
        if (value.getCity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCity());
        }
        if (value.getCity_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCity_id());
        }
        // Closing and opening times, their _e and _s variants and the later start and end fields
        // are all bound as plain text, so no parsing or checking of time formats happens on the
        // way in.
        if (value.getClosing_time() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClosing_time());
        }
        if (value.getClosing_time_e() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClosing_time_e());
        }
        if (value.getClosing_time_s() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClosing_time_s());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCountry());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCountry_id());
        }
        if (value.getDaySelection() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDaySelection());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDistance());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEmail());
        }
        // The id bound here at index 26 is the text key that deleteFavChurch, getSingleChruchFav
        // and getSingleChruchFavBoolean match on, not P_id.
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getId());
        }
        if (value.getLandline_number() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLandline_number());
        }
        // Latitude and longitude are primitive doubles bound as REAL with no null branch, so they
        // are always written with whatever values the object holds.
        stmt.bindDouble(28, value.getLatitude());
        stmt.bindDouble(29, value.getLongitude());
        if (value.getMember_designation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMember_designation());
        }
        if (value.getMember_name() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMember_name());
        }
        if (value.getMember_number() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMember_number());
        }
        if (value.getOpening_time() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getOpening_time());
        }
        if (value.getOpening_time_e() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOpening_time_e());
        }
        if (value.getOpening_time_s() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOpening_time_s());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPhone_number());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPincode());
        }
        if (value.getState() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getState());
        }
        if (value.getState_id() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getState_id());
        }
        // Day name and day number are both bound as text; day_number is not converted to an
        // integer before storing.
        if (value.getDay_name() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDay_name());
        }
        if (value.getDay_number() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getDay_number());
        }
        if (value.getE_end() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getE_end());
        }
        if (value.getE_start() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getE_start());
        }
        // The getter here is is_closed() rather than a get-prefixed name, but the value is still a
        // String bound to the is_closed column at index 44.
        if (value.is_closed() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.is_closed());
        }
        if (value.getM_end() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getM_end());
        }
        if (value.getM_start() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getM_start());
        }
        // Index 47 is the last placeholder, so the bind indices run without gaps from 1 to 47 in
        // the same order as the column list.
        if (value.getVerified() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getVerified());
        }
      }
    };
    // DELETE keyed on the text id column; acquire hands out this one compiled copy when it is
    // free, and release makes it available again.
    this.__preparedStmtOfDeleteFavChurch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM church_fav WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one churchFav through the adapter inside its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
   * back before the exception propagates. When an outer transaction is already open on this
   * database, this one nests inside it and commits only with it.
   */
  @Override
  public void inserFavChurch(final churchFav churchfav) {
    // Throws instead of proceeding when the calling thread is inside a coroutine-based Room
    // transaction, since this blocking write would not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the churchFav into its statement and executes it; with OR REPLACE, a
      // conflicting row is replaced rather than causing a constraint failure.
      __insertionAdapterOfchurchFav.insert(churchfav);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran just before it; otherwise
      // the insert is undone.
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose id equals the argument. The row count from executeUpdateDelete is
   * dropped, so removing zero, one or several rows looks the same to the caller.
   */
  @Override
  public void deleteFavChurch(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared statement, so the outer finally must release it on every path,
    // including a failed delete, or it is not returned for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavChurch.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and because id = NULL is never true in SQL,
    // deleteFavChurch(null) removes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      // The transaction sits inside the try that releases the statement, so the statement is
      // released only after the transaction has been committed or rolled back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // An exception from executeUpdateDelete skips setTransactionSuccessful, so endTransaction
        // rolls the delete back.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFavChurch.release(_stmt);
    }
  }

  /**
   * Reads every row of church_fav into a new list, one churchFav per row; an empty table gives an
   * empty list, not null. The query has no ORDER BY, so callers cannot rely on the order of the
   * list.
   */
  @Override
  public List<churchFav> getAllChruchFav() {
    final String _sql = "SELECT * FROM church_fav  ";
    // Borrows a pooled query object with zero bind arguments; the finally block must hand it back
    // through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor into memory and without a
    // cancellation signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * may return
      // columns in any order. A missing column throws here before any row is read.
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "P_id");
      final int _cursorIndexOfImageFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "image_filename");
      final int _cursorIndexOfImageFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_url");
      final int _cursorIndexOfVideoFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "video_filename");
      final int _cursorIndexOfVideoThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb_image");
      final int _cursorIndexOfVideoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_url");
      final int _cursorIndexOfChruchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_address");
      final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name");
      final int _cursorIndexOfChruchDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_description");
      final int _cursorIndexOfChruchLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_landmark");
      final int _cursorIndexOfChruchName = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_name");
      final int _cursorIndexOfChruchShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_short_description");
      final int _cursorIndexOfChruchType = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_type");
      final int _cursorIndexOfChurchImage = CursorUtil.getColumnIndexOrThrow(_cursor, "church_image");
      final int _cursorIndexOfChurchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "church_url");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfClosingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_time");
      final int _cursorIndexOfClosingTimeE = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_time_e");
      final int _cursorIndexOfClosingTimeS = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_time_s");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfDaySelection = CursorUtil.getColumnIndexOrThrow(_cursor, "daySelection");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLandlineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "landline_number");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMemberDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "member_designation");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
      final int _cursorIndexOfMemberNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "member_number");
      final int _cursorIndexOfOpeningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_time");
      final int _cursorIndexOfOpeningTimeE = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_time_e");
      final int _cursorIndexOfOpeningTimeS = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_time_s");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "day_name");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "day_number");
      final int _cursorIndexOfEEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "e_end");
      final int _cursorIndexOfEStart = CursorUtil.getColumnIndexOrThrow(_cursor, "e_start");
      final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closed");
      final int _cursorIndexOfMEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "m_end");
      final int _cursorIndexOfMStart = CursorUtil.getColumnIndexOrThrow(_cursor, "m_start");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      // Sizing the list with getCount avoids regrowth: for 3 rows the list starts with room for
      // exactly 3.
      final List<churchFav> _result = new ArrayList<churchFav>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext lands on the next row and the
      // loop ends after the last one; with no rows the body never runs.
      while(_cursor.moveToNext()) {
        final churchFav _item;
        final int _tmpP_id;
        // P_id is read as a primitive int, so this field never comes back as null.
        _tmpP_id = _cursor.getInt(_cursorIndexOfPId);
        final String _tmpImage_filename;
        // Each text column is checked with isNull first, so a stored NULL becomes a Java null
        // rather than whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfImageFilename)) {
          _tmpImage_filename = null;
        } else {
          _tmpImage_filename = _cursor.getString(_cursorIndexOfImageFilename);
        }
        final String _tmpImage_file_url;
        if (_cursor.isNull(_cursorIndexOfImageFileUrl)) {
          _tmpImage_file_url = null;
        } else {
          _tmpImage_file_url = _cursor.getString(_cursorIndexOfImageFileUrl);
        }
        final String _tmpVideo_filename;
        if (_cursor.isNull(_cursorIndexOfVideoFilename)) {
          _tmpVideo_filename = null;
        } else {
          _tmpVideo_filename = _cursor.getString(_cursorIndexOfVideoFilename);
        }
        final String _tmpVideo_thumb_image;
        if (_cursor.isNull(_cursorIndexOfVideoThumbImage)) {
          _tmpVideo_thumb_image = null;
        } else {
          _tmpVideo_thumb_image = _cursor.getString(_cursorIndexOfVideoThumbImage);
        }
        final String _tmpVideo_file_url;
        if (_cursor.isNull(_cursorIndexOfVideoFileUrl)) {
          _tmpVideo_file_url = null;
        } else {
          _tmpVideo_file_url = _cursor.getString(_cursorIndexOfVideoFileUrl);
        }
        final String _tmpChruch_address;
        if (_cursor.isNull(_cursorIndexOfChruchAddress)) {
          _tmpChruch_address = null;
        } else {
          _tmpChruch_address = _cursor.getString(_cursorIndexOfChruchAddress);
        }
        final String _tmpStreet_name;
        if (_cursor.isNull(_cursorIndexOfStreetName)) {
          _tmpStreet_name = null;
        } else {
          _tmpStreet_name = _cursor.getString(_cursorIndexOfStreetName);
        }
        final String _tmpChruch_description;
        if (_cursor.isNull(_cursorIndexOfChruchDescription)) {
          _tmpChruch_description = null;
        } else {
          _tmpChruch_description = _cursor.getString(_cursorIndexOfChruchDescription);
        }
        final String _tmpChruch_landmark;
        if (_cursor.isNull(_cursorIndexOfChruchLandmark)) {
          _tmpChruch_landmark = null;
        } else {
          _tmpChruch_landmark = _cursor.getString(_cursorIndexOfChruchLandmark);
        }
        final String _tmpChruch_name;
        if (_cursor.isNull(_cursorIndexOfChruchName)) {
          _tmpChruch_name = null;
        } else {
          _tmpChruch_name = _cursor.getString(_cursorIndexOfChruchName);
        }
        final String _tmpChruch_short_description;
        if (_cursor.isNull(_cursorIndexOfChruchShortDescription)) {
          _tmpChruch_short_description = null;
        } else {
          _tmpChruch_short_description = _cursor.getString(_cursorIndexOfChruchShortDescription);
        }
        final String _tmpChruch_type;
        if (_cursor.isNull(_cursorIndexOfChruchType)) {
          _tmpChruch_type = null;
        } else {
          _tmpChruch_type = _cursor.getString(_cursorIndexOfChruchType);
        }
        final String _tmpChurch_image;
        if (_cursor.isNull(_cursorIndexOfChurchImage)) {
          _tmpChurch_image = null;
        } else {
          _tmpChurch_image = _cursor.getString(_cursorIndexOfChurchImage);
        }
        final String _tmpChurch_url;
        if (_cursor.isNull(_cursorIndexOfChurchUrl)) {
          _tmpChurch_url = null;
        } else {
          _tmpChurch_url = _cursor.getString(_cursorIndexOfChurchUrl);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCity_id;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCity_id = null;
        } else {
          _tmpCity_id = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpClosing_time;
        if (_cursor.isNull(_cursorIndexOfClosingTime)) {
          _tmpClosing_time = null;
        } else {
          _tmpClosing_time = _cursor.getString(_cursorIndexOfClosingTime);
        }
        final String _tmpClosing_time_e;
        if (_cursor.isNull(_cursorIndexOfClosingTimeE)) {
          _tmpClosing_time_e = null;
        } else {
          _tmpClosing_time_e = _cursor.getString(_cursorIndexOfClosingTimeE);
        }
        final String _tmpClosing_time_s;
        if (_cursor.isNull(_cursorIndexOfClosingTimeS)) {
          _tmpClosing_time_s = null;
        } else {
          _tmpClosing_time_s = _cursor.getString(_cursorIndexOfClosingTimeS);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpCountry_id;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountry_id = null;
        } else {
          _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        final String _tmpDaySelection;
        if (_cursor.isNull(_cursorIndexOfDaySelection)) {
          _tmpDaySelection = null;
        } else {
          _tmpDaySelection = _cursor.getString(_cursorIndexOfDaySelection);
        }
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        // id is read back as text, matching how it was bound on insert and how the lookups below
        // compare it.
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLandline_number;
        if (_cursor.isNull(_cursorIndexOfLandlineNumber)) {
          _tmpLandline_number = null;
        } else {
          _tmpLandline_number = _cursor.getString(_cursorIndexOfLandlineNumber);
        }
        final double _tmpLatitude;
        // Coordinates come back as primitive doubles with no null check, mirroring how they were
        // bound.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMember_designation;
        if (_cursor.isNull(_cursorIndexOfMemberDesignation)) {
          _tmpMember_designation = null;
        } else {
          _tmpMember_designation = _cursor.getString(_cursorIndexOfMemberDesignation);
        }
        final String _tmpMember_name;
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _tmpMember_name = null;
        } else {
          _tmpMember_name = _cursor.getString(_cursorIndexOfMemberName);
        }
        final String _tmpMember_number;
        if (_cursor.isNull(_cursorIndexOfMemberNumber)) {
          _tmpMember_number = null;
        } else {
          _tmpMember_number = _cursor.getString(_cursorIndexOfMemberNumber);
        }
        final String _tmpOpening_time;
        if (_cursor.isNull(_cursorIndexOfOpeningTime)) {
          _tmpOpening_time = null;
        } else {
          _tmpOpening_time = _cursor.getString(_cursorIndexOfOpeningTime);
        }
        final String _tmpOpening_time_e;
        if (_cursor.isNull(_cursorIndexOfOpeningTimeE)) {
          _tmpOpening_time_e = null;
        } else {
          _tmpOpening_time_e = _cursor.getString(_cursorIndexOfOpeningTimeE);
        }
        final String _tmpOpening_time_s;
        if (_cursor.isNull(_cursorIndexOfOpeningTimeS)) {
          _tmpOpening_time_s = null;
        } else {
          _tmpOpening_time_s = _cursor.getString(_cursorIndexOfOpeningTimeS);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpPincode;
        if (_cursor.isNull(_cursorIndexOfPincode)) {
          _tmpPincode = null;
        } else {
          _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpState_id;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpState_id = null;
        } else {
          _tmpState_id = _cursor.getString(_cursorIndexOfStateId);
        }
        final String _tmpDay_name;
        if (_cursor.isNull(_cursorIndexOfDayName)) {
          _tmpDay_name = null;
        } else {
          _tmpDay_name = _cursor.getString(_cursorIndexOfDayName);
        }
        final String _tmpDay_number;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDay_number = null;
        } else {
          _tmpDay_number = _cursor.getString(_cursorIndexOfDayNumber);
        }
        final String _tmpE_end;
        if (_cursor.isNull(_cursorIndexOfEEnd)) {
          _tmpE_end = null;
        } else {
          _tmpE_end = _cursor.getString(_cursorIndexOfEEnd);
        }
        final String _tmpE_start;
        if (_cursor.isNull(_cursorIndexOfEStart)) {
          _tmpE_start = null;
        } else {
          _tmpE_start = _cursor.getString(_cursorIndexOfEStart);
        }
        // The is_closed value is held in _tmp_is_closed and passed in the 44th constructor
        // position, the same position the insert bound it at.
        final String _tmp_is_closed;
        if (_cursor.isNull(_cursorIndexOfIsClosed)) {
          _tmp_is_closed = null;
        } else {
          _tmp_is_closed = _cursor.getString(_cursorIndexOfIsClosed);
        }
        final String _tmpM_end;
        if (_cursor.isNull(_cursorIndexOfMEnd)) {
          _tmpM_end = null;
        } else {
          _tmpM_end = _cursor.getString(_cursorIndexOfMEnd);
        }
        final String _tmpM_start;
        if (_cursor.isNull(_cursorIndexOfMStart)) {
          _tmpM_start = null;
        } else {
          _tmpM_start = _cursor.getString(_cursorIndexOfMStart);
        }
        final String _tmpVerified;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmpVerified = null;
        } else {
          _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
        }
        // The constructor receives all 47 values in the same order as the INSERT column list;
        // since most are Strings, a reordering would compile and put values into the wrong fields.
        _item = new churchFav(_tmpP_id,_tmpImage_filename,_tmpImage_file_url,_tmpVideo_filename,_tmpVideo_thumb_image,_tmpVideo_file_url,_tmpChruch_address,_tmpStreet_name,_tmpChruch_description,_tmpChruch_landmark,_tmpChruch_name,_tmpChruch_short_description,_tmpChruch_type,_tmpChurch_image,_tmpChurch_url,_tmpCity,_tmpCity_id,_tmpClosing_time,_tmpClosing_time_e,_tmpClosing_time_s,_tmpCountry,_tmpCountry_id,_tmpDaySelection,_tmpDistance,_tmpEmail,_tmpId,_tmpLandline_number,_tmpLatitude,_tmpLongitude,_tmpMember_designation,_tmpMember_name,_tmpMember_number,_tmpOpening_time,_tmpOpening_time_e,_tmpOpening_time_s,_tmpPhone_number,_tmpPincode,_tmpState,_tmpState_id,_tmpDay_name,_tmpDay_number,_tmpE_end,_tmpE_start,_tmp_is_closed,_tmpM_end,_tmpM_start,_tmpVerified);
        _result.add(_item);
      }
      // The finally block still runs before control reaches the caller, so the cursor and query
      // are released after the list is complete.
      return _result;
    } finally {
      // Closes the cursor and then returns the query object to the pool, on success or on any
      // exception from the column lookups or row reads.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the churchFav whose id equals the argument, or null when no row matches. If several
   * rows share the id, only the first row the cursor gives is built and the rest are ignored.
   */
  @Override
  public churchFav getSingleChruchFav(final String id) {
    final String _sql = "SELECT * FROM church_fav WHERE id = ? ";
    // Reserves one bind argument for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so getSingleChruchFav(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based lookups as getAllChruchFav; if any of the 47 columns is missing,
      // this throws even when no row matches.
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "P_id");
      final int _cursorIndexOfImageFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "image_filename");
      final int _cursorIndexOfImageFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_url");
      final int _cursorIndexOfVideoFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "video_filename");
      final int _cursorIndexOfVideoThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb_image");
      final int _cursorIndexOfVideoFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_url");
      final int _cursorIndexOfChruchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_address");
      final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name");
      final int _cursorIndexOfChruchDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_description");
      final int _cursorIndexOfChruchLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_landmark");
      final int _cursorIndexOfChruchName = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_name");
      final int _cursorIndexOfChruchShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_short_description");
      final int _cursorIndexOfChruchType = CursorUtil.getColumnIndexOrThrow(_cursor, "chruch_type");
      final int _cursorIndexOfChurchImage = CursorUtil.getColumnIndexOrThrow(_cursor, "church_image");
      final int _cursorIndexOfChurchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "church_url");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfClosingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_time");
      final int _cursorIndexOfClosingTimeE = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_time_e");
      final int _cursorIndexOfClosingTimeS = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_time_s");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfDaySelection = CursorUtil.getColumnIndexOrThrow(_cursor, "daySelection");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLandlineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "landline_number");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMemberDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "member_designation");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
      final int _cursorIndexOfMemberNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "member_number");
      final int _cursorIndexOfOpeningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_time");
      final int _cursorIndexOfOpeningTimeE = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_time_e");
      final int _cursorIndexOfOpeningTimeS = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_time_s");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "day_name");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "day_number");
      final int _cursorIndexOfEEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "e_end");
      final int _cursorIndexOfEStart = CursorUtil.getColumnIndexOrThrow(_cursor, "e_start");
      final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_closed");
      final int _cursorIndexOfMEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "m_end");
      final int _cursorIndexOfMStart = CursorUtil.getColumnIndexOrThrow(_cursor, "m_start");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final churchFav _result;
      // moveToFirst is false on an empty result, which sends control to the null branch without
      // reading any column.
      if(_cursor.moveToFirst()) {
        final int _tmpP_id;
        // P_id is read as a primitive int, as in getAllChruchFav.
        _tmpP_id = _cursor.getInt(_cursorIndexOfPId);
        final String _tmpImage_filename;
        if (_cursor.isNull(_cursorIndexOfImageFilename)) {
          _tmpImage_filename = null;
        } else {
          _tmpImage_filename = _cursor.getString(_cursorIndexOfImageFilename);
        }
        final String _tmpImage_file_url;
        if (_cursor.isNull(_cursorIndexOfImageFileUrl)) {
          _tmpImage_file_url = null;
        } else {
          _tmpImage_file_url = _cursor.getString(_cursorIndexOfImageFileUrl);
        }
        final String _tmpVideo_filename;
        if (_cursor.isNull(_cursorIndexOfVideoFilename)) {
          _tmpVideo_filename = null;
        } else {
          _tmpVideo_filename = _cursor.getString(_cursorIndexOfVideoFilename);
        }
        final String _tmpVideo_thumb_image;
        if (_cursor.isNull(_cursorIndexOfVideoThumbImage)) {
          _tmpVideo_thumb_image = null;
        } else {
          _tmpVideo_thumb_image = _cursor.getString(_cursorIndexOfVideoThumbImage);
        }
        final String _tmpVideo_file_url;
        if (_cursor.isNull(_cursorIndexOfVideoFileUrl)) {
          _tmpVideo_file_url = null;
        } else {
          _tmpVideo_file_url = _cursor.getString(_cursorIndexOfVideoFileUrl);
        }
        final String _tmpChruch_address;
        if (_cursor.isNull(_cursorIndexOfChruchAddress)) {
          _tmpChruch_address = null;
        } else {
          _tmpChruch_address = _cursor.getString(_cursorIndexOfChruchAddress);
        }
        final String _tmpStreet_name;
        if (_cursor.isNull(_cursorIndexOfStreetName)) {
          _tmpStreet_name = null;
        } else {
          _tmpStreet_name = _cursor.getString(_cursorIndexOfStreetName);
        }
        final String _tmpChruch_description;
        if (_cursor.isNull(_cursorIndexOfChruchDescription)) {
          _tmpChruch_description = null;
        } else {
          _tmpChruch_description = _cursor.getString(_cursorIndexOfChruchDescription);
        }
        final String _tmpChruch_landmark;
        if (_cursor.isNull(_cursorIndexOfChruchLandmark)) {
          _tmpChruch_landmark = null;
        } else {
          _tmpChruch_landmark = _cursor.getString(_cursorIndexOfChruchLandmark);
        }
        final String _tmpChruch_name;
        if (_cursor.isNull(_cursorIndexOfChruchName)) {
          _tmpChruch_name = null;
        } else {
          _tmpChruch_name = _cursor.getString(_cursorIndexOfChruchName);
        }
        final String _tmpChruch_short_description;
        if (_cursor.isNull(_cursorIndexOfChruchShortDescription)) {
          _tmpChruch_short_description = null;
        } else {
          _tmpChruch_short_description = _cursor.getString(_cursorIndexOfChruchShortDescription);
        }
        final String _tmpChruch_type;
        if (_cursor.isNull(_cursorIndexOfChruchType)) {
          _tmpChruch_type = null;
        } else {
          _tmpChruch_type = _cursor.getString(_cursorIndexOfChruchType);
        }
        final String _tmpChurch_image;
        if (_cursor.isNull(_cursorIndexOfChurchImage)) {
          _tmpChurch_image = null;
        } else {
          _tmpChurch_image = _cursor.getString(_cursorIndexOfChurchImage);
        }
        final String _tmpChurch_url;
        if (_cursor.isNull(_cursorIndexOfChurchUrl)) {
          _tmpChurch_url = null;
        } else {
          _tmpChurch_url = _cursor.getString(_cursorIndexOfChurchUrl);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCity_id;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCity_id = null;
        } else {
          _tmpCity_id = _cursor.getString(_cursorIndexOfCityId);
        }
        final String _tmpClosing_time;
        if (_cursor.isNull(_cursorIndexOfClosingTime)) {
          _tmpClosing_time = null;
        } else {
          _tmpClosing_time = _cursor.getString(_cursorIndexOfClosingTime);
        }
        final String _tmpClosing_time_e;
        if (_cursor.isNull(_cursorIndexOfClosingTimeE)) {
          _tmpClosing_time_e = null;
        } else {
          _tmpClosing_time_e = _cursor.getString(_cursorIndexOfClosingTimeE);
        }
        final String _tmpClosing_time_s;
        if (_cursor.isNull(_cursorIndexOfClosingTimeS)) {
          _tmpClosing_time_s = null;
        } else {
          _tmpClosing_time_s = _cursor.getString(_cursorIndexOfClosingTimeS);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpCountry_id;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountry_id = null;
        } else {
          _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        final String _tmpDaySelection;
        if (_cursor.isNull(_cursorIndexOfDaySelection)) {
          _tmpDaySelection = null;
        } else {
          _tmpDaySelection = _cursor.getString(_cursorIndexOfDaySelection);
        }
        final String _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLandline_number;
        if (_cursor.isNull(_cursorIndexOfLandlineNumber)) {
          _tmpLandline_number = null;
        } else {
          _tmpLandline_number = _cursor.getString(_cursorIndexOfLandlineNumber);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMember_designation;
        if (_cursor.isNull(_cursorIndexOfMemberDesignation)) {
          _tmpMember_designation = null;
        } else {
          _tmpMember_designation = _cursor.getString(_cursorIndexOfMemberDesignation);
        }
        final String _tmpMember_name;
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _tmpMember_name = null;
        } else {
          _tmpMember_name = _cursor.getString(_cursorIndexOfMemberName);
        }
        final String _tmpMember_number;
        if (_cursor.isNull(_cursorIndexOfMemberNumber)) {
          _tmpMember_number = null;
        } else {
          _tmpMember_number = _cursor.getString(_cursorIndexOfMemberNumber);
        }
        final String _tmpOpening_time;
        if (_cursor.isNull(_cursorIndexOfOpeningTime)) {
          _tmpOpening_time = null;
        } else {
          _tmpOpening_time = _cursor.getString(_cursorIndexOfOpeningTime);
        }
        final String _tmpOpening_time_e;
        if (_cursor.isNull(_cursorIndexOfOpeningTimeE)) {
          _tmpOpening_time_e = null;
        } else {
          _tmpOpening_time_e = _cursor.getString(_cursorIndexOfOpeningTimeE);
        }
        final String _tmpOpening_time_s;
        if (_cursor.isNull(_cursorIndexOfOpeningTimeS)) {
          _tmpOpening_time_s = null;
        } else {
          _tmpOpening_time_s = _cursor.getString(_cursorIndexOfOpeningTimeS);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpPincode;
        if (_cursor.isNull(_cursorIndexOfPincode)) {
          _tmpPincode = null;
        } else {
          _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpState_id;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpState_id = null;
        } else {
          _tmpState_id = _cursor.getString(_cursorIndexOfStateId);
        }
        final String _tmpDay_name;
        if (_cursor.isNull(_cursorIndexOfDayName)) {
          _tmpDay_name = null;
        } else {
          _tmpDay_name = _cursor.getString(_cursorIndexOfDayName);
        }
        final String _tmpDay_number;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDay_number = null;
        } else {
          _tmpDay_number = _cursor.getString(_cursorIndexOfDayNumber);
        }
        final String _tmpE_end;
        if (_cursor.isNull(_cursorIndexOfEEnd)) {
          _tmpE_end = null;
        } else {
          _tmpE_end = _cursor.getString(_cursorIndexOfEEnd);
        }
        final String _tmpE_start;
        if (_cursor.isNull(_cursorIndexOfEStart)) {
          _tmpE_start = null;
        } else {
          _tmpE_start = _cursor.getString(_cursorIndexOfEStart);
        }
        final String _tmp_is_closed;
        if (_cursor.isNull(_cursorIndexOfIsClosed)) {
          _tmp_is_closed = null;
        } else {
          _tmp_is_closed = _cursor.getString(_cursorIndexOfIsClosed);
        }
        final String _tmpM_end;
        if (_cursor.isNull(_cursorIndexOfMEnd)) {
          _tmpM_end = null;
        } else {
          _tmpM_end = _cursor.getString(_cursorIndexOfMEnd);
        }
        final String _tmpM_start;
        if (_cursor.isNull(_cursorIndexOfMStart)) {
          _tmpM_start = null;
        } else {
          _tmpM_start = _cursor.getString(_cursorIndexOfMStart);
        }
        final String _tmpVerified;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmpVerified = null;
        } else {
          _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
        }
        // Built with the same 47-argument order as getAllChruchFav, so both methods must change
        // together if the churchFav constructor changes.
        _result = new churchFav(_tmpP_id,_tmpImage_filename,_tmpImage_file_url,_tmpVideo_filename,_tmpVideo_thumb_image,_tmpVideo_file_url,_tmpChruch_address,_tmpStreet_name,_tmpChruch_description,_tmpChruch_landmark,_tmpChruch_name,_tmpChruch_short_description,_tmpChruch_type,_tmpChurch_image,_tmpChurch_url,_tmpCity,_tmpCity_id,_tmpClosing_time,_tmpClosing_time_e,_tmpClosing_time_s,_tmpCountry,_tmpCountry_id,_tmpDaySelection,_tmpDistance,_tmpEmail,_tmpId,_tmpLandline_number,_tmpLatitude,_tmpLongitude,_tmpMember_designation,_tmpMember_name,_tmpMember_number,_tmpOpening_time,_tmpOpening_time_e,_tmpOpening_time_s,_tmpPhone_number,_tmpPincode,_tmpState,_tmpState_id,_tmpDay_name,_tmpDay_number,_tmpE_end,_tmpE_start,_tmp_is_closed,_tmpM_end,_tmpM_start,_tmpVerified);
      } else {
        // No matching row: the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query whether the method returned a churchFav, returned null or threw.
      _statement.release();
    }
  }

  /**
   * Reports whether a row with the given id exists, using the value of that row's first column
   * rather than only the presence of the row. A missing row gives false, and so does a found row
   * whose first column reads as 0.
   */
  @Override
  public boolean getSingleChruchFavBoolean(final String id) {
    final String _sql = "SELECT * FROM church_fav WHERE id = ? ";
    // Same query text as getSingleChruchFav, but only one column of the first matching row is
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and matches no row, so the answer is false.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor without copying it into memory; the finally block closes it on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        // first column of the row is P_id; a non-zero value means a stored favourite
        final int _tmp;
        // This reads by position 0, not by name, so the result depends on which column the table
        // lists first, unlike the name-based reads above.
        _tmp = _cursor.getInt(0);
        // Example: a first-column value of 5 gives true and 0 gives false.
        _result = _tmp != 0;
      } else {
        // No matching row leaves moveToFirst false, so the answer is false.
        _result = false;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query whether the method found a row or not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every churchFav value handled here is a String, int or double
   * that SQLite binds and reads directly, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
