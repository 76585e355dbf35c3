/*
 * Hosts the order settings screen as a navigation host. Its start tab comes from a stored
 * preference, and the launching intent's tab and store flag are applied on top. Between onStart
 * and onStop the view model is bound as the connection to the foreground location service. Two
 * coroutines collect the view model's location and tracking states for the activity's lifetime.
 * Resuming can switch tracking on after the permission and settings checks, and pausing switches
 * it off when it is on.
 */
package com.cylador.foodproapp.syvavia.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import base.BaseActivity
import app.databinding.OrderSettingBinding
import app.databinding.SettingsItemBinding
import callbacks.BackPressCallback
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector
import com.cylador.foodproapp.syvavia.ui.order.point.PermissionResultHandler
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.google.android.gms.location.LocationRequest
import com.google.crypto.tink.internal.s_2
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.lantevik.utils.LLog
import com.cylador.foodproapp.syvavia.ui.settings.SettingClickListener as TabClickListener
import components.ContractInterface
import contract.ResultContract
import java.util.concurrent.TimeUnit
import managers.ActivityComponent
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as PlayServicesCheck
import androidx.navigation.Navigation as NavigationLookup
import androidx.navigation.NavController
import order.OrderType
import permissions.LocationPermissions
import permissions.PermissionChecks
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import androidx.core.os.bundleOf
import utils.PreferenceUtil

class OrderSettingActivity : BaseActivity(), ContractInterface {

    var locationServiceHelper: PlayServicesCheck? = null

    /**
     * Built at most once by activityComponent's double-checked lock; Volatile makes a component
     * set on one thread visible to the unlocked first read.
     */
    @Volatile
    var injectionComponent: ActivityComponent? = null

    lateinit var binding: SettingsItemBinding
    lateinit var navController: NavController

    /**
     * Reset to false in onCreate; while it is false, onResume only loads the last known locations.
     */
    @Volatile
    var initialized = false

    val componentLock = Any()

    var injected = false

    init {
        // The injector runs once the context is available, which happens inside super.onCreate,
        // called from initLocationService.
        this.addOnContextAvailableListener(ActivityMemberInjector(this, 9))
    }

    /**
     * The suppliers give, in ViewModelLazy's order, the store (kind 1), the factory (kind 0) and
     * the creation extras (kind 2); the view model is made on the first read of viewModel.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModelLazy = ViewModelLazy(
        OrderSettingViewModel::class,
        SettingSupplier(this, 1) as () -> androidx.lifecycle.ViewModelStore,
        SettingSupplier(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        SettingSupplier(this, 2) as () -> androidx.lifecycle.viewmodel.CreationExtras
    )

    /**
     * Registered during construction, since result launchers must be registered before the
     * activity starts; its results go to the same handler that receives failed settings checks.
     */
    val locationSettingsLauncher =
        registerForActivityResult(ResultContract(5), SettingResultHandler(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>) as ResultLauncher<Any>

    val permissionLauncher = s_2(this, LocationPermissions.required) { granted: Boolean -> PermissionResultHandler(4, this).invoke(granted) }

    val backCallback = BackPressCallback(21, this)

    val activityComponent: ActivityComponent
        get() = injectionComponent ?: synchronized(componentLock) {
            injectionComponent ?: ActivityComponent(this as android.app.Activity).also { injectionComponent = it }
        }

    val viewModel: OrderSettingViewModel
        get() = viewModelLazy.value as OrderSettingViewModel

    companion object {
        /** Read by the header's keys (SettingClickListener) before they act. */
        @JvmField
        val classInitMarker = 0
    }

    override fun generatedComponent(): Any {
        return activityComponent.generatedComponent()
    }

    fun handleIntent(intent: Intent?) {
        intent ?: return
        runCatching {
            // A missing or empty extra means "Store". A name that is not an OrderType throws and
            // is logged, and the MY_STORE step is then skipped as well.
            val startTab = intent.getStringExtra("ORDER_SETTING_TAB").orEmpty()

            OrderType.valueOf(startTab.ifEmpty { "Store" }).navigate(navController)

            // The store flag is replaced only when the extra is present, so an intent without it
            // keeps the earlier selection; the view model's storeEvents flow observes it.
            if (intent.hasExtra("MY_STORE")) {
                val bundle = bundleOf(
                    Pair("MY_STORE", intent.getBooleanExtra("MY_STORE", false))
                )
                val storeSelection = viewModel.mutableStoreSelection
                if (storeSelection.value != bundle) {
                    storeSelection.value = bundle
                }
            }
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs super.onCreate, and with it the injector, before the view model or the binding is
        // touched.
        initLocationService(savedInstanceState)

        initialized = false

        val inflated: SettingsItemBinding = OrderSettingBinding(layoutInflater.inflate(R.layout.activity_order_setting, null, false))
        // With a lifecycle owner set, LiveData used in the layout updates the views while the
        // activity is active.
        inflated.setLifecycleOwner(this)
        // Bind the view model and schedule a rebind of the layout
        val bindingImpl = inflated as OrderSettingBinding
        // The view model is set with its dirty flag and a rebind, as the binding's setter does.
        bindingImpl.setSettingsViewModel(viewModel)
        binding = inflated
        setContentView(inflated.root)

        // Looking the controller up through the view can throw during onCreate, so the
        // NavHostFragment under the same id supplies it instead.
        navController = try {
            NavigationLookup.findNavController(this, R.id.nav_order_setting_host)
        } catch (ex: Throwable) {
            (supportFragmentManager.findFragmentById(R.id.nav_order_setting_host) as NavHostFragment).navController
        }

        runCatching {
            val tabName = PreferenceUtil.getPreference(
                this,
                "SettingKey_ORDER_SETTING_START_TAB",
                "Store"
            ) as CharSequence
            // Maps the stored tab's ordinal to a start page. Ordinal 2, for example, starts on
            // order_setting_history, while 0 or any ordinal above 3 starts on order_setting_store;
            // an empty value counts as "Store".
            val destination = when (OrderType.valueOf(tabName.ifEmpty { "Store" } as String).ordinal) {
                1 -> R.id.order_setting_simple
                2 -> R.id.order_setting_history
                3 -> R.id.order_setting_delivery
                else -> R.id.order_setting_store
            }
            val graph = navController.navInflater.inflate(R.navigation.nav_order_setting)
            graph.setStartDestination(destination)
            // The graph must be set before handleIntent below navigates within it; if anything
            // here throws, the error is logged and no graph is set.
            navController.setGraph(graph, null)
        }.onFailure { ex ->
            LLog.e(ex)
        }

        binding.settingTabStore.setOnClickListener(TabClickListener(this, 0))

        binding.settingTabSimple.setOnClickListener(TabClickListener(this, 1))

        onBackPressedDispatcher.addCallback(backCallback)

        // The tab asked for is shown at the first creation only: the screen made again (a configuration
        // change) keeps the page the member turned to.
        if (savedInstanceState == null) handleIntent(intent)

        // Kind 0 collects the location state and kind 1 collects the tracking state; both run in
        // lifecycleScope and end when the activity is destroyed.
        lifecycleScope.launch(block = OrderSettingCollector(this, null, 0))

        lifecycleScope.launch(block = OrderSettingCollector(this, null, 1))
    }

    override fun onDestroy() {
        // Runs super.onDestroy and clears the holder first; any throw while removing the back
        // callback is only logged.
        releaseLocationService()
        kotlin.runCatching { backCallback.remove() }.onFailure { LLog.e(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        kotlin.runCatching {
            val model = viewModel
            // When tracking is on, the bound service, if there is one, leaves the foreground and
            // tracking is switched off. The job runs in viewModelScope, so it is not cancelled
            // along with the activity's own scope.
            if (model.trackingState.value as Boolean) {
                (model.locationConnection.service as ForegroundLocationService?)?.stopForegroundService()
                model.viewModelScope.launch(
                    block = LocationToggleJob(model, null, 1)
                )
            }
        }.onFailure { LLog.e(it) }
    }

    override fun onResume() {
        super.onResume()
        kotlin.runCatching {
            // Because runCatching is inline, the return leaves onResume: with any permission
            // missing, only the last known locations load. With all permissions granted,
            // checkLocationSettings runs first.
            if (initialized) {
                // Every location permission has to be granted before the settings check
                if (LocationPermissions.required.any { !PermissionChecks.isGranted(this, it) }) {
                    viewModel.locationHandler.loadLastKnownLocations(this)
                    return
                }
                checkLocationSettings()
            }
            viewModel.locationHandler.loadLastKnownLocations(this)
        }.onFailure { LLog.e(it) }
    }

    override fun onStart() {
        super.onStart()
        kotlin.runCatching {
            // The view model is the ServiceConnection, and BIND_AUTO_CREATE starts the service if
            // needed. The service stays null until onServiceConnected, which is why callers reach
            // it through a safe call.
            bindService(
                Intent(this, ForegroundLocationService::class.java),
                viewModel,
                Context.BIND_AUTO_CREATE
            )
        }.onFailure { LLog.e(it) }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the bind in onStart; an unbind with no live binding throws, and the error is
        // logged.
        kotlin.runCatching { unbindService(viewModel) }
            .onFailure { LLog.e(it) }
    }

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun initLocationService(savedInstanceState: Bundle?) {
        // Performs the superclass onCreate for onCreate. The holder is taken afterwards and, when
        // it reports itself invalid, receives the default creation extras.
        super.onCreate(savedInstanceState)
        val helper = activityComponent.holder()
        locationServiceHelper = helper
        if (helper.isInvalid()) {
            helper.setExtras(defaultViewModelCreationExtras)
        }
    }

    fun releaseLocationService() {
        // Performs the superclass onDestroy for onDestroy before clearing the holder.
        super.onDestroy()
        locationServiceHelper?.clear()
    }

    fun checkLocationSettings() {

        kotlin.runCatching {

            val model = viewModel
            // Starts the service in the foreground and switches tracking on (kind 0) only when
            // tracking is off; onPause undoes both.
            if (!(model.trackingState.value as Boolean)) {
                (model.locationConnection.service as ForegroundLocationService?)?.startForegroundService()
                model.viewModelScope.launch(
                    block = LocationToggleJob(model, null, 0)
                )
            }

            // The settings check runs only while the stored flag is false, which is the default
            // when nothing is stored.
            if (!(PreferenceUtil.getPreference(
                    this,
                    "SettingKey_IS_CHECK_LOCATION_SERVICE",
                    false
                ) as Boolean)
            ) {

                // 10 seconds gives 10,000 ms, used both as the interval and as the fastest update
                // interval; priority 100 means high accuracy.
                val intervalMillis = TimeUnit.SECONDS.toMillis(10L)
                val locationRequest = LocationRequest.Builder(100, intervalMillis)
                    .setMinUpdateIntervalMillis(intervalMillis)
                    .build()

                val requests = ArrayList<LocationRequest>()
                requests.add(locationRequest)

                // Only failure is handled: settings that do not meet the request go to
                // SettingResultHandler, and success adds no listener.
                LocationServices
                    .getSettingsClient(this@OrderSettingActivity)
                    .checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(requests).build())
                    .addOnFailureListener(SettingResultHandler(this@OrderSettingActivity))
            }
        }.onFailure { LLog.e(it) }
    }
}
