package app.order;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import java.util.List;

import app.ui.giftcoupon.MappingFunction;
import app.util.CollectionUtils;
import app.util.NullChecks;

public final class SimpleOrderFactory {
    /**
     * The four joined fields are the menus concatenated with no separator, each mapped by a
     * different MappingFunction. The second argument is always 0.
     */
    public static SimpleOrder createSimpleOrder(int addressId, int type, String name, List menus) {
        NullChecks.checkParameter("name", name);
        NullChecks.checkParameter("menus", menus);
        return new SimpleOrder(addressId, 0,
                CollectionUtils.joinToString(menus, "", null, null, new MappingFunction(19), 30),
                CollectionUtils.joinToString(menus, "", null, null, new MappingFunction(20), 30),
                CollectionUtils.joinToString(menus, "", null, null, new MappingFunction(21), 30),
                type, name, "", "", "", "", "", CollectionUtils.joinToString(menus, "", null, null, new MappingFunction(22), 30), false, false, null, null, null, null, 516096, null);
    }
}
