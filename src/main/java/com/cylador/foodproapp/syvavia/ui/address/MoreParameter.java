/*
 * Immutable value holding a search keyword, a page number, a flag for whether more results follow,
 * and the loaded items. AddressSearchHandler reads more and keyword to decide whether to launch
 * the next load. Equality compares all four fields in turn, and hashCode feeds in the same four.
 */
package com.cylador.foodproapp.syvavia.ui.address;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoreParameter {
    public final String keyword;
    public final int page;
    public final boolean more;
    public final List items;

    public MoreParameter(String keyword,
                         int page, boolean more,
                         List items) {
        // A null keyword or items fails at construction, so equals, hashCode and toString can use
        // both without null checks.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(items, "items");
        this.keyword = keyword;
        this.page = page;
        this.more = more;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreParameter)) {
            return false;
        }
        MoreParameter moreParameter = (MoreParameter) obj;
        if (!Intrinsics.areEqual(this.keyword, moreParameter.keyword)) {
            return false;
        }
        if (this.page != moreParameter.page) {
            return false;
        }
        if (this.more != moreParameter.more) {
            return false;
        }
        // Uses List equality, so both element order and each element's equals count.
        if (!Intrinsics.areEqual(this.items, moreParameter.items)) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int keywordHash = this.keyword.hashCode() * 31;
        // Folds page and then more into the keyword's hash with a multiplier of 31, then adds the
        // items' hash. Every field equals compares feeds in, so equal objects hash the same.
        int partial = helpers.NumberParser.combineBoolean(helpers.NumberParser.f(this.page, keywordHash, 31), 31, this.more);
        return this.items.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "MoreParameter(keyword=" + this.keyword + ", page=" + this.page + ", more=" + this.more + ", items=" + this.items + ')';
    }
}
