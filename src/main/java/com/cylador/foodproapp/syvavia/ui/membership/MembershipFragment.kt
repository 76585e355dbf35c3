/*
 * Runs the membership screen: a tab-linked pager whose pages 0, 1 and 2 map to the stamp, coupon
 * and point analytics screens, plus routing of screen actions to navigation or the point charge
 * activity. onCreateView inflates and stores the binding. onViewCreated then sets the adapter, the
 * tabs, the LiveData observers and the page callbacks. onDestroyView removes the page callback and
 * the scroll listener. selectedTab is the shared state: each page change logs the old page as
 * hidden and the new one as visible, and the observers re-log whatever page it holds.
 */
package com.cylador.foodproapp.syvavia.ui.membership

import action.MembershipAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.gift.GiftPagerAdapter as MembershipFunctionAdapter
import com.cylador.foodproapp.syvavia.ui.history.VisibilityToggleListener
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel
import com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import navigation.Navigator
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.lantevik.utils.LLog
import databinding.FragmentMembershipBinding
import javax.inject.Inject
import app.dialog.CouponRefreshListener
import repository.ScreenAnalyticsRepository

class MembershipFragment : MembershipFragmentBase(), CouponRefreshListener, OnScreenChangedListener {
    private val mainViewModel: MainViewModel by activityViewModels()
    val membershipViewModel: MembershipViewModel by viewModels()
    lateinit var binding: FragmentMembershipBinding
    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository
    /**
     * Captured in onViewCreated only when the bottom layout's behavior is this type; onDestroyView
     * uses it to remove the scroll listener, and it stays null otherwise.
     */
    @JvmField var hideBottomViewBehavior: HideBottomViewOnScrollBehavior<*>? = null

    /** The stamp, coupon and point tabs' views (CallbackDispatcher 14): their titles and the member's counts (MembershipUiCallback 1, 2). */
    lateinit var stampTab: app.databinding.BoldTextBinding
    lateinit var couponTab: app.databinding.BoldTextBinding
    lateinit var pointTab: app.databinding.BoldTextBinding
    /** The inflater CallbackDispatcher 14 inflates the tabs with, made once (performGetLayoutInflater). */
    @JvmField var mLayoutInflater: LayoutInflater? = null
    fun performGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = onGetLayoutInflater(savedInstanceState)

    private val scrollListener = VisibilityToggleListener(this, 2)
    @Volatile
    @JvmField var selectedTab = -1 // Stamp = 0, Coupon = 1, Point = 2, none = -1

    /**
     * Logs nothing for indexes outside 0..2, so with selectedTab at -1 every call returns early.
     * Repository errors are caught and logged, so an analytics failure never escapes into a
     * lifecycle or page callback.
     */
    fun logScreenAnalytics(index: Int, isVisible: Boolean) {
        val appScreen = when (index) {
            0 -> ScreenAnalyticsLog.Stamp
            1 -> ScreenAnalyticsLog.Coupon
            2 -> ScreenAnalyticsLog.Point
            else -> return // Index below 0 or greater than 2
        }
        try {
            screenAnalyticsRepository.logScreen(appScreen, isVisible)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * CHARGE opens the point charge activity directly; any other action delegates to its own
     * navigate with the nav controller and the shared main view model.
     */
    override fun onScreenChanged(action: MembershipAction) {
        if (action == MembershipAction.CHARGE) {
            try {
                startActivity(PointChargeActivity.newIntent(requireContext()))
            } catch (e: Throwable) {
                LLog.e(e)
            }
        } else action.navigate(findNavController(), mainViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMembershipBinding.inflate(inflater, container, false)
        // Kept in a lateinit field, so any use of binding before onCreateView has run throws.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Errors from logging, unregistering or listener removal are caught and logged, so
            // teardown never rethrows.
            logScreenAnalytics(selectedTab, true)
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            hideBottomViewBehavior?.removeOnScrollStateChangedListener(scrollListener)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onRefresh() {
        // The order setting is prepared on the activity-scoped model before the order setting
        // activity starts.
        mainViewModel.prepareOrderSetting()
        startActivity(Navigator.intent(requireContext(), Navigator.ORDER_SETTING_ACTIVITY))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A recreated view starts with no page logged, so the first onPageSelected skips the
        // "hidden" log for the previous page.
        selectedTab = -1
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mainViewModel = mainViewModel
        binding.listener = this
        // A new adapter is built for each view, tied to the child fragment manager and the
        // fragment's lifecycle.
        MembershipFunctionAdapter(
            childFragmentManager,
            lifecycle,
            1
        ).run {
            binding.viewPager.setAdapter(this)
        }
        // Both checks must pass: the bottom layout's params must be coordinator params and its
        // behavior must hide on scroll; otherwise no scroll listener is attached.
        if (binding.bottomLayout.root.layoutParams is CoordinatorLayout.LayoutParams)
            (binding.bottomLayout.root.layoutParams as CoordinatorLayout.LayoutParams).behavior.run {
                if (this is HideBottomViewOnScrollBehavior<*>) {
                    hideBottomViewBehavior = this
                    this.addOnScrollStateChangedListener(scrollListener)
                }
            }
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            // Each tab's view, its title and the member's count (stamps, coupons), is built by CallbackDispatcher 14
            callbacks.CallbackDispatcher(14, this)
        ).run {
            // attach links each tab to the pager page at the same position.
            attach()
        }
        membershipViewModel.mutableStamps.observe(viewLifecycleOwner) { MembershipUiCallback(this, 1).invoke(it) }
        membershipViewModel.mutableCoupons.observe(viewLifecycleOwner) { MembershipUiCallback(this, 2).invoke(it) }
        // The page the main screen asks for (its actions: stamps 0, coupons 1, points 2) is shown (MembershipUiCallback 0)
        // The page asked is shown once (then -1, none asked): the page made again (a configuration change)
        // keeps the page the member shows.
        mainViewModel.membershipTab.observe(viewLifecycleOwner) {
            if (it >= 0) {
                MembershipUiCallback(this, 0).invoke(it)
                mainViewModel.membershipTab.value = -1
            }
        }
        // The analytics callback is registered before the tab selection dispatcher, so it sees
        // each new page first.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The tabs' selection (bold title and count) follows the page shown (PageChangeDispatcher kind 6)
        binding.viewPager.registerOnPageChangeCallback(app.lazy.PageChangeDispatcher(6, this))
        mainViewModel.setCurrentPage(-1)
        mainViewModel.refresh()
        // Whenever the membership state changes, the current page is logged again with its barcode
        // flag as the visibility.
        mainViewModel.membershipState.observe(viewLifecycleOwner) {
            logScreenAnalytics(selectedTab, it.includeBarcode)
        }
        membershipViewModel.membershipUpdate.observe(viewLifecycleOwner) {
            // Other updates reuse the last membership state's barcode flag and treat a missing
            // state as false.
            logScreenAnalytics(selectedTab, mainViewModel.membershipState.value?.includeBarcode == true)
        }
        membershipViewModel.benefitUpdate.observe(viewLifecycleOwner) {
            logScreenAnalytics(selectedTab, mainViewModel.membershipState.value?.includeBarcode == true)
        }
        membershipViewModel.refreshTime.observe(viewLifecycleOwner) {
            logScreenAnalytics(selectedTab, mainViewModel.membershipState.value?.includeBarcode == true)
        }
    }

    /**
     * Created with the fragment, so it already exists when onViewCreated registers it and
     * onDestroyView unregisters it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            try {
                // Example: moving from page 0 to page 1 logs Stamp hidden, then Coupon visible; on
                // the first selection, selectedTab is -1, so only the new page is logged.
                logScreenAnalytics(selectedTab, false)
                selectedTab = position
                logScreenAnalytics(selectedTab, true)
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }
    }
}
