/*
 * Runs the order-review dialog. onCreateView inflates the binding, and onViewCreated then wires
 * the view model, both adapters and the rating bar. It observes three live values through
 * EvaluationCallback handlers of kinds 0, 1 and 2, and loads the evaluation divisions. If that
 * load returns an empty list or throws, the send-failure dialog opens with handler kind 4. A
 * non-empty list fills evaluationDivisionList, which selectDivision later indexes, and both
 * setters write to the view model only when a value really changes.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation

import app.animation.CallbackDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.address.BindingListAdapter
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
import com.lantevik.utils.LLog
import d8.EvaluationItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import app.dialog.DialogHelper
import app.databinding.EvaluationFragmentBinding
import app.lazy.SwitchedHolder

class EvaluationDialogFragment : HistoryDetailEvaluationFragmentBase() {
    /**
     * Set in onCreateView; onViewCreated and setButtonEnabled read it, so calling them before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EvaluationFragmentBinding

    val viewModel: EvaluationViewModel by viewModels()

    @JvmField val adapter = GiftCardOrderAdapter(this)

    @JvmField val addressAdapter = BindingListAdapter(this)

    private val ratingListener = CallbackDispatcher(9, this)

    @JvmField var pendingJob: Job? = null

    override fun onViewCreated(view: View) {
        // Lets the layout's live-data expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.evaluationViewModel = viewModel
        binding.evaluationDialogFragment = this

        binding.optionList.adapter = adapter

        // With no animator, each submitList redraws the changed rows at once, without change
        // animations.
        binding.photoList.itemAnimator = null
        binding.photoList.adapter = addressAdapter
        // The order's new menus to grade fill their list as they change (a3.k_2 case 23's work)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.evaluationState.collect { addressAdapter.submitList(it) } }

        binding.ratingBar.setOnRatingChangeListener(ratingListener)

        // Seeds countState from the bar's starting value. For example, 3.6 rounds to 4 and is
        // stored, while 0 (unrated) falls outside 1..5 and leaves countState as it is.
        val rating = binding.ratingBar.rating.roundToInt()
        if (rating in 1..5)
            viewModel.countState.update { current -> if (current != rating) rating else current }

        viewModel.loading.observe(
            viewLifecycleOwner,
            SwitchedHolder(EvaluationCallback(this, 0), 23)
        )

        viewModel.evaluationCoffeeList.observe(
            viewLifecycleOwner,
            SwitchedHolder(EvaluationCallback(this, 1), 23)
        )

        viewModel.evaluationCoffee.observe(
            viewLifecycleOwner,
            SwitchedHolder(EvaluationCallback(this, 2), 23)
        )

        // This load runs in the fragment's lifecycleScope, so it is tied to the fragment rather
        // than to its view.
        lifecycleScope.launch {
            try {
                val list = viewModel.getEvaluationInfo()
                if (list.isEmpty()) {
                    DialogHelper.showConfirmDialog(
                        requireContext(), "", getString(R.string.message_fail_send_review), "", "", true, false,
                        EvaluationCallback(this@EvaluationDialogFragment, 4), 218
                    )
                } else {
                    viewModel.evaluationDivisionList.value = list
                }
            } catch (e: Throwable) {
                // Rethrowing lets cancellation end the coroutine normally instead of opening the
                // failure dialog.
                if (e is CancellationException) throw e
                LLog.e(e)
                DialogHelper.showConfirmDialog(
                    requireContext(), "", getString(R.string.message_fail_send_review), "", "", true, false,
                    EvaluationCallback(this@EvaluationDialogFragment, 4), 218
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = EvaluationFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    fun selectDivision(position: Int) {
        // A null list or an out-of-range index is ignored; for example, position 3 on a three-item
        // list does nothing. The value is assigned only when the item differs, because LiveData
        // notifies observers even when the same value is set again.
        viewModel.evaluationDivisionList.value?.let { list ->
            if (position in list.indices) {
                list[position].let { item ->
                    viewModel.evaluationDivision.apply {
                        if (value != item) {
                            value = item
                        }
                    }
                }
            }
        }
    }

    fun updateItemRating(position: Int, name: String) {
        // Every item whose name matches and whose grade differs is rebuilt, with position as its
        // grade. For example, [A:2, B:3] with ("B", 5) becomes [A:2, B:5]. An unchanged result
        // equals the old list, so the StateFlow emits nothing.
        viewModel.evalState.update { list ->
            list.map { item ->
                if (item.name == name && item.grade != position) {
                    EvaluationItem(name, position)
                } else {
                    item
                }
            }
        }
    }

    // The result of the evaluation (true once it is kept, false when closed or not kept), as
    // EvaluationCallback, the binding's close and the dialog's openers hand it on
    @JvmField var resultCallback: ((Boolean) -> Unit)? = null

    // The send button follows the load (EvaluationCallback kind 0)
    fun setButtonEnabled(enabled: Boolean) {
        binding.subtitleText.isEnabled = enabled
    }
}
