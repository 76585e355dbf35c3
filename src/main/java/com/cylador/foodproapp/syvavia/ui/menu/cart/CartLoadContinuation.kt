package com.cylador.foodproapp.syvavia.ui.menu.cart

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel
import com.lantevik.utils.LLog
import app.model.Config2
import app.menu.Menu as MenuItem
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps one page and limit pair. Every call builds a fresh Config2 from them, so the calls share
 * no request state.
 */
internal class CartLoadContinuation(
    private val page: Int,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {
    // The form its callers launch it in (CartActivity.loadCartItems kind 0, CartCallbackLambda's
    // menu detail case kind 1, OrderSettingSimpleLambda kind 2): the screen or view model, the pair,
    // the menus or the new name, the frame's completion, and which of the three loads runs.
    private var owner: Any? = null
    private var data: Any? = null
    private var kind = -1

    constructor(owner: Any, page: Int, limit: Int, data: Any?, completion: Any?, kind: Int) : this(page, limit) {
        this.owner = owner
        this.data = data
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadCart(owner as CartActivity, ArrayList((data as List<*>).filterIsInstance<MenuItem>()))
            1 -> loadMenu(owner as MenuDetailActivity, (data as List<*>).filterIsInstance<MenuItem>())
            2 -> loadSimpleSetting(owner as SimpleOrderSettingViewModel, data as String)
        }
    }

    /**
     * Differs from loadCart only in the callback code (1 here, 0 there) and the activity type.
     * Both always submit with the flag set to true.
     */
    suspend fun loadMenu(activity: MenuDetailActivity, items: List<MenuItem>) {
        val viewModel = activity.viewModel
        val callback = OrderResultCallback(1, activity)
        val config = Config2(page, limit)
        val delivery = viewModel.deliveryConfig.value
        val location = viewModel.location.value
        // 위치를 알 수 없으면 기본 좌표를 사용한다
        val position = location?.let { Position(it.latitude, it.longitude) } ?: Position()
        viewModel.getAppRepository().submitOrder(activity, config, delivery, position, items, true, callback)
    }

    suspend fun loadCart(activity: CartActivity, items: ArrayList<MenuItem>) {
        val viewModel = activity.viewModel
        val callback = OrderResultCallback(0, activity)
        val config = Config2(page, limit)
        val delivery = viewModel.deliveryConfig.value
        val location = viewModel.location.value
        // 위치를 알 수 없으면 기본 좌표를 사용한다
        val position = location?.let { Position(it.latitude, it.longitude) } ?: Position()
        viewModel.appRepository.submitOrder(activity, config, delivery, position, items, true, callback)
    }

    /**
     * The loading flag is cleared in finally, so it resets even when updateRecord returns false or
     * throws. The start time is recorded only on success.
     */
    suspend fun loadSimpleSetting(viewModel: SimpleOrderSettingViewModel, text: String) {
        try {
            viewModel.loadingState.postValue(true)
            if (viewModel.appRepository.orderRepository.updateRecord(page, limit, text)) {
                // The presets loaded last (AppRepository.orderStore) no longer hold the new name
                viewModel.appRepository.clearState()
                viewModel.startTimeMillis.postValue(SystemClock.uptimeMillis())
                viewModel.loadingState.postValue(false)
            }
        } catch (t: Throwable) {
            // Failures are only logged. The caller never sees the exception.
            LLog.e(t)
        } finally {
            viewModel.loadingState.postValue(false)
        }
    }

}
