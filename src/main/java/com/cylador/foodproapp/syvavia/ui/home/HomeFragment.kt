package com.cylador.foodproapp.syvavia.ui.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import app.creators.Badge
import app.membership2.Benefit
import callback.BackPressedHandler
import category.MenuCategory
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.event.Banner
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.finger.FingerChooserActivity
import com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.LayoutReadyListener
import com.cylador.foodproapp.syvavia.ui.history.ScrollStateChangedListener
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel
import com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity
import navigation.Navigator
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailDialogFragment
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.lantevik.utils.LLog
import constant.DateFormats
import home.model.MenuType
import constant.TimerConfig
import constant.WebViewType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeBinding
import app.dialog.CouponRefreshListener
import dialog.DialogDismissListener
import dialog.DialogManager
import dialog.SimpleNoticeDialog
import helper.DisplayUtil
import java.util.Date
import java.util.Timer
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import menu.MenuItem
import model.HomeInformation
import model.HomeItem
import model.HomeMenuType
import navigation.MainTab
import repository.ScreenAnalyticsRepository
import handler.ResultHandler as ActivityResultHandler
import task.HomeTask
import util.PreferenceUtil
import util.TextJoiner

/**
 * # HomeFragment
 *
 * 홈 탭 화면을 담당한다.
 * 배너, 메뉴 버튼, 간편 주문 목록과 하단 매장 시트를 표시하고
 * 각 항목 선택 시 해당 화면으로 이동한다.
 */
@AndroidEntryPoint
class HomeFragment : HiltBaseFragment(), CouponRefreshListener, OnScreenChangedListener {

    /**
     * A. 의존성 및 화면 객체
     */
    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    // 화면 바인딩.
    lateinit var binding: HomeBinding

    // 하단 시트 동작 객체.
    lateinit var bottomSheetBehavior: BottomSheetBehavior<MaterialCardView>

    /**
     * B. 상태 관리 변수
     */
    val mainViewModel: MainViewModel by activityViewModels()

    // 홈 화면 전용 ViewModel.
    val homeViewModel: HomeViewModel by viewModels()

    val activityResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(10, this))

    // 하단 메뉴 영역의 스크롤 숨김 동작 객체.
    var bottomBehavior: HideBottomViewOnScrollBehavior<*>? = null

    val scrollListener = HomeScrollListener(0, this)

    @JvmField
    val homeAdapter = HomeAdapter(this)

    @JvmField
    val itemAdapter = HomeItemAdapter(this)

    val bottomSheetCallback = HomeBottomSheetCallback(0, this)

    val visibilityListener = ScrollStateChangedListener(this, 1)

    // 시스템 뒤로 가기 처리 콜백.
    val screenObserver = BackPressedHandler(9, this)

    val homeTask = HomeTask(12, this)

    @Volatile
    var isFirstLoad = true

    @Volatile
    var isSheetExpanded = false

    // 마지막으로 적용한 배경 알파 값.
    @Volatile
    var lastOffset = 0

    // 하단 시트 높이 조정을 이미 시작했는지 여부.
    @Volatile
    var isBottomLocked = false

    // 화면 이동 코루틴 작업.
    var homeJob: Job? = null
    var menuJob: Job? = null

    /**
     * C. 생명주기
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 시스템 백 버튼 콜백 등록.
        screenObserver.isEnabled = true
        // Registering with the fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle. onDetach also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(this, screenObserver)
        // 바텀 시트가 펼쳐져 있을 때만 백 콜백을 활성화.
        screenObserver.isEnabled = !::bottomSheetBehavior.isInitialized || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isFirstLoad = true
        isBottomLocked = false
        lastOffset = 0
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mainViewModel = mainViewModel
        binding.homeViewModel = homeViewModel
        binding.homePageFragment = this
        binding.rvHomeNList.adapter = itemAdapter
        val homeList = binding.layoutHomeList
        val itemAnimator = homeList.rvHomeList.itemAnimator
        // Disabling change animations stops notifyItemChanged, which is used for the header on
        // pause and resume, from cross-fading the row.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        homeList.rvHomeList.adapter = homeAdapter
        homeList.rvHomeList.addOnScrollListener(scrollListener)

        // BottomSheet 상태 동기화
        val behavior = BottomSheetBehavior.from(binding.containerPos)
        bottomSheetBehavior = behavior
        behavior.setShouldRemoveExpandedCorners(false)
        behavior.addBottomSheetCallback(bottomSheetCallback)
        // Back presses go to this fragment only while the sheet is expanded. Otherwise the
        // dispatcher passes them to earlier callbacks or the activity.
        screenObserver.isEnabled = behavior.state == BottomSheetBehavior.STATE_EXPANDED

        val bottomMenuParams = binding.layoutBottomMenu.root.layoutParams
        if (bottomMenuParams is CoordinatorLayout.LayoutParams) {
            val bottomMenuBehavior = bottomMenuParams.behavior
            if (bottomMenuBehavior is HideBottomViewOnScrollBehavior<*>) {
                bottomBehavior = bottomMenuBehavior
                bottomMenuBehavior.addOnScrollStateChangedListener(visibilityListener)
            }
        }

        // isBottomLocked was cleared a few lines earlier, so this call always runs here. It only
        // acts if the sheet is collapsed.
        if (!isBottomLocked) updateBottomSheetLayout()

        logScreenAnalytics(false)

        try {
            lifecycleScope.launch { HomeActions.collectState(this@HomeFragment) }
            mainViewModel.setPosition(-1)
            mainViewModel.homeEvent.observe(viewLifecycleOwner, Observer(HomeObserver(this, 3)))
            homeViewModel.homeState.observe(viewLifecycleOwner, Observer(HomeObserver(this, 4)))
            homeViewModel.bannerList.observe(viewLifecycleOwner, Observer(HomeObserver(this, 5)))
            homeViewModel.informationList.observe(viewLifecycleOwner, Observer(HomeObserver(this, 6)))
            homeViewModel.orderList.observe(viewLifecycleOwner, Observer(HomeObserver(this, 7)))
            homeViewModel.bottomContents.observe(viewLifecycleOwner, Observer(HomeObserver(this, 8)))
            homeViewModel.giftState.observe(viewLifecycleOwner, Observer(HomeObserver(this, 0)))
            homeViewModel.noticeState.observe(viewLifecycleOwner, Observer(HomeObserver(this, 1)))
            mainViewModel.isLoggedIn.observe(viewLifecycleOwner, Observer(HomeObserver(this, 2)))
            sheetVisible.observe(viewLifecycleOwner) { expanded ->
                isSheetExpanded = expanded
                screenObserver.isEnabled = expanded
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onDestroyView() {
        // Listeners are removed here because the adapters, callbacks and listeners are fragment
        // fields that outlive the view. Leaving them attached would keep the old view referenced.
        super.onDestroyView()
        try {
            logScreenAnalytics(true)

            // 이벤트 리스너 정리
            homeViewModel.setHomeVisible(false)
            // The binding belongs to the old view. If onViewCreated never finished, these calls
            // can throw, and that is caught and logged below.
            binding.layoutHomeList.rvHomeList.removeOnScrollListener(scrollListener)
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
            bottomBehavior?.removeOnScrollStateChangedListener(visibilityListener)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onDetach() {
        super.onDetach()
        screenObserver.remove()
    }

    override fun onPause() {
        super.onPause()
        try {
            val adapter = homeAdapter
            // The playing flag is only flipped and the header only refreshed on an actual state
            // change, so repeated pause calls do nothing.
            if (adapter.isPlaying) {
                adapter.isPlaying = false
                try {
                    if (adapter.itemCount > 0) {
                        // notifyItemChanged(0) targets the first header row. With no header, this
                        // reports an out-of-range error that is logged, instead of refreshing a
                        // non-header item.
                        if (adapter.headerCount <= 0) {
                            throw IndexOutOfBoundsException(
                                "The given position 0 is not within the position bounds for header items [0 - " +
                                    (adapter.headerCount - 1) + "]."
                            )
                        }
                        adapter.notifyItemChanged(0)
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            homeViewModel.stopUpdates()
            val viewModel = homeViewModel
            viewModel.refreshTimer?.cancel()
            viewModel.refreshTimer = null
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The home data is loaded only for a logged-in user who has none cached. Otherwise the
            // existing data is kept and refreshed by the timer.
            if (mainViewModel.isLoggedIn.value == true && homeViewModel.homeData == null) {
                homeViewModel.loadHome()
            }
            val adapter = homeAdapter
            // Mirrors onPause: the header row is refreshed once, when playback turns back on.
            if (!adapter.isPlaying) {
                adapter.isPlaying = true
                try {
                    if (adapter.itemCount > 0) {
                        if (adapter.headerCount <= 0) {
                            throw IndexOutOfBoundsException(
                                "The given position 0 is not within the position bounds for header items [0 - " +
                                    (adapter.headerCount - 1) + "]."
                            )
                        }
                        adapter.notifyItemChanged(0)
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            // 화면 재개 시 타이머로 정기적인 데이터 갱신
            val viewModel = homeViewModel
            // Any previous timer is cancelled before a new one is created, so at most one periodic
            // refresh runs per view model. onPause cancels it and sets it to null.
            viewModel.refreshTimer?.cancel()
            val timer = Timer()
            val task = HomeTimerTask(viewModel, 1)
            val interval = TimerConfig.refreshInterval
            // The first run waits a full interval, so resuming does not trigger an immediate
            // refresh.
            timer.schedule(task, interval.toMillis(), interval.toMillis())
            viewModel.refreshTimer = timer
            // The store sheet's contents (an order's card among them) are polled again while a
            // member is signed in: onPause stopped their poll timer (stopUpdates).
            if (mainViewModel.isLoggedIn.value == true) {
                viewModel.startPollTimer()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * D. 화면 이동
     */
    override fun onRefresh() = onCouponRefresh()

    fun onCouponRefresh() {
        // 주문 설정 화면을 연다.
        try {
            mainViewModel.prepareOrder()
            startActivity(Navigator.intent(requireActivity(), Navigator.ORDER_SETTING_ACTIVITY))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun handleMenuType(type: HomeMenuType) {
        // 홈 메뉴 버튼별 화면 이동 처리.
        try {
            when (type) {
                // 기프트 화면.
                HomeMenuType.GIFT -> openGiftPage(0)
                // 포인트 등록 화면.
                HomeMenuType.POINT -> startActivity(Navigator.intent(requireActivity(), Navigator.POINT_REGISTER_ACTIVITY))
                // 복숭아 키우기 웹페이지.
                HomeMenuType.PEACH -> {
                    // This cast fails if no login value is present. The exception is caught and
                    // logged, and nothing opens.
                    val url = getString(R.string.peach_grown_url_home, (mainViewModel.login.value as Login).getAno())
                    startActivity(WebActivity.newIntent(requireActivity(), WebViewType.Normal, "복숭아 키우기", url))
                }
                // QR 배지 해제 후 오늘의 운세 화면.
                HomeMenuType.QR -> {
                    val viewModel = homeViewModel
                    // The preference is only written when the badge is currently set. The badge
                    // state always ends up false.
                    viewModel.isQrBadge.update { isBadge ->
                        if (isBadge) {
                            PreferenceUtil.put(viewModel.context, "SettingKey_IS_HOME_QR_BADGE", false)
                        }
                        false
                    }
                    startActivity(Intent(requireActivity(), TodayFortuneActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                }
                // 손가락 게임 화면.
                HomeMenuType.FINGER -> {
                    startActivity(Intent(requireActivity(), FingerChooserActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                }
                // 나의 구매랭킹 웹페이지. 로그인 회원만.
                HomeMenuType.RANK -> {
                    val ano = (mainViewModel.login.value as Login).getAno()
                    // An ano of zero or less produces no navigation.
                    if (ano > 0) {
                        startActivity(WebActivity.newIntent(requireActivity(), WebViewType.Normal, "나의 구매랭킹", getString(R.string.syvavia_ranking_url, ano)))
                    }
                }
                // 프로필 화면.
                HomeMenuType.REVIEW -> startActivity(Intent(requireActivity(), ProfileActivity::class.java).apply {
                    setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
                else -> Unit
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun openGiftPage(mode: Int) {
        // 기프트 배지를 해제하고 기프트 화면을 연다.
        try {
            val viewModel = homeViewModel
            // Same pattern as the QR badge: the preference is written only on a true-to-false
            // change.
            viewModel.isGiftBadge.update { isBadge ->
                if (isBadge) {
                    PreferenceUtil.put(viewModel.context, "SettingKey_IS_HOME_GIFT_BADGE", false)
                }
                false
            }
            startActivity(Navigator.intent(requireActivity(), Navigator.GIFT_ACTIVITY).putExtra("ID", 0).putExtra("ValueKey_Int", mode))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun openEvent(eventNo: Int) {
        // Cancelling the previous job means only the latest tap's navigation runs. Quick repeated
        // taps do not open several screens.
        homeJob?.cancel()
        homeJob = lifecycleScope.launch {
            HomeActions.openEvent(this@HomeFragment, eventNo)
        }
    }

    fun openMenuDetail(item: MenuItem) {
        // 선택된 카테고리 이름과 함께 메뉴 상세로 이동.
        requireActivity()
        mainViewModel.prepareOrder()
        // The cast throws if no category is selected, and unlike most handlers this function has
        // no catch. A missing category name falls back to an empty string.
        val category = mainViewModel.menuCategory.value as MenuCategory
        MenuDetailActivity.start(
            requireActivity(),
            MenuType.Basic,
            mainViewModel.menuRepository.findCategory(category.id)?.name ?: "",
            item
        )
    }

    fun openHomeItem(item: HomeItem?) {
        val it = item ?: return
        homeJob?.cancel()
        homeJob = lifecycleScope.launch {
            HomeActions.openHomeItem(this@HomeFragment, it)
        }
    }

    fun openBanner(banner: Banner) {
        try {
            homeJob?.cancel()
            homeJob = lifecycleScope.launch {
                HomeActions.openBanner(this@HomeFragment, banner)
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun openMenu(categoryId: Int) {
        // 선택한 카테고리를 설정한 뒤 메뉴 화면 진입.
        try {
            mainViewModel.menuRepository.setCategory(MenuCategory(categoryId, 2, 0))
            startActivity(Navigator.intent(requireActivity(), Navigator.MENU_ACTIVITY).putExtra("ORDER_TYPE", MenuType.Basic.name))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun openInformation(information: HomeInformation) {
        homeJob?.cancel()
        homeJob = lifecycleScope.launch {
            HomeActions.openInformation(this@HomeFragment, information)
        }
    }

    fun openSimpleOrder(order: SimpleOrder) {
        // Simple orders use their own job, so starting an order does not cancel a pending home
        // navigation, and the reverse is also true.
        menuJob?.cancel()
        menuJob = lifecycleScope.launch {
            HomeActions.orderSimpleOrder(this@HomeFragment, order)
        }
    }

    /** Orders [order] again, as a yes in its confirm dialog asks (ActionHandler case 9). */
    fun reorder(order: SimpleOrder) = openSimpleOrder(order)

    fun confirmOrder(order: SimpleOrder) {
        // 텀블러 안내가 필요하면 알림창을 먼저 띄운다.
        if (order.alertTumbler && !(PreferenceUtil.get(requireContext(), "SIMPLE_ORDER_DO_NOT_TUMBLER_ALERT_" + order.id, false) as Boolean)) {
            DialogManager.showOptionDialog(
                requireContext(),
                order.id
            ) { openSimpleOrder(order) }
        } else {
            openSimpleOrder(order)
        }
    }

    fun clearSession() {
        // 매장 탭으로 전환하고 내 매장 표시 인자를 전달.
        try {
            // Tab arguments are cleared before switching and set afterwards, so the store tab
            // receives MY_STORE only from this call, not from stale arguments.
            mainViewModel.setTabArguments(null)
            onScreenChanged(MainTab.STORE)
            mainViewModel.setTabArguments(Bundle().apply { putBoolean("MY_STORE", true) })
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun markStampBadgeShown() {
        // 오늘 날짜와 예상 스탬프 수를 저장해 배지를 확인 처리하고 멤버십 탭으로 이동.
        val viewModel = homeViewModel
        // The key combines today's formatted date and the expected stamp count, joined by "_". It
        // changes whenever either one changes, so the badge can show again on a new day or count.
        val key = TextJoiner.join("_", DateFormats.date.format(Date()), (viewModel.benefit.value as Benefit).expectedStampCount().toString())
        viewModel.stampBadgeDateCount.update { current ->
            if (current != key) {
                PreferenceUtil.put(viewModel.context, "SettingKey_HOME_EXPECTED_STAMP_BADGE_DATE_COUNT", key)
                key
            } else {
                current
            }
        }
        mainViewModel.setBadgeCount(0)
        MainTab.MEMBERSHIP.open(findNavController())
    }

    fun showBadgeWebPage(badge: Badge) {
        // 활동 배지 웹페이지 이동. 주소가 비어 있으면 무시.
        val url = badge.url
        // An empty url returns before any screen is opened.
        if (url.isEmpty()) return
        try {
            startActivity(WebActivity.newIntent(requireActivity(), WebViewType.Normal, "활동 배지", url))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun showSimpleNotice() {
        // 안내 다이얼로그 표시
        try {
            val context = requireContext()
            val dialog: Dialog = SimpleNoticeDialog(
                context,
                context.resources.getDimensionPixelSize(R.dimen.dp_330),
                12,
                3
            )
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnDismissListener(DialogDismissListener(22))
            DialogManager.dialogs.add(dialog)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun showStoreDetail(code: Int) {
        // 매장 상세 다이얼로그 표시
        if (code <= 0) return
        try {
            StoreDetailDialogFragment().apply {
                arguments = Bundle().apply { putInt("FCODE", code) }
                pendingMarker = StoreDetailListener(code, 0, this@HomeFragment)
            }.show(childFragmentManager, "STORE_DETAIL_DIALOG_FRAGMENT")
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * E. 보조 함수
     */
    fun updateSlideOffset(slideOffset: Float) {
        // 하단 시트 슬라이드에 맞춰 배경 어둡기와 상단 영역 표시를 갱신.
        try {
            // Negative offsets, seen while the sheet slides below its collapsed position, clamp to
            // 0, so the motion layout and dim never run backwards.
            val progress = max(0.0f, slideOffset)
            binding.motionLayout.setProgress(progress)
            // The dim tops out at 60% black. A fully expanded sheet (1.0) gives round(1.0 × 0.6 ×
            // 255) = 153, and halfway gives round(76.5) = 77.
            val alpha = (progress * 0.6f * 255.0f).roundToInt()
            // The colour is only reset when the rounded alpha actually changes, which skips
            // redundant background updates on every slide callback.
            if (lastOffset != alpha) {
                lastOffset = alpha
                binding.viewDim.setBackgroundColor(ColorUtils.setAlphaComponent(Color.BLACK, alpha))
            }
            // The header is hidden once the sheet is dragged at least 20% below collapsed, meaning
            // an offset of -0.2 or lower. It reappears as soon as the offset rises above that.
            val visibility = if (slideOffset <= -0.2f) View.GONE else View.VISIBLE
            if (binding.layoutHeader.visibility != visibility) {
                binding.layoutHeader.visibility = visibility
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun updateBottomSheetLayout() {
        // Runs at most once per view: it needs an initialized, collapsed sheet, and isBottomLocked
        // is set right away so later calls return here. onViewCreated clears the flag so a
        // recreated view can size again.
        if (!::bottomSheetBehavior.isInitialized || bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED || isBottomLocked) return
        isBottomLocked = true
        // Dragging is turned off while the height is changed so the user cannot move the sheet
        // mid-resize. The finally block below turns it back on even if sizing throws.
        bottomSheetBehavior.isDraggable = false
        if (binding.clTopNoticeWrap.viewTreeObserver.isAlive) {
            // 레이아웃이 끝난 뒤 리스너에서 높이를 맞춘다
            binding.clTopNoticeWrap.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(1, this))
            return
        }
        try {
            // 화면 높이 기반의 하단 시트 높이 조정
            val targetHeight = (DisplayUtil.getScreenSize(requireContext()).second as Number).toInt() - resources.getDimensionPixelSize(R.dimen.dp_113)
            val params = binding.containerPos.layoutParams
            if (params.height != targetHeight && targetHeight > 0) {
                params.height = targetHeight
                val container = binding.containerPos
                container.layoutParams = params
                container.requestLayout()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            bottomSheetBehavior.isDraggable = true
        }
    }

    fun logScreenAnalytics(isExit: Boolean) {
        // 홈 화면 진입/이탈 기록.
        try {
            screenAnalyticsRepository.log(ScreenAnalyticsLog.Home, isExit)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    // The members the home tab's Java steps (another decompile) name.

    /** Whether the tab's own load runs (the list's divider stays while it does, when the view model's loading is unset). */
    @JvmField
    var loading = false

    /** Whether the home list waits to be scrolled to its top (the tab picked again: DispatchRunnable case 12 clears it). */
    @JvmField
    var scrollToTopPending = false

    /** The reorder of a past order from the home list running last (a new tap cancels it). */
    @JvmField
    var historyJob: Job? = null

    /** Whether the store sheet shows its title (HomeObserver kind 1). */
    @JvmField
    var visible = false

    /** Whether the home was loaded once by the store sheet's collapse (HomeBottomSheetCallback). */
    @JvmField
    var isRefreshed = false

    /** Whether the store sheet is expanded (HomeBottomSheetCallback): back presses close it while it is. */
    @JvmField
    val sheetVisible = androidx.lifecycle.MutableLiveData(false)

    /** The view model whose contents the tab reloads ([homeViewModel]). */
    fun getContentViewModel() = homeViewModel

    /** The store sheet slid ([updateSlideOffset]). */
    fun setSlideOffset(slideOffset: Float) = updateSlideOffset(slideOffset)

    /** Loads the home contents again, once the store sheet collapses the first time. */
    fun loadHome() {
        isRefreshed = true
        homeViewModel.loadHome()
    }

    /** A store row of the home list or the store sheet: the store's detail sheet ([showStoreDetail]). */
    fun onStoreClick(code: Int) = showStoreDetail(code)

    fun onStoreCardClick(code: Int) = showStoreDetail(code)

    /** A store row's check: the store joins or leaves the member's own stores ([HomeActions.toggleMyStore]). */
    fun onBookmarkClick(code: Int) {
        homeJob?.cancel()
        homeJob = lifecycleScope.launch { HomeActions.toggleMyStore(this@HomeFragment, code) }
    }

    fun onStoreCheckClick(code: Int) = onBookmarkClick(code)

    /** The store states' empty row: the store tab, to pick a store. */
    fun onEmptyStoreClick() = onScreenChanged(MainTab.STORE)

    /** A banner of the home header or list ([openBanner]). */
    fun onBannerClicked(banner: Banner) = openBanner(banner)

    fun onBannerClick(banner: Banner) = openBanner(banner)

    /** A menu card of the home list ([openHomeItem]). */
    fun onHomeItemClicked(item: HomeItem?) = openHomeItem(item)

    /** A card of the store sheet ([openInformation]). */
    fun onCustomCouponClick(card: HomeInformation) = openInformation(card)

    fun onOrderStatusClick(card: HomeInformation) = openInformation(card)

    // The store sheet's cards under the names their bindings call ([openInformation]; none while unbound)
    fun onCustomStoreClick(card: HomeInformation?) = card?.let { openInformation(it) }

    fun onSimpleOrderClick(card: HomeInformation?) = card?.let { openInformation(it) }

    fun onCustomMenuClicked(card: HomeInformation?) = card?.let { openInformation(it) }

    /** The home view model, as the store sheet's bindings name it. */
    fun getViewModel() = homeViewModel

    /** A simple order of the home list ([confirmOrder]). */
    fun onOrderClick(order: SimpleOrder) = confirmOrder(order)

    /** A gift card design of the home list: the gift screen for that design. */
    fun openGiftCard(id: Int) {
        try {
            startActivity(Navigator.intent(requireActivity(), Navigator.GIFT_ACTIVITY).putExtra("ID", id).putExtra("ValueKey_Int", 0))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /** The badge section's header: the badge's web page ([showBadgeWebPage]). */
    fun onExpandClick(badge: Badge) = showBadgeWebPage(badge)

    /** The frequent stores section's header: the store tab. */
    fun onExpandClick() = onScreenChanged(MainTab.STORE)

    /** The member's stores section's header: the store tab with the member's stores ([clearSession]). */
    fun onAppbarClicked() = clearSession()

    override fun onScreenChanged(menu: MainTab) {
        // 충전은 별도 화면, 그 외에는 해당 탭으로 이동
        when (menu) {
            MainTab.CHARGE -> {
                try {
                    startActivity(PointChargeActivity.newIntent(requireActivity()))
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            else -> menu.select(findNavController(), mainViewModel)
        }
    }
}
