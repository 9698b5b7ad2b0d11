/*
 * Maps the ProductData table to ProductData objects for the productDao interface, using one Room
 * database handle, an insertion adapter and three reusable UPDATE statements set up in the
 * constructor. Write methods bind values by placeholder position, run the SQL inside a transaction
 * and return any borrowed statement in a finally block. Read methods bind their arguments into a
 * pooled query, walk the cursor and rebuild each row through ProductData's twelve-argument
 * constructor. Favourite flags are stored as 1 or 0, and SQL NULL in a text column comes back as
 * Java null. Every database method except getAllCategoryProduct runs its SQL on the calling
 * thread; that one returns a Flow that reruns its query whenever the table changes.
 */
package com.velrovan.rsvbible.Entity.roomEntity;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * All productDao methods are backed by SQL against the single ProductData table; the fields hold
 * the database plus write helpers that are built once and reused on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class productDao_Impl implements productDao {
  // Every query, transaction and statement below goes through this handle, and
  // getAllCategoryProduct's Flow uses it to watch the ProductData table for changes.
  private final RoomDatabase db;

  // Serves both insert and insertProduct; its bind method fills the twelve placeholders of the
  // INSERT in exactly the column order written in createQuery.
  private final EntityInsertionAdapter<ProductData> productDataInsertionAdapter;

  // Used by addFavourite; it sets product_fav and timeStramp only and leaves product_favTime as it
  // was.
  private final SharedSQLiteStatement addFavouriteStatement;

  // Used by updateProduct; it has ten placeholders, nine for the SET columns and the last for
  // product_id in the WHERE clause.
  private final SharedSQLiteStatement updateProductStatement;

  // Used by removeFromFavourite; the zeros are written into the SQL, so product_id is the only
  // bound value.
  private final SharedSQLiteStatement removeFromFavouriteStatement;

  // Stores the database and builds the four write helpers; the anonymous subclasses only supply
  // SQL and binding logic, which run later when a DAO method uses them.
  public productDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.productDataInsertionAdapter = new EntityInsertionAdapter<ProductData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on the primary key or a unique
        // constraint is deleted and the new row written in its place. nullif(?, 0) turns an id of
        // 0 into NULL; for an INTEGER PRIMARY KEY column SQLite then assigns a fresh rowid, so a
        // new object can carry id 0, while a non-zero id replaces the row holding that key.
        return "INSERT OR REPLACE INTO `ProductData` (`id`,`product_desc`,`product_id`,`product_image`,`product_link`,`product_name`,`product_shortdesc`,`product_type`,`product_week_no`,`timeStramp`,`product_fav`,`product_favTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductData entity) {
        // Placeholder numbers follow the column list of createQuery: 1 is id, 2 to 8 are the text
        // columns, 9 is the week number, 10 timeStramp, 11 the favourite flag and 12
        // product_favTime. Changing the order on one side without the other writes values into the
        // wrong columns.
        statement.bindLong(1, entity.getId());
        // Each text field is tested for null so bindString is only called with a real string; a
        // null field is stored as SQL NULL and read back as null by the select methods.
        if (entity.getProduct_desc() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProduct_desc());
        }
        if (entity.getProduct_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProduct_id());
        }
        if (entity.getProduct_image() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProduct_image());
        }
        if (entity.getProduct_link() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProduct_link());
        }
        if (entity.getProduct_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProduct_name());
        }
        if (entity.getProduct_shortdesc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProduct_shortdesc());
        }
        if (entity.getProduct_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProduct_type());
        }
        // The week number and timeStramp are primitives, so they are bound directly with no null
        // branch.
        statement.bindLong(9, entity.getProduct_week_no());
        statement.bindLong(10, entity.getTimeStramp());
        // SQLite has no boolean type: true is stored as 1 and false as 0, and every reader below
        // turns any non-zero value back into true.
        final int _tmp = entity.getProduct_fav() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // Only this insert and updateProduct ever write product_favTime; the two favourite
        // statements leave it alone.
        statement.bindLong(12, entity.getProduct_favTime());
      }
    };
    // acquire lends out the statement compiled from createQuery, and the matching release in each
    // caller's finally block hands it back for the next call.
    this.addFavouriteStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ProductData SET product_fav = ?, timeStramp = ? WHERE product_id = ?";
        return _query;
      }
    };
    this.updateProductStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET order differs from the parameter order of updateProduct's signature; the binding
        // code follows this SQL, so favTime goes to placeholder 1 and productId to 10. Neither
        // product_type nor id is changed by this update.
        final String _query = "UPDATE ProductData SET product_favTime = ?,product_week_no = ?,product_shortdesc = ?,product_name = ?,product_link = ?,product_image = ?,product_fav = ?, timeStramp = ?,product_desc = ? WHERE product_id = ?";
        return _query;
      }
    };
    this.removeFromFavouriteStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A removed favourite has both its flag and timeStramp reset to 0, so timeStramp no longer
        // holds the time that addFavourite stored.
        final String _query = "UPDATE ProductData SET product_fav = 0, timeStramp = 0 WHERE product_id=?";
        return _query;
      }
    };
  }

  // Writes every element inside one transaction: if any row throws, endTransaction runs without
  // setTransactionSuccessful and the whole batch is rolled back, so a partly inserted list is
  // never committed. An empty list commits an empty transaction.
  @Override
  public void insert(final List<ProductData> list) {
    // Fails fast when the calling thread is inside a suspending Room transaction, which this
    // blocking method must not be mixed with.
    this.db.assertNotSuspendingTransaction();
    // beginTransaction nests inside a transaction the caller may already hold; in that case the
    // outer transaction decides the final commit.
    this.db.beginTransaction();
    try {
      this.productDataInsertionAdapter.insert(list);
      // Marks the work for commit; only when this line is reached does endTransaction commit
      // instead of rolling back.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Single-row form of insert, with the same replace-on-conflict behaviour and its own
  // transaction.
  @Override
  public void insertProduct(final ProductData data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.productDataInsertionAdapter.insert(data);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Sets the favourite flag and timeStramp of every row whose product_id matches; if no row
  // matches, nothing is written and no error is raised. For example, addFavourite("p1", 1700,
  // true) runs the update with product_fav = 1 and timeStramp = 1700 for product_id 'p1'.
  @Override
  public void addFavourite(final String productId, final long time, final boolean favStatus) {
    this.db.assertNotSuspendingTransaction();
    // The borrowed statement is bound before the try, and the outer finally returns it even if the
    // update or the transaction fails.
    final SupportSQLiteStatement _stmt = this.addFavouriteStatement.acquire();
    int _argIndex = 1;
    final int _tmp = favStatus ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    // A null productId binds SQL NULL, and product_id = NULL is never true, so no row is changed.
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    try {
      // Even a single UPDATE is wrapped in a transaction, so it commits or rolls back as one unit
      // and joins any transaction the caller already holds.
      this.db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows, which is discarded, so callers
        // cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.addFavouriteStatement.release(_stmt);
    }
  }

  // Overwrites nine columns of each row whose product_id equals productId, writing nulls for any
  // null text argument; it never adds a row, so for a product not yet stored the call does
  // nothing.
  @Override
  public void updateProduct(final String productId, final long timeStramp, final String pImage,
      final String pLink, final String pName, final String pShortDetails, final int noWeek,
      final boolean isFavourtie, final long favTime, final String pDesc) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateProductStatement.acquire();
    int _argIndex = 1;
    // Binding follows the SET order of the SQL, not the argument order: favTime first, noWeek
    // second, then the short details, name, link and image, then the flag, timeStramp, pDesc and
    // finally productId.
    _stmt.bindLong(_argIndex, favTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, noWeek);
    _argIndex = 3;
    if (pShortDetails == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pShortDetails);
    }
    _argIndex = 4;
    if (pName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pName);
    }
    _argIndex = 5;
    if (pLink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pLink);
    }
    _argIndex = 6;
    if (pImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pImage);
    }
    _argIndex = 7;
    // isFavourtie is stored as 1 or 0, matching how insert writes product_fav.
    final int _tmp = isFavourtie ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, timeStramp);
    _argIndex = 9;
    if (pDesc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pDesc);
    }
    _argIndex = 10;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.updateProductStatement.release(_stmt);
    }
  }

  // Clears the favourite flag and sets timeStramp to 0 for matching rows; product_favTime keeps
  // its old value, but favouriteContent(true) no longer lists the row because its flag is now 0.
  @Override
  public void removeFromFavourite(final String productId) {
    this.db.assertNotSuspendingTransaction();
    // The shared update statement is borrowed here and returned in the finally block below.
    final SupportSQLiteStatement _stmt = this.removeFromFavouriteStatement.acquire();
    int _argIndex = 1;
    // A null productId binds NULL, and the WHERE clause then matches nothing, so no row is
    // changed.
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.removeFromFavouriteStatement.release(_stmt);
    }
  }

  // Returns every row as a new list of ProductData in whatever order SQLite scans the table, since
  // the query has no ORDER BY; an empty table gives an empty list, never null.
  @Override
  public List<ProductData> selectAll() {
    final String _sql = "SELECT * FROM ProductData";
    // Pooled query with zero arguments; it must be released, which the finally block does after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread with no cancellation signal, so Room's own query
    // checks, such as its main-thread check, apply to this call.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than assumed from SELECT *,
      // so the mapping does not depend on column order; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_desc");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfProductLink = CursorUtil.getColumnIndexOrThrow(_cursor, "product_link");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_shortdesc");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfProductWeekNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_week_no");
      final int _cursorIndexOfTimeStramp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStramp");
      final int _cursorIndexOfProductFav = CursorUtil.getColumnIndexOrThrow(_cursor, "product_fav");
      final int _cursorIndexOfProductFavTime = CursorUtil.getColumnIndexOrThrow(_cursor, "product_favTime");
      // getCount sizes the list up front; the cursor starts before the first row, so moveToNext
      // visits each row once and returns false after the last.
      final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProduct_desc;
        // Each text column goes through isNull first, so a SQL NULL becomes Java null instead of
        // being read as a string.
        if (_cursor.isNull(_cursorIndexOfProductDesc)) {
          _tmpProduct_desc = null;
        } else {
          _tmpProduct_desc = _cursor.getString(_cursorIndexOfProductDesc);
        }
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpProduct_image;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProduct_image = null;
        } else {
          _tmpProduct_image = _cursor.getString(_cursorIndexOfProductImage);
        }
        final String _tmpProduct_link;
        if (_cursor.isNull(_cursorIndexOfProductLink)) {
          _tmpProduct_link = null;
        } else {
          _tmpProduct_link = _cursor.getString(_cursorIndexOfProductLink);
        }
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpProduct_shortdesc;
        if (_cursor.isNull(_cursorIndexOfProductShortdesc)) {
          _tmpProduct_shortdesc = null;
        } else {
          _tmpProduct_shortdesc = _cursor.getString(_cursorIndexOfProductShortdesc);
        }
        final String _tmpProduct_type;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProduct_type = null;
        } else {
          _tmpProduct_type = _cursor.getString(_cursorIndexOfProductType);
        }
        final int _tmpProduct_week_no;
        _tmpProduct_week_no = _cursor.getInt(_cursorIndexOfProductWeekNo);
        final long _tmpTimeStramp;
        _tmpTimeStramp = _cursor.getLong(_cursorIndexOfTimeStramp);
        final boolean _tmpProduct_fav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductFav);
        // Any non-zero stored value counts as true, the inverse of the 1 or 0 written by insert
        // and the update statements.
        _tmpProduct_fav = _tmp != 0;
        final long _tmpProduct_favTime;
        _tmpProduct_favTime = _cursor.getLong(_cursorIndexOfProductFavTime);
        // Arguments are passed by position in the same order as the INSERT's columns; the
        // constructor's parameter order must stay in step with this call.
        _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a cold Flow rather than a list: collecting it runs the query, and Room reruns it and
  // emits a fresh list each time a write through this database, such as insert or addFavourite,
  // invalidates the ProductData table.
  @Override
  public Flow<List<ProductData>> getAllCategoryProduct(final String productType) {
    final String _sql = "SELECT * FROM ProductData WHERE product_type = ?";
    // The argument is bound once here, outside the Callable, so every rerun of the Flow filters on
    // the same productType; a null type binds NULL, so each emission is an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    // The table-name array lists what the Flow observes, and false means each run of the query
    // happens outside a transaction.
    return CoroutinesRoom.createFlow(this.db, false, new String[]{"ProductData"}, new Callable<List<ProductData>>() {
      @SuppressWarnings("unchecked")
      @Override
      public List<ProductData> call() throws Exception {
        // Room calls this each time the Flow needs a new value; the cursor is closed after every
        // run, while the bound statement is kept for the next run.
        final Cursor _cursor = DBUtil.query(productDao_Impl.this.db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_desc");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
          final int _cursorIndexOfProductLink = CursorUtil.getColumnIndexOrThrow(_cursor, "product_link");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfProductShortdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_shortdesc");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfProductWeekNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_week_no");
          final int _cursorIndexOfTimeStramp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStramp");
          final int _cursorIndexOfProductFav = CursorUtil.getColumnIndexOrThrow(_cursor, "product_fav");
          final int _cursorIndexOfProductFavTime = CursorUtil.getColumnIndexOrThrow(_cursor, "product_favTime");
          final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpProduct_desc;
            if (_cursor.isNull(_cursorIndexOfProductDesc)) {
              _tmpProduct_desc = null;
            } else {
              _tmpProduct_desc = _cursor.getString(_cursorIndexOfProductDesc);
            }
            final String _tmpProduct_id;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProduct_id = null;
            } else {
              _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpProduct_image;
            if (_cursor.isNull(_cursorIndexOfProductImage)) {
              _tmpProduct_image = null;
            } else {
              _tmpProduct_image = _cursor.getString(_cursorIndexOfProductImage);
            }
            final String _tmpProduct_link;
            if (_cursor.isNull(_cursorIndexOfProductLink)) {
              _tmpProduct_link = null;
            } else {
              _tmpProduct_link = _cursor.getString(_cursorIndexOfProductLink);
            }
            final String _tmpProduct_name;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProduct_name = null;
            } else {
              _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
            }
            final String _tmpProduct_shortdesc;
            if (_cursor.isNull(_cursorIndexOfProductShortdesc)) {
              _tmpProduct_shortdesc = null;
            } else {
              _tmpProduct_shortdesc = _cursor.getString(_cursorIndexOfProductShortdesc);
            }
            final String _tmpProduct_type;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProduct_type = null;
            } else {
              _tmpProduct_type = _cursor.getString(_cursorIndexOfProductType);
            }
            final int _tmpProduct_week_no;
            _tmpProduct_week_no = _cursor.getInt(_cursorIndexOfProductWeekNo);
            final long _tmpTimeStramp;
            _tmpTimeStramp = _cursor.getLong(_cursorIndexOfTimeStramp);
            final boolean _tmpProduct_fav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfProductFav);
            _tmpProduct_fav = _tmp != 0;
            final long _tmpProduct_favTime;
            _tmpProduct_favTime = _cursor.getLong(_cursorIndexOfProductFavTime);
            _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query must outlive single runs of the Callable because the Flow can rerun it
      // many times, so it returns to the pool only when the Callable is garbage-collected rather
      // than in the finally block.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the product_id of every row, including nulls and duplicates if the table holds them,
  // in no defined order.
  @Override
  public List<String> getAllProductId() {
    final String _sql = "SELECT product_id FROM ProductData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so index 0 is used directly instead of a lookup by
        // name.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose product_type equals type, mapped the same way as selectAll; a null type
  // binds NULL, which equals nothing, so the result is an empty list.
  @Override
  public List<ProductData> selectMom(final String type) {
    final String _sql = "SELECT * FROM ProductData where product_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_desc");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfProductLink = CursorUtil.getColumnIndexOrThrow(_cursor, "product_link");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_shortdesc");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfProductWeekNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_week_no");
      final int _cursorIndexOfTimeStramp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStramp");
      final int _cursorIndexOfProductFav = CursorUtil.getColumnIndexOrThrow(_cursor, "product_fav");
      final int _cursorIndexOfProductFavTime = CursorUtil.getColumnIndexOrThrow(_cursor, "product_favTime");
      final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProduct_desc;
        if (_cursor.isNull(_cursorIndexOfProductDesc)) {
          _tmpProduct_desc = null;
        } else {
          _tmpProduct_desc = _cursor.getString(_cursorIndexOfProductDesc);
        }
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpProduct_image;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProduct_image = null;
        } else {
          _tmpProduct_image = _cursor.getString(_cursorIndexOfProductImage);
        }
        final String _tmpProduct_link;
        if (_cursor.isNull(_cursorIndexOfProductLink)) {
          _tmpProduct_link = null;
        } else {
          _tmpProduct_link = _cursor.getString(_cursorIndexOfProductLink);
        }
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpProduct_shortdesc;
        if (_cursor.isNull(_cursorIndexOfProductShortdesc)) {
          _tmpProduct_shortdesc = null;
        } else {
          _tmpProduct_shortdesc = _cursor.getString(_cursorIndexOfProductShortdesc);
        }
        final String _tmpProduct_type;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProduct_type = null;
        } else {
          _tmpProduct_type = _cursor.getString(_cursorIndexOfProductType);
        }
        final int _tmpProduct_week_no;
        _tmpProduct_week_no = _cursor.getInt(_cursorIndexOfProductWeekNo);
        final long _tmpTimeStramp;
        _tmpTimeStramp = _cursor.getLong(_cursorIndexOfTimeStramp);
        final boolean _tmpProduct_fav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductFav);
        _tmpProduct_fav = _tmp != 0;
        final long _tmpProduct_favTime;
        _tmpProduct_favTime = _cursor.getLong(_cursorIndexOfProductFavTime);
        _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL and mapping as selectMom: both return every row whose product_type equals the given
  // string, so their results differ only through the argument passed.
  @Override
  public List<ProductData> selectBaby(final String type) {
    final String _sql = "SELECT * FROM ProductData where product_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_desc");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfProductLink = CursorUtil.getColumnIndexOrThrow(_cursor, "product_link");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_shortdesc");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfProductWeekNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_week_no");
      final int _cursorIndexOfTimeStramp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStramp");
      final int _cursorIndexOfProductFav = CursorUtil.getColumnIndexOrThrow(_cursor, "product_fav");
      final int _cursorIndexOfProductFavTime = CursorUtil.getColumnIndexOrThrow(_cursor, "product_favTime");
      final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProduct_desc;
        if (_cursor.isNull(_cursorIndexOfProductDesc)) {
          _tmpProduct_desc = null;
        } else {
          _tmpProduct_desc = _cursor.getString(_cursorIndexOfProductDesc);
        }
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpProduct_image;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProduct_image = null;
        } else {
          _tmpProduct_image = _cursor.getString(_cursorIndexOfProductImage);
        }
        final String _tmpProduct_link;
        if (_cursor.isNull(_cursorIndexOfProductLink)) {
          _tmpProduct_link = null;
        } else {
          _tmpProduct_link = _cursor.getString(_cursorIndexOfProductLink);
        }
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpProduct_shortdesc;
        if (_cursor.isNull(_cursorIndexOfProductShortdesc)) {
          _tmpProduct_shortdesc = null;
        } else {
          _tmpProduct_shortdesc = _cursor.getString(_cursorIndexOfProductShortdesc);
        }
        final String _tmpProduct_type;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProduct_type = null;
        } else {
          _tmpProduct_type = _cursor.getString(_cursorIndexOfProductType);
        }
        final int _tmpProduct_week_no;
        _tmpProduct_week_no = _cursor.getInt(_cursorIndexOfProductWeekNo);
        final long _tmpTimeStramp;
        _tmpTimeStramp = _cursor.getLong(_cursorIndexOfTimeStramp);
        final boolean _tmpProduct_fav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductFav);
        _tmpProduct_fav = _tmp != 0;
        final long _tmpProduct_favTime;
        _tmpProduct_favTime = _cursor.getLong(_cursorIndexOfProductFavTime);
        _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists rows whose flag matches fav, highest product_favTime first; rows with favTime 30, 10 and
  // 20 come back as 30, 20, 10. fav = false returns the non-favourite rows, and rows with equal
  // favTime come out in no defined order.
  @Override
  public List<ProductData> favouriteContent(final boolean fav) {
    final String _sql = "SELECT * FROM ProductData where product_fav=? order by product_favTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = fav ? 1 : 0;
    // The boolean is bound as 1 or 0 to match the stored flag, so a row holding any other value
    // matches neither true nor false.
    _statement.bindLong(_argIndex, _tmp);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_desc");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfProductLink = CursorUtil.getColumnIndexOrThrow(_cursor, "product_link");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_shortdesc");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfProductWeekNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_week_no");
      final int _cursorIndexOfTimeStramp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStramp");
      final int _cursorIndexOfProductFav = CursorUtil.getColumnIndexOrThrow(_cursor, "product_fav");
      final int _cursorIndexOfProductFavTime = CursorUtil.getColumnIndexOrThrow(_cursor, "product_favTime");
      final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProduct_desc;
        if (_cursor.isNull(_cursorIndexOfProductDesc)) {
          _tmpProduct_desc = null;
        } else {
          _tmpProduct_desc = _cursor.getString(_cursorIndexOfProductDesc);
        }
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpProduct_image;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProduct_image = null;
        } else {
          _tmpProduct_image = _cursor.getString(_cursorIndexOfProductImage);
        }
        final String _tmpProduct_link;
        if (_cursor.isNull(_cursorIndexOfProductLink)) {
          _tmpProduct_link = null;
        } else {
          _tmpProduct_link = _cursor.getString(_cursorIndexOfProductLink);
        }
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpProduct_shortdesc;
        if (_cursor.isNull(_cursorIndexOfProductShortdesc)) {
          _tmpProduct_shortdesc = null;
        } else {
          _tmpProduct_shortdesc = _cursor.getString(_cursorIndexOfProductShortdesc);
        }
        final String _tmpProduct_type;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProduct_type = null;
        } else {
          _tmpProduct_type = _cursor.getString(_cursorIndexOfProductType);
        }
        final int _tmpProduct_week_no;
        _tmpProduct_week_no = _cursor.getInt(_cursorIndexOfProductWeekNo);
        final long _tmpTimeStramp;
        _tmpTimeStramp = _cursor.getLong(_cursorIndexOfTimeStramp);
        final boolean _tmpProduct_fav;
        // Named _tmp_1 because _tmp already holds the bound argument in this method.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProductFav);
        _tmpProduct_fav = _tmp_1 != 0;
        final long _tmpProduct_favTime;
        _tmpProduct_favTime = _cursor.getLong(_cursorIndexOfProductFavTime);
        _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether the first row with this product_id is flagged; a missing row or a null
  // productid gives false instead of an exception, so false alone does not tell "not a favourite"
  // from "not stored".
  @Override
  public boolean favornot(final String productid) {
    final String _sql = "SELECT product_fav FROM ProductData where product_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productid);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first row is read; if several rows share the product_id, which one comes first is
      // not fixed because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final int _tmp;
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

  // Returns the first row with the given product_id as a ProductData, or null when no row matches,
  // so callers must check the result for null.
  @Override
  public ProductData faviouriteIdDetails(final String productId) {
    final String _sql = "SELECT * FROM ProductData where product_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_desc");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfProductLink = CursorUtil.getColumnIndexOrThrow(_cursor, "product_link");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_shortdesc");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfProductWeekNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_week_no");
      final int _cursorIndexOfTimeStramp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStramp");
      final int _cursorIndexOfProductFav = CursorUtil.getColumnIndexOrThrow(_cursor, "product_fav");
      final int _cursorIndexOfProductFavTime = CursorUtil.getColumnIndexOrThrow(_cursor, "product_favTime");
      final ProductData _result;
      // moveToFirst returns false on an empty cursor, which selects the null result below.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProduct_desc;
        if (_cursor.isNull(_cursorIndexOfProductDesc)) {
          _tmpProduct_desc = null;
        } else {
          _tmpProduct_desc = _cursor.getString(_cursorIndexOfProductDesc);
        }
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpProduct_image;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProduct_image = null;
        } else {
          _tmpProduct_image = _cursor.getString(_cursorIndexOfProductImage);
        }
        final String _tmpProduct_link;
        if (_cursor.isNull(_cursorIndexOfProductLink)) {
          _tmpProduct_link = null;
        } else {
          _tmpProduct_link = _cursor.getString(_cursorIndexOfProductLink);
        }
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpProduct_shortdesc;
        if (_cursor.isNull(_cursorIndexOfProductShortdesc)) {
          _tmpProduct_shortdesc = null;
        } else {
          _tmpProduct_shortdesc = _cursor.getString(_cursorIndexOfProductShortdesc);
        }
        final String _tmpProduct_type;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProduct_type = null;
        } else {
          _tmpProduct_type = _cursor.getString(_cursorIndexOfProductType);
        }
        final int _tmpProduct_week_no;
        _tmpProduct_week_no = _cursor.getInt(_cursorIndexOfProductWeekNo);
        final long _tmpTimeStramp;
        _tmpTimeStramp = _cursor.getLong(_cursorIndexOfTimeStramp);
        final boolean _tmpProduct_fav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductFav);
        _tmpProduct_fav = _tmp != 0;
        final long _tmpProduct_favTime;
        _tmpProduct_favTime = _cursor.getLong(_cursorIndexOfProductFavTime);
        _result = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows matching both product_id and product_type, so an empty list means that pair
  // is not stored. A null for either argument matches no row, because SQL = NULL is never true.
  @Override
  public List<ProductData> checkId(final String productId, final String type) {
    final String _sql = "Select * from ProductData where product_id=? AND product_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_desc");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "product_image");
      final int _cursorIndexOfProductLink = CursorUtil.getColumnIndexOrThrow(_cursor, "product_link");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortdesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_shortdesc");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfProductWeekNo = CursorUtil.getColumnIndexOrThrow(_cursor, "product_week_no");
      final int _cursorIndexOfTimeStramp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStramp");
      final int _cursorIndexOfProductFav = CursorUtil.getColumnIndexOrThrow(_cursor, "product_fav");
      final int _cursorIndexOfProductFavTime = CursorUtil.getColumnIndexOrThrow(_cursor, "product_favTime");
      final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProduct_desc;
        if (_cursor.isNull(_cursorIndexOfProductDesc)) {
          _tmpProduct_desc = null;
        } else {
          _tmpProduct_desc = _cursor.getString(_cursorIndexOfProductDesc);
        }
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpProduct_image;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProduct_image = null;
        } else {
          _tmpProduct_image = _cursor.getString(_cursorIndexOfProductImage);
        }
        final String _tmpProduct_link;
        if (_cursor.isNull(_cursorIndexOfProductLink)) {
          _tmpProduct_link = null;
        } else {
          _tmpProduct_link = _cursor.getString(_cursorIndexOfProductLink);
        }
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpProduct_shortdesc;
        if (_cursor.isNull(_cursorIndexOfProductShortdesc)) {
          _tmpProduct_shortdesc = null;
        } else {
          _tmpProduct_shortdesc = _cursor.getString(_cursorIndexOfProductShortdesc);
        }
        final String _tmpProduct_type;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProduct_type = null;
        } else {
          _tmpProduct_type = _cursor.getString(_cursorIndexOfProductType);
        }
        final int _tmpProduct_week_no;
        _tmpProduct_week_no = _cursor.getInt(_cursorIndexOfProductWeekNo);
        final long _tmpTimeStramp;
        _tmpTimeStramp = _cursor.getLong(_cursorIndexOfTimeStramp);
        final boolean _tmpProduct_fav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductFav);
        _tmpProduct_fav = _tmp != 0;
        final long _tmpProduct_favTime;
        _tmpProduct_favTime = _cursor.getLong(_cursorIndexOfProductFavTime);
        _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose product_id is in ID with one statement holding one placeholder per
  // element; for three ids the SQL ends in IN (?,?,?) and the ids bind to placeholders 1 to 3 in
  // list order.
  @Override
  public void delete(final List<String> ID) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Delete from ProductData WHERE product_id IN (");
    // ID must not be null, since size() is called on it, and its size must stay within SQLite's
    // limit on bound parameters or compiling the statement fails. An empty list yields IN (),
    // which SQLite accepts and which deletes nothing.
    final int _inputSize = ID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call because the placeholder count depends on the list size, so it
    // cannot be shared like the fixed statements.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    // _argIndex climbs from 1 in step with the placeholders; a null element binds NULL and removes
    // nothing.
    for (String _item : ID) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All values are bound before the transaction begins, so a failure while binding leaves no
    // transaction open; the number of deleted rows is not passed back to the caller.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns an immutable empty list: this DAO needs no type converters, since every column maps
  // directly to a String, an int, a long or a boolean stored as an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
