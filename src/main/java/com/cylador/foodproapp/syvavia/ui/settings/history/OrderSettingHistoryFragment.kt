/*
 * Shows the recent-orders page. It binds OrderSettingHistoryViewModel, feeds it the activity's
 * order setting through applySetting, and submits the resulting histories to HistoryAdapter. Item
 * clicks come back through OrderHistoryListener. Cart actions (add, reorder and the message
 * dialog's action) run AddToCartSuspendLambda in detailJob. Detail actions open
 * HistoryDetailActivity on a given tab, or StoryActivity. Back handling, analytics logging and
 * onResult work as on the other order-setting tabs.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cylador.foodproapp.syvavia.databinding.FragmentOrderSettingHistoryBinding
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.gift.card.history.HistoryAdapter
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingTab
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import detail.DetailTab
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.history.HistoryRcp as OrderHistory
import navigation.NavigationAction
import orderhistory.OrderHistoryDialog
import orderhistory.OrderHistoryListener
import repository.ScreenAnalyticsRepository
import javax.inject.Inject

@AndroidEntryPoint
class OrderSettingHistoryFragment : HiltOrderSettingHistoryFragment(), OrderSettingTab, OrderHistoryListener {
    /**
     * Shared with the hosting activity, so all tabs read the same order setting.
     */
    val settingViewModel by activityViewModels<OrderSettingViewModel>()
    val historyViewModel by viewModels<OrderSettingHistoryViewModel>()

    /**
     * Holds the one running cart action. Each new cart click cancels the previous job first, so
     * rapid taps never run two at once.
     */
    @JvmField var detailJob: Job? = null

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    /**
     * Created with the fragment rather than the view, so it outlives each view and must be
     * detached in onDestroyView.
     */
    @JvmField val historyAdapter = HistoryAdapter(this)

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The screen's only page (a tab replaces the page before it) has none to go back to:
            // back closes the screen, as the screen's own back does.
            if (findNavController().previousBackStackEntry == null) return (requireActivity() as OrderSettingActivity).backCallback.handleOnBackPressed()
            findNavController().popBackStack()
        }
    }

    fun logScreenAnalytics(isExit: Boolean) {
        runCatching {
            screenAnalyticsRepository.sendLog(ScreenAnalyticsLog.RecentOrder, isExit)
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    lateinit var binding: FragmentOrderSettingHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderSettingHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disabled items are ignored. onAddToCartClick and onMessageClick pass 0 as the lambda's third
     * argument, and onReorderClick passes 1. The job runs in the fragment's lifecycleScope, so it
     * is cancelled when the fragment is destroyed, not merely when its view is.
     */
    override fun onAddToCartClick(item: OrderHistory) {
        if (item.isDisabled()) return

        detailJob?.cancel()
        detailJob = lifecycleScope.launch { AddToCartSuspendLambda(this@OrderSettingHistoryFragment, item.rcp, 0).run() }
    }

    override fun onReorderClick(item: OrderHistory) {
        if (item.isDisabled()) return

        detailJob?.cancel()
        detailJob = lifecycleScope.launch { AddToCartSuspendLambda(this@OrderSettingHistoryFragment, item.rcp, 1).run() }
    }

    /**
     * The three detail clicks differ only in the DetailTab they open. A failure to start the
     * activity is logged instead of thrown.
     */
    override fun onCashReceiptClick(item: OrderHistory) {
        runCatching {
            HistoryDetailActivity.newIntent(requireActivity(), item.orderId, DetailTab.CashReceipt).let { startActivity(it) }
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onRcpClick(item: OrderHistory) {
        runCatching {
            HistoryDetailActivity.newIntent(requireActivity(), item.orderId, DetailTab.Rcp).let { startActivity(it) }
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onReceiptClick(item: OrderHistory) {
        runCatching {
            HistoryDetailActivity.newIntent(requireActivity(), item.orderId, DetailTab.Receipt).let { startActivity(it) }
        }.onFailure {
            LLog.e(it)
        }
    }

    /**
     * Opens the story by the item's storyId; no disabled check applies here.
     */
    override fun onStoryClick(item: OrderHistory) {
        runCatching {
            StoryActivity.newIntent(requireActivity(), item.storyId).let { startActivity(it) }
        }.onFailure {
            LLog.e(it)
        }
    }

    /**
     * Disabled items get no dialog. The cart action runs only when OrderHistoryDialog invokes the
     * lambda passed to it, and it replaces any running cart job just as the direct clicks do.
     */
    override fun onMessageClick(item: OrderHistory) {
        if (item.isDisabled()) return

        OrderHistoryDialog.show(requireContext(), item.message) {
            detailJob?.cancel()
            detailJob = lifecycleScope.launch { AddToCartSuspendLambda(this@OrderSettingHistoryFragment, item.rcp, 0).run() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = historyViewModel
            callback = this@OrderSettingHistoryFragment
        }
        // Set on every new view, because onDestroyView clears it.
        binding.rv.adapter = historyAdapter

        logScreenAnalytics(false)

        // Each order-setting change is passed to applySetting, and the histories observer below
        // then receives the resulting list.
        settingViewModel.orderSetting.observe(viewLifecycleOwner) {
            historyViewModel.applySetting(it)
        }

        historyViewModel.histories.observe(viewLifecycleOwner) {
            historyAdapter.submitList(it)
        }
    }

    override fun onDestroyView() {
        // Detached here so the retained adapter does not keep the old list view; set again in onViewCreated.
        binding.rv.adapter = null
        // The adapter is cleared before super.onDestroyView, while the binding still refers to the
        // old list view.
        super.onDestroyView()

        logScreenAnalytics(true)
    }

    override fun onDetach() {
        super.onDetach()
        backCallback.remove()
    }

    /**
     * Unlike the other click handlers, this one has no runCatching, so an exception from
     * clearAppState or navigate propagates to the caller.
     */
    override fun onResult(action: NavigationAction) {
        settingViewModel.clearAppState()
        action.navigate(findNavController())
    }
}
