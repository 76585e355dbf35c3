/*
 * Shows the store list used to pick a store for a basic order and sends the user on from it to a
 * store's menus, its details, the word search or a link. onCreateView inflates the binding, and
 * onViewCreated attaches the list adapters, the page and app bar listeners, and the observers that
 * route both view models' events through ClickCallback with indices 0 to 3. The lifecycle methods
 * pair up: polling runs from onStart to onStop, the back callback is held from onAttach or
 * onResume until onPause, and analytics are logged when the view is made and again when it is
 * destroyed.
 */
package com.cylador.foodproapp.syvavia.ui.settings.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.address.ScreenAnalyticsRepository
import app.databinding.OrderSettingStoreBinding
import app.dialog.IntCallback
import app.event.StoreSelection
import app.fragment.BaseFragment
import app.fragment.ClickCallback
import app.fragment.LauncherResultHandler
import app.lazy.PageChangeDispatcher
import app.model.OrderType
import app.search.SearchType
import app.store.view.StoreListAdapter
import app.ui.listeners.ScreenBackCallback
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.menu.detail.AppBarOffsetListener
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableCoroutine
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel
import com.cylador.foodproapp.syvavia.ui.settings.SettingCallback
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity
import com.lantevik.utils.LLog
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import navigation.OrderSettingTab as SettingOrderType

class OrderSettingStoreFragment : BaseFragment(), SettingCallback, IntCallback {

    /**
     * activityViewModels shares OrderSettingViewModel with the host activity and its other
     * fragments, while viewModels scopes storeViewModel to this fragment alone.
     */
    val settingsViewModel: OrderSettingViewModel by activityViewModels()
    val storeViewModel: StoreViewModel by viewModels()

    lateinit var storeAdapter: HomeSectionAdapter
    /**
     * binding is assigned in onCreateView and is read by the lifecycle methods and callbacks
     * below; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderSettingStoreBinding

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

//     검색 단계: 오픈 여부
    @Volatile
    @JvmField var isSearchExpanded = true

    private val appBarOffsetListener=
        AppBarOffsetListener(1, this)

    private val sessionObserver=
        ScreenBackCallback(5, this)

    /**
     * 검색 화면 작동용 런처
     */
    private val searchLauncher :ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult(),
            LauncherResultHandler(this, 0)
        )

    /**
     * The launchers are registered in property initializers because registerForActivityResult must
     * be called before the fragment is created; each LauncherResultHandler index (0, 1, 2) tells
     * apart which launcher returned.
     */
    private val detailLauncher :ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult(),
            LauncherResultHandler(this, 1)
        )

    /** The stores' map (StoreMapActivity), which the page's map key opens (StoreSearchBinding3); a store it hands back opens its menus. */
    @JvmField val mapLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), LauncherResultHandler(this, 2))

    private val scrollListener=
        PageChangeDispatcher(12, this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this as the LifecycleOwner ties the back callback to the fragment's lifecycle,
        // so the dispatcher drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, sessionObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderSettingStoreBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lifecycle owner lets LiveData bound in the layout update only while the view is
        // alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.storeViewModel=storeViewModel
        binding.fragment=this

        // 데이터 어댑터
        val dp68 = resources.getDimensionPixelSize(R.dimen.dp_68)
        val storeListAdapter=StoreListAdapter(
            this@OrderSettingStoreFragment,
            this@OrderSettingStoreFragment,
            dp68,
            8,
            0,
        )
        binding.storeList.setAdapter(storeListAdapter)
        // scrollListener is unregistered in onDestroyView, so a view made again does not keep the
        // old view's registration.
        binding.storeList.registerOnPageChangeCallback(scrollListener)

        storeAdapter = HomeSectionAdapter(this,4)
        binding.sectionList.setAdapter(storeAdapter)

        //상단 앱바에 스크롤 리스너 달아주기..
        binding.appBar.addOnOffsetChangedListener(appBarOffsetListener)
        // Logged with false when the view is made; onDestroyView logs the same screen with true.
        logScreenAnalytics(false)

        // The cast gives OrderDisableCoroutine the suspend block type that launch expects.
        lifecycleScope.launch(
            block = OrderDisableCoroutine(
                25,
                null,
                this
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; the index
        // passed to ClickCallback marks which of the four sources fired.
        settingsViewModel.updateEvent.observe(viewLifecycleOwner,ClickCallback(this@OrderSettingStoreFragment,0))
        settingsViewModel.refreshEvent.observe(viewLifecycleOwner,ClickCallback(this@OrderSettingStoreFragment,1))
        storeViewModel.storeUpdates.observe(viewLifecycleOwner,ClickCallback(this@OrderSettingStoreFragment,2))
        storeViewModel.storeEvents.observe(viewLifecycleOwner,ClickCallback(this@OrderSettingStoreFragment,3))
      }

    override fun onResult(action: SettingOrderType) {
        try {
            // The settings state is reset before navigating; if either step throws, the error is
            // logged and the navigation is dropped instead of crashing the page.
            settingsViewModel.resetState()
            action.navigate(findNavController())
        }catch(thrwbl: Throwable)  {
            LLog.e(thrwbl)
        }
    }

    override fun onValue(url: String) {
        try {
            // An empty url opens nothing; any failure to start the viewer, such as having no app
            // to handle it, is caught and logged.
            if(url.length > 0) {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(url)
                    )
                )
            }
        }catch(thrwbl: Throwable) {
            LLog.e(thrwbl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These steps run after super.onDestroyView, while binding still refers to the old view,
        // so the listeners come off the same objects they were added to.
        try {
            this.logScreenAnalytics(true)
            this.binding.storeList.unregisterOnPageChangeCallback(this.scrollListener)
            this.binding.appBar.removeOnOffsetChangedListener(this.appBarOffsetListener)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * 스크린 분석 로그 추가
     */
    fun logScreenAnalytics(deliveryEnabled: Boolean) {
        try {
            val screenLog = ScreenAnalyticsLog.createSelectStoreLog(
                OrderType.Basic
            )
            screenAnalyticsRepository.log(screenLog, deliveryEnabled)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused the page gives up the back press, so it goes to whatever is now in front.
        sessionObserver.remove()
    }

    override fun onStop() {
        super.onStop()
        storeViewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        // The page in the foreground again (the word search or a store's menus closed over it):
        // its back is taken again, so an open search is closed before the screen.
        sessionObserver.remove()
        // Removing the callback first keeps it to a single registration, and adding it again makes
        // it the most recently added, so the dispatcher offers it the back press first.
        requireActivity().onBackPressedDispatcher.addCallback(this, sessionObserver)
    }

    override fun onStart() {
        super.onStart()

        // Polling runs only while the fragment is started, since onStop stops it.
        storeViewModel.startPolling()
    }

    override fun onIndexSelected(position: Int) {
        try {
            // The adapter's position is passed straight on to fetchOrders.
            this.storeViewModel.fetchOrders(position)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onIndexChanged(fcode: Int) {
        try {
            val fragmentManager = childFragmentManager
            val callback = ClickCallback(this, 4)
            val dialog = StoreDetailFragment()
            // The store code reaches StoreDetailFragment through its arguments, and the tag names
            // the dialog in childFragmentManager; its selection comes back through ClickCallback
            // index 4.
            dialog.arguments = bundleOf("FCODE" to fcode)
            dialog.onStoreSelected = callback
            dialog.show(fragmentManager, "STORE_DETAIL_DIALOG_FRAGMENT")
        }catch(thrwbl: Throwable)  {
            LLog.e(thrwbl)
        }
    }

    fun openMenu(pos: Int) {
        storeViewModel.appRepository.selectStore(
            StoreSelection(pos, 2, 0)
        )
        // The store is selected in the repository before MenuActivity starts, so the menus open
        // for that store.
        startActivity(MenuActivity.newIntent(requireActivity(), OrderType.Basic))
    }

    fun openStoreSearch() {
        try {
            searchLauncher.launch(
                StoreSearchWordActivity.newIntent(
                    requireActivity(),
                    this.storeViewModel.searchWordFlow.value,
                    if(this.isSearchExpanded==true) { SearchType.ExpandedSetting } else SearchType.CollapsedSetting
                )
            )
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
