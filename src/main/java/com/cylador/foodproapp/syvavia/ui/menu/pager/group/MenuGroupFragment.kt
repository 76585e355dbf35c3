package com.cylador.foodproapp.syvavia.ui.menu.pager.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailAdapter
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerViewModel
import config.TimerConfig
import app.databinding.MenuListBaseBinding
import app.menu.VisibleItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dialog.MenuActionListener

/**
 * One menu page showing grouped items; it shares the pager's view model through the parent
 * fragment.
 */
class MenuGroupFragment : BaseMenuFragment(), MenuActionListener {
    lateinit var binding: MenuListBaseBinding

    /** The binding under the name DispatchTask case 6 calls. */
    fun binding() = binding

    var loadJob: Job? = null

    private val menuViewModel by activityViewModels<MenuViewModel>()

    /** The menu screen's view model ([menuViewModel]), whose chosen store the page follows (CoroutineTask case 21). */
    val viewModel: MenuViewModel
        get() = menuViewModel

    /**
     * Owner is the parent fragment, so this is the same MenuPagerViewModel instance
     * MenuPagerFragment uses.
     */
    @JvmField val pagerViewModel: Lazy<MenuPagerViewModel> = viewModels(
        ownerProducer = { requireParentFragment() }
    )
    val groupViewModel by viewModels<GroupViewModel>()
    @JvmField
    val groupAdapter = EventDetailAdapter(this, 1)

    /** The groups' adapter ([groupAdapter]), which UiSuspendAction case 21 hands each chosen store's order setting (GridMenuLoader). */
    @JvmField val storeLoader: EventDetailAdapter = groupAdapter

    private val startRunnable = MenuScrollRunnable(this, 0)
    private val endRunnable = MenuScrollRunnable(this, 1)

    override fun onMenuSelected(item: VisibleItem) {
        // An empty store name is passed when no store is loaded yet.
        val storeId = menuViewModel.store.value?.name ?: ""
        val orderType = menuViewModel.orderSettings.orderType.value
        MenuDetailActivity.start(requireContext(), orderType, storeId, item)
    }

    /** The menu screen's view model that the pages share ([menuViewModel]), as the page's scroll task names it. */
    fun getSharedViewModel(): MenuViewModel = menuViewModel

    override fun onMenuRefresh(item: VisibleItem) {

        // Cancels an earlier refresh so only the latest item's refresh runs.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            menuViewModel.refreshMenu(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MenuListBaseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.lifecycleOwner = viewLifecycleOwner
        binding.menuViewModel = menuViewModel

        // Touching the lazy property creates the view model before the observers below use it.
        groupViewModel

        binding.run {
            recyclerView.adapter = groupAdapter

            // Removes any pending run before reposting, so a recreated view does not schedule the
            // scroll twice.
            root.removeCallbacks(endRunnable)
            root.postDelayed(endRunnable, TimerConfig.instance.delayMillis())
        }

        menuViewModel.run {
            // Copies activity-level tab data into the group view model's flows, which drive its
            // combined source.
            tabs.observe(viewLifecycleOwner) {
                groupViewModel.regionState.value = it
            }

            tab.observe(viewLifecycleOwner) {
                groupViewModel.regionState2.value = it
            }
        }

        // Launched in the view's lifecycleScope, so collection lasts until the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            pagerViewModel.value.items.collect {
                groupAdapter.notifyDataSetChanged()
            }
        }

        // The chosen store's order setting reaches the cards (CoroutineTask case 21)
        viewLifecycleOwner.lifecycleScope.launch(block = app.coroutine2.CoroutineTask(21, this))

        groupViewModel.run {
            // The sections UiSuspendAction case 22 writes (with the groups and banners of their menus)
            sections.observe(viewLifecycleOwner) {
                groupAdapter.submitList(it)
            }

            // The likes and release coupons of the menus shown (case 22's groups and banners) go to the
            // rows' menu cards (the decompiled MenuGroupHandler kinds 3, 4)
            groups.observe(viewLifecycleOwner) { MenuGroupHandler(this@MenuGroupFragment, 3).invoke(it) }
            banners.observe(viewLifecycleOwner) { MenuGroupHandler(this@MenuGroupFragment, 4).invoke(it) }

            // selectedGroup is used as an adapter position to scroll to.
            selectedGroup.observe(viewLifecycleOwner) {
                binding.recyclerView.scrollToPosition(it)
            }

            expanded.observe(viewLifecycleOwner) {
                groupAdapter.notifyDataSetChanged()
            }
        }

        // Any tab change resets the list to the top.
        pagerViewModel.value.tabIndex.observe(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }
    }
}
