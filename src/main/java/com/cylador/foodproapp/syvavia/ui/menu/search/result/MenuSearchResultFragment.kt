/*
 * Shows the menu search page, with chosen features in one list and matching menus in a grid, and
 * binds both view models to its layout. The binding is made in onCreateView, and onViewCreated
 * wires every source to the views. Results flow from resultViewModel.searchResult into
 * recommendAdapter, and shared menu state comes from listViewModel. The ready flag is cleared
 * whenever the view is built or the search word or features change. It is set only after the
 * delayed task runs, and until then history and selection changes neither hide the empty group nor
 * scroll the grid.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import com.cylador.foodproapp.syvavia.ui.home.HomeScrollListener
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.MenuGridAdapter
import com.lantevik.utils.LLog
import app.ui.divider.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.menu.VisibleItem
import app.dialog.MenuActionListener
import r8.SortOption
import app.databinding.MenuSearchResultBinding
import z6.TimerConfig

@AndroidEntryPoint
class MenuSearchResultFragment : ComponentFragment(), MenuActionListener {

    /**
     * Set in onCreateView, so reading it earlier throws; delays catches that case.
     */
    lateinit var binding: MenuSearchResultBinding

    /**
     * Stays null until onViewCreated, and every scroll goes through ?., so scrolls before then do
     * nothing.
     */
    @Volatile
    var layoutManagerRef: GridLayoutManager? = null

    /**
     * Holds the one running refresh so a newer refresh can cancel it.
     */
    var searchJob: Job? = null

    // becomes true once the delayed task has run
    @Volatile
    var ready = false

    /**
     * Shared with the activity, so other screens of that activity see the same menu, sort and
     * store state.
     */
    val listViewModel: MenuViewModel by activityViewModels()
    /**
     * Scoped to this fragment and dropped with it.
     */
    val resultViewModel: MenuSearchViewModel by viewModels()

    /** [resultViewModel] under the names the search card (MenuSearchResultBinding2 case 1), CartLambda case 3 and [FragmentTask] call. */
    val searchViewModel get() = resultViewModel
    /** [listViewModel] under the name the search card's binding (MenuSearchResultBinding2's span toggle) calls. */
    val menuViewModel get() = listViewModel
    val viewModel get() = resultViewModel

    val adapter = GiftCardHistoryAdapter(this)
    val recommendAdapter = MenuGridAdapter(this)

    /**
     * A fragment field that outlives each view, which is why onDestroyView detaches it from the
     * old list.
     */
    val scrollDelegate = HomeScrollListener(3, this)

    val scrollToTopTask = Runnable {
        layoutManagerRef?.scrollToPosition(0)
    }
    /**
     * Runs on the root view after the search-result delay, and ends the quiet period in which
     * history and selection changes are ignored.
     */
    val onDelay = Runnable {
        ready = true
    }

    /**
     * Hides the empty group first, so an old state does not linger while the shared view model
     * applies the new sort.
     */
    fun onSortChange(sort: SortOption) {
        binding.emptyGroup.visibility = View.GONE
        listViewModel.sortChange(sort)
    }

    /** A choice of the page's sort card ([onSortChange]), as the page's binding names it. */
    fun applySort(sort: SortOption) = onSortChange(sort)

    /** [delays] as FragmentCallback kind 1 names it: a change of columns restarts the wait. */
    fun scheduleRefreshDelay() = delays()

    // restarts the delayed task on the root view
    fun delays() {
        val task = onDelay
        val currentBinding = binding
        try {
            val root = currentBinding.root
            // Removing the pending task first leaves at most one queued, so each call restarts the
            // full wait from now.
            root.removeCallbacks(task)
            root.postDelayed(task, TimerConfig.SEARCH_RESULT.delayMillis())
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onMenuSelected(item: VisibleItem) {
        // With no cart items, the name falls back to an empty string.
        val categoryName = listViewModel.cartItems.value?.name ?: ""
        val orderType = listViewModel.orderState.orderType.value
        MenuDetailActivity.start(requireActivity(), orderType, categoryName, item)
    }

    override fun onMenuRefresh(item: VisibleItem) {
        // Cancelling first means only the latest refresh keeps running.
        searchJob?.cancel()
        // Uses the fragment's scope, not the view's, so a refresh survives the view being
        // destroyed.
        searchJob = lifecycleScope.launch {
            listViewModel.refreshMenu(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here, because the fragment manager adds the returned root itself.
        binding = MenuSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, each rebuilt view would add the same listener again to a new list while
        // the old list still held it.
        binding.resultList.removeOnScrollListener(scrollDelegate)
    }

    override fun onPause() {
        super.onPause()
        binding.emptyGroup.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared so that events arriving while the view is rebuilt are ignored until the delay
        // passes.
        ready = false

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setMenuViewModel(listViewModel)
        binding.setResultViewModel(resultViewModel)
        binding.setFragment(this)
        // the search dialog made again with the page (the screen turned) hands its search to the page again, as its search card opened it
        @Suppress("UNCHECKED_CAST")
        (childFragmentManager.findFragmentByTag("MENU_SEARCH_DIALOG_FRAGMENT") as com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment?)
            ?.onResult = com.cylador.foodproapp.syvavia.ui.menu.cart.CartLambda(3, this) as (String, List<*>) -> Unit

        val refreshLayout = binding.refreshLayout
        val offset = refreshLayout.resources.getDimensionPixelSize(R.dimen.dp_40)
        // The spinner moves from offset to offset + 100 px; at a density of 2, that is 80 px to
        // 180 px.
        refreshLayout.setProgressViewOffset(false, offset, offset + 100)

        binding.recentList.adapter = adapter

        val resultList = binding.resultList
        // Columns come from the adapter, so grid and rows agree on the span.
        val manager = GridLayoutManager(requireContext(), recommendAdapter.spanCount)
        layoutManagerRef = manager
        resultList.layoutManager = manager
        // Spacing is half of dp_7 in pixels, for example 14 / 2 = 7 px at a density of 2.
        resultList.addItemDecoration(
            SpacingItemDecoration(1, resultList.resources.getDimension(R.dimen.dp_7) / 2)
        )
        resultList.adapter = recommendAdapter
        resultList.addOnScrollListener(scrollDelegate)

        binding.emptyGroup.visibility = View.GONE
        delays()

        try {
            viewLifecycleOwner.lifecycleScope.launch {
                listViewModel.selectedStore.collectLatest {
                    // A fresh timestamp is always a new value, so the result combine re-runs even
                    // when nothing else changed.
                    resultViewModel.refreshTrigger.value = System.currentTimeMillis()
                }
            }
            listViewModel.loading.observe(viewLifecycleOwner) {
                // A null loading value counts as not refreshing.
                binding.refreshLayout.isRefreshing = it == true
            }
            listViewModel.history.observe(viewLifecycleOwner) {
                if (ready) binding.emptyGroup.visibility = View.GONE
            }
            listViewModel.selection.observe(viewLifecycleOwner) {
                if (ready) layoutManagerRef?.scrollToPosition(0)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                resultViewModel.feature.collectLatest {
                    adapter.submitList(it)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                resultViewModel.menuFlow.collectLatest {
                    // A menu change redraws every row without waiting for a new result list.
                    recommendAdapter.notifyDataSetChanged()
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // The store chosen goes to the rows (as ResultCollector, outside the build, did): their prices show once there is one
                listViewModel.configState.collectLatest { MenuGridAdapter.updateState(recommendAdapter, 0, it, null, null, null, 29) }
            }
            resultViewModel.searchResult.observe(viewLifecycleOwner) {
                recommendAdapter.submitList(it)
            }
            resultViewModel.showSort.observe(viewLifecycleOwner) {
                // A null value hides the group, the same as false.
                binding.emptyGroup.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            resultViewModel.scrollToTop.observe(viewLifecycleOwner) {
                layoutManagerRef?.scrollToPosition(0)
            }
            // The menu screen's columns (the page's toggle sets them) turn the result's rows into
            // cards or list rows, and the sort chosen on the page orders the result (the tree's
            // FragmentCallback kinds 1 and 0)
            listViewModel.spanCountRef.observe(viewLifecycleOwner) { FragmentCallback(this, 1).invoke(it) }
            // Null filters are skipped, so no sort is invoked without a value.
            listViewModel.selectedProductFilters.observe(viewLifecycleOwner) { if (it != null) FragmentCallback(this, 0).invoke(it) }
            resultViewModel.menuItems.observe(viewLifecycleOwner) {
                // Every change of word or features starts a new quiet period, so history and
                // selection changes are ignored until the restarted delay runs.
                ready = false
                delays()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
