package com.cylador.foodproapp.syvavia.ui.menu.cart

import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.menu.MenuData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * For the member signed in, the flow of the menu rows in their Room cart (the `cart` table, which
 * emits again on each change). [kind] and the continuation slot are the suspend lambda's.
 */
class CartFlowTransform(val viewModel: CartViewModel, completion: Any?, val kind: Int) : suspend (Login) -> Flow<List<MenuData>> {
    override suspend fun invoke(login: Login): Flow<List<MenuData>> =
        viewModel.cartRepository.dao.cart(login).map { rows -> rows.map { it.menu } }
}
