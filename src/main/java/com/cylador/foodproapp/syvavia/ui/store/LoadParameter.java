/*
 * Immutable value that bundles a bookmark id list, a StoreLoad and a long update stamp, all
 * compared field by field. StoreStateObserver cancels its previous search job and launches a new
 * one for each LoadParameter it receives. Two loads with the same three values are equal, and a
 * change to update alone makes them differ.
 */
package com.cylador.foodproapp.syvavia.ui.store;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.store.StoreLoad;

import errors.ImageLoader;

public final class LoadParameter {
    public final List bookmarkIds;
    public final StoreLoad storeLoad;
    public final long update;

    /**
     * A null list or StoreLoad throws here, so hashCode and equals can dereference both fields
     * without checks; update accepts any long.
     */
    public LoadParameter(List list, StoreLoad storeLoad, long update) {
        Intrinsics.checkNotNullParameter(list, "bookmarkIds");
        Intrinsics.checkNotNullParameter(storeLoad, "storeLoad");
        this.bookmarkIds = list;
        this.storeLoad = storeLoad;
        this.update = update;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LoadParameter)) {
            return false;
        } else {
            LoadParameter loadParameter = (LoadParameter) obj;
            if (!Intrinsics.areEqual(this.bookmarkIds, loadParameter.bookmarkIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storeLoad, loadParameter.storeLoad)) {
                return false;
            } else {
                equals = this.update == loadParameter.update;
                return equals;
            }
        }
    }

    @Override
    public final int hashCode() {
        // With list hash 1, storeLoad hash 2 and update 3, the result is (1*31+2)*31+3 = 1026.
        return Long.hashCode(this.update) + ((this.storeLoad.hashCode() + (this.bookmarkIds.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LoadParameter(bookmarkIds=");
        sb2.append(this.bookmarkIds);
        sb2.append(", storeLoad=");
        sb2.append(this.storeLoad);
        sb2.append(", update=");
        return ImageLoader.appendAndBuild(sb2, this.update, ")");
    }
}
