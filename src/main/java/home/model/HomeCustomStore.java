/*
 * Home custom card for a store: non-null HomeCustomData plus a store code, fcode. Unlike the other
 * card classes, its type comes from the data's sequence instead of a fixed kind. It turns << and
 * >> markers in the title and in ment5 into bold, colored HTML font tags, and parses a count from
 * ment6 the same way as the simple order card.
 */
package home.model;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;




import kotlin.jvm.internal.Intrinsics;

public final class HomeCustomStore implements HomeCustom {

    public final HomeCustomData data;

    public final int fcode;

    public HomeCustomStore(HomeCustomData data, int fcode) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.fcode = fcode;
    }

    @Override
    public HomeCustomType getType() {
        // Returns whatever kind the data carries, so this one class serves several card kinds, and
        // the result is null when sequence is null.
        return data.sequence;
    }

    @Override
    public HomeCustomData getData() {
        return data;
    }

    public String getHighlightedTitle() {
        // Example: the title "Try <<Latte>> today" becomes "Try <b><font
        // color="#f1658a">Latte</font></b> today"; the replacement is case-sensitive and each
        // marker is replaced on its own, paired or not.
        return StringsKt.replace(StringsKt.replace(data.title, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
    }

    public String getHighlightedMent5() {
        // Same marker replacement, applied to ment5.
        return StringsKt.replace(StringsKt.replace(data.ment5, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
    }

    @Override
    public int count() {
        // number in front of the first "/" of ment6, 0 when missing or not a number
        String first = CollectionsKt.firstOrNull(StringsKt.split(data.ment6, new String[]{"/"}, false, 0));
        // With ment6 "12/30" the count is 12; an empty ment6 gives the piece "", which does not
        // parse, so the count is 0.
        if (first != null) {
            Integer parsed = StringsKt.toIntOrNull(first);
            if (parsed != null) {
                return parsed;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeCustomStore)) return false;

        HomeCustomStore other = (HomeCustomStore)obj;
        if (!Intrinsics.areEqual(data, other.data)) return false;
        if (fcode != other.fcode) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        result = 31 * result + Integer.hashCode(fcode);

        return result;
    }

    @Override
    public String toString() {
        return "HomeCustomStore(data=" + data + ", fcode=" + fcode + ")";
    }

}
