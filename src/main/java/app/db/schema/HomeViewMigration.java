package app.db.schema;

public final class HomeViewMigration extends i4.a_2 {
    public HomeViewMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    // Adds the home_view table.
    @Override
    public final void a(p4.a_2 db) {
        // Uses IF NOT EXISTS, so running this on a database that already has home_view leaves that
        // table and its rows unchanged.
        db.r("CREATE TABLE IF NOT EXISTS 'home_view' ('name' TEXT PRIMARY KEY NOT NULL, 'index' INTEGER NOT NULL, 'hide' INTEGER NOT NULL DEFAULT 0)");
    }
}
