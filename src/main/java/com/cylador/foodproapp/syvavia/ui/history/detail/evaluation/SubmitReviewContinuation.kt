package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation

import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import app.history.EvaluationCoffee
import app.history.EvaluationDivision
import app.dialog.DialogHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubmitReviewContinuation(private val fragment: EvaluationDialogFragment, private val rating: Int, private val store: EvaluationCoffee, private val division: EvaluationDivision, private val reviewText: String, private val isPublic: Boolean) {

    suspend fun submit() {
        try {
            fragment.viewModel.setLoading(true)
            // The new menus' grades go first, only when the order asks for them (evaluationDone);
            // the review is sent either way.
            if (fragment.viewModel.evaluationDone.value == true) {
                val grades = fragment.viewModel.evalState.value.joinToString(",") { "${it.name}:${it.grade}" }
                fragment.viewModel.submitNewMenuGrades(grades, fragment.viewModel.message.value ?: "", rating)
            }
            if (fragment.viewModel.submitEvaluation(rating, store, division, reviewText, isPublic)) {
                DialogHelper.showConfirmDialog(fragment.requireContext(), fragment.getString(R.string.message_thank_you), fragment.getString(R.string.message_complete_review), "", "", true, false, EvaluationCallback(fragment, 3), 216)
            } else {
                DialogHelper.showConfirmDialog(fragment.requireContext(), "", fragment.getString(R.string.message_fail_send_review), "", "", true, false, EvaluationCallback(fragment, 4), 218)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            LLog.e(e)
            DialogHelper.showConfirmDialog(fragment.requireContext(), "", fragment.getString(R.string.message_fail_send_review), "", "", true, false, EvaluationCallback(fragment, 4), 218)
        } finally {
            // Runs on success, failure and exception alike, so the flag set by setLoading(true) is always
            // cleared and never left stuck.
            fragment.viewModel.setLoading(false)
        }
    }

    // The send as the binding starts it, in the fragment's scope
    fun launchIn(scope: CoroutineScope): Job = scope.launch { submit() }
}
