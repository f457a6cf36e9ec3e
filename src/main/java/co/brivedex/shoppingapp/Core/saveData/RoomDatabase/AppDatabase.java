package co.brivedex.shoppingapp.Core.saveData.RoomDatabase;

import android.content.Context;

import androidx.room.i_2;
import androidx.room.j_2;

public abstract class AppDatabase extends j_2 {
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
                    j_2.a builder = i_2.a(context.getApplicationContext(), AppDatabase.class, "Products");
                    builder.c();
                    builder.a();
                    instance = (AppDatabase) builder.b();
                }
            }
        }
        return instance;
    }

}
