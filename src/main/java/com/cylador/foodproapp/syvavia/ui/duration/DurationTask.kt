package com.cylador.foodproapp.syvavia.ui.duration

import gallery.GalleryRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Blocks that the screens run on another dispatcher (`withContext`), merged into one class by the
 * app's build: [kind] picks the body, [captured] is its value (the class is not in the decompile;
 * CoroutineTask, ApplicationContext and OrderDisableCoroutine name it). Kind 14: the device's images
 * (SuspendTaskLambda case 14, on a [GalleryRepository]). Kind 2: the home setting's reset (a SettingViewModel). The other
 * kinds come with their callers.
 */
class DurationTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val captured: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // The device's images (CoroutineTask case 3) are the tree's SuspendTaskLambda case 14: MediaStore's
        // images newest first (by date modified), null when the media store gives no answer.
        @Suppress("UNCHECKED_CAST")
        14 -> (SuspendTaskLambda(14, null, captured) as suspend (CoroutineScope) -> Any?).invoke(scope)
        2 -> {
            // The home setting's reset (CoroutineTask kind 12): every section shown again in its
            // default order, the member's changes on the screen dropped, and the rows loaded afresh
            val viewModel = captured as com.cylador.foodproapp.syvavia.ui.home.setting.SettingViewModel
            viewModel.insertItems(menu.SettingMenu.all.mapIndexed { index, section -> model.DetailViewModel(index, "", section.name, false, false) })
            viewModel.settingItems.postValue(emptyList())
            // the screen's rows (which its switches and drags changed in place) are dropped, so the
            // rows loaded afresh fill it even when they equal the last load
            viewModel.menuItemsData.postValue(emptyList())
            viewModel.refresh()
        }
        // The sold-out menu screen's "go on ordering" (OrderDisableCoroutine case 0) is the
        // tree's SuspendTaskLambda case 11: the pending order becomes the menus the store takes now
        // and those whose options it does not serve, without those options, in the order's order;
        // true when something is left to order, else the order stays as it was.
        @Suppress("UNCHECKED_CAST")
        11 -> (SuspendTaskLambda(11, null, captured) as suspend (CoroutineScope) -> Any?).invoke(scope)
        10 -> {
            // The coupon choice's reset (CoroutineTask case 29), off the main thread: no coupon
            // chosen and the best-choice check off; the order's other benefits stay.
            val viewModel = captured as com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel
            val benefit = viewModel.benefitState.value ?: com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit()
            viewModel.benefitState.postValue(com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit(benefit, emptyMap(), "", ""))
            viewModel.flagState.postValue(false)
        }
        else -> throw IllegalStateException("case $kind is not in the build")
    }
}
