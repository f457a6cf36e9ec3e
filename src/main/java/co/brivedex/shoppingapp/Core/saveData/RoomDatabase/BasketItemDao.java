/*
 * Stores shopping-basket entries in the `BasketItem` table as an id, a numeric count and a JSON
 * string of side features, and maps rows back to `CachedItem` objects. The constructor prepares
 * one insert-or-replace adapter, one delete-by-id adapter and three reusable SQL statements; the
 * write methods use these inside a database transaction. Each write method checks that it is not
 * running inside a suspending transaction, begins a transaction, marks it successful only if the
 * statement finishes, and ends it in `finally`. If a statement throws, the transaction is rolled
 * back and any acquired statement is still released. The read methods convert the JSON column back
 * through the same converter instance.
 */
package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;
import co.brivedex.shoppingapp.Models.BaseModel.SideFeatures;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class BasketItemDao implements BasketDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CachedItem> __insertionAdapterOfBasketEntity;
    private final EntityDeletionOrUpdateAdapter<CachedItem> __deletionAdapterOfBasketEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdateCount;
    /**
     * One converter serves both directions: `toJson` when binding inserts and `fromJson` when
     * reading rows. This keeps the stored column format consistent with what the reads expect.
     */
    private final SideFeatureConverter __converter=new SideFeatureConverter();

    public BasketItemDao(final RoomDatabase __db) {
            this.__db = __db;
            this.__insertionAdapterOfBasketEntity = new EntityInsertionAdapter<CachedItem>(__db) {
                public String createQuery() {
                    // With OR REPLACE, inserting an item whose id is already stored overwrites
                    // that whole row, including its count and side features, instead of failing on
                    // a conflict.
                    return "INSERT OR REPLACE INTO `BasketItem` (`id`,`count`,`product_side_features`) VALUES (?,?,?)";
                }

                public void bind(SupportSQLiteStatement statement, CachedItem value) {
                    statement.bindLong(1, (long) value.getId());

                    // The count is bound as a double, so fractional quantities such as 1.5 are
                    // stored as they are.
                    statement.bindDouble(2, value.getCount());
                    final String _tmp = __converter.toJson(value.getSideFeatures());
                    // A null JSON result is stored as SQL NULL. The read methods then get null
                    // from `getString` and pass that null to `fromJson`.
                    if (_tmp == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmp);
                    }
                }
            };
            this.__deletionAdapterOfBasketEntity = new EntityDeletionOrUpdateAdapter<CachedItem>(__db) {
                public String createQuery() {
                    // Deletion matches on the id alone, so the count and side features of the
                    // passed item play no part.
                    return "DELETE FROM `BasketItem` WHERE `id` = ?";
                }

                public void bind(SupportSQLiteStatement statement, CachedItem value) {
                    statement.bindLong(1, (long) value.getId());
                }
            };

            this.__preparedStmtOfUpdateCount = new SharedSQLiteStatement(__db) {
                public String createQuery() {
                    // Placeholder order is count first, then id, and `updateCount` binds them in
                    // that same order.
                    return "UPDATE BasketItem SET count=? WHERE id = ?";
                }
            };

            this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
                public String createQuery() {
                    return "DELETE FROM BasketItem WHERE id = ?";
                }
            };

            this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
                public String createQuery() {
                    // There is no WHERE clause, so every basket row is removed.
                    return "Delete  FROM BasketItem";
                }
            };
        }

        @Override
        public void deleteById(int id) {
            // This is Room's guard against running this blocking call inside a suspending
            // transaction.
            this.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
            _stmt.bindLong(1, (long) id);
            // The statement is acquired and bound before the transaction starts. The `finally`
            // block hands it back to the shared statement even when execution throws. An id with
            // no matching row changes nothing.
            this.__db.beginTransaction();

            try {
                _stmt.executeUpdateDelete();
                // If this is not reached, `endTransaction` rolls the delete back.
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
                this.__preparedStmtOfDeleteById.release(_stmt);
            }

        }

        @Override
        public void update(CachedItem product) {
            this.__db.assertNotSuspendingTransaction();
            this.__db.beginTransaction();
            try {
                __insertionAdapterOfBasketEntity.insert(product);
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        }

        @Override
        public void insert(CachedItem... items) {
            this.__db.assertNotSuspendingTransaction();
            this.__db.beginTransaction();
            try {
                // All varargs items go in under one transaction, so a failure on any one of them
                // rolls back the whole batch.
                __insertionAdapterOfBasketEntity.insert(items);
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        }

        @Override
        public void delete(CachedItem... products) {
            this.__db.assertNotSuspendingTransaction();
            this.__db.beginTransaction();
            try {
                // The delete statement runs once per item. Items whose id has no row are simply
                // skipped.
                this.__deletionAdapterOfBasketEntity.handleMultiple(products);
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        }

        @Override
        public void clear() {
            this.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();

                this.__preparedStmtOfDeleteAll.release(statement);
            }

        }

        @Override
        public void updateCount(int productId, double count) {
            this.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = this.__preparedStmtOfUpdateCount.acquire();
            statement.bindDouble(1,count);
            statement.bindLong(2,productId);
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
                this.__preparedStmtOfUpdateCount.release(statement);
            }

        }

        @Override
        public List<CachedItem> getAll() {
            // Rows with a count of zero or below are filtered out here, so they stay in the table
            // but never appear in this list.
            final String _sql = "SELECT id , count,product_side_features FROM BasketItem  WHERE count>0";

            final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
            this.__db.assertNotSuspendingTransaction();

            final Cursor _cursor = DBUtil.query(this.__db, statement, false, null);

            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");

                final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                final int _cursorIndexOfSideFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "product_side_features");
                // The list is presized to the cursor's row count, because every returned row
                // becomes one item.
                final List<CachedItem> _result = new ArrayList<CachedItem>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final int _tmpProductId;
                    _tmpProductId = _cursor.getInt(_cursorIndexOfId);
                    final double _tmpQuantity;
                    _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                    final String _tmpSideFeatures = _cursor.getString(_cursorIndexOfSideFeatures);
                    // `_tmpSideFeatures` is null when the column holds SQL NULL, and it is passed
                    // to `fromJson` as it is.
                    final List<SideFeatures> _tmpConvertedSideFeatures = __converter.fromJson(_tmpSideFeatures);


                    final CachedItem _item = new CachedItem(
                            _tmpProductId,_tmpQuantity, _tmpConvertedSideFeatures);

                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
                statement.release();
            }
        }

        @Override
        public CachedItem getById(int id) {
            final String _sql = "SELECT id,  count,product_side_features FROM BasketItem  WHERE id = ?";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            int _argIndex = 1;

            _statement.bindLong(_argIndex, (long) id);
            this.__db.assertNotSuspendingTransaction();
            final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                final int _cursorIndexOfSideFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "product_side_features");


                final CachedItem _result;
                // Only the first matching row is read. When no row has this id, the method returns
                // null and callers must check for that.
                if (_cursor.moveToFirst()) {
                    final int _tmpProductId;
                    _tmpProductId = _cursor.getInt(_cursorIndexOfId);
                    final double _tmpQuantity;
                    _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                    final String _tmpSideFeatures = _cursor.getString(_cursorIndexOfSideFeatures);
                    final List<SideFeatures> _tmpConvertedSideFeatures = __converter.fromJson(_tmpSideFeatures);

                    _result = new CachedItem(
                            _tmpProductId,_tmpQuantity, _tmpConvertedSideFeatures);
                } else {
                    _result = null;
                }

                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        @Override
        public double getCount(int productId) {

            final String _sql = "SELECT count FROM BasketItem WHERE id=?";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            int _argIndex = 1;

            _statement.bindLong(_argIndex, (long) productId);
            this.__db.assertNotSuspendingTransaction();
            final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                double count;
                // A missing row yields 0, the same value as a stored count of 0, so callers cannot
                // tell the two cases apart from this result.
                if (_cursor.moveToFirst()) {
                    // Column index 0 is used directly because the query selects only `count`.
                    count = _cursor.getDouble(0);
                } else {
                    count = 0;
                }
                return count;

            } finally {
                _cursor.close();
                _statement.release();
            }
        }

}
