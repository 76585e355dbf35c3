/*
 * Shows a store confirmation sheet with a pager, a map marking the store, and a link opened from
 * the ViewModel's code. The map arrives asynchronously. onViewCreated clears googleMap and
 * requests the map, and onMapReady draws the store current at that moment and then keeps the map.
 * Later store emissions redraw only once googleMap is set. Each map and intent step is wrapped in
 * try/catch, so a failure is logged through LLog instead of being thrown.
 */
package com.cylador.foodproapp.syvavia.ui.order.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dialog.StringCallback
import app.lazy.PageChangeDispatcher
import app.store.Store
import app.bridge.AppUtils
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.DialogFragmentOrderStoreConfirmBinding
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lantevik.utils.LLog

class StoreFragment2 : BaseStoreFragment(), OnMapReadyCallback, StringCallback {
  lateinit var binding: DialogFragmentOrderStoreConfirmBinding
  val viewModel: StoreViewModel by viewModels()

  @JvmField
  val pagerAdapter = DetailListAdapter(11)

  private val pageChangeCallback = PageChangeDispatcher(8, this)

  var actionHandler: ActionHandler? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return DialogFragmentOrderStoreConfirmBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root
  }

  @JvmField
  @Volatile
  var googleMap: GoogleMap? = null

  /**
   * Clears any earlier marker first. If the store's position is not available, the map is left
   * empty. Otherwise one marker is added with its bottom centre on the coordinate, and the camera
   * moves there at zoom 15.
   */
  fun showStoreOnMap(map: GoogleMap, store: Store) {
    try {
      map.clear()
      map.uiSettings.isMapToolbarEnabled = false
      // Both listeners return true, which consumes the event, so the map's default marker and
      // my-location handling does not run.
      map.setOnMarkerClickListener { true }
      map.setOnMyLocationButtonClickListener { true }

      val configuration = store.position
      if (!configuration.available) return

      val latlng = LatLng(configuration.latitude, configuration.longitude)
      map.addMarker(MarkerOptions()
          .position(latlng)
          .title(store.name)
          .icon(BitmapDescriptorFactory.fromBitmap(AppUtils.getMarkerBitmap(requireContext(), store.decaf)))
          .anchor(0.5f, 1.0f)
          .draggable(false))

      map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15f))
    } catch (t: Throwable) {
      LLog.e(t)
    }
  }

  override fun onMapReady(map: GoogleMap) {
    try {
      map.uiSettings.isMapToolbarEnabled = false
      viewModel.store.value?.also {
        showStoreOnMap(map, it)
      }
    } catch (t: Throwable) {
      LLog.e(t)
    } finally {
      // Set in finally, so the map is kept even if drawing threw, and later store emissions can
      // still draw on it.
      googleMap = map
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.let {
      it.lifecycleOwner = viewLifecycleOwner
      it.viewModel = viewModel
      it.listener = this
    }

    binding.viewPager.run {
      registerOnPageChangeCallback(pageChangeCallback)
      adapter = pagerAdapter
    }

    try {
      // Drops a map from an earlier view, so observers do not draw on it before this view's map is
      // ready.
      googleMap = null
      // If the map view is not a SupportMapFragment, the cast throws and is logged, and the map
      // never becomes ready.
      val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
      mapFragment.getMapAsync(this)
    } catch (t: Throwable) {
      LLog.e(t)
    }

    try {
      // Before the map is ready, emissions are skipped here; onMapReady draws from store.value
      // instead.
      viewModel.store.observe(viewLifecycleOwner) { store ->
        googleMap?.let { nnMap ->
          showStoreOnMap(nnMap, store)
        }
      }

      viewModel.code.observe(viewLifecycleOwner) {
        onValue(it)
      }
    } catch (t: Throwable) {
      LLog.e(t)
    }
  }

  /**
   * An empty string opens nothing. If no app can handle the URL, the exception is logged.
   */
  override fun onValue(url: String) {
    try {
      if (url.isEmpty()) return

      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (t: Throwable) {
      LLog.e(t)
    }
  }
}
