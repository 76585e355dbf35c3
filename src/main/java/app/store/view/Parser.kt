package app.store.view

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter

/**
 * Written for the build: the member's stores page's observers (StoreListFragment): kind 0
 * puts the stores the member keeps as own stores into the page's rows, any other kind the stores
 * the member orders at most (under their title).
 */
class Parser(private val fragment: StoreListFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val adapter = fragment.adapter ?: return
        val stores = (value as List<*>?).orEmpty()
        if (kind == 0) {
            HomeSectionAdapter.`updateBookmarksAndFrequencies$default`(adapter, stores, null, 2)
        } else {
            HomeSectionAdapter.`updateBookmarksAndFrequencies$default`(adapter, null, stores, 1)
        }
    }
}
