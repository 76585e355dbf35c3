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
import hm.p1_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.binding.adapters.a7_2
import app.dialog.DialogHelper
import app.databinding.EvaluationFragmentBinding
import app.lazy.SwitchedHolder

class EvaluationDialogFragment : HistoryDetailEvaluationFragmentBase() {
    lateinit var binding: EvaluationFragmentBinding

    val viewModel: EvaluationViewModel by viewModels()

    private val optionAdapter = GiftCardOrderAdapter(this)

    private val addressAdapter = BindingListAdapter(this)

    private val ratingListener = CallbackDispatcher(9, this)

    var pendingJob: p1_2? = null

    override fun onViewCreated(view: View) {
        binding.lifecycleOwner = viewLifecycleOwner

        binding.evaluationViewModel = viewModel
        binding.fragment = this

        binding.optionList.adapter = optionAdapter

        // Animator is turned off on the photo list.
        binding.photoList.itemAnimator = null
        binding.photoList.adapter = addressAdapter

        binding.ratingBar.setOnRatingChangeListener(ratingListener)

        val rating = a7_2.a(binding.ratingBar.rating)
        // Ratings outside 1 to 5 leave l as it was.
        if (rating in 1..5)
            // Writes only when the value differs, so collectors of l see no redundant emission for
            // an equal rating.
            viewModel.l.update { current -> if (current != rating) rating else current }

        viewModel.f.observe(
            viewLifecycleOwner,
            SwitchedHolder(EvaluationCallback(this, 0), 23)
        )

        viewModel.q.observe(
            viewLifecycleOwner,
            SwitchedHolder(EvaluationCallback(this, 1), 23)
        )

        viewModel.s.observe(
            viewLifecycleOwner,
            SwitchedHolder(EvaluationCallback(this, 2), 23)
        )

        lifecycleScope.launch {
            try {
                val list = viewModel.getEvaluationInfo()
                // An empty list is treated like a failed send: the failure dialog is shown and u
                // is not set.
                if (list.isEmpty()) {
                    DialogHelper.showConfirmDialog(
                        requireContext(), message = getString(R.string.message_fail_send_review),
                        callback = EvaluationCallback(this@EvaluationDialogFragment, 4)
                    )
                } else {
                    viewModel.u.value = list
                }
            } catch (e: Throwable) {
                LLog.e(e)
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
        // A null list or an out-of-range position is ignored instead of throwing.
        viewModel.u.value?.let { list ->
            if (position in list.indices) {
                list[position].let { item ->
                    viewModel.v.apply {
                        // Assigns only on change, so observers of v are not fired again for the
                        // same item.
                        if (value != item) {
                            value = item
                        }
                    }
                }
            }
        }
    }

    fun updateItemRating(position: Int, name: String) {
        viewModel.D.update { list ->
            list.map { item ->
                if (item.a == name && item.b != position) {
                    EvaluationItem(name, position)
                } else {
                    item
                }
            }
        }
    }

}
