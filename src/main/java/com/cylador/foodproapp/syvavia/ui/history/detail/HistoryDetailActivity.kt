/*
 * Hosts an order's detail screen and ties a shared HistoryDetailViewModel to the activity
 * lifecycle. onCreate inflates the binding, finds the nav controller, starts the detail load and
 * location observation as coroutines, and observes historyFlow and branchInfo. onStart binds
 * ForegroundLocationService with the view model as its connection, and onStop unbinds it. onResume
 * sets the refresh flag and replaces the view model's timer with a new repeating ScheduleTask.
 * onPause clears the flag, cancels that timer and, when the status flag is on, stops location
 * updates. The timer lives in vm.timer so that at most one runs across resume/pause cycles.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail

import app.animation.ActivityResultHandler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.cylador.foodproapp.syvavia.ui.history.ScheduleTask
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.concurrent.TimeUnit
import k7.BaseActivity
import kotlinx.coroutines.launch
import lc.AlertPrefs
import app.databinding.ActivityHistoryDetailBinding
import z6.AddressHelper
import z6.AppPermissions
import z6.TimerConfig

@AndroidEntryPoint
class HistoryDetailActivity : BaseActivity() {
    val viewModel: HistoryDetailViewModel by viewModels()

    /**
     * registerForActivityResult must be called before the activity starts, so this registration
     * and the one in init run during construction; results go to a LocationSettingsCallback bound
     * to this activity.
     */
    val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        LocationSettingsCallback(this)
    )

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))
    }

    val locationPermissionRequester =
        com.google.crypto.tink.internal.s_2(this, AppPermissions.list) { ActivityCallback(this, 0).invoke(it) }

    @JvmField var navController: NavController? = null

    @Volatile
    @JvmField var navInitialized = false

    @Volatile
    private var navigationHandled = false

    @Volatile
    private var retryCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags are reset on every creation, so a recreated activity starts with no retries
        // and navigation not yet initialized.
        retryCount = 0
        navInitialized = false
        val binding = ActivityHistoryDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.detailViewModel = viewModel
        setContentView(binding.root)
        navigationHandled = false
        // If findNavController throws here, the controller is read straight from the
        // NavHostFragment in the same container instead.
        navController = try {
            findNavController(R.id.nav_history_detail)
        } catch (e: Throwable) {
            (supportFragmentManager.findFragmentById(R.id.nav_history_detail) as NavHostFragment).navController
        }
        // The calls run as separate coroutines, so neither waits for the other, and lifecycleScope
        // cancels all of them when the activity is destroyed.
        lifecycleScope.launch { viewModel.loadDetail() }
        lifecycleScope.launch { viewModel.observeLocation() }
        // The location service's state and the location updates' flag, while the screen lives
        lifecycleScope.launch { HistoryDetailActivityCollector(0, this@HistoryDetailActivity).invokeSuspend(null) }
        lifecycleScope.launch { HistoryDetailActivityCollector(1, this@HistoryDetailActivity).invokeSuspend(null) }
        // Both observers follow the activity lifecycle and are handled by ActivityCallback kinds 1
        // and 2.
        val observer = viewModel.historyFlow
        observer.observe(this) { ActivityCallback(this, 1).invoke(it) }
        val observer2 = viewModel.branchInfo
        observer2.observe(this) { ActivityCallback(this, 2).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        try {
            // onCreate sets navInitialized to false, so this check is skipped until something else
            // sets it to true.
            if (navInitialized) {
                // Location settings are only checked once every location permission is granted
                if (AppPermissions.list.all { AddressHelper.check(this, it) }) {
                    checkLocationSettings()
                }
            }
            val vm = viewModel
            val refreshFlow = vm.refreshState
            // The refresh flag is on only while the screen is resumed; onPause turns it off.
            refreshFlow.setFlag(true)
            val timer = vm.timer
            // Cancelling the old timer first means resuming twice never leaves two tasks running.
            timer?.cancel()
            val timer2 = Timer()
            val task = ScheduleTask(vm, 1)
            val interval = TimerConfig.interval
            // The first run waits two intervals and later runs come one interval apart. For
            // example, a value of 30000 ms runs at 60 s, 90 s, 120 s.
            timer2.schedule(task, interval.value() * 2, interval.value())
            vm.timer = timer2
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            val vm = viewModel
            val statusFlow = vm.statusFlow
            // Updates are stopped and launchSync called only when the status flag is on, which
            // mirrors checkLocationSettings starting them only when it is off.
            if (statusFlow.value) {
                // Before the connection delivers a service this is null, and the safe call skips
                // removeLocationUpdates.
                val serviceInstance = vm.serviceHolder.service
                (serviceInstance as ForegroundLocationService?)?.removeLocationUpdates()
                vm.launchSync()
            }
            val vm2 = viewModel
            val refreshFlow = vm2.refreshState
            refreshFlow.setFlag(false)
            val timer = vm2.timer
            // The timer is cancelled and cleared so onResume always schedules a fresh one.
            timer?.cancel()
            vm2.timer = null
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The view model serves as the ServiceConnection, and BIND_AUTO_CREATE creates the
            // service if it is not running; every onStart bind is paired with the unbind in
            // onStop.
            bindService(Intent(this, ForegroundLocationService::class.java), viewModel, Context.BIND_AUTO_CREATE)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unbinding a connection that was never bound throws IllegalArgumentException, which
            // is caught and logged here.
            unbindService(viewModel)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun checkLocationSettings() {
        try {
            val vm = viewModel
            val statusFlow = vm.statusFlow
            // When the status flag is off, updates are started and the flag turned on before the
            // settings prompt is considered.
            if (!statusFlow.value) {
                val serviceInstance = vm.serviceHolder.service
                (serviceInstance as ForegroundLocationService?)?.startLocationUpdates()
                vm.launchLoad()
            }
            val key = "SettingKey_IS_CHECK_LOCATION_SERVICE"
            // Once this preference is true, the settings check below is skipped, but the updates
            // above have already been started.
            val isCheck = AlertPrefs.get(this, key, false) as Boolean
            if (isCheck) return

            // The high-accuracy request with a 10-second interval is used only to ask whether the
            // device's location settings can satisfy it.
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                TimeUnit.SECONDS.toMillis(10L)
            ).build()
            val settingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()
            val client = LocationServices.getSettingsClient(this)
            val task = client.checkLocationSettings(settingsRequest)
            // Only failure is handled: the exception goes to LocationSettingsCallback, and success
            // does nothing.
            task.addOnFailureListener(LocationSettingsCallback(this))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    // The members that ActivityCallback (the tree's observers of this screen) names.

    /** The location permissions were answered (ActivityCallback kind 0). */
    @JvmField
    var locationCheckPending = false

    /** The id of the order shown (ActivityCallback kind 2). */
    @JvmField
    var pendingState = 0

    fun checkLocationSettings3() = checkLocationSettings()

    /** The location permissions' requester, as PermissionStateHandler kind 1 names it. */
    @JvmField
    val permissionHelper = locationPermissionRequester

    /** The location settings' resolution launcher, as LocationSettingsCallback names it. */
    @JvmField
    val permissionLauncher = locationSettingsLauncher

    /**
     * newIntent stores the order id as an Int under ORDER_ID and the tab as its enum name string
     * under NAVIGATION.
     */
    companion object {
        /** A static of the class that ActivityCallback reads into a local nothing uses (no request is made with it). */
        @JvmField
        val REQUEST_CODE = 0

        /** Order [orderId]'s detail on its page [tab], as the order settings' history page opens it (as the point log's row does). */
        @JvmStatic
        fun newIntent(context: android.content.Context, orderId: Int, tab: app.history.NavigationTarget): android.content.Intent =
            android.content.Intent(context, HistoryDetailActivity::class.java).putExtra("ORDER_ID", orderId).putExtra("NAVIGATION", tab.name)
    }
}
