package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel
import com.google.android.material.appbar.AppBarLayout

/**
 * The order settings' store page (layout fragment_order_setting_store; the class was not in the tree,
 * OrderSettingStoreFragment names it): the app bar with the search field and the two store tabs, the
 * stores' pages ([storeList]: the stores, the member's own) and the stores found ([sectionList]).
 * The search field opens the word search, a tab moves the pages to its page, as the tree's other
 * binding of this page (StoreSearchBinding3, clicks 1 to 4) does.
 */
class OrderSettingStoreBinding private constructor(val root: View) {

    val appBar: AppBarLayout = root.findViewById(R.id.app_bar_layout)
    val storeList: ViewPager2 = root.findViewById(R.id.pager_store)
    val sectionList: RecyclerView = root.findViewById(R.id.recycler_search)
    val searchText: View = root.findViewById(R.id.text_search)
    val storeTab: View = root.findViewById(R.id.text_tab_store)
    val myStoreTab: View = root.findViewById(R.id.text_tab_my_store)

    private var owner: LifecycleOwner? = null
    var storeViewModel: StoreViewModel? = null
    /** The tab row (the tree's OrderSettingTabsBinding): this page's tab checked, a tap on another asks the page to show it. */
    val tabs: app.databinding.OrderSettingTabsBinding = androidx.databinding.DataBindingUtil.bind<app.databinding.OrderSettingTabsBinding>(
        root.findViewById(R.id.include_order_setting_tab))!!.apply { setCardData(navigation.OrderSettingTab.Store) }

    var fragment: OrderSettingStoreFragment? = null
        set(value) { field = value; tabs.setSettingsData(value) }

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        this.owner = owner
    }

    init {
        sectionList.layoutManager = LinearLayoutManager(root.context)
        searchText.setOnClickListener { fragment?.openStoreSearch() }
        storeTab.setOnClickListener { storeList.setCurrentItem(0, true) }
        myStoreTab.setOnClickListener { storeList.setCurrentItem(1, true) }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): OrderSettingStoreBinding =
            OrderSettingStoreBinding(inflater.inflate(R.layout.fragment_order_setting_store, container, attachToRoot))
    }
}
