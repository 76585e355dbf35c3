package app.database;

import android.content.Context;

import androidx.room.Room;

import com.cylador.foodproapp.syvavia.db.AppDatabase;

/**
 * Dagger module of the local database. The generated SwitchingProvider inlines its provides
 * (the database in case 11, the DAOs in cases 18-22); provideAppDatabase does the same build.
 */
public final class DatabaseModule {
    public final int kind;

    public DatabaseModule(int kind) {
        this.kind = kind;
    }

    /**
     * One database per process, in the file "banpresso-db". Only the 3 to 4 migration is
     * registered; any other upgrade or a downgrade recreates the tables.
     */
    public static AppDatabase provideAppDatabase(Context context) {
        AppDatabase instance = AppDatabase.instance;
        if (instance != null) {
            return instance;
        }
        synchronized (DatabaseModule.class) {
            if (AppDatabase.instance == null) {
                AppDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "banpresso-db")
                        .addMigrations(AppDatabase.MIGRATION_3_4)
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return AppDatabase.instance;
        }
    }
}
