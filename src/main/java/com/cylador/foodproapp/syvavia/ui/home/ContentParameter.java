/*
 * Carries every input the home sections are built from as one immutable value: ten null-checked
 * constructor arguments, a badge, a StoreLoad and eight lists, each exposed as a public final
 * field. Six of these are also exposed under a second field name. equals, hashCode and toString
 * use only the ten primary fields. Because each alias holds the same reference as a primary field,
 * two instances that are equal are also equal through the aliases.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import java.util.List;

import app.creators.Badge;
import kotlin.jvm.internal.Intrinsics;
import app.store.StoreLoad;

public final class ContentParameter {

    public final Badge badge;

    /**
     * Eighth constructor argument.
     */
    public final List bookmarkIds;

    /**
     * First constructor argument; viewSettings refers to the same list.
     */
    public final List contentsIndex;

    public final List frequencyIds;

    public final List histories;

    public final List quests;

    public final List simpleIndexes;

    public final List simpleOrders;

    /**
     * Fourth constructor argument; likes refers to the same list.
     */
    public final List statues;

    public final StoreLoad storeLoad;

    // six of them under the names a3.k_2 case 27 (the home's sections) reads
    public final List coupons;
    public final List bookmarks;
    public final List likes;
    public final StoreLoad storeData;
    public final List frequentStoreIds;
    public final List viewSettings;

    /**
     * The parameter order differs from the field order: contentsIndex, badge, quests, statues,
     * simpleOrders, simpleIndexes, storeLoad, bookmarkIds, frequencyIds, histories. Swapping two
     * List arguments still compiles, so callers must keep this order.
     */
    public ContentParameter(List list, Badge badge, List list2, List list3, List list4, List list5, StoreLoad storeLoad, List list6, List list7, List list8) {
        // Every argument is null-checked before any field is assigned, so a null argument throws
        // with that parameter's name and no partial object exists.
        Intrinsics.checkNotNullParameter(list, "contentsIndex");
        Intrinsics.checkNotNullParameter(badge, "badge");
        Intrinsics.checkNotNullParameter(list2, "quests");
        Intrinsics.checkNotNullParameter(list3, "statues");
        Intrinsics.checkNotNullParameter(list4, "simpleOrders");
        Intrinsics.checkNotNullParameter(list5, "simpleIndexes");
        Intrinsics.checkNotNullParameter(storeLoad, "storeLoad");
        Intrinsics.checkNotNullParameter(list6, "bookmarkIds");
        Intrinsics.checkNotNullParameter(list7, "frequencyIds");
        Intrinsics.checkNotNullParameter(list8, "histories");
        this.contentsIndex = list;
        this.badge = badge;
        this.quests = list2;
        this.statues = list3;
        this.simpleOrders = list4;
        this.simpleIndexes = list5;
        this.storeLoad = storeLoad;
        this.bookmarkIds = list6;
        this.frequencyIds = list7;
        this.histories = list8;
        // Each alias is assigned the same reference as its primary field, not a copy: coupons is
        // simpleOrders, bookmarks is bookmarkIds, likes is statues, storeData is storeLoad,
        // frequentStoreIds is frequencyIds and viewSettings is contentsIndex.
        this.coupons = list4;
        this.bookmarks = list6;
        this.likes = list3;
        this.storeData = storeLoad;
        this.frequentStoreIds = list7;
        this.viewSettings = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentParameter)) {
            return false;
        }
        ContentParameter contentParameter = (ContentParameter) obj;
        // Fields are compared in constructor order, and the chain stops at the first unequal pair.
        return Intrinsics.areEqual(this.contentsIndex, contentParameter.contentsIndex) && Intrinsics.areEqual(this.badge, contentParameter.badge) && Intrinsics.areEqual(this.quests, contentParameter.quests) && Intrinsics.areEqual(this.statues, contentParameter.statues) && Intrinsics.areEqual(this.simpleOrders, contentParameter.simpleOrders) && Intrinsics.areEqual(this.simpleIndexes, contentParameter.simpleIndexes) && Intrinsics.areEqual(this.storeLoad, contentParameter.storeLoad) && Intrinsics.areEqual(this.bookmarkIds, contentParameter.bookmarkIds) && Intrinsics.areEqual(this.frequencyIds, contentParameter.frequencyIds) && Intrinsics.areEqual(this.histories, contentParameter.histories);
    }

    @Override
    public final int hashCode() {
        // Applies the usual 31-multiplier fold over the ten primary fields in constructor order.
        // Each running total is multiplied by 31 before the next field's hash is added, and the
        // last hash, histories, is added without a multiply. With every field hashing to 1, the
        // total is 1 + 31 + 31² + ... + 31⁹, computed in int arithmetic that wraps on overflow.
        int i = this.contentsIndex.hashCode() * 31;
        int h = (this.badge.hashCode() + i) * 31;
        h = (h + this.quests.hashCode()) * 31;
        h = (h + this.statues.hashCode()) * 31;
        h = (h + this.simpleOrders.hashCode()) * 31;
        h = (h + this.simpleIndexes.hashCode()) * 31;
        int h1 = (this.storeLoad.hashCode() + h) * 31;
        h1 = (h1 + this.bookmarkIds.hashCode()) * 31;
        h1 = (h1 + this.frequencyIds.hashCode()) * 31;
        return this.histories.hashCode() + h1;
    }

    @Override
    public final String toString() {
        // Prints only the ten primary fields; the aliases are left out because they repeat the
        // same values.
        return "ContentParameter(contentsIndex=" + this.contentsIndex + ", badge=" + this.badge + ", quests=" + this.quests + ", statues=" + this.statues + ", simpleOrders=" + this.simpleOrders + ", simpleIndexes=" + this.simpleIndexes + ", storeLoad=" + this.storeLoad + ", bookmarkIds=" + this.bookmarkIds + ", frequencyIds=" + this.frequencyIds + ", histories=" + this.histories + ")";
    }
}
