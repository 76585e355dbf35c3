package com.cylador.foodproapp.syvavia.ui.gallery

import app.model.Contact
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderPaymentViewModel
import kotlinx.coroutines.CoroutineScope
import membership.MembershipFilter

/**
 * GalleryPositionWork kind 2 as GiftOrderPaymentViewModel.launchRefresh launches it (the decompile's
 * `GalleryPositionWork(selectedItems, filter, this)`): the pay button of the receivers and amount given,
 * as the coroutine block that `launch` takes (the decompile's constructor also takes the continuation).
 */
@Suppress("UNCHECKED_CAST")
fun GalleryPositionWork(selectedItems: List<Contact>, filter: MembershipFilter, viewModel: GiftOrderPaymentViewModel): suspend CoroutineScope.() -> Unit =
    GalleryPositionWork(selectedItems, filter, viewModel, null) as suspend CoroutineScope.() -> Unit
