/*
 * Builds a SimpleOrder from an address id, a type, a name and a list of menus, deriving four of
 * its strings from the menus through MappingFunction variants 19 to 22.
 */
package app.order;

import kotlin.collections.CollectionsKt;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import java.util.List;

import app.ui.giftcoupon.MappingFunction;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleOrderFactory {
    public static SimpleOrder createSimpleOrder(int addressId, int type, String name, List menus) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(menus, "menus");
        // Each joinToString has an empty separator, prefix and postfix and limit -1, so the mapped
        // menus are concatenated end to end and "..." never appears; the other fields are fixed as
        // 0, false or empty.
        return new SimpleOrder(addressId, 0,
                CollectionsKt.joinToString(menus, "", "", "", -1, "...", new MappingFunction(19)),
                CollectionsKt.joinToString(menus, "", "", "", -1, "...", new MappingFunction(20)),
                CollectionsKt.joinToString(menus, "", "", "", -1, "...", new MappingFunction(21)),
                type, name, "", "", "", "", "", CollectionsKt.joinToString(menus, "", "", "", -1, "...", new MappingFunction(22)), false, false, "", "", "", "");
    }
}
