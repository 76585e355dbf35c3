package com.cylador.foodproapp.syvavia.ui.order.carrier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.databinding.DialogFragmentOrderCarrierBinding
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import model.PaymentMode

/*
    alertDialog Carrier
 */
@AndroidEntryPoint
class OrderCarrierFragment : CarrierBaseFragment() {
    lateinit var binding: DialogFragmentOrderCarrierBinding

    @Volatile
    var onResult: ((Any?) -> Unit)? = null

    private val orderViewModel: OrderCheckViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this dialog shares carrier state with its host and with
     * any sibling dialog under the same parent.
     */
    val carrierViewModel: OrderCarrierViewModel by viewModels(ownerProducer = { this })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        DialogFragmentOrderCarrierBinding.inflate(inflater, container, false).apply {
            binding = this
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = carrierViewModel
        binding.handler = this
        // The sheet starts on the order's carrier choice (OrderActivityCallback kind 11), none ticked while it has none
        orderViewModel.paymentMode.value?.takeIf { it != PaymentMode.None }?.let { carrierViewModel.setCarrier(it) }

        // Once checking turns true, the dialog dismisses itself. Collection uses the view's
        // lifecycle, so each new view starts it again and a destroyed view's collector stops.
        viewLifecycleOwner.lifecycleScope.launch {
            carrierViewModel.isChecking.collect { checked ->
                if (checked) dismiss()
            }
        }

        // Any order status emission closes the dialog, whatever its value, including one already
        // held when observing starts.
        orderViewModel.orderStatus.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
