/*
 * Concrete AppDatabase that Room instantiates for schema version 12 with two tables, Product and
 * BasketItem. createOpenHelper wraps a RoomOpenHelper delegate in the SupportSQLiteOpenHelper
 * built from the configuration. The delegate creates and drops both tables, forwards lifecycle
 * events to registered callbacks and checks the on-disk schema against the expected column lists.
 * The invalidation tracker watches the same two tables, clearAllTables() empties both in one
 * transaction, and basketDao() lazily creates one BasketItemDao shared by all callers.
 */
package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so that a DAO published inside the synchronized block in basketDao() is seen fully
   * built by threads that read it outside the lock.
   */
  private volatile BasketDao _basketDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // 12 is the schema version. When the stored version differs and no migration applies,
    // AppDatabase's fallbackToDestructiveMigration makes Room drop and recreate the tables, losing
    // their rows.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The column lists here must match the maps built in onValidateSchema() below. Any difference makes
        // validation report a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `count` REAL NOT NULL, `name` TEXT, `brief_description` TEXT, `customer` TEXT, `FullPrice` TEXT, `Markets` TEXT, `ProductGroup` TEXT, `SideFeatures` TEXT, `CountUnit` TEXT, `Status` TEXT, `images` TEXT, `catalog` TEXT, `minimum_order_no` INTEGER NOT NULL, `maximum_order_no` INTEGER NOT NULL, `cover` TEXT, `is_offer` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `tax_included` INTEGER NOT NULL, `expire_date` TEXT, `sale_date` TEXT, `created_at` TEXT, `remain_days` INTEGER NOT NULL, `existing_number` TEXT, `priority` INTEGER NOT NULL, `key_words` TEXT, `pallet_code` TEXT, `product_model` TEXT, `count_in_box` INTEGER NOT NULL, `description` TEXT, `unique_code` TEXT, `decimal_shopping` INTEGER NOT NULL, `SelectedFeatures` TEXT, `is_bookmarked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // count is REAL NOT NULL, so fractional quantities fit, matching BasketDao's double count
        // parameters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketItem` (`id` INTEGER NOT NULL, `count` REAL NOT NULL, `product_side_features` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds the identity hash in one row at a fixed id. Room compares
        // that hash with the hashes passed to RoomOpenHelper when it opens the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row even when createAllTables runs again after a
        // destructive drop.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11a2e0a855feb312844eb9e80aaaa6b5')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays and is overwritten by
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `BasketItem`");
        // Callbacks hear of the destructive migration after both tables are gone and before they
        // are recreated.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database and invalidation tracker are set up before callbacks run, so a callback's
        // onOpen can already query and cause change notifications.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected schema for Product. Each Column gives the name, SQL type, NOT NULL flag,
        // primary-key position (1 for id, 0 for the rest), default value and a creation-source
        // flag.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(35);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProduct.put("count", new TableInfo.Column("count", "REAL", true, 0, null, 1));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProduct.put("brief_description", new TableInfo.Column("brief_description", "TEXT", false, 0, null, 1));
        _columnsProduct.put("customer", new TableInfo.Column("customer", "TEXT", false, 0, null, 1));
        _columnsProduct.put("FullPrice", new TableInfo.Column("FullPrice", "TEXT", false, 0, null, 1));
        _columnsProduct.put("Markets", new TableInfo.Column("Markets", "TEXT", false, 0, null, 1));
        _columnsProduct.put("ProductGroup", new TableInfo.Column("ProductGroup", "TEXT", false, 0, null, 1));
        _columnsProduct.put("SideFeatures", new TableInfo.Column("SideFeatures", "TEXT", false, 0, null, 1));
        _columnsProduct.put("CountUnit", new TableInfo.Column("CountUnit", "TEXT", false, 0, null, 1));
        _columnsProduct.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, 1));
        _columnsProduct.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsProduct.put("catalog", new TableInfo.Column("catalog", "TEXT", false, 0, null, 1));
        _columnsProduct.put("minimum_order_no", new TableInfo.Column("minimum_order_no", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("maximum_order_no", new TableInfo.Column("maximum_order_no", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsProduct.put("is_offer", new TableInfo.Column("is_offer", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("tax_included", new TableInfo.Column("tax_included", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("expire_date", new TableInfo.Column("expire_date", "TEXT", false, 0, null, 1));
        _columnsProduct.put("sale_date", new TableInfo.Column("sale_date", "TEXT", false, 0, null, 1));
        _columnsProduct.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsProduct.put("remain_days", new TableInfo.Column("remain_days", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("existing_number", new TableInfo.Column("existing_number", "TEXT", false, 0, null, 1));
        _columnsProduct.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("key_words", new TableInfo.Column("key_words", "TEXT", false, 0, null, 1));
        _columnsProduct.put("pallet_code", new TableInfo.Column("pallet_code", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_model", new TableInfo.Column("product_model", "TEXT", false, 0, null, 1));
        _columnsProduct.put("count_in_box", new TableInfo.Column("count_in_box", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsProduct.put("unique_code", new TableInfo.Column("unique_code", "TEXT", false, 0, null, 1));
        _columnsProduct.put("decimal_shopping", new TableInfo.Column("decimal_shopping", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("SelectedFeatures", new TableInfo.Column("SelectedFeatures", "TEXT", false, 0, null, 1));
        _columnsProduct.put("is_bookmarked", new TableInfo.Column("is_bookmarked", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so an index present on the table in SQLite
        // makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        // Checks stop at the first mismatching table, so a BasketItem problem is reported only
        // once Product passes.
        if (!_infoProduct.equals(_existingProduct)) {
          // Room treats a false result as a failed migration and throws with this text, which
          // shows the expected schema and then the one found.
          return new RoomOpenHelper.ValidationResult(false, "Product(co.brivedex.shoppingapp.Models.BaseModel.Products).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Sized for BasketItem's three columns; id again has primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsBasketItem = new HashMap<String, TableInfo.Column>(3);
        _columnsBasketItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBasketItem.put("count", new TableInfo.Column("count", "REAL", true, 0, null, 1));
        _columnsBasketItem.put("product_side_features", new TableInfo.Column("product_side_features", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasketItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasketItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasketItem = new TableInfo("BasketItem", _columnsBasketItem, _foreignKeysBasketItem, _indicesBasketItem);
        final TableInfo _existingBasketItem = TableInfo.read(_db, "BasketItem");
        if (!_infoBasketItem.equals(_existingBasketItem)) {
          return new RoomOpenHelper.ValidationResult(false, "BasketItem(co.brivedex.shoppingapp.Models.BaseModel.BasketItem).\n"
                  + " Expected:\n" + _infoBasketItem + "\n"
                  + " Found:\n" + _existingBasketItem);
        }
        // Both tables match, so opening goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "11a2e0a855feb312844eb9e80aaaa6b5", "14d7449fd32b65785da32a92547bc34f");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // The file name comes from config.name, which AppDatabase sets through Room.databaseBuilder.
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory in the configuration builds the concrete helper. The open callback above runs
    // when that helper opens the database.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so change tracking covers exactly the two entity tables
    // listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product","BasketItem");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed, which
    // AppDatabase.getInstance() turns on.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together. If either fails, the transaction rolls back and neither
      // table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `BasketItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages into the main file.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // open. Otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BasketDao basketDao() {
    // Fast path without locking once the DAO exists.
    if (_basketDao != null) {
      return _basketDao;
    } else {
      // The second check under the lock stops two threads from each creating a BasketItemDao, so
      // both end up with the same instance.
      synchronized(this) {
        if(_basketDao == null) {
          _basketDao = new BasketItemDao(this);
        }
        return _basketDao;
      }
    }
  }
}
