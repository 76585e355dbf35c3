/*
 * Immutable value that pairs a search word with a source list and is compared by both fields.
 * StoreStateObserver's default case cancels its positionJob and launches new work for each one it
 * receives.
 */
package com.cylador.foodproapp.syvavia.ui.store;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchParameter {
    public final String word;
    public final List source;

    /**
     * Both arguments are null-checked, so an empty word is allowed but a null one is not.
     */
    public SearchParameter(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "word");
        Intrinsics.checkNotNullParameter(list, "source");
        this.word = str;
        this.source = list;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SearchParameter)) {
            return false;
        } else {
            SearchParameter searchParameter = (SearchParameter) obj;
            if (!Intrinsics.areEqual(this.word, searchParameter.word)) {
                return false;
            }
            equals = Intrinsics.areEqual(this.source, searchParameter.source);
            return equals;
        }
    }

    @Override
    public final int hashCode() {
        // Word "a" (hash 97) with an empty list (hash 1) gives 97*31+1 = 3008.
        return this.source.hashCode() + (this.word.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SearchParameter(word=");
        sb2.append(this.word);
        sb2.append(", source=");
        sb2.append(this.source);
        sb2.append(")");
        return sb2.toString();
    }
}
