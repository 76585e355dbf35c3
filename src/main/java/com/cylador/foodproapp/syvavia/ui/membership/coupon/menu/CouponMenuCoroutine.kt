/*
 * Builds a coupon's display text and resolves the menu items and divisions it applies to, then
 * writes them into the view model's LiveData. While it works, the loading flag is raised. A
 * separate helper dispatches per-index apply kinds to a StateUpdater. A function class lets
 * callers run applyCoupon as a coroutine block.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu

import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.lantevik.utils.LLog
import app.bridge.AppUtils.formatWon
import state.ApplyKind
import state.StateTarget
import state.StateUpdater
import text.TextJoiner

internal suspend fun CouponMenuViewModel.applyCoupon(
    coupon: Coupon,
) {
    val repository = this.appRepository
    val joinApplyItemDivisions = _joinApplyItemDivisionsMutable;
    val joinApplyItems = _joinApplyItemsMutable;
    val couponField = _couponMutable;
    val loadingField = _loadingMutable;

    try {
        // Loading goes true before any work, and the finally block always clears it, even when a
        // step throws.
        loadingField.value = true;

        var couponText = ""
        // Types other than 0, 2 and 3 leave the text empty, so nothing is bolded and no price
        // range is attached.
        when (coupon.type) {
            0 -> {
                couponText = "무료"
            }

            2 -> {
                couponText = "${formatWon(coupon.applyValue)} 할인"
            }

            3 -> {
                couponText = "${coupon.applyValue}% 할인"
            }
        }

        var deliveryPriceText = ""
        // For example, minValue 10000 with maxValue 30000 takes the range form, while minValue
        // 10000 with maxValue 0 takes the lower-bound form.
        if (coupon.minValue > 0 && coupon.maxValue > 0) {
            deliveryPriceText = "(가격 ${formatWon(coupon.minValue)}~${formatWon(coupon.maxValue)})"
        } else if (coupon.minValue > 0) {
            deliveryPriceText = "(가격 ${formatWon(coupon.minValue)} 이상)"
        } else if (coupon.maxValue > 0) {
            deliveryPriceText = "(가격 ${formatWon(coupon.maxValue)} 이하)"
        }

        // The price range is shown only alongside a recognised coupon type.
        if (couponText.isNotEmpty()) {
            couponText = "<b>$couponText</b>"
            couponText = TextJoiner.joinNonEmpty(" ", couponText, deliveryPriceText);
        }

        // 쿠폰 적용 표시
        if (couponField.value != couponText) {
            couponField.value = couponText;
        }

        val config = repository.configStore.state.value;
        // 메뉴 상태 값 변경
        if (repository.isValid(config.fcode, config.isPlaceTwo())) {
            repository.applyCouponState(config.fcode, config.isPlaceTwo())
        }

        // 할인 가능 품목 List
        val menuItemIds = coupon.joinApplyItems.split(",")
            .map { it.trim() }
            .mapNotNull { it.toIntOrNull() }
            .distinct()
        // Ids such as "3, 7,x,3" become [3, 7]; any id with no menu item found is dropped.
        val menuItems = menuItemIds.mapNotNull { menuItemId ->
            repository.findMenuItem(config.fcode, config.place, menuItemId)?.first
        }

        // Splitting " A,,B,A" gives [A, B], because blank entries and repeats are removed.
        val deliveryAreas = coupon.joinApplyItemDivisions.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()

        // 데이터 갱신
        if (joinApplyItems.value != menuItems) {
            joinApplyItems.value = menuItems;
        }

        if (joinApplyItemDivisions.value != deliveryAreas) {
            joinApplyItemDivisions.value = deliveryAreas;
        }
    } catch (e: Throwable) {
        // On failure the error is logged, and the values already written stay in place.
        LLog.e(e)
    } finally {
        loadingField.value = false;
    }
}

/**
 * Each action applies at its array position, so [APPLY, NA, BLOCK] calls applyKind1 for index 0
 * and applyKind2 for index 2.
 */
suspend fun applyStates(
    actions: Array<ApplyKind>,
    states: StateUpdater,
    target: StateTarget
) {
    actions.forEachIndexed { index, applyState ->
        when (applyState) {
            ApplyKind.NA -> Unit
            ApplyKind.APPLY -> StateUpdater.applyKind1(states, target, index)
            ApplyKind.BLOCK -> StateUpdater.applyKind2(states, target, index)
        }
    }
}

/** [applyCoupon] in the form the Java callers launch (CallbackDispatcher case 16, with the unused continuation). */
class CouponMenuCoroutine(
    private val vm: CouponMenuViewModel,
    private val coupon: Coupon,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the stored coupon is applied on the stored view model.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.applyCoupon(coupon)
}
