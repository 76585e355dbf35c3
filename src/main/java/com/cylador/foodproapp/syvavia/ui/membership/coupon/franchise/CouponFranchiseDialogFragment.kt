/*
 * Shows a dialog that lists a coupon's stores and reports the one the user picks.
 * FranchiseViewModel, created from this fragment, supplies the data: its franchises fill
 * couponList and its disabledStores fill franchiseList. Its selectedFranchise enables the
 * emptyText button, and a tap on that button hands the pick to couponFranchiseListener and closes
 * the dialog. Callers either set couponFranchiseListener directly or set listener, which installs
 * a wrapper around it.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.DialogFragmentCouponFranchiseBinding
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import app.membership2.MembershipFranchise

class CouponFranchiseDialogFragment : FranchiseBaseFragment() {

    private lateinit var binding: DialogFragmentCouponFranchiseBinding
    var couponFranchiseListener: ((MembershipFranchise) -> Unit)? = null

    val viewModel: FranchiseViewModel by viewModels()

    /**
     * The same adapter type serves both lists: this one shows the usable stores, the next one
     * shows the stores where the coupon may not be used.
     */
    @JvmField val franchiseListAdapter = GiftCardHistoryAdapter(this)
    @JvmField val historyListAdapter = GiftCardHistoryAdapter(this)

    override fun getDialogHeight(): Int = resources.getDimensionPixelSize(R.dimen.dp_330)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCouponFranchiseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.couponList.adapter = franchiseListAdapter
        binding.franchiseList.adapter = historyListAdapter

        binding.emptyText.setOnClickListener {
            dismiss()
        }
        // Passes the chosen franchise on only when both it and couponFranchiseListener are set,
        // then dismisses in every case.
        binding.emptyText.setOnClickListener {
            viewModel.selectedFranchise.value?.let { couponFranchiseListener?.invoke(it) }
            dismiss()
        }

        viewModel.franchises.observe(viewLifecycleOwner) {
            franchiseListAdapter.submitList(it)
        }
        // the second tab: the stores where the coupon may not be used
        viewModel.disabledStores.observe(viewLifecycleOwner) {
            historyListAdapter.submitList(it)
        }
        viewModel.selectedFranchise.observe(viewLifecycleOwner) {
            binding.emptyText.isEnabled = it != null
        }
    }

    /**
     * The gift coupon screens' listener: told the coupon of this dialog (its COUPON argument) once
     * one of its stores is picked.
     */
    var listener: ((com.cylador.foodproapp.syvavia.data.membership.Coupon) -> Unit)? = null
        set(value) {
            field = value
            // The wrapper ignores the store that was picked and passes this dialog's COUPON
            // argument to value instead. Setting listener to null clears couponFranchiseListener
            // as well.
            couponFranchiseListener = if (value == null) null else { _: MembershipFranchise ->
                arguments?.getParcelable<com.cylador.foodproapp.syvavia.data.membership.Coupon>("COUPON")?.let(value)
                Unit
            }
        }
}
