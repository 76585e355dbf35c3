/*
 * Holds two UI tasks for StampFragment, chosen by kind. kind 0 expands the card section, checks
 * the toggle, asks the membership view model to refresh, and scrolls to the top. Any other kind
 * installs bottom-navigation scroll hiding when the fragment is added, then asks for a refresh
 * only when page 0 is showing and the scroll view is already at the top.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp;

import androidx.core.widget.NestedScrollView;

import com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel;
import com.lantevik.utils.LLog;

import app.databinding.StampCardBaseBinding;

import app.binding.adapters.LayoutUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StampScrollRunnable implements Runnable {
    public final int kind;
    public final StampFragment fragment;

    public StampScrollRunnable(StampFragment stampFragment, int kind) {
        this.kind = kind;
        this.fragment = stampFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A missing binding throws inside the try, and is logged and swallowed. Steps done
                // before the failure, such as the expansion, remain.
                try {
                    StampCardBaseBinding stampCardBaseBinding = this.fragment.binding;
                    if (stampCardBaseBinding != null) {
                        stampCardBaseBinding.expandableView.setExpanded(true, true);
                        StampCardBaseBinding stampCardBaseBinding2 = this.fragment.binding;
                        if (stampCardBaseBinding2 != null) {
                            stampCardBaseBinding2.toggleCheck.setChecked(true);
                            StampCardBaseBinding stampCardBaseBinding3 = this.fragment.binding;
                            if (stampCardBaseBinding3 != null) {
                                NestedScrollView nestedScrollView = stampCardBaseBinding3.scrollView;
                                // The refresh is requested whatever the scroll position; the
                                // scroll only resets it.
                                this.fragment.membershipViewModel.getValue().requestRefresh();
                                // canScrollVertically(-1) is true when the view is not at the top,
                                // so a view already at the top is left alone.
                                if (nestedScrollView.canScrollVertically(-1)) {
                                    nestedScrollView.scrollTo(0, 0);
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            default:
                kotlin.Lazy lazyViewModel = this.fragment.membershipViewModel;
                // When the fragment is not added, scroll hiding is skipped, but the page check
                // below still runs.
                boolean added = this.fragment.isAdded();
                StampFragment stampFragment = this.fragment;
                if (added) {
                    StampCardBaseBinding stampCardBaseBinding4 = stampFragment.binding;
                    if (stampCardBaseBinding4 != null) {
                        NestedScrollView nestedScrollView2 = stampCardBaseBinding4.scrollView;
                        Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "scroll");
                        LayoutUtilsKt.addBottomNavScrollHide(nestedScrollView2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // A null current page means no refresh is requested.
                Integer num = ((MembershipViewModel) lazyViewModel.getValue()).currentPage.getValue();
                if (num != null && num.intValue() == 0) {
                    StampCardBaseBinding stampCardBaseBinding5 = this.fragment.binding;
                    if (stampCardBaseBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (!stampCardBaseBinding5.scrollView.canScrollVertically(-1)) {
                        ((MembershipViewModel) lazyViewModel.getValue()).requestRefresh();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
