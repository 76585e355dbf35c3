package com.cylador.foodproapp.syvavia.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment
import com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel

/**
 * The order settings' history page (layout fragment_order_setting_history; the class was not in the
 * tree, OrderSettingHistoryFragment names it): the member's past orders ([rv], whose rows the page's
 * adapter fills), with the page's owner, view model and callback as the page sets them.
 */
class FragmentOrderSettingHistoryBinding private constructor(val root: View) {

    val rv: RecyclerView = root.findViewById(R.id.recycler_order_setting_history)

    var lifecycleOwner: LifecycleOwner? = null
    var vm: SettingsHistoryViewModel? = null
    /** The tab row (the tree's OrderSettingTabsBinding): this page's tab checked, a tap on another asks the page to show it. */
    val tabs: app.databinding.OrderSettingTabsBinding = androidx.databinding.DataBindingUtil.bind<app.databinding.OrderSettingTabsBinding>(
        root.findViewById(R.id.include_order_setting_tab))!!.apply { setCardData(navigation.OrderSettingTab.Recent) }

    var callback: OrderSettingHistoryFragment? = null
        set(value) { field = value; tabs.setSettingsData(value) }

    init {
        rv.layoutManager = LinearLayoutManager(root.context)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentOrderSettingHistoryBinding =
            FragmentOrderSettingHistoryBinding(inflater.inflate(R.layout.fragment_order_setting_history, container, attachToRoot))
    }
}
