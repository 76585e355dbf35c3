package com.cylador.foodproapp.syvavia.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.WorkSource
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import app.databinding.OrderSettingBinding
import app.databinding.SettingsItemBinding
import callbacks.BackPressCallback
import app.parcel2.Preconditions
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector
import com.cylador.foodproapp.syvavia.ui.order.point.PermissionResultHandler
import com.bumptech.glide.c_2
import com.google.android.gms.location.LocationRequest
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import components.ContractInterface
import contract.ResultContract
import databinding.DataBindingBase
import java.util.concurrent.TimeUnit
import jvm.Reflection
import lifecycle.ContextWrapper2
import lifecycle.LifecycleScopes
import locationsettings.SettingsClients
import locationsettings.SettingsRequest
import managers.ActivityComponent
import com.cylador.foodproapp.syvavia.ui.address.PlayServicesCheck
import navhelpers.NavigationLookup
import navigation.NavController
import order.OrderType
import z6.LocationPermissions
import permissions.PermissionChecks
import result.ResultLauncher
import scope.Coroutines
import stdlib.Pair
import utils.BundleUtils
import preference.PreferenceUtil
import viewmodels.ViewModelLazy

class OrderSettingActivity : BaseActivity(), ContractInterface {

    var locationServiceHelper: PlayServicesCheck? = null

    @Volatile
    var injectionComponent: ActivityComponent? = null

    lateinit var binding: SettingsItemBinding
    lateinit var navController: NavController

    @Volatile
    var initialized = false

    val componentLock = Any()

    var injected = false

    init {
        this.addOnContextAvailableListener(ActivityMemberInjector(this, 9))
    }

    val viewModelLazy = ViewModelLazy(
        Reflection.factory.getOrCreateKotlinClass(OrderSettingViewModel::class.java),
        ViewModelProducer(this, 1),
        ViewModelProducer(this, 0),
        ViewModelProducer(this, 2)
    )

    val locationSettingsLauncher =
        registerResultCallback(LocationSettingsCallback(this), ResultContract(5)) as ResultLauncher

    val permissionLauncher = s_2(this, LocationPermissions.required, PermissionResultHandler(4, this))

    val backCallback = BackPressCallback(21, this)

    val activityComponent: ActivityComponent
        get() = injectionComponent ?: synchronized(componentLock) {
            injectionComponent ?: ActivityComponent(this).also { injectionComponent = it }
        }

    val viewModel: OrderSettingViewModel
        get() = viewModelLazy.value as OrderSettingViewModel

    override fun generatedComponent(): Any {
        return activityComponent.generatedComponent()
    }

    fun handleIntent(intent: Intent?) {
        intent ?: return
        runCatching {
            val startTab = intent.getStringExtra("ORDER_SETTING_TAB").orEmpty()

            // A missing or empty extra falls back to "Store"; an unknown name throws and is only
            // logged.
            OrderType.valueOf(startTab.ifEmpty { "Store" }).navigate(navController)

            // The store flag is applied only when the extra is present, so an intent without it
            // keeps the current selection.
            if (intent.hasExtra("MY_STORE")) {
                val bundle = BundleUtils.bundleOf(
                    Pair("MY_STORE", intent.getBooleanExtra("MY_STORE", false))
                )
                val storeSelection = viewModel.mutableStoreSelection
                // Assigning only on change keeps observers from firing again for the same bundle
                // when the same intent is handled twice.
                if (storeSelection.value != bundle) {
                    storeSelection.value = bundle
                }
            }
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // This helper also runs super.onCreate, so it has to stay first, before anything touches
        // the view model or views.
        initLocationService(savedInstanceState)

        // Reset on every creation; onResume only checks permissions and location settings once
        // this is set elsewhere.
        initialized = false

        val inflated = DataBindingBase.inflateInternal(
            layoutInflater,
            R.layout.activity_order_setting,
            null,
            false,
            null
        ) as SettingsItemBinding
        inflated.setLifecycleOwner(this)
        // Bind the view model and schedule a rebind of the layout
        val bindingImpl = inflated as OrderSettingBinding
        bindingImpl.boundViewModel = viewModel
        // Dirty flags are changed under the binding's own lock, matching how the binding reads
        // them during rebind.
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 2L
        }
        bindingImpl.notifyPropertyChanged(100)
        bindingImpl.requestRebind()
        binding = inflated
        setContentView(inflated.rootView)

        // If the lookup throws, the controller is taken from the NavHostFragment in the same
        // container.
        navController = try {
            NavigationLookup.findNavController(this, R.id.nav_order_setting_host)
        } catch (ex: Throwable) {
            (supportFragments().findFragmentById(R.id.nav_order_setting_host) as NavHostFragment).navController
        }

        // The start tab comes from preferences, so an unknown stored name makes valueOf throw; the
        // failure is only logged and the graph is left unset.
        runCatching {
            val tabName = PreferenceUtil.getPreference(
                this,
                "SettingKey_ORDER_SETTING_START_TAB",
                "Store"
            ) as CharSequence
            // Ordinal 0 and any ordinal without its own case start on the store screen; an empty
            // stored name is treated as "Store".
            val destination = when (OrderType.valueOf(tabName.ifEmpty { "Store" } as String).ordinal) {
                1 -> R.id.order_setting_simple
                2 -> R.id.order_setting_history
                3 -> R.id.order_setting_delivery
                else -> R.id.order_setting_store
            }
            val graph = navController.navInflater().inflate(R.navigation.nav_order_setting)
            graph.setStartDestination(destination)
            navController.impl.setGraph(graph, null)
        }.onFailure { ex ->
            LLog.e(ex)
        }

        binding.settingTabStore.setOnClickListener(TabClickListener(this, 0))

        binding.settingTabSimple.setOnClickListener(TabClickListener(this, 1))

        backPressedDispatcher().addCallback(backCallback)

        handleIntent(intent)

        Coroutines.launch(LifecycleScopes.lifecycleScope(this), null, null, OrderSettingCollector(this, null, 0), 3)

        Coroutines.launch(LifecycleScopes.lifecycleScope(this), null, null, OrderSettingCollector(this, null, 1), 3)
    }

    override fun onDestroy() {
        // This also calls super.onDestroy before clearing the helper's extras.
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
            // Tracking is stopped while the screen is paused only if it is currently on.
            if (model.trackingState.state.value as Boolean) {
                (model.locationConnection.service as ForegroundLocationService?)?.stopForegroundService()
                Coroutines.launch(
                    LifecycleScopes.viewModelScope(model),
                    null,
                    null,
                    LocationToggleJob(model, null, 1),
                    3
                )
            }
        }.onFailure { LLog.e(it) }
    }

    override fun onResume() {
        super.onResume()
        kotlin.runCatching {
            if (initialized) {
                // Every location permission has to be granted before the settings check
                if (LocationPermissions.required.any { !PermissionChecks.isGranted(this, it) }) {
                    viewModel.appRepositoryField.locationHandler.refresh()
                    return
                }
                checkLocationSettings()
            }
            viewModel.appRepositoryField.locationHandler.refresh()
        }.onFailure { LLog.e(it) }
    }

    override fun onStart() {
        super.onStart()
        // Binding in onStart and unbinding in onStop keeps the view model connected to the service
        // only while the screen is visible.
        kotlin.runCatching {
            bindService(
                Intent(this, ForegroundLocationService::class.java),
                viewModel,
                Context.BIND_AUTO_CREATE
            )
        }.onFailure { LLog.e(it) }
    }

    override fun onStop() {
        super.onStop()
        kotlin.runCatching { unbindService(viewModel) }
            .onFailure { LLog.e(it) }
    }

    override fun defaultViewModelFactory(): ContextWrapper2 = c_2.a(this, super.defaultViewModelFactory())

    fun initLocationService(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = activityComponent.savedStateHolder()
        locationServiceHelper = helper
        // Extras are set only when the holder reports itself invalid, so a holder kept across
        // recreation keeps its own.
        if (helper.isInvalid()) {
            helper.setExtras(creationExtras())
        }
    }

    fun releaseLocationService() {
        super.onDestroy()
        locationServiceHelper?.extras = null
    }

    fun checkLocationSettings() {

        kotlin.runCatching {

            val model = viewModel
            // Tracking is started only if it is off, so repeated resumes do not launch a second
            // start job.
            if (!(model.trackingState.state.value as Boolean)) {
                (model.locationConnection.service as ForegroundLocationService?)?.startForegroundService()
                Coroutines.launch(
                    LifecycleScopes.viewModelScope(model),
                    null,
                    null,
                    LocationToggleJob(model, null, 0),
                    3
                )
            }

            // The settings request is sent only while this preference is false or unset.
            if (!(PreferenceUtil.getPreference(
                    this,
                    "SettingKey_IS_CHECK_LOCATION_SERVICE",
                    false
                ) as Boolean)
            ) {

                // 10 seconds gives 10000 ms, used as both the interval and the minimum interval of
                // the request.
                val intervalMillis = TimeUnit.SECONDS.toMillis(10L)
                Preconditions.checkArgument(
                    "intervalMillis must be greater than or equal to 0",
                    intervalMillis >= 0L
                )
                val locationRequest = LocationRequest(
                    100,
                    intervalMillis,
                    intervalMillis,
                    Math.max(0L, intervalMillis),
                    Long.MAX_VALUE,
                    Long.MAX_VALUE,
                    Int.MAX_VALUE,
                    0.0f,
                    true,
                    intervalMillis,
                    0,
                    0,
                    false,
                    WorkSource(null),
                    null
                )

                val requests = ArrayList<LocationRequest>()
                requests.add(locationRequest)

                SettingsClients
                    .getSettingsClient(this@OrderSettingActivity)
                    .checkLocationSettings(SettingsRequest(requests, false, false))
                    .addOnCompleteListener(LocationSettingsCallback(this@OrderSettingActivity))
            }
        }.onFailure { LLog.e(it) }
    }
}
