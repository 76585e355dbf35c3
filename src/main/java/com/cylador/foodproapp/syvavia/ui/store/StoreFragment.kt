package com.cylador.foodproapp.syvavia.ui.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.FragmentStoreBinding
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel
import com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import navigation.OrderSettingIntents as OrderSettingActivity
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.lantevik.utils.LLog
import config.OrderType
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dialog.CouponRefreshListener
import app.dialog.IntCallback
import model.SelectedStore
import navigation.FragmentNavigation
import pager.StoreResultPager
import repository.ScreenAnalyticsRepository
import search.SearchMode
import search.SearchType
import shortcut.MenuHostType
class StoreFragment : StoreFragmentBase(), IntCallback, OnScreenChangedListener,
    CouponRefreshListener {

    private val mainViewModel: MainViewModel by activityViewModels()

    val storeViewModel: StoreViewModel by viewModels()

    lateinit var binding: FragmentStoreBinding
    @JvmField var homeAdapter: HomeSectionAdapter? = null
    private var hideBottomBehavior: HideBottomViewOnScrollBehavior<*>? = null
    private val bottomViewScrollListener =
        HideBottomViewOnScrollBehavior.OnScrollStateChangedListener { _, newState ->
            mainViewModel.switchBottomNavigationView(newState)
        }

    /**
     * Created disabled (false), so registering it in onAttach does not intercept back presses
     * until something sets isEnabled to true (a search shown); when enabled, back leaves the
     * search, as the other decompile of it (GiftOrderSuccessComponent kind 25) does.
     */
    @JvmField val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            storeViewModel.onBackPressed()
        }
    }

    /**
     * Launchers must be registered before the fragment reaches STARTED, which is why they are
     * property initializers rather than being created on click.
     */
    private val searchLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs for every result, including cancel, so returning from search always triggers a
        // store list refresh.
        // The searched word (or a store picked there) is the tab's (the tree's handler)
        StoreActivityResultCallback(this, 0).onActivityResult(it)
        storeViewModel.refresh()
    }

    @JvmField val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A store picked on the map (its launcher's only use) opens its menus (the tree's handler, case 1)
        StoreActivityResultCallback(this, 1).onActivityResult(it)
        mainViewModel.requestRefresh()
    }

    private val pageScrollListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // the page shown checks its tab: page 1 the member's stores, page 0 all stores
            storeViewModel.setSearchMode(position == 1)
        }
    }

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    fun openMenu(fcode: Int) {
        // Selecting the store in the repository must happen before MenuActivity starts, because
        // the menu reads the selected store rather than an intent extra.
        storeViewModel.appRepository.selectStore(SelectedStore(fcode, 2, 0))
        val activity = requireActivity()
        activity.startActivity(MenuActivity.intent(activity, OrderType.Basic))
    }

    fun sendScreenAnalytics(pending: Boolean) {
        try {
            screenAnalyticsRepository.send(ScreenAnalyticsLog.Store, pending)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun openSearch() {
        searchLauncher.launch(
            StoreSearchWordActivity.intent(
                requireActivity(),
                storeViewModel.searchWord.value,
                SearchType.Default
            )
        )
    }

    override fun onScreenChanged(type: MenuHostType) {
        when (type) {
            MenuHostType.CHARGE -> try {
                startActivity(PointChargeActivity.intent(requireActivity()))
            } catch (e: Throwable) {
                LLog.e(e)
            }

            else -> type.navigate(
                FragmentNavigation.from(this), mainViewModel
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops it once the
        // fragment is destroyed; onDetach also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStoreBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.getRoot()
    }

    /**
     * Listeners are detached here because the binding and behavior belong to the view; the
     * fragment instance can outlive them and be re-created with a new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding.pager.unregisterOnPageChangeCallback(pageScrollListener)
            hideBottomBehavior?.removeOnScrollStateChangedListener(bottomViewScrollListener)
            // Pending is true on teardown and false in onViewCreated, so each view lifetime sends
            // one immediate and one pending store screen log.
            sendScreenAnalytics(true)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while paused and the reference is cleared so onResume starts exactly one
        // fresh timer.
        storeViewModel.pollTimer?.cancel()
        storeViewModel.pollTimer = null
    }

    override fun onResume() {
        super.onResume()
        storeViewModel.startPolling()
    }

    override fun onRefresh() {
        mainViewModel.requestRefresh()
        startActivity(OrderSettingActivity.intent(requireActivity()))
    }

    // 콜백
    override fun onIndexSelected(index: Int) {
        storeViewModel.fetchOrders(index)
    }

    /**
     * An empty string is ignored; a URL no activity can open throws, and that is logged rather
     * than crashing the fragment.
     */
    override fun onValue(url: String) {
        try {
            if (url.isNotEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onIndexChanged(index: Int) {
        val fragmentManager = childFragmentManager
        val dialog = StoreDetailFragment()
        // The index received here is used as the store code, both in the dialog arguments and in
        // openMenu.
        dialog.arguments = bundleOf("FCODE" to index)
        dialog.onOrder = { openMenu(index) }
        dialog.show(fragmentManager, "STORE_DETAIL_DIALOG_FRAGMENT")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mainViewModel = mainViewModel
        binding.storeViewModel = storeViewModel
        binding.storeFragment = this

        // 헤더에 숨김 동작이 붙어 있으면 스크롤 상태 리스너를 등록한다
        if (binding.header.root.layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = (binding.header.root.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is HideBottomViewOnScrollBehavior<*>) {
                hideBottomBehavior = behavior
                behavior.addOnScrollStateChangedListener(bottomViewScrollListener)
            }
        }

        // The same dimension is passed for both paddings the pager adapter takes.
        val px = resources.getDimensionPixelSize(R.dimen.hide_main_bottom_navigation_order_padding)

        binding.pager.adapter = StoreResultPager(
            this,
            this,
            px,
            px
        )

        binding.pager.registerOnPageChangeCallback(pageScrollListener)

        val adapter = HomeSectionAdapter(this, 4)
        homeAdapter = adapter

        binding.list.adapter = adapter

        sendScreenAnalytics(false)

        // The main screen's location is the tab's position, which its stores are measured from
        // (as the store result page takes its screen's, coroutine.HomeSectionCoroutine kind 1)
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.locationProvider.location.collect { location ->
                val position = location?.let { com.cylador.foodproapp.syvavia.data.common.Position(it.latitude, it.longitude) }
                // A position that changed lists the stores again, measured from it
                if (position != null && position != storeViewModel.position.value) {
                    storeViewModel.updatePosition(position)
                    storeViewModel.refresh()
                }
            }
        }

        // 생성이 끝났고
        mainViewModel.setReady()

        // 초기화함수 실행
        mainViewModel.setSelectedIndex(-1)

        // Collected on viewLifecycleOwner, so the collector stops at onDestroyView and only
        // touches the current binding.
        viewLifecycleOwner.lifecycleScope.launch {
            storeViewModel.loadingFlow.collect {
                binding.invalidateAll()
            }
        }

        // Any new page data from the shared activity view model invalidates this screen's store
        // list.
        mainViewModel.pageData.observe(viewLifecycleOwner) {
            storeViewModel.refresh()
            // Opened for the member's own stores ("MY_STORE"), the tab shows their page (StoreFragmentCallback kind 0),
            // once: the tab made again (a configuration change) keeps the page the member turned to
            if (it == null || it !== storeViewModel.shownArguments) {
                storeViewModel.shownArguments = it
                StoreFragmentCallback(this, 0).invoke(it)
            }
        }

        storeViewModel.combinedState.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }

        // Search results replace the whole list, so a full adapter refresh is used rather than
        // item-level updates.
        storeViewModel.searchResults.observe(viewLifecycleOwner) {
            // The stores found are the search list's rows (StoreFragmentCallback, its default kind)
            StoreFragmentCallback(this, 2).invoke(it)
            homeAdapter?.notifyDataSetChanged()
        }

        // Back is taken while a search is shown, to leave it (what StoreFragmentCallback kind 1 does to
        // the callback; its paging is the decompile's pages, not this tab's, so it is not built)
        storeViewModel.searchMode.observe(viewLifecycleOwner) { backPressedCallback.isEnabled = it == SearchMode.Search }
    }

}
