/*
 * Callback object for MenuPagerFragment, with kind selecting one of three behaviours. Kind 0 takes
 * a new tab list: it updates the adapter, sizes the pager's off-screen page limit, and reselects
 * the view model's current tab at its new index. Kind 1 takes an index: it stops observing the
 * menu view model's pagerEvent and posts a delayed DeleteAction on the root view. Any other kind
 * moves the pager to a given position without animation. Each branch reads the fragment's binding
 * and adapter, and throws an uninitialized-property error when one is still null.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import com.lantevik.utils.LLog;

import java.util.List;

import kotlin.Unit;

import app.databinding.TabPagerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import menu.MenuTab;


public final class MenuPagerHandler implements Function1 {
    public final int kind;
    public final MenuPagerFragment fragment;
    public MenuPagerHandler(MenuPagerFragment menuPagerFragment, int kind) {
        this.kind = kind;
        this.fragment = menuPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (kind) {
            case 0 :{
                MenuPagerFragment pagerFragment = this.fragment;
                List tabs = (List)obj;
                LLog.d("tabs = "+tabs);
                MenuPagerAdapter adapter = pagerFragment.fragmentAdapter;
                if (adapter != null) {
                    Intrinsics.checkNotNull(tabs);
                    // Compares by list equality, so an equal list causes no notify and no fragment
                    // churn. The notify call runs while holding the adapter's monitor.
                    if (!Intrinsics.areEqual(adapter.tabs, tabs)) {
                        adapter.tabs = tabs;
                        synchronized(adapter) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Keep about half of the tabs alive off screen
                    int limit = Math.max(1, (tabs.size() / 2) + 1);
                    if (pagerFragment.binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;

                    } else {
                        ViewPager2 pager2 = pagerFragment.binding.pager;
                        // The limit is written only when it changes.
                        if (pager2.getOffscreenPageLimit() != limit) {
                            if (pagerFragment.binding == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pagerFragment.binding.pager.setOffscreenPageLimit(limit);
                        }
                    }
                    // Resolves the previously selected tab to its index in the new list. If the
                    // tab is no longer present, indexOf returns -1 and the selection is left
                    // unchanged.
                    MenuTab value = pagerFragment.getPagerViewModel().getSelectedTab().getValue();
                    if (value != null) {
                        MenuPagerAdapter pagerAdapter = pagerFragment.fragmentAdapter;
                        if (pagerAdapter != null) {
                            int index = pagerAdapter.tabs.indexOf(value);
                            if (index >= 0) {
                                pagerFragment.getPagerViewModel().selectTab(index);
                            }
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
                    throw null;
                }
            }

            case 1 : {
                MenuPagerFragment pagerFragment = this.fragment;
                Integer i = (Integer)obj;
                try {
                    // Negative indexes are ignored. A null Integer fails unboxing here, and the
                    // catch below logs and swallows that, as it does any other error in this
                    // branch.
                    if (i >= 0) {
                        // Removing the observers first means later emissions of pagerEvent no
                        // longer reach this fragment's view lifecycle.
                        pagerFragment.getMenuViewModel().pagerEvent.removeObservers(pagerFragment.getViewLifecycleOwner());
                        TabPagerBinding binding = pagerFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The action runs on the UI thread 100 ms after posting, not immediately.
                        binding.root.postDelayed(new action.DeleteAction(pagerFragment, i, 9), 100L);
                    }

                } catch (Throwable error) {
                    LLog.e(error);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }

            default : {
                MenuPagerFragment pagerFragment = this.fragment;
                Integer position = (Integer)obj;
                TabPagerBinding binding = pagerFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ViewPager2 pager2 = binding.pager;
                    int currentItem = pager2.getCurrentItem();
                    // Skips the call when the pager already shows the requested page. The false
                    // argument jumps straight to the page instead of smooth-scrolling.
                    if (position == null || currentItem != position.intValue()) {
                        Intrinsics.checkNotNull(position);
                        pager2.setCurrentItem(position, false);
                    }

                    return Unit.INSTANCE;
                }
            }
        }
    }
}
