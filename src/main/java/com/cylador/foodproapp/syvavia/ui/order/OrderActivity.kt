package com.cylador.foodproapp.syvavia.ui.order

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.internal.ActivityComponent as ActivityComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.address.ScreenAnalyticsRepository
import app.coroutine2.ResumableTask
import app.databinding.OrderActivityBinding
import base.BaseActivity
import checkout.StoreItem
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponSuspendAction
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
import com.cylador.foodproapp.syvavia.ui.menu.cart.cartsOf
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailSectionAdapter
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupTypeFragment
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.google.android.gms.location.LocationRequest
import com.google.crypto.tink.internal.s_2
import common.Permissions
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.lantevik.utils.LLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lc.SettingPreference
import java.util.concurrent.TimeUnit

/**
 * The order screen: it shows the cart's order on OrderCheckViewModel (pickup or delivery, store and
 * time, coupons and points, cash receipt, request message), hands the answers of its dialogs and
 * bindings back to the view model (OrderActivityCallback, by case), and walks the order's checks
 * (StoreItem, through ResumableTask case 18) up to the payment screen. Its
 * members are the ones its bindings, dialogs and callbacks use.
 */
class OrderActivity : BaseActivity(), OrderUpdateListener, ChangeOrderListener, OrderHandler, GeneratedComponentManager<Any> {

    /** Set once the member injector (ActivityMemberInjector case 5) has filled this screen's members. */
    @JvmField
    var injected = false

    @Volatile
    private var orderComponentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    private var savedStateHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(ActivityMemberInjector(this, 5))
    }

    /** The screen's Hilt component manager, made once (as OrderPaymentActivity's). */
    private fun orderComponents(): ActivityComponentManager {
        orderComponentManager?.let { return it }
        synchronized(componentManagerLock) {
            orderComponentManager?.let { return it }
            return ActivityComponentManager(this as android.app.Activity).also { orderComponentManager = it }
        }
    }

    override fun generatedComponent(): Any = orderComponents().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private val viewModelLazy = ViewModelLazy(
        OrderCheckViewModel::class,
        OrderSourceSupplier(this, 1) as () -> ViewModelStore,
        OrderSourceSupplier(this, 0) as () -> ViewModelProvider.Factory,
        OrderSourceSupplier(this, 2) as () -> CreationExtras
    )

    /** The order's view model, shared with the order dialogs (activityViewModels). */
    val viewModel: OrderCheckViewModel
        get() = viewModelLazy.value

    /** The same view model, under the name the option bindings call. */
    val orderViewModel: OrderCheckViewModel
        get() = viewModel

    lateinit var binding: OrderActivityBinding

    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    /** The order's menu rows: its menus grouped as the cart groups them (OrderActivityCallback case 0) and the menus (case 7). */
    @JvmField
    val giftCardOrderAdapter = GiftCardOrderAdapter(this)

    /** The charge rows of the order (case 27). */
    @JvmField
    val giftCardHistoryAdapter = GiftCardHistoryAdapter(this)

    /** The rows of the coupons the member chose for the order (the coupons, case 14; the charge that names them, case 25). */
    @JvmField
    val menuDetailSectionAdapter = MenuDetailSectionAdapter(this)

    /** The alliance and store coupons of the order (cases 14 and 25). */
    @JvmField
    val couponAdapter = CouponAdapter(this)

    /** Set once the answer of the order's last dialog has been handled. */
    @JvmField
    var callbackHandled = false

    /** The notice of the order check (code 0), shown at the AlertMessage step. */
    @JvmField
    var orderCheckMessage = ""

    var noticeMessage: String
        get() = orderCheckMessage
        set(value) {
            orderCheckMessage = value
        }

    /** When the payment password was asked (uptime), 0 when none was; it expires after a while. */
    @JvmField
    var paymentDeadline = 0L

    var passwordRequestTime: Long
        get() = paymentDeadline
        set(value) {
            paymentDeadline = value
        }

    @JvmField
    var couponJob: Job? = null

    @JvmField
    var pointJob: Job? = null

    @JvmField
    var scaleAnimator: Animator? = null

    /** Set while the location settings are to be checked again when the screen resumes. */
    @JvmField
    var locationCheckPending = false

    /** Asks for the location permission; once answered, a granted one checks the location settings. */
    @JvmField
    val permissionRequester = s_2(this, Permissions.LOCATION) { granted ->
        locationCheckPending = true
        if (granted) checkLocationSettings()
    }

    /** The payment password screen; its result moves on to the payment (case 0). */
    @JvmField
    val passwordLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderActivityResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)

    /** The payment screen; a cancelled payment frees the order again (case 1). */
    @JvmField
    val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    /** The store choice; the chosen store's FCODE becomes the order's store (case 2). */
    @JvmField
    val storeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderActivityResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)

    /** The system dialog that turns the location service on (case 3). */
    @JvmField
    val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), OrderActivityResultHandler(this, 3) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = orderComponents().getSavedStateHandleHolder()
        savedStateHolder = holder
        if (holder.isInvalid()) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order)
        binding.lifecycleOwner = this
        binding.mActivity = this
        binding.mViewModel = viewModel
        // the lists of the order's menus, its chosen coupons, its alliance and store coupons and its charge rows
        binding.includeMenuList.optionsView.apply { layoutManager = LinearLayoutManager(context); adapter = giftCardOrderAdapter }
        binding.includeSyvaviaCoupon.listCoupons.apply { layoutManager = LinearLayoutManager(context); adapter = menuDetailSectionAdapter }
        binding.includeAllianceLsmCoupon.couponList.apply { layoutManager = LinearLayoutManager(context); adapter = couponAdapter }
        binding.includeChargeAmount.recyclerView.apply { layoutManager = LinearLayoutManager(context); adapter = giftCardHistoryAdapter }
        // the pay terms' fold toggle shows the terms' state from the start (they open unfolded: its arrow points up)
        binding.includeMobilePay.checkMobilePay.isChecked = binding.includeMobilePay.layoutExpandableMobileAgreement.isExpanded

        viewModel.cartItems.observe(this) { OrderActivityCallback(this, 0).invoke(cartsOf(it, viewModel.orderInput.value.place)) }
        viewModel.events.observe(this) { OrderActivityCallback(this, 7).invoke(it) }
        viewModel.itemSelectionState.observe(this) { OrderActivityCallback(this, 14).invoke(it) }
        viewModel.benefitChange.observe(this) { OrderActivityCallback(this, 25).invoke(it) }
        viewModel.benefitChangeState.observe(this) { OrderActivityCallback(this, 27).invoke(it) }
        viewModel.errorEvent.observe(this) { OrderActivityCallback(this, 28).invoke(it) }
        // the pay type and card chosen, and the pay terms agreed, as the pay button's checks read them
        viewModel.payType.observe(this) {}
        viewModel.creditCard.observe(this) {}
        viewModel.termsAgreed.observe(this) {}

        lifecycleScope.launch { OrderActivityCoroutine(this@OrderActivity, 1).run() }
        lifecycleScope.launch { OrderActivityCoroutine(this@OrderActivity, 2).run() }
    }

    /** The order is checked out afresh each time the screen shows (the store, menus and charge). */
    override fun onResume() {
        super.onResume()
        viewModel.refreshCheckout()
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.clear()
    }

    /** Runs the order's checks from the given step on; the step that needs an answer stops them. */
    fun setStep(step: StoreItem) {
        lifecycleScope.launch { ResumableTask(18, null, this@OrderActivity, step).invoke(null) }
    }

    fun moveTo(step: StoreItem) = setStep(step)

    /** A step's dialog has been answered: the checks go on from [step], the one after it (OrderAlertHandler). */
    fun closeDialog(step: StoreItem) = setStep(step)

    /** The pay button: the checks start from the given step. */
    fun onPaymentClick(step: StoreItem) = setStep(step)

    fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun goBackDialog() = onBackClick()

    /** The order has been paid and its success confirmed: the cart is emptied and the screen closes. */
    fun onConfirmed() {
        lifecycleScope.launch { OrderActivityCoroutine(this@OrderActivity, 0).run() }
    }

    /**
     * The place row (OrderPickupBinding2, which shows the order's place): opens the choice of the place
     * (eating in, take-out); the place chosen becomes the order's through case 8. The pickup time row
     * (OrderPickupBinding3) opens the pickup time choice itself.
     */
    fun onPickupTimeClick() {
        val fragment = PickupTypeFragment()
        fragment.listener = { OrderActivityCallback(this, 8).invoke(it) }
        fragment.show(supportFragmentManager, "PICKUP_TYPE_DIALOG_FRAGMENT")
    }

    /** Opens the store choice for the order's type; the chosen store comes back to storeLauncher. */
    fun onStoreClick() {
        val intent = Intent(this, StoreResultActivity::class.java)
        intent.putExtra("ORDER_TYPE", getIntent().getStringExtra("ORDER_TYPE") ?: "Basic")
        storeLauncher.launch(intent)
    }

    /** The store can no longer take the order: another store is to be chosen. */
    fun resetOrder() = onStoreClick()

    /** Checks the order again from its first step. */
    fun refreshOrder() = setStep(StoreItem.Carrier)

    /** The pickup or place choice must be made again: the screen scrolls back to it. */
    fun showProgress() {
        binding.scroll.smoothScrollTo(0, 0)
    }

    /** Scrolls the screen to the given view, the anchor of the sheet that opens above it. */
    fun showOverlay(anchor: View) {
        binding.scroll.smoothScrollTo(0, anchor.top)
    }

    /**
     * Opens the pickup request input (the pickup message row, OrderOptionBinding case 1) on the message typed
     * so far ([message]); the message confirmed comes back as case 3, the order's pickup message. The input is
     * the tree's `DialogContentFactory` kind 3 (`dialog_order_pickup_message`), shown as the delivery request's
     * kind 2 is (OrderMenuBinding2).
     */
    fun onSearchTextClick(message: String) {
        try {
            val width = resources.getDimensionPixelSize(R.dimen.dp_330)
            val dialog = app.dialog.DialogContentFactory(this, message, OrderActivityCallback(this, 3), width, 3)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            app.dialog.DialogHelper.dialogs.add(dialog)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /** Shows a payment policy in the web screen. */
    fun openPolicy(title: String, url: String) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("TITLE", title)
        intent.putExtra("URL", url)
        startActivity(intent)
    }

    /**
     * Applies a coupon chosen on the order (the alliance and store coupon sheet, case 12 of its
     * answers; the coupon rows), or tells why it can't be:
     * `GiftCouponSuspendAction` kind 3 checks it against the order's charge and place, by kind in the
     * order alliance, LSM, item, basket or delivery; a coupon the order already uses goes to
     * [onAppliedCouponSelected]. An alliance coupon worth more than what is left to pay is refused;
     * an LSM coupon is applied once one menu of the order qualifies at the place; an item coupon
     * opens the item coupon menus for the menu to take it ([OrderCallback] kind 3).
     */
    fun selectCoupon(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon) {
        val summary = viewModel.rcpCharge.value as? app.order.RcpCharge ?: app.order.RcpCharge()
        val place = common.PickupType.toPlaceType(viewModel.orderInput.value.place)
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = GiftCouponSuspendAction(coupon, summary, this, place, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** A coupon the order already uses, chosen again: it stays on the order once (not applied twice). */
    fun onAppliedCouponSelected(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon) {
        LLog.d("coupon ${coupon.id} is already on the order")
    }

    /**
     * Takes a coupon off the order: the counterpart of OrderCheckViewModel.applyCoupon, by the same
     * flags; a coupon that the order does not hold changes nothing.
     */
    fun deselectCoupon(coupon: com.cylador.foodproapp.syvavia.data.membership.Coupon) {
        val before = viewModel.benefitState.value ?: RcpBenefit()
        val after = when {
            coupon.allianceCoupon -> RcpBenefit(before, allianceCouponIds = before.allianceCouponIds - coupon.id)
            coupon.lsmCoupon -> RcpBenefit(before, lsmCouponIds = before.lsmCouponIds - coupon.id)
            coupon.basketCoupon && before.basketCouponId == coupon.id -> RcpBenefit(before, basketCouponId = "")
            coupon.deliveryCoupon && before.deliveryCouponId == coupon.id -> RcpBenefit(before, deliveryCouponId = "")
            else -> RcpBenefit(before, itemCouponIds = before.itemCouponIds.filterValues { it != coupon.id })
        }
        if (viewModel.benefitState.value != after) {
            viewModel.benefitState.value = after
        }
    }

    /** Asks for the location service once, unless the user has already been asked. */
    fun checkLocationSettings() {
        try {
            if (!(SettingPreference.readValue(this, "SettingKey_IS_CHECK_LOCATION_SERVICE", false) as Boolean)) {
                val millis = TimeUnit.SECONDS.toMillis(10L)
                val request = LocationRequest.Builder(100, millis).setMinUpdateIntervalMillis(millis)
                    .setMaxUpdateDelayMillis(millis).build()
                LocationServices.getSettingsClient(this)
                    .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
                    .addOnFailureListener(OrderActivityResultHandler(this, 3))
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    companion object {
        const val COMPANION = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_MODE = 0
        const val STATIC_MARKER = 0
    }
}
