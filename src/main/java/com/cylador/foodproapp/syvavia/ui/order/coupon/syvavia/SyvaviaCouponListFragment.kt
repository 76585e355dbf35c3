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
import app.databinding.CouponBinding
import app.dialog.Dismissable
import com.cylador.foodproapp.syvavia.ui.order.OrderSelectionFunction
import kotlinx.coroutines.Job

class SyvaviaCouponListFragment : Hilt_CouponListFragment(), Dismissable {
    override lateinit var binding: CouponBinding

    /** The sheet's select-all and reset job (CouponSelectBinding); a new tap cancels the one still running. */
    @JvmField var job: Job? = null

    /** Takes the sheet's answer (whether the best choice is on, the benefit chosen) when apply is tapped. */
    @JvmField var orderSelection: OrderSelectionFunction? = null

    /**
     * Shared with the host activity: the order's menus, benefits, benefit chosen and delivery are
     * the coupon choice's inputs.
     */
    private val orderViewModel: OrderCheckViewModel by activityViewModels()
    /**
     * Scoped to this fragment; the usable and unusable coupon lists live here.
     */
    val couponViewModel: CouponViewModel by viewModels()

    /** The usable coupons' rows (their taps choose) and the unusable ones' ([SyvaviaUiCallback] kinds 0, 2, 7-9 fill and show them). */
    @JvmField val adapter = CouponAdapter(true, this)
    @JvmField val lazyAdapter = CouponAdapter(false, this)

    val viewModel get() = couponViewModel

    /** The sheet's spinner ([CouponViewModel.setLoading]), as [SyvaviaUiCallback] kind 1 names it. */
    fun setLoading(loading: Boolean) = couponViewModel.setLoading(loading)

    override fun close() = dismiss()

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

        binding.lifecycleOwner = viewLifecycleOwner
        binding.mViewModel = couponViewModel
        binding.mSelectedCoupon = this
        binding.invalidateAll()

        with(orderViewModel) {
            // the decompiled observers of the sheet's inputs (SyvaviaUiCallback kinds 2, 3, 5, 6)
            appConfigData.observe(viewLifecycleOwner) { SyvaviaUiCallback(this@SyvaviaCouponListFragment, 2).invoke(it) }
            errorMessage.observe(viewLifecycleOwner) { SyvaviaUiCallback(this@SyvaviaCouponListFragment, 3).invoke(it) }
            eventPointExtra.observe(viewLifecycleOwner) { SyvaviaUiCallback(this@SyvaviaCouponListFragment, 5).invoke(it) }
            eventPointTotal.observe(viewLifecycleOwner) { SyvaviaUiCallback(this@SyvaviaCouponListFragment, 6).invoke(it) }
        }
        with(couponViewModel) {
            // the decompiled observers of the two lists (SyvaviaUiCallback kinds 7, 9, 0, 8): the tab chosen
            // ([CouponViewModel.loadingState]: the usable coupons) shows its adapter; each adapter keeps its
            // coupons, and both the order's menus (kind 2) and charge
            loadingState.observe(viewLifecycleOwner) { SyvaviaUiCallback(this@SyvaviaCouponListFragment, 7).invoke(it) }
            itemCouponsFlow.observe(viewLifecycleOwner) { SyvaviaUiCallback(this@SyvaviaCouponListFragment, 9).invoke(it) }
            basketCouponsFlow.observe(viewLifecycleOwner) { SyvaviaUiCallback(this@SyvaviaCouponListFragment, 0).invoke(it) }
            deliveryState.observe(viewLifecycleOwner) { SyvaviaUiCallback(this@SyvaviaCouponListFragment, 8).invoke(it) }
        }
    }

    /** A row's tap (CouponItemBinding5): an item coupon opens its menus, another coupon is chosen. */
    fun onCouponSelect(coupon: Coupon) = applyCoupon(coupon)

    /** A row's use button: a coupon the charge uses is dropped, another is chosen. */
    fun onCouponUse(coupon: Coupon) {
        if (couponViewModel.deliveryState.value?.usedCouponIds()?.contains(coupon.id) == true) removeCoupon(coupon) else applyCoupon(coupon)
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
                                callback = com.cylador.foodproapp.syvavia.ui.menu.cart.CartLambda(4, this@SyvaviaCouponListFragment)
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
