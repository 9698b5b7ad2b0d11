/*
 * Stores, removes, lists and checks favourite text rows in the textFavourite table, all on the
 * calling thread. The RoomDatabase passed to the constructor is shared by an insertion adapter
 * that binds all nine columns and by a reusable delete statement keyed by text_id. Reads run a
 * fresh query, map each cursor row back into a textfavourite, and close the cursor and release the
 * query in finally blocks. Writes run in a transaction that is marked successful only after the
 * statement returns, so an insert or delete that throws is rolled back.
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

import com.velrovan.rsvbible.Entity.roomEntity.textfavourite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class textfavourite_dao_Impl implements textfavourite_dao {
  private final RoomDatabase __db;

  // Compiles the INSERT once and reuses it, binding a new entity for each call.
  private final EntityInsertionAdapter<textfavourite> __insertionAdapterOftextfavourite;

  // Pooled statement: each acquire must be matched by a release, or the next caller compiles a
  // fresh copy.
  private final SharedSQLiteStatement __preparedStmtOfDeletefavtext;

  public textfavourite_dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOftextfavourite = new EntityInsertionAdapter<textfavourite>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an unset id lets SQLite assign a key; id 0 is
        // stored with a new key, while id 5 is inserted as 5. OR ABORT makes a constraint clash,
        // such as an id already in use, throw instead of overwriting.
        return "INSERT OR ABORT INTO `textFavourite` (`id`,`categoryid`,`text_id`,`text`,`author`,`quotestype`,`booknum`,`chapternum`,`versenum`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, textfavourite value) {
        // Bind positions follow the column list above: 1 is id and 9 is versenum.
        stmt.bindLong(1, value.getId());
        // Android's bindString rejects null, so each nullable string field is bound as SQL NULL
        // instead.
        if (value.getCategoryid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryid());
        }
        if (value.getText_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText_id());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getQuotestype() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuotestype());
        }
        if (value.getBooknum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBooknum());
        }
        if (value.getChapternum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChapternum());
        }
        if (value.getVersenum() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersenum());
        }
      }
    };
    this.__preparedStmtOfDeletefavtext = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this text_id, so duplicate favourites of one text go together.
        final String _query = "DELETE FROM textfavourite WHERE text_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertimage(final textfavourite quotes) {
    // Refuses to run this blocking write while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a duplicate id throws here; endTransaction then rolls back and the
      // exception reaches the caller.
      __insertionAdapterOftextfavourite.insert(quotes);
      // Without this mark, endTransaction rolls the insert back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletefavtext(final String text_id) {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the statement returns to the pool even if binding or the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletefavtext.acquire();
    int _argIndex = 1;
    // A null text_id binds NULL, and `text_id = NULL` matches no row in SQL, so nothing is
    // deleted.
    if (text_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, text_id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletefavtext.release(_stmt);
    }
  }

  @Override
  public List<textfavourite> ALLAfterDeletetext() {
    // No ORDER BY, so rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM textfavourite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the layout of SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfQuotestype = CursorUtil.getColumnIndexOrThrow(_cursor, "quotestype");
      final int _cursorIndexOfBooknum = CursorUtil.getColumnIndexOrThrow(_cursor, "booknum");
      final int _cursorIndexOfChapternum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapternum");
      final int _cursorIndexOfVersenum = CursorUtil.getColumnIndexOrThrow(_cursor, "versenum");
      // Presized with the row count; an empty table gives an empty list, not null.
      final List<textfavourite> _result = new ArrayList<textfavourite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final textfavourite _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategoryid;
        if (_cursor.isNull(_cursorIndexOfCategoryid)) {
          _tmpCategoryid = null;
        } else {
          _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
        }
        final String _tmpText_id;
        if (_cursor.isNull(_cursorIndexOfTextId)) {
          _tmpText_id = null;
        } else {
          _tmpText_id = _cursor.getString(_cursorIndexOfTextId);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpQuotestype;
        if (_cursor.isNull(_cursorIndexOfQuotestype)) {
          _tmpQuotestype = null;
        } else {
          _tmpQuotestype = _cursor.getString(_cursorIndexOfQuotestype);
        }
        final String _tmpBooknum;
        if (_cursor.isNull(_cursorIndexOfBooknum)) {
          _tmpBooknum = null;
        } else {
          _tmpBooknum = _cursor.getString(_cursorIndexOfBooknum);
        }
        final String _tmpChapternum;
        if (_cursor.isNull(_cursorIndexOfChapternum)) {
          _tmpChapternum = null;
        } else {
          _tmpChapternum = _cursor.getString(_cursorIndexOfChapternum);
        }
        final String _tmpVersenum;
        if (_cursor.isNull(_cursorIndexOfVersenum)) {
          _tmpVersenum = null;
        } else {
          _tmpVersenum = _cursor.getString(_cursorIndexOfVersenum);
        }
        // Argument order must match the textfavourite constructor; a swap would silently put
        // fields in the wrong properties.
        _item = new textfavourite(_tmpId,_tmpCategoryid,_tmpText_id,_tmpText,_tmpAuthor,_tmpQuotestype,_tmpBooknum,_tmpChapternum,_tmpVersenum);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor and pooled query are never leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkfavertext(final String text_id) {
    final String _sql = "SELECT * FROM textfavourite WHERE text_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (text_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads column 0 of the first match, the table's first declared column under SELECT *, as
        // an int; a match gives true unless that value reads as 0, and no match or a null text_id
        // gives false.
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

  // Empty because every column here is an int or a string that SQLite binds directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
