/*
 * Tells Room how to build, discard and check the SQLite schema for version 4 of the app database.
 * Room calls createAllTables on a new file and dropAllTables when it throws data away. It calls
 * onPreMigrate and onPostMigrate around migrations, and onValidateSchema afterwards to confirm
 * every table still matches what the entities expect. The identity hash given to the superclass
 * must equal the literal written into room_master_table, or Room treats the stored schema as a
 * different one. Nine of the ten tables include login_fcode and login_ano in their primary key, so
 * the same item can be stored once per login pair.
 */
package app.db.schema;

import com.cylador.foodproapp.syvavia.db.AppDatabase_Impl;

import androidx.room.RoomOpenDelegate;


import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.TableInfo;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;


/**
 * Room open delegate for one database instance; it holds no state beyond the owning database.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Owning database, kept so onOpen can pass it every newly opened connection.
     */
    public final AppDatabase_Impl database;

    /**
     * The database passed here is the one whose o method onOpen calls.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // Arguments are the schema version (4), the current identity hash and the legacy hash; the
        // first hash must match the one inserted in createAllTables, so a schema change has to
        // update both literals together.
        super(4, "4b18791b8895cf55dfba72f8f9a46f4b", "2b19077a18ebea5af041c1712d3f8816");
        this.database = database;
    }

    // Creates all tables and stores the schema identity hash.
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Primary key order here must agree with the primaryKeyPosition values in
        // onValidateSchema: schedule is keyed by login_fcode, login_ano, schedule_cno, which
        // appear there as positions 1, 2 and 3.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `schedule` (`event_id` INTEGER NOT NULL, `login_fcode` INTEGER NOT NULL, `login_ano` INTEGER NOT NULL, `schedule_cno` INTEGER NOT NULL, `schedule_allDay` INTEGER NOT NULL, `schedule_title` TEXT NOT NULL, `schedule_text` TEXT NOT NULL, `schedule_dateStart` TEXT NOT NULL, `schedule_dateEnd` TEXT NOT NULL, PRIMARY KEY(`login_fcode`, `login_ano`, `schedule_cno`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `firebase_messaging_date` (`value` TEXT NOT NULL, `login_fcode` INTEGER NOT NULL, `login_ano` INTEGER NOT NULL, PRIMARY KEY(`login_fcode`, `login_ano`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `email` (`email` TEXT NOT NULL, `login_fcode` INTEGER NOT NULL, `login_ano` INTEGER NOT NULL, PRIMARY KEY(`login_fcode`, `login_ano`))");
        // Keyed by the login pair plus type, so one login can hold one code per type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `version` (`type` INTEGER NOT NULL, `code` INTEGER NOT NULL, `login_fcode` INTEGER NOT NULL, `login_ano` INTEGER NOT NULL, PRIMARY KEY(`login_fcode`, `login_ano`, `type`))");
        // Keyed by the login pair alone, so each login holds a single row no matter what type it
        // stores.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `issue_cash_setting` (`type` INTEGER NOT NULL, `number` TEXT NOT NULL, `login_fcode` INTEGER NOT NULL, `login_ano` INTEGER NOT NULL, PRIMARY KEY(`login_fcode`, `login_ano`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `search_word` (`type` INTEGER NOT NULL, `word` TEXT NOT NULL, `time` INTEGER NOT NULL, `login_fcode` INTEGER NOT NULL, `login_ano` INTEGER NOT NULL, PRIMARY KEY(`login_fcode`, `login_ano`, `type`, `word`))");
        // Keyed by menu_id within a login, so a login can hold at most one cart row per menu_id;
        // the option and package columns are plain TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cart` (`time` INTEGER NOT NULL, `login_fcode` INTEGER NOT NULL, `login_ano` INTEGER NOT NULL, `menu_id` INTEGER NOT NULL, `menu_itemId` INTEGER NOT NULL, `menu_ice` INTEGER NOT NULL, `menu_eventFree` INTEGER NOT NULL, `menu_joinOptionIds` TEXT NOT NULL, `menu_joinPackageMenuIds` TEXT NOT NULL, `menu_joinPackageMenuItemIds` TEXT NOT NULL, `menu_jointPackageMenuIces` TEXT NOT NULL, PRIMARY KEY(`login_fcode`, `login_ano`, `menu_id`))");
        // card_id is TEXT and is the third key column, so each login can hold several cards, each
        // with a distinct card_id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `credit_card` (`time` INTEGER NOT NULL, `login_fcode` INTEGER NOT NULL, `login_ano` INTEGER NOT NULL, `card_id` TEXT NOT NULL, `card_billkey` INTEGER NOT NULL, `card_number` TEXT NOT NULL, `card_month` TEXT NOT NULL, `card_year` TEXT NOT NULL, `card_company` TEXT NOT NULL, `card_nickname` TEXT NOT NULL, `card_agree` INTEGER NOT NULL, PRIMARY KEY(`login_fcode`, `login_ano`, `card_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `simple_order_index` (`id` INTEGER NOT NULL, `value` INTEGER NOT NULL, `login_fcode` INTEGER NOT NULL, `login_ano` INTEGER NOT NULL, PRIMARY KEY(`login_fcode`, `login_ano`, `id`))");
        // The only table without the login columns, so its rows are unique by name across all
        // logins; index is back-quoted because it is an SQL keyword.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `home_view` (`name` TEXT NOT NULL, `index` INTEGER NOT NULL, `hide` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Room's bookkeeping table; row id 42 is the fixed row from which Room reads the stored
        // identity hash when the file is opened.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one hash row even when this runs against a file that already has
        // one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b18791b8895cf55dfba72f8f9a46f4b')");
    }

    // Drops all tables.
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // room_master_table is left in place; the next createAllTables overwrites its hash row
        // through INSERT OR REPLACE.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `schedule`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `firebase_messaging_date`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `email`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `version`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `issue_cash_setting`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `search_word`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cart`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `credit_card`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `simple_order_index`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_view`");
    }

    /**
     * Nothing extra is needed after createAllTables on a new file.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * Runs for every opened connection, after creation or migration has finished.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Hands the connection to the owning database's o method.
        this.database.o(connection);
    }

    /**
     * No post-migration work is done for this schema.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Runs before any migration SQL touches the tables.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Removes any Room full-text-search sync triggers so that migration statements do not fire
        // them.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Compares each expected table with the one found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each column is given as name, SQL type, NOT NULL flag, 1-based primary key position (0
        // means not in the key), default value and origin; for example, event_id has position 0
        // because it sits outside the key.
        HashMap hashMap = new HashMap(9);
        hashMap.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, 1));
        hashMap.put("login_fcode", new TableInfo.Column("login_fcode", "INTEGER", true, 1, null, 1));
        hashMap.put("login_ano", new TableInfo.Column("login_ano", "INTEGER", true, 2, null, 1));
        hashMap.put("schedule_cno", new TableInfo.Column("schedule_cno", "INTEGER", true, 3, null, 1));
        hashMap.put("schedule_allDay", new TableInfo.Column("schedule_allDay", "INTEGER", true, 0, null, 1));
        hashMap.put("schedule_title", new TableInfo.Column("schedule_title", "TEXT", true, 0, null, 1));
        hashMap.put("schedule_text", new TableInfo.Column("schedule_text", "TEXT", true, 0, null, 1));
        hashMap.put("schedule_dateStart", new TableInfo.Column("schedule_dateStart", "TEXT", true, 0, null, 1));
        hashMap.put("schedule_dateEnd", new TableInfo.Column("schedule_dateEnd", "TEXT", true, 0, null, 1));
        // Expected foreign keys and indices, both empty because the CREATE statement declares
        // neither.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("schedule", hashMap, hashSet, hashSet2);
        // Reads the live table's columns, keys and indices through the same connection that will
        // be handed to onOpen.
        TableInfo found = TableInfo.read(connection, "schedule");
        // Equality covers column names, types, nullability and key positions, so a reordered key
        // or a changed type fails here.
        if (!tableInfo.equals(found)) {
            // Stops at the first mismatching table; the message names the table and entity class
            // and prints both descriptions so the differing column can be spotted.
            return new RoomOpenDelegate.ValidationResult(false, "schedule(com.cylador.foodproapp.syvavia.db.entity.ScheduleEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        // Here value is the only non-key column; the login pair forms the whole key.
        HashMap hashMap2 = new HashMap(3);
        hashMap2.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        hashMap2.put("login_fcode", new TableInfo.Column("login_fcode", "INTEGER", true, 1, null, 1));
        hashMap2.put("login_ano", new TableInfo.Column("login_ano", "INTEGER", true, 2, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("firebase_messaging_date", hashMap2, hashSet3, hashSet4);
        TableInfo found2 = TableInfo.read(connection, "firebase_messaging_date");
        if (!tableInfo2.equals(found2)) {
            return new RoomOpenDelegate.ValidationResult(false, "firebase_messaging_date(com.cylador.foodproapp.syvavia.db.entity.FirebaseMessagingDateEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
        }
        HashMap hashMap3 = new HashMap(3);
        hashMap3.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        hashMap3.put("login_fcode", new TableInfo.Column("login_fcode", "INTEGER", true, 1, null, 1));
        hashMap3.put("login_ano", new TableInfo.Column("login_ano", "INTEGER", true, 2, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("email", hashMap3, hashSet5, hashSet6);
        TableInfo found3 = TableInfo.read(connection, "email");
        if (!tableInfo3.equals(found3)) {
            return new RoomOpenDelegate.ValidationResult(false, "email(com.cylador.foodproapp.syvavia.db.entity.EmailEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
        }
        HashMap hashMap4 = new HashMap(4);
        // type is third in the key, after login_fcode and login_ano, which matches PRIMARY
        // KEY(login_fcode, login_ano, type) in createAllTables.
        hashMap4.put("type", new TableInfo.Column("type", "INTEGER", true, 3, null, 1));
        hashMap4.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, 1));
        hashMap4.put("login_fcode", new TableInfo.Column("login_fcode", "INTEGER", true, 1, null, 1));
        hashMap4.put("login_ano", new TableInfo.Column("login_ano", "INTEGER", true, 2, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("version", hashMap4, hashSet7, hashSet8);
        TableInfo found4 = TableInfo.read(connection, "version");
        if (!tableInfo4.equals(found4)) {
            return new RoomOpenDelegate.ValidationResult(false, "version(com.cylador.foodproapp.syvavia.db.entity.VersionEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
        }
        HashMap hashMap5 = new HashMap(4);
        // Unlike in the version table, type has position 0 here, because issue_cash_setting is
        // keyed by the login pair alone.
        hashMap5.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap5.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
        hashMap5.put("login_fcode", new TableInfo.Column("login_fcode", "INTEGER", true, 1, null, 1));
        hashMap5.put("login_ano", new TableInfo.Column("login_ano", "INTEGER", true, 2, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("issue_cash_setting", hashMap5, hashSet9, hashSet10);
        TableInfo found5 = TableInfo.read(connection, "issue_cash_setting");
        if (!tableInfo5.equals(found5)) {
            return new RoomOpenDelegate.ValidationResult(false, "issue_cash_setting(com.cylador.foodproapp.syvavia.db.entity.IssueCashSettingEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
        }
        HashMap hashMap6 = new HashMap(5);
        // type and word take positions 3 and 4, so one login can store the same word under
        // different types but not twice under the same type.
        hashMap6.put("type", new TableInfo.Column("type", "INTEGER", true, 3, null, 1));
        hashMap6.put("word", new TableInfo.Column("word", "TEXT", true, 4, null, 1));
        hashMap6.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        hashMap6.put("login_fcode", new TableInfo.Column("login_fcode", "INTEGER", true, 1, null, 1));
        hashMap6.put("login_ano", new TableInfo.Column("login_ano", "INTEGER", true, 2, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("search_word", hashMap6, hashSet11, hashSet12);
        TableInfo found6 = TableInfo.read(connection, "search_word");
        if (!tableInfo6.equals(found6)) {
            return new RoomOpenDelegate.ValidationResult(false, "search_word(com.cylador.foodproapp.syvavia.db.entity.SearchWordEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
        }
        // Capacity 11 matches the eleven cart columns; only menu_id joins the login pair in the
        // key.
        HashMap hashMap7 = new HashMap(11);
        hashMap7.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        hashMap7.put("login_fcode", new TableInfo.Column("login_fcode", "INTEGER", true, 1, null, 1));
        hashMap7.put("login_ano", new TableInfo.Column("login_ano", "INTEGER", true, 2, null, 1));
        hashMap7.put("menu_id", new TableInfo.Column("menu_id", "INTEGER", true, 3, null, 1));
        hashMap7.put("menu_itemId", new TableInfo.Column("menu_itemId", "INTEGER", true, 0, null, 1));
        hashMap7.put("menu_ice", new TableInfo.Column("menu_ice", "INTEGER", true, 0, null, 1));
        hashMap7.put("menu_eventFree", new TableInfo.Column("menu_eventFree", "INTEGER", true, 0, null, 1));
        hashMap7.put("menu_joinOptionIds", new TableInfo.Column("menu_joinOptionIds", "TEXT", true, 0, null, 1));
        hashMap7.put("menu_joinPackageMenuIds", new TableInfo.Column("menu_joinPackageMenuIds", "TEXT", true, 0, null, 1));
        hashMap7.put("menu_joinPackageMenuItemIds", new TableInfo.Column("menu_joinPackageMenuItemIds", "TEXT", true, 0, null, 1));
        hashMap7.put("menu_jointPackageMenuIces", new TableInfo.Column("menu_jointPackageMenuIces", "TEXT", true, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("cart", hashMap7, hashSet13, hashSet14);
        TableInfo found7 = TableInfo.read(connection, "cart");
        if (!tableInfo7.equals(found7)) {
            return new RoomOpenDelegate.ValidationResult(false, "cart(com.cylador.foodproapp.syvavia.db.entity.CartEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
        }
        HashMap hashMap8 = new HashMap(11);
        hashMap8.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        hashMap8.put("login_fcode", new TableInfo.Column("login_fcode", "INTEGER", true, 1, null, 1));
        hashMap8.put("login_ano", new TableInfo.Column("login_ano", "INTEGER", true, 2, null, 1));
        // card_id is TEXT yet takes key position 3, the same as the INTEGER third key columns in
        // the other tables.
        hashMap8.put("card_id", new TableInfo.Column("card_id", "TEXT", true, 3, null, 1));
        hashMap8.put("card_billkey", new TableInfo.Column("card_billkey", "INTEGER", true, 0, null, 1));
        hashMap8.put("card_number", new TableInfo.Column("card_number", "TEXT", true, 0, null, 1));
        hashMap8.put("card_month", new TableInfo.Column("card_month", "TEXT", true, 0, null, 1));
        hashMap8.put("card_year", new TableInfo.Column("card_year", "TEXT", true, 0, null, 1));
        hashMap8.put("card_company", new TableInfo.Column("card_company", "TEXT", true, 0, null, 1));
        hashMap8.put("card_nickname", new TableInfo.Column("card_nickname", "TEXT", true, 0, null, 1));
        hashMap8.put("card_agree", new TableInfo.Column("card_agree", "INTEGER", true, 0, null, 1));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(0);
        TableInfo tableInfo8 = new TableInfo("credit_card", hashMap8, hashSet15, hashSet16);
        TableInfo found8 = TableInfo.read(connection, "credit_card");
        if (!tableInfo8.equals(found8)) {
            return new RoomOpenDelegate.ValidationResult(false, "credit_card(com.cylador.foodproapp.syvavia.db.entity.CreditCardEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + found8);
        }
        HashMap hashMap9 = new HashMap(4);
        // id is the third key column, so each login holds one value per id.
        hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 3, null, 1));
        hashMap9.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        hashMap9.put("login_fcode", new TableInfo.Column("login_fcode", "INTEGER", true, 1, null, 1));
        hashMap9.put("login_ano", new TableInfo.Column("login_ano", "INTEGER", true, 2, null, 1));
        HashSet hashSet17 = new HashSet(0);
        HashSet hashSet18 = new HashSet(0);
        TableInfo tableInfo9 = new TableInfo("simple_order_index", hashMap9, hashSet17, hashSet18);
        TableInfo found9 = TableInfo.read(connection, "simple_order_index");
        if (!tableInfo9.equals(found9)) {
            return new RoomOpenDelegate.ValidationResult(false, "simple_order_index(com.cylador.foodproapp.syvavia.db.entity.SimpleOrderIndexEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + found9);
        }
        HashMap hashMap10 = new HashMap(3);
        // name is the only key column, at position 1, matching PRIMARY KEY(name) for home_view.
        hashMap10.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        hashMap10.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        hashMap10.put("hide", new TableInfo.Column("hide", "INTEGER", true, 0, null, 1));
        HashSet hashSet19 = new HashSet(0);
        HashSet hashSet20 = new HashSet(0);
        TableInfo tableInfo10 = new TableInfo("home_view", hashMap10, hashSet19, hashSet20);
        TableInfo found10 = TableInfo.read(connection, "home_view");
        if (!tableInfo10.equals(found10)) {
            return new RoomOpenDelegate.ValidationResult(false, "home_view(com.cylador.foodproapp.syvavia.db.entity.HomeViewEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + found10);
        }
        // Reached only when all ten tables match their expected descriptions.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
