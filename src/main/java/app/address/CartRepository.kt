package app.address

import app.dao.OrderDao
import app.entity.CartEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.menu.MenuData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Cart rows kept in the local database, per login. Rows are keyed by login and menu id, so writing
 * a menu again replaces its row. A null login (signed out) has no cart: writes are skipped and
 * reads give an empty list.
 */
class CartRepository(
    /** The `cart` table. */
    @JvmField val dao: OrderDao,
) {
    /** Adds the menus to the login's cart, each stamped with the current time. */
    suspend fun addMenus(login: Login?, menus: List<MenuData>) {
        if (login == null || menus.isEmpty()) {
            return
        }
        dao.insertAll(menus.map { CartEntity(login, it) })
    }

    /** Same as [addMenus]; used when an earlier order is put back into the cart. */
    suspend fun addItems(login: Login?, menus: List<MenuData>) = addMenus(login, menus)

    /** Same as [addMenus]; used by the simple-order screens. */
    suspend fun addCartItems(login: Login?, menus: List<MenuData>) = addMenus(login, menus)

    /** Puts the menus of an order back into the cart of the login that is active now. */
    suspend fun syncCart(login: Login?, menus: List<MenuData>) = addMenus(login, menus)

    /** Saves the menus of a cart group whose options changed; each menu's row is replaced. */
    suspend fun saveGroup(login: Login?, menus: List<MenuData>) = addMenus(login, menus)

    /** Removes the menus from the login's cart. */
    suspend fun deleteMenus(login: Login?, menus: List<MenuData>) {
        if (login == null || menus.isEmpty()) {
            return
        }
        dao.deleteAll(menus.map { CartEntity(login, it) })
    }

    /** Takes the menus of a paid order out of the cart. */
    suspend fun updateCart(login: Login?, menus: List<MenuData>) = deleteMenus(login, menus)

    /** The menus in the login's cart, oldest first as the table returns them. */
    suspend fun getCartItems(login: Login?): List<MenuData> {
        if (login == null) {
            return emptyList()
        }
        return dao.getAll(login).map { it.menu }
    }

    /** How many menus the login's cart holds, following its rows (the screens' cart badges); 0 for a login not available. */
    fun countRows(login: Login?): Flow<Int> =
        if (login != null && login.available) dao.cart(login).map { it.size } else flowOf(0)

    /** The menus in the cart of [login] ([getCartItems]); resumed by ReposContinuation. */
    suspend fun loadCart(login: Login?): List<MenuData> = getCartItems(login)
}
