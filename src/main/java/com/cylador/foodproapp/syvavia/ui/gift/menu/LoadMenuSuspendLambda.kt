package com.cylador.foodproapp.syvavia.ui.gift.menu

import android.os.SystemClock
import com.lantevik.utils.LLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.menu.GiftMenu

internal suspend fun loadMenu(
  parameter: GiftMenuLoadParameter,
  lambda: GiftMenuViewModel,
) {
  with(lambda) {
    try {
      val now = appRepository.orderRepository.fetch()
      if (now != null) {
        val newItems: MutableList<GiftMenu> = mutableListOf()
        for (coupon in now) {
          val giftMenuItem = parameter.config.let { config ->
            val itemCode = coupon.itemIds.firstOrNull() ?: 0

            // Coupons without an item id look up code 0; items missing or lacking both gift URLs
            // are skipped.
            appRepository.findMenuItem(config.fcode, config.place, itemCode)?.let { (item, _) ->
              if (item.kakaoGiftUrl.isNotEmpty() || coupon.kakaoUrl.isNotEmpty()) {
                // imageIce 1 maps to option 1 and 2 to option 0; other values keep the item's own
                // seasonal option.
                val seasonalOption = when (coupon.imageIce) {
                  1 -> 1
                  2 -> 0
                  else -> item.getSeasonalOption()
                }
                GiftMenu(item, coupon.amount, coupon.title, seasonalOption, coupon.kakaoUrl)
              } else {
                null
              }
            }
          }
          giftMenuItem?.let { newItems.add(it) }
        }

        // Menu items
        val l = newItems.sortedWith(compareBy { it.item.categoryName })
        // Writes only on change, so observers of the list are not woken by an identical reload.
        if (menuItemsState.value != l) {
          menuItemsState.value = l
        }

        // Categories
        val s = l.mapNotNull { it.item.categoryName.ifEmpty { null } }.distinct()
        // "전체" is always the first category and matches every item in the view model's filter.
        val l2 = listOf("전체") + s
        if (categoriesState.value != l2) {
          categoriesState.value = l2
        }
      } else {
        // 목록을 받지 못한 경우, 잠시 후 갱신 시각을 바꿔 다시 불러오게 한다
        delay(100L)
        // A null fetch bumps the timestamp, which the view model combines into a new load, so
        // loading retries every 100 ms until data arrives.
        // This load ends first, or updateMenu would drop the new one while this one runs.
        endLoad()
        lastUpdatedAt.update { SystemClock.uptimeMillis() }
      }
    } catch (tr: Throwable) {
      LLog.e(tr)
    }
  }
}

/** [loadMenu] of [parameter] as the coroutine body GiftMenuLoadHandler kind 0 launches. */
class LoadMenuSuspendLambda(
  private val parameter: GiftMenuLoadParameter,
  private val owner: GiftMenuViewModel,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadMenu(parameter, owner)
}
