/*
 * Runs the store result screen: it binds the layout to StoreResultViewModel, finds the nav
 * controller, logs screen analytics on create and destroy, and ties location tracking to the
 * lifecycle. onStart binds ForegroundLocationService with the view model as connection and onStop
 * unbinds it. onPause stops updates and tracking if tracking is on; checkLocationSettings starts
 * them if it is off and may ask the Play services settings client to check location settings.
 * Three StoreResultCollector coroutines follow the view model's flows, and each lifecycle hook
 * catches any Throwable and logs it with LLog.
 */
package com.cylador.foodproapp.syvavia.ui.store.result

import android.content.Intent
import android.os.Bundle
import android.os.WorkSource
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.activity.result.contract.ActivityResultContracts
import app.hilt.internal.ActivityComponent
import base.BaseActivity
import com.google.android.gms.location.LocationServices
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import com.google.android.gms.location.LocationSettingsRequest
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import androidx.navigation.fragment.NavHostFragment
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.google.android.gms.location.LocationRequest
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import common.PermissionUtils
import z6.LocationPermissions as Permissions
import databinding.ActivityStoreResultBinding
import androidx.activity.result.ActivityResultLauncher
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import lc.SettingPreference
import repository.ScreenAnalyticsRepository

class StoreResultActivity : BaseActivity() {

    // Component manager, created lazily with double-checked locking
    @Volatile
    var helperCache: ActivityComponent? = null
    val lock = Any()
    @JvmField
    var initialized = false
    var activeHelper: SavedStateHandleHolder? = null

    init {
        // Registered in init so the listener is in place before onCreate dispatches context
        // availability.
        addOnContextAvailableListener(ActivityMemberInjector(this, 12))
    }

    /**
     * The view model is created on the first viewModel() call and kept in the activity's
     * ViewModelStore across configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(
        StoreResultViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras })

    lateinit var binding: ActivityStoreResultBinding
    lateinit var navController: NavController

    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    @Volatile
    @JvmField
    var isResume = false
    /**
     * Registered during field initialization because activity result launchers must be registered
     * before the activity is started; StoreResultHandler receives the settings resolution result.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), StoreResultHandler(this))
    @JvmField
    val locationSettingsLauncher =
        s_2(this,
            Permissions.permissions,
            @Suppress("UNCHECKED_CAST") (PointDispatchFunction(12, this) as (Boolean) -> Unit)
        )

    fun e(): Any {
        return helper().generatedComponent()
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an ActivityComponent.
     */
    fun helper(): ActivityComponent {
        if (helperCache == null) {
            synchronized(lock) {
                if (helperCache == null) {
                    helperCache = ActivityComponent(this as android.app.Activity)
                }
            }
        }
        return helperCache!!
    }

    /**
     * Wraps the default factory with DefaultViewModelFactories so viewModelLazy uses the factory
     * from the generated component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun viewModel(): StoreResultViewModel {
        return viewModelLazy.value
    }

    /**
     * Calls super.onCreate first, then takes the holder from the helper; extras are set only when
     * the holder reports itself invalid.
     */
    fun initHelper(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeHelper = helper().getLifecycle()
        if (activeHelper!!.isInvalid()) {
            activeHelper!!.setExtras(defaultViewModelCreationExtras)
        }
    }

    /**
     * Runs super.onDestroy, then clears the holder if initHelper set one.
     */
    fun releaseHelper() {
        super.onDestroy()
        if (activeHelper != null) {
            activeHelper!!.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initHelper(savedInstanceState)

        isResume = false

        // The lifecycle owner lets the binding's LiveData expressions update while the activity is
        // active.
        binding =
            ActivityStoreResultBinding.inflate(layoutInflater).apply {
                lifecycleOwner = this@StoreResultActivity
                viewModel = this@StoreResultActivity.viewModel()
            }
        setContentView(binding.root)

        binding.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.close.setOnClickListener {
            finish()
        }

        // findNavController throws when no controller is attached to the view yet, which can
        // happen this early; the catch takes it from the NavHostFragment instead, and a missing
        // fragment makes that cast throw.
        navController = try {
            Navigation.findNavController(this, R.id.nav_store_result)
        } catch (e: Throwable) {
            (supportFragmentManager.findFragmentById(R.id.nav_store_result) as NavHostFragment).navController
        }

        // Logged with false here and with true in onDestroy.
        sendScreenAnalytics(false)

        // Variants 0, 1 and 2 collect storeState, locationState and settingsFlow; lifecycleScope
        // cancels them when the activity is destroyed.
        lifecycleScope.launch(block = StoreResultCollector(this, 0))

        lifecycleScope.launch(block = StoreResultCollector(this, 1))

        lifecycleScope.launch(block = StoreResultCollector(this, 2))
    }

    /**
     * The log uses the order type at call time; any failure, such as an uninitialized
     * screenAnalyticsRepository, is only logged.
     */
    fun sendScreenAnalytics(viewMenu: Boolean) {
        try {
            screenAnalyticsRepository.logScreen(
                ScreenAnalyticsLog.menuList(viewModel().orderTypeFlow.value),
                viewMenu
            )
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * releaseHelper must run first because it calls super.onDestroy, which this override would
     * otherwise skip.
     */
    override fun onDestroy() {
        releaseHelper()
        sendScreenAnalytics(true)
    }

    /**
     * Acts only while tracking is on; it stops updates on the bound service, if any, then launches
     * StoreResultLocationJob variant 1, which turns tracking off.
     */
    override fun onPause() {
        super.onPause()
        try {
            with(viewModel()) {
                if (locationState.value as Boolean) {
                    (locationConnection.service as ForegroundLocationService?)?.stopLocationUpdates()

                    viewModelScope.launch(block = StoreResultLocationJob(this@with, 1))
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, and the connection callbacks go
     * to the view model.
     */
    override fun onStart() {
        super.onStart()
        try {
            bindService(
                Intent(this, ForegroundLocationService::class.java),
                viewModel(),
                BIND_AUTO_CREATE
            )
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * Unbinding a connection that was never bound throws IllegalArgumentException, which is caught
     * and logged here.
     */
    override fun onStop() {
        super.onStop()
        try {
            unbindService(viewModel())
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Rechecks settings only when isResume is true and every permission in the list is
            // granted.
            if (isResume) {
                if (Permissions.permissions.all { PermissionUtils.isGranted(this, it) }) {
                    checkLocationSettings()
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * Turns tracking on if it is off, then, unless the SettingKey_IS_CHECK_LOCATION_SERVICE
     * preference is true, asks the settings client whether the location settings meet a sample
     * request.
     */
    fun checkLocationSettings() {
        try {
            with(viewModel()) {
                if (!(locationState.value as Boolean)) {
                    (locationConnection.service as ForegroundLocationService?)?.startLocationUpdates()

                    viewModelScope.launch(block = StoreResultLocationJob(this@with, 0))
                }
            }

            if (!(SettingPreference.readValue(
                    this,
                    "SettingKey_IS_CHECK_LOCATION_SERVICE",
                    false,
                ) as Boolean)
            ) {
                // 10 seconds gives 10000 ms, used as the interval, the minimum update interval and
                // the maximum update delay.
                val toMillis = TimeUnit.SECONDS.toMillis(10L)
                val request = LocationRequest.Builder(100, toMillis).setMinUpdateIntervalMillis(toMillis)
                    .setMaxUpdateDelayMillis(toMillis).build()
                val list = ArrayList<LocationRequest>()
                list.add(request)
                val task = LocationServices.getSettingsClient(this).checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(list).build())
                // Only failure is handled; StoreResultHandler receives the failed check, and a
                // successful check does nothing here.
                task.addOnFailureListener(StoreResultHandler(this))
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun checkLocationSettings9() = checkLocationSettings()
}
