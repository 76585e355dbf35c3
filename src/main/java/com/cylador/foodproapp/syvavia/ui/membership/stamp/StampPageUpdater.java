/*
 * Holds three callbacks for StampFragment, chosen by kind, each returning Unit. kind 0 selects the
 * tab for a page index. kind 1 replaces the stamp-card list and rebuilds the indicator tabs when
 * the page count changes. Any other kind schedules the fragment's refreshRunnable when the value
 * is 0. Every branch that runs reads fragment.binding and throws if it was never set.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp;

import android.view.View;
import android.widget.LinearLayout;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lantevik.utils.LLog;

import app.databinding.StampCardBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;

import config.TimerConfig;

public final class StampPageUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final StampFragment fragment;

    public StampPageUpdater(StampFragment stampFragment, int kind) {
        this.kind = kind;
        this.fragment = stampFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StampFragment stampFragment = this.fragment;
                // Unboxing throws NullPointerException if the value is null.
                int intValue = (Integer) obj;
                // Negative values, including MIN_VALUE, are ignored, and so is MAX_VALUE. An index
                // past the last tab makes getTabAt return null, so nothing is selected.
                if (!(intValue == Integer.MAX_VALUE || intValue == Integer.MIN_VALUE || intValue < 0)) {
                    StampCardBaseBinding stampCardBaseBinding = stampFragment.binding;
                    if (stampCardBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout.Tab tab = stampCardBaseBinding.tabLayout.getTabAt(intValue);
                    if (tab != null) {
                        tab.select();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                StampFragment stampFragment2 = this.fragment;
                List list = (List) obj;
                LLog.d("paging = " + list);
                GiftCardHistoryAdapter giftCardHistoryAdapter = stampFragment2.historyAdapter;
                Intrinsics.checkNotNull(list);
                giftCardHistoryAdapter.getClass();
                // The adapter is redrawn only when the new list differs by equals, so re-emitting
                // an equal list does nothing.
                if (!Intrinsics.areEqual((List) giftCardHistoryAdapter.items, list)) {
                    giftCardHistoryAdapter.items = list;
                    giftCardHistoryAdapter.notifyDataSetChanged();
                }
                // Errors while rebuilding the tabs are only logged, and the list update above has
                // already been applied.
                try {
                    StampCardBaseBinding stampCardBaseBinding2 = stampFragment2.binding;
                    if (stampCardBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (stampCardBaseBinding2.tabLayout.getTabCount() != list.size()) {
                        StampCardBaseBinding stampCardBaseBinding3 = stampFragment2.binding;
                        if (stampCardBaseBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView.LayoutManager layoutManager = stampCardBaseBinding3.listStamp.getLayoutManager();
                        View view;
                        // Takes the position of the page currently snapped in the stamp list, or
                        // -1 when there is no layout manager or snap view. With -1, only the first
                        // tab ends up selected.
                        int selectedPosition = (layoutManager == null || (view = stampFragment2.snapHelper.findSnapView(layoutManager)) == null) ? -1 : layoutManager.getPosition(view);
                        StampCardBaseBinding stampCardBaseBinding4 = stampFragment2.binding;
                        if (stampCardBaseBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        stampCardBaseBinding4.tabLayout.removeAllTabs();
                        int size = list.size();
                        for (int position = 0; position < size; position++) {
                            StampCardBaseBinding stampCardBaseBinding5 = stampFragment2.binding;
                            if (stampCardBaseBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TabLayout tabLayout = stampCardBaseBinding5.tabLayout;
                            // Example: with 3 pages and the list snapped at page 2, tab 0 is added
                            // selected because the layout was empty, then tab 2 is added selected
                            // and takes over the selection.
                            TabLayout.Tab g = tabLayout.newTab();
                            // Tabs carry no text, so each one shows only as a position marker.
                            g.setText("");
                            // The first tab added to an empty layout is selected by default, and the
                            // snapped page's tab is selected as it is added.
                            tabLayout.addTab(g, tabLayout.getTabCount() == 0 || position == selectedPosition);
                        }
                        StampCardBaseBinding stampCardBaseBinding6 = stampFragment2.binding;
                        if (stampCardBaseBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // the tab strip only shows the page position, so it is not clickable
                        View childAt = stampCardBaseBinding6.tabLayout.getChildAt(0);
                        // Disables the strip that TabLayout keeps as its first child, then every
                        // tab view inside it.
                        if (childAt != null && (childAt instanceof LinearLayout)) {
                            ((LinearLayout) childAt).setEnabled(false);
                            int childCount = ((LinearLayout) childAt).getChildCount();
                            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                                ((LinearLayout) childAt).getChildAt(childIndex).setClickable(false);
                            }
                        }
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return Unit.INSTANCE;
            default:
                StampFragment stampFragment3 = this.fragment;
                Integer number = (Integer) obj;
                // A null value or any value other than 0 leaves pending callbacks untouched.
                if (number != null && number.intValue() == 0) {
                    androidx.databinding.ViewDataBinding viewDataBinding = stampFragment3.binding;
                    StampScrollRunnable stampScrollRunnable = stampFragment3.refreshRunnable;
                    if (viewDataBinding != null) {
                        View view = viewDataBinding.getRoot();
                        // Removing the pending post first makes repeated emissions restart the
                        // delay instead of stacking, so the runnable runs once, REFRESH_DELAY
                        // after the last emission.
                        view.removeCallbacks(stampScrollRunnable);
                        view.postDelayed(stampScrollRunnable, TimerConfig.REFRESH_DELAY.getMillis());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
