/*
 * Loads option data for the disable-order screen, sorts the store's menus into disabled,
 * option-only and still-unchecked groups, and publishes them to the view model. `run` first
 * requests options if the repository asks for it. It then builds comma-joined names of disabled
 * categories and options. If either name lookup returns null, it stops after a 100 ms delay and a
 * `lastUpdated` bump. Otherwise it queries `checkMenuState` in two passes and writes each result
 * to the view model. Any error is logged and swallowed.
 */
package com.cylador.foodproapp.syvavia.ui.order.disable

import android.os.SystemClock
import app.binding.adapters.mapCartSummary
import app.menu.Menu
import app.menu.MenuOption
import com.lantevik.utils.LLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class OptionSyncCoroutine(
    private val loadParameter: LoadParameter,
    private val viewModel: DisableOrderViewModel
) {

    /**
     * Every view model write comes after both passes finish, so a failure part way through leaves
     * all earlier values unchanged.
     */
    suspend fun run() {
        val config = loadParameter.config
        val repository = viewModel.appRepository
        try {
            if (repository.needsOptionRequest(config.fcode, config.isPlaceTwo)) {
                repository.requestOptions(config.fcode, config.isPlaceTwo)
            }

            // Outside place two this is an empty string, which never triggers the null exit.
            // Inside it, blank names are dropped, repeats removed and the rest joined with ", ".
            // For example, names "Drinks", "" and "Drinks" give "Drinks".
            val categoryNames = if (!config.isPlaceTwo) {
                ""
            } else {
                repository.orderRepository.getDisabledCategories()
                    ?.mapNotNull { it.second.ifEmpty { null } }
                    ?.distinct()
                    ?.joinToString()
            }
            // A null list ends the run here. `lastUpdated` gets a fresh uptime stamp, and no menu
            // or name values are written.
            if (categoryNames == null) {
                delay(100L)
                viewModel.lastUpdated.update { SystemClock.uptimeMillis() }
                return
            }

            val optionNames = if (!config.isPlaceTwo) {
                ""
            } else {
                repository.orderRepository.getDisabledOptions()
                    ?.mapNotNull { it.name.ifEmpty { null } }
                    ?.distinct()
                    ?.joinToString()
            }
            if (optionNames == null) {
                delay(100L)
                viewModel.lastUpdated.update { SystemClock.uptimeMillis() }
                return
            }

            val menus = repository.getMenus(config.fcode, config.storeCode, loadParameter.menuCodes, false)
            // Cart summaries cover every fetched menu, whatever either pass later decides about
            // them.
            val menuItems = menus.map { mapCartSummary(config, it) }
            // The passes shrink this copy, while `menus` stays whole so that ids can still be
            // looked up after removal.
            val remainingMenus = ArrayList<Menu>().apply { addAll(menus) }
            val disabledMenus = ArrayList<Menu>()
            val optionMenus = ArrayList<Menu>()
            var hasCode203 = false

            // First pass: check the remaining menus with the flag set until the server reports code 0
            while (remainingMenus.isNotEmpty()) {
                // The pair is (code, menu id). Each answer with a positive id takes that menu out
                // of the request list for the next call.
                val result = repository.checkMenuState(config.fcode, config.storeCode, remainingMenus, true)
                val code = result.first
                val menuId = result.second
                if (code == 0) break
                // A nonzero code without a positive id removes nothing, so the loop ends there
                // rather than sending the same request again.
                if (menuId <= 0L) break
                if (code == 203) hasCode203 = true
                remainingMenus.removeIf { it.id == menuId }
                // The lookup goes to `menus` because the id was just removed from
                // `remainingMenus`.
                menus.firstOrNull { it.id == menuId }?.let { disabledMenus.add(it) }
            }

            // Second pass without the flag; codes 300 and 301 are collected in optionMenus
            while (remainingMenus.isNotEmpty()) {
                // Only menus that the flagged pass left unresolved are sent again, this time with
                // the flag off.
                val result = repository.checkMenuState(config.fcode, config.storeCode, remainingMenus, false)
                val code = result.first
                val menuId = result.second
                if (code == 0) break
                if (menuId > 0L) {
                    remainingMenus.removeIf { it.id == menuId }
                    // Codes 300 and 301 move the menu into the option list. Any other nonzero code
                    // treats it as disabled, the same as in the first pass.
                    if (code != 300 && code != 301) {
                        if (code == 203) hasCode203 = true
                        // A menu is added only when the list does not already hold this id.
                        if (disabledMenus.none { it.id == menuId }) {
                            menus.firstOrNull { it.id == menuId }?.let { disabledMenus.add(it) }
                        }
                    } else if (optionMenus.none { it.id == menuId }) {
                        menus.firstOrNull { it.id == menuId }?.let { menu ->
                            val options = menu.options.map { MenuOption(it, 0) }
                            // The stored copy has id 0 and wraps each option with 0. The original
                            // menu in `menus` stays unchanged.
                            optionMenus.add(menu.copy(id = 0L, options = options))
                        }
                    }
                } else break
            }

            // Each value is written only when its content differs, so observers are not notified
            // again with an equal list.
            if (viewModel.menuItems.value != menuItems) {
                viewModel.menuItems.value = menuItems
            }
            if (viewModel.disabledMenus.value != disabledMenus) {
                viewModel.disabledMenus.value = disabledMenus
            }
            // The menus whose options the store does not take, as the screen's option list shows them
            if (viewModel.optionMenus.value != optionMenus) {
                viewModel.optionMenus.value = optionMenus
            }
            if (viewModel.remainingMenus.value != remainingMenus) {
                viewModel.remainingMenus.value = remainingMenus
            }
            // True if any resolved menu in either pass reported code 203.
            if (viewModel.partialFailure.value != hasCode203) {
                viewModel.partialFailure.value = hasCode203
            }
            if (viewModel.categoryNames.value != categoryNames) {
                viewModel.categoryNames.value = categoryNames
            }
            if (viewModel.optionNames.value != optionNames) {
                viewModel.optionNames.value = optionNames
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
