/*
 * Shows a coupon list in a dialog-sized fragment and wires it to an activity-scoped order model
 * and a fragment-scoped coupon state holder. Once the view exists, it binds the layout to the
 * holder and feeds the holder's menu list into the adapter. It also attaches observers and flow
 * collectors that pass each change to CouponSelectionCallback or CouponLoadCoroutine instances.
 * All observers and collectors are tied to the view lifecycle.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import app.databinding.CouponListBinding3
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit

class SyvaviaCouponFragment : Hilt_CouponFragment<CouponListBinding3>() {

    /**
     * Activity-scoped, so this fragment shares the same OrderCheckViewModel instance with the
     * activity and its other fragments.
     */
    private val orderViewModel = activityViewModels<OrderCheckViewModel>()
    /**
     * The Lazy creates the holder on its first .value, which must come after the fragment is
     * attached.
     */
    private val couponViewModel = viewModels<CouponStateHolder>()

    /**
     * Volatile makes a write from one thread visible to reads on another.
     */
    @Volatile @JvmField
    var callback: ((Any?, Any?) -> Any?)? = null

    fun getCouponViewModel() = couponViewModel.value

    /**
     * The dp_330 dimension is converted to pixels for the current screen density.
     */
    override fun getDialogHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.dp_330)
    }

    /**
     * Built with the fragment at construction, before any view exists, and kept when the view is
     * recreated.
     */
    @JvmField val adapter = CouponMenuAdapter(this)
    /**
     * Set in onCreateView, and reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: CouponListBinding3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CouponListBinding3.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Lets LiveData used in the layout's binding expressions update while the view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
            couponViewModel = getCouponViewModel()
            couponFragment = this@SyvaviaCouponFragment
            couponList.adapter = adapter
        }

        // Each observer gets its own CouponSelectionCallback, built with this fragment and a
        // distinct number from 0 to 3.
        orderViewModel.value.events.observe(
            viewLifecycleOwner, CouponSelectionCallback(this@SyvaviaCouponFragment, 0)
        )
        // These collectors use the view lifecycle scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels work on an earlier list when a newer one arrives.
            getCouponViewModel().menuItems.collectLatest {
                adapter.submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getCouponViewModel().selectedMenuItem.collectLatest {
                // Every visible row is rebound whenever the selection emits.
                adapter.notifyDataSetChanged()
            }
        }

        getCouponViewModel().selectedCoupons.observe(
            viewLifecycleOwner, CouponSelectionCallback(this@SyvaviaCouponFragment, 1)
        )
        getCouponViewModel().appliedCoupon.observe(
            viewLifecycleOwner, CouponSelectionCallback(this@SyvaviaCouponFragment, 2)
        )
        getCouponViewModel().couponMessage.observe(
            viewLifecycleOwner, CouponSelectionCallback(this@SyvaviaCouponFragment, 3)
        )
        // The order's benefits at the store (their promotions rank the menus the coupon may take),
        // the store and place (the rows' prices, CouponLoadCoroutine kind 0) and the benefit (the
        // menus other item coupons hold, kind 1).
        orderViewModel.value.errorMessage.observe(viewLifecycleOwner) { getCouponViewModel().cartState.value = it }
        // The cast to a suspend function type is unchecked, so a type mismatch would only surface
        // at runtime when the collector calls it.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch { getCouponViewModel().config.collectLatest(CouponLoadCoroutine(this@SyvaviaCouponFragment, null, 0) as suspend (Config2) -> Unit) }
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch { getCouponViewModel().benefit.collectLatest(CouponLoadCoroutine(this@SyvaviaCouponFragment, null, 1) as suspend (RcpBenefit) -> Unit) }
    }
}
