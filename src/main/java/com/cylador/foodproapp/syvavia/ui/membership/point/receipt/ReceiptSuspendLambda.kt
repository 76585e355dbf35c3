package com.cylador.foodproapp.syvavia.ui.membership.point.receipt

import android.os.SystemClock

import card.CardInfo

/* Aside with case 1 below (collection.ImmutableLists is nowhere)
import collection.ImmutableLists
*/

import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.payment.Business
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryComparator
/* Aside with case 1 below (ui.menu.cart.CartLoadParameter is nowhere)
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartLoadParameter
*/
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewModel
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.detail.image.ImageLoadParameter
import com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageViewModel
import com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategorySortComparator
import com.cylador.foodproapp.syvavia.ui.menu.search.result.LoadParameter
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchViewModel
import com.cylador.foodproapp.syvavia.ui.menu.search.result.RangeComparator
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel
import com.lantevik.utils.LLog

import app.dialog.DialogHelper

import format.DateFormats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/* Aside with case 2 below (store.StoreInfo is nowhere)
import store.StoreInfo
*/

import app.bridge.AppUtils

// Merged suspend lambdas for this file; _caseIndex selects which body runs
class ReceiptSuspendLambda private constructor(
    private val _caseIndex: Int,
    private val _captured0: Any?,
    private val _captured1: Any?,
    private val _captured2: Any?,
    private val _captured3: Any?,
    private val _state1: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Case 0 reads the log key from slot 3 and the view model from slot 1, and slots 0 and 2 stay
     * null.
     */
    constructor(key: ReceiptLogKey, viewModel: PointReceiptViewModel) :
        this(0, null, viewModel, null, key, 0)

    /* The constructors of cases 1-5, aside with their cases below
    /**
     * Case 2 carries the item count in the integer slot and the memo in slot 3. The order passed
     * to the primary constructor differs from this parameter order.
     */
    constructor(activity: MenuDetailActivity, options: List<*>, store: StoreInfo, count: Int, memo: String) :
        this(2, activity, options, store, memo, count)

    /**
     * Case 5 carries the type in the integer slot and the callback in slot 3. Any index other than
     * 0 to 4 reaches the else branch, so 5 is simply one such index.
     */
    constructor(viewModel: ConfigViewModel, name: String, type: Int, value: String, callback: ConfigLambda) :
        this(5, viewModel, name, value, callback, type)

    /**
     * This overload lets the caller pick the index. Slot 2 receives first and slot 3 receives
     * second, which matches cases 1, 3 and 4.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int) :
        this(caseIndex, null, null, first, second, 0)
    */

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (_caseIndex) {
            0 -> {
                val j = _captured3 as ReceiptLogKey
                val l = _captured1 as PointReceiptViewModel

                try {
                    val card = l.repository.api.requestRecord(j.log.cardId)
                    if (card != null) {
                        val cardInfo = CardInfo(
                            card.amount,
                            j.log.cardCompany,
                            j.log.cardNumber,
                            j.log.cardOkNumber,
                            AppUtils.parseDate(j.log.cardLog)?.let { common.DateFormats.logFormat.format(it) } ?: j.log.cardLog,
                            Business(
                                l.context.getString(R.string.cylador_business_company),
                                l.context.getString(R.string.cylador_business_ceo),
                                l.context.getString(R.string.cylador_business_number),
                                l.context.getString(R.string.cylador_business_tel),
                                "",
                                l.context.getString(R.string.cylador_business_address)
                            )
                        )
                        // The value is only written when it differs, so observers are not notified
                        // again for an equal card.
                        if (l.cardInfo.value != cardInfo) {
                            l.cardInfo.value = cardInfo
                        }

                        // A date that fails to parse or is missing leaves the text empty. That
                        // failure does not discard the card info already set above.
                        var dateStr = ""
                        try {
                            val date = AppUtils.parseDt(j.log.date)
                            if (date != null) {
                                dateStr = DateFormats.defaultFormat.format(date) ?: ""
                            }
                        } catch (t: Throwable) {
                            LLog.e(t)
                        }
                        if (l.dateText.value != dateStr) {
                            l.dateText.value = dateStr
                        }
                        // Returning here skips the retry below, so a found record ends the
                        // polling.
                        return
                    }

                    // no record yet: retry shortly by bumping the refresh trigger
                    delay(100)
                    // Observers of refreshTime are expected to relaunch this load, so a missing
                    // record polls about every 100 ms until one arrives. Any throw from the
                    // request is only logged and stops the polling.
                    l.refreshTime.update { SystemClock.uptimeMillis() }
                } catch (t: Throwable) {
                    LLog.e(t)
                }
            }
            /* Cases 1-5, aside: other screens' loads of another decompile, whose view models the build
               holds under other members: 1 (CartViewModel: CartLoadParameter,
               ImmutableLists nowhere; no repository, progress, menus, categoryNames), 2 (MenuDetailActivity's
               simple order: StoreInfo nowhere; DialogHelper.showConfirmDialog takes no such arguments), 3 (
               MenuImageViewModel: no repository, refreshTime; ImageLoadParameter has no store, menuId, optionIndex; it sets
               the title to the menu's name, which ZoomImageBinding loads as the image; the screen loads through ReceiptCoroutine kind 3),
               4 (MenuSearchViewModel: no repository, results, categories, tags, refreshTime; its LoadParameter
               has no query, items, menuIds, categories, tags, sortType), the else branch (ConfigViewModel: no
               repository; showConfirmDialog as in 2)
            1 -> {
                val vm = _captured2 as CartViewModel
                val request = _captured3 as CartLoadParameter
                val r = vm.repository
                val progress = vm.progress

                try {
                    // The finally block always clears progress, including when the load throws.
                    if (progress.value != true) {
                        progress.value = true
                    }

                    if (r.isAvailable()) {
                        r.refreshCart()
                    }

                    // The store is synced before menus are fetched, so the fetch reads up-to-date
                    // data when checkMenu reports the menu needs it.
                    if (vm.repository.checkMenu(request.store.storeId, request.store.getNowTime())) {
                        vm.repository.syncStore(request.store.storeId, request.store.getNowTime())
                    }

                    val menuList = vm.repository.fetchMenus(
                        request.store.storeId,
                        request.store.menuType,
                        request.items,
                        false
                    )

                    val menus = vm.menus
                    // Category names are only filled on the first load, while menus is still null.
                    // Later reloads keep the original names even if the menu list changes.
                    if (menus.value == null) {
                        // Entries without a category are dropped and duplicates are removed, with
                        // first-seen order kept. For example, A, null, B, A gives A, B.
                        val categoryText = menuList.mapNotNull { it.categoryName() }.distinct()
                        vm.categoryNames.update { ImmutableLists.copyOf(categoryText) }
                    }
                    if (menus.value != menuList) {
                        menus.value = menuList
                    }
                } catch (t: Throwable) {
                    LLog.e(t)
                } finally {
                    if (progress.value != false) {
                        progress.value = false
                    }
                }
            }
            2 -> {
                val v = _captured0 as MenuDetailActivity

                val orderedItems = v.viewModel.syncCart(_captured1 as List<Nothing>)
                val option = _captured2 as StoreInfo
                val resultDt = v.viewModel.submitOrder(option.storeId, _state1, _captured3 as String, orderedItems)

                // A null result means failure. An empty result is turned into the success text,
                // and anything else is shown as the server's message. This way a dialog always
                // appears after the submit.
                val errorMessage = when {
                    resultDt == null -> v.getString(R.string.message_fail_add_simple_order)
                    resultDt.isEmpty() -> v.getString(R.string.message_success_add_simple_order)
                    else -> resultDt
                }

                if (errorMessage.isNotEmpty()) {
                    DialogHelper.showConfirmDialog(v, message = errorMessage, cancelable = true)
                }
            }
            3 -> {
                val request = _captured2 as ImageLoadParameter
                val v = _captured3 as MenuImageViewModel

                try {
                    val resultAny = v.repository.loadMenuDetail(request.store.storeId, request.store.menuType, request.menuId)

                    if (resultAny != null) {
                        val item = resultAny.first
                        val optionIndex = request.optionIndex
                        // Only indices 0 and 1 are taken as given. A negative index, or one of 2
                        // or more, falls back to the item's default option.
                        val option = if (optionIndex < 0 || optionIndex >= 2) item.defaultOptionIndex() else optionIndex
                        val title = item.name
                        val subtitle = item.optionName(option)

                        if (v.title.value != title) {
                            v.title.value = title
                        }
                        if (v.subtitle.value != subtitle) {
                            v.subtitle.value = subtitle
                        }
                        return
                    }

                    // When the menu is missing, the store is synced if needed, and otherwise the
                    // code waits 100 ms before bumping refreshTime to trigger another load.
                    if (v.repository.checkMenu(request.store.storeId, request.store.getNowTime())) {
                        v.repository.syncStore(request.store.storeId, request.store.getNowTime())
                    } else {
                        delay(100)
                    }

                    v.refreshTime.update { SystemClock.uptimeMillis() }
                } catch (t: Throwable) {
                    LLog.e(t)
                }
            }
            4 -> {
                val request = _captured2 as LoadParameter
                val vm = _captured3 as MenuSearchViewModel

                try {
                    val query = request.query
                    // A non-empty query is matched by initial sounds against the sub-name first,
                    // then the name. An empty query falls back to the menu codes from the server.
                    val matched = if (query.isNotEmpty()) {
                        request.items.filter { item ->
                            AppUtils.matchesKoreanInitials(query, item.subName) ||
                                AppUtils.matchesKoreanInitials(query, item.name)
                        }
                    } else {
                        val menuCodes = vm.repository.api.findMenuCodes(request.menuIds)
                        // A null code list leaves matched as null, which sends the flow to the
                        // retry path below.
                        menuCodes?.let { codes -> request.items.filter { codes.contains(it.menu.code) } }
                    }

                    if (matched != null) {
                        // Categories and tags are limited to the codes that appear in the matched
                        // items, so filters never list empty groups.
                        val codes = matched.map { it.menu.code }.distinct()
                        val categories = request.categories
                            .filter { codes.contains(it.menuCode) }
                            .sortedWith(CategorySortComparator(13))
                        val tags = request.tags
                            .filter { codes.contains(it.menuCode) }
                            .sortedWith(CategorySortComparator(14))

                        // This branches on the enum ordinal, so reordering the sort-type enum
                        // silently changes which comparator is used.
                        val sorted = when (request.sortType.ordinal) {
                            0 -> matched.sortedWith(CategorySortComparator(15))
                            1 -> matched.sortedWith(GalleryComparator(6, categories))
                            2 -> matched.sortedWith(CategorySortComparator(16))
                            3 -> matched.sortedWith(CategorySortComparator(17))
                            // Ordinals 4 and 5 use the same range comparator with opposite flag
                            // values.
                            4 -> matched.sortedWith(RangeComparator(request, 1))
                            5 -> matched.sortedWith(RangeComparator(request, 0))
                            else -> throw NoWhenBranchMatchedException()
                        }

                        if (vm.results.value != sorted) {
                            vm.results.value = sorted
                        }
                        if (vm.categories.value != categories) {
                            vm.categories.value = categories
                        }
                        if (vm.tags.value != tags) {
                            vm.tags.value = tags
                        }
                        return
                    }

                    delay(100)
                    vm.refreshTime.update { SystemClock.uptimeMillis() }
                } catch (t: Throwable) {
                    LLog.e(t)
                }
            }
            else -> {
                val code = _captured3 as ConfigLambda
                val viewModel = _captured0 as ConfigViewModel
                val loading = viewModel.loading

                try {
                    loading.value = true
                    // A null response is replaced by the connection-failure text, so null is
                    // reported as a failure and never as success.
                    val responseMessage = viewModel.repository.api.syncWithParams(
                        _captured1 as String,
                        _state1,
                        _captured2 as String
                    ) ?: viewModel.context.getString(R.string.app_message_fail_connect_server)

                    // Loading is cleared before the dialog and callback run, so the UI is not
                    // stuck busy while the dialog is shown.
                    loading.value = false

                    // An empty message means success. The state is reset before the caller is
                    // told, so the callback sees the cleared state.
                    if (responseMessage.isEmpty()) {
                        viewModel.resetState()
                        code.onResult(true)
                    } else {
                        DialogHelper.showConfirmDialog(viewModel.context, message = responseMessage, cancelable = true)
                        code.onResult(false)
                    }
                } catch (t: Throwable) {
                    // If an exception occurs, onResult is never called, so callers get no result
                    // for that attempt.
                    LLog.e(t)
                } finally {
                    if (loading.value != false) {
                        loading.value = false
                    }
                }
            }
            */
            else -> throw IllegalStateException("case $_caseIndex is not in the build")
        }
    }
}
