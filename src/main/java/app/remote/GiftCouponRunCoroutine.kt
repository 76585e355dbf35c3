package app.remote

import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment
import com.lantevik.utils.LLog
import app.bridge.AppUtils
import app.tlv.TlvBuffer
import app.ui.giftcoupon.GiftCouponRunCallback
import app.dialog.DialogHelper
import app.membership.CouponDisplay
import kotlinx.coroutines.CoroutineScope
/* library copy (androidx.lifecycle's repeatOnLifecycle): import of label 2, aside
import kotlinx.coroutines.suspendCancellableCoroutine
*/

/**
 * label picks one of three jobs: 0 franchise check, 1 coupon redemption, 2 lifecycle-bound run
 * (androidx.lifecycle's repeatOnLifecycle, a library copy: aside).
 * The same fields hold different types per label.
 */
class GiftCouponRunCoroutine private constructor(
    private val label: Int,
    private val owner: Any?,
    private val payload: Any?,
    private val totalAmount: Int,
    private val selectedItems: Any?,
    private val paymentMethodCode: Any?,
    private val responseInfo: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        fragment: GiftCouponRunFragment,
        list: List<*>,
        selectedItems: String,
        paymentMethodCode: String,
        responseInfo: String,
    ) : this(1, fragment, list, 0, selectedItems, paymentMethodCode, responseInfo)

    constructor(
        repository: OrderRepository,
        address: Address,
        totalAmount: Int,
        selectedItems: String,
        paymentMethodCode: String,
        responseInfo: String,
    ) : this(0, repository, address, totalAmount, selectedItems, paymentMethodCode, responseInfo)

    /* library copy (androidx.lifecycle's repeatOnLifecycle): aside
    /**
     * Label 2 keeps lifecycle, scope and block in the selectedItems, paymentMethodCode and
     * responseInfo fields.
     */
    constructor(
        lifecycle: o3.r_2,
        scope: hm.u_2,
        block: nh.f_2,
    ) : this(2, null, null, 0, lifecycle, scope, block)
    */

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (label) {
            0 -> checkDeliveryFranchise()
            1 -> runGiftCoupon()
            else -> throw IllegalStateException("label $label is not in the build")
        }
    }

    private fun checkDeliveryFranchise(): Any? {
        var result: kotlin.Pair<String, Any?>? = null
        val repository = owner as OrderRepository
        val address = payload as Address
        // No connection, a failed send or any exception all give null instead of throwing, so null
        // means no answer.
        try {
            if (repository.isConnected) {
                LLog.d("bana_app_delevery_franchise_check_1")
                val position = address.position
                val geoPosition = AppUtils.toGeoPosition(position.x, position.y)
                val tlvBuffer = TlvBuffer("bana_app_delevery_franchise_check_1")
                tlvBuffer.writeIntField(totalAmount, "IN")
                tlvBuffer.writeStringField(selectedItems as String, "IN")
                tlvBuffer.writeIntField(geoPosition.x, "IN")
                tlvBuffer.writeIntField(geoPosition.y, "IN")
                tlvBuffer.writeStringField(address.jibunAddressIfEmptyRoad, "IN")
                tlvBuffer.writeStringField(paymentMethodCode as String, "IN")
                tlvBuffer.writeStringField(responseInfo as String, "IN")
                if (tlvBuffer.send(repository.client)) {
                    // A missing sMsg becomes an empty string, so the Pair never holds a null
                    // message.
                    val stringByKey = tlvBuffer.getStringByKey("sMsg") ?: ""
                    val intByKey1 = tlvBuffer.getIntByKey("nFCodeSub")
                    val intByKey2 = tlvBuffer.getIntByKey("nNextDeliveryFCode")
                    result = kotlin.Pair(stringByKey, listOf(intByKey1, intByKey2))
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return result
    }

    private suspend fun runGiftCoupon(): Any? {
        val fragment = owner as GiftCouponRunFragment
        try {
            fragment.viewModel.setLoading(true)
            // null from redeemCoupons becomes the failure text; an empty string later becomes the
            // success text.
            val message = fragment.viewModel.redeemCoupons(
                payload as List<CouponDisplay>,
                selectedItems as String,
                paymentMethodCode as String,
                responseInfo as String,
            ) ?: fragment.getString(R.string.message_fail_gift_coupon)
            // Loading is cleared before the dialog; finally clears it again when an exception
            // skips this line.
            fragment.viewModel.setLoading(false)
            val context = fragment.requireContext()
            val value = message.ifEmpty { null } ?: fragment.getString(R.string.message_success_gift_coupon)
            DialogHelper.showConfirmDialog(
                context,
                null,
                value,
                null,
                null,
                false,
                false,
                GiftCouponRunCallback(fragment, 3),
                // the title and the buttons' texts are the dialog's defaults (mask bits 2, 8, 16)
                2 or 8 or 16,
            )
        } catch (e: Throwable) {
            // Errors are logged and swallowed; the caller gets Unit either way.
            LLog.e(e)
        } finally {
            fragment.viewModel.setLoading(false)
        }
        return Unit
    }

    /* library copy (androidx.lifecycle's repeatOnLifecycle): aside
    /**
     * ON_START / ON_STOP 이벤트로 block 을 다루는 observer 를 등록해 기다리고,
     * 끝나면 실행 중인 작업을 취소하고 observer 를 제거합니다.
     */
    private suspend fun repeatWhileStarted(): Any? {
        val lifecycle = selectedItems as o3.r_2
        // A lifecycle already in DESTROYED returns at once with no observer registered.
        if ((lifecycle as o3.x_2).d == o3.q_2.DESTROYED) {
            return Unit
        }
        // These holders let the finally block reach the job and observer created inside the
        // suspend lambda.
        val launchedJob = oj.v_2<Any?>()
        val observer = oj.v_2<Any?>()
        try {
            val scope = paymentMethodCode as hm.u_2
            val block = responseInfo as nh.f_2
            // Stays suspended until the continuation resumes or the coroutine is cancelled; both
            // paths run the cleanup in finally.
            suspendCancellableCoroutine<Any?> { continuation ->
                val lifecycleObserver = o3.m0_2(
                    o3.p_2.ON_START,
                    launchedJob,
                    scope,
                    o3.p_2.ON_STOP,
                    continuation,
                    pm.c_2(),
                    block,
                )
                observer.a = lifecycleObserver
                lifecycle.a(lifecycleObserver)
            }
        } finally {
            (launchedJob.a as hm.a1_2?)?.d(null)
            (observer.a as o3.t_2?)?.let { lifecycle.b(it) }
        }
        return Unit
    }
    */
}
