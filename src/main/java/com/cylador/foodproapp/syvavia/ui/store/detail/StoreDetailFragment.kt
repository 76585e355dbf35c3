package com.cylador.foodproapp.syvavia.ui.store.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter
import app.store.Store
import app.databinding.StoreDetailBinding3
import com.cylador.foodproapp.syvavia.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lantevik.utils.LLog

/**
 * The store detail sheet, opened with the store code under "FCODE" (by the coupon, gift coupon,
 * store list, store result and store map screens, tag "STORE_DETAIL_DIALOG_FRAGMENT"): the store's
 * name, address, images and business hours from the back end. Its choose button closes the sheet
 * and hands the store to [pendingMarker], the opener's callback.
 */
class StoreDetailFragment : StoreDetailFragmentBase() {
    /** What the opener does with the store chosen on the sheet (it gets the store). */
    @JvmField
    var pendingMarker: Function1<Any?, Any?>? = null

    /** The store tab's form of [pendingMarker]: what it does once the sheet's store is chosen. */
    var onOrder: (() -> Unit)?
        get() = pendingMarker?.let { marker -> { marker(null); Unit } }
        set(value) {
            pendingMarker = value?.let { action -> { _: Any? -> action() } }
        }

    /** The order settings' store page's name for [pendingMarker]. */
    var onStoreSelected: Function1<Any?, Any?>?
        get() = pendingMarker
        set(value) {
            pendingMarker = value
        }

    /** The store map's name for [pendingMarker] (StoreMapActivity.showStoreDetail). */
    var loginErrorPolicy: Function1<Any?, Any?>?
        get() = pendingMarker
        set(value) {
            pendingMarker = value
        }

    lateinit var binding: StoreDetailBinding3

    val viewModel: StoreDetailViewModel by viewModels()

    /** The store's image pages (DetailListAdapter case 11, one image url a page; StoreDetailCallback kind 1 fills it). */
    @JvmField
    val bannerAdapter = com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter(11, false).apply { items = emptyList<Any>() }

    /** The business hours rows (DetailListAdapter case 12, the sale-time rows; StoreDetailCallback's default kind fills it). */
    @JvmField
    val infoAdapter = com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter(12, false).apply { items = emptyList<Any>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_store_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = viewModel
        binding.invalidateAll()
        binding.menuList.adapter = infoAdapter
        binding.imagePager.adapter = bannerAdapter
        // the page shown goes to the view model's currentPage, which the sheet's binding reads
        binding.imagePager.registerOnPageChangeCallback(app.lazy.PageChangeDispatcher(10, this))
        // the images into the pager and the hours into the list: StoreDetailCallback kinds 1 and 2
        // (as observers through MembershipFunctionAdapter, R8's merge of the observer wrappers)
        viewModel.loading.observe(viewLifecycleOwner, MembershipFunctionAdapter(StoreDetailCallback(this, 1), 3))
        viewModel.event.observe(viewLifecycleOwner, MembershipFunctionAdapter(StoreDetailCallback(this, 2), 3))
    }

    /**
     * The map StoreDetailCallback kind 0 draws the store on. The sheet's layout holds no map (its
     * card opens StoreDetailMapActivity), so nothing sets it and kind 0 draws nothing.
     */
    @JvmField
    var googleMap: GoogleMap? = null

    /** Marks [store] on [map] with its name and moves the camera there (a store without a position is not marked). */
    fun showStoreOnMap(map: GoogleMap, store: Store) {
        try {
            map.clear()
            val position = store.position
            if (!position.available) return
            val latLng = LatLng(position.latitude, position.longitude)
            map.addMarker(MarkerOptions().position(latLng).title(store.name))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /** Opens the store's page on the map service ([app.store.Store.naverMapUrl]). */
    fun onValue(url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
