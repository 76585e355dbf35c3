/*
 * Hosts a store result screen: a pager of result pages and a section list, with the
 * fragment-scoped StoreViewModel's order and summary states observed on the view lifecycle. As
 * IntCallback, a selected index fetches orders, a changed index opens the store detail dialog, and
 * a non-empty value opens a URL. Exceptions are logged, not rethrown. Refresh runs from onResume
 * and its timer is cancelled in onPause. finishWithResult ends the host activity with the chosen
 * code.
 */
package com.cylador.foodproapp.syvavia.ui.store.result.normal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import back.BackDispatchCallback
import app.dialog.IntCallback
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultViewModel
import com.lantevik.utils.LLog
import coroutine.HomeSectionCoroutine
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNormalStoreResultBinding
import intent.SearchIntents
import kotlinx.coroutines.launch
import pager.StoreResultPager
import app.lazy.InjectableFragment
import result.LaunchResultHandler
import app.lazy.PageChangeDispatcher
import result.ResultObserver
import app.lazy.StoreResultCallback
import search.SearchMode

@AndroidEntryPoint
class NormalStoreResultFragment : InjectableFragment(), IntCallback {

    lateinit var binding: FragmentNormalStoreResultBinding

    /**
     * Scoped to the host activity, so it is shared with the activity and its other fragments,
     * while viewModel below lives only as long as this fragment.
     */
    val resultViewModel: StoreResultViewModel by activityViewModels()

    val viewModel: StoreViewModel by viewModels()

    @JvmField
    val backCallback = BackDispatchCallback(1, this)

    /**
     * Both launchers are registered during field initialization, since the Activity Result API
     * requires registration before the fragment is created; results go to LaunchResultHandler
     * kinds 0 and 1.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LaunchResultHandler(this, 0))

    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LaunchResultHandler(this, 1))

    val scrollListener = PageChangeDispatcher(0, this)

    lateinit var adapter: HomeSectionAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment as lifecycle owner, so it is enabled only while
        // the fragment is started; onDetach also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentNormalStoreResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        binding.fragment = this

        binding.pager.adapter = StoreResultPager(this, this, 0, 12, 0)

        binding.pager.registerOnPageChangeCallback(scrollListener)

        adapter = HomeSectionAdapter(this, 4)

        binding.listView.adapter = adapter

        // Launched on the view lifecycle, so it is cancelled when the view is destroyed and
        // started again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch(block = HomeSectionCoroutine(1, null, this))

        // Both observers use the view lifecycle owner, so a recreated view does not leave earlier
        // observers attached.
        viewModel.fetchOrdersState.observe(viewLifecycleOwner, ResultObserver(StoreResultCallback(this, 1), 0))

        viewModel.summaryState.observe(viewLifecycleOwner, ResultObserver(StoreResultCallback(this, 2), 0))
    }

    override fun onDetach() {
        super.onDetach()
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, and pairs with onPause, which cancels and
        // clears the refresh timer.
        viewModel.refresh()
    }


    override fun onPause() {
        super.onPause()
        viewModel.refreshTimer?.cancel()
        viewModel.refreshTimer = null
    }

    override fun onIndexSelected(index: Int) {
        try {
            viewModel.fetchOrders(index)
        } catch (t: Throwable) { LLog.e(t) }
    }

    override fun onIndexChanged(index: Int) {
        try {
            val fragmentManager = childFragmentManager
            val listener = StoreResultCallback(this, 0)
            // The dialog gets the index as FCODE and StoreResultCallback kind 0 as its
            // pendingMarker, and is shown on the child fragment manager so it belongs to this
            // fragment.
            StoreDetailFragment().apply {
                arguments = bundleOf("FCODE" to index)
                pendingMarker = listener
            }.show(fragmentManager, "STORE_DETAIL_DIALOG_FRAGMENT")
        } catch (t: Throwable) { LLog.e(t) }
    }

    override fun onValue(url: String) {
        try {
            // An empty url does nothing; a url no activity can handle throws
            // ActivityNotFoundException, which is logged.
            if (url.length > 0) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (t: Throwable) { LLog.e(t) }
    }

    fun openSearch() = try {
        activityLauncher.launch(SearchIntents.getSearchIntent(requireActivity(), viewModel.searchWordFlow.value, SearchMode.Default))
    } catch (t: Throwable) { LLog.e(t) }

    fun finishWithResult(order: Int) {
        requireActivity().apply {
            // The code goes back as the FCODE extra with RESULT_OK to whatever started the host
            // activity, which then finishes.
            setResult(Activity.RESULT_OK, Intent().putExtra("FCODE", order))
            finish()
        }
    }

}
