/*
 * Immutable home greeting block: non-null HomeInteractiveData plus an optional VisibleItem, with a
 * shared default instance that EMPTY also names.
 */
package home.model;

import app.menu.VisibleItem;

import kotlin.jvm.internal.Intrinsics;

public final class HomeInteractive {

    /**
     * Default greeting with an empty action (so NoLink), link 0, three fixed greeting lines, empty
     * ment4 and actionId, log id 0 and no item; its getMentCount is 3, since ment4 is empty and
     * ment3 is not.
     */
    public static final HomeInteractive DEFAULT = new HomeInteractive(new HomeInteractiveData("", 0, "안녕하세요!", "반갑습니다,", "고객님!", "", "", 0), null);

    /** The header before a recommendation is loaded: the name HomeViewModel uses for [DEFAULT]. */
    public static final HomeInteractive EMPTY = DEFAULT;

    public final HomeInteractiveData data;

    public final VisibleItem item;

    public HomeInteractive(HomeInteractiveData data, VisibleItem item) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        // item may be null, as in DEFAULT; equals and hashCode handle that case.
        this.item = item;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeInteractive)) return false;
        HomeInteractive other = (HomeInteractive)obj;
        if (!Intrinsics.areEqual(data, other.data)) return false;
        if (!Intrinsics.areEqual(item, other.item)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        result = 31 * result + (item == null ? 0 : item.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HomeInteractive(data=" + data + ", item=" + item + ")";
    }
}
