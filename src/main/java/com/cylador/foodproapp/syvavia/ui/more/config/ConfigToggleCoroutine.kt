package com.cylador.foodproapp.syvavia.ui.more.config

import app.device.DeviceConnector
import androidx.datastore.preferences.core.edit
import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment
import com.cylador.foodproapp.syvavia.ui.order.point.viewModel
import com.cylador.foodproapp.syvavia.ui.duration.SuspendTaskLambda
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponListFragment
import com.lantevik.utils.LLog
import kotlinx.coroutines.CoroutineScope

// caseId selects which screen's toggle work this coroutine runs on target
class ConfigToggleCoroutine(private val target: Any?, private val enabled: Boolean, private val caseId: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        // Any caseId other than 0, 1 or 2 falls through to the DeviceConnector branch, so target
        // must match the caseId or the cast throws ClassCastException.
        return when (caseId) {
            0 -> {
                val viewModel = target as ConfigViewModel
                val loading = viewModel.loadingState
                try {
                    loading.postValue(true)
                    // The loading flag is cleared here and again in finally; if setShow throws,
                    // the exception is logged and loadingState still returns to false.
                    viewModel.appRepository.setShow(enabled)
                    loading.postValue(false)
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    loading.postValue(false)
                }
                Unit
            }
            // The order's coupon choice's best-choice check
            1 -> {
                val fragment = target as SyvaviaCouponListFragment
                try {
                    fragment.viewModel.setLoading(true)
                    // With the check off the best choice is asked for; with it on, every coupon is
                    // dropped off the main thread (SuspendTaskLambda case 10).
                    if (!enabled) {
                        fragment.viewModel.refresh()
                    } else {
                        val viewModel = fragment.viewModel
                        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO, SuspendTaskLambda(10, null, viewModel) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                    }
                    // Cleared here and again in finally, so a thrown refresh still leaves loading
                    // false.
                    fragment.viewModel.setLoading(false)
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    fragment.viewModel.setLoading(false)
                }
                Unit
            }
            // The order point sheet's switch (OrderPointBinding, click 2): points in use are dropped (SuspendTaskLambda 12), else the best point option is taken
            2 -> {
                val fragment = target as PointFragment
                try {
                    fragment.viewModel.setLoading(true)
                    if (!enabled) {
                        fragment.viewModel.refresh()
                    } else {
                        val viewModel = fragment.viewModel
                        // Same shape as the coupon case, with task index 12 instead of 10.
                        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO, SuspendTaskLambda(12, null, viewModel) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                    }
                    fragment.viewModel.setLoading(false)
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    fragment.viewModel.setLoading(false)
                }
                Unit
            }
            // The location flag stored (DeviceConnector.setLocationEnabled); ActivityResumeCollector's
            // (enabled) case writes it in the data store's edit
            else -> (target as DeviceConnector).dataStore.edit(ActivityResumeCollector(enabled, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
        }
    }
}
