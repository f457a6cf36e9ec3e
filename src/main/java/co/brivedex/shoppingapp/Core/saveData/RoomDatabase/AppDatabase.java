package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract BasketDao basketDao();


    /**
     * Double-checked lazy singleton on a static field. Because it is an instance method, a caller
     * needs an AppDatabase object to reach it.
     */
    public AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the database does not keep an Activity
                    // alive.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "Products");
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    instance = (AppDatabase) builder.build();
                }
            }
        }
        return instance;
    }

}
