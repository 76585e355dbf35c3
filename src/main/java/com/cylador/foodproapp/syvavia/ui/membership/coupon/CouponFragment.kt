package com.cylador.foodproapp.syvavia.ui.membership.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.databinding.FragmentCouponBinding
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel
import com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.CouponFranchiseDialogFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuFragment
import com.lantevik.utils.LLog
import config.TimerConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.dialog.CouponActionListener
import app.dialog.CouponRefreshListener as ResultCallback
import app.dialog.ValueListener
import app.membership2.MembershipFranchise

/**
 * Serves as the list adapter's action listener and receives the franchise picked in the franchise
 * dialog as a value listener.
 */
class CouponFragment : CouponBaseFragment(), ValueListener<MembershipFranchise>, CouponActionListener {

    lateinit var binding: FragmentCouponBinding

    @JvmField val mainViewModel = activityViewModels<MainViewModel>()

    /**
     * Scoped to the parent fragment so sibling fragments under the same parent share this instance
     * and its state.
     */
    @JvmField val membershipViewModel = viewModels<MembershipViewModel>({ requireParentFragment() })

    private val couponViewModel: CouponViewModel by viewModels({ requireParentFragment() })

    private val couponAdapter = CouponAdapter(this)

    /** The list's adapter, as the decompiled collectors (FilterUpdateCoroutine) read it. */
    @JvmField val adapter: CouponAdapter = couponAdapter

    /**
     * Passed to the coupon menu dialog; a fresh timestamp forces the refresh trigger to emit even
     * when nothing else changed.
     */
    private val menuListener = object : ResultCallback {
        override fun onRefresh() {
            couponViewModel.refreshTrigger.value = System.currentTimeMillis()
        }
    }

    private val firstTask = Runnable {
        binding.recyclerView.scrollToPosition(0)
    }

    private val refreshTask = Runnable {
        couponAdapter.notifyDataSetChanged()
    }

    /** The posted work of the page (SettingAdapter): the membership screen's refresh, back to the top (kind 0). */
    @JvmField val itemsRunnable = SettingAdapter(this, 0)

    /**
     * Posted when the membership pager shows this page (CouponCallback kind 3): the list padded for
     * the bottom bar and, at its top, the membership screen asked for a refresh (SettingAdapter kind 1).
     */
    @JvmField val statusRunnable = SettingAdapter(this, 1)

    /**
     * Runs when the franchise dialog returns a pick; setting an equal value leaves the state flow
     * without a new emission.
     */
    override fun onValueChanged(item: MembershipFranchise) {
        runCatching {
            // Replace the selection only when a different franchise was picked
            couponViewModel.selectedFranchiseFlow.update { current ->
                if (current != item) item else current
            }
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCouponDetail(coupon: Coupon) {
        runCatching {
            val fragmentManager = childFragmentManager
            CouponMenuFragment().run {
                // Both dialogs read the coupon back under the "COUPON" key, so the key must match
                // on each side.
                arguments = Bundle().apply { putParcelable("COUPON", coupon) }
                refreshListener = this@CouponFragment.menuListener
                // A menu or a division picked in the dialog (app.bridge3.RefreshListener's menu role)
                this.menuListener = app.bridge3.RefreshListener(this@CouponFragment).also { this.factoryCache = it }
                show(fragmentManager, "COUPON_MENU_DIALOG_FRAGMENT")
            }
        }.onFailure {
            LLog.e(it)
        }
    }

    /**
     * The adapter is attached before any observer, so the first list submitted has somewhere to
     * go.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = couponViewModel
        binding.recyclerView.adapter = couponAdapter

        // Any pending redraw is removed first, so a second view creation queues one full rebind
        // instead of two.
        binding.root.apply {
            removeCallbacks(refreshTask)
            postDelayed(refreshTask, TimerConfig.DEFAULT.delayMillis())
        }

        try {
            // Each new franchise or sort moves the list back to the top; collectLatest drops a
            // pending scroll when a newer value arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                couponViewModel.selectedFranchise.collectLatest {
                    // The list's header shows the franchise picked (the decompiled collector
                    // FilterUpdateCoroutine kind 0 hands it to the adapter)
                    @Suppress("UNCHECKED_CAST")
                    (FilterUpdateCoroutine(this@CouponFragment, null, 0) as suspend (MembershipFranchise) -> Unit).invoke(it)
                    binding.recyclerView.scrollToPosition(0)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                couponViewModel.sort.collectLatest {
                    // The list's header shows the order chosen, which its sort button switches from
                    // (FilterUpdateCoroutine kind 1 hands it to the adapter; the header kept the first)
                    @Suppress("UNCHECKED_CAST")
                    (FilterUpdateCoroutine(this@CouponFragment, null, 1) as suspend (app.membership.CouponSort) -> Unit).invoke(it)
                    binding.recyclerView.scrollToPosition(0)
                }
            }
            couponViewModel.franchises.observe(viewLifecycleOwner) {
                couponAdapter.setFranchises(it)
            }
            couponViewModel.filteredCoupons.observe(viewLifecycleOwner) {
                couponAdapter.submitList(it)
            }
            // The membership pager's page: this one (1) shown schedules [statusRunnable] (CouponCallback kind 3)
            membershipViewModel.value.currentPage.observe(viewLifecycleOwner) { CouponCallback(this@CouponFragment, 3).invoke(it) }
            // A refresh from the membership screen reuses the same timestamp trigger as the coupon
            // menu.
            membershipViewModel.value.refreshEvent.observe(viewLifecycleOwner) {
                couponViewModel.refreshTrigger.value = System.currentTimeMillis()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onCouponUse(coupon: Coupon) {
        runCatching {
            val fragmentManager = childFragmentManager
            // Wraps onValueChanged so the dialog can hand back its pick without holding this
            // fragment's listener type.
            val franchiseListener: (MembershipFranchise) -> Unit = { onValueChanged(it) }
            CouponFranchiseDialogFragment().run {
                arguments = Bundle().apply { putParcelable("COUPON", coupon) }
                couponFranchiseListener = franchiseListener
                show(fragmentManager, "COUPON_FRANCHISE_DIALOG_FRAGMENT")
            }
        }.onFailure {
            LLog.e(it)
        }
    }


    /** The page's view model, as its list header (CouponListBinding4) reads it. */
    val viewModel: CouponViewModel
        get() = couponViewModel
}
