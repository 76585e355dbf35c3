/*
 * Loads the home screen's data in one pass and publishes each result into the view model's state
 * flows. It is a suspend function object that takes a CoroutineScope and runs its fetches one
 * after another: profile, summary, banners, unread count, event, nearby stores, recent orders,
 * store list, favorites, order history, rankings, categories, bottom banners and stamp card. A
 * null fetch leaves its flow as it was and marks the pass unsuccessful. The loading flag is
 * cleared as soon as either of two groups of results has fully arrived. A failed or throwing pass
 * records lastFailedAt after a short pause, and the finally block sets loaded and clears loading
 * and refreshing in every outcome.
 */
package com.cylador.foodproapp.syvavia.ui.home

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.gift.menu.MenuComparator
import com.lantevik.utils.LLog
import constant.OrderType
import constant.StampTypes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.menu.VisibleItem as MenuItem
import menu.MenuOption
import recent.RecentOrder
import section.BestMenu
import section.CategoryChip
import support.CoroutineSupport

/**
 * Background data loading work.
 */
class HomeLoadCoroutine(
    private val homeViewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only a CancellationException leaves this method; any other failure is reported through
     * lastFailedAt and never reaches the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = homeViewModel
        // Runs before any fetch so the support code is ready for everything below.
        CoroutineSupport.ensureInitialized()
        try {
            // Only a pass that runs before anything has loaded turns the loading indicator on;
            // later passes leave it as it is.
            if (!vm.loaded) {
                vm.loading.value = true
            }
            if (vm.appManager.needsSync()) {
                vm.appManager.sync()
            }
            val store = vm.appManager.currentStore.value
            // Captured before either gate below sets loaded to true, so the store-list step still
            // knows this is the first pass.
            val isFirstLoad = !vm.loaded
            var success = true

            val profile = vm.loadProfile()

            val summary = vm.appManager.orderRepository.fetchSummary()
            if (summary != null) {
                // The existing instance is kept when the new value is equal, so an equal but newly
                // built object does not replace it; every flow below follows the same pattern.
                vm.summary.update { if (it != summary) summary else it }
            }

            // Argument 1 is used for the top banners and 0 for the bottom banners further down.
            val topBanners = vm.appManager.orderRepository.fetchBanners(1)
            if (topBanners != null) {
                vm.topBanners.update { if (it != topBanners) topBanners else it }
            }

            val unreadCount = vm.appManager.orderRepository.fetchUnreadCount()
            if (unreadCount != null) {
                vm.unreadCount.update { if (it != unreadCount) unreadCount else it }
            }

            // First gate: when these four results have all arrived, the screen stops loading
            // before the slower data is fetched. Otherwise the indicator stays on until the second
            // gate or the finally block.
            if (profile != null && summary != null && topBanners != null && unreadCount != null) {
                if (vm.loading.value != false) {
                    vm.loading.value = false
                }
                vm.loaded = true
            } else {
                success = false
            }

            val homeSummary = vm.appManager.orderRepository.fetchEvent()?.let {
                HomeSummary(it.first, it.second)
            }
            if (homeSummary != null) {
                vm.homeSummary.update { if (it != homeSummary) homeSummary else it }
            }

            // The position is read here for nearby stores and read again for the store list, so
            // the two calls can receive different positions.
            val position = vm.position.value
            val nearbyStores = vm.appManager.orderRepository.fetchNearbyStores(position)
            if (nearbyStores != null) {
                for (nearby in nearbyStores) {
                    // The fetched objects are changed in place before they are published; an
                    // unknown store code gives an empty name.
                    nearby.storeName = vm.appManager.findStore(nearby.storeCode)?.name ?: ""
                }
                vm.nearbyStores.update { if (it != nearbyStores) nearbyStores else it }
            }

            val recentOrders = vm.appManager.orderRepository.fetchRecentOrders()
            if (recentOrders != null) {
                for (order in recentOrders) {
                    order.storeName = vm.appManager.findStore(order.fcode)?.name ?: ""
                    val itemNames = ArrayList<String>()
                    for (itemId in order.itemIds) {
                        // Items are looked up with the current store's brand code but with the
                        // order's own store code. Items that are not found, and items with empty
                        // names, are skipped.
                        val item = vm.appManager.fetchItem(store.brandCode, order.fcode, itemId)
                        val name = item?.first?.name?.takeIf { it.isNotEmpty() }
                        if (name != null) {
                            itemNames.add(name)
                        }
                    }
                    // Example: names [X, Y, X] pass the distinct list [X, Y] through
                    // ItemNameTransform for the title, while joinItemNames below joins the full
                    // list as "X, Y, X".
                    val joinItemNames = itemNames.distinct()
                        .joinToString(transform = ItemNameTransform(0, itemNames))
                    LLog.d("detail joinItemNames = $joinItemNames")
                    order.joinItemNames = itemNames.joinToString()
                    order.itemTitle = vm.context.getString(
                        R.string.word_format_home_simple_order_menu,
                        order.count,
                        joinItemNames
                    )
                    val firstName = itemNames.firstOrNull()
                    // With a count of 3 the subtitle is formatted from the first name and 2. With
                    // a count of 1 or less it is the first name alone, and it is empty when no
                    // name resolved.
                    order.itemSubTitle = firstName?.let {
                        if (order.count > 1) {
                            vm.context.getString(
                                R.string.word_format_home_simple_order_menu_with_count,
                                it,
                                order.count - 1
                            )
                        } else {
                            it
                        }
                    } ?: ""
                }
                vm.recentOrders.update { if (it != recentOrders) recentOrders else it }
            }

            // Store list is only loaded on the first load, retried with the other mode when empty
            if (isFirstLoad && recentOrders != null) {
                val storeListMode = vm.storeListMode.value
                val currentPosition = vm.position.value
                vm.loadStores(store, currentPosition, recentOrders, storeListMode, false)
                // The retry runs only when the mode was false. The size is read right after the
                // first call, and a null list counts as 0.
                if (!storeListMode) {
                    val size = vm.storeList.value?.size ?: 0
                    if (size == 0) {
                        vm.loadStores(store, currentPosition, recentOrders, !storeListMode, false)
                    }
                }
            }

            val favorites = vm.appManager.orderRepository.fetchFavorites()
            if (favorites != null) {
                vm.favorites.update { if (it != favorites) favorites else it }
            }

            val duration = Duration.of(0)
            // Duration.of(0) supplies the date range for the history query.
            val histories = vm.appManager.orderRepository.fetchOrderHistory(duration.dateFrom, duration.dateTo)
            val takeouts = if (histories == null) {
                null
            } else {
                // Keeps non-hidden take-out orders, one per store, item and option triple;
                // distinctBy keeps the first occurrence.
                val uniqueHistories = histories
                    .filter { !it.isHidden && it.orderType == OrderType.TakeOut.code }
                    .distinctBy { Triple(it.storeCode, it.itemKey, it.optionKey) }
                val result = ArrayList<RecentOrder>()
                for (history in uniqueHistories) {
                    val lines = history.lines
                    for (line in lines) {
                        // Each line's item is refreshed from the history's own store rather than
                        // from the current store.
                        val item = vm.appManager.fetchItem(store.brandCode, history.store.code, line.itemId)
                        if (item != null) {
                            line.updateItem(item.first)
                        }
                        // Option counts are only applied when every option has one
                        val hasCounts = line.optionIds.size == line.optionCounts.size
                        val options = ArrayList<MenuOption>()
                        // Counts are paired with options by position. Options that cannot be
                        // fetched are dropped, and without matching counts the fetched option is
                        // used as it is.
                        line.optionIds.forEachIndexed { index, optionId ->
                            val option = vm.appManager
                                .fetchOption(store.brandCode, history.store.code, optionId)?.first
                            val resolved = if (option != null) {
                                if (hasCounts) MenuOption(option.option, line.optionCounts[index]) else option
                            } else {
                                null
                            }
                            if (resolved != null) {
                                options.add(resolved)
                            }
                        }
                        line.updateOptions(options.sortedWith(MenuComparator(8)))
                    }
                    // The title takes the first line that has an item name and the image the first
                    // non-empty image URL; both fall back to an empty string.
                    val firstName = lines.firstNotNullOfOrNull { it.item?.name } ?: ""
                    val image = lines.firstNotNullOfOrNull { line ->
                        line.menuItem?.imageUrl?.takeIf { it.isNotEmpty() }
                    } ?: ""
                    history.storeName = vm.appManager.findStore(history.storeCode)?.name ?: ""
                    // The suffix is added only when there is more than one item and a name exists;
                    // an itemCount of 3 puts 2 into the suffix. The HTML form wraps that count in
                    // a bold colored font tag.
                    history.itemTitle = if (history.itemCount > 1 && firstName.isNotEmpty()) {
                        "$firstName \uc678 ${history.itemCount - 1}\uac1c"
                    } else {
                        firstName
                    }
                    history.itemTitleHtml = if (history.itemCount > 1 && firstName.isNotEmpty()) {
                        "$firstName \uc678 <b><font color=\"#f1658a\">${history.itemCount - 1}\uac1c</font></b>"
                    } else {
                        firstName
                    }
                    history.imageUrl = image
                    result.add(RecentOrder(history, lines, emptyList()))
                }
                vm.recentTakeouts.update { if (it != result) result else it }
                // takeouts stays null when the history fetch fails, which fails the second gate.
                result
            }

            // The member's past orders of the period loaded above make the home list's history section
            // (none while nobody is signed in or when the back end does not answer)
            val pastOrders = if (!vm.appManager.homeDataSource.orderHistoryFlow.value.available) emptyList()
                else histories?.let { loaded -> vm.historiesOf(loaded.map { it.rcp }) } ?: emptyList()
            // Unlike the other flows, this one is published even when empty, so a sign-out or a
            // failed fetch clears the previous section.
            vm.badgeSection.update { if (it != pastOrders) pastOrders else it }

            // The frequent stores' cards (bana_app_bottom_menu_type_4, as the home setting asks them), their
            // stores' codes in the back end's order, make the home list's frequent store section
            val frequentStores = vm.appManager.homeDataSource.getBottomContentItems(home.model.HomeCustomType.FrequencyStore, position)
                ?.mapNotNull { (vm.getBottomContent(store, emptyList(), it) as? home.model.HomeCustomStore)?.fcode }
            if (frequentStores != null) {
                vm.gifticonSection.update { if (it != frequentStores) frequentStores else it }
            }

            // Second gate: it clears loading and sets loaded even if the first gate failed, but
            // success stays false in that case.
            if (homeSummary != null && nearbyStores != null && recentOrders != null &&
                favorites != null && takeouts != null
            ) {
                if (vm.loading.value != false) {
                    vm.loading.value = false
                }
                vm.loaded = true
            } else {
                success = false
            }

            val rankings = vm.appManager.orderRepository.fetchItemRankings(0)
            val bestMenus = if (rankings == null) {
                null
            } else {
                val result = ArrayList<BestMenu>()
                for (ranking in rankings) {
                    // Rankings are resolved against the current store. Items that are not found
                    // are left out, and each kept entry carries its rank from the ranking.
                    val item = vm.appManager.fetchItem(store.brandCode, store.storeCode, ranking.id)?.first
                    val bestMenu = if (item != null) BestMenu(MenuItem(item), ranking.rank) else null
                    if (bestMenu != null) {
                        result.add(bestMenu)
                    }
                }
                vm.bestMenus.update { if (it != result) result else it }
                result
            }

            val categoryList = vm.appManager.orderRepository.fetchCategories()
            val categoryChips = if (categoryList == null) {
                null
            } else {
                // Backgrounds repeat by index modulo 7, so the eighth distinct name (index 7) gets
                // the first background again.
                val backgrounds = listOf(
                    R.drawable.b_f1658a_r_200,
                    R.drawable.b_6582ea_r_200,
                    R.drawable.b_f4a155_r_200,
                    R.drawable.b_3fcd9a_r_200,
                    R.drawable.b_8f65ea_r_200,
                    R.drawable.b_gd_f1658a_ea65e5_r_200,
                    R.drawable.b_888888_r_200,
                )
                // Empty names are skipped, and each distinct name maps to the first category with
                // that name.
                val names = categoryList.mapNotNull { category -> category.name.takeIf { it.isNotEmpty() } }
                val result = ArrayList<CategoryChip>()
                names.distinct().forEachIndexed { index, name ->
                    val category = categoryList.filter { it.name == name }.firstOrNull()
                    val chip = if (category != null) {
                        CategoryChip(category, backgrounds[index % backgrounds.size])
                    } else {
                        null
                    }
                    if (chip != null) {
                        result.add(chip)
                    }
                }
                vm.categories.update { if (it != result) result else it }
                result
            }

            val bottomBanners = vm.appManager.orderRepository.fetchBanners(0)
            if (bottomBanners != null) {
                vm.bottomBanners.update { if (it != bottomBanners) bottomBanners else it }
            }

            // The stamps are refreshed only when the main stamp type is present.
            if (vm.appManager.hasStamp(StampTypes.main)) {
                vm.appManager.refreshStamps(true)
            }
            // The header's stamps (its benefit) are those on the member's stamp card; nothing tells the
            // stamps to come, which stay as they were
            val stampCard = vm.appManager.fetchStampCard()
            if (stampCard != null) {
                // Only the stamp count is compared; pendingCount is carried over from the current
                // benefit.
                vm.benefit.update { if (it.stampCount != stampCard.stamps.size) app.membership2.Benefit(stampCard.stamps.size, it.pendingCount) else it }
            }

            // A failure in this last group marks the pass unsuccessful but no longer affects the
            // loading indicator.
            if (bestMenus == null || categoryChips == null || bottomBanners == null) {
                success = false
            }
            if (!success) {
                // The failure time comes from SystemClock.uptimeMillis, the monotonic clock since
                // boot, recorded after a 100 ms pause.
                delay(100)
                vm.lastFailedAt.update { SystemClock.uptimeMillis() }
            }
        } catch (e: Throwable) {
            // Cancellation is passed on. Any other throwable ends the load here, is logged and,
            // after the same short pause, records lastFailedAt.
            if (e is CancellationException) throw e
            LLog.e(e)
            delay(100)
            vm.lastFailedAt.update { SystemClock.uptimeMillis() }
        } finally {
            // Runs on success, failure and cancellation. Because loaded ends up true even after a
            // failure, later passes do not turn the loading indicator on again.
            vm.loaded = true
            if (vm.loading.value != false) {
                vm.loading.value = false
            }
            if (vm.refreshing.value != false) {
                vm.refreshing.value = false
            }
        }
    }
}
