/*
 * RecyclerView row holder for a horizontal pager. The constructor wires a PagerSnapHelper, a
 * GiftCardHistoryAdapter and a snap-aware scroll listener onto the binding's inner RecyclerView.
 * scheduleRefresh then reposts one shared runnable on the row's root view as a debounced refresh.
 * The state and items fields start at HomeCustomType.None and an empty list, and because they are
 * volatile, a read on any thread sees the latest write.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DispatchRunnable;
import app.databinding.PagingIndicatorBinding;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.lantevik.utils.LLog;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import home.model.HomeCustomType;

import scroll.SnapScrollListener;

import config.TimerConfig;

import androidx.databinding.ViewDataBinding;

public final class ActivityConfigBinding extends ViewHolder {
    public final HomeItemAdapter owner;
    public final PagingIndicatorBinding binding;
    public volatile HomeCustomType state;
    public volatile Object items;
    public final androidx.recyclerview.widget.PagerSnapHelper snapHelper;
    public final GiftCardHistoryAdapter adapter;
    public final DispatchRunnable refreshTask;

    public ActivityConfigBinding(HomeItemAdapter homeItemAdapter, PagingIndicatorBinding pagingIndicatorBinding) {
        super(pagingIndicatorBinding.getRoot());
        this.owner = homeItemAdapter;
        this.binding = pagingIndicatorBinding;
        this.state = HomeCustomType.None;
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // Assumes the parent adapter's owner is a HomeFragment; any other owner makes this cast
        // throw ClassCastException and the holder is never built.
        this.adapter = new GiftCardHistoryAdapter((HomeFragment) homeItemAdapter.owner);
        SnapScrollListener snapScrollListener = new SnapScrollListener(this.snapHelper, new ActionHandler(this, homeItemAdapter, 8));
        RecyclerView recyclerView = pagingIndicatorBinding.recyclerView;
        // PagerSnapHelper installs itself as the RecyclerView's fling listener and throws
        // IllegalStateException if another one is already set.
        this.snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(this.adapter);
        recyclerView.addOnScrollListener(snapScrollListener);
        this.refreshTask = new DispatchRunnable(11, this);
    }

    /**
     * Debounces refreshes by removing any pending post before reposting. For example, calls at 0
     * ms and 300 ms with delay D run the task once, at 300 ms + D.
     */
    public final void scheduleRefresh() {
        DispatchRunnable dispatchRunnable = this.refreshTask;
        ViewDataBinding viewDataBinding = this.binding;
        try {
            viewDataBinding.getRoot().removeCallbacks(dispatchRunnable);
            viewDataBinding.getRoot().postDelayed(dispatchRunnable, TimerConfig.REFRESH.delayMillis());
        } catch (Throwable th) {
            LLog.e(th);
        }
    }
}
