package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation

import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import app.history.EvaluationCoffee
import app.history.EvaluationDivision
import app.dialog.DialogHelper
import app.bridge.ValueMapper

class SubmitReviewContinuation(private val fragment: EvaluationDialogFragment, private val rating: Int, private val store: EvaluationCoffee, private val division: EvaluationDivision, private val reviewText: String, private val isPublic: Boolean) {

    suspend fun submit() {
        try {
            fragment.viewModel.f(true)
            // The image step runs only when C holds true; a null or false value skips it and the
            // review is still sent.
            if (fragment.viewModel.C.d() == true) {
                val imageUrls = fragment.viewModel.E.a.value.joinToString("", transform = ValueMapper(5))
                fragment.viewModel.g(imageUrls, fragment.viewModel.G.d() ?: "", rating)
            }
            if (fragment.viewModel.e(rating, store, division, reviewText, isPublic)) {
                DialogHelper.showConfirmDialog(fragment.requireContext(), fragment.getString(R.string.message_thank_you), fragment.getString(R.string.message_complete_review), callback = EvaluationCallback(fragment, 3))
            } else {
                DialogHelper.showConfirmDialog(fragment.requireContext(), message = fragment.getString(R.string.message_fail_send_review), callback = EvaluationCallback(fragment, 4))
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            // Runs on success, failure and exception alike, so the flag set by f(true) is always
            // cleared and never left stuck.
            fragment.viewModel.f(false)
        }
    }
}
