package app.order;

import kotlin.collections.CollectionsKt;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import java.util.List;

import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import helpers.NumberParser;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleOrderFactory {
    /**
     * The four joined fields are the menus concatenated with no separator, each mapped by a
     * different MappingFunction. The second argument is always 0.
     */
    public static SimpleOrder createSimpleOrder(int addressId, int type, String name, List menus) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(menus, "menus");
        return new SimpleOrder(addressId, 0,
                CollectionsKt.joinToString(menus, "", "", "", -1, "...", (kotlin.jvm.functions.Function1<MenuData, String>) it -> NumberParser.concat(it.getItemId(), ",")),
                CollectionsKt.joinToString(menus, "", "", "", -1, "...", (kotlin.jvm.functions.Function1<MenuData, String>) it -> (it.getJoinOptionIds().length() == 0 ? "0" : it.getJoinOptionIds()) + ","),
                CollectionsKt.joinToString(menus, "", "", "", -1, "...", (kotlin.jvm.functions.Function1<MenuData, String>) it -> NumberParser.concat(it.getIce(), ",")),
                type, name, "", "", "", "", "", CollectionsKt.joinToString(menus, "", "", "", -1, "...", (kotlin.jvm.functions.Function1<MenuData, String>) it -> (it.getJoinPackageMenuItemIds().length() == 0 ? "0" : it.getJoinPackageMenuItemIds()) + ","), false, false, "", "", "", "");
    }
}
