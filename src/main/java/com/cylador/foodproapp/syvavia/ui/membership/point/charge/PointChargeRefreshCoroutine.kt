package com.cylador.foodproapp.syvavia.ui.membership.point.charge

import android.os.SystemClock
/* Aside with kind 1 below (app.binding.adapters.MenuListUtils is nowhere)
import app.binding.adapters.MenuListUtils
*/
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionViewModel
import com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel
import com.cylador.foodproapp.syvavia.ui.settings.delivery.LoadParameter as DeliveryLoadParameter
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.LoadParameter as CartLoadParameter
import com.lantevik.utils.LLog
import app.bridge.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.menu.Option
import app.menu.VisibleItem
/* Aside with kind 1 below (options.OptionGroup is nowhere)
import options.OptionGroup
*/

/**
 * Runs one of three refreshes, chosen by the constructor used, as a suspend block taking a scope.
 */
class PointChargeRefreshCoroutine private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each constructor fixes kind to match its parameter and view model types, so the casts in
     * invoke hold.
     */
    constructor(parameter: LoadParameter, viewModel: PointChargeViewModel) : this(0, parameter, viewModel)

    /** Kind 0 as app/dispatch/CallbackDispatcher case 21 constructs it (its continuation is the launch's). */
    constructor(parameter: LoadParameter, viewModel: PointChargeViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(0, parameter, viewModel)

    /* The constructors of kinds 1 and 2, aside with their loads below

    constructor(parameter: CartLoadParameter, viewModel: CartOptionViewModel) : this(1, parameter, viewModel)

    constructor(parameter: DeliveryLoadParameter, viewModel: DeliveryAddressViewModel) : this(2, parameter, viewModel)
    */

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 0 is points, 1 is cart and anything else is delivery.
            0 -> refreshPoint(first as LoadParameter, second as PointChargeViewModel)
            /* Kinds 1 and 2, aside (see their loads below)
            1 -> refreshCart(first as CartLoadParameter, second as CartOptionViewModel)
            else -> refreshDelivery(first as DeliveryLoadParameter, second as DeliveryAddressViewModel)
            */
            else -> throw IllegalStateException("kind $kind is not in the build")
        }
    }

    private suspend fun refreshPoint(parameter: LoadParameter, viewModel: PointChargeViewModel) {
        try {
            val chargeList = viewModel.appRepository.dataSource.fetchChargeList()
            if (chargeList != null) {
                // Flows are written only when the value differs, leaving unchanged state alone.
                if (viewModel.mutableMemberState.value != chargeList) viewModel.mutableMemberState.value = chargeList
                val pointAmount = parameter.point.amount
                // Amount that can still be charged up to 500,000.
                val chargeAmount = 500_000 - pointAmount
                val withinPromotion = AppUtils.isWithinNovemberPromotion()
                if (viewModel.mutablePointAmount.value != pointAmount) viewModel.mutablePointAmount.value = pointAmount
                // A balance of 120,000 gives a charge amount of 380,000.
                if (viewModel.mutableChargeAmount.value != chargeAmount) viewModel.mutableChargeAmount.value = chargeAmount
                viewModel.mutableProcessing.update { withinPromotion }
            }
            val payTypes = viewModel.appRepository.dataSource.fetchList()
            if (payTypes != null) {
                viewModel.cartItems.update { payTypes }
                val hasGiftPay = payTypes.any { it.isGiftPay() }
                viewModel.mutableSaveMobileGiftPay.update { hasGiftPay }
                // The mobile gift pay flag stays true only if it was already true and a gift pay
                // type exists. It never turns on here.
                viewModel.mutableMobileGiftPay.update { current -> (hasGiftPay || !current) && current }
            }
            // Both lists must load to finish. A partial success still applies what loaded, then
            // signals a retry.
            if (chargeList != null && payTypes != null) return
            // Something failed to load: wait briefly and bump the timestamp so observers retry.
            delay(100)
            viewModel.scope.update { SystemClock.uptimeMillis() }
        } catch (e: Throwable) {
            // A thrown error is only logged and sends no retry signal.
            LLog.e(e)
        }
    }

    /* Kinds 1 and 2, aside: another decompile's loads of CartOptionViewModel (AppRepository's
       needsMenuReload, menuDetailCache, fetchMenuDetail, fetchMenuItem, the view model's uptime, sortedOptions,
       labelText, groupedOptions, finalOptions, MenuListUtils and options.OptionGroup are nowhere; its launcher is
       OptionStateUpdater kind 0, aside) and of DeliveryAddressViewModel (dataSource.fetchDeliveryConfig, the
       delivery terms the page shows as availability, has no procedure in the tree; launcher PointDispatchFunction kind 6)
    private suspend fun refreshCart(parameter: CartLoadParameter, viewModel: CartOptionViewModel) {
        val repository = viewModel.appRepository
        val config = parameter.config
        // A cached detail is looked up by fcode and delivery flag only when no reload is needed.
        val menuDetail = if (!repository.needsMenuReload(config.fcode, config.isDelivery)) {
            repository.menuDetailCache.toMap()["fcode=${config.fcode}, delivery=${config.isDelivery}"]
        } else {
            repository.fetchMenuDetail(config.fcode, config.isDelivery)
        }
        // A missing detail bumps the uptime after a short pause so observers can retry.
        if (menuDetail == null) {
            delay(100)
            viewModel.uptime.update { SystemClock.uptimeMillis() }
            return
        }
        // If the item is not in the menu detail, it is fetched by itself for the place.
        val menuItem = menuDetail.items.firstOrNull { it.itemId == parameter.data.itemId }
            ?: repository.fetchMenuItem(parameter.config.fcode, parameter.config.place, parameter.data.itemId)?.first
        if (menuItem == null) {
            delay(100)
            viewModel.uptime.update { SystemClock.uptimeMillis() }
            return
        }
        val temperatureType = menuItem.temperatureType
        val data = parameter.data
        val ice = data.ice
        val visibleItem = VisibleItem(menuItem, ice, true)
        // With ice 1, type 2 gives "ICED ONLY". Otherwise type 1 gives "HOT ONLY". Items without a
        // temperature option get an empty label.
        val label = if (menuItem.hasTemperatureOption()) {
            if (ice == 1) {
                if (temperatureType == 2) "ICED ONLY" else "ICED"
            } else if (temperatureType == 1) {
                "HOT ONLY"
            } else {
                "HOT"
            }
        } else {
            ""
        }
        val options = menuItem.getOptions(parameter.config.place, menuDetail.options, data.ice)
        // When no main option exists, Option.EMPTY is selected.
        val selectedOption = options.firstOrNull { it.isMain() } ?: Option.EMPTY
        viewModel.cartItems.update { options }
        viewModel.selectedOption.update { selectedOption }
        // Main options are left out. Each groupId becomes one group, with its options sorted by
        // order and the groups sorted by groupId.
        val groups = options.filter { !it.isMain() }.map { it.groupId }.distinct().mapNotNull { groupId ->
            val groupOptions = options.filter { it.groupId == groupId }.sortedBy { it.order }
            groupOptions.firstOrNull()?.let { firstOption ->
                OptionGroup(
                    groupId,
                    firstOption.groupName,
                    if (firstOption.hideDescription) "" else MenuListUtils.describe(groupOptions),
                    groupOptions,
                )
            }
        }.sortedBy { it.groupId }
        if (viewModel.sortedOptions.value != visibleItem) viewModel.sortedOptions.value = visibleItem
        if (viewModel.labelText.value != label) viewModel.labelText.value = label
        if (viewModel.groupedOptions.value != groups) viewModel.groupedOptions.value = groups
        // Ids are split on semicolons and non-numeric pieces are dropped, so "3;;7;x" gives [3,
        // 7].
        val joinOptionIds = data.joinOptionIds.split(";").mapNotNull { it.toIntOrNull() }
        val joinedOptions = options.filter { joinOptionIds.contains(it.id) }
        val finalOptions = MenuListUtils.resolveOptions(joinedOptions, options)
        if (viewModel.finalOptions.value != finalOptions) viewModel.finalOptions.value = finalOptions
    }

    private suspend fun refreshDelivery(parameter: DeliveryLoadParameter, viewModel: DeliveryAddressViewModel) {
        // The flow is captured first so that finally resets the same instance.
        val isLoading = viewModel.isLoading
        try {
            isLoading.value = true
            // An unavailable address skips the fetch, so the list is empty and available ends up
            // false.
            val items = if (!parameter.address.available) {
                emptyList()
            } else {
                viewModel.appRepository.fetchDeliveryList(parameter.address)
            }
            // Null means the fetch failed. The timestamp is bumped after a pause so observers
            // retry.
            if (items == null) {
                delay(100)
                viewModel.loading.update { SystemClock.uptimeMillis() }
                return
            }
            val deliveryConfig = viewModel.appRepository.dataSource.fetchDeliveryConfig()
            // A config that fails to load keeps the previous one.
            if (deliveryConfig != null && viewModel.deliveryConfig.value != deliveryConfig) {
                viewModel.deliveryConfig.value = deliveryConfig
            }
            if (viewModel.settingsFlow.value != items) viewModel.settingsFlow.value = items
            val available = parameter.address.available && items.isNotEmpty()
            if (viewModel.eventFlow.value != available) viewModel.eventFlow.value = available
            if (viewModel.isLoading.value != false) viewModel.isLoading.value = false
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            // Loading is also cleared on the early return and after an exception.
            if (isLoading.value != false) isLoading.value = false
        }
    }
    */
}
