package app.store.view

import app.store.StoreEntire
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter

/**
 * Written for the build: the store list page's observers (StoreCategoryFragment): kind 0
 * puts the stores (nearest first) into the page's rows, any other kind the store shown above
 * them (StoreEntire.EMPTY shows none).
 */
class DiscountCallback(private val fragment: StoreCategoryFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val adapter = fragment.adapter ?: return
        if (kind == 0) {
            HomeSectionAdapter.`updateItemsAndRecent$default`(adapter, (value as List<*>?).orEmpty(), null, 2)
        } else {
            HomeSectionAdapter.`updateItemsAndRecent$default`(adapter, emptyList<Any>(), value as StoreEntire? ?: StoreEntire.EMPTY, 1)
        }
    }
}
