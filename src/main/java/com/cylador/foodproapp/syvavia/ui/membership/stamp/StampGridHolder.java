/*
 * View holder for a row that contains a nested five-column grid. The Pair's first element is the
 * root ConstraintLayout and its second element is the RecyclerView. The grid gets its own
 * GiftCardHistoryAdapter of kind 7, which shares the parent adapter's listener.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.Pair;

public final class StampGridHolder extends ViewHolder {
    public final GiftCardHistoryAdapter adapter;
    public final Pair binding;
    public volatile int spanCount;

    public StampGridHolder(GiftCardHistoryAdapter giftCardHistoryAdapter, Pair dispatchHolder) {
        super((ConstraintLayout) dispatchHolder.getFirst());
        this.binding = dispatchHolder;
        // Must be set before the GridLayoutManager below is created, because the manager reads
        // this field.
        this.spanCount = 5;
        // The parent adapter's listener must be a StampFragment, or the cast throws
        // ClassCastException.
        this.adapter = new GiftCardHistoryAdapter((StampFragment) giftCardHistoryAdapter.listener, 7);
        ((RecyclerView) dispatchHolder.getSecond()).setLayoutManager(new GridLayoutManager(((ConstraintLayout) dispatchHolder.getFirst()).getContext(), this.spanCount));
        ((RecyclerView) dispatchHolder.getSecond()).setAdapter(adapter);
    }
}
