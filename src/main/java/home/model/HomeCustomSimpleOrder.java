/*
 * Home custom card of the simple order kind: non-null HomeCustomData plus an optional SimpleOrder,
 * reporting the fixed SimpleOrder type. Its count is parsed from the leading number of the data's
 * ment6 text.
 */
package home.model;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;




import kotlin.jvm.internal.Intrinsics;

public final class HomeCustomSimpleOrder implements HomeCustom {

    public final HomeCustomData data;

    public final SimpleOrder simpleOrder;

    public HomeCustomSimpleOrder(HomeCustomData data, SimpleOrder simpleOrder) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        // simpleOrder is not null-checked; equals and hashCode treat a null one as an ordinary
        // value.
        this.simpleOrder = simpleOrder;
    }

    @Override
    public HomeCustomType getType() {
        return HomeCustomType.SimpleOrder;
    }

    @Override
    public HomeCustomData getData() {
        return data;
    }

    @Override
    public int count() {
        // number in front of the first "/" of ment6, 0 when missing or not a number
        String first = CollectionsKt.firstOrNull(StringsKt.split(data.ment6, new String[]{"/"}, false, 0));
        // For ment6 "3/10" the first piece is "3" and the count is 3; for "abc/10" toIntOrNull
        // gives null and the count is 0; a text with no slash is parsed whole, so "7" gives 7.
        if (first != null) {
            Integer parsed = StringsKt.toIntOrNull(first);
            if (parsed != null) {
                return parsed;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeCustomSimpleOrder)) return false;

        HomeCustomSimpleOrder other = (HomeCustomSimpleOrder)o;
        if (!Intrinsics.areEqual(data, other.data)) return false;
        if (!Intrinsics.areEqual(simpleOrder, other.simpleOrder)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        result = 31 * result + (simpleOrder == null ? 0 : simpleOrder.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "HomeCustomSimpleOrder(data=" + data + ", simpleOrder=" + simpleOrder + ")";
    }
}
