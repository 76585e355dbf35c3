/*
 * Saves the two analytics consent flags from a view-model coroutine. It sets analyticsEnableInput
 * to true as a busy flag, then calls the repository. The requested values are copied into the
 * inputs only when the call returns true, and each is written only if it differs. Throwables are
 * logged, not rethrown.
 */
package com.cylador.foodproapp.syvavia.ui.more.config

import com.lantevik.utils.LLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class AnalyticsSettingJob(
    private val viewModel: ConfigViewModel,
    private val enableReport: Boolean,
    private val enableLocation: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val enableLocationInput = viewModel.enableLocationInput
        val enableReportInput = viewModel.enableReportInput
        // analyticsEnableInput stays true while the request runs
        val analyticsEnableInput = viewModel.analyticsEnableInput
        try {
            analyticsEnableInput.value = true
            val result = viewModel.appRepository.orderRepository.setAnalyticsSettings(enableReport, enableLocation)
            // When the call returns false, both inputs keep their previous values.
            if (result) {
                if (enableReportInput.value != enableReport) {
                    enableReportInput.value = enableReport
                }
                if (enableLocationInput.value != enableLocation) {
                    enableLocationInput.value = enableLocation
                }
            }
            analyticsEnableInput.value = false
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            // After cancellation isActive is false, so a job cancelled by a newer request leaves
            // the busy flag alone for the newer job.
            if (currentCoroutineContext().isActive && analyticsEnableInput.value != false) {
                analyticsEnableInput.value = false
            }
        }
    }
}
