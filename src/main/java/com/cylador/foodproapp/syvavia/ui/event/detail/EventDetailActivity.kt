/*
 * Displays an event's detail screen: a menu list, plus an end-side drawer holding coupon detail
 * and history lists. onCreate binds the layout, then starts lifecycle-scoped collectors that feed
 * both adapters, the drawer's open state and the store and menu data, and it observes messages and
 * finish requests. Menu refreshes and coupon fetches share one job field; starting either one
 * cancels the previous one, and any close of the drawer cancels it too. Back presses close the
 * drawer first and finish the activity only once the drawer is shut.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EventDetailBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.dialog.CouponListView
import app.dialog.MenuActionListener
import app.menu.VisibleItem
import launcher.OrderLauncher as OrderNavigator
import app.creators.OrderItem
import type.OrderType

@AndroidEntryPoint
class EventDetailActivity :
    BaseActivity(),
    CouponListView,
    MenuActionListener {

    val viewModel: EventDetailViewModel by viewModels()

    lateinit var binding: EventDetailBinding

    /**
     * Enabled from creation, so it takes every back press until it is removed in onDestroy.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            } else {
                finish()
            }
        }
    }

    private val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerClosed(drawerView: View) {
            // A menu refresh or coupon fetch still running in job stops whenever the drawer
            // finishes closing, whoever closed it.
            job?.cancel()
        }
    }

    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventDetailBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@EventDetailActivity
            obj = this@EventDetailActivity
            vm = viewModel
        }
        setContentView(binding.root)

        // Both adapters are built at construction, so they exist here before any collector below
        // submits a list.
        binding.rvEvents.adapter = adapter
        binding.includeNewCouponSelectMenu.historyList.adapter = historyAdapter

        // The end drawer cannot be swiped open; it is only opened from code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)
        binding.drawerLayout.addDrawerListener(drawerListener)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        lifecycleScope.launch {
            // collectLatest drops a still-running block when a newer list arrives, so only the
            // newest list is submitted.
            viewModel.itemFlow.collectLatest {
                adapter.submitList(it)
            }
        }
        // The list's order setting (its place prices the menus) and the menus' likes and
        // release coupons as the store's menus loaded them (EventDetailFlowCollector 0, 1, 2)
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch {
            // Each collector object is cast to the suspend function type that collectLatest takes;
            // its last argument selects which of its cases runs.
            viewModel.store.collectLatest(EventDetailFlowCollector(this@EventDetailActivity, null, 0) as suspend (app.model.Config2) -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch {
            viewModel.appRepository.menuIds.collectLatest(EventDetailFlowCollector(this@EventDetailActivity, null, 1) as suspend (List<app.menu.ItemLike>) -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch {
            viewModel.appRepository.menuGrants.collectLatest(EventDetailFlowCollector(this@EventDetailActivity, null, 2) as suspend (List<app.menu.ItemRelease>) -> Unit)
        }
        lifecycleScope.launch {
            viewModel.historyItemFlow.collectLatest {
                historyAdapter.submitList(it)
            }
        }
        lifecycleScope.launch {
            // true opens the end drawer from code, the only way past the lock mode set above;
            // false closes it.
            viewModel.drawer.collectLatest {
                if (it) {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                } else {
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                }
            }
        }

        viewModel.message.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // Any emitted value finishes the activity; the value itself is ignored.
        viewModel.finishEvent.observe(this) {
            finish()
        }
    }

    override fun onMenuRefresh(item: VisibleItem) {
        // The previous refresh or fetch is cancelled first, so only the newest of these requests
        // keeps running.
        job?.cancel()
        job = lifecycleScope.launch {
            viewModel.selectMenu(item)
        }
    }

    override fun onMenuSelected(item: VisibleItem) {
        // The pending menu selection is cleared before the order screen opens; when the store
        // value is still null, the store code passed is empty.
        viewModel.menuSelection.clear()
        OrderNavigator.startOrder(this, OrderType.Basic, viewModel.store.value?.code ?: "", item)
    }

    override fun showCouponDetail(data: OrderItem) {
        // Items that are neither coupons nor gift cards are ignored.
        if ((data.isCoupon() || data.isGiftCard()).not()) return

        // Closing the drawer without animation fires onDrawerClosed at once, which cancels the old
        // job before the new fetch is launched.
        binding.drawerLayout.closeDrawer(binding.includeNewCouponSelectMenu.root, false)

        job?.cancel()
        job = lifecycleScope.launch {
            viewModel.fetchOrder(data)
        }
    }

    fun navigateHistoryTab() {
        // Not kept in job, so closing the drawer does not cancel the history load.
        lifecycleScope.launch {
            viewModel.loadHistory()
        }
    }

    /** The message drawer's list is done: the drawer closes (the Java twin's drawer coroutine, case 1). */
    override fun hideProgress() {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = EventDetailDrawerCoroutine(this, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A failure while removing the back callback is logged and swallowed, so onDestroy
        // completes.
        try {
            onBackPressedCallback.remove()
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    @JvmField
    val adapter = EventDetailAdapter(this)

    @JvmField
    val historyAdapter = GiftCardHistoryAdapter(this)
}
