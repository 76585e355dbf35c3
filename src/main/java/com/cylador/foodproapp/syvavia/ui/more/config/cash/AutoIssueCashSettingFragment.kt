/*
 * Inflates the cash-receipt settings layout and hands it the fragment's AutoIssueCashViewModel
 * plus the fragment itself as handler, so the layout's bindings talk to the view model directly.
 * The binding created in onCreateView must exist before onViewCreated wires it.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.R
import app.databinding.CashConfigBinding

class AutoIssueCashSettingFragment : CashHiltFragment() {

    /**
     * The private viewModel delegates to this same lazy, so both names resolve to one
     * fragment-scoped instance.
     */
    @JvmField
    val viewModelLazy = viewModels<AutoIssueCashViewModel>()

    private val viewModel by viewModelLazy

    private lateinit var binding: CashConfigBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CashConfigBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // The view's lifecycle stops LiveData updates once the view is destroyed, even if the
            // fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AutoIssueCashSettingFragment.viewModel
            handler = this@AutoIssueCashSettingFragment
        }
    }
}
