package tasks

import androidx.core.os.bundleOf
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity
import config.RemoteConfigValue
import z6.MainTab

/**
 * Work that a timer hands to a screen's thread (BindingUpdateTask posts it on the screen's view).
 * Kind 2: the payment screen's success time is over: unless the screen is already closing, the
 * main screen opens on the order status tab with the paid order ([value], its id), as the payment
 * screen does when it shows no success dialog (CouponOrPaymentCoroutine), and the payment screen
 * closes.
 */
class ActivityRunnable(private val value: Int, private val kind: Int, private val owner: Any) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                val activity = owner as OrderPaymentActivity
                if (activity.isFinishing || activity.isDestroyed) return
                RemoteConfigValue.startMainActivity(activity, MainTab.Rcp, bundleOf("ValueKey_ID" to value))
                activity.finish()
            }
            else -> throw IllegalStateException("kind $kind is not known")
        }
    }
}
