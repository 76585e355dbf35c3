/*
 * Shows the member's coupon history in a list with a close button, its rows fed by
 * CouponHistoryViewModel's couponsResult. It dismisses itself when the close button is pressed or
 * when MembershipCouponViewModel, shared with its parent fragment, emits a clickEvent.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.ui.gift.card.order.CouponHistoryAdapter
import com.cylador.foodproapp.syvavia.ui.membership.coupon.MembershipCouponViewModel
import databinding.DialogFragmentCouponHistoryBinding

class CouponHistoryFragment : HistoryHiltFragment() {
    lateinit var binding: DialogFragmentCouponHistoryBinding
    val couponViewModel: CouponHistoryViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this must be shown as a child fragment or
     * requireParentFragment throws. The instance is the parent's own, so clicks made there reach
     * this observer.
     */
    private val menuViewModel: MembershipCouponViewModel by viewModels({ requireParentFragment() })

    @JvmField val adapter = CouponHistoryAdapter().also {
        it.items = emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentCouponHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // Creates the history view model
        couponViewModel

        binding.run {
            listView.adapter = adapter
            closeButton.setOnClickListener {
                dismiss()
            }
        }

        menuViewModel.clickEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        // Each list emitted replaces the adapter's list, which starts empty.
        couponViewModel.couponsResult.observe(viewLifecycleOwner) {
            // Update Adapter
            adapter.submitList(it)
        }
    }
}
