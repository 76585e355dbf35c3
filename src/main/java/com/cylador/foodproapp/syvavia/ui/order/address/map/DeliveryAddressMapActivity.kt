/*
 * Shows a delivery address on a Google map alongside the device's current location, and runs
 * location updates and location-settings checks while the screen is visible. The activity binds
 * its MapViewModel, as a ServiceConnection, to ForegroundLocationService between onStart and
 * onStop. It collects the view model's flows in lifecycleScope and redraws two markers from them.
 * Markers can only be drawn once onMapReady has stored the map: until then every update returns
 * early, and onMapReady replays the latest flow values. checkLocationSettings runs from the
 * permission requester's callback, and from onResume once the service state has settled and every
 * permission is granted.
 */
package com.cylador.foodproapp.syvavia.ui.order.address.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.crypto.tink.internal.s_2 as PermissionRequester
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityDeliveryAddressMapBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import permission.LoadState
import z6.LocationPermissions
import permission.PermissionChecks
import prefs.AlertPrefs

@AndroidEntryPoint
class DeliveryAddressMapActivity : BaseActivity(), OnMapReadyCallback, dagger.hilt.internal.GeneratedComponentManager<Any> {

    // ---- Hilt's activity plumbing (the generated base is not in the tree): the component
    // manager, and the members injection that ActivityMemberInjector case 6 runs once a context is
    // available.
    @JvmField
    var injected = false
    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully published
     * instance.
     */
    @JvmField
    @Volatile
    var componentManager: app.hilt.internal.ActivityComponent? = null
    private val componentLock = Any()
    private var savedStateHolder: dagger.hilt.android.internal.managers.SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector(this, 6))
    }

    /**
     * Double-checked locking: the fast path skips the lock once the manager exists, and the second
     * null check inside the lock stops two threads from each creating a manager.
     */
    fun getComponentManager(): app.hilt.internal.ActivityComponent =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: app.hilt.internal.ActivityComponent(this as android.app.Activity).also { componentManager = it }
        }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    /**
     * Wraps the default factory with Hilt's, so the viewModels() delegate below can build the
     * injected MapViewModel.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set by the serviceState collector and read in onResume; it stays false while the Play
     * services check is still initializing.
     */
    @Volatile
    @JvmField var locationCheckPending = false
    private lateinit var binding: ActivityDeliveryAddressMapBinding
    @JvmField var googleMap: GoogleMap? = null
    private var currentAddressMarker: Marker? = null
    private var currentLocationMarker: Marker? = null

    private val viewModel: MapViewModel by viewModels()

    /**
     * Registered at construction, because activity-result launchers must be registered before the
     * activity reaches STARTED; results are passed to LocationSettingsCallback.
     */
    @JvmField
    val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), LocationSettingsCallback(this))

    /**
     * Its trailing lambda calls checkLocationSettings, once for the location permissions in
     * LocationPermissions.permissions.
     */
    @JvmField val permissionRequester = com.google.crypto.tink.internal.s_2(this, LocationPermissions.permissions) { checkLocationSettings() }

    /** The screen's view model, as its click and location handlers (DeliveryAddressClickListener, DeliveryAddressLocationHandler) name it. */
    fun getMapViewModel(): MapViewModel = viewModel


    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is cleared again in onDestroy.
        savedStateHolder = getComponentManager().holder().also { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
        // Starts with no map or markers; onMapReady and the two marker updaters fill these in.
        googleMap = null
        currentAddressMarker = null
        currentLocationMarker = null
        locationCheckPending = false
        binding = ActivityDeliveryAddressMapBinding.inflate(layoutInflater).also {
            // Gives the layout's data binding a reference to this activity.
            it.activity = this
        }
        setContentView(binding.root)
        binding.buttonOne.setOnClickListener {
            finish()
        }
        binding.buttonTwo.setOnClickListener { onMyLocationClicked() }
        // getMapAsync calls onMapReady later; if the fragment is missing or the cast fails, the
        // error is only logged and the map never appears.
        try {
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
                .getMapAsync(this@DeliveryAddressMapActivity)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }

        lifecycleScope.launch {
            viewModel.serviceState.collect {
                // For example, once the check emits any value other than LoadState.Initializing,
                // this becomes true and the next onResume can trigger a settings check.
                locationCheckPending = it != LoadState.Initializing
            }
        }

        lifecycleScope.launch {
            viewModel.permissionFlow.collectLatest {
                // The button's selected state mirrors whether permissionFlow currently holds true.
                binding.buttonTwo.isSelected = it
            }
        }

        lifecycleScope.launch {
            viewModel.locationFlow.collect {
                // While googleMap is still null this is a no-op; onMapReady later draws the latest
                // location from locationFlow.value.
                updateCurrentLocationMarker(googleMap, it)
            }
        }

        lifecycleScope.launch {
            // collectLatest abandons an unfinished redraw when a newer address arrives.
            viewModel.addressFlow.collectLatest {
                updateAddressMarker(googleMap, it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // BIND_AUTO_CREATE creates the service if it is not running; connection callbacks go
            // to the view model.
            bindService(Intent(this, ForegroundLocationService::class.java), viewModel, Context.BIND_AUTO_CREATE)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unbinding a connection that was never bound throws IllegalArgumentException, which
            // is caught and logged here.
            unbindService(viewModel)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Re-check the location settings only once every location permission is granted.
            if (locationCheckPending && LocationPermissions.permissions.all { PermissionChecks.isGranted(this, it) }) {
                checkLocationSettings()
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            with(viewModel) {
                // Acts only when permissionFlow holds true: it stops the bound service's updates,
                // and does nothing if the service is not connected.
                permissionFlow.value.takeIf { it }?.let {
                    locationTracker.service?.removeLocationUpdates()
                    viewModelScope.launch {
                        // Launched in viewModelScope rather than lifecycleScope, so the pausing
                        // activity does not cancel it.
                        connectionListener.setEnabled(false)
                    }
                }
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.clear()
    }

    override fun onMapReady(map: GoogleMap) {
        try {
            // Markers from an earlier map belong to that map, so they are dropped and recreated on
            // the new one.
            googleMap = null
            currentAddressMarker = null
            currentLocationMarker = null
            map.clear()
            map.uiSettings.apply {
                isZoomControlsEnabled = true
            }
            // A tap anywhere on the map re-opens the address marker's info window.
            map.setOnMapClickListener { currentAddressMarker?.showInfoWindow() }
            // Returning true consumes marker taps, which suppresses the map's default camera move
            // and info-window toggle.
            map.setOnMarkerClickListener { true }
            map.setOnInfoWindowClickListener { }
            map.setOnCameraIdleListener { }
            updateAddressMarker(map, viewModel.addressFlow.value)
            updateCurrentLocationMarker(map, viewModel.locationFlow.value)
        } catch (ex: Throwable) {
            LLog.e(ex)
        } finally {
            // Stored in finally, so later flow emissions can still draw markers even if the setup
            // above threw.
            googleMap = map
        }
    }

    /**
     * Places, or moves, the single address marker, opens its info window and centres the camera on
     * it; nothing happens without a map or an address whose position is available.
     */
    fun updateAddressMarker(map: GoogleMap?, address: Address?) {
        try {
            if (map == null) {
                return
            }

            if (address == null || !address.position.available) {
                return
            }

            val latLng = LatLng(address.position.latitude, address.position.longitude)
            // Reuses the existing marker when there is one. The title is detail, or
            // roadAddressIfEmptyJibun when detail is empty; for example, an empty detail shows the
            // road address.
            val marker = (currentAddressMarker?.apply {
                title = if (address.detail.isEmpty()) address.roadAddressIfEmptyJibun else address.detail
                position = latLng
            } ?: run {
                val markerOptions = MarkerOptions().apply {
                    position(latLng)
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gps_nearby_stores))
                    // Anchor (0.5, 1) puts the bottom-centre of the icon on the coordinate.
                    anchor(0.5f, 1f)
                    title(if (address.detail.isEmpty()) address.roadAddressIfEmptyJibun else address.detail)
                    draggable(false)
                }
                // If the map returns no marker, the method returns before the camera moves.
                map.addMarker(markerOptions) ?: return
            }).apply { showInfoWindow() }

            if (currentAddressMarker != marker) {
                currentAddressMarker = marker
            }

            // Each address update jumps the camera to zoom level 15 without animation.
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng, 15f
                )
            )
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Creates or moves the current-location marker; a null map or location leaves it untouched,
     * and the camera is not moved.
     */
    fun updateCurrentLocationMarker(map: GoogleMap?, location: Location?) {
        try {
            if (map == null) {
                return
            }

            if (location == null) {
                return
            }

            val marker = currentLocationMarker?.apply {
                position = LatLng(location.latitude, location.longitude)
            } ?: run {
                val markerOptions = MarkerOptions().apply {
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gps_my_location))
                    position(LatLng(location.latitude, location.longitude))
                    // Centred anchor, so the icon's middle sits on the reported position.
                    anchor(0.5f, 0.5f)
                }
                map.addMarker(markerOptions) ?: return
            }

            if (currentLocationMarker != marker) {
                currentLocationMarker = marker
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    @SuppressLint("MissingPermission")
    private fun onMyLocationClicked() {
    }

    /** [checkLocationSettings] under the name the permission's answer (StampActionLambda kind 21) calls. */
    fun checkLocationSettings6() = checkLocationSettings()

    /**
     * Starts location updates when permissionFlow holds false, then, unless the stored preference
     * flag is set, asks Play services whether the device settings satisfy a high-accuracy request.
     */
    private fun checkLocationSettings() {
        try {
            with(viewModel) {
                permissionFlow.value.takeIf { !it }?.let {
                    locationTracker.service?.startLocationUpdates()
                    viewModelScope.launch {
                        connectionListener.setEnabled(true)
                    }
                }
            }
            // When this flag is true, the settings check is skipped entirely.
            val isCheckLocationService = AlertPrefs.get(this, "SettingKey_IS_CHECK_LOCATION_SERVICE", false) as Boolean
            if (!isCheckLocationService) {
                // 10 seconds becomes 10000 ms and is used for both the interval and the fastest
                // interval; a maximum delay of 0 means updates are not batched.
                val intervalMillis = TimeUnit.SECONDS.toMillis(10L)
                val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis)
                    .setMinUpdateIntervalMillis(intervalMillis)
                    .setMaxUpdateDelayMillis(0L)
                    .build()

                // Only the failure path is handled: a passing check does nothing more, and a
                // failure goes to LocationSettingsCallback.
                LocationServices.getSettingsClient(this)
                    .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
                    .addOnFailureListener(LocationSettingsCallback(this))
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }
}
