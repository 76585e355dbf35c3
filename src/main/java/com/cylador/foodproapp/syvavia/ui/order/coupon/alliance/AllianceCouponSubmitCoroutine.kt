/*
 * Runs one of two coupon actions on the fragment's view model, chosen by caseId. Case 0 reloads
 * the coupons. Any other case checks the typed number on the server, removes the coupon from the
 * alliance or LSM list, hands it to orderCallback and closes the dialog. Every path resets loading
 * to false in finally.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance

import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import util.DialogUtil.showAlert

// caseId 0 refreshes the coupons, any other value submits the entered coupon number
class AllianceCouponSubmitCoroutine(
    private val caseId: Int,
    private val fragment: AllianceCouponFragment
) {
    suspend fun run() {
        fragment.viewModel.run {
            // An error while reloading is only logged.
            if (caseId == 0) {
                try {
                    setLoading(true)
                    refreshCoupons()
                    setLoading(false)

                } catch (t: Throwable) {
                    LLog.e(t)
                } finally {
                    setLoading(false)
                }

            } else {
                try {
                    val content = messageText.value ?: ""

                    // Dashes are removed before counting, so "1234-5678-9012" has 12 characters
                    // and passes, while an 11-character number gets the input alert.
                    if(content.replace("-", "").trim().length != 12) {
                        showAlert(fragment.requireContext(), message = fragment.getString(R.string.message_order_alliance_lsm_coupon_number_input))
                        return
                    }

                    setLoading(true)
                    val couponResult = checkCouponNumber(fragment.requireContext(), content)
                    setLoading(false)

                    // A null result is shown as a server connection failure.
                    if (couponResult == null) {
                        showAlert(fragment.requireContext(), message = fragment.getString(R.string.app_message_fail_connect_server))
                        return
                    }

                    val coupon = couponResult.coupon
                    if(couponResult.success && coupon != null) {
                        // Type 2 or an LSM coupon goes to the LSM list. Otherwise the coupon is
                        // removed from the alliance list only for type 0 or an alliance coupon. In
                        // every success case it still reaches orderCallback.
                        if (couponResult.type != 2 && !coupon.lsmCoupon) {
                            if (couponResult.type == 0 || coupon.allianceCoupon) {
                                removeAllianceCoupon(coupon)
                            }
                        } else {
                            removeLsmCoupon(coupon)
                        }

                        fragment.orderCallback?.invoke(coupon)
                        fragment.dismiss()
                        return
                    }

                    // A failed result shows its message only if it has one.
                    if (couponResult.message.isNotEmpty()) {
                        showAlert(fragment.requireContext(), message = couponResult.message)
                    }
                } catch (t: Throwable) {
                    LLog.e(t)
                } finally {
                    setLoading(false)
                }
            }
        }
    }
}
