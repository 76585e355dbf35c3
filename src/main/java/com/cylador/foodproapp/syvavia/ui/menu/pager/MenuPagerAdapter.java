/*
 * ViewPager2 adapter over a list of MenuTab values, building one fragment per tab. Item ids are
 * the tabs' own ids, not positions. After the list is replaced, containsItem lets the pager keep
 * fragments whose tab is still present and drop the rest.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Pair;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Lifecycle;

import menu.MenuTab;

import androidx.core.os.BundleKt;

public final class MenuPagerAdapter extends FragmentStateAdapter {
    /**
     * Must be assigned before the pager queries the adapter. It is swapped from outside and read
     * across threads, hence volatile.
     */
    public volatile List tabs;

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final long getItemId(int position) {
        return ((MenuTab) tabs.get(position)).getTabId();
    }

    @Override
    public final boolean containsItem(long itemId) {
        boolean match = false;
        List list = tabs;
        // An empty list matches no id, so the lookup stops early.
        if (list != null && list.isEmpty()) {
            return false;
        }

        // Linear scan comparing each tab's id with the requested id; it stops at the first match.
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) break;

            MenuTab currentTab = (MenuTab) iterator.next();
            long id = currentTab.getTabId();
            if (id == itemId) {
                match = true;
                break;
            }
        }
        return match;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        MenuTab tab = (MenuTab) tabs.get(position);
        // The tab's enum name and its position travel as fragment arguments under
        // "MENU_PAGING_TAB" and "ValueKey_Int".
        Bundle args = BundleKt.bundleOf(
                new Pair("MENU_PAGING_TAB", tab.name()),
                new Pair("ValueKey_Int", position)
        );

        int ordinal = tab.ordinal();
        // The first two enum constants open a group fragment, and every later one opens a
        // list-section fragment. For example, a tab with ordinal 2 at position 3 gets a
        // MenuListSectionFragment with ValueKey_Int 3.
        if (ordinal == 0 || ordinal == 1) {
            fragment = new com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment();
        } else {
            fragment = new com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment();
        }
        fragment.setArguments(args);
        return fragment;
    }

    public MenuPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
		super(fm, lifecycle);
	}

}
