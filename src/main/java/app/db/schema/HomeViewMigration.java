/*
 * Adds the home_view table when Room migrates between the versions passed to the constructor.
 */
package app.db.schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class HomeViewMigration extends Migration {
    public HomeViewMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    // Adds the home_view table.
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already has home_view, and hide falls
        // back to 0 when an insert leaves it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS 'home_view' ('name' TEXT PRIMARY KEY NOT NULL, 'index' INTEGER NOT NULL, 'hide' INTEGER NOT NULL DEFAULT 0)");
    }
}
