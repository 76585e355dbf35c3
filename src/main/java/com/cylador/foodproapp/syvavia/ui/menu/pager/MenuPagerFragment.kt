package com.cylador.foodproapp.syvavia.ui.menu.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.viewpager2.widget.ViewPager2
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabPagerBinding

/**
 * Hosts the menu tabs in a ViewPager2; the current page is held in MenuPagerViewModel so child
 * fragments can share it.
 */
class MenuPagerFragment : MenuPagerFragmentBase() {
    lateinit var binding: TabPagerBinding
    lateinit var fragmentAdapter: MenuPagerAdapter

    val menuViewModel by activityViewModels<MenuViewModel>()

    val pagerViewModel by viewModels<MenuPagerViewModel>()

    /**
     * Pushes every swipe into the view model, which then feeds tabIndex back to the pager.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pagerViewModel.selectTab(position)
            // The tab of the page shown, which a new tab list opens on again
            pagerViewModel.selectedTab.value = fragmentAdapter.tabs.getOrNull(position) as menu.MenuTab?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabPagerBinding.inflate(inflater, container, false)

        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the callback added in onViewCreated so a destroyed view does not keep
        // reporting page changes.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.lifecycleOwner = viewLifecycleOwner
        binding.menuViewModel = menuViewModel

        // Uses the view lifecycle so the adapter's fragments are tied to this view, not to the
        // longer-lived fragment.
        fragmentAdapter = MenuPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle).apply {
            tabs = listOf<menu.MenuTab>()
        }

        binding.pager.apply {
            // Registered before the adapter is set, so the first page selection also reaches
            // selectTab.
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = fragmentAdapter
        }

        // Tabs are made unfocusable so focus stays off the tab strip.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.view.isFocusable = false
            tab.view.isFocusableInTouchMode = false
            // Each tab shows its title (MenuTab.title: CallbackDispatcher's onConfigureTab default)
            callbacks.CallbackDispatcher(20, this).onConfigureTab(tab, position)
        }.attach()

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The search button opens the menu search dialog (SwitchClickListener case 21)
        view.findViewById<View>(com.cylador.foodproapp.syvavia.R.id.button_search)
            .setOnClickListener(app.animation.SwitchClickListener(21, this))
        // the search dialog made again with the page (the screen turned) hands its search to the page again, as when opened
        @Suppress("UNCHECKED_CAST")
        (childFragmentManager.findFragmentByTag("MENU_SEARCH_DIALOG_FRAGMENT") as com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment?)
            ?.onResult = com.cylador.foodproapp.syvavia.ui.menu.cart.CartLambda(2, this) as (String, List<*>) -> Unit

        // The chosen store's tabs go to the adapter when they change, about half of them kept alive
        // off screen, and the tab shown stays shown (MenuPagerHandler kind 0); the tab a division
        // asked for opens once the tabs are in (kind 1), once: the page made again (a configuration change)
        // keeps the tab the member shows.
        menuViewModel.tabState.asLiveData().observe(viewLifecycleOwner) { MenuPagerHandler(this, 0).invoke(it) }
        menuViewModel.pagerEvent.observe(viewLifecycleOwner) {
            if (!pagerViewModel.divisionTabOpened) {
                if (it >= 0) pagerViewModel.divisionTabOpened = true
                MenuPagerHandler(this, 1).invoke(it)
            }
        }

        menuViewModel.isLoading.observe(viewLifecycleOwner) {
            pagerViewModel.loadingState.value = it
        }

        menuViewModel.items.observe(viewLifecycleOwner) {
            pagerViewModel.itemsState.value = it
        }

        // Setting currentItem to the page already shown should not cause a loop, because selectTab
        // ignores an unchanged index.
        pagerViewModel.tabIndex.observe(viewLifecycleOwner) {
            binding.pager.currentItem = it
        }
    }
}
