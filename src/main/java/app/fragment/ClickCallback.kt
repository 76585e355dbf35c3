package app.fragment

import android.location.Location
import android.view.View
import androidx.lifecycle.Observer
import app.store.Store
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter
import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment
import com.lantevik.utils.LLog
import search.SearchMode

/**
 * The order settings' store page's observers and its store sheet's callback (the class was not in the
 * tree; OrderSettingStoreFragment names it with its [kind]): 0 the member's location, from which the
 * page's stores are measured (as the store tab's); 1 a tab shown, the stores read afresh; 2 the stores
 * found by a search, the search list's rows; 3 the search mode, the pages or the search list shown;
 * 4 the store chosen on the store sheet, whose menus open for the order.
 */
class ClickCallback(private val fragment: OrderSettingStoreFragment, private val kind: Int) : Observer<Any?>, (Any?) -> Any? {

    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(value: Any?): Any? {
        try {
            when (kind) {
                0 -> (value as Location?)?.let { fragment.storeViewModel.updatePosition(Position(it.latitude, it.longitude)) }
                1 -> fragment.storeViewModel.refresh()
                2 -> fragment.storeAdapter.let { adapter ->
                    @Suppress("UNCHECKED_CAST")
                    HomeSectionAdapter.`updateItemsAndRecent$default`(adapter, value as List<Any>, null, 2)
                    adapter.notifyDataSetChanged()
                }
                3 -> {
                    val searching = value == SearchMode.Search
                    fragment.binding.sectionList.visibility = if (searching) View.VISIBLE else View.GONE
                    fragment.binding.storeList.visibility = if (searching) View.GONE else View.VISIBLE
                }
                else -> fragment.openMenu((value as Store).fcode)
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return Unit
    }
}
