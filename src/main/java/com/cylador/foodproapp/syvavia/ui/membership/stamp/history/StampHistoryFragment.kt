/*
 * A dialog fragment listing the member's stamp history. It binds the layout and puts a
 * GiftCardOrderAdapter2 on the recycler view. It then replaces the adapter's items whenever
 * StampHistoryViewModel.stampListState emits, and the close button dismisses the dialog.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter2
import com.lantevik.utils.LLog
import databinding.DialogFragmentStampHistoryBinding
class StampHistoryFragment : HistoryFragmentBase() {

    private lateinit var binding: DialogFragmentStampHistoryBinding

    private val viewModel: StampHistoryViewModel by viewModels()

    /**
     * The adapter starts with an empty list, so the recycler has valid items before the first
     * emission.
     */
    @JvmField val adapter = GiftCardOrderAdapter2(2).apply { items = emptyList() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentStampHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This ties the binding's LiveData expressions to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.adapter = adapter

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        try {
            viewModel.stampListState.observe(viewLifecycleOwner) { items ->
                adapter.items = items
                // The full list is replaced on each emission, so the whole recycler is redrawn.
                adapter.notifyDataSetChanged()
            }
        }catch (e: Throwable){
            LLog.e(e)
        }
    }
}
