package com.cylador.foodproapp.syvavia.db;

import e4.r0_2;

import f4.i;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.schema.AppDatabaseOpenDelegate;

import app.bridge2.ApplicationContext;
import app.bridge2.CameraContextImpl;
import app.bridge2.CouponOptionsModel;
import app.bridge2.DatabaseHolder;
import app.bridge2.EntityInsertAdapter;
import app.bridge2.IncludedLayouts;
import app.bridge2.MultiHolder;
import app.bridge2.ProviderRegistry;
import app.bridge2.SaveOrderBlock;
import app.bridge2.TaggedHolder;
import app.bridge2.ViewModelCallback;

/**
 * Room-style database whose DAO accessors each build their object lazily, once per database
 * instance, and hand the same instance back on every later call.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so the unlocked null check in each accessor sees a fully published object written
     * by another thread under the lock.
     */
    public volatile MultiHolder cartDao;

    public volatile TaggedHolder userDao;

    public volatile CameraContextImpl noticeDao;

    public volatile ApplicationContext stampDao;

    public volatile ViewModelCallback couponDao;

    public volatile ProviderRegistry menuDao;

    public volatile DatabaseHolder orderDao;

    public volatile IncludedLayouts addressDao;

    public volatile CouponOptionsModel favoriteDao;

    @Override
    public final IncludedLayouts addressDao() {
        IncludedLayouts bindingComponent;
        if (this.addressDao != null) {
            return this.addressDao;
        }
        synchronized (this) {
            if (this.addressDao == null) {
                this.addressDao = new IncludedLayouts(this);
            }
            // Read back inside the lock so the caller gets whichever instance won, not necessarily
            // the one this thread built.
            bindingComponent = this.addressDao;
        }
        return bindingComponent;
    }

    @Override
    public final ApplicationContext stampDao() {
        ApplicationContext stampDao;
        if (this.stampDao != null) {
            return this.stampDao;
        }
        synchronized (this) {
            if (this.stampDao == null) {
                this.stampDao = new ApplicationContext(this);
            }
            stampDao = this.stampDao;
        }
        return stampDao;
    }

    @Override
    public final ViewModelCallback couponDao() {
        ViewModelCallback couponDao;
        if (this.couponDao != null) {
            return this.couponDao;
        }
        synchronized (this) {
            if (this.couponDao == null) {
                // Built field by field rather than through a constructor; both fields are set
                // before the object is published to the volatile field, so no caller sees it
                // half-filled.
                ViewModelCallback callback = new ViewModelCallback();
                callback.database = this;
                callback.insertAdapter = new EntityInsertAdapter(2);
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
    public final CouponOptionsModel favoriteDao() {
        CouponOptionsModel favoriteDao;
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new CouponOptionsModel(this);
            }
            favoriteDao = this.favoriteDao;
        }
        return favoriteDao;
    }

    @Override
    public final ProviderRegistry menuDao() {
        ProviderRegistry menuDao;
        if (this.menuDao != null) {
            return this.menuDao;
        }
        synchronized (this) {
            if (this.menuDao == null) {
                // Unlike the other DAOs this one is not given the database, only the number 0.
                this.menuDao = new ProviderRegistry(0);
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
    public final DatabaseHolder orderDao() {
        DatabaseHolder orderDao;
        if (this.orderDao != null) {
            return this.orderDao;
        }
        synchronized (this) {
            if (this.orderDao == null) {
                this.orderDao = new DatabaseHolder(this);
            }
            orderDao = this.orderDao;
        }
        return orderDao;
    }

    @Override
    public final TaggedHolder userDao() {
        TaggedHolder userDao;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new TaggedHolder(this);
            }
            userDao = this.userDao;
        }
        return userDao;
    }

    @Override
    public final i d() {
        // Table names tracked for invalidation; the two empty maps mean no shadow tables and no
        // view-to-table links. Renaming or adding a table must be mirrored here.
        return new i(this, new HashMap(0), new HashMap(0), "schedule", "firebase_messaging_date", "email", "version", "issue_cash_setting", "search_word", "cart", "credit_card", "simple_order_index", "home_view");
    }

    @Override
    public final r0_2 e() {
        return new AppDatabaseOpenDelegate(this);
    }

    /**
     * No auto-migrations are supplied, whatever specs are passed in.
     */
    @Override
    public final List h(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    /**
     * No auto-migration spec classes are required.
     */
    @Override
    public final Set k() {
        return new HashSet();
    }

    @Override
    public final Map l() {
        // Every DAO type mapped to an empty list means none of them needs a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(SaveOrderBlock.class, Collections.emptyList());
        hashMap.put(ApplicationContext.class, Collections.emptyList());
        hashMap.put(ViewModelCallback.class, Collections.emptyList());
        hashMap.put(ProviderRegistry.class, Collections.emptyList());
        hashMap.put(CameraContextImpl.class, Collections.emptyList());
        hashMap.put(MultiHolder.class, Collections.emptyList());
        hashMap.put(TaggedHolder.class, Collections.emptyList());
        hashMap.put(CouponOptionsModel.class, Collections.emptyList());
        hashMap.put(DatabaseHolder.class, Collections.emptyList());
        hashMap.put(IncludedLayouts.class, Collections.emptyList());
        return hashMap;
    }
}
