/*
 * Immutable pair of a search word and the list it is searched in. DeliveryStateCollector's default
 * mode uses it to restart the check job. Equality covers both fields.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery;

import java.util.List;

public final class SearchParameter {
    public final String word;
    public final List source;

    /**
     * A null word or source throws before any field is set.
     */
    public SearchParameter(String word, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(word, "word");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "source");
        this.word = word;
        this.source = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchParameter)) {
            return false;
        }
        SearchParameter searchParameter = (SearchParameter) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.word, searchParameter.word)) {
            return false;
        }
        // Source lists compare element by element in order, so the same word over a reordered list
        // is a different parameter.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.source, searchParameter.source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Word hash times 31 plus source hash, with int overflow wrapping. For example, hashes 2
        // and 5 give 67.
        return this.source.hashCode() + (this.word.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SearchParameter(word=");
        stringBuilder.append(this.word);
        stringBuilder.append(", source=");
        stringBuilder.append(this.source);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
