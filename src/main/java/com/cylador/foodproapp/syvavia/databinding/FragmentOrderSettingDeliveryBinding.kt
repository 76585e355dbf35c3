package com.cylador.foodproapp.syvavia.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core2.ActivityIntents
import app.dialog.DialogHelper
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel
import com.cylador.foodproapp.syvavia.ui.settings.delivery.OrderSettingDeliveryFragment
import kotlinx.coroutines.launch
import delivery.DeliveryAvailability
import delivery.DeliveryConfig
import setting.OrderSetting
import types.OrderType

/**
 * The order settings' delivery page (layout fragment_order_setting_delivery; the class was not in the
 * tree, OrderSettingDeliveryFragment names it): the view model's delivery address ([vm]'s address, as
 * the tree's binding of this page, app.databinding.OrderSettingDeliveryBinding, shows it: the road
 * address, or the jibun one without it, the jibun one, the place name and detail; a prompt while there
 * is none), the address search button, which opens the search of [callback], and the store search for
 * delivery (the tree's binding's click 4): with an address that stores deliver to, those stores become the
 * delivery set-up and the page's order setting, and the store choice (StoreResultActivity) opens for a
 * delivery, whose store opens its menus (the page's storeResultLauncher); else a message.
 */
class FragmentOrderSettingDeliveryBinding private constructor(val root: View) {

    val addressPromptText: TextView = root.findViewById(R.id.text_delivery_address_prompt)
    val addressLayout: View = root.findViewById(R.id.layout_delivery_address)
    val roadAddressText: TextView = root.findViewById(R.id.text_delivery_road_address)
    val jibunAddressText: TextView = root.findViewById(R.id.text_delivery_jibun_address)
    val detailText: TextView = root.findViewById(R.id.text_delivery_address_detail)
    val searchAddressButton: View = root.findViewById(R.id.text_search_delivery_address)
    val storeSearchButton: View = root.findViewById(R.id.text_search_delivery_store)

    var lifecycleOwner: LifecycleOwner? = null

    /** The page's address view model: its address is shown while [lifecycleOwner]'s view lives. */
    var vm: DeliveryAddressViewModel? = null
        set(value) {
            field = value
            val owner = lifecycleOwner ?: return
            value ?: return
            owner.lifecycleScope.launch { value.address.collect { show(it) } }
        }

    /** The tab row (the tree's OrderSettingTabsBinding): this page's tab checked, a tap on another asks the page to show it. */
    val tabs: app.databinding.OrderSettingTabsBinding = androidx.databinding.DataBindingUtil.bind<app.databinding.OrderSettingTabsBinding>(
        root.findViewById(R.id.include_order_setting_tab))!!.apply { setCardData(navigation.OrderSettingTab.Delivery) }

    var callback: OrderSettingDeliveryFragment? = null
        set(value) { field = value; tabs.setSettingsData(value) }

    init {
        searchAddressButton.setOnClickListener { callback?.openAddressSearch() }
        storeSearchButton.setOnClickListener {
            val page = callback ?: return@setOnClickListener
            if (vm?.address?.value?.available != true) {
                DialogHelper.showToast(0, page.requireContext(), "주소를 선택하세요.")
                return@setOnClickListener
            }
            val address = vm!!.address.value!!
            val repository = vm!!.appRepository
            page.viewLifecycleOwner.lifecycleScope.launch {
                // the stores that deliver to the address (the tree's bana_app_delevery_franchise_list_2)
                val stores = repository.orderRepository.fetchDeliveryFranchises(address).orEmpty()
                if (stores.isEmpty()) {
                    DialogHelper.showToast(0, page.requireContext(), "배달 가능한 매장이 없습니다.")
                    return@launch
                }
                // the delivery set-up the store choice lists its stores from, and the page's order setting
                repository.cartBenefits.value = DeliveryConfig(address, DeliveryAvailability(), stores)
                repository.orderSetting.value = OrderSetting(stores)
                page.storeResultLauncher.launch(ActivityIntents.createIntent(page.requireActivity() as BaseActivity, OrderType.Delivery))
            }
        }
    }

    private fun show(address: Address?) {
        val available = address?.available == true
        addressPromptText.visibility = if (available) View.GONE else View.VISIBLE
        addressLayout.visibility = if (available) View.VISIBLE else View.GONE
        if (address == null || !available) return
        roadAddressText.text = address.roadAddressIfEmptyJibun
        jibunAddressText.text = address.jibunAddress
        detailText.text = listOf(address.poi, address.detail).filter { it.isNotEmpty() }.joinToString(" ")
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentOrderSettingDeliveryBinding =
            FragmentOrderSettingDeliveryBinding(inflater.inflate(R.layout.fragment_order_setting_delivery, container, attachToRoot))
    }
}
