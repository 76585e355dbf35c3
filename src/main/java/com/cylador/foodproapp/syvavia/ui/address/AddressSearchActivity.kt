/*
 * Lets the user pick an address by dragging a Google Map: when the camera settles after a user
 * gesture, the map centre is looked up through AddressInteractor.findAddress and, if it resolves,
 * stored with viewModel.setAddress. The view model does several jobs: it is the ServiceConnection
 * bound to ForegroundLocationService between onStart and onStop, it exposes the flows that the
 * collectors launched in onCreate watch, and it drives the loading HUD and the result list.
 * Location updates are started in checkLocationSettings2 and stopped in onPause, depending on
 * locationFlow. The fields googleMap, marker, mapReady and cameraJob are shared between the map
 * callbacks and the address lookup coroutine.
 */
package com.cylador.foodproapp.syvavia.ui.address

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.databinding.ActivityAddressSearchBinding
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
import com.google.crypto.tink.internal.s_2
import androidx.activity.result.contract.ActivityResultContracts
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import flow.PermissionFlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import permission.AmountFormatter
import z6.LocationPermissions
import preference.PreferenceUtil
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class AddressSearchActivity : BaseActivity(), OnMapReadyCallback, AddressCallbacks, dagger.hilt.internal.GeneratedComponentManager<Any> {

    // ---- Hilt's activity plumbing (the generated base is not in the tree): the component
    // manager, and the members injection that ActivityInjector case 1 runs once a context is
    // available (locationChecked is its once-only flag, getSavedState its component).
    @JvmField
    var locationChecked = false
    /**
     * Volatile so that a manager published inside the synchronized block is seen by threads that
     * read it without taking the lock.
     */
    @JvmField
    @Volatile
    var componentManager: app.hilt.internal.ActivityComponent? = null
    private val componentLock = Any()
    private var savedStateHolder: dagger.hilt.android.internal.managers.SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener(b8.ActivityInjector(this, 1))
    }

    /**
     * Double-checked creation: the first read skips the lock once a manager exists, and the second
     * read inside the lock keeps two racing callers from each building one.
     */
    fun getComponentManager(): app.hilt.internal.ActivityComponent =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: app.hilt.internal.ActivityComponent(this as android.app.Activity).also { componentManager = it }
        }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    fun getSavedState(): Any = generatedComponent()

    /**
     * View models for this screen come from the Hilt activity factory, which wraps the default
     * factory.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    // ---- names the screen's bindings and listeners (another decompile) call
    /**
     * Set by the camera listener when the camera starts to move, true for the user's gesture: the
     * map ready flag ([mapReady]) that [updateCameraFromMap] reads, so the address at the centre is
     * looked up once the member has moved the map (the flag was set under this name and read under
     * the other, and never held).
     */
    var cameraMovedByGesture: Boolean
        get() = mapReady
        set(value) {
            mapReady = value
        }

    /** The permission requester, as the play-services state collector names it. */
    val mapCallback get() = permissionRequester

    /** The map, as the "my location" button of the binding names it. */
    val map: GoogleMap? get() = googleMap

    fun moveCamera(googleMap: GoogleMap?, position: Position) = moveCameraToPosition(googleMap, position)

    fun onCloseClick() = closeSearch()

    lateinit var binding: ActivityAddressSearchBinding
    val viewModel: AddressViewModel by viewModels()
    @JvmField
    val addressAdapter = BindingListAdapter(this@AddressSearchActivity)
    @Volatile
    var mapReady: Boolean = false                                       // 맵 레디 플레그
    @JvmField
    @Volatile
    var needsPermissionCheck: Boolean = false
    /**
     * The single my-location marker: showCurrentLocation moves it rather than adding a second one.
     */
    var marker: Marker? = null
    @JvmField
    var googleMap: GoogleMap? = null
    /**
     * Holds only the newest address lookup, because moveCameraToPosition cancels the previous job
     * before it starts a new one.
     */
    var cameraJob: Job? = null

    /**
     * The settings resolution result is handled by LocationSettingsListener, the same listener
     * class that checkLocationSettings2 attaches as its failure listener.
     */
    val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), LocationSettingsListener(this))

    val permissionRequester =
        s_2(this, LocationPermissions.getPermissions()) {
            needsPermissionCheck = true
        }

    /**
     * Enabled from the start, so every back press goes through closeSearch; it is removed in
     * onDestroy.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeSearch()
        }
    }


    /**
     * Starts location updates if they are not running, then, unless the stored preference says
     * otherwise, asks Play services whether device settings allow the request; only the failure
     * path gets a listener.
     */
    fun checkLocationSettings2() {
        try {
            val locationsChanged = viewModel.locationFlow.value

            // locationFlow acts as a running flag: false here starts updates, and onPause stops
            // them when it is true.
            if(!locationsChanged) {
                // The safe call skips the start when the service is not bound yet.
                viewModel.serviceConnector.service?.startLocationUpdates()
                viewModel.viewModelScope.launch {
                    viewModel.connectionToggle()
                }
            }

            // The preference defaults to false, so the settings check runs unless the key has been
            // stored as true.
            if (!PreferenceUtil.get(this, "SettingKey_IS_CHECK_LOCATION_SERVICE", false)) {

                val UPDATE_INTERVAL = 10

                // With UPDATE_INTERVAL = 10, this gives an interval of 10,000 ms for a
                // high-accuracy request.
                val INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(UPDATE_INTERVAL.toLong())

                val request =
                    LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_MILLIS).build()

                val settingsRequest =
                    LocationSettingsRequest.Builder().addLocationRequest(request).build()

                val settingsClient = LocationServices.getSettingsClient(this)

                val task = settingsClient.checkLocationSettings(settingsRequest)

                val callback = LocationSettingsListener(this)

                task.addOnFailureListener(callback)
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * While loading is shown, a back press only clears it; a second press finishes the screen with
     * RESULT_CANCELED.
     */
    fun closeSearch() {
        val loading = viewModel.loadingFlow.value
        if(loading == true) {
            viewModel.setLoading(false)
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedStateHolder = getComponentManager().holder().also { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }

        // Both flags start false, so the address is not looked up before a user gesture, and
        // settings are not checked before the permission callback runs.
        mapReady = false
        needsPermissionCheck = false

        binding = ActivityAddressSearchBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = this@AddressSearchActivity
            this.viewModel = this@AddressSearchActivity.viewModel
            this.activity = this@AddressSearchActivity
        }
        setContentView(binding.root)
        // The search field's editor action is handled by SearchEditorActionListener, which is
        // given DEFAULT_VALUE (0).
        binding.searchInput.setOnEditorActionListener(
            SearchEditorActionListener(DEFAULT_VALUE, this))
        binding.resultList.adapter = addressAdapter
        try {
            // Cleared before the map loads asynchronously; onMapReady assigns the map in its
            // finally block.
            googleMap = null
            marker = null
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(
                this
            )
        } catch (e: Throwable) {
            LLog.e(e)
        }
        onBackPressedDispatcher.addCallback(backPressedCallback)

        lifecycleScope.launch {
            viewModel.uiState.collect(PermissionStateHandler(0, this@AddressSearchActivity))
        }

        lifecycleScope.launch {
            viewModel.locationFlow.collectLatest(ActivityResumeCollector(0, null, this@AddressSearchActivity) as suspend (Any?) -> Unit)
        }


        lifecycleScope.launch {
            viewModel.permissionFlow.collectLatest(PermissionFlowCollector(this@AddressSearchActivity))
        }

        // Shows the progress HUD while loading is true; false or null dismisses it.
        viewModel.loadingFlow.observe(this) { loading ->
            if (loading == true) {
                FcLib.showProgressHUD(this@AddressSearchActivity)
            } else {
                FcLib.dismissProgressDialog()
            }
        }

        viewModel.listFlow.observe(this) { list ->
            addressAdapter.submitList(list)

        }
    }



    /**
     * The field stays null while listeners and the first camera position are set up, and it is
     * assigned in finally even if setup throws, so the field is set to this map in every case.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        try {
            this@AddressSearchActivity.googleMap = null
            marker = null
            googleMap.uiSettings.isZoomControlsEnabled = true
            // Reason 1 is GoogleMap's REASON_GESTURE, so only a drag or pinch arms the lookup;
            // camera moves made by code set the flag to false.
            googleMap.setOnCameraMoveStartedListener { cameraMovedByGesture = it == 1 }
            // The idle and cancel callbacks both finish a camera move, so each one tries to look
            // up the address at the centre.
            googleMap.setOnCameraIdleListener(
                { updateCameraFromMap() }
            )
            googleMap.setOnCameraMoveCanceledListener(
                { updateCameraFromMap() }
            )
            showCurrentLocation(googleMap, viewModel.permissionFlow.value)
            // A missing stored address becomes an empty Address, which falls through to the
            // location branch if it is not available.
            val address = viewModel.addressFlow.value ?: Address()

            if (address.available) {
                val update =
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            address.position.latitude,
                            address.position.longitude
                        ), 17f
                    )
                googleMap.moveCamera(update)
            } else {
                // permissionFlow carries the last Location; without one, the camera falls back to
                // a fixed position.
                val location = viewModel.permissionFlow.value
                val pos = if (location != null) {
                    Position(location.latitude, location.longitude)
                } else {
                    Position(37.5097428642, 127.055929899)
                }
                if (pos.available) {
                    val update =
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(pos.latitude, pos.longitude), 17f
                        )
                    googleMap.moveCamera(update)
                    // Also starts an address lookup for the starting position; its result is
                    // applied only if the googleMap field equals this map when the lookup returns.
                    moveCameraToPosition(googleMap, pos)
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            this@AddressSearchActivity.googleMap = googleMap
        }
    }

    /**
     * Does nothing unless both map and location are present; errors are logged and not rethrown.
     */
    fun showCurrentLocation(googleMap: GoogleMap?, location: Location?) {
        if (googleMap != null && location != null) {
            try {
                val position =
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                var mark: Marker? = marker
                if (mark != null) {
                    mark.setPosition(position)
                } else {
                    mark = googleMap.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gps_my_location))
                            .position(position).anchor(0.5f, 0.5f)
                    )
                    // If the map cannot add a marker, marker stays null and the next call tries
                    // again.
                    if (mark == null) {
                        return
                    }
                }
                if (marker != mark) {
                    marker = mark
                }
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }
    }

    /**
     * Acts only after a gesture has set mapReady and once the map is assigned; it uses the camera
     * target as the position to look up.
     */
    fun updateCameraFromMap() {
        if (mapReady) {
            val googleMap = googleMap
            if (googleMap != null) {
                val position = googleMap.cameraPosition
                if (position?.target != null) {
                    moveCameraToPosition(
                        googleMap,
                        Position(position.target.latitude, position.target.longitude)
                    )
                }
                return
            }
        }
    }

    /**
     * Skips a null map or an unavailable position. Example: a drag, then a second drag before the
     * first lookup returns, cancels the first job, so only the second centre reaches setAddress.
     */
    fun moveCameraToPosition(googleMap: GoogleMap?, position: Position) {
        if (googleMap == null) {
            return
        }

        if (!position.available) {
            return
        }

        cameraJob?.cancel()
        cameraJob = lifecycleScope.launch {
            try {
                val address =
                    AddressInteractor.findAddress(this@AddressSearchActivity, position)
                // The lookup suspends, so the map may have been replaced in the meantime; a result
                // for an old map is dropped.
                if (googleMap != this@AddressSearchActivity.googleMap) {
                    return@launch
                }
                if (address.available) {
                    viewModel.setAddress(address)
                    val update =
                        CameraUpdateFactory.newLatLng(LatLng(position.latitude, position.longitude))
                    // newLatLng keeps the current zoom and only recentres on the looked-up
                    // position.
                    googleMap.moveCamera(update)
                }
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            backPressedCallback.remove()
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The view model is the ServiceConnection; BIND_AUTO_CREATE creates the service if
            // needed, and onStop unbinds the same connection.
            bindService(
                Intent(this, ForegroundLocationService::class.java),
                viewModel,
                BIND_AUTO_CREATE
            )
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


    override fun onResume() {
        super.onResume()
        try {
            // Returns early, without checking settings, if any location permission is still
            // missing.
            if (needsPermissionCheck) {
                val permissions = LocationPermissions.getPermissions()
                for (permission in permissions) {
                    if (!AmountFormatter.isGranted(this, permission)) {
                        return
                    }
                }
                checkLocationSettings2()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            val locationsChanged = viewModel.locationFlow.value
            // Stops updates only if they are running, the counterpart of the start in
            // checkLocationSettings2.
            if (locationsChanged) {
                viewModel.serviceConnector.service?.removeLocationUpdates()
                viewModel.viewModelScope.launch {
                    viewModel.connectionToggle()
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
