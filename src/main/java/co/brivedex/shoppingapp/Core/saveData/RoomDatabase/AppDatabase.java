package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract BasketDao basketDao();


    /**
     * Double-checked lazy singleton on a static field. Because it is a static method, a caller
     * does not need an AppDatabase object to reach it.
     */
    public static AppDatabase getInstance(Context context) {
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
