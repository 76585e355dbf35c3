package com.cylador.foodproapp.syvavia.ui.menu.pager.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
import com.cylador.foodproapp.syvavia.ui.home.HomeScrollListener
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerViewModel
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.MenuGridAdapter
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import databinding.MenuPagerBinding
import app.ui.divider.SpacingItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dialog.MenuActionListener
import app.menu.VisibleItem
import menutype.SortOption
import setting.DelayType

@AndroidEntryPoint
class MenuListSectionFragment : SectionHiltFragment(), MenuActionListener {
    /**
     * Holds the last cart refresh so the next onMenuRefresh can cancel it first. At most one
     * refresh started here is active at a time.
     */
    var loadJob: Job? = null

    lateinit var binding: MenuPagerBinding

    /** The binding under the name DispatchTask case 7 calls. */
    fun binding() = binding

    // RecyclerView 그리드 레이아웃 매니저
    lateinit var layoutManager : GridLayoutManager

    // 다른 스레드에서 갱신되는 상태값
    @Volatile
    @JvmField
    var isPendingRefresh = false
    /**
     * Volatile so a write made on one thread is seen by readers on other threads without locking.
     */
    @Volatile
    @JvmField
    var pendingPosition  = 0

    // ViewModel 참조
    // - MenuViewModel: Activity 공유
    // - MenuPagerViewModel: 상위 Fragment 공유
    // - MenuSectionViewModel: 섹션 전용 (SavedState)
    val menuViewModel: MenuViewModel by activityViewModels()

    /** The menu screen's view model ([menuViewModel]), whose chosen store the page follows (CoroutineTask case 22). */
    val viewModel: MenuViewModel
        get() = menuViewModel

    /**
     * Scoped to the parent fragment, so all sections under the same parent share one instance.
     * requireParentFragment() throws if this fragment has no parent fragment.
     */
    @JvmField val pagerViewModel: Lazy<MenuPagerViewModel> = viewModels({ requireParentFragment() })
    val sectionViewModel:MenuSectionViewModel by viewModels()

    @JvmField
    val cardAdapter = GiftCardOrderAdapter(this)
    @JvmField val gridAdapter = MenuGridAdapter(this)
    /** The grid's adapter ([gridAdapter]), which UiSuspendAction case 23 hands each chosen store's order setting (GridMenuLoader). */
    @JvmField val menuLoader: MenuGridAdapter = gridAdapter
    val scrollListener = HomeScrollListener(2, this)

    val spanSizeLookup = GridSpanSizeLookup(this)

    /**
     * Kept as fields so the same Runnable instance can later be passed to removeCallbacks, which
     * matches by identity.
     */
    @JvmField
    val showEmptyTask   = SectionRunnable(this, 0)
    @JvmField
    val hideLoadingTask = SectionRunnable(this, 1)
    @JvmField
    val refreshTask     = SectionRunnable(this, 2)
    @JvmField
    val scrollToTopTask = SectionRunnable(this, 3)

    /**
     * @brief 정렬 옵션 선택 시 첫 그룹을 숨기고 정렬을 적용
     */
    fun onSortSelected(option: SortOption) {
        try {
            // If binding is not yet initialized, this access throws and the catch below logs it,
            // so the sort is not applied either.
            binding.groupFirst.visibility = View.GONE

            // ViewModel에 정렬 하라고 지시
            menuViewModel.setSortMode(option)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * @brief scrollToTopTask 를 지연 실행으로 다시 예약
     */
    fun postRefreshDelayed () {
        val r = scrollToTopTask
        try {
            // 이전 요청 취소 후 다시 예약
            binding.root.removeCallbacks(r)
            binding.root.postDelayed(r, DelayType.SCROLL_TO_TOP.toMillis())
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onMenuSelected(item: VisibleItem) {
        try {
            // 현재 선택된 가게명 가져오기 (없으면 빈 문자열)
            val storeName = menuViewModel.cartItems.value?.name ?: ""
            val onlineType = menuViewModel.orderState.onlineType.value

            // 상세 페이지로 이동
            MenuDetailActivity.handleMenuClick(requireActivity(), onlineType, storeName, item)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override
    fun onMenuRefresh(item: VisibleItem) {
        try {
            // 이전 작업 취소 및 새 작업 시작
            loadJob?.cancel()
            // Launched in the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed, not when its view is.
            loadJob = lifecycleScope.launch {
                // 장바구니 재고 새로고침
                menuViewModel.m08RefreshCartItem( item )
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * @brief onCreateView() > onViewCreated()
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = run {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = MenuPagerBinding.inflate(inflater, container, false)
        binding.root
    }

    /**
     * @brief 리소스 해제
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 스크롤 리스너 해제
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * @brief onCreateView() > onViewCreated()
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LifeCyclerOwner 바인딩
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.menuViewModel = menuViewModel
        binding.sectionViewModel = sectionViewModel
        binding.pagerSectionViewModel = this

        // 스와이프 새로고침 인디케이터 위치 설정
        binding.refreshLayout.apply {
            val progressSize = resources.getDimensionPixelSize(R.dimen.dp_40)
            // The spinner starts at dp_40 and ends 100 px lower. For example, at 3x density dp_40
            // is 120 px, giving 120 to 220 px. false turns off scaling.
            setProgressViewOffset(false, progressSize, progressSize + 100)
        }

        // 카드 목록
        binding.gravitySnapList.adapter = cardAdapter

        // 메뉴 그리드 (열 수는 어댑터 설정을 따름)
        binding.recyclerView.apply {
            // Column count is read once here. Later changes to gridAdapter.spanCount do not reach
            // this manager.
            val manager = GridLayoutManager(requireContext(), gridAdapter.spanCount).apply {
                this.spanSizeLookup = this@MenuListSectionFragment.spanSizeLookup
            }
            this@MenuListSectionFragment.layoutManager = manager
            // Inside apply, this unqualified name is RecyclerView.layoutManager; the fragment
            // field is set on the line above.
            layoutManager = manager

            // 아이템 간 간격 설정
            val spacePx = resources.getDimension(R.dimen.dp_7) / 2f
            addItemDecoration(SpacingItemDecoration(1, spacePx))

            adapter = gridAdapter
            addOnScrollListener(scrollListener)
        }

            // Posted after the adapter and scroll listener are attached.
            postRefreshDelayed()

        try {
            // Bound to viewLifecycleOwner, so these observers are dropped with the view. If one
            // call throws, the ones after it are not registered.
            menuViewModel.selectedProductFilters.observe(viewLifecycleOwner, MembershipFunctionAdapter(SectionCallback(this, 3), 23))
            menuViewModel.selectedLocationFilters.observe(viewLifecycleOwner, MembershipFunctionAdapter(SectionCallback(this, 4), 23))
            menuViewModel.refreshOnlineCartStoreList.observe(viewLifecycleOwner, MembershipFunctionAdapter(SectionCallback(this, 5), 23))
            sectionViewModel.menuItems.observe(viewLifecycleOwner, MembershipFunctionAdapter(SectionCallback(this, 6), 23))
            viewLifecycleOwner.lifecycleScope.launch {
                // StateFlow replays its current value, so pendingPosition is set as soon as
                // collection starts.
                sectionViewModel.selectedIndex.collect { pendingPosition = it }
            }
            // The chosen store's order setting reaches the cards (CoroutineTask case 22)
            viewLifecycleOwner.lifecycleScope.launch(block = app.coroutine2.CoroutineTask(22, this))
            sectionViewModel.refreshEvents.observe(viewLifecycleOwner, MembershipFunctionAdapter(SectionCallback(this, 7), 23))
            sectionViewModel.menuState.observe(viewLifecycleOwner, MembershipFunctionAdapter(SectionCallback(this, 0), 23))
            sectionViewModel.selection.observe(viewLifecycleOwner, MembershipFunctionAdapter(SectionCallback(this, 1), 23))

            pagerViewModel.value.tabIndex.observe(viewLifecycleOwner, MembershipFunctionAdapter(SectionCallback(this, 2), 23))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

}
