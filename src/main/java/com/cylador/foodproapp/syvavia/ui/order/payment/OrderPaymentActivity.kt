/*
 * Runs a payment screen: onCreate inflates the binding around PaymentViewModel, registers a
 * back-press callback and launches three OrderPaymentCoroutine collectors that react to the view
 * model's order, RCP and result state. A payment answer goes through handlePaymentResult. That
 * method either opens WebActivity through one of two result launchers, starts a fresh step with
 * onBeginCoroutine, shows an alert, or cancels through stopPayment. The class also acts as its own
 * Hilt component holder: it lazily builds one ActivityComponentManager and keeps a
 * SavedStateHandleHolder from onCreate until onDestroy.
 */
package com.cylador.foodproapp.syvavia.ui.order.payment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.ActivityOrderPaymentBinding
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.MultiActionCoroutine
import com.cylador.foodproapp.syvavia.ui.menu.detail.CouponOrPaymentCoroutine
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.lantevik.utils.LLog
import compat.ActivityTransitionCompat
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.dialog.DialogHelper
import java.util.Timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import link.LinkType
import app.order.OrderArgument
import app.order.PaymentResult
import app.order.RcpArgument

class OrderPaymentActivity : BaseActivity(), GeneratedComponentManager<Any> {

    var paymentHelper: SavedStateHandleHolder? = null

    /**
     * Read without the lock in getPaymentHelper's fast path, so it is volatile to make a manager
     * written under the lock visible to other threads.
     */
    @Volatile
    var paymentHelperFactory: ActivityComponentManager? = null
    private val paymentHelperFactoryLock = Any()
    @JvmField
    var injected = false

    init {
        // Added in init so the listener is in place before super.onCreate dispatches context
        // availability, which happens inside initPaymentHelper.
        addOnContextAvailableListener(ActivityMemberInjector(this, 8))
    }

    val viewModel by viewModels<PaymentViewModel>()
    lateinit var binding: ActivityOrderPaymentBinding

    @JvmField
    @Volatile
    var paused = false

    @Volatile
    var gift: OrderArgument? = null

    @JvmField
    @Volatile
    var order: RcpArgument? = null

    @JvmField
    @Volatile
    var paymentResult: PaymentResult? = null
    var timer: Timer? = null
    var coroutine: Job? = null
    var job: Job? = null

    /**
     * Set back to -1 on each onCreate, so the first onBeginCoroutine call with any other value
     * counts as changed: from -1, onBeginCoroutine(3) gives changed true, and a second
     * onBeginCoroutine(3) gives false.
     */
    @Volatile
    var mode = -1
    /**
     * Added to onBackPressedDispatcher in onCreate and removed in onDestroy. Because it is created
     * enabled, it receives back presses before the default handling does.
     */
    val backPressedCallback = NoOpBackPressedCallback(true)
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. launcher1 serves link kinds with ordinal 2 and launcher2 serves
     * ordinal 3.
     */
    val launcher1: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderPaymentResultHandler(this, 0))
    val launcher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderPaymentResultHandler(this, 1))


    /** ***********************************************************************************************
     *
     *      LIFE CYCLE
     *
     ** *********************************************************************************************** */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay first: it calls super.onCreate, which runs the member injector and sets up the
        // saved-state holder before the binding reads viewModel.
        initPaymentHelper(savedInstanceState)

        // Android 8.0(API 26)에서는 화면 방향을 지정하지 않습니다.
        try {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        } catch (th: Throwable) {
            LLog.e(th)
        }

        // Uses the do_not_move animation for both directions; on API 34 and above the compat
        // helper does the override instead of overridePendingTransition.
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                ActivityTransitionCompat.overrideTransition(this)
            } else {
                overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move)
            }
        } catch (th: Throwable) {
            LLog.e(th)
        }

        // Clears every per-instance payment field, so a recreated activity starts with no order,
        // result or mode.
        paused = false
        gift = null
        order = null
        paymentResult = null
        mode = -1

        binding = ActivityOrderPaymentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.model = viewModel
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        // 상태 구독
        lifecycleScope.launch(block = OrderPaymentCoroutine(this, 1))
        lifecycleScope.launch(block = OrderPaymentCoroutine(this, 2))
        lifecycleScope.launch(block = OrderPaymentCoroutine(this, 3))
    }

    override fun onDestroy() {
        // Calls super.onDestroy first and then clears the saved-state holder taken in onCreate.
        releasePaymentHelper()

        try {
            if (Build.VERSION.SDK_INT >= 34) {
                ActivityTransitionCompat.overrideTransition(this)
            } else {
                overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move)
            }
        } catch (th: Throwable) {
            LLog.e(th)
        }

        try {
            // Stops any timer left from the last step so it cannot fire after destruction.
            timer?.cancel()
            timer = null
        } catch (e1: Throwable) {
            LLog.e(e1)
        }

        backPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        this.paused = true
    }


    /** ***********************************************************************************************
     *
     *       UI EVENT
     *
     ** *********************************************************************************************** */
    /**
     * 저장된 결제 상태를 비우고 취소 결과로 화면을 종료합니다.
     */
    fun stopPayment() {
        // Empties the repository's payment state before the cancel result is set, so collectors of
        // that flow next see null.
        viewModel.paymentRepository.stateFlow.update { null }
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun getPaymentHelper(): ActivityComponentManager {
        val existing = paymentHelperFactory
        if (existing != null) return existing

        // The second read under the lock keeps two threads that both missed the fast path from
        // creating two managers.
        synchronized(paymentHelperFactoryLock) {
            val lateInit = paymentHelperFactory
            if (lateInit != null) return lateInit

            return ActivityComponentManager(this as Activity).also {
                paymentHelperFactory = it
            }
        }
    }

    override fun generatedComponent(): Any {
        return getPaymentHelper().generatedComponent()
    }

    /**
     * viewModels<PaymentViewModel>() reads this getter, so the view model is created through
     * Hilt's activity factory wrapped around the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private fun initPaymentHelper(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val holder = getPaymentHelper().getSavedStateHandleHolder()
        paymentHelper = holder
        // The holder gets the activity's creation extras only when it is not yet valid, before any
        // view model is created from it.
        if (holder.isInvalid()) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    private fun releasePaymentHelper() {
        super.onDestroy()

        paymentHelper?.clear()
    }

    /**
     * 진행 중인 타이머와 작업을 멈추고 새 작업을 시작합니다.
     */
    fun onBeginCoroutine(mode: Int) {
        // The change is computed before the field is overwritten, so CouponOrPaymentCoroutine
        // learns whether the mode differs from the previous call.
        val changed = this.mode != mode
        this.mode = mode
        // Cancels the timer and the previous job first, so only one step runs at a time.
        timer?.cancel()
        timer = null
        job?.cancel()
        job = lifecycleScope.launch(block = CouponOrPaymentCoroutine(this, mode, changed, 1))
    }

    fun launchOrder(order: OrderArgument?, force: Boolean) {
        lifecycleScope.launch(block = MultiActionCoroutine(this, force, order, 8))
    }

    /**
     * If the link is enabled and openWeb is true, the link kind picks a launcher. Ordinal 2 uses
     * launcher1, ordinal 3 uses launcher2, and any other kind cancels the payment. If the link is
     * enabled and openWeb is false, nothing happens. If the link is disabled, result.status
     * decides the outcome, and a status other than MIN_VALUE, 0 or 1 is ignored.
     */
    fun handlePaymentResult(result: PaymentResult, openWeb: Boolean) {
        val link = result.link
        var message = result.message
        val count = result.count
        if (link.enabled) {
            if (openWeb) {
                // A kind string that matches no LinkType falls back to LinkType.Normal instead of
                // throwing.
                val type = try {
                    LinkType.valueOf(link.kind)
                } catch (e: Throwable) {
                    LinkType.Normal
                }
                // LinkType 순서에 따라 웹 결제 화면을 여는 런처가 달라집니다.
                val ordinal = type.ordinal
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        stopPayment()
                        return
                    }
                    val kind = try {
                        LinkType.valueOf(link.kind)
                    } catch (e: Throwable) {
                        LinkType.Normal
                    }
                    val title = getString(R.string.word_do_payment)
                    val url = link.url
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("KIND", kind.name)
                    intent.putExtra("TITLE", title)
                    intent.putExtra("URL", url)
                    launcher2.launch(intent)
                    return
                }
                val kind = try {
                    LinkType.valueOf(link.kind)
                } catch (e: Throwable) {
                    LinkType.Normal
                }
                val title = getString(R.string.word_do_payment)
                val url = link.url
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("KIND", kind.name)
                intent.putExtra("TITLE", title)
                intent.putExtra("URL", url)
                launcher1.launch(intent)
                return
            }
        } else {
            val status = result.status
            if (status == Int.MIN_VALUE) {
                // Starts a step with count whatever its value, without showing any message.
                onBeginCoroutine(count)
                return
            }
            if (status == 0) {
                // An empty server message is replaced by the stock order-failure text before the
                // alert is shown.
                if (message.length == 0) {
                    message = getString(R.string.message_order_rcp_fail)
                }
                DialogHelper.showAlert(this, null, message, null, null, false, false, OrderPaymentUnitHandler(this, 1))
                return
            }
            if (status == 1) {
                // A positive count wins over the message: status 1 with count 2 calls
                // onBeginCoroutine(2) even when a message is present.
                if (count > 0) {
                    onBeginCoroutine(count)
                    return
                }
                if (message.length > 0) {
                    DialogHelper.showAlert(this, null, result.message, null, null, false, false, OrderPaymentUnitHandler(this, 0))
                    return
                }
                // Reached with count 0 or below and an empty message, for example count 0 gives
                // onBeginCoroutine(0).
                onBeginCoroutine(count)
            }
        }
    }

    // The names the decompiled helpers of this screen (PaymentStateCollector,
    // OrderPaymentResultHandler, OrderPaymentUnitHandler, ActivityValueProvider, MultiActionCoroutine
    // case 8, ActionCallback kind 18) call for the members above.

    /** The order handed to the payment, as PaymentStateCollector keeps it. */
    @JvmField
    @Volatile
    var giftCard: OrderArgument? = null

    /** The task that goes on with a payment page's answer (OrderPaymentResultHandler). */
    @JvmField
    var pendingJob: Job? = null

    /** Places [order] ([launchOrder]); [check] first asks the store about an order in progress. */
    fun loadGiftCardHistory(order: OrderArgument?, check: Boolean) = launchOrder(order, check)

    /** Goes on with the answer [result] ([handlePaymentResult]). */
    fun loadPaymentResult(result: PaymentResult, openWeb: Boolean) = handlePaymentResult(result, openWeb)

    /** The answer of the order request: it is the payment result ([handlePaymentResult], pages opened). */
    fun completeOrder(result: PaymentResult, openWeb: Boolean) = handlePaymentResult(result, openWeb)

    /**
     * Same behavior as stopPayment: the stored state is cleared and the screen finishes cancelled.
     */
    fun cancelAndFinish() = stopPayment()

    /** The screen's Hilt component ([generatedComponent]), which the member injector reads. */
    fun getPaymentState(): Any = generatedComponent()

    fun k() = viewModelStore

    fun y() = defaultViewModelProviderFactory

    fun l() = defaultViewModelCreationExtras

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
