/*
 * Shows the payment-success sheet. onCreateView inflates the binding, and onViewCreated runs after
 * it and relies on that lateinit binding being set. It hands the layout this screen's view model
 * and closes the sheet when the close button is tapped.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import databinding.DialogFragmentOrderPaymentSuccessBinding
@AndroidEntryPoint
class PaymentSuccessFragment: PaymentResultFragmentBase<DialogFragmentOrderPaymentSuccessBinding>()
{
    override lateinit var binding: DialogFragmentOrderPaymentSuccessBinding
    private val viewModelLazy = viewModels<PaymentSuccessViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DialogFragmentOrderPaymentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // The view's lifecycle owner lets the layout's bound observables refresh only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModelLazy.value

        binding.close.setOnClickListener {
            dismiss()
        }
    }
}
