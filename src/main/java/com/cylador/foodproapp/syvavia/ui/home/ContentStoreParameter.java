/*
 * Value object that pairs a StoreLoad with two id lists; equals, hashCode and toString all use the
 * same three fields, so instances with equal fields compare equal and hash alike.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import numbers.NumberParser;
import app.store.StoreLoad;
import strings.StringBuild;

public final class ContentStoreParameter {
    public final StoreLoad storeLoad;
    public final List bookmarkIds;
    public final List frequencyIds;

    /**
     * Each argument is rejected if null and stored by reference, so a later change to either list
     * also changes this object's equality and hash.
     */
    public ContentStoreParameter(StoreLoad storeLoad, List bookmarkIds, List frequencyIds) {
        Intrinsics.checkNotNullParameter(storeLoad, "storeLoad");
        Intrinsics.checkNotNullParameter(bookmarkIds, "bookmarkIds");
        Intrinsics.checkNotNullParameter(frequencyIds, "frequencyIds");
        this.storeLoad = storeLoad;
        this.bookmarkIds = bookmarkIds;
        this.frequencyIds = frequencyIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentStoreParameter)) {
            return false;
        }
        ContentStoreParameter contentStoreParameter = (ContentStoreParameter) obj;
        return Intrinsics.areEqual(this.storeLoad, contentStoreParameter.storeLoad) && Intrinsics.areEqual(this.bookmarkIds, contentStoreParameter.bookmarkIds) && Intrinsics.areEqual(this.frequencyIds, contentStoreParameter.frequencyIds);
    }

    @Override
    public final int hashCode() {
        // The hash begins with storeLoad times 31, combines bookmarkIds through combineHash, and
        // adds frequencyIds' hash last, which keeps it consistent with the three fields equals
        // compares.
        return this.frequencyIds.hashCode() + NumberParser.combineHash(this.storeLoad.hashCode() * 31, this.bookmarkIds, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentStoreParameter(storeLoad=");
        sb.append(this.storeLoad);
        sb.append(", bookmarkIds=");
        sb.append(this.bookmarkIds);
        sb.append(", frequencyIds=");
        // The last field and the closing parenthesis go through StringBuild.appendAndBuild, and
        // the String it returns is the result.
        return StringBuild.appendAndBuild(sb, this.frequencyIds, ")");
    }
}
