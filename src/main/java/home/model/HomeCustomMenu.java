/*
 * Home custom card of the menu kind: non-null HomeCustomData plus an optional VisibleItem menu,
 * reporting the fixed Menu type and a zero count. Equality and hash cover both fields.
 */
package home.model;

import app.menu.VisibleItem;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCustomMenu implements HomeCustom {

    public final HomeCustomData data;

    public final VisibleItem menu;

    public HomeCustomMenu(HomeCustomData data, VisibleItem menu) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        // menu is stored without a null check, so it may be null; equals compares it null-safely.
        this.menu = menu;
    }

    @Override
    public HomeCustomType getType() {
        return HomeCustomType.Menu;
    }

    @Override
    public HomeCustomData getData() {
        return data;
    }

    @Override
    public int count() {
        // Menu cards carry no count, so this is always zero.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeCustomMenu)) return false;

        HomeCustomMenu other = (HomeCustomMenu)obj;
        if (!Intrinsics.areEqual(data, other.data)) return false;
        if (!Intrinsics.areEqual(menu, other.menu)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        // A null menu hashes as zero, since the constructor accepts it.
        result = 31 * result + (menu == null ? 0 : menu.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "HomeCustomMenu(data=" + data + ", menu=" + menu + ")";
    }
}
