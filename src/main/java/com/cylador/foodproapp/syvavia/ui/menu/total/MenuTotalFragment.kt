package com.cylador.foodproapp.syvavia.ui.menu.total

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager

import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.home.HomeScrollListener
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.MenuGridAdapter

import config.TimerConfig

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentMenuTotalBinding
import app.ui.divider.SpacingItemDecoration

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.dialog.MenuActionListener

import app.menu.VisibleItem as CartItem

import option.SortOption

/**
 * Menu grid for all items. menuViewModel is shared with the host activity; totalViewModel belongs
 * to this fragment only.
 */
@AndroidEntryPoint
class MenuTotalFragment : MenuTotalFragmentBase(), MenuActionListener {
  /*view model - 1*/
  val menuViewModel by activityViewModels<MenuViewModel>()

  /*view model - 2*/
  val totalViewModel by viewModels<MenuTotalViewModel>(ownerProducer = { this })

  lateinit var binding: FragmentMenuTotalBinding
  @Volatile
  private var _layoutManager: GridLayoutManager? = null

  /** The grid's layout manager ([_layoutManager]), as the column callback (MenuTotalCallbacks 1) names it. */
  val layoutManager: GridLayoutManager? get() = _layoutManager

  private var collectJob: Job? = null
  @JvmField
  val gridAdapter = MenuGridAdapter(this)
  private val scrollListener = HomeScrollListener(4, this)
  /* [Runnable class 사용 목록]    */
  private val refreshRunnable = MenuScrollTask(this, 0)
  private val hideLoadingRunnable = MenuScrollTask(this, 1)


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentMenuTotalBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // scrollListener is a fragment field that outlives the view. It is detached here and attached
    // again in onViewCreated, so a recreated view never holds it twice.
    binding.recyclerView.removeOnScrollListener(scrollListener)
  }

  override fun onStop() {
    super.onStop()
    // Hides the sort picker on stop, so returning to the screen never shows it still open.
    binding.itemGroup.visibility = View.GONE
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.lifecycleOwner = viewLifecycleOwner
    binding.menuViewModel = menuViewModel
    binding.totalViewModel = totalViewModel
    binding.totalFragment = this

    with(binding.swipeRefresh) {
      // Indicator travels from dp_40 in pixels to 100 raw pixels lower. At density 3 that is 120px
      // to 220px.
      val distance = resources.getDimensionPixelSize(R.dimen.dp_40)
      // 시작 위치를 더 낮게 설정 (여백 추가)
      setProgressViewOffset(false, distance, distance + 100)  // start 좌표 추가
    }

    with(binding.recyclerView) {
      // The layout manager is kept so that spanCount changes can be applied later without creating
      // a new one.
      layoutManager = GridLayoutManager(requireContext(), gridAdapter.layoutMode).also { _layoutManager = it }

      val margin = resources.getDimension(R.dimen.dp_7)
      // Half of dp_7 is used as spacing. If dp_7 is 7px, each item gets 3.5px.
      val spacing = margin / 2
      addItemDecoration(SpacingItemDecoration(1, spacing))

      // RecyclerView Adapter 등록
      adapter = gridAdapter

      // 리사이클러뷰 스크롤 리스너 등록
      addOnScrollListener(scrollListener)
    }

    with(binding.itemGroup) {
      visibility = View.GONE

      scheduleRefresh()
    }

    // 열 수 변경 시 레이아웃에 반영
    viewLifecycleOwner.lifecycleScope.launch {
      menuViewModel.spanCount.collectLatest {
        // collectLatest keeps only the newest column count.
        _layoutManager?.spanCount = it ?: return@collectLatest
      }
    }

    // A new column count also turns the grid's rows into cards or list rows (MenuTotalCallbacks 1)
    menuViewModel.spanCountRef.observe(viewLifecycleOwner) { MenuTotalCallbacks(this, 1).invoke(it) }
    // The sort chosen on the page is its view model's, which lists the menus in that order (MenuTotalCallbacks 0)
    menuViewModel.selectedProductFilters.observe(viewLifecycleOwner) { MenuTotalCallbacks(this, 0).invoke(it) }

    /* live data 구독 */
    with(menuViewModel) {
      sortVisible.observe(viewLifecycleOwner) {
        binding.itemGroup.visibility = if (it) View.VISIBLE else View.GONE
      }

      refreshing.asLiveData().observe(viewLifecycleOwner) {
        binding.swipeRefresh.isRefreshing = it
      }

      scrollToTop.observe(viewLifecycleOwner) {
        binding.recyclerView.scrollToPosition(0)
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      totalViewModel.appState.collectLatest {
        scheduleRefresh()
      }
    }

    // The menus UiSuspendAction case 27 writes; the likes and release coupons of them go to the cards
    totalViewModel.menus.observe(viewLifecycleOwner) {
      MenuGridAdapter.setData(gridAdapter, 0, menuViewModel.configState.value, it, emptyList<Any>(), emptyList<Any>(), 1 + 8 + 16)
    }
    totalViewModel.groups.observe(viewLifecycleOwner) {
      MenuGridAdapter.setData(gridAdapter, 0, null, null, it, null, 1 + 2 + 4 + 16)
    }
    totalViewModel.banners.observe(viewLifecycleOwner) {
      MenuGridAdapter.setData(gridAdapter, 0, null, null, null, it, 1 + 2 + 4 + 8)
    }

    totalViewModel.selectedItem.observe(viewLifecycleOwner) {
      onMenuSelected(it)
    }

    totalViewModel.reloadEvent.observe(viewLifecycleOwner) {
      // Rebinds every visible item without supplying a new list.
      gridAdapter.notifyDataSetChanged()
    }
  }

  /**
   * 메뉴 상세 화면으로 이동
   */
  override fun onMenuSelected(item: CartItem) {
    // Falls back to an empty store name when no store is selected.
    MenuDetailActivity.start(
      requireActivity(),
      menuViewModel.linkType.value,
      menuViewModel.store.value?.name  ?: "",
      item
    )
  }

  /**
   * 이전 작업을 취소하고 새로 실행
   */
  override fun onMenuRefresh(item: CartItem) {
    // Cancels any like still running, so only the latest tap completes.
    collectJob?.cancel()
    collectJob = lifecycleScope.launch {
      menuViewModel.refreshMenu(item)
    }
  }

  /**
   * 메뉴 정렬 메서드
   *
   * @param sort 정렬 옵션
   */
  fun applySort(sort: SortOption) {
    // 정렬 시 아이템 선택 뷰 닫기
    binding.itemGroup.visibility = View.GONE

    // 메뉴 정렬 처리
    menuViewModel.setSortMode(sort)
  }

  /**
   * 지연 작업을 다시 예약
   */
  fun scheduleRefresh() {
    binding.root.let { root ->
      root.removeCallbacks(hideLoadingRunnable)
      root.postDelayed(hideLoadingRunnable, TimerConfig.LOADING.millis)
    }
  }
}
