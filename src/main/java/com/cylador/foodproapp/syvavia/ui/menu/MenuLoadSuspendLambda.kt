/*
 * Loads the menu screen's data from the repository and publishes it into the view model's state
 * holders. loadMenu prepares or refreshes the repository, resolves the division, merges cached
 * rankings into the loaded items, builds the recommendation and my-menu sections, and derives the
 * tab list and the initially selected tab. Each state holder is written only when its new value
 * differs from the current one. When the load is not judged complete, a division timestamp is
 * bumped after a short delay. The finally block clears the loading flag and, for refreshes, the
 * selection flag, even after a failure.
 */
package com.cylador.foodproapp.syvavia.ui.menu

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.ui.gift.menu.MenuSortComparator
import com.lantevik.utils.LLog
import app.address.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import r8.MenuSection
import r8.MenuTab
import z6.TimerConfig

private suspend fun loadMenu(viewModel: MenuViewModel, config: LoadParameter) {
    try {
        LLog.d("load start")
        // The loading indicator is raised only when nothing is visible yet, so reloading over
        // existing content does not show it.
        if (viewModel.getVisibleState().value.isNullOrEmpty()) {
            viewModel.getLoadingFlow().value = true
        }

        val res = viewModel.getAppRepository()
        if (AppRepository.isReady(res)) {
            res.prepareSession()
        }

        // A full refresh runs either on the caller's request or when the repository reports that
        // it needs one.
        if (config.isRefreshing() || AppRepository.needsRefresh(res)) {
            res.refreshAll()
        }
        val fcode = config.config.divisionId
        val delivery = config.config.isDelivery

        // A divisionId of zero or less skips the lookup; a null division leaves
        // selectedDivisionState untouched and later makes loadFinished false.
        val division = if(fcode > 0) res.getOrderRepository().findItemOrNull(fcode) else 0
        division?.let {
            if(viewModel.selectedDivisionState.value != division) {
                viewModel.selectedDivisionState.value = division
            }
        }
        // load the rankings, falling back to the cached list
        val inhourData = res.getOrderRepository().loadOrder(fcode)
        // Fresh ranking data replaces the cached list; when loadOrder yields null, the previously
        // cached list is used instead.
        val itemsCache = inhourData?.also {
            viewModel.setCachedList(it)
        } ?: viewModel.getCachedList()


        var menuItemsLoad = res.loadMenuItems(fcode, delivery)
        // On a null load, a stale entry stored under the fcode/delivery key is used, and its
        // refresh on the IO dispatcher is awaited before the code continues.
        if(menuItemsLoad == null){
            val key = "fcode=$fcode, delivery=$delivery"
            val staleLoad = res.fcodeMap[key]
            if(staleLoad !=null) {
                menuItemsLoad = staleLoad
                withContext(Dispatchers.IO) {
                    res.refresh(staleLoad)
                }
            }
        }
        if(menuItemsLoad != null) {
            LLog.d("load start = $menuItemsLoad")
            // Each item gets the rank of the cached entry with the same id, or 0 if none matches.
            // For example, id 7 with cached rank 3 gets 3, while an id absent from the cache gets
            // 0. Items are changed in place before sorting.
            menuItemsLoad.items.forEach {
                val ranking =
                    itemsCache.find { item -> item.id == it.id }?.rank
                it.realtimeRanking = ranking ?: 0
            }
            val items = AppRepository.sortMenus(menuItemsLoad.items, delivery)
            LLog.d("items =$items")

            val tabs = mutableListOf<MenuTab>()

            val recommendMenus =
                menuItemsLoad.recommendMenus.map {
                    // isRealTime marks groups whose name contains the fixed label; only groups
                    // that keep at least one sorted item survive the filter below.
                    val isRealTime = it.group.contains("실시간 랭킹")
                    val joinIds = it.parseJoinItemIds()
                    val items = items.filter { item -> joinIds.contains(item.item.id) }
                    // Comparator mode 2 orders by a recommendation's menu ids, mode 1 by a my-menu
                    // list's.
                    val sortedItems = items.sortedWith(MenuSortComparator(2, it))
                    MenuSection(isRealTime, 8, it.group, null, sortedItems)
                }.let {
                    it.filter {
                        it.items.isNotEmpty()
                    }
                }

            if(recommendMenus.isNotEmpty()) tabs.add(MenuTab.RECOMMEND)

            // Cached my menus are reused unless this is a refresh or the stamp timer has expired;
            // a null result from loadMyMenus falls back to the cached flow value.
            val getMyMenus = if (!config.isRefreshing() && !TimerConfig.stampTimer.isExpired(res.stampTime)) {
                res.myMenuFlow.value
            } else {
                res.loadMyMenus() ?: res.myMenuFlow.value
            }

            val myMenus = getMyMenus.map {
                val joinIds = it.parseJoinItemIds()
                val group = items.filter { item -> joinIds.contains(item.item.id) }
                val sortedItems = group.sortedWith(MenuSortComparator(1, it))
                MenuSection(false, 2, it.title, it.getEmpty(), sortedItems)
            }.let {
                it.filter {
                    // A my-menu section with no items is kept if its label is non-empty.
                    it.items.isNotEmpty() || it.getLabel().isNotEmpty()
                }
            }

            if(myMenus.isNotEmpty()) tabs.add(MenuTab.MY)
            // Tabs are appended in a fixed order: RECOMMEND, MY, SET, BEVERAGE, FOOD, MD. Each is
            // added when any item fits it, and these four conditions place every item in exactly
            // one category.
            if(items.isNotEmpty() && items.map { it.item }.any { it.isSetMenu && !it.isMdChoice }) tabs.add(MenuTab.SET)
            if(items.isNotEmpty() && items.map { it.item }.any { it.isCustomizable && !it.isSetMenu && !it.isMdChoice }) tabs.add(MenuTab.BEVERAGE)
            if(items.isNotEmpty() && items.map { it.item }.any {!it.isMdChoice && !it.isSetMenu && !it.isCustomizable }) tabs.add(MenuTab.FOOD)
            if(items.isNotEmpty() && items.map { it.item }.any { it.isMdChoice }) tabs.add(MenuTab.MD)



            val tabNames = tabs.map { it.tabName }

            val buttonTypes = config.division
            // An exact tab-name match gives that tab's index. Otherwise the first item whose
            // division loosely matches picks a tab. For example, "set" matches an item division
            // "SET MENU"; if it is a set menu, SET is chosen, at index 2 when RECOMMEND and MY
            // exist. A missing tab or an empty division gives -1.
            val selectedType = when {
                tabNames.contains(buttonTypes) -> tabs.indexOfFirst { it.tabName == buttonTypes }
                buttonTypes.isNotEmpty() -> {
                    items.firstOrNull { item ->
                        val itemDivision = item.item.division
                        itemDivision.equals(buttonTypes, ignoreCase = true) ||
                                itemDivision.contains(buttonTypes, ignoreCase = true) ||
                                buttonTypes.contains(itemDivision, ignoreCase = true)
                    }?.let { item ->
                        val targetTab = when {
                            item.item.isSetMenu -> MenuTab.SET
                            item.item.isMdChoice -> MenuTab.MD
                            item.item.isCustomizable -> MenuTab.BEVERAGE
                            else -> MenuTab.FOOD
                        }
                        // indexOf returns -1 for an absent tab; takeIf turns it into null so the
                        // elvis operator yields -1.
                        tabs.indexOf(targetTab).takeIf { it >= 0 }
                    } ?: -1
                }
                else -> -1
            }
            LLog.d("tabs = $tabs")

            // The tab list is written before the selected index, so the index can be read against
            // the current list.
            if(viewModel.tabState.value != tabs) {
                viewModel.tabState.value = tabs
            }
            if(viewModel.selectedTabState.value != selectedType) {
                viewModel.selectedTabState.value = selectedType

            }
            if (viewModel.menuItemsState.value != items) {
                viewModel.menuItemsState.value = items
            }

            if (viewModel.recommendState.value != recommendMenus) {
                viewModel.recommendState.value = recommendMenus
            }

            if (viewModel.myMenuState.value != myMenus) {
                viewModel.myMenuState.value = myMenus
            }
            if (viewModel.itemLoadState.value != menuItemsLoad) {
                viewModel.itemLoadState.value = menuItemsLoad
            }
        }

        // This is repeated in finally so the selection flag is still cleared when an exception
        // skips this line.
        if(config.isRefreshing()) viewModel.selectionFlag.value = false

        viewModel.getLoadingFlow().value = false

        // The load counts as finished only when both a division and an item load exist and the
        // repository needs no refresh, the stamp timer is valid and the store is unchanged.
        val loadFinished = if (division != null && menuItemsLoad != null) {
            !AppRepository.needsRefresh(res) &&
                !TimerConfig.stampTimer.isExpired(res.stampTime) &&
                !AppRepository.isStoreChanged(res, fcode, delivery)
        } else {
            false
        }

        if (!loadFinished) {
            LLog.d("load is null")
            // update the division timestamp after a short delay
            delay(100)
            // The uptime value differs on each bump, so observers of the division state see a new
            // value every time.
            viewModel.getDivisionState().value = SystemClock.uptimeMillis()
        }
    } catch (e: Throwable) {
        // Every throwable is logged and swallowed; callers never see a failure.
        LLog.e(e)
    } finally {
        if(config.isRefreshing()) viewModel.selectionFlag.value = false
        // Without this, an exception thrown after the flag was raised would leave loading set to
        // true.
        if(viewModel.getLoadingFlow().value != false) {
            viewModel.getLoadingFlow().value = false
        }
    }
}

/** The menu load of [viewModel] for [parameter], as the view model's observer launches it (StampActionLambda case 2). */
class MenuLoadSuspendLambda(
    private val parameter: LoadParameter,
    private val viewModel: MenuViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the whole body is the single loadMenu call.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadMenu(viewModel, parameter)
}
