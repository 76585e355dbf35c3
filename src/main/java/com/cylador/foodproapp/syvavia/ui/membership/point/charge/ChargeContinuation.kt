package com.cylador.foodproapp.syvavia.ui.membership.point.charge

import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
/* Import of the aside below
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity
*/
/* Import of the aside below
import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment
*/
import com.lantevik.utils.LLog
import dialog.dismissProgress
import dialog.showProgress
import dialog.showSimpleDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.ItemLoad
import app.menu.Menu
import app.membership2.Point
import app.address.AppRepository
import java.util.Calendar

/**
 * An empty string from the payment or charge lookup means success, and any non-empty string is the
 * error text shown to the user. A null result falls back to the generic failure message.
 */
internal suspend fun PointChargeActivity.chargePoint(payment: NiceGiftPayment) {
    try {
        showProgress()
        val response = viewModel.awaitPaymentResult(payment.amount, payment.oid)
            ?: getString(R.string.message_fail_charge_point)
        // The promotion message needs the activity to be resumed, the promotion flag to be on, and
        // an amount of at least 30,000, so 29,999 gets the plain message.
        val applyPromotion = resumed && viewModel.promotionState.value && payment.amount >= 30_000
        if (response.isEmpty()) {
            dismissProgress()
            val message = if (applyPromotion)
                getString(R.string.message_success_charge_point_toss_with_promotion)
            else
                getString(R.string.message_success_charge_point)
            return showSimpleDialog(
                message = message,
                cb = PointChargeCallback(this, 2)
            )
        }
        // This is reached only when payment returned an error text. The charge result is then
        // checked as a second chance before that error is shown.
        val chargeResponse = viewModel.appRepository.loadChargeResult() ?: getString(R.string.message_fail_charge_point).also { enqueuePayPointFailWork() }
        dismissProgress()
        if (chargeResponse.isEmpty()) {
            val message = if (applyPromotion)
                getString(R.string.message_success_charge_point_toss_with_promotion)
            else
                getString(R.string.message_success_charge_point)
            return showSimpleDialog(
                message = message,
                cb = PointChargeCallback(this, 3)
            )
        }
        return showSimpleDialog(
            message = chargeResponse,
            cb = PointChargeCallback(this, 4)
        )
    } catch (e: Throwable) {
        LLog.e(e)
    } finally {
        // This runs after every branch, including the early returns and exceptions, so the
        // progress indicator is never left showing.
        dismissProgress()
    }
}

/* Aside: nothing calls runCardAction, and CardViewModel.applyCardAction (a card action on a token pid) is written nowhere;
   CardActivity's card naming runs through ChargeCoroutine kind 1 (CardViewModel.updateCardId) and its deletion through deleteCard
internal suspend fun CardActivity.runCardAction(action: Int, tokenPid: String) {
    viewModel.applyCardAction(action, tokenPid)
}
*/

/* Aside: ui.order.point.PointFragment is in the build, but nothing calls fetchPoint, and PointViewModel.search(point, action),
   collectPointFlow and PointListAdapter.clear are written nowhere (the built point page loads through its own view model)
internal suspend fun PointFragment.fetchPoint(point: Point, action: Int) {
    try {
        viewModel.setLoading(true)
        if (action > 0) {
            val result = withContext(Dispatchers.IO) {
                viewModel.search(point, action)
            }
            // A false search result empties the adapter, so stale points are not shown beside a
            // failed result.
            if (result.not()) {
                pointAdapter.clear()
            }
        } else withContext(Dispatchers.IO) {
            viewModel.collectPointFlow(point)
        }
        viewModel.setLoading(false)
    } catch (e: Throwable) {
        LLog.e(e)
    } finally {
        // This also clears loading when an exception was caught, which the call at the end of the
        // try block cannot do.
        viewModel.setLoading(false)
    }
}

*/

/* Aside: nothing calls applyTimeSaleMenus, and AppRepository's menu price members (menuSlotMap, applyTimeSale, applyPlus, applyStock,
   applyTranslation, buildDiscount) and Menu.resetChannelPrices, getSlotFor, calcPrice, menuOptions are written nowhere
internal suspend fun AppRepository.applyTimeSaleMenus(spaceId: Int, channel: Int, menus: List<Menu>) {
    // The key must match the map's format exactly, with delivery true only for channel 2. An
    // unknown key returns without resetting any prices.
    val menuSlots = menuSlotMap.toMap().getOrElse("fcode=$spaceId, delivery=${channel == 2}") { return }
    menus.forEach { menu ->
        menu.resetChannelPrices(channel)
    }

    val date = Calendar.getInstance()

    val options = mutableListOf<Menu>()
    menus.forEach { options.addAll(it.menuOptions) }
    // Parents and options are priced together, so option slots also receive time sale, plus and
    // translation data.
    val optionsWithParent = menus + options

    // 99, 3 채널은 0, 1 채널 모두에 적용한다.
    if (channel == 99 || channel == 3) {
        listOf(0, 1).forEach { outerChannel ->
            applyMenuDiscounts(menuSlots, outerChannel, date, optionsWithParent, menus)
        }
    } else {
        applyMenuDiscounts(menuSlots, channel, date, optionsWithParent, menus)
    }
}

private fun AppRepository.applyMenuDiscounts(
    menuSlots: ItemLoad,
    channel: Int,
    date: Calendar,
    optionsWithParent: List<Menu>,
    menus: List<Menu>
) {
    AppRepository.applyTimeSale(menuSlots, channel, date, optionsWithParent)
    applyPlus(menuSlots, channel, date, optionsWithParent)
    applyStock(menuSlots, channel, date, menus)
    applyTranslation(menuSlots, channel, date, optionsWithParent)

    optionsWithParent.forEach { menu ->
        val slot = menu.getSlotFor(channel)
        val dc = AppRepository.buildDiscount(menuSlots, channel, date, menu)
        slot.discount = dc

        val prices = menu.calcPrice(channel)
        val discount = prices.first - prices.second

        // A negative discount means the calculated price went above the base price. The plus
        // discount is cut by that gap only when it is strictly larger, so it never drops to zero
        // or below.
        if (discount < 0) {
            // 차액만큼 플러스 할인을 줄인다.
            val absDiscount = Math.abs(discount)
            if (slot.plusDiscount > absDiscount) {
                slot.plusDiscount -= absDiscount
            }
        }
    }
}
*/
