/*
 * Runs the cart screen. It binds the layout to CartViewModel and turns the view model's flows and
 * LiveData into visible views, adapter lists, toasts, dialogs and screen changes. It also routes
 * to the menu, store-choice and order screens, and checks location permission and settings.
 * refreshJob holds at most one running cart load or order at a time. locationCheckPending carries
 * a denied permission over to the next onResume. The location service is bound in onStart and
 * unbound in onStop, with the view model as the connection.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asFlow
import b8.ActivityInjector
import bi.ActivityComponentHolder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as SavedStateHolder
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawCallback
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.lantevik.utils.LLog
import di.ContractInterface
import f.ResultContract
import app.address.ScreenAnalyticsRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import k7.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lc.AlertPrefs
import app.menu.Menu
import dialog.DialogUtils as DialogHelper
import app.databinding.CartFragmentBinding
import z6.LocationPermissions
import z6.isGranted

class CartActivity : BaseActivity(), CartMarker2, ContractInterface {

    companion object {
        /** This screen (the history list's "go to cart" opens it). */
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, CartActivity::class.java)

        /**
         * Passed as the config argument to loadCartItems each time the view model emits
         * CartState.Load.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in initComponents during onCreate and cleared in releaseConnection during onDestroy.
     */
    var savedStateHolder: SavedStateHolder? = null

    /**
     * Volatile so that the unlocked first read in componentManager sees a holder that another
     * thread has fully assigned.
     */
    @Volatile
    var activityComponentHolder: ActivityComponentHolder? = null

    val componentLock = Any()

    var injected = false

    lateinit var binding: CartFragmentBinding

    @JvmField
    @Volatile
    var locationCheckPending = false

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    @JvmField
    var sessionJob: Job? = null
    @JvmField
    var refreshJob: Job? = null

    init {
        // Registered in init because context-available listeners fire inside super.onCreate, which
        // initComponents calls before anything touches injected fields.
        addOnContextAvailableListener(ActivityInjector(this, 25))
    }

    /**
     * Lazily created on first access through the factory overridden below.
     */
    val viewModel: CartViewModel by viewModels()

    val launcher = registerForActivityResult(ResultContract(5)) {
        // The location settings' answer is kept and told (CartLocationResultHandler kind 1)
        CartLocationResultHandler(this, 1).onActivityResult(it)
        // The cart is refreshed after every result from this launcher, whatever its result code,
        // unlike storeResultLauncher.
        viewModel.refreshCart()
    }

    @JvmField
    val permissionRequester = com.google.crypto.tink.internal.s_2(this, LocationPermissions.permissions) { granted ->
        if (granted) {
            checkLocationSettings()
        } else {
            locationCheckPending = true
        }
    }

    val storeResultLauncher = registerForActivityResult(ResultContract(4)) {
        // A cancelled store choice leaves both the store and the cart untouched.
        if (it.resultCode == RESULT_OK) {
            // The store picked there ("FCODE") becomes the order's store (CartLocationResultHandler
            // kind 0); a code of 0 or less picks none
            CartLocationResultHandler(this, 0).onActivityResult(it)
            viewModel.refreshCart()
        }
    }

    @JvmField
    val adapter = CartAdapter(this)

    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Pads the list's bottom by contentLayout's current height so the last rows can scroll
        // clear of it. For example, a contentLayout 300 px tall gives 300 px of bottom padding,
        // and the padding follows the height on each layout pass.
        binding.cartList.setPadding(0, 0, 0, binding.contentLayout.height)
        // RecyclerView.setClipToPadding asks for a new layout on every call, and a layout runs this
        // listener again: set it once, or every frame lays the screen out anew.
        if (binding.cartList.clipToPadding) binding.cartList.clipToPadding = false
    }

    // Creates the component holder once, guarded by double-checked locking
    override fun componentManager(): ActivityComponentHolder {
        // The first check skips the lock once the holder exists. The second check, inside the
        // lock, stops two racing threads from each creating a holder.
        if (activityComponentHolder == null) {
            synchronized(componentLock) {
                if (activityComponentHolder == null) {
                    activityComponentHolder = ActivityComponentHolder(this as android.app.Activity)
                }
            }
        }
        return activityComponentHolder!!
    }

    /**
     * Must run first in onCreate. super.onCreate triggers injection, and only after that is the
     * saved-state holder fetched. An invalid holder is given the default creation extras before
     * any ViewModel is built.
     */
    fun initComponents(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager().getSavedStateHolder()
        savedStateHolder = holder
        if (holder.isInvalid()) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    fun releaseConnection() {
        // Runs the platform's onDestroy first, then drops the saved-state holder.
        super.onDestroy()
        savedStateHolder?.clear()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun openMenuActivity() {
        val orderType = viewModel.orderType.value
        startActivity(
            Intent(this, MenuActivity::class.java).apply {
                putExtra("ORDER_TYPE", orderType.name)
                putExtra("DIVISION", "")
                // With CLEAR_TOP and SINGLE_TOP, an existing MenuActivity in the task is reused.
                // Activities above it, this cart included, are finished, and that MenuActivity
                // receives the intent in onNewIntent instead of a new instance being created.
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        )
    }

    fun loadCartItems(priceInfo: ArrayList<*>?, applicableAmount: Int, config: Int) {
        refreshJob?.cancel()
        // The menus become the member's pending order (CartLoadContinuation kind 0); its answer
        // (OrderResultCallback kind 0) opens the order screen on them.
        refreshJob = lifecycleScope.launch(block = CartLoadContinuation(this, applicableAmount, config, priceInfo.orEmpty(), null, 0))
    }

    fun showRefundDialog() {
        val menuOption = viewModel.menuOption.value
        val fcode = menuOption.fcode

        // An fcode of 0 or less means no store is chosen yet, so the member is asked to pick one
        // instead.
        if (fcode <= 0) {
            showStoreChoiceDialog()
            return
        }

        // For place two, nothing happens here and no dialog is shown.
        if (!menuOption.isPlaceTwo()) {

            val menuList = viewModel.menuList.value
            val checkIdList = viewModel.checkedMenuIds.value

            // Returns silently if either LiveData has not yet received a value.
            if (menuList == null || checkIdList == null) {
                return
            }

            val menuList1 = mutableListOf<Menu>()
            // Keeps the checked menus in menuList's order; ids that are checked but missing from
            // menuList are ignored.
            for (item in menuList) {
                if (item.id in checkIdList) {
                    menuList1.add(item)
                }
            }

            if (menuList1.isEmpty()) return

            // Three checked menus whose first item is named Latte give "Latte 외 2개". A single menu
            // gives just its own name.
            val menuName = if (menuList1.size > 1) {
                "${menuList1.first().item.name} 외 ${menuList1.size - 1}개"
            } else {
                menuList1.first().item.name
            }
            val refundableItem = menuList1.count {
                it.item.isRefundable()
            }
            // True only when exactly one chosen item is refundable; zero, or two or more, give
            // false.
            val isFork = refundableItem == 1

            DialogHelper.showPickupDialog(
                this,
                isFork,
                WithdrawCallback(this, menuName, menuOption, menuList1, 2)
            )
        }
    }

    fun sendScreenAnalytics(isExit: Boolean) {
        // Called with false from onCreate and true from onDestroy. Any failure is logged, never
        // thrown.
        try {
            screenAnalyticsRepository.send(ScreenAnalyticsLog.createCartLog(viewModel.orderType.value), isExit)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun showStoreChoiceDialog() {
        try {
            DialogHelper.showConfirmDialog(
                context = this,
                message = getString(R.string.message_menu_detail_choice_store),
                positiveMessage = getString(R.string.word_do_store_choice),
                negativeMessage = getString(R.string.word_close),
                outsideTouch = false,
                isCancelable = true,
                listener = { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> openStoreResult()
                    }
                }
            )
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /** ActivityResumeCollector case 4's name for [checkLocationSettings]. */
    fun checkLocationSettings5() = checkLocationSettings()

    fun checkLocationSettings() {
        try {
            // This step runs on every call, even when the stored preference below ends the check
            // early.
            if (!viewModel.isEnabledLocation.value) {
                viewModel.getService()?.stopLocationUpdates()
                viewModel.refreshStoreList()
            }
            // When this preference is true, the system location-settings check is skipped
            // entirely.
            if (AlertPrefs.getValue(this, "SettingKey_IS_CHECK_LOCATION_SERVICE", false)) {
                return
            }

            // Asks about high-accuracy updates at a 10-second interval, which is 10,000 ms.
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                TimeUnit.SECONDS.toMillis(10L)
            ).build()

            val client = LocationServices.getSettingsClient(this)
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            client.checkLocationSettings(builder.build())
                .addOnCompleteListener {
                    // The completion listener only stops on cancellation; it does nothing else
                    // with the result.
                    if (it.isCanceled) return@addOnCompleteListener
                }
                // Settings that the member can turn on are asked for (CartLocationResultHandler.onFailure)
                .addOnFailureListener(CartLocationResultHandler(this, 1))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun openStoreResult() {
        try {
            // The order type is sent by its enum name, and the result returns to
            // storeResultLauncher.
            storeResultLauncher.launch(
                Intent(this, StoreResultActivity::class.java).apply {
                    val orderType = viewModel.orderType.value
                    putExtra("ORDER_TYPE", orderType.name)
                }
            )
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponents(savedInstanceState)
        // Reset on each creation, so a refusal recorded before the activity was recreated is not
        // retried.
        locationCheckPending = false
        binding = CartFragmentBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@CartActivity)
            cartViewModel = viewModel
            callbacks = this@CartActivity
        }
        setContentView(binding.root)
        binding.cartList.adapter = adapter

        // If the tree observer is no longer alive, the padding falls back to a fixed dp_180 with
        // clipping turned off, in place of following the layout.
        if (binding.contentLayout.viewTreeObserver.isAlive) {
            binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        } else {
            binding.cartList.run {
                setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_180))
                clipToPadding = false
            }
        }

        sendScreenAnalytics(false)
        // These collectors run in lifecycleScope without repeatOnLifecycle, so they keep
        // collecting while the screen is stopped, until it is destroyed.
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is CartState.Load -> {
                        loadCartItems(it.priceOfCart, it.cartTotal, DEFAULT_INDEX)
                    }

                    is CartState.ShowError -> {
                        DialogHelper.showMessageDialog(this@CartActivity, it.resourceId)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.isLoading.asFlow().collect {
                // While loading, both the content area and the bottom menu are hidden.
                binding.contentLayout.visibility = if (it) View.GONE else View.VISIBLE
                binding.bottomMenu.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
        viewModel.cartStatus.observe(this) {
            when (it) {
                is CartStatus.Success -> {
                    Toast.makeText(this, it.messageResId, Toast.LENGTH_SHORT).show()
                    // A successful cart action shows its message and then closes the cart.
                    finish()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.isProgress.collect {
                // The bottom menu is disabled for as long as isProgress is true.
                binding.bottomMenu.isEnabled = !it
            }
        }
        lifecycleScope.launch {
            // A change of the order setting reaches every row: the adapter takes it and rebinds them.
            viewModel.menuOption.collect(CartUpdateAction(this@CartActivity, null, 0) as suspend (app.model.Config2) -> Unit)
        }
        viewModel.refreshing.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.errors.observe(this) {
            // The error dialog's callback reopens the simple-order flow, so the member can try
            // again from the dialog.
            DialogHelper.showPickupError(this, it) {
                showRefundDialog()
            }
        }

        viewModel.menuList.observe(this) {
            // Each new menu list replaces the adapter's list, and the adapter compares it with the
            // previous one.
            adapter.submitList(it)
        }
        // The groups listed apart (the list's head) and those that can be ordered (CartEventHandler
        // kinds 3, 4), and the groups chosen (CartUpdateAction kind 1), each handed to the adapter
        viewModel.extraList.observe(this, com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter(CartEventHandler(this, 3), 14))
        viewModel.itemList.observe(this, com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter(CartEventHandler(this, 4), 14))
        lifecycleScope.launch {
            viewModel.selectedGroupKeys.collect(CartUpdateAction(this@CartActivity, null, 1) as suspend (List<String>) -> Unit)
        }
        // The cart's menus are charged anew as they change (menuSummary's source, CartLambda2 kind 1),
        // while the screen keeps menuSummary observed
        viewModel.menuSummary.observe(this) {}
    }

    override fun onDestroy() {
        // releaseConnection runs the platform's onDestroy first. Analytics and listener removal
        // follow, and their failures are only logged.
        releaseConnection()
        try {
            sendScreenAnalytics(true)
            binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Only stops updates and the store refresh when the view model reports location
            // enabled. onResume does not restart them; it only reruns a pending settings check.
            if (viewModel.isEnabledLocation.value) {
                viewModel.getService()?.removeLocationUpdates()
                viewModel.stopStoreListRefresh()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (locationCheckPending) {
                // Every permission in the list must be granted; a partial grant leaves the check
                // pending.
                if (LocationPermissions.permissions.all { isGranted(it) }) {
                    checkLocationSettings()
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The view model is the ServiceConnection. BIND_AUTO_CREATE creates the service if it
            // is not running, and the bind is paired with the unbind in onStop.
            bindService(Intent(this, ForegroundLocationService::class.java), viewModel, Context.BIND_AUTO_CREATE)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // unbindService throws IllegalArgumentException if the connection is not bound, and
            // that is logged here.
            unbindService(viewModel)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    // What the screen's binding (CartFragmentBinding) calls on it under its own names.

    /** The store button: the store-choice screen (the cart is charged again when a store is confirmed). */
    fun selectStore() = openStoreResult()

    /** The order button without a store chosen: asks for one. */
    fun showStoreRequired() = showStoreChoiceDialog()

    /** The cart's add button: back to the menus of the chosen store. */
    fun showCartOption() = openMenuActivity()

    /** The simple-order button: the chosen menus kept as a simple order (place, then its name). */
    fun startSimpleOrder() = showRefundDialog()

    /**
     * The order of the chosen [menus] at store [fcode] for the place [place] (a PickupType code):
     * they become the member's pending order and the order screen opens ([openOrderScreen]).
     */
    fun startOrder(menus: List<Menu>, fcode: Int, place: Int) {
        // Any earlier load or order still running is cancelled first.
        refreshJob?.cancel()
        refreshJob = lifecycleScope.launch {
            // The order screen opens only when the view model reports success; a false result
            // leaves the member on the cart.
            if (viewModel.loadCartItems(ArrayList(menus), fcode, place)) {
                openOrderScreen()
            }
        }
    }

    /** The order screen (OrderActivity) on the member's pending order, with the cart's order type. */
    fun openOrderScreen() {
        // No extras other than the order type are sent, so the order screen must read the pending
        // order from elsewhere.
        startActivity(Intent(this, com.cylador.foodproapp.syvavia.ui.order.OrderActivity::class.java).apply {
            putExtra("ORDER_TYPE", viewModel.orderType.value.name)
        })
    }
}
