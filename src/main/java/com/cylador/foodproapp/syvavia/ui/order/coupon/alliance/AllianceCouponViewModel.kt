/*
 * Keeps a coupon screen's loading and message state and writes coupons into the repository's
 * shared alliance and LSM lists. Both list methods first give a coupon a display franchise name if
 * it has none, then swap it into its list by id. checkCouponNumber validates a typed number
 * through the order repository. Depending on the outcome, it reloads orders and looks the coupon
 * up, refreshes the order, or passes the validation result through.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import kotlinx.coroutines.flow.update
import app.address.AppRepository
import app.membership2.CouponResult

class AllianceCouponViewModel(private val appRepository: AppRepository): ViewModel() {
    /**
     * checkCouponNumber reads the current fcode from this value each time it is called.
     */
    val config = appRepository.config
    val isLoading = MutableLiveData(false)
    /**
     * loading is the same LiveData object as isLoading, so observers of either see writes made
     * through both.
     */
    @JvmField
    val loading = isLoading

    @JvmField
    val message = MutableLiveData("")
    @JvmField
    val messageText = message

    fun removeAllianceCoupon(coupon: Coupon) {
        appRepository.run {
            // Coupons not flagged as alliance coupons are ignored, and nothing is written.
            if (coupon.allianceCoupon) {
                // A name already set is kept, and only an empty one is derived. Codes 0 and 1 get
                // fixed labels with a suffix chosen by hasUnServiceFranchise. Any other code uses
                // that store's name, or an empty name when findStore returns null.
                if (coupon.franchiseName.isEmpty()) {
                    val tagAttach = if (coupon.hasUnServiceFranchise) "(일부매장제외)" else "(통합)"
                    coupon.franchiseName = when(coupon.franchiseCode) {
                        0 -> "직영점${tagAttach}"
                        1 -> "직영/가맹점${tagAttach}"
                        else-> findStore(coupon.franchiseCode)?.name ?: ""
                    }
                }
                // Replace any coupon with the same alliance id by the given one
                allianceCoupons.update { coupons ->
                    coupons.filterNot {
                        // With entries of ids 5 and 7, passing a coupon with id 5 gives [7, new
                        // 5], so the replaced coupon moves to the end.
                        it.allianceId == coupon.allianceId
                    } + coupon
                }
            }
        }
    }
    /**
     * Same path as the alliance method, but gated on lsmCoupon and keyed by lsmTempId in
     * lsmCoupons.
     */
    fun removeLsmCoupon(coupon: Coupon) {
        appRepository.run {
            if (coupon.lsmCoupon) {
                if (coupon.franchiseName.isEmpty()) {
                    val tagAttach = if (coupon.hasUnServiceFranchise) "(일부매장제외)" else "(통합)"
                    coupon.franchiseName = when(coupon.franchiseCode) {
                        0 -> "직영점${tagAttach}"
                        1 -> "직영/가맹점${tagAttach}"
                        else-> findStore(coupon.franchiseCode)?.name ?: ""
                    }
                }
                // Replace any coupon with the same temporary LSM id by the given one
                lsmCoupons.update { coupons ->
                    coupons.filterNot {
                        it.lsmTempId == coupon.lsmTempId
                    } + coupon
                }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Equal values are skipped so observers are not notified again of an unchanged state; as a
        // LiveData setValue, this must run on the main thread.
        if (this.isLoading.value != isLoading) {
            this.isLoading.value = isLoading
        }
    }

    /**
     * The order reload starts only after loadCoupons returns.
     */
    suspend fun refreshCoupons() {
        appRepository.loadCoupons()
        appRepository.reloadOrders(true)
    }

    suspend fun checkCouponNumber(context: Context, couponNumber: String?): CouponResult? {
        val fcode = config.value.fcode
        var orderRepository = appRepository.orderRepository

        // A null from validateCoupon makes the whole call return null.
        return orderRepository.validateCoupon(couponNumber, fcode)?.let { result ->
            if ((result.coupon?.syvaviaId ?: 0) > 0) {
                appRepository.reloadOrders(true)
                // Orders are reloaded before the search. When no coupon in couponList matches the
                // id, the result is a failure carrying the invalid-number message.
                appRepository.couponList.value.find { it.syvaviaId == result.coupon?.syvaviaId }?.let {

                    CouponResult(2, true, "", it)
                } ?: CouponResult(2, false, context.getString(R.string.message_invalid_coupon_number), null)
            } else {
                // Only a succeeded result with code 0 goes on, and any other result is returned
                // unchanged.
                if (result.succeed && result.code == 0) {
                    // A null from refreshOrder makes the call return null. A code of 1 looks up
                    // service menus for the number, and any other code gives a failure with the
                    // store message.
                    orderRepository.refreshOrder(fcode)?.let { requestCode  ->
                        if (requestCode == 1) {
                            orderRepository.findServiceMenuExceptSyvavia(couponNumber)
                        } else {
                            CouponResult(0, false, context.getString(R.string.message_order_check_disable_alliance_coupon_store), null)
                        }
                    }
                } else result
            }
        }
    }

}
