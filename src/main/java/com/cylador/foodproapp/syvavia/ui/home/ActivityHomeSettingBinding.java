/*
 * One view-holder class serves five expandable home sections: badges, frequent stores, history, my
 * stores and simple orders. Each constructor picks a binding type, a child adapter, a preferences
 * key and a caseIndex. bind() switches on caseIndex and casts the stored binding and adapter back
 * to the types that constructor chose. Binding a matching HomeView pushes the fragment into the
 * layout and replaces the child list only when it changed. It then restores the section's expanded
 * state from AlertPrefs under the section key, defaulting to expanded.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.content.Context;
import android.view.View;

import app.creators.Badge;
import app.animation.ClickListener;
import app.databinding.ExpandableHomeBinding;
import app.databinding.HomeExpandableBinding;
import app.databinding.HomeExpandableBindingImpl;
import app.databinding.HomeFragmentBinding2;
import app.databinding.HomeSectionBinding;
import app.databinding.HomeSectionBindingBase;
import com.lantevik.utils.LLog;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import home.model.HomeView;
import home.model.HomeViewBadge;
import home.model.HomeViewFrequencyStore;
import home.model.HomeViewHistory;
import home.model.HomeViewMyStore;
import home.model.HomeViewSimpleOrder;

import java.util.List;

import prefs.AlertPrefs;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

public final class ActivityHomeSettingBinding extends HomeBaseViewHolder {
    /**
     * Stored as the base type and cast back in bind() by caseIndex, so binding and caseIndex must
     * always come from the same constructor.
     */
    public final ViewDataBinding binding;
    /**
     * Child list adapter, cast per caseIndex: HomeBadgeAdapter for 0, HomeStoreListAdapter for 1
     * and 3, HomeSectionAdapter for 2 and HomeSectionAdapter2 for 4.
     */
    public final Adapter adapter;
    /**
     * AlertPrefs key of the form EXPANDED_<section>. bind() reads this section's expanded flag
     * under it, so two sections with different keys collapse independently.
     */
    public final String expandedKey;
    /** {@link #expandedKey}, as SwitchClickListener's section cases (5 to 9) name it. */
    public final String key;
    /**
     * Selects the bind() branch and is set once per constructor: 0 badge, 1 frequent store, 2
     * history, 3 my store, 4 simple order (the default branch).
     */
    public final int caseIndex;
    /**
     * Parent adapter. Its homeFragment goes to the child adapter and to every layout binding.
     */
    public final HomeAdapter homeAdapter;

    /**
     * Badge section (caseIndex 0). Unlike the other constructors, its setup is not wrapped in
     * try/catch, so a failure here reaches the caller.
     */
    public ActivityHomeSettingBinding(HomeAdapter homeAdapter, ExpandableHomeBinding expandableHomeBinding) {
        super(expandableHomeBinding.getRoot());
        this.caseIndex = 0;
        this.homeAdapter = homeAdapter;
        View view = expandableHomeBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        this.binding = expandableHomeBinding;
        this.adapter = new HomeBadgeAdapter(homeAdapter.homeFragment, 0);
        this.expandedKey = "EXPANDED_Badge";
        this.key = this.expandedKey;
        expandableHomeBinding.recyclerView.setAdapter(this.adapter);
        // The click handler gets 5 and this holder. The other sections pass 6 to 9, one number per
        // section.
        expandableHomeBinding.toggleIcon.setOnClickListener(new ClickListener(5, this));
    }

    /**
     * Each branch acts only when homeView is its section's HomeView subtype, so a mismatched view
     * leaves the row untouched. A null view fails the non-null check before any work.
     */
    @Override // com.cylador.foodproapp.syvavia.ui.home.HomeBaseViewHolder
    public final void bind(HomeView homeView) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(homeView, "view");
                try {
                    if (homeView instanceof HomeViewBadge) {
                        ExpandableHomeBinding expandableHomeBinding = (ExpandableHomeBinding) this.binding;
                        Badge badge = ((HomeViewBadge) homeView).badge;
                        // The badge is written straight into the generated binding's field. Dirty
                        // bit 1 is raised under the binding's own lock and property 8 is notified,
                        // so the requested rebind redraws the badge.
                        HomeExpandableBindingImpl homeExpandableBindingImpl = (HomeExpandableBindingImpl) expandableHomeBinding;
                        homeExpandableBindingImpl.adapter = badge;
                        synchronized (homeExpandableBindingImpl) {
                            homeExpandableBindingImpl.dirtyFlags |= 1;
                        }
                        homeExpandableBindingImpl.notifyPropertyChanged(8);
                        homeExpandableBindingImpl.requestRebind();
                        ((ExpandableHomeBinding) this.binding).setFragment(this.homeAdapter.homeFragment);
                        ((ExpandableHomeBinding) this.binding).executePendingBindings();
                        HomeBadgeAdapter giftOrderSuccessComponent = (HomeBadgeAdapter) this.adapter;
                        List list = ((HomeViewBadge) homeView).quests;
                        giftOrderSuccessComponent.getClass();
                        Intrinsics.checkNotNullParameter(list, "items");
                        // The child adapter is reset and fully redrawn only when the new list is
                        // not equal to the old one, so rebinding the same data costs no redraw.
                        if (!Intrinsics.areEqual(giftOrderSuccessComponent.items, list)) {
                            giftOrderSuccessComponent.items = list;
                            giftOrderSuccessComponent.notifyDataSetChanged();
                        }
                        Context context = this.itemView.getContext();
                        Intrinsics.checkNotNull(context);
                        // A missing preference yields true, so a section stays expanded until the
                        // user collapses it. The cast assumes the stored value is a Boolean.
                        boolean booleanValue = ((Boolean) AlertPrefs.get(context, this.expandedKey, Boolean.TRUE)).booleanValue();
                        expandableHomeBinding.expandableLayout.setExpanded(booleanValue, false);
                        // The toggle's checked state is set from the same stored flag as the
                        // layout, so the two always agree after binding.
                        expandableHomeBinding.toggleIcon.setChecked(booleanValue);
                    }
                } catch (Throwable th) {
                    // Any failure in the branch, including a wrong cast inside the try, is logged
                    // and the row keeps whatever it showed before.
                    LLog.e(th);
                }
                return;
            case 1:
                HomeFragmentBinding2 homeFragmentBinding2 = (HomeFragmentBinding2) this.binding;
                Intrinsics.checkNotNullParameter(homeView, "view");
                try {
                    if (homeView instanceof HomeViewFrequencyStore) {
                        homeFragmentBinding2.setFragment(this.homeAdapter.homeFragment);
                        homeFragmentBinding2.executePendingBindings();
                        HomeStoreListAdapter homeStoreListAdapter = (HomeStoreListAdapter) this.adapter;
                        List list2 = ((HomeViewFrequencyStore) homeView).stores;
                        if (!Intrinsics.areEqual(homeStoreListAdapter.items, list2)) {
                            homeStoreListAdapter.items = list2;
                            // In the store branches the full refresh runs while holding the
                            // adapter's monitor. The badge and order branches notify without
                            // locking.
                            synchronized (homeStoreListAdapter) {
                                homeStoreListAdapter.notifyDataSetChanged();
                            }
                        }
                        Context context2 = this.itemView.getContext();
                        Intrinsics.checkNotNull(context2);
                        boolean booleanValue2 = ((Boolean) AlertPrefs.get(context2, this.expandedKey, Boolean.TRUE)).booleanValue();
                        homeFragmentBinding2.expandableView.setExpanded(booleanValue2, false);
                        homeFragmentBinding2.checkIcon.setChecked(booleanValue2);
                    }
                } catch (Throwable th2) {
                    LLog.e(th2);
                }
                return;
            case 2:
                HomeExpandableBinding homeExpandableBinding = (HomeExpandableBinding) this.binding;
                Intrinsics.checkNotNullParameter(homeView, "view");
                try {
                    if (homeView instanceof HomeViewHistory) {
                        homeExpandableBinding.setFragment(this.homeAdapter.homeFragment);
                        homeExpandableBinding.executePendingBindings();
                        // The history branch passes its list to the static
                        // HomeSectionAdapter.setItemsAndMenu instead of doing the inline equality
                        // check the other branches use.
                        HomeSectionAdapter.setItemsAndMenu((HomeSectionAdapter) this.adapter, ((HomeViewHistory) homeView).histories);
                        Context context3 = this.itemView.getContext();
                        Intrinsics.checkNotNull(context3);
                        boolean booleanValue3 = ((Boolean) AlertPrefs.get(context3, this.expandedKey, Boolean.TRUE)).booleanValue();
                        homeExpandableBinding.expandable.setExpanded(booleanValue3, false);
                        homeExpandableBinding.favoriteButton.setChecked(booleanValue3);
                    }
                } catch (Throwable th3) {
                    LLog.e(th3);
                }
                return;
            case 3:
                HomeSectionBinding homeSectionBinding = (HomeSectionBinding) this.binding;
                Intrinsics.checkNotNullParameter(homeView, "view");
                try {
                    if (homeView instanceof HomeViewMyStore) {
                        homeSectionBinding.setFragment(this.homeAdapter.homeFragment);
                        homeSectionBinding.executePendingBindings();
                        HomeStoreListAdapter homeStoreListAdapter2 = (HomeStoreListAdapter) this.adapter;
                        List list3 = ((HomeViewMyStore) homeView).stores;
                        if (!Intrinsics.areEqual(homeStoreListAdapter2.items, list3)) {
                            homeStoreListAdapter2.items = list3;
                            synchronized (homeStoreListAdapter2) {
                                homeStoreListAdapter2.notifyDataSetChanged();
                            }
                        }
                        Context context4 = this.itemView.getContext();
                        Intrinsics.checkNotNull(context4);
                        boolean booleanValue4 = ((Boolean) AlertPrefs.get(context4, this.expandedKey, Boolean.TRUE)).booleanValue();
                        homeSectionBinding.expandableLayout.setExpanded(booleanValue4, false);
                        homeSectionBinding.expandToggle.setChecked(booleanValue4);
                    }
                } catch (Throwable th4) {
                    LLog.e(th4);
                }
                return;
            // Covers caseIndex 4 and any other value, so an unknown index is handled as a
            // simple-order section.
            default:
                Intrinsics.checkNotNullParameter(homeView, "view");
                try {
                    if (homeView instanceof HomeViewSimpleOrder) {
                        HomeSectionBindingBase homeSectionBindingBase = (HomeSectionBindingBase) this.binding;
                        homeSectionBindingBase.setHomeFragment(this.homeAdapter.homeFragment);
                        homeSectionBindingBase.executePendingBindings();
                        HomeSectionAdapter2 homeSectionAdapter2 = (HomeSectionAdapter2) this.adapter;
                        List list4 = ((HomeViewSimpleOrder) homeView).orders;
                        homeSectionAdapter2.getClass();
                        if (!Intrinsics.areEqual(homeSectionAdapter2.items, list4)) {
                            homeSectionAdapter2.items = list4;
                            homeSectionAdapter2.notifyDataSetChanged();
                        }
                        Context context5 = this.itemView.getContext();
                        Intrinsics.checkNotNull(context5);
                        boolean booleanValue5 = ((Boolean) AlertPrefs.get(context5, this.expandedKey, Boolean.TRUE)).booleanValue();
                        homeSectionBindingBase.expandableView.setExpanded(booleanValue5, false);
                        homeSectionBindingBase.checkView.setChecked(booleanValue5);
                    }
                } catch (Throwable th5) {
                    LLog.e(th5);
                }
                return;
        }
    }

    /**
     * Simple-order section (caseIndex 4), using HomeSectionAdapter2 created with 3 and click
     * handler 9.
     */
    public ActivityHomeSettingBinding(HomeAdapter homeAdapter, HomeSectionBindingBase homeSectionBindingBase) {
        super(homeSectionBindingBase.getRoot());
        this.caseIndex = 4;
        this.homeAdapter = homeAdapter;
        View view = homeSectionBindingBase.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        this.binding = homeSectionBindingBase;
        this.adapter = new HomeSectionAdapter2(homeAdapter.homeFragment, 3);
        this.expandedKey = "EXPANDED_SimpleOrder";
        this.key = this.expandedKey;
        // Attaching the adapter and listener is guarded. On failure the holder still exists but
        // lacks them, and the error is only logged.
        try {
            homeSectionBindingBase.recyclerView.setAdapter(this.adapter);
            homeSectionBindingBase.checkView.setOnClickListener(new ClickListener(9, this));
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    /**
     * Frequent-store section (caseIndex 1). Its list lives in mRecycler and checkIcon is the
     * toggle.
     */
    public ActivityHomeSettingBinding(HomeAdapter homeAdapter, HomeFragmentBinding2 homeFragmentBinding2) {
        super(homeFragmentBinding2.getRoot());
        this.caseIndex = 1;
        this.homeAdapter = homeAdapter;
        View view = homeFragmentBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        this.binding = homeFragmentBinding2;
        this.adapter = new HomeStoreListAdapter(homeAdapter.homeFragment);
        this.expandedKey = "EXPANDED_FrequencyStore";
        this.key = this.expandedKey;
        try {
            homeFragmentBinding2.mRecycler.setAdapter(this.adapter);
            homeFragmentBinding2.checkIcon.setOnClickListener(new ClickListener(6, this));
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    /**
     * My-store section (caseIndex 3). It uses the same adapter type as the frequent-store section
     * but its own key, so the two keep separate expanded states.
     */
    public ActivityHomeSettingBinding(HomeAdapter homeAdapter, HomeSectionBinding homeSectionBinding) {
        super(homeSectionBinding.getRoot());
        this.caseIndex = 3;
        this.homeAdapter = homeAdapter;
        View view = homeSectionBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        this.binding = homeSectionBinding;
        this.adapter = new HomeStoreListAdapter(homeAdapter.homeFragment);
        this.expandedKey = "EXPANDED_MyStore";
        this.key = this.expandedKey;
        try {
            homeSectionBinding.recyclerView.setAdapter(this.adapter);
            homeSectionBinding.expandToggle.setOnClickListener(new ClickListener(8, this));
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    /**
     * History section (caseIndex 2), with favoriteButton as the toggle and handler 7.
     */
    public ActivityHomeSettingBinding(HomeAdapter homeAdapter, HomeExpandableBinding homeExpandableBinding) {
        super(homeExpandableBinding.getRoot());
        this.caseIndex = 2;
        this.homeAdapter = homeAdapter;
        View view = homeExpandableBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        this.binding = homeExpandableBinding;
        this.adapter = new HomeSectionAdapter(homeAdapter.homeFragment);
        this.expandedKey = "EXPANDED_History";
        this.key = this.expandedKey;
        try {
            homeExpandableBinding.recyclerView.setAdapter(this.adapter);
            homeExpandableBinding.favoriteButton.setOnClickListener(new ClickListener(7, this));
        } catch (Throwable th) {
            LLog.e(th);
        }
    }
}
