/*
 * Lets the user pick a pickup type in a dismissible dialog. Data binding ties the layout to
 * PickupViewModel and sends clicks to selectPickupType on this fragment. A Tumbler choice first
 * shows an order-confirm dialog, and every choice then dismisses the sheet and passes the type to
 * listener.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.R
import app.databinding.PickupSheetBinding
import dialog.showOrderConfirmDialog
import model.PickupType

class PickupTypeFragment : PickupFragmentBase() {
    private val pickupViewModel: PickupViewModel by viewModels()

    private lateinit var binding: PickupSheetBinding

    /**
     * Set by the caller to receive the chosen type. If it is null, a choice only closes the sheet.
     */
    @Volatile
    var listener: ((PickupType) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_pickup_type,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = pickupViewModel
            // The layout's click handlers call back into this fragment through pickupHandler.
            pickupHandler = this@PickupTypeFragment
        }
    }

    fun selectPickupType(pickupType: PickupType) {
        if (pickupType == PickupType.Tumbler) {
            // For Tumbler, selectPosition runs only from the dialog's callback.
            requireContext().showOrderConfirmDialog {
                selectPosition(pickupType)
            }
        } else {
            selectPosition(pickupType)
        }
    }

    private fun selectPosition(pickupType: PickupType) {
        // The sheet is dismissed before the listener is notified.
        dismiss()
        listener?.invoke(pickupType)
    }

    /** Closes the sheet (the confirmed pickup choice of ActionHandler case 14, before its listener). */
    fun closeSheet() = dismiss()

}
