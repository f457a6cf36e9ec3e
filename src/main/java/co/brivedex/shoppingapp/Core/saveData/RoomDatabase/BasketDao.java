/*
 * Operations on cached basket rows keyed by an int id, for which AppDatabase_Impl hands out
 * BasketItemDao as the implementation. Counts are doubles, matching the REAL count column.
 */
package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import co.brivedex.shoppingapp.Models.BaseModel.CachedItem;

import java.util.List;

public interface BasketDao {

    List<CachedItem> getAll();

    CachedItem getById(int id);

    void update(CachedItem item);

    void updateCount(int id,double count);

    void insert(CachedItem... items);

    void deleteById(int id);

    void clear();

    void delete(CachedItem... items);

    /**
     * Both empty the table, like clear().
     */
    default void deleteAll() {
        clear();
    }

    default void clearAll() {
        clear();
    }

    double getCount(int id);
}
