/*
 * Lets the user pick a point type for the refund from a dropdown and shows the choice. Every
 * PointUiState value is listed. A pick comes back through onValueChanged into the view model's
 * selectedType, and a collector started in onViewCreated writes that state's name into the same
 * text view the dropdown was built on. The binding must be inflated in onCreateView before
 * onViewCreated touches it.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner
import app.dialog.ValueListener
import app.databinding.RefundTypeBinding
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.membership.PointUiState

class RefundTypeFragment : RefundTypeHiltFragment() , ValueListener<PointUiState>   {

    private lateinit var binding: RefundTypeBinding
    private var adapter: DropdownSpinner<PointUiState>? = null
    private val viewModel: RefundTypeViewModel by viewModels()
    /**
     * Built once per fragment in the enum's declared order, so the dropdown lists the constants in
     * that order.
     */
    @JvmField val types = PointUiState.values().toList()

    override fun onValueChanged(item: PointUiState) {
        // A StateFlow does not emit a value equal to its current one, so picking the same type
        // again triggers no new collection.
        viewModel.selectedType.update { item }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefundTypeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this

        val selectedText = binding.callbacks.tvSelected
        adapter = DropdownSpinner( this, selectedText)

        adapter?.setItems(types)

        // This collector runs on viewLifecycleOwner's scope, so it ends when the view is
        // destroyed and never writes to an old binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedTypeFlow.collect {
                binding.callbacks.tvSelected.text = it.name
            }
        }
    }

    /** The dropdown and the view model under the catch-alls' names (UiSuspendAction 9, CoroutineTask 19). */
    val spinner: DropdownSpinner<PointUiState>? get() = adapter
    val refundViewModel: RefundTypeViewModel get() = viewModel
}
