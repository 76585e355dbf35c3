package transform

import app.model.Config2
import com.cylador.foodproapp.syvavia.data.menu.MenuData
import types.OrderType

/**
 * The combine step of the cart screen's flows (CartViewModel), by kind:
 * 6 pairs the order setting with the member's cart rows into the cart's LoadParameter (the cart builds
 *   its menus from both, CartLambda2 kind 0);
 * 7 pairs the order type with the menu ids of the selected cart groups (what an order takes);
 * 1 (ProfileViewModel) pairs the signed-in member with the reload time into a profile load parameter.
 * [arity] and the continuation slot are the suspend lambda's; [kind] chooses the step.
 */
class CombineTransform(val arity: Int, completion: Any?, val kind: Int) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // the rows are MenuData: LoadParameter's decompiled field type (List<Cart>) misnames them
        6 -> com.cylador.foodproapp.syvavia.ui.menu.cart.LoadParameter(first as Config2, (second as List<*>).filterIsInstance<MenuData>() as List<app.menu.Cart>)
        7 -> Pair(first as OrderType, (second as List<*>).filterIsInstance<Long>())
        1 -> com.cylador.foodproapp.syvavia.ui.more.profile.LoadParameter(first as com.cylador.foodproapp.syvavia.data.common.Login, (second as Number).toLong())
        else -> throw IllegalArgumentException("CombineTransform kind $kind is not a cart step")
    }
}
