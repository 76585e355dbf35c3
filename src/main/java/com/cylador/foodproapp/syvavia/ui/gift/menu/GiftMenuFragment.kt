package com.cylador.foodproapp.syvavia.ui.gift.menu

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GiftMenuBinding
import decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.ScreenAnalyticsRepository
import sort.SortOption

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class GiftMenuFragment : BaseMenuHiltFragment() {
  private lateinit var binding: GiftMenuBinding
  val parentViewModel: GiftViewModel by activityViewModels()
  val viewModel: GiftMenuViewModel by viewModels()

  private var navigationJob: Job? = null
  // The menu row tapped last (GiftMenuItemBinding, ResumableTask case 4)
  @JvmField
  var clickJob: Job? = null

  @JvmField val menuAdapter = GiftCardOrderAdapter(this, 3)
  @JvmField val cardAdapter = GiftCardOrderAdapter(this, 2)
  // The category row's adapter under the name a3.k_2 case 19 reads
  @JvmField val adapter = menuAdapter
  @Volatile
  @JvmField var selectedIndex = RecyclerView.NO_POSITION

  @Inject
  lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = GiftMenuBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Needed so the LiveData-bound views stop updating once the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.fragment = this

    // ====================================================================================
    // Gift Category Recycler View
    // ====================================================================================
    binding.snapRecyclerView.adapter = menuAdapter

    // ====================================================================================
    // Gift Menu Recycler View
    // ====================================================================================
    binding.recyclerView.run {
      // Each item gets half of dp_7; adjacent items then sit a full dp_7 apart.
      addItemDecoration(
        SpacingItemDecoration(1, resources.getDimension(R.dimen.dp_7) / 2)
      )

      adapter = cardAdapter
    }

    // 선물샵 메뉴 정보 업데이트
    parentViewModel.menuState.observe(viewLifecycleOwner) {
      // Runs again whenever the activity's menu state changes, logged as a non-event screen view.
      logMenuScreen(false)
    }

    lifecycleScope.launch {
      // Logged once per view creation as an event, separate from the menu-state logs above.
      logMenuScreen(true)
    }

    // Categories
    viewModel.categories.observe(viewLifecycleOwner) {
      // Observing is only used as a redraw signal; the adapter reads the data itself, so the whole
      // list is rebound.
      menuAdapter.notifyDataSetChanged()
      // The categories go to their rows (GiftCardOrderAdapter viewType 3)
      GiftCardOrderAdapter.`updateDivisionsAndSelected$default`(menuAdapter, it, null, 2)
    }
    // The category picked is checked in its row
    viewModel.selectedCategory.asLiveData().observe(viewLifecycleOwner) {
      GiftCardOrderAdapter.`updateDivisionsAndSelected$default`(menuAdapter, null, it, 1)
    }

    // Filter
    viewModel.filters.observe(viewLifecycleOwner) {
      cardAdapter.notifyDataSetChanged()
      // The menus go to their rows (GiftCardOrderAdapter viewType 2; GiftMenuStateObserver kind 2)
      GiftMenuStateObserver(this@GiftMenuFragment, 2).invoke(it)
    }
    // The likes of the menus shown (a3.k_2 case 20) go to their rows (GiftMenuStateObserver kind 3)
    viewModel.likedItems.observe(viewLifecycleOwner) { GiftMenuStateObserver(this@GiftMenuFragment, 3).invoke(it) }

    // Results
    viewModel.results.observe(viewLifecycleOwner) {
      cardAdapter.notifyDataSetChanged()
      // The list shows fresh results, so it returns to the top instead of keeping the old scroll
      // offset.
      binding.recyclerView.scrollToPosition(0)
    }
  }

  /** [selectSort], as the sort menu's binding (GiftSortMenuBinding) names it. */
  fun applySort(sort: SortOption) = selectSort(sort)

  /** 콘텐츠 영역을 숨기고 선택한 정렬 옵션을 적용한다 */
  fun selectSort(sort: SortOption) {
    // The content group stays hidden after this call; the update writes a new value only when the
    // sort differs, so picking the same sort emits nothing.
    binding.contentGroup.visibility = View.GONE
    viewModel.sortOptionState.update { current ->
      if (current != sort) sort
      else current
    }
  }

  fun logMenuScreen(isEvent: Boolean) {
    // Analytics failures are only logged, so the menu screen keeps working when logging throws.
    try {
      screenAnalyticsRepository.logScreen(ScreenAnalyticsLog.MenuGift, isEvent)
    } catch (tr: Throwable) {
      LLog.e(tr)
    }
  }
}
