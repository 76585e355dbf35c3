/*
 * Shows the delivery store results page and ties its view to DeliveryStoreResultViewModel. The
 * view model's searchResult, status and message are observed through DeliveryUiUpdater instances.
 * The overrides below handle picks from the page: a selected index starts a load in the view
 * model, a changed index opens the store detail sheet, and a URL value opens an outside viewer.
 * onResume replaces the view model's refreshTimer and onPause cancels it, so the periodic refresh
 * runs only while the page is resumed.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.delivery

import app.dispatch.AutoRefresher
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.cylador.foodproapp.syvavia.ui.gift.card.order.CartOptionSyncCoroutine
import com.cylador.foodproapp.syvavia.ui.history.RefreshTask
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter
import com.cylador.foodproapp.syvavia.ui.more.config.IndexedProvider
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import com.lantevik.utils.LLog
import f.ResultContract
import kotlinx.coroutines.launch
import app.dialog.IntCallback
import app.databinding.DeliveryStoreResultBinding
import z6.AppConfig
import java.util.Timer
// The page's observers and the detail sheet's pick (one class, by mode)
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryUiUpdater as CacheBlock

class DeliveryStoreResultFragment : DeliveryStoreResultFragmentBase(), IntCallback {
    lateinit var binding: DeliveryStoreResultBinding

    val viewModel: DeliveryStoreResultViewModel by viewModels()
    @JvmField val adapterListener = HomeSectionAdapter(this, 4)
    @JvmField val detailListener = HomeSectionAdapter(this, 4)
    @JvmField
    val autoRefresher = AutoRefresher(26, this)
    /**
     * Both launchers are made as fields, so they are registered during construction, as
     * registerForActivityResult requires before the fragment is created.
     */
    @JvmField val searchLauncher = registerForActivityResult(ResultContract(4), DeliveryResultHandler(this, 0))
    @JvmField val mapLauncher = registerForActivityResult(ResultContract(4), DeliveryResultHandler(this, 1))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With this fragment as lifecycle owner, the back callback is added to the dispatcher only
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, autoRefresher)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DeliveryStoreResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.deliveryViewModel = viewModel
        binding.fragment = this@DeliveryStoreResultFragment

        // These observers are tied to viewLifecycleOwner, so a recreated view gets new observers
        // instead of adding more on the fragment's longer lifecycle.
        viewModel.searchResult.observe(viewLifecycleOwner, IndexedProvider(CacheBlock(this, 1), 28))
        viewModel.status.observe(viewLifecycleOwner, IndexedProvider(CacheBlock(this, 2), 28))
        viewModel.message.observe(viewLifecycleOwner, IndexedProvider(CacheBlock(this, 3), 28))
    }

    override fun onIndexSelected(fcode: Int) {
        try {
            val model = viewModel
            // Only logged-in users start loading; a previous load is cancelled first.
            if (model.loginState.value.available) {
                model.loadJob?.cancel()
                // The load runs in viewModelScope, so it outlives this view; loadJob keeps it so
                // the next selection can cancel it.
                model.loadJob = model.viewModelScope.launch(block = CartOptionSyncCoroutine(model, fcode, null, 9))
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onIndexChanged(fcode: Int) {
        try {
            val fm = childFragmentManager
            val cb = CacheBlock(this, 0)
            // The sheet gets the store code under FCODE and a DeliveryUiUpdater in mode 0 to
            // report back; showing it on childFragmentManager ties it to this fragment.
            val dialog = StoreDetailFragment().apply {
                arguments = bundleOf(Pair("FCODE", fcode))
                pendingMarker = cb
            }
            dialog.show(fm, "STORE_DETAIL_DIALOG_FRAGMENT")
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onValue(url: String) {
        try {
            // An empty string opens nothing; a URL no installed app can handle makes startActivity
            // throw, and the catch only logs it.
            if (url.isNotEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (e: Throwable) {
           LLog.e(e)
        }
    }

    fun requestItem(index: Int) {
        // Unlike onIndexSelected, this runs in the fragment's lifecycleScope without a login
        // check, and it is cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = CartOptionSyncCoroutine(this, index, null, 8))
    }

    override fun onDestroy() {
        super.onDestroy()
        autoRefresher.remove()
    }

    override fun onPause() {
        super.onPause()
        val model = viewModel
        model.refreshTimer?.cancel()
        model.refreshTimer = null
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Cancelling a leftover timer first keeps repeated resumes from stacking schedules.
        model.refreshTimer?.cancel()
        // Periodic refresh: first run after two intervals, then once per interval.
        val timer = Timer()
        val timeout = AppConfig.refreshTimeout
        // With a 30000 ms timeout, the first RefreshTask runs at 60000 ms and then every 30000 ms,
        // on the Timer's own background thread.
        timer.schedule(RefreshTask(model, 8), timeout.getTimeoutMillis() * 2, timeout.getTimeoutMillis())
        model.refreshTimer = timer
    }
}
