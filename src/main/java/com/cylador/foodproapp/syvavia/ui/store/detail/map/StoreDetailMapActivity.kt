/*
 * Shows one store on a map together with the member's own position. The view model supplies the
 * store through storeListView and the member's location through currentLocationState. Either may
 * arrive before or after the map is ready: onMapReady draws whatever values are already present,
 * and the show methods do nothing without a map. Markers are moved when they already exist rather
 * than added again. The location service is bound from onStart to onStop, location updates start
 * in checkLocationSettings and stop in onPause, and the system settings check runs only while a
 * stored preference flag is false.
 */
package com.cylador.foodproapp.syvavia.ui.store.detail.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.StoreDetailBinding
import app.store.Store
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lc.SettingPreference
import z6.AmountFormatter as PermissionChecks
import z6.LocationPermissions

/**
 * A store on the map (written from its callers: the store detail sheet opens it with the store's
 * "FCODE"; the tree's StoreDetailMapCallback, StoreDetailMapClickListener,
 * StoreDetailLocationCallback and LocationSettingsListener name its members). The store of the
 * code is marked on the map with its name and the camera moves there; the member's location is
 * marked once the location service reports it; back closes the screen, the my-location button
 * moves the camera to the member.
 */
class StoreDetailMapActivity : BaseActivity(), OnMapReadyCallback {

    // Hilt's activity plumbing is BaseActivity's (its component manager and Hilt's view model
    // factory); ActivityMemberInjector case 10 runs the members injection once (mapReady).
    @JvmField
    var mapReady = false
    /**
     * Taken in onCreate and cleared in onDestroy.
     */
    private var savedStateHolder: dagger.hilt.android.internal.managers.SavedStateHandleHolder? = null

    init {
        // Context-available listeners run during super.onCreate, so this injection is done before
        // the rest of onCreate uses the activity.
        addOnContextAvailableListener(com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector(this, 10))
    }

    /** The activity's component, as ActivityMemberInjector case 10 names it ([generatedComponent]). */
    fun onCreateRetainedObject(): Any = generatedComponent()

    companion object {
        const val REQUEST_FLAG = 0
    }

    /** Set once the location permission was answered; onResume then checks the location settings again. */
    @JvmField
    @Volatile
    var pendingLocationCheck = false

    @JvmField
    var googleMap: GoogleMap? = null
    private var storeMarker: Marker? = null
    private var locationMarker: Marker? = null

    private lateinit var binding: StoreDetailBinding

    val viewModel: MapViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, as activity result launchers must be
     * registered before the activity starts. LocationSettingsListener receives the result of the
     * settings resolution it launches.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), LocationSettingsListener(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * The permission answer, granted or not, is handed to StoreDetailMapCallback kind 0.
     */
    @JvmField
    val permissionRequester = PermissionRequester(this, LocationPermissions.permissions) { granted: Boolean -> StoreDetailMapCallback(this, 0).invoke(granted) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An invalid holder is given the activity's default view-model creation extras before
        // anything reads them.
        savedStateHolder = componentManager().holder().also { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
        // No map and no markers exist until onMapReady delivers a map.
        googleMap = null
        storeMarker = null
        locationMarker = null
        binding = StoreDetailBinding(layoutInflater.inflate(R.layout.activity_store_detail_map, null, false))
        binding.lifecycleOwner = this
        binding.setMapViewModel(viewModel)
        setContentView(binding.root)
        binding.containerView.setOnClickListener(StoreDetailMapClickListener(this, 0))
        binding.cardView.setOnClickListener(StoreDetailMapClickListener(this, 1))
        // The map fragment reports back through onMapReady. A layout without that fragment, or a
        // different fragment type, is only logged and leaves the map unset.
        try {
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }

        // Store updates go to StoreDetailMapCallback kind 1. The two flows below are collected in
        // the activity's lifecycle scope, so collection ends when the activity is destroyed.
        viewModel.storeListView.observe(this, MembershipFunctionAdapter(StoreDetailMapCallback(this, 1), 23))
        lifecycleScope.launch { viewModel.uiState.collect(StoreDetailLocationCallback(this@StoreDetailMapActivity, 0)) }
        lifecycleScope.launch { viewModel.currentLocationState.collect(StoreDetailLocationCallback(this@StoreDetailMapActivity, 1)) }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The view model itself is the ServiceConnection. BIND_AUTO_CREATE creates the service
            // if it is not running, and the binding lasts until onStop unbinds it.
            bindService(Intent(this, ForegroundLocationService::class.java), viewModel, Context.BIND_AUTO_CREATE)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            unbindService(viewModel)
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Re-checks only once pendingLocationCheck is set and every permission in
            // LocationPermissions.permissions is granted. The flag is not cleared here, so every
            // later resume repeats the check while the permissions stay granted.
            if (pendingLocationCheck && LocationPermissions.permissions.all { PermissionChecks.isGranted(this, it) }) {
                checkLocationSettings()
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Location updates stop while the screen is away (StoreDetailMapCollector variant 1).
            viewModel.serviceConnection.service?.removeLocationUpdates()
            viewModel.viewModelScope.launch { StoreDetailMapCollector(viewModel, null, 1).invoke(this) }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.clear()
    }

    /**
     * While this method runs, googleMap is null. map.clear() removes any earlier markers, so both
     * marker fields are reset and the draws below add fresh ones. The finally block keeps the map
     * even if a draw throws, so later updates can still use it.
     */
    override fun onMapReady(map: GoogleMap) {
        try {
            googleMap = null
            storeMarker = null
            locationMarker = null
            map.clear()
            map.uiSettings.isZoomControlsEnabled = true
            // The store and location that arrived before the map are drawn now.
            showStoreMarker(map, viewModel.storeListView.value as? Store)
            showCurrentLocation(map, viewModel.currentLocationState.value)
        } catch (ex: Throwable) {
            LLog.e(ex)
        } finally {
            googleMap = map
        }
    }

    /** Marks [store] on [map], titled with its name, and moves the camera there (zoom 16). */
    fun showStoreMarker(map: GoogleMap?, store: Store?) {
        try {
            // Without a map, a store, or an available position, nothing is drawn and the camera
            // stays where it is.
            if (map == null || store == null || !store.position.available) {
                return
            }
            val latLng = LatLng(store.position.latitude, store.position.longitude)
            // An existing marker is retitled and moved. Otherwise a new one is added, anchored at
            // its bottom centre (0.5, 1) so the pin's tip sits on the store. If addMarker yields
            // null, the method returns before the camera moves.
            val marker = storeMarker?.apply {
                title = store.name
                position = latLng
            } ?: map.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gps_nearby_stores))
                    .anchor(0.5f, 1f)
                    .title(store.name)
            ) ?: return
            storeMarker = marker
            // The info window shows the store's name as soon as the marker is placed.
            marker.showInfoWindow()
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /** Marks the member's [location] on [map]. */
    fun showCurrentLocation(map: GoogleMap?, location: Location?) {
        try {
            if (map == null || location == null) {
                return
            }
            val latLng = LatLng(location.latitude, location.longitude)
            // The member's marker is centred on the point (anchor 0.5, 0.5) and reused on each
            // update. The camera does not follow it.
            locationMarker = locationMarker?.apply { position = latLng } ?: map.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gps_my_location))
                    .anchor(0.5f, 0.5f)
            )
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /** Starts the location updates and, unless already checked, asks for the system location settings. */
    @SuppressLint("MissingPermission")
    /** ActivityResumeCollector case 12's name for [checkLocationSettings]. */
    fun checkLocationSettings8() = checkLocationSettings()

    /**
     * Reached from onResume and through checkLocationSettings8. A failure at any step is only
     * logged, and the steps after it are skipped.
     */
    fun checkLocationSettings() {
        try {
            viewModel.serviceConnection.service?.startLocationUpdates()
            viewModel.viewModelScope.launch { StoreDetailMapCollector(viewModel, null, 0).invoke(this) }
            // The flag defaults to false, so the settings check runs until the preference is
            // stored as true.
            val checked = SettingPreference.readValue(this, "SettingKey_IS_CHECK_LOCATION_SERVICE", false) as Boolean
            if (!checked) {
                // 10 seconds gives 10,000 ms, used for both the interval and the minimum interval.
                // A maximum update delay of 0 means updates are delivered without batching.
                val intervalMillis = TimeUnit.SECONDS.toMillis(10L)
                val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis)
                    .setMinUpdateIntervalMillis(intervalMillis)
                    .setMaxUpdateDelayMillis(0L)
                    .build()
                // Only a failed check is handled, passed to LocationSettingsListener; a successful
                // check has no listener.
                LocationServices.getSettingsClient(this)
                    .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
                    .addOnFailureListener(LocationSettingsListener(this))
            }
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }
}
