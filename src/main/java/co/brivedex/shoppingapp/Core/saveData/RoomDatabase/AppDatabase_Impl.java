package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import androidx.room.g_2;
import androidx.room.j_2;
import androidx.room.l_2;
import androidx.room.s.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Database implementation for the Product and BasketItem tables. The schema it creates and the
 * schema it validates must match, along with the identity hash passed to the open callback.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile BasketDao _basketDao;

  @Override
  protected d.p.a.c_2 f(androidx.room.a config) {
    // Passes 12 as the schema version to the open callback.
    final l_2 _openCallback = new l_2(config, new l_2.a(12) {
      @Override
      public void a(d.p.a.b _db) {
        // The column lists here must match the maps built in g() below. Any difference makes
        // validation report a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `count` REAL NOT NULL, `name` TEXT, `brief_description` TEXT, `customer` TEXT, `FullPrice` TEXT, `Markets` TEXT, `ProductGroup` TEXT, `SideFeatures` TEXT, `CountUnit` TEXT, `Status` TEXT, `images` TEXT, `catalog` TEXT, `minimum_order_no` INTEGER NOT NULL, `maximum_order_no` INTEGER NOT NULL, `cover` TEXT, `is_offer` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `tax_included` INTEGER NOT NULL, `expire_date` TEXT, `sale_date` TEXT, `created_at` TEXT, `remain_days` INTEGER NOT NULL, `existing_number` TEXT, `priority` INTEGER NOT NULL, `key_words` TEXT, `pallet_code` TEXT, `product_model` TEXT, `count_in_box` INTEGER NOT NULL, `description` TEXT, `unique_code` TEXT, `decimal_shopping` INTEGER NOT NULL, `SelectedFeatures` TEXT, `is_bookmarked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketItem` (`id` INTEGER NOT NULL, `count` REAL NOT NULL, `product_side_features` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash string passed to the open callback.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11a2e0a855feb312844eb9e80aaaa6b5')");
      }

      @Override
      public void b(d.p.a.b _db) {
        // Drops only the two tables this class creates, then notifies the registered callbacks.
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `BasketItem`");
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((j_2.b) AppDatabase_Impl.this.g.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void c(d.p.a.b _db) {
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((j_2.b) AppDatabase_Impl.this.g.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(d.p.a.b _db) {
        // Stores the opened connection before the callbacks run, so they see an initialized
        // database.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.m(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((j_2.b) AppDatabase_Impl.this.g.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(d.p.a.b _db) {
      }

      @Override
      public void f(d.p.a.b _db) {
        androidx.room.s.c_2.a(_db);
      }

      @Override
      protected l_2.b g(d.p.a.b _db) {
        // In each entry, the first true marks a NOT NULL column, and 1 in the fourth argument
        // marks the primary key position.
        final HashMap<String, e_2.a> _columnsProduct = new HashMap<String, e_2.a>(35);
        _columnsProduct.put("id", new e_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsProduct.put("count", new e_2.a("count", "REAL", true, 0, null, 1));
        _columnsProduct.put("name", new e_2.a("name", "TEXT", false, 0, null, 1));
        _columnsProduct.put("brief_description", new e_2.a("brief_description", "TEXT", false, 0, null, 1));
        _columnsProduct.put("customer", new e_2.a("customer", "TEXT", false, 0, null, 1));
        _columnsProduct.put("FullPrice", new e_2.a("FullPrice", "TEXT", false, 0, null, 1));
        _columnsProduct.put("Markets", new e_2.a("Markets", "TEXT", false, 0, null, 1));
        _columnsProduct.put("ProductGroup", new e_2.a("ProductGroup", "TEXT", false, 0, null, 1));
        _columnsProduct.put("SideFeatures", new e_2.a("SideFeatures", "TEXT", false, 0, null, 1));
        _columnsProduct.put("CountUnit", new e_2.a("CountUnit", "TEXT", false, 0, null, 1));
        _columnsProduct.put("Status", new e_2.a("Status", "TEXT", false, 0, null, 1));
        _columnsProduct.put("images", new e_2.a("images", "TEXT", false, 0, null, 1));
        _columnsProduct.put("catalog", new e_2.a("catalog", "TEXT", false, 0, null, 1));
        _columnsProduct.put("minimum_order_no", new e_2.a("minimum_order_no", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("maximum_order_no", new e_2.a("maximum_order_no", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("cover", new e_2.a("cover", "TEXT", false, 0, null, 1));
        _columnsProduct.put("is_offer", new e_2.a("is_offer", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("is_visible", new e_2.a("is_visible", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("is_active", new e_2.a("is_active", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("tax_included", new e_2.a("tax_included", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("expire_date", new e_2.a("expire_date", "TEXT", false, 0, null, 1));
        _columnsProduct.put("sale_date", new e_2.a("sale_date", "TEXT", false, 0, null, 1));
        _columnsProduct.put("created_at", new e_2.a("created_at", "TEXT", false, 0, null, 1));
        _columnsProduct.put("remain_days", new e_2.a("remain_days", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("existing_number", new e_2.a("existing_number", "TEXT", false, 0, null, 1));
        _columnsProduct.put("priority", new e_2.a("priority", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("key_words", new e_2.a("key_words", "TEXT", false, 0, null, 1));
        _columnsProduct.put("pallet_code", new e_2.a("pallet_code", "TEXT", false, 0, null, 1));
        _columnsProduct.put("product_model", new e_2.a("product_model", "TEXT", false, 0, null, 1));
        _columnsProduct.put("count_in_box", new e_2.a("count_in_box", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("description", new e_2.a("description", "TEXT", false, 0, null, 1));
        _columnsProduct.put("unique_code", new e_2.a("unique_code", "TEXT", false, 0, null, 1));
        _columnsProduct.put("decimal_shopping", new e_2.a("decimal_shopping", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("SelectedFeatures", new e_2.a("SelectedFeatures", "TEXT", false, 0, null, 1));
        _columnsProduct.put("is_bookmarked", new e_2.a("is_bookmarked", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b> _foreignKeysProduct = new HashSet<e_2.b>(0);
        final HashSet<e_2.d_2> _indicesProduct = new HashSet<e_2.d_2>(0);
        final e_2 _infoProduct = new e_2("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final e_2 _existingProduct = e_2.a(_db, "Product");
        // A mismatch returns a failure result describing the expected and found schemas, and
        // BasketItem is not checked.
        if (!_infoProduct.equals(_existingProduct)) {
          return new l_2.b(false, "Product(co.brivedex.shoppingapp.Models.BaseModel.Products).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, e_2.a> _columnsBasketItem = new HashMap<String, e_2.a>(3);
        _columnsBasketItem.put("id", new e_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsBasketItem.put("count", new e_2.a("count", "REAL", true, 0, null, 1));
        _columnsBasketItem.put("product_side_features", new e_2.a("product_side_features", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b> _foreignKeysBasketItem = new HashSet<e_2.b>(0);
        final HashSet<e_2.d_2> _indicesBasketItem = new HashSet<e_2.d_2>(0);
        final e_2 _infoBasketItem = new e_2("BasketItem", _columnsBasketItem, _foreignKeysBasketItem, _indicesBasketItem);
        final e_2 _existingBasketItem = e_2.a(_db, "BasketItem");
        if (!_infoBasketItem.equals(_existingBasketItem)) {
          return new l_2.b(false, "BasketItem(co.brivedex.shoppingapp.Models.BaseModel.BasketItem).\n"
                  + " Expected:\n" + _infoBasketItem + "\n"
                  + " Found:\n" + _existingBasketItem);
        }
        return new l_2.b(true, null);
      }
    }, "11a2e0a855feb312844eb9e80aaaa6b5", "14d7449fd32b65785da32a92547bc34f");
    final d.p.a.c_2.b.a _sqliteConfigBuilder = d.p.a.c_2.b.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final d.p.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final d.p.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected g_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table the invalidation tracker watches. A new table must be added here too.
    return new g_2(this, _shadowTablesMap, _viewTables, "Product","BasketItem");
  }

  @Override
  public BasketDao basketDao() {
    // Lazy DAO creation guarded by double-checked locking on this. The volatile field keeps
    // publication consistent across threads.
    if (_basketDao != null) {
      return _basketDao;
    } else {
      synchronized(this) {
        if(_basketDao == null) {
          _basketDao = new BasketItemDao_Impl(this);
        }
        return _basketDao;
      }
    }
  }
}
