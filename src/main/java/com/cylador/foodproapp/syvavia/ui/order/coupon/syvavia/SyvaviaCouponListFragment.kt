package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import com.cylador.foodproapp.syvavia.ui.order.ProgressDialog
import app.databinding.CouponBinding
import hm.p1_2

class SyvaviaCouponListFragment : Hilt_CouponListFragment() {
    private lateinit var binding: CouponBinding

    private var job: p1_2? = null

    @Volatile
    private var progressDialog: ProgressDialog? = null

    /**
     * Shared with the host activity, so RCP progress, errors and results come from the order
     * screen's model, not this fragment's own.
     */
    private val orderViewModel: OrderCheckViewModel by activityViewModels()
    /**
     * Scoped to this fragment; the privilege, coupon and stamp lists live here.
     */
    private val couponViewModel: CouponViewModel by viewModels()

    /**
     * The two adapters differ only by the first constructor flag; only headerAdapter receives
     * lists in the shown observers.
     */
    private val headerAdapter: HeaderFooterRecyclerAdapter<Coupon> = HeaderFooterRecyclerAdapter(true, this)
    private val footerAdapter: HeaderFooterRecyclerAdapter<Coupon> = HeaderFooterRecyclerAdapter(false, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CouponBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Bound to the view lifecycle so data binding stops updating once the view is
            // destroyed while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = couponViewModel
            fragment = this@SyvaviaCouponListFragment
        }

        // Every error or result path hides the progress dialog first, so a failed or finished
        // request never leaves it showing.
        orderViewModel.rcpException.observe(viewLifecycleOwner) {
            hideProgressDialog()
            handleError(it as Throwable?)
        }

        orderViewModel.rcpProgress.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }

        orderViewModel.rcpBenefitException.observe(viewLifecycleOwner) {
            hideProgressDialog()
            handleError(it as Throwable?)
        }

        orderViewModel.rcpBenefit.observe(viewLifecycleOwner) {
            hideProgressDialog()
        }

        orderViewModel.rcpCouponResult.observe(viewLifecycleOwner) {
            hideProgressDialog()
            hideProgressDialog()
        }

        couponViewModel.visiblePrivilege.observe(viewLifecycleOwner) {
            binding.privilegeLayout.visibility = when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        couponViewModel.couponAdapter.observe(viewLifecycleOwner) {
            submitCoupons()
        }
        couponViewModel.fuelAdapter.observe(viewLifecycleOwner) { value ->
            headerAdapter.also {
                it.containerInterface = containerInterface
                it.submitList(requireContext(), value)
            }
        }
        // Fuel, fuel-privilege and stamp updates all go to headerAdapter, so whichever emits last
        // decides its contents.
        couponViewModel.fuelAdapterPrivilege.observe(viewLifecycleOwner) { value ->
            headerAdapter.also {
                it.containerInterface = containerInterface
                it.submitList(requireContext(), value)
            }
        }
        couponViewModel.currentStamp.observe(viewLifecycleOwner) { value ->
            headerAdapter.also {
                it.containerInterface = containerInterface
                it.submitList(requireContext(), value)
            }
        }
    }

    /**
     * Item coupons open a menu dialog and do nothing when no benefit is selected; basket and
     * delivery coupons update the benefit in place.
     */
    fun applyCoupon(coupon: Coupon) {
        with(couponViewModel) {
            when {
                coupon.itemCoupon -> {
                    selectedBenefit.value?.also { benefit ->
                        SyvaviaCouponFragment()
                            .apply {
                                arguments = bundleOf("ID" to coupon.id, "RCP_BENEFIT" to benefit)
                                // The dialog's cart action only shows progress here; hiding it
                                // waits for an RCP result or error from orderViewModel.
                                setOnCartListener {
                                    this@SyvaviaCouponListFragment.showProgressDialog()
                                }
                            }
                            .show(
                                childFragmentManager,
                                "ORDER_ITEM_COUPON_MENU_DIALOG_FRAGMENT"
                            )
                    }
                }

                coupon.basketCoupon -> {
                    // Starts from an empty RcpBenefit when none exists, replacing only the basket
                    // coupon and keeping the other fields.
                    val benefit = (benefitState.value ?: RcpBenefit()).copy(basketCouponId = coupon.id)
                    // Writes only on a real change so observers don't refire for a coupon that is
                    // already applied.
                    if (benefitState.value != benefit) {
                        benefitState.value = benefit
                        // Resets the trigger to false after a change, written only when it is not
                        // false already, to avoid a redundant emission.
                        if (triggerState.value != false) {
                            triggerState.value = false
                        }
                    }
                }

                coupon.deliveryCoupon -> {
                    val benefit = (benefitState.value ?: RcpBenefit()).copy(deliveryCouponId = coupon.id)
                    if (benefitState.value != benefit) {
                        benefitState.value = benefit
                        if (triggerState.value != false) {
                            triggerState.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Coupons of none of the three kinds leave the benefit unchanged, so nothing is written.
     */
    fun removeCoupon(coupon: Coupon) {
        with(couponViewModel) {
            val current = benefitState.value ?: RcpBenefit()
            val benefit = current.run {
                when {
                    // Drops every item entry mapped to this id; entries for other coupons stay.
                    coupon.itemCoupon -> copy(
                        itemCouponIds = itemCouponIds.filterValues { it != coupon.id }
                    )

                    // Clears the basket slot to an empty string only when it holds this coupon; a
                    // different applied coupon is kept.
                    coupon.basketCoupon -> copy(
                        basketCouponId = if (basketCouponId != coupon.id) basketCouponId else ""
                    )

                    coupon.deliveryCoupon -> copy(
                        deliveryCouponId = if (deliveryCouponId != coupon.id) deliveryCouponId else ""
                    )

                    else -> this
                }
            }
            if (benefitState.value != benefit) {
                benefitState.value = benefit
                if (triggerState.value != false) {
                    triggerState.value = false
                }
            }
        }
    }
}
