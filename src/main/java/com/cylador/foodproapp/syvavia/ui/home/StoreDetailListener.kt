package com.cylador.foodproapp.syvavia.ui.home

/**
 * What the home tab does with the store chosen on the store detail sheet (HomeFragment.showStoreDetail
 * hands it to the sheet): [kind] 0 orders from store [code], as the home tab's store cards do
 * (HomeFragment.openMenu: the store becomes the order setting and the menu opens).
 */
class StoreDetailListener(private val code: Int, private val kind: Int, private val fragment: HomeFragment) : (Any?) -> Any? {
    override fun invoke(store: Any?): Any? {
        when (kind) {
            0 -> fragment.openMenu(code)
            else -> error("StoreDetailListener kind $kind is not in the build")
        }
        return Unit
    }
}
