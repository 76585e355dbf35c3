package com.cylador.foodproapp.syvavia.ui.menu

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import analytics.ScreenAnalyticsRepository
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.ActivityMenuBinding
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.address.PermissionStateHandler
import com.cylador.foodproapp.syvavia.ui.history.RefreshTask
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import common.LocationPermissions
import common.PermissionUtils
import common.TimerConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job as p1_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import prefs.SettingPrefs
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import types.OrderType

/**
 * 메뉴 화면
 */
@AndroidEntryPoint
class MenuActivity : BaseActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    // ---- Hilt's activity plumbing (the generated base is not in the tree): the component
    // manager, and the members injection that ActivityInjector case 24 runs once a context is
    // available.
    @JvmField
    var injected = false
    @JvmField
    @Volatile
    var componentManager: app.hilt.internal.ActivityComponent? = null
    private val componentLock = Any()
    private var savedStateHolder: dagger.hilt.android.internal.managers.SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(b8.ActivityInjector(this, 24))
    }

    fun getComponentManager(): app.hilt.internal.ActivityComponent =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: app.hilt.internal.ActivityComponent(this as android.app.Activity).also { componentManager = it }
        }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** The bottom card's store button (MenuActivityBinding click 4): picks another store. */
    fun toggleMenu() = openStoreResult()

    companion object {
        const val INITIAL_STATE = 0

        /** Read by the item load's log (ValueMapper kind 16) before it logs. */
        const val DEFAULT_INT = INITIAL_STATE

        /** Read by MenuResultHandler so that the class is loaded ([INITIAL_STATE]). */
        const val INIT = INITIAL_STATE

        /** The same, read by DestinationListener's menu case. */
        const val initMarker = INITIAL_STATE

        /** The store tab opens the menus of the store it picked, for [type] (StoreFragment.openMenu). */
        @JvmStatic
        fun intent(context: android.content.Context, type: types.OrderType): Intent =
            navigation.Navigator.intent(context, navigation.Navigator.MENU_ACTIVITY).putExtra("ORDER_TYPE", type.name)

        /** [intent] under the name the order settings' store page calls (OrderSettingStoreFragment.openMenu). */
        @JvmStatic
        fun newIntent(context: android.content.Context, type: types.OrderType): Intent = intent(context, type)
    }

    val viewModel: MenuViewModel by viewModels()
    lateinit var binding: ActivityMenuBinding
    lateinit var navController: NavController
    private var bottomBehavior: HideBottomViewOnScrollBehavior<android.view.View>? = null

    /** The bottom card's hide-on-scroll behaviour, as MenuActionLambda kind 2 reads it. */
    fun getBottomBehavior(): HideBottomViewOnScrollBehavior<android.view.View>? = bottomBehavior

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    @Volatile
    private var isCheckLocationSetting = INITIAL_STATE

    @Volatile
    private var retryLocationSetting = false
    private var dialogHandler: p1_2? = null

    private val locationSettingResultPlayLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // The dialog result is ignored. The state goes back to INITIAL_STATE whether the user
            // turned location on or not.
            isCheckLocationSetting = INITIAL_STATE
        }

    /** The location settings' resolution, as MenuResultHandler launches it on a resolvable failure. */
    @JvmField
    val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> = locationSettingResultPlayLauncher

    private val permissionRequester = s_2(this, LocationPermissions.permissions) {
        // The answer flags the settings check for onResume, granted or not; granted, it runs now (the tree's MenuActionLambda kind 0).
        retryLocationSetting = true
        if (it) checkLocationSetting()
    }

    /**
     * Bring the bottom card back into view on every destination change, even if scrolling had
     * hidden it.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
        bottomBehavior?.slideUp(binding.cardView)
    }

    private val storeResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MenuResultHandler(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * Analytics failures are logged and never propagate to lifecycle callbacks.
     */
    private fun sendScreenAnalytics(forceSend: Boolean = false) {
        try {
            screenAnalyticsRepository.logScreen(
                ScreenAnalyticsLog.fromOrderType(viewModel.orderType.value),
                forceSend
            )
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /** ActivityResumeCollector case 3's names: the settings check waits for the permission's answer. */
    val locationCheckPending get() = retryLocationSetting

    /** PermissionStateHandler case 3: the location permission asked for once the location services are ready. */
    fun getPermissionRequester() = permissionRequester

    fun checkLocationSettings() = checkLocationSetting()

    private fun checkLocationSetting() {
        try {
            // 위치 사용이 꺼져 있으면 서비스의 위치 수신을 시작하고 상태를 저장
            if (!viewModel.locationEnabled.value) {
                // The service is null until the binding from onStart connects. In that case this
                // call is skipped.
                viewModel.serviceHolder.service?.startLocationUpdates()
                // Launched in viewModelScope rather than lifecycleScope, so the stored flag is not
                // tied to this activity instance.
                viewModel.viewModelScope.launch {
                    viewModel.locationRepository.setLocationEnabled(true)
                }
            }
            // 위치 서비스 확인을 끄지 않았으면 기기의 위치 설정을 확인
            if (!SettingPrefs.get(this, "SettingKey_IS_CHECK_LOCATION_SERVICE", false)) {
                val locationRequest = LocationRequest.Builder(
                    Priority.PRIORITY_HIGH_ACCURACY, // 최대한 정확한 위치
                    TimeUnit.SECONDS.toMillis(10) // 위치 정보 받는 주기
                ).build()

                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                val client = LocationServices.getSettingsClient(this)

                val task = client.checkLocationSettings(builder.build())
                task.addOnCompleteListener { result ->
                    // 위치 설정이 켜졌는지만 확인
                    try {
                        // Reset first, so the flag is back at INITIAL_STATE whether the check
                        // succeeds or throws.
                        isCheckLocationSetting = INITIAL_STATE
                        // Rethrows a failure as ApiException when it is one. Any other failure
                        // falls through to the Throwable catch and is only logged.
                        result.getResult(ApiException::class.java)
                    } catch (exception: ApiException) {
                        // Only a resolvable settings problem opens the system dialog. Other status
                        // codes end the check silently.
                        if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            // With RESOLUTION_REQUIRED, Play services delivers a
                            // ResolvableApiException, which carries the PendingIntent for the
                            // dialog.
                            val intent =
                                IntentSenderRequest.Builder((exception as ResolvableApiException).resolution)
                                    .build()
                            locationSettingResultPlayLauncher.launch(intent)
                        }
                    } catch (e: Throwable) {
                        LLog.e(e)
                    }
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun openStoreResult() {
        try {
            val type = viewModel.orderType.value
            val intent = Intent(this, StoreResultActivity::class.java)
            // The order type is passed as its enum name.
            intent.putExtra("ORDER_TYPE", type.name)
            storeResultLauncher.launch(intent)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedStateHolder = getComponentManager().holder().also { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
        retryLocationSetting = false
        isCheckLocationSetting = INITIAL_STATE

        binding = ActivityMenuBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        setContentView(binding.root)

        bottomBehavior = binding.run {
            // If the card is not a direct CoordinatorLayout child, there is no behavior and
            // slideUp calls are skipped.
            if (cardView.layoutParams !is CoordinatorLayout.LayoutParams) return@run null
            (cardView.layoutParams as CoordinatorLayout.LayoutParams)
                .behavior as? HideBottomViewOnScrollBehavior<android.view.View>
        }
        // If the lookup by view throws, the NavController is taken from the NavHostFragment
        // instead.
        navController = runCatching { Navigation.findNavController(this, R.id.nav_menu_host) }
            .getOrElse {
                (supportFragmentManager.findFragmentById(R.id.nav_menu_host) as NavHostFragment)
                    .navController
            }
        navController.addOnDestinationChangedListener(destinationListener)

        sendScreenAnalytics()

        viewModel.nearbyStores.observe(this) {
            // The first menu state fits the order's place and type, then the observer goes
            // (the tree's MenuActionLambda kind 1)
            MenuActionLambda(this, 1).invoke(it)
        }

        lifecycleScope.launch {
            viewModel.uiEvents.collect {
                // The location services ready, the location permission is asked for (the tree's PermissionStateHandler kind 3)
                PermissionStateHandler(3, this@MenuActivity).emit(it)
            }
        }
        lifecycleScope.launch {
            viewModel.locationEnabled.collectLatest {
                // The location turned off while the screen is resumed after a permission answer checks the settings again (ActivityResumeCollector kind 3)
                (ActivityResumeCollector(3, null, this@MenuActivity) as suspend (Boolean) -> Unit)(it)
            }
        }
        lifecycleScope.launch {
            viewModel.notices.collectLatest {
            }
        }

        viewModel.storeLoadResponse.observe(this) {
        }

        viewModel.topCommand.observe(this) {
            // A section page back at its top brings the bottom card back into view (the tree's
            // MenuActionLambda kind 2)
            MenuActionLambda(this, 2).invoke(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.clear()
        // Forced, so the last screen log is sent even as the activity goes away.
        sendScreenAnalytics(forceSend = true)
        // Removes the listener added in onCreate.
        navController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onPause() {
        super.onPause()
        viewModel.timer?.cancel()
        viewModel.timer = null
        try {
            // This mirrors checkLocationSetting: updates are stopped and the flag is cleared only
            // when they were marked enabled.
            if (viewModel.locationEnabled.value) {
                viewModel.serviceHolder.service?.stopLocationUpdates()
                viewModel.viewModelScope.launch {
                    viewModel.locationRepository.setLocationEnabled(false)
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // 화면이 보이는 동안 주기적으로 갱신
        viewModel.timer?.cancel()
        val timer = Timer()
        val interval = TimerConfig.interval
        // The first refresh runs after two intervals and then once per interval. With a 30-second
        // interval, the first run is at 60 s and the next ones at 90 s, 120 s, and so on.
        timer.schedule(RefreshTask(viewModel, 4), interval.toMillis() * 2, interval.toMillis())
        viewModel.timer = timer

        try {
            if (retryLocationSetting) {
                // 위치 권한을 모두 획득한 경우에만 위치 설정 확인
                if (LocationPermissions.permissions.all { PermissionUtils.isGranted(this, it) }) {
                    checkLocationSetting()
                }
            }
            viewModel.menuLoader.source.refresh()
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The view model acts as the ServiceConnection. Binding here pairs with the unbind in
            // onStop.
            bindService(Intent(this, ForegroundLocationService::class.java), viewModel, BIND_AUTO_CREATE)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            unbindService(viewModel)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
