/*
 * Delayed actions for the history list, chosen by type. Type 0 attaches the bottom-navigation hide
 * behaviour to the list while the fragment is added, then, if the list sits at its top, slides the
 * toolbar layout back in. The other type jumps to the top, expands the app bar and slides the
 * toolbar in, all inside a try that only logs failures. Both are posted from HistoryObserver with
 * removeCallbacks first, so pending runs don't stack.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.lantevik.utils.LLog;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.HistoryBinding2;

import app.binding.adapters.LayoutUtilsKt;

public final class HistoryScrollRunnable implements Runnable {
    public final int type;
    public final HistoryFragment lastFragment;

    public HistoryScrollRunnable(HistoryFragment fragment, int type) {
        this.type = type;
        this.lastFragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                HistoryFragment fragment = this.lastFragment;
                // The hide behaviour is attached only while the fragment is added to its activity.
                if (fragment.isAdded()) {
                    HistoryBinding2 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recycler = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
                    LayoutUtilsKt.addBottomNavRecyclerHide(recycler);
                }
                // This binding read runs even when the fragment is not added, so a missing binding
                // throws here.
                HistoryBinding2 binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // At the top of the list the bottom view is brought back
                if (!binding.recyclerView.canScrollVertically(-1)) {
                    HideBottomViewOnScrollBehavior behavior = fragment.bottomBarBehavior;
                    // A null behaviour skips the step; otherwise the toolbar slides in only when
                    // it is not already scrolled up.
                    if (behavior != null && !behavior.isScrolledUp()) {
                        HideBottomViewOnScrollBehavior behavior2 = fragment.bottomBarBehavior;
                        if (behavior2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hideBottomViewBehavior");
                            throw null;
                        }
                        HistoryBinding2 binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        behavior2.slideUp(binding2.toolbarLayout.getRoot());
                    }
                }
                return;
            }
            default: {
                HistoryFragment fragment = this.lastFragment;
                try {
                    // A missing binding throws inside the try, so it is logged instead of crashing
                    // the posted callback.
                    HistoryBinding2 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recycler = binding.recyclerView;
                    // canScrollVertically(-1) is true only when the list can still move up, so a
                    // list already at its top is not scrolled again.
                    if (recycler.canScrollVertically(-1)) {
                        recycler.scrollToPosition(0);
                    }
                    // Expanded without animation so the app bar is fully open right after the
                    // jump.
                    binding.appBar.setExpanded(true, false);
                    HideBottomViewOnScrollBehavior behavior = fragment.bottomBarBehavior;
                    if (behavior != null && !behavior.isScrolledUp()) {
                        HideBottomViewOnScrollBehavior behavior2 = fragment.bottomBarBehavior;
                        if (behavior2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hideBottomViewBehavior");
                            throw null;
                        }
                        // The toolbar layout slides in only when the behaviour exists and reports
                        // it is not scrolled up.
                        behavior2.slideUp(binding.toolbarLayout.getRoot());
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
        }
    }
}
