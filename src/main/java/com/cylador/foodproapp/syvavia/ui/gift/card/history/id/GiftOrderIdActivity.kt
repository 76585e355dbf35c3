/*
 * Lists the orders of one gift-card purchase and lets the user select cancellable ones in a cancel
 * mode, with Hilt supplying the view model. onCreate first runs inject, which calls the base
 * onCreate and prepares the saved-state holder. It then inflates the binding, attaches the adapter
 * and back callback, and observes the view model. Ticking an order toggles its detailId in
 * viewModel.doneSignal, and doneSignalView is mirrored into selectedIds. setMode and performAction
 * ask for confirmation before the change when a selection exists.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import common.DeleteAction
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity
import com.lantevik.utils.LLog
import app.dispatch.GiftOrderDetailAdapter
import app.dispatch.GiftOrderSuccessComponent
import app.dispatch.OrderItemListener
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.databinding.GiftOrderIdBinding
import dialog.showConfirmDialog
import b8.ActivityInjector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.membership2.GiftOrder

internal class GiftOrderIdActivity : BaseActivity(), OrderItemListener, GeneratedComponentManagerHolder {

    val viewModel: OrderHistoryDetailViewModel by viewModels()

    private lateinit var binding: GiftOrderIdBinding
    @JvmField val adapter = GiftOrderDetailAdapter(this, false)
    private val onBackPressedCallback = GiftOrderSuccessComponent(7, this)
    /** The back callback as the cancel mode (a3.k_2 case 11) switches it: on only in the cancel mode. */
    @JvmField val backPressedCallback = onBackPressedCallback

    /**
     * Copy of the latest doneSignalView list, written by the third observer in onCreate.
     */
    @Volatile
    @JvmField var selectedIds = emptyList<Int>()

    /**
     * Opens the detail screen for the order's detailId with the boolean extra false, and logs a
     * failed start.
     */
    override fun onItemClicked(order: GiftOrder) {
        try {
            val detailId = order.detailId
            val intent = Intent(this, GiftCardDetailActivity::class.java)
            intent.putExtra("DETAIL_ORDER_ID", detailId)
            intent.putExtra("ValueKey_BOOLEAN", false)
            startActivity(intent)
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    override fun onItemChecked(order: GiftOrder) {
        // Only orders with this status string and availableCancel set can be selected. Any other
        // order gets an explanatory dialog and no change.
        if (order.hasStatus("\uc0ac\uc6a9\uac00\ub2a5") && order.availableCancel) {
            val detailId = order.detailId
            val doneSignal = viewModel.doneSignal

            val list = doneSignal.value ?: emptyList()
            // Toggles the id. For example, with [3, 5], detailId 5 gives [3] and detailId 7 gives
            // [3, 5, 7].
            val newList = if (list.contains(detailId)) {
                list.filter { it != detailId }
            } else {
                list + detailId
            }
            if (doneSignal.value != newList) {
                doneSignal.value = newList
            }
        } else {
            showConfirmDialog(
                this,
                content = getString(R.string.message_disable_cancel_this_gift_card_order),
                cancelable = true,
                listener = {}
            )
        }
    }

    /**
     * Switching to None while orders are selected waits for a yes. Any other mode, or an empty
     * selection, applies at once.
     */
    fun setMode(mode: DeleteAction) {
        val done = viewModel.doneSignalView.value.orEmpty()

        if (mode == DeleteAction.None && done.isNotEmpty()) {
            showConfirmDialog(
                this,
                content = getString(R.string.message_complete_cancel_mode),
                positive = getString(R.string.yes),
                negative = getString(R.string.no),
                cancelable = true,
                showNegative = true,
                listener = { confirmed -> if (confirmed) viewModel.setPaymentState(mode) }
            )
        } else {
            viewModel.setPaymentState(mode)
        }
    }

    /**
     * The status string passes through at once. Any other value also passes straight through,
     * unless the cancel mode is on with a selection, in which case it waits for a yes.
     */
    fun performAction(it: String) {
        if (it == "\uc0ac\uc6a9\uac00\ub2a5") {
            viewModel.setErrorMessage(it)
        } else {
            val paymentState = viewModel.paymentStateFlow.value
            val done = viewModel.doneSignalView.value.orEmpty()

            if (paymentState != DeleteAction.None && done.isNotEmpty()) {
                showConfirmDialog(
                    this,
                    content = getString(R.string.message_complete_cancel_mode),
                    positive = getString(R.string.yes),
                    negative = getString(R.string.no),
                    cancelable = true,
                    showNegative = true,
                    listener = { confirmed -> if (confirmed) viewModel.setErrorMessage(it) }
                )
            } else {
                viewModel.setErrorMessage(it)
            }
        }
    }

    private val lock = Any()

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private var dialogHelper: SavedStateHandleHolder? = null

    @JvmField var initialized = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 8))
    }

    /**
     * Double-checked lazy creation under lock. The field is volatile, so a thread on the fast path
     * sees the fully built instance.
     */
    override fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as android.app.Activity)
                }
            }
        }

        return componentManager!!
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Hilt's activity factory wraps the default, so viewModels() can build the injected view
     * model.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Must run first in onCreate. It calls the base onCreate, then gives the holder the default
     * creation extras when it reports itself invalid.
     */
    private fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val holder = componentManager().savedStateHandleHolder
        dialogHelper = holder
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    /**
     * Runs the base onDestroy first, then clears the holder kept by inject.
     */
    private fun releaseHelper() {
        super.onDestroy()

        dialogHelper?.clear()
    }

    @JvmField var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding and view-model access below depend on the base onCreate that inject has run.
        inject(savedInstanceState)

        binding = GiftOrderIdBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.listener = this

        setContentView(binding.root)

        binding.recyclerView.adapter = adapter

        // Registered here and removed in onDestroy.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        try {
            // The collector task and the observers are tied to this activity's lifecycle and stop
            // with it. Setup errors are logged.
            lifecycleScope.launch(block = app.coroutine2.CoroutineTask(5, this@GiftOrderIdActivity))
            viewModel.displayResult.observe(this) {
                GiftOrderIdCollector(this, 1).invoke(it)
            }
            viewModel.doneSignalView.observe(this) {
                GiftOrderIdCollector(this, 2).invoke(it)
            }
            // A second observer on the same LiveData, so selectedIds tracks every selection
            // change.
            viewModel.doneSignalView.observe(this) {
                selectedIds = it
            }
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    override fun onDestroy() {
        releaseHelper()

        // Called after releaseHelper, so the callback is detached only once the base teardown has
        // run.
        onBackPressedCallback.remove()
    }

    companion object {
        const val defaultIndex = 0
    }
}
