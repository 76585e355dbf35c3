package com.cylador.foodproapp.syvavia.ui.order

import android.content.ServiceConnection
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.OrderRepository

// Refreshes the cart benefit, clears the item lists, applies a chosen coupon to the benefit state,
// and toggles the enabled flag.
class OrderCheckViewModel(
    private val repository: OrderRepository
): ViewModel(), ServiceConnection {

    val enabledState = MutableLiveData<Boolean>()
    fun setEnabledState(entity: Boolean) {
        // Writing only on change avoids redundant LiveData emissions.
        if (this.enabledState.value != entity) {
            this.enabledState.value = entity
        }
    }

    private val itemsFlow: StateFlow<List<*>> = repository.items

    fun observeItems(): Flow<List<*>> {
        return itemsFlow
    }

    private val couponResetState = MutableLiveData<Boolean>()

    private val benefitState = MutableLiveData<RcpBenefit>()

    private var benefitJob: Job? = null
    @Volatile private var currentRequest: OrderChargeParameter? = null

    // A request equal to the latest one is skipped; otherwise the previous load is cancelled.
    fun refreshBenefit(entity: OrderParams?, benefit: RcpBenefit?) {
        if (entity == null || benefit == null) return

        val queue = OrderChargeParameter(entity, benefit)
        // The equality check relies on OrderChargeParameter comparing by value, so an identical
        // entity and benefit pair never restarts the load.
        if (this.currentRequest == queue) return
        this.currentRequest = queue

        // Only the newest request keeps running, so a slower earlier fetch cannot finish after a
        // newer one.
        benefitJob?.cancel()
        benefitJob = viewModelScope.launch {
            repository.fetchBenefit(entity, queue)
        }
    }

    suspend fun clearItems() {
        // Both lists are emptied before reload, so the reload starts from empty state.
        repository.items.update { emptyList() }

        repository.pendingItems.update { emptyList() }

        repository.reload()
        repository.notifyChanged()
    }

    fun applyCoupon(coupon: Coupon) {
        val before = benefitState.value ?: RcpBenefit()
        val after = when {
            // Alliance and LSM coupons accumulate into id collections, while basket and delivery
            // coupons replace the single id. The first matching flag wins.
            coupon.allianceCoupon -> before.copy(
                allianceCouponIds = before.allianceCouponIds + coupon.id
            )
            coupon.lsmCoupon -> before.copy(
                lsmCouponIds = before.lsmCouponIds + coupon.id
            )
            coupon.basketCoupon -> before.copy(
                basketCouponId = coupon.id
            )
            coupon.deliveryCoupon -> before.copy(
                deliveryCouponId = coupon.id
            )
            else -> before
        }
        // When the coupon changes nothing, such as a repeated basket coupon or one with no
        // matching flag, neither state is written, so observers are not notified.
        if (benefitState.value != after) {
            // Only basket, delivery or unflagged coupons clear the reset flag; alliance and LSM
            // additions leave it as it was.
            if (!coupon.allianceCoupon &&
                !coupon.lsmCoupon) {
                if (couponResetState.value != false) {
                    couponResetState.value = false
                }
            }
            benefitState.value = after
        }
    }


}
