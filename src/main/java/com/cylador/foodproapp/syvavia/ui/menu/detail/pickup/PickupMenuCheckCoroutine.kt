/*
 * Checks whether pickup ordering and a selection of menus can go ahead, and records survey
 * answers. run asks the order repository for a store-disable flag for the login kind and publishes
 * it to the view model's LiveData. When no flag is available yet, it waits and bumps resultState,
 * so PickupViewModel's combined flow launches a fresh run. checkMenus returns the first failing
 * check as a code, menu id and reason, where 0 means every menu passed. insertSurvey sends one
 * survey row through a TlvBuffer.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup

import android.content.Context
import android.os.SystemClock
import app.address.AppRepository
import app.common.AppHelper
import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import app.menu.ItemLoad
import app.menu.Menu
import app.menu.MenuItem
import orderdata.OrderRepository
import app.store.StoreFlag
import app.tlv.TlvBuffer
import java.util.concurrent.atomic.AtomicInteger

internal class PickupMenuCheckCoroutine {
    /**
     * Launched on viewModelScope, so the LiveData writes run on the main thread. The caller
     * cancels any earlier run before launching this one. Exceptions are logged and swallowed.
     */
    suspend fun run(param: LoadParameter, viewModel: PickupViewModel) {
        try {
            val ev = viewModel.resultLiveData
            val kind = param.config.kind
            if (kind > 0) {
                val result: StoreFlag? = viewModel.appRepository.orderRepository.checkDisableStore(kind)

                if (result != null) {
                    // Writes only on change, so observers are not notified again with an identical
                    // value.
                    if (ev.value != result.flag)
                        ev.value = result.flag
                    return
                }

                // No flag yet: pause 100 ms, then store the current uptime in resultState. The new
                // value re-emits PickupViewModel's combined flow, which launches another check, so
                // polling repeats until a flag arrives.
                delay(100L)

                viewModel.resultState.update { SystemClock.uptimeMillis() }
            } else {
                // A kind of 0 or less skips the repository and reports false.
                if (ev.value != false)
                    ev.value = false
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * Checks run in this order: per-item count limits (200, 201), gift mixed with regular items
     * (203), delivery option (300), takeout option (301), then Menu.validate. 202 means an empty
     * list, and 999 means a missing menu cache or an exception.
     */
    fun checkMenus(
        menus: List<Menu>,
        nUserType: Int,
        fcode: Int,
        cxt: Context,
        dataMgr: AppRepository
    ): Triple<Int, Long, String> {
        try {
            // 선택된 메뉴가 없는경우
            if (menus.isEmpty())
                return Triple(202, 0L, AppHelper.getDisableMenuReasonDefault(cxt, 202))

            val delivery = nUserType == 2
            // For example, fcode 12 with nUserType 2 gives the key "fcode=12, delivery=true". The
            // value is only checked for presence.
            val itemLoad = dataMgr.menuCache.toMap()["fcode=$fcode, delivery=$delivery"] as ItemLoad?
                ?: return Triple(999, 0L, cxt.getString(R.string.message_disable_menu_reason_unknown))

            // An unknown store leaves shopName empty, which the takeout message replaces with a
            // fallback.
            val shopName = dataMgr.getStore(fcode)?.name ?: ""

            // Holds item ids already limit-checked, so each id's count is compared once even when
            // several menus share it.
            val selectItems = ArrayList<Int>()

            for (i in 0 until menus.size) {
                val menu = menus[i]

                val item: MenuItem = menu.item
                val options = menu.menuOptions
                val mcode = menu.id

                if (selectItems.contains(item.id).not()) {
                    // Counts every menu with this item id. For example, three menus of item 5 give
                    // 3, which fails a getLimit() of 2 with code 200.
                    val count = menus.count { it.item.id == item.id }
                    // 단품 제한수랑 체크
                    val sumLimit = menu.getLimit()
                    if (count > sumLimit)
                        return Triple(
                            200,
                            mcode,
                            AppHelper.getDisableMenuReason(
                                cxt,
                                200,
                                item,
                                shopName,
                                item.name
                            )
                        )

                    // A second cap taken from the item itself, compared with the same count and
                    // reported as 201.
                    val sumLimitSort = item.limitSort
                    if (count > sumLimitSort)
                        return Triple(
                            201,
                            mcode,
                            AppHelper.getDisableMenuReason(
                                cxt,
                                201,
                                item,
                                shopName,
                                item.name
                            )
                        )

                    selectItems.add(item.id)
                }

                // 선물상품과 일반상품을 동시에 구매할 수 없습니다.
                if (item.giftCert)
                    // One regular item anywhere in the list fails the first gift menu reached.
                    if (menus.any { it.item.giftCert.not() })
                        return Triple(
                            203,
                            mcode,
                            AppHelper.getDisableMenuReason(
                                cxt,
                                203,
                                item,
                                shopName,
                                item.name
                            )
                        )

                // Both option branches always return, even with no names. Delivery is tested
                // first, so a menu with both options reports 300.
                if (menu.hasDeliveryOption()) {
                    // Status 1 options supply their deduplicated names; an empty list falls back
                    // to the generic text.
                    val names =
                        options.filter { it -> it.status == 1 }.mapNotNull { it.option.name }
                            .distinct()
                    if (names.isNotEmpty())
                        return Triple(
                            300,
                            mcode,
                            cxt.getString(
                                R.string.message_disable_menu_reason_required_option_type,
                                names.joinToString()
                            )
                        )
                    else
                        return Triple(
                            300,
                            mcode,
                            cxt.getString(R.string.message_disable_menu_reason_required_option)
                        )
                } else if (menu.hasTakeoutOption()) {
                    val names =
                        options.filter { it.status == 2 }.mapNotNull { it.option.ename }
                            .distinct()
                    if (names.isNotEmpty())
                        return Triple(
                            301,
                            mcode,
                            cxt.getString(
                                R.string.message_disable_menu_reason_remove_option_name,
                                shopName.ifEmpty { "해당 매장" }, names.joinToString()
                            )
                        )
                    else
                        return Triple(
                            301,
                            mcode,
                            cxt.getString(R.string.message_disable_menu_reason_remove_option)
                        )
                }

                // Any non-zero flag becomes the result code and selects the reason text.
                val flag = menu.validate(delivery, false)
                if (flag != 0)
                    return Triple(
                        flag,
                        mcode,
                        AppHelper.getDisableMenuReason(cxt, flag, item, shopName, item.name)
                    )
            }
        } catch (e: Throwable) {
            LLog.e(e)
            return Triple(999, 0L, cxt.getString(R.string.message_disable_menu_reason_unknown))
        }
        return Triple(0, 0L, "")
    }

    /**
     * Returns true only when the repository is ready and the send succeeds. Otherwise it returns
     * false, including after an exception.
     */
    fun insertSurvey(
        orderRepo: OrderRepository,
        kind: Int,
        type: String,
        score: String,
        answer: Int
    ): Boolean {
        try {
            if (orderRepo.isFullyReady().not())
                return false

            LLog.d("bana_app_new_meny_survey_insert")
            val ib = TlvBuffer("bana_app_new_meny_survey_insert")
            ib.writeIntField(kind, "IN")
            ib.writeStringField(type, "IN")
            ib.writeStringField(score, "IN")
            ib.writeIntField(answer, "IN")

            if (ib.send(orderRepo.settings))
                return true
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return false
    }

    private suspend fun <T> Array<out Flow<T>>.collectAt(
        index: Int,
        remaining: AtomicInteger,
        resume: SendChannel<Pair<Int, T>>
    ) {
        try {
            this[index].collect { resume.send(index to it) }
        } finally {
            if (remaining.decrementAndGet() == 0)
                resume.close() // last one closes
        }
    }
}
