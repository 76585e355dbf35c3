/*
 * Shows the order history tab: a list of orders filtered by a state spinner, a collapsing header
 * and a bottom bar of benefit rows. onCreateView inflates the binding and onViewCreated wires it
 * to the shared MainViewModel and the fragment's own HistoryViewModel, whose LiveData and flows
 * then drive the adapters, the spinner and the header. Row actions arrive through the
 * ItemActionListener methods and either open another activity or run one coroutine at a time in
 * loadJob. The integer loadState, stepped by the loading observer and two runnables, lets a
 * finished load expand the app bar once.
 */
package com.cylador.foodproapp.syvavia.ui.history

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel
import com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity
import navigation.Navigator
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.address.ScreenAnalyticsRepository
import app.common.OrderState
import app.databinding.HistoryBinding2 as HistoryBinding
import app.dialog.CouponRefreshListener
import app.dialog.DialogHelper
import app.dialog.ItemActionListener
import app.dialog.ValueListener
import app.history.NavigationTarget
import app.order.Rcp
import app.tab.MainTab

/**
 * Hilt injects screenAnalyticsRepository; the listener interfaces make this fragment the receiver
 * of spinner picks, row actions and tab changes.
 */
@AndroidEntryPoint
class HistoryFragment : HistoryHiltBaseFragment(), ValueListener<OrderState>, ItemActionListener,
    OnScreenChangedListener, CouponRefreshListener {

    /**
     * Set in onCreateView, so any use before it, such as a runnable run too early, throws; the
     * runnables catch and log that.
     */
    lateinit var binding: HistoryBinding
    @Inject lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    /**
     * Every state but Wait, highest ordinal first, so the spinner lists them in reverse
     * declaration order; for states declared A, Wait, B, C the list is C, B, A.
     */
    private val items = OrderState.values().filter { it != OrderState.Wait }
        .sortedByDescending { it.ordinal }

    /** The spinner's states under the name its item texts read them (DropdownSpinner kind 1). */
    @JvmField val orderStates: List<OrderState> = items

    /**
     * Scoped to the activity, so the tab and the other screens share this instance; the view model
     * below lives only as long as this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: HistoryViewModel by viewModels()

    /** The tab's view model, as its callbacks (HistoryClickHandler, HistoryObserver) name it. */
    val historyViewModel: HistoryViewModel
        get() = viewModel

    /**
     * Stays null when the toolbar has no HideBottomViewOnScrollBehavior, which makes the listener
     * removal in onDestroyView a no-op.
     */
    @JvmField var bottomBarBehavior: HideBottomViewOnScrollBehavior<*>? = null
    private val scrollListener =
        VisibilityToggleListener(this, 0)

    private val adapter = GiftCardHistoryAdapter(this)

    /** The list's adapter, as the observers (HistoryObserver case 4) name it. */
    @JvmField val historyAdapter: GiftCardHistoryAdapter = adapter

    /** The bottom bar's amount shown, from which the next one counts (HistoryObserver case 3). */
    @JvmField var benefitAmount = 0

    /** The posted work (HistoryScrollRunnable): the list changed (0), the tab picked again (1). */
    @JvmField val listChangedRunnable = HistoryScrollRunnable(this, 0)
    @JvmField val resetScrollRunnable = HistoryScrollRunnable(this, 1)
    /**
     * Starts empty and becomes the bottom bar list's adapter in onViewCreated.
     */
    @JvmField val detailAdapter = DetailListAdapter(2, false).apply {
        items = emptyList<Any>()
    }

    /**
     * Steps 0 → 1 → 2: the loading observer sets 1 when a load ends, clickHandler turns 1 into 2,
     * and loadCallback turns 2 back into 0; each runnable does nothing in any other state.
     */
    @Volatile
    private var loadState = 0

    /**
     * Holds the latest reorder or cart job; each new one cancels the one before, so at most one
     * runs at once.
     */
    @JvmField var loadJob: Job? = null

    /**
     * Created in onViewCreated from the loading view's spinner, and given its items only after
     * that.
     */
    lateinit var spinner: DropdownSpinner<OrderState>

    private val clickHandler = Runnable {
        try {
            // Runs only once per finished load: the first call moves the state on, so a repeat
            // returns here.
            if (loadState != 1) return@Runnable
            loadState = 2

            // Expanded without animation, so the header is shown the moment the list settles.
            binding.appBarLayout.setExpanded(true, false)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    private val loadCallback = Runnable {
        try {
            // Acts only after clickHandler has moved the state to 2, and resets it to 0 for the
            // next load.
            if (loadState != 2) return@Runnable
            loadState = 0

            binding.appBarLayout.setExpanded(true, false)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    @JvmField var animator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 기록 접근
        binding.lifecycleOwner = viewLifecycleOwner

        binding.mainViewModel = mainViewModel
        binding.historyViewModel = viewModel
        binding.fragment = this

        with (binding) {
            bottomBar.bottomOptionList.adapter = detailAdapter
            spinner = DropdownSpinner(this@HistoryFragment, loadingView.spinnerLayout.spinner)
            recyclerView.adapter = adapter

            // 스크롤 감지
            if (toolbarLayout.root.layoutParams is CoordinatorLayout.LayoutParams) {
                // The behavior is kept only when both casts hold; otherwise no scroll listener is
                // added.
                val params = toolbarLayout.root.layoutParams as CoordinatorLayout.LayoutParams

                if (params.behavior is HideBottomViewOnScrollBehavior<*>) {
                    bottomBarBehavior = params.behavior as HideBottomViewOnScrollBehavior<*>
                    bottomBarBehavior!!.addOnScrollStateChangedListener(scrollListener)
                }
            }

            // Logs the screen entry; onDestroyView logs the exit with true.
            logScreenAnalytics(false)
        }

        mainViewModel.setReady()
        // Leaves no tab marked as selected.
        mainViewModel.selectedTab = -1
        mainViewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.FAILURE -> {
                    // do nothing;
                }
                is Status.LOADING -> {
                    // do nothing;
                }
                is Status.SUCCESS -> {
                    // do nothing;
                }
            }
        }

        // 스크롤 애니메이터
        mainViewModel.nestedHeader.observe(viewLifecycleOwner) {
            // A null header is skipped; otherwise it is expanded without animation.
            if (it == null) return@observe
            it.setExpanded(true, false)
        }

        // Must follow the spinner's creation above, which is why it is not set in the with block's
        // field order.
        spinner.setItems(items)

        // Rows stop taking clicks while a load runs.
        viewModel.loading.observe(viewLifecycleOwner) { value ->
            adapter.isClickable = !value
            // A new load stops the pull-to-refresh indicator and resets the state to 0, so the
            // clickHandler run that follows returns at once.
            if (value) {
                binding.swipeRefreshLayout.isRefreshing = false
                loadState = 0
                clickHandler.run()
            } else if (!adapter.isPreviousLoading) {
                // When loading ends and the adapter is not still loading earlier pages, state 1
                // lets clickHandler expand the app bar once.
                loadState = 1
                clickHandler.run()
            }
        }

        viewModel.rcps.observe(viewLifecycleOwner) { rcpList ->
            adapter.setItems(rcpList)
        }

        // the bottom bar's benefit rows, reset only when they differ (HistoryObserver case 2)
        viewModel.items.observe(viewLifecycleOwner) { HistoryObserver(this, 2).invoke(it) }
        // the header's amount (text_benefit_amount, the binding's totalCountView): the period's benefits in total,
        // counted up from the amount shown (HistoryObserver case 3)
        viewModel.benefitTotal.observe(viewLifecycleOwner) { HistoryObserver(this, 3).invoke(it) }
        // the history tab picked again (its bottom bar's tab): the list back at its top, the header and bottom bar shown (HistoryObserver case 0)
        mainViewModel.currentTab.observe(viewLifecycleOwner) { HistoryObserver(this, 0).invoke(it) }
        // an order's evaluation kept while the tab shows (the main screen's historyRefreshTime): the list loaded
        // again while the stamp is recent (TimerConfig.expiry), so a view of the tab made later does not (HistoryObserver case 1)
        mainViewModel.historyRefreshTime.observe(viewLifecycleOwner) { HistoryObserver(this, 1).invoke(it) }

        // Collected in the view's lifecycleScope, so collection runs until this view is destroyed
        // and only the spinner of the current view is updated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedState.collect { state ->
                spinner.select(state)
            }
        }

        // Forwards the member from this tab's view model to the activity's view model.
        viewModel.member.observe(viewLifecycleOwner) {
            mainViewModel.changeMemberState(it)
        }
    }

    /**
     * Errors from logging or listener removal are only logged, so the view is still torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        try {
            // 로그
            logScreenAnalytics(true)

            // 스크롤 제거
            bottomBarBehavior?.removeOnScrollStateChangedListener(scrollListener)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Pause and resume are forwarded so the view model can stop and restart its own work with the
     * screen.
     */
    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onItemSelect(rcp: Rcp) {
        try {
            // Select, open and share all start the same detail activity with this order's id and
            // differ only in the target shown first.
            startActivity(HistoryDetailActivity.newIntent(requireActivity(), rcp.id, NavigationTarget.Rcp))
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onItemOpen(rcp: Rcp) {
        try {
            startActivity(HistoryDetailActivity.newIntent(requireActivity(), rcp.id, NavigationTarget.Receipt))
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onItemShare(rcp: Rcp) {
        try {
            startActivity(HistoryDetailActivity.newIntent(requireActivity(), rcp.id, NavigationTarget.CashReceipt))
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onItemMove(rcp: Rcp) {
        // Delivery orders are not reordered.
        if (rcp.hasDelivery()) return

        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            try {
                // With no known location the default Position is sent, so the reorder runs without
                // coordinates.
                val location = mainViewModel.locationProvider.location.value
                val position = if (location != null) {
                    Position(location.latitude, location.longitude)
                } else {
                    Position()
                }

                // The callback runs once the repository accepts the reorder and opens the store's
                // menus with the basic order type.
                viewModel.appRepository.reorder(requireContext(), rcp, position) {
                    // the order's store's menus open (HistoryClickHandler case 0: the store chosen first)
                    HistoryClickHandler(this@HistoryFragment, rcp, 0).invoke(types.OrderType.Basic, null)
                }
            } catch (ex: Throwable) {
                LLog.e(ex)
            } finally {
                // Runs on success, failure and cancellation by a newer job, so the list never
                // stays unclickable.
                viewModel.setLoading(false)
            }
        }
    }

    override fun onItemRemove(rcp: Rcp) {
        if (rcp.hasDelivery()) return

        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            try {
                viewModel.setLoading(true)

                // Only a successful checkout shows the dialog; loading is switched off first so
                // the list is usable behind it.
                if (viewModel.checkoutOrder(rcp)) {
                    viewModel.setLoading(false)

                    DialogHelper.showConfirmDialog(
                        requireContext(), "",
                        getString(R.string.message_success_add_cart),
                        getString(R.string.word_go_cart),
                        getString(R.string.word_close),
                        true,
                        true,
                        { answer: Any? -> if (answer == true) goToCart(); Unit }, 0
                    )
                }
            } catch (ex: Throwable) {
                LLog.e(ex)
            } finally {
                viewModel.setLoading(false)
            }
        }
    }

    override fun onItemUpdate(rcp: Rcp) {
        try {
            // Opens the story screen for the order's fcode.
            startActivity(StoryActivity.newIntent(requireActivity(), rcp.fcode))
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Delivery orders get no name dialog; the name typed saves the order as a simple order (ActionHandler case 5).
     */
    override fun onItemCancel(rcp: Rcp) {
        if (rcp.hasDelivery()) return

        // The typed name goes to ActionHandler case 5, which saves the order.
        DialogHelper.showNamedListDialog(requireContext(), rcp.menuName) {
            ActionHandler(this, rcp, 5).invoke(it)
        }
    }

    override fun onScreenChanged(tab: MainTab) {
        // The charge tab has no navigation destination here; it opens its own activity and skips
        // tab.open.
        if (tab == MainTab.CHARGE) {
            try {
                startActivity(PointChargeActivity.newIntent(requireActivity()))
            } catch (ex: Throwable) {
                LLog.e(ex)
            }
            return
        }
        tab.open(findNavController(), mainViewModel)
    }

    override fun onRefresh() {
        // Requests a refresh of the shared state before the order setting screen opens, so the
        // data is current on return.
        mainViewModel.requestRefresh()
        startActivity(Navigator.intent(requireActivity(), Navigator.ORDER_SETTING_ACTIVITY))
    }

    override fun onValueChanged(item: OrderState) {
        // Sets the new state only when it differs; since a StateFlow does not emit a value equal
        // to its current one, the spinner.select in the collector cannot start a loop back into
        // here.
        viewModel.selectedState.update { if (item != it) item else it }
    }

    /** The list loaded again (HistoryObserver's default case), as the refresh on resume asks it. */
    fun reload() = viewModel.requestRefresh()

    /**
     * Called from the add-to-cart dialog; the refresh is requested before the cart opens.
     */
    fun goToCart() {
        try {
            mainViewModel.requestRefresh()
            startActivity(CartActivity.newIntent(requireActivity()))
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Failures are logged and never reach the lifecycle callbacks that call this.
     */
    private fun logScreenAnalytics(isExit: Boolean) {
        try {
            screenAnalyticsRepository.log(ScreenAnalyticsLog.History, isExit)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

}
