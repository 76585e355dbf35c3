/*
 * Shows the payment agreement layout through data binding. It hands the layout the agreement view
 * model and the fragment itself, so layout expressions can read the checkbox flows and open term
 * pages.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.DialogFragmentNicePayAgreementBinding
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import z6.NavigationMode

class NicePayAgreementFragment : HiltAgreementFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the checkbox state outlives configuration
     * changes but not the fragment's removal.
     */
    private val viewModel: AgreementViewModel by viewModels()
    private lateinit var binding: DialogFragmentNicePayAgreementBinding

    /** Told whether all the terms were agreed when the sheet's button is pressed (the sheet then closes). */
    @JvmField
    var agreementListener: ((Boolean) -> Unit)? = null

    /**
     * Opens the page in WebActivity with NavigationMode.Normal. requireContext throws if the
     * fragment is not attached.
     */
    fun openWebPage(title: String, url: String) {
        startActivity(WebActivity.createIntent(requireContext(), NavigationMode.Normal, title, url))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_nice_pay_agreement, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the binding to the view's lifecycle stops LiveData such as canProceed from
        // updating a view that is already destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Gives the layout this fragment as its agreement variable, so its expressions can call
        // members such as openWebPage.
        binding.agreement = this
    }
}
