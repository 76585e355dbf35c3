/*
 * Room database implementation that hands out one instance of each of nine DAO objects and gives
 * Room its table list, open delegate and migration data. Every DAO accessor follows the same
 * double-checked pattern. It first reads a volatile field without a lock, then checks again while
 * holding the lock on this object, so concurrent first calls build only one instance.
 * createInvalidationTracker and clearAllTables name the same ten tables. The open delegate calls
 * o() to start tracking once it has a connection.
 */
package com.cylador.foodproapp.syvavia.db;

import androidx.room.RoomOpenDelegate;

import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.schema.AppDatabaseOpenDelegate;

import app.dao.AddressDao;
import app.bridge2.MultiHolder;
import app.dao.CouponDao;
import app.dao.FavoriteDao;
import app.dao.MenuDao;
import app.bridge2.CameraContextImpl;
import app.dao.OrderDao;
import app.dao.StampDao;
import app.dao.UserDao;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Null until cartDao() first runs. The field is volatile so that a thread returning from the
     * unlocked check sees a fully constructed object; the other eight DAO fields follow the same
     * rule.
     */
    public volatile MultiHolder cartDao;

    public volatile UserDao userDao;

    public volatile CameraContextImpl noticeDao;

    public volatile StampDao stampDao;

    public volatile CouponDao couponDao;

    public volatile MenuDao menuDao;

    public volatile OrderDao orderDao;

    public volatile AddressDao addressDao;

    public volatile FavoriteDao favoriteDao;

    @Override
    public final AddressDao addressDao() {
        AddressDao bindingComponent;
        // Fast path: once the field is set, it is returned without taking the lock.
        if (this.addressDao != null) {
            return this.addressDao;
        }
        // Both threads of a race can see null above. Only the first to enter the lock constructs
        // the DAO, and the second finds the field set and reuses it.
        synchronized (this) {
            if (this.addressDao == null) {
                // Nothing in this class resets the field afterwards, so every later call returns
                // this same object.
                this.addressDao = new AddressDao(this);
            }
            // The field is read back inside the lock, so the returned value is the one stored,
            // whichever thread created it.
            bindingComponent = this.addressDao;
        }
        return bindingComponent;
    }

    @Override
    public final StampDao stampDao() {
        StampDao stampDao;
        if (this.stampDao != null) {
            return this.stampDao;
        }
        synchronized (this) {
            if (this.stampDao == null) {
                this.stampDao = new StampDao(this);
            }
            stampDao = this.stampDao;
        }
        return stampDao;
    }

    @Override
    public final CouponDao couponDao() {
        CouponDao couponDao;
        if (this.couponDao != null) {
            return this.couponDao;
        }
        synchronized (this) {
            if (this.couponDao == null) {
                // The DAO is fully built in a local before being stored in the volatile field.
                CouponDao callback = new CouponDao(this);
                this.couponDao = callback;
            }
            couponDao = this.couponDao;
        }
        return couponDao;
    }

    @Override
    public final MultiHolder cartDao() {
        MultiHolder cartDao;
        if (this.cartDao != null) {
            return this.cartDao;
        }
        synchronized (this) {
            if (this.cartDao == null) {
                this.cartDao = new MultiHolder(this);
            }
            cartDao = this.cartDao;
        }
        return cartDao;
    }

    @Override
    public final FavoriteDao favoriteDao() {
        FavoriteDao favoriteDao;
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new FavoriteDao(this);
            }
            favoriteDao = this.favoriteDao;
        }
        return favoriteDao;
    }

    @Override
    public final MenuDao menuDao() {
        MenuDao menuDao;
        if (this.menuDao != null) {
            return this.menuDao;
        }
        synchronized (this) {
            if (this.menuDao == null) {
                this.menuDao = new MenuDao(this);
            }
            menuDao = this.menuDao;
        }
        return menuDao;
    }

    @Override
    public final CameraContextImpl noticeDao() {
        CameraContextImpl noticeDao;
        if (this.noticeDao != null) {
            return this.noticeDao;
        }
        synchronized (this) {
            if (this.noticeDao == null) {
                this.noticeDao = new CameraContextImpl(this);
            }
            noticeDao = this.noticeDao;
        }
        return noticeDao;
    }

    @Override
    public final OrderDao orderDao() {
        OrderDao orderDao;
        if (this.orderDao != null) {
            return this.orderDao;
        }
        synchronized (this) {
            if (this.orderDao == null) {
                this.orderDao = new OrderDao(this);
            }
            orderDao = this.orderDao;
        }
        return orderDao;
    }

    @Override
    public final UserDao userDao() {
        UserDao userDao;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao(this);
            }
            userDao = this.userDao;
        }
        return userDao;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // These ten tables are watched for changes, and the two empty maps register no shadow
        // tables and no views. A table written through this database but missing from the list
        // raises no invalidation.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "schedule", "firebase_messaging_date", "email", "version", "issue_cash_setting", "search_word", "cart", "credit_card", "simple_order_index", "home_view");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Each call creates a new delegate bound to this database instance.
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // There are no automatic migrations: the map argument is ignored and a fresh empty list is
        // returned on every call.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each of the nine DAO classes maps to an empty list, so none of them declares a required
        // type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(StampDao.class, Collections.emptyList());
        hashMap.put(CouponDao.class, Collections.emptyList());
        hashMap.put(MenuDao.class, Collections.emptyList());
        hashMap.put(CameraContextImpl.class, Collections.emptyList());
        hashMap.put(MultiHolder.class, Collections.emptyList());
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(FavoriteDao.class, Collections.emptyList());
        hashMap.put(OrderDao.class, Collections.emptyList());
        hashMap.put(AddressDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Called by the open delegate once the database is open: starts invalidation tracking on that
     * connection.
     */
    public final void o(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final void clearAllTables() {
        // Uses the same ten tables as createInvalidationTracker. A table added to one list but not
        // the other would be tracked but not cleared, or cleared without its observers being
        // notified.
        super.performClear(false, "schedule", "firebase_messaging_date", "email", "version", "issue_cash_setting", "search_word", "cart", "credit_card", "simple_order_index", "home_view");
    }
}
