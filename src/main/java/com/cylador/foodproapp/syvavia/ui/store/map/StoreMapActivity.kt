/*
 * Shows stores as markers on a Google map, with a separate marker for the device location.
 * onCreate requests the map asynchronously, launches three flow collectors and observes the store
 * list. onMapReady installs listeners and draws whatever the view model already holds, so data
 * arriving before or after the map is ready is both drawn. Markers are matched to stores by an
 * "fcode_isActive" key kept in each marker's snippet. onStart and onStop bind and unbind the
 * location service, with the view model as the connection. checkLocation starts updates and checks
 * device settings, and onPause stops them.
 */
package com.cylador.foodproapp.syvavia.ui.store.map

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.ActivityStoreMapBinding
import com.cylador.foodproapp.syvavia.location.ForegroundLocationService
import com.cylador.foodproapp.syvavia.ui.order.address.map.MapInfoWindowAdapter
import com.cylador.foodproapp.syvavia.ui.settings.simple.ObserverDelegate
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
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
import core.LocationPermissions
import core.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import icons.MarkerIcons
import kotlinx.coroutines.launch
import listener.SharedListener
import app.store.Store
import app.core2.AlertPrefs
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapCoroutine as StoreMapViewModelBlock
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class StoreMapActivity : BaseActivity(), OnMapReadyCallback {

    companion object {
        /**
         * The fallback code parseKey returns when the first key segment is missing or not an
         * integer.
         */
        private const val DEFAULT_CODE = 0

        /** The store tab's request for the map (StoreFragmentBinding); the map is started without it. */
        const val LAUNCH_CODE = 0
        /**
         * For example, fcode 12 and active gives "12_true", and a null store gives "". Because the
         * active flag is part of the key, a store whose flag flips gets a new marker, and the old
         * marker is hidden.
         */
        fun storeKey(store: Store?): String = store?.run { "${fcode}_${isActive}" }.orEmpty()
        fun parseKey(key: String): Pair<Int, Boolean> = key.let {
            val split = it.split("_")
            // "12_true" parses to (12, true), and "abc" parses to (0, false).
            // toBooleanStrictOrNull accepts only exact "true" or "false", so "True" yields false.
            Pair(split.getOrNull(0)?.toIntOrNull() ?: DEFAULT_CODE, split.getOrNull(1)?.toBooleanStrictOrNull() ?: false)
        }

        /** [parseKey], as the map's bubble (StoreMapResultProvider) names it. */
        @JvmStatic
        fun parseStoreCount(key: String): Pair<Int, Boolean> = parseKey(key)
    }

    @JvmField
    var googleMap: GoogleMap? = null
    /**
     * Ensures the camera is positioned only once per map. onMapReady resets it.
     */
    var initialCameraSet = false
    /**
     * Markers are only ever added here, never removed. Stale ones are hidden in updateStoreMarkers
     * and reused if their key returns.
     */
    val storeMarkers = ArrayList<Marker>()
    var myLocationMarker: Marker? = null

    /**
     * onResume runs checkLocation only while this is true. onCreate resets it to false.
     */
    @Volatile var needsLocationCheck = false

    val viewModel: StoreMapViewModel by viewModels()

    /**
     * Registered as a property initializer, because activity result callers must be registered
     * before the activity reaches STARTED.
     */
    val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        StoreMapResultHandler(this)
    )

    @JvmField
    val permissionRequester = PermissionRequester(this, LocationPermissions.permissions) { granted: Boolean -> StoreMapAction(this, 0).invoke(granted) }

    lateinit var binding: ActivityStoreMapBinding

    /**
     * The code is passed under "FCODE", the key MapViewModel reads from its SavedStateHandle.
     */
    fun showStoreDetail(fcode: Int) {
        StoreDetailFragment().apply {
            arguments = bundleOf("FCODE" to fcode)
            loginErrorPolicy = StoreMapAction(this@StoreMapActivity, 1)
        }.show(supportFragmentManager, "STORE_DETAIL_DIALOG_FRAGMENT")
    }

    override fun onMapReady(map: GoogleMap) {
        try {
            // State is reset before configuring the new map. The finally block assigns the map
            // even if setup throws, so later updates can still draw on it.
            googleMap = null
            initialCameraSet = false
            storeMarkers.clear()
            myLocationMarker = null

            map.uiSettings.isMapToolbarEnabled = false

            map.setInfoWindowAdapter(MapInfoWindowAdapter(this, this))

            map.setOnMarkerClickListener(SharedListener(20))

            map.setOnMapClickListener(SharedListener(21))

            map.setOnInfoWindowClickListener(StoreMapResultHandler(this))

            // Collectors may have emitted before the map existed, when the update methods returned
            // early on a null map. Those current values are drawn now.
            updateStoreMarkers(map, viewModel.storeList.value)
            updateMyLocationMarker(map, viewModel.currentLocationState.value)
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            googleMap = map
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        needsLocationCheck = false
        componentManager().holder().also { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }

        binding = ActivityStoreMapBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        binding.storeMapBack.setOnClickListener(StoreMapClickListener(this, 0))

        binding.storeMapMyLocation.setOnClickListener(StoreMapClickListener(this, 1))


        try {
            // The same reset as in onMapReady, done before the async request so no stale map or
            // markers survive recreation.
            googleMap = null
            initialCameraSet = false
            storeMarkers.clear()
            myLocationMarker = null

            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        } catch (e: Throwable) {
            LLog.e(e)
        }

        try {
            // Variants 0, 1 and 2 collect the UI state, the service running flag and the current
            // location. lifecycleScope cancels all three when the activity is destroyed.
            lifecycleScope.launch(block = StoreMapDataCollector(this@StoreMapActivity, null, 0))
            lifecycleScope.launch(block = StoreMapDataCollector(this@StoreMapActivity, null, 1))
            lifecycleScope.launch(block = StoreMapDataCollector(this@StoreMapActivity, null, 2))
            viewModel.storeList.observe(this, ObserverDelegate(StoreMapAction(this, 2), 4))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun updateStoreMarkers(map: GoogleMap?, stores: List<Store>?) {
        if (map == null) return
        if (stores == null) return
        // Keys of every given store, including stores without an available position. Empty keys
        // are dropped. If building them throws, nothing is updated.
        val currentKeys = try {
            stores.mapNotNull { store -> storeKey(store).takeIf { it.isNotEmpty() } }
        } catch (e: Throwable) {
            LLog.e(e)
            return
        }


        try {
            for (store in stores) {
                val pos = store.position
                // A store without a position gets no new marker. An existing marker with its key
                // stays visible, because the key is still in currentKeys.
                if (!pos.available) continue
                val latLng = LatLng(pos.latitude, pos.longitude)
                val currentKey = storeKey(store)
                // Each store marker carries its store key in the snippet.
                val marker = storeMarkers.find { it.snippet == currentKey }
                // A marker already carrying this key is updated in place instead of being
                // duplicated.
                if (marker != null) {
                    marker.title = store.name
                    marker.position = latLng
                    continue
                }
                val maker = map.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(MarkerIcons.storeMarkerBitmap(this@StoreMapActivity, store.isActive)))
                        .anchor(0.5f, 1.0f)
                        .title(store.name)
                        .snippet(currentKey)
                        .draggable(false)
                )
                if (maker != null) {
                    storeMarkers.add(maker)
                }
            }
            for (marker in storeMarkers) {
                // Markers whose key is absent from the current list are hidden rather than
                // removed.
                marker.isVisible = currentKeys.contains(marker.snippet)
            }
            val openMyLocation = viewModel.currentLocationState.value
            if (!initialCameraSet) {
                initialCameraSet = true
                // First camera position: the device location if known, otherwise the first store
                // (even if its position is unavailable), otherwise a fixed coordinate, always at
                // zoom 15.
                val pos = if (openMyLocation != null) {
                    LatLng(openMyLocation.latitude, openMyLocation.longitude)
                } else if (stores.isNotEmpty()) {
                    val first = stores[0]
                    val storePos = first.position
                    LatLng(storePos.latitude, storePos.longitude)
                } else {
                    LatLng(37.5097428642, 127.0559298990)
                }
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 15f))
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /** The marker of [location] found (MultiCaseSuspendLambda case 16), as [updateMyLocationMarker] draws it. */
    fun updateLocation(map: GoogleMap?, location: Location?) = updateMyLocationMarker(map, location)

    /**
     * One marker is created on first use, and later locations just move it. The centred anchor
     * places the icon's middle on the position.
     */
    fun updateMyLocationMarker(map: GoogleMap?, location: Location?) {
        if (map == null) return
        if (location == null) return
        try {
            val pos = LatLng(location.latitude, location.longitude)
            val marker = myLocationMarker
            if (marker != null) {
                marker.position = pos
                return
            }
            val maker = map.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gps_my_location))
                    .position(pos)
                    .anchor(0.5f, 0.5f)
            ) ?: return
            if (myLocationMarker != maker) {
                myLocationMarker = maker
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /** ActivityResumeCollector case 13's name for [checkLocation]. */
    fun checkLocationSettings() = checkLocation()

    fun checkLocation() {
        try {
            val viewModelState = viewModel
            // When tracking is not running, updates are started on the bound service. If the
            // service is not bound yet, the cast yields null and that start is skipped, but the
            // view model block still runs.
            if (!viewModelState.serviceRunningState.value) {
                val service = viewModelState.serviceConnection.service as ForegroundLocationService?
                service?.startLocationUpdates()

                viewModelState.viewModelScope.launch(block = StoreMapViewModelBlock(viewModelState, null, 2))
            }
            // Defaults to false when the preference is absent, so the settings check runs unless
            // it was turned off.
            val isCheckLocationService = AlertPrefs.get(this, "SettingKey_IS_CHECK_LOCATION_SERVICE", false) as Boolean

            if (isCheckLocationService) return
            // A high-accuracy request with a 10 second interval, used only to ask the settings
            // client whether current device settings satisfy it. Only failures are handled, by
            // StoreMapResultHandler.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(10L)).build()
            val client = LocationServices.getSettingsClient(this)
            val locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request).build()
            val checkResult = client.checkLocationSettings(locationSettingsRequest)

            checkResult.addOnFailureListener(StoreMapResultHandler(this))

        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onPause() {
        super.onPause()

        try {
            val viewModelState = viewModel
            // Updates are stopped only if tracking is running, mirroring the start condition in
            // checkLocation.
            if (viewModelState.serviceRunningState.value) {
                val service = viewModelState.serviceConnection.service as ForegroundLocationService?
                service?.stopLocationUpdates()

                viewModelState.viewModelScope.launch(block = StoreMapViewModelBlock(viewModelState, null, 3))
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            if (!needsLocationCheck) return
            val requiredPermissions = LocationPermissions.permissions
            // All location permissions must be granted. One missing permission skips the check.
            val res = requiredPermissions.all { PermissionUtils.isGranted(this, it) }
            if (!res) return
            checkLocation()

        } catch (e: Throwable) {
            LLog.e(e)
            return
        }

    }

    override fun onStart() {
        super.onStart()

        try {
            val intent = Intent(this, ForegroundLocationService::class.java)
            val viewModel = viewModel
            // The view model is the ServiceConnection, so its callbacks outlive activity
            // recreation. onStop unbinds the same object.
            bindService(intent, viewModel, 1)

        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onStop() {
        super.onStop()

        try {
            val viewModel = viewModel
            unbindService(viewModel)

        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
