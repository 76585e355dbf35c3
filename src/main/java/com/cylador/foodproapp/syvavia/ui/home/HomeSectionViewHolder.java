/*
 * Binds a HomeViewFooter into the footer layout and its three nested lists. The constructor
 * attaches one adapter to each list once, so a bind only pushes new data. The binding variables
 * are set and flushed first. After that, the bests go to the first list through submitList, and
 * the cards and news go to the other two. Each of those two lists is notified only when its list
 * changed.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import com.cylador.foodproapp.syvavia.ui.address.BindingListAdapter;
import com.lantevik.utils.LLog;

import java.util.List;

import app.databinding.HomeBinding2;
import home.model.HomeView;
import home.model.HomeViewFooter;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionViewHolder extends HomeBaseViewHolder {
    public final HomeBinding2 binding;
    /**
     * Fed the footer's bests on every bind through submitList.
     */
    public final BindingListAdapter addressAdapter;
    public final HomeSectionAdapter2 firstSectionAdapter;
    public final HomeSectionAdapter2 secondSectionAdapter;
    public final HomeAdapter parent;

    public HomeSectionViewHolder(HomeAdapter adapter, HomeBinding2 binding2) {
        super(binding2.getRoot());
        this.parent = adapter;
        this.binding = binding2;
        HomeFragment homeFragment = adapter.homeFragment;
        this.addressAdapter = new BindingListAdapter(homeFragment);
        this.firstSectionAdapter = new HomeSectionAdapter2(homeFragment, 2);
        this.secondSectionAdapter = new HomeSectionAdapter2(homeFragment, 1);
        // Banner list shows bests, menu list shows cards, category list shows news.
        binding2.mBannerList.setAdapter(this.addressAdapter);
        binding2.mMenuList.setAdapter(this.firstSectionAdapter);
        binding2.mCategoryList.setAdapter(this.secondSectionAdapter);
    }

    @Override
    public final void bind(HomeView homeView) {
        try {
            if (homeView instanceof HomeViewFooter) {
                HomeBinding2 homeBinding2 = this.binding;
                HomeAdapter homeAdapter = this.parent;
                HomeViewFooter homeViewFooter = (HomeViewFooter) homeView;
                homeBinding2.setFooter(homeViewFooter);
                homeBinding2.setFragment(homeAdapter.homeFragment);
                this.binding.executePendingBindings();
                this.addressAdapter.submitList(((HomeViewFooter) homeView).bests);
                HomeSectionAdapter2 firstAdapter = this.firstSectionAdapter;
                List cards = ((HomeViewFooter) homeView).cards;
                // An equal list by equals causes no notify, so the nested scroll position survives
                // rebinds.
                if (!Intrinsics.areEqual(firstAdapter.items, cards)) {
                    firstAdapter.items = cards;
                    synchronized (firstAdapter) {
                        firstAdapter.notifyDataSetChanged();
                    }
                }
                HomeSectionAdapter2 secondAdapter = this.secondSectionAdapter;
                List news = ((HomeViewFooter) homeView).news;
                if (!Intrinsics.areEqual(secondAdapter.items, news)) {
                    secondAdapter.items = news;
                    synchronized (secondAdapter) {
                        secondAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Throwable error) {
            // Other HomeView types are ignored, and any failure during binding is logged, leaving
            // the previous content visible.
            LLog.e(error);
        }
    }
}
