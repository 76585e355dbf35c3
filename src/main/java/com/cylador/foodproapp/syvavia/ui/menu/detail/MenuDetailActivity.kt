/*
 * Runs the menu detail screen, where a member picks a menu's temperature and options, adds the
 * menu to the cart or orders it, and where nearby-store location updates are switched on and off.
 * onCreate binds the layout to MenuDetailViewModel with this activity as its handler, attaches
 * four list adapters, starts three collectors and routes each observed LiveData to a numbered
 * MenuDetailCallback. Actions that change the order first check that a store is chosen and show
 * the store-choice dialog when none is. Cart and order writes share updateJob, which is cancelled
 * before each new launch. The location service is bound in onStart and unbound in onStop, and its
 * updates are started in onResume and stopped in onPause.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
import com.cylador.foodproapp.syvavia.ui.main.ItemsUpdateTask
import com.cylador.foodproapp.syvavia.ui.main.MenuCartSyncLambda
import com.cylador.foodproapp.syvavia.ui.membership.FunctionObserver
import com.cylador.foodproapp.syvavia.ui.membership.stamp.RunnableCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog

import app.analytics.ScreenName

import base.BaseActivity

import callback.DialogCallback

import common.PermissionUtil
import common.Permissions

import components.ContractInterface

import contract.ResultContract

import app.databinding.ActivityMenuDetailBinding

import dialog.DialogUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import listener.ContextListener
import managers.ActivityComponent
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as ActivityComponentHolder

import model.CartItem
import com.cylador.foodproapp.syvavia.ui.menu.detail.OnQuantityChangeListener as MenuOptionListener
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailAction as MenuDetailDialogAction
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailStateLambda as LocationUpdateCoroutine
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailCollectLambda as MenuDetailCollector
import app.menu.VisibleItem

import repository.ScreenAnalyticsRepository

import share.*

import util.MenuNavigator
import util.Preferences

/**
 * The layout's handler variable is this instance, so layout click bindings call the public methods
 * below directly.
 */
class MenuDetailActivity : BaseActivity(), MenuDetailItemListener, ContractInterface {

    /**
     * The saved-state holder taken from the component in initializeActivity and cleared in
     * releaseHelper; it stays null until onCreate runs.
     */
    var helper: ActivityComponentHolder? = null

    /**
     * Volatile so that the double-checked locking in getHelper cannot hand another thread a
     * half-published instance.
     */
    @Volatile
    var activityHelper: ActivityComponent? = null

    /**
     * Set in onCreate; onResume and onDestroy touch it only inside try blocks, so reaching it
     * before onCreate is logged instead of crashing.
     */
    lateinit var binding: ActivityMenuDetailBinding

    /**
     * onResume starts location updates only while this is true and every location permission is
     * granted; onCreate resets it to false.
     */
    @JvmField
    @Volatile
    var checkLocationPermission: Boolean = false

    /**
     * Used only inside logScreenAnalytics's runCatching, so an access before it is set is logged
     * and not thrown.
     */
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    /** Set once the activity's fields are injected (b8.ActivityInjector case 26). */
    @JvmField
    var initialized = false

    @JvmField
    var loadJob: Job? = null
    /**
     * The single pending cart or order job; updateItems and addItemsToCart cancel it before
     * launching, so a second tap replaces an unfinished first one.
     */
    @JvmField
    var updateJob: Job? = null

    /**
     * Monitor that getHelper holds while it creates activityHelper, so at most one
     * ActivityComponent is made.
     */
    val lock = Any()
    var injected = false

    init {
        // Context-available listeners must be added before onCreate dispatches them, which is why
        // this is registered at construction.
        addOnContextAvailableListener(ContextListener(this, 26))
    }

    /**
     * Created lazily on first access through the Hilt factory overridden below; the same object is
     * passed as the ServiceConnection in onStart and onStop.
     */
    val viewModel: MenuDetailViewModel by viewModels()

    /**
     * registerForActivityResult has to run before the activity is started, which field
     * initialization guarantees; its result goes to MenuDetailResultCallback kind 1.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(ResultContract(5), MenuDetailResultCallback(this, 1))

    @JvmField
    val permissionRequester = s_2(this, Permissions.LOCATION, MenuDetailCallback(this, 10))

    /**
     * Its result goes to MenuDetailResultCallback kind 2, while a failed settings check in
     * goGoogleLocationService goes to kind 0.
     */
    @JvmField
    val locationSettingsLauncher = registerForActivityResult(ResultContract(4), MenuDetailResultCallback(this, 2))

    /**
     * This activity is passed as the row listener, so changes made in these rows come back through
     * onQuantityChanged.
     */
    @JvmField
    val itemAdapter = GiftCardOrderAdapter(this as MenuOptionListener)
    @JvmField
    val recommendAdapter = GiftCardOrderAdapter(this)
    @JvmField
    val addOnAdapter = MenuDetailAdapter(this)
    @JvmField
    val recommendAdapterSection = MenuDetailSectionAdapter(this)

    /**
     * Kept in a field so that onDestroy removes the same listener object that onCreate added.
     */
    val offsetChangedListener = AppBarOffsetListener(0, this)

    /**
     * Used as the label of the screen analytics log.
     */
    @JvmField
    @Volatile
    var screenTitle = ""

    /**
     * Fallback store name used by buildItemShareIntent and openItem when storeSummary has no value
     * yet.
     */
    @JvmField
    @Volatile
    var storeName = ""

    /**
     * Runs action at once unless more than one cup is ordered, the agreement flag is true and the
     * menu has a name; in that case action runs only from the positive button of a dialog that
     * cannot be dismissed. For example, quantity 3 with isAgree true shows the dialog, while
     * quantity 1 runs action immediately.
     */
    fun confirmBulkOrder(action: Runnable) {
        try {
            // A null quantity throws here, and the catch below logs it, so action is not run at
            // all.
            val qty = viewModel.quantity.value!!
            val name = (viewModel.selectedMenu.value)?.name.orEmpty()
            val agreed = viewModel.isAgree.value == true
            if (qty > 1 && agreed && name.isNotEmpty()) {
                // Ask before ordering several cups with a tumbler
                DialogUtils.showAlert(
                    this,
                    message = name + " " + qty
                            + "\uc794\uc744 \ubaa8\ub450 \ud140\ube14\ub7ec\ub85c \uc8fc\ubb38 \ud558\uc168\uc2b5\ub2c8\ub2e4.",
                    cancelable = false,
                    onPositive = RunnableCallback(3, action)
                )
            } else action.run()
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Double-checked creation: the unlocked null test skips the lock once the component exists,
     * and the second test inside the lock stops two racing threads from both creating one. Each
     * call returns the same instance.
     */
    fun getHelper(): ActivityComponent {
        if (activityHelper == null) {
            synchronized(lock) {
                if (activityHelper == null) {
                    activityHelper = ActivityComponent(this as Activity)
                }
            }
        }
        return activityHelper!!
    }

    /**
     * Why the liked option [option] can't be added now (MenuOptionItemBinding's add; its
     * toast), empty when it can: no store is chosen yet, or an option chosen already is one that
     * [option] can't be taken with (the ids of its or their dupOption, as the option rows read them).
     */
    fun buildItemShareIntent(option: app.menu.Option): String {
        if (viewModel.store.value.storeId <= 0) return getString(R.string.message_menu_detail_choice_store)
        // dupOption is split on commas or semicolons and each part is trimmed; parts that are not
        // numbers are dropped, so "3, 7;x" gives [3, 7].
        val excluded = option.dupOption.split(",", ";").mapNotNull { it.trim().toIntOrNull() }
        // The conflict is checked in both directions, against the ids that option excludes and
        // against each chosen option's own dupOptionIds; the first match is named in the message.
        // When nothing is selected, or nothing clashes, the result is empty.
        val clash = viewModel.selectedOptionsFlow.value.orEmpty().firstOrNull { it.id in excluded || option.id in it.dupOptionIds } ?: return ""
        return getString(R.string.message_option_not_together, clash.name)
    }

    fun buildItemShareIntent(item: VisibleItem): String {
        // Stays -1 unless the item is checked, in which case the item's own quantity is passed to
        // toPackage.
        var quantity = -1
        if (item.isChecked) {
            quantity = item.quantity
        }
        val product = item.product
        val packet = product.toPackage(quantity, viewModel.store.value.hasSpecialPrice())
        val storeName = viewModel.storeSummary.value?.name ?: this.storeName
        val price = item.price()
        return ShareUtils.createShareSubject(this, packet, item.product, storeName, price)
    }

    /**
     * Only 0 and 1 are accepted; any other index returns without effect.
     */
    fun selectTemperature(index: Int) {
        if (index !in 0 until 2) {
            return
        }

        runCatching {
            // a store has to be chosen first
            if (viewModel.store.value.storeId <= 0) {
                // The return below is inside an inline runCatching lambda, so it leaves
                // selectTemperature itself and the temperature stays unchanged.
                showStoreChoiceDialog()
                return
            }

            val item = viewModel.selectedMenu.value

            if (item != null) {
                var message = ""
                // Items flagged skipSoldOutCheck can switch to either temperature even when it is
                // marked sold out. Otherwise index 0 with isHotSoldOut, or 1 with isIceSoldOut,
                // shows the alert and stops.
                if (!item.skipSoldOutCheck) {
                    if (index == 0 && item.isHotSoldOut) {
                        message = getString(R.string.message_sold_out_hot)
                    } else if (index == 1 && item.isIceSoldOut) {
                        message = getString(R.string.message_sold_out_ice)
                    }
                }
                if (message.isNotEmpty()) {
                    // 해당 온도 품절인 경우
                    DialogUtils.showAlert(
                        this,
                        message = message,
                        cancelable = true,
                        showNegative = false,
                        onPositive = DialogCallback(22)
                    )
                    return
                }

                val defaultOption = viewModel.defaultOption.value
                val otherOptions = viewModel.itemModifierOptions.value
                    ?.filter { it.id != defaultOption.id }
                    ?: emptyList()
                // Computed before updateTemperatureOption, because after that call
                // temperature.value already equals index and the comparison would always be false.
                // For example, with the temperature at 0, index 1 and one non-default option, the
                // alert is shown after the switch.
                val isChangeTemp = otherOptions.isNotEmpty() && viewModel.temperature.value != index
                viewModel.updateTemperatureOption(index)

                if (isChangeTemp) {
                    DialogUtils.showAlert(
                        this,
                        message = getString(R.string.message_change_option_temperature),
                        cancelable = true,
                        showNegative = false,
                        onPositive = DialogCallback(22)
                    )
                    return
                }
            }
        }.onFailure {
            LLog.e(it)
        }
    }

    /**
     * onCreate calls this first, so super.onCreate runs and the saved-state holder is ready before
     * the binding and observers are set up. The creation extras are set only when the holder
     * reports it is invalid.
     */
    fun initializeActivity(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = getHelper().getHolder()
        helper = holder
        if (holder.isInvalid()) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    /**
     * super.onDestroy runs before the holder is cleared; onDestroy calls this before its own
     * cleanup.
     */
    fun releaseHelper() {
        super.onDestroy()
        helper?.clear()
    }

    /**
     * Only app.menu.Menu entries are passed on and every other element is dropped; any unfinished
     * job is cancelled before the new one is launched.
     */
    fun updateItems(index: Int, selected: Boolean, items: List<*>, reset: Boolean) {
        updateJob?.cancel()
        updateJob = lifecycleScope.launch(block = MenuCartSyncLambda(reset, this, items.filterIsInstance<app.menu.Menu>(), selected, index) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * force is passed straight to dispatch, and onDestroy sends true; failures, including an unset
     * repository, are only logged.
     */
    fun logScreenAnalytics(force: Boolean) {
        runCatching {
            screenAnalyticsRepository.dispatch(
                ScreenAnalyticsLog(
                    ScreenAnalyticsLog.toCategory(viewModel.orderType.value),
                    ScreenName.MenuDetail,
                    screenTitle
                ),
                force
            )
        }.onFailure {
            LLog.e(it)
        }
    }

    /** [openItem] under the name CartLambda kind 1 calls. */
    fun showItem(item: VisibleItem) = openItem(item)

    /**
     * Uses the live store summary's name when there is one, and the storeName field otherwise.
     */
    fun openItem(item: VisibleItem) {
        try {
            val storeName = viewModel.storeSummary.value?.name ?: this.storeName
            MenuNavigator.openMenuDetail(this, viewModel.orderType.value, storeName, item)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; its positive button goes to
     * MenuDetailCallback kind 11, and the negative button only closes it.
     */
    fun showStoreChoiceDialog() {
        try {
            val string = getString(R.string.message_menu_detail_choice_store)
            val string1 = getString(R.string.word_do_store_choice)
            val string2 = getString(R.string.word_close)
            DialogUtils.showAlert(
                this,
                message = string,
                positiveText = string1,
                negativeText = string2,
                cancelable = false,
                showNegative = true,
                onPositive = MenuDetailCallback(this, 11)
            )
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Nothing happens for an empty list or while processing. The summary is the first menu's name,
     * followed by the count of the remaining items when there are several; with three items that
     * count is 2.
     */
    fun confirmAddItems(items: List<CartItem>, isProcessing: Boolean) {
        try {
            if (items.isNotEmpty() && !isProcessing) {
                if (viewModel.store.value.storeId <= 0) {
                    showStoreChoiceDialog()
                    return
                }
                // first item name, plus the number of further items
                val summary = if (items.size > 1) {
                    items.first().menu.name + " \uc678 " + (items.size - 1) + "\uac1c"
                } else {
                    items.first().menu.name
                }
                // The flag passed to the dialog is true only when exactly one item is limited, so
                // both zero and two limited items give false.
                val limitedCount = items.count { it.menu.isLimited() }
                DialogUtils.showCartDialog(this, limitedCount == 1, MenuDetailDialogAction(this, summary, items, 0))
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Updates are started only when they are not already running; if the service is not bound, the
     * cast yields null and only the view-model coroutine runs. The settings check runs only while
     * the stored preference is still false.
     */
    fun ensureLocationEnabled() {
        try {
            val vm = viewModel
            if (!vm.isLocationUpdating.value) {
                (vm.serviceHolder.service as ForegroundLocationService?)?.startLocationUpdates()
                vm.viewModelScope.launch(block = LocationUpdateCoroutine(vm, null, 2))
            }

            if (!(Preferences.get(this, "SettingKey_IS_CHECK_LOCATION_SERVICE", false) as Boolean)) {
                goGoogleLocationService()
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Only a failure listener is attached, so settings that already satisfy the request cause
     * nothing here.
     */
    private fun goGoogleLocationService() {
        val task = LocationServices.getSettingsClient(this).checkLocationSettings(
            LocationSettingsRequest.Builder()
                .addLocationRequest(createLocationRequest())
                .build()
        )
        task.addOnFailureListener(MenuDetailResultCallback(this, 0))
    }

    /**
     * High accuracy at a 10-second interval, 10,000 ms after conversion.
     */
    private fun createLocationRequest(): LocationRequest = LocationRequest
        .Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(10)
        )
        .build()

    override fun generatedComponent(): Any {
        return getHelper().generatedComponent()
    }

    /**
     * Without a chosen store this shows the store-choice dialog and leaves the option unchanged.
     */
    override fun onOptionSelected(optionId: Int, position: Int) {
        try {
            if (viewModel.store.value.storeId <= 0) {
                showStoreChoiceDialog()
                return
            }
            viewModel.updateGiftItemOption(optionId, position)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Wraps the superclass factory in Hilt's activity factory, so the viewModels() delegate above
     * receives an injected MenuDetailViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeActivity(savedInstanceState)
        checkLocationPermission = false

        // The binding gets this activity as its lifecycle owner, so LiveData bound in the layout
        // updates only while the screen is active.
        binding = ActivityMenuDetailBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MenuDetailActivity
            viewModel = this@MenuDetailActivity.viewModel
            handler = this@MenuDetailActivity
        }
        setContentView(binding.root)

        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        binding.lvOptions.adapter = itemAdapter
        binding.lvRecommend.adapter = recommendAdapter
        binding.lvAddOns.adapter = addOnAdapter
        binding.lvRecommendAddOns.adapter = recommendAdapterSection

        // Three collectors run in lifecycleScope and are cancelled with the activity; each
        // LiveData below is observed through a MenuDetailCallback whose number picks the reaction.
        lifecycleScope.launch(block = MenuDetailCollector(this, null, 0))
        lifecycleScope.launch(block = MenuDetailCollector(this, null, 1))
        viewModel.isHasAddOns.observe(this, FunctionObserver(MenuDetailCallback(this, 12), 17))
        lifecycleScope.launch(block = MenuDetailCollector(this, null, 2))
        viewModel.menuDetail.observe(this, FunctionObserver(MenuDetailCallback(this, 1), 17))
        viewModel.itemModifierOptions.observe(this, FunctionObserver(MenuDetailCallback(this, 2), 17))
        viewModel.isEvent.observe(this, FunctionObserver(MenuDetailCallback(this, 3), 17))
        viewModel.changePolicyView.observe(this, FunctionObserver(MenuDetailCallback(this, 4), 17))
        viewModel.isDecaffeineVisible.observe(this, FunctionObserver(MenuDetailCallback(this, 5), 17))
        viewModel.totalPayment.observe(this, FunctionObserver(MenuDetailCallback(this, 6), 17))
        viewModel.showToast.observe(this, FunctionObserver(MenuDetailCallback(this, 7), 17))
        viewModel.waitSeq.observe(this, FunctionObserver(MenuDetailCallback(this, 8), 17))
        viewModel.navigateMain.observe(this, FunctionObserver(MenuDetailCallback(this, 9), 17))
        viewModel.storeSummary.observe(this, FunctionObserver(MenuDetailCallback(this, 0), 17))
    }

    /**
     * releaseHelper already calls super.onDestroy; after that the final analytics log is forced
     * and the app bar listener is removed, with any failure, such as an unset binding, logged.
     */
    override fun onDestroy() {
        releaseHelper()
        try {
            logScreenAnalytics(true)
            binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * The mirror of ensureLocationEnabled: updates are stopped only when they are running, so a
     * screen in the background does not keep requesting location.
     */
    override fun onPause() {
        super.onPause()

        try {
            val vm = viewModel
            if (vm.isLocationUpdating.value) {
                (vm.serviceHolder.service as ForegroundLocationService?)?.stopLocationUpdates()
                vm.viewModelScope.launch(block = LocationUpdateCoroutine(vm, null, 3))
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // resume location updates once every location permission is granted
            if (checkLocationPermission && Permissions.LOCATION.all { PermissionUtil.isGranted(this, it) }) {
                ensureLocationEnabled()
            }

            // Copies the switch's current state onto the checkbox each time the screen returns.
            binding.checkBox.isChecked = binding.switchView.isOn()
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // BIND_AUTO_CREATE creates the service if it is not already running; the view model
            // receives the connection callbacks.
            bindService(
                Intent(this, ForegroundLocationService::class.java),
                viewModel,
                Context.BIND_AUTO_CREATE
            )
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Pairs with the bind in onStart; unbindService throws when the connection is not
            // registered, and that is caught and logged here.
            unbindService(viewModel)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    // Members that the screen's other decompiled helpers call

    /** The chosen [menus] into the member's cart (the cart button): [ItemsUpdateTask]. */
    fun addItemsToCart(menus: List<*>) {
        // Shares updateJob with updateItems, so a cart add and an order never stay pending
        // together.
        updateJob?.cancel()
        updateJob = lifecycleScope.launch(block = ItemsUpdateTask(false, this, menus, false, DEFAULT_INDEX, null))
    }

    /**
     * The menus [items] ordered at store [fcode] (the order button, MenuDetailRunnable kind 0),
     * with the cart's menus before them when the member answered to order them [together]
     * (MenuDetailRetryAction); [selected] as [updateItems] takes it.
     */
    fun applyMenuItems(fcode: Int, selected: Boolean, items: List<*>, together: Boolean) {
        // The outer coroutine is not stored in updateJob; only the job that updateItems launches
        // is. With together, the cart's menus come before the new ones.
        lifecycleScope.launch {
            val menus = items.filterIsInstance<app.menu.Menu>()
            updateItems(fcode, selected, if (together) viewModel.cartMenus(fcode) + menus else menus, false)
        }
    }

    /** The nutrition button: the menu's nutrition sheet ([nutrition.NutritionFragment]) over this screen. */
    fun showNutrition() {
        com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionFragment().show(supportFragmentManager, "NutritionFragment")
    }

    /**
     * The menu's image tapped: [image.MenuImageActivity] shows it zoomable for the menu and the
     * temperature shown (its ID and ICE), the image [view] carried over as its shared element
     * ("detail:image", the name the image screen gives its photo view).
     */
    fun openImage(view: android.view.View) {
        // Returns without navigating when the menu detail has not loaded yet.
        val detail = viewModel.menuDetailFlow.value ?: return
        val intent = Intent(this, com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageActivity::class.java)
            .putExtra("ID", detail.id).putExtra("ICE", viewModel.iceLevelFlow.value)
        startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "detail:image").toBundle())
    }

    /** The activity's Hilt component, as b8.ActivityInjector case 26 reads it. */
    fun retainHelper(): Any = generatedComponent()

    /** An option row's click, which the option rows send as (option type, option id): [onOptionSelected]. */
    override fun onQuantityChanged(position: Int, quantity: Int) {
        // The second value goes on as optionId and the first as position, which means an option
        // tapped without a chosen store also brings up the store-choice dialog.
        onOptionSelected(quantity, position)
    }

    companion object {
        /** Read by the menu detail's message answer (ValueMapper kind 22) before it acts. */
        const val DEFAULT_INT = 0

        /** The selection that the screen's decompiled callbacks read for its static start (none: 0). */
        const val DEFAULT_SELECTION = 0
        /** The screen's default row, as CartCallbackLambda's menu detail cases name it. */
        const val DEFAULT_INDEX = 0

        // The menu pages open a menu under these names

        /**
         * A menu card picked on a menu page of [context] (a fragment's context wraps its activity):
         * this screen opens for it ([util.MenuNavigator.openMenuDetail]).
         */
        @JvmStatic
        fun start(context: Context, orderType: types.OrderType, storeName: String, item: app.menu.VisibleItem) {
            // Follows the baseContext of each ContextWrapper until an Activity is found; the
            // sequence ends at a context that is not a wrapper, and first() then throws
            // NoSuchElementException, for example for an application context.
            val activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
                .filterIsInstance<Activity>().first()
            handleMenuClick(activity, orderType, storeName, item)
        }

        /** A menu card picked on a menu page: this screen opens for it ([util.MenuNavigator.openMenuDetail]). */
        @JvmStatic
        fun handleMenuClick(activity: Activity, orderType: types.OrderType, storeName: String, item: app.menu.VisibleItem) {
            util.MenuNavigator.openMenuDetail(activity, orderType, storeName, item)
        }
    }
}
