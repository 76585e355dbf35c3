package com.cylador.foodproapp.syvavia.ui.gift.card.order

import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import android.app.Activity
import android.content.Intent
import util.DialogUtil.showAlert
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultFragment
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel

/**
 * One coroutine body shared by several call sites, picked by [kind]; [receiver] and [index] are the
 * values its call site captured ([continuation] is the decompile's slot for the caller's frame and is
 * not used). Kind 1: the gift menu row's like (GiftMenuItemBinding), the member's like of menu
 * [index] is switched through the back end and the menus' likes are replaced
 * ([app.address.AppRepository.commit]). Kind 8: the delivery store result's pick of store [index]
 * (a row's detail, the word search or the map): a store that delivers to the address is the
 * screen's result, another is refused with a message. Kind 9: a delivery store row's own-store
 * switch (`bana_app_my_franchise_update`), the page's list asked again after it. The other kind
 * (6: the order carrier's load) belongs to a screen still outside the build; an unknown kind fails.
 */
class CartOptionSyncCoroutine(
    private val receiver: Any,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (receiver as GiftMenuViewModel).appRepository.commit(index)
            8 -> pickDeliveryStore(receiver as DeliveryStoreResultFragment, index)
            9 -> switchOwnStore(receiver as DeliveryStoreResultViewModel, index)
            else -> throw IllegalStateException("CartOptionSyncCoroutine: kind $kind is not in the build")
        }
    }
}

/** Kind 8. The store [fcode] picked on the delivery store result page becomes its result ("FCODE") when it delivers to the address. */
private suspend fun pickDeliveryStore(fragment: DeliveryStoreResultFragment, fcode: Int) {
    if (fragment.viewModel.isStoreAvailable(fcode)) {
        fragment.requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().putExtra("FCODE", fcode))
            finish()
        }
    } else {
        showAlert(fragment.requireContext(), message = fragment.getString(R.string.message_delivery_store_unavailable), cancelable = false)
    }
}

/** Kind 9. Store [fcode] joins the member's own stores or leaves them; the page's list is asked again. */
private suspend fun switchOwnStore(viewModel: DeliveryStoreResultViewModel, fcode: Int) {
    if (viewModel.appRepository.orderRepository.updateMyFranchise(fcode) == true) {
        viewModel.appRepository.ownStoreChanges.update { it + 1 }
    }
}
