/*
 * Shows the member's stamp card state. loadSwitch keeps levelState in step with the session
 * profile. loadStamps fetches the card, keeps only stamped and bonus stamps, and sorts them. It
 * then derives the coupon count, a status message and one page per coupon, and writes each into
 * the view model's LiveData. When the card is missing, it bumps lastTickTime so that stampPager
 * emits again and StampActionLambda restarts the load.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey
import com.lantevik.utils.LLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.membership.MembershipStampPaging

internal class StampLoadCoroutine(private val viewModel : StampViewModel) {
    suspend fun loadSwitch() {
        // collectLatest never returns while the profile flow is live, so this call keeps running
        // until viewModelScope is cancelled.
        viewModel.dispatcher.collectLatest { profile ->
            viewModel.levelState.value = profile.levelOf(viewModel.appRepository.session.user)
        }
    }

    suspend fun loadStamps() {
        val messageDataState = viewModel._stampCount
        val loadingState = viewModel._loadingView
        try {
            val shared = viewModel.appRepository.fetchStampCard()
            if (shared == null) {
                // no stamp info yet: bump the tick after a short delay so stampPager emits again
                delay(100L)
                viewModel.lastTickTime.update { SystemClock.uptimeMillis() }
                return
            }
            // This guard keeps the division and modulo below from dividing by zero. The finally
            // block still clears the loading flag.
            if (shared.stampsPerCoupon <= 0) return
            val allCoupons = shared.stamps.filter { it.isStamped || it.isBonus }
                .sortedWith(GiftMenuSortKey(18))
            // Whole coupons only: with 10 stamps per coupon, 23 stamps give 2 coupons.
            val couponCount = allCoupons.size / shared.stampsPerCoupon
            val message = when {
                allCoupons.isEmpty() -> "스탬프를 모아\n복티를\n키워주세요!"
                // A card exactly full (size == stampsPerCoupon) skips this range and falls to the
                // coupon message.
                allCoupons.size in 1..(shared.stampsPerCoupon - 1) ->
                    "쿠폰까지\n${shared.stampsPerCoupon - allCoupons.size}개 남았어요!"
                else ->
                    "쿠폰 ${couponCount}개를\n내일 아침에\n보내드릴게요!"
            }

            val itemsState = viewModel._events
            val messageState = viewModel._message
            val couponCountState = viewModel._totalStampCount
            val itemsData = viewModel._stampItems

            // Each value is set only when it changed, because setting a LiveData value notifies
            // observers even if it is equal.
            if (messageDataState.value != shared.stampsPerCoupon) {
                messageDataState.value = shared.stampsPerCoupon
            }
            if (itemsData.value != allCoupons) {
                itemsData.value = allCoupons
            }
            if (couponCountState.value != couponCount) {
                couponCountState.value = couponCount
            }
            if (messageState.value != message) {
                messageState.value = message
            }

            // one page per coupon, each holding up to stampsPerCoupon stamps
            val pages = mutableListOf<MembershipStampPaging>()
            // Ceiling division: 23 stamps at 10 per coupon give 3 pages. An empty card gives 0,
            // which is raised to 1 so one empty page still shows.
            val pageCount = if (allCoupons.size % shared.stampsPerCoupon == 0) {
                allCoupons.size / shared.stampsPerCoupon
            } else {
                (allCoupons.size / shared.stampsPerCoupon) + 1
            }.coerceAtLeast(1)

            repeat(pageCount) { pageIndex ->
                val from = pageIndex * shared.stampsPerCoupon
                val to = minOf(from + shared.stampsPerCoupon, allCoupons.size)
                // For 23 stamps, the pages hold 0..10, 10..20 and 20..23. `from` falls outside the
                // indices only for the single page of an empty card.
                val pageItems = if (from in allCoupons.indices) {
                    allCoupons.subList(from, to)
                } else {
                    emptyList()
                }
                pages.add(MembershipStampPaging(shared.stampsPerCoupon, pageItems))
            }
            if (itemsState.value != pages) {
                itemsState.value = pages
            }
            loadingState.value = false
        } catch (e: Throwable) {
            // On failure the error is logged and earlier LiveData values stay as they were.
            LLog.e(e)
        } finally {
            loadingState.value = false
        }
    }
}
