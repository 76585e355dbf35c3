package app.coupon

import app.dialog.DialogHelper
import app.membership.CouponDisplay
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment
import com.lantevik.utils.LLog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The gift page's send (GiftCouponRunBinding2 source 6, launched on the fragment's lifecycle scope):
 * gives the chosen [coupons] to [receiverNickname] at [mobile] from [senderNickname]
 * (GiftCouponViewModel.redeemCoupons), then tells the result; a completed gift closes the screen.
 * The decompiled body is app/remote/GiftCouponRunCoroutine's label 1.
 */
class SendGiftCouponTask(
    private val fragment: GiftCouponRunFragment,
    private val coupons: List<*>,
    private val receiverNickname: String,
    private val mobile: String,
    private val senderNickname: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        try {
            viewModel.setLoading(true)
            val error = viewModel.redeemCoupons(coupons.filterIsInstance<CouponDisplay>(), receiverNickname, mobile, senderNickname)
            viewModel.setLoading(false)
            val message = error.ifEmpty { fragment.getString(R.string.message_success_gift_coupon) }
            val closeOnSuccess: (Any?) -> Unit = {
                // a completed gift closes the screen; a refused one stays for another try
                if (error.isEmpty()) fragment.requireActivity().finish()
            }
            // the title and the buttons' texts are the dialog's defaults (mask bits 2, 8, 16): a null title with no bit threw
            DialogHelper.showConfirmDialog(fragment.requireContext(), null, message, null, null, false, false, closeOnSuccess, 2 or 8 or 16)
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            viewModel.setLoading(false)
        }
    }
}
