package com.cylador.foodproapp.syvavia.ui.membership.point.receipt

import app.callback.DialogCallback
import app.dialog.DialogHelper
import app.menu.Menu
import app.model.Config2
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The menu detail's chosen menus ([items]) kept as one of the member's simple orders under the
 * [name] typed, at the store of the order setting ([config]) and the place picked ([place], the
 * PickupType's code): MenuDetailAction case 1 starts it once the cart dialog's place and name are
 * answered. The back end stores it (MenuDetailViewModel.submitOrder,
 * `d2md_syvavia_insert_simple_order_3`); its answer shows, the success message when it gave no
 * text, the failure message when it did not answer, as a history row saved as a simple order does
 * (ResumableTask case 5).
 */
class MenuPlaceCoroutine(
    private val activity: MenuDetailActivity,
    private val items: List<*>,
    private val config: Config2,
    private val place: Int,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val message = activity.viewModel.submitOrder(config.fcode, place, name, items.filterIsInstance<Menu>())
                ?.ifEmpty { activity.getString(R.string.message_success_add_simple_order) }
                ?: activity.getString(R.string.message_fail_add_simple_order)
            DialogHelper.showDialog(activity, null, message, null, null, true, false, DialogCallback(5), 154)
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }
}
