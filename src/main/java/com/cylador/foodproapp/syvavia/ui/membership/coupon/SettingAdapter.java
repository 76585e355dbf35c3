/*
 * Holds the delayed tasks that CouponCallback posts on the coupon page's root view. Kind 0 asks
 * the membership view model to refresh and scrolls the list back to the top; any failure, a
 * missing binding included, is logged and dropped. Other kinds call addBottomNavRecyclerHide on
 * the list while the fragment is added, then request a refresh only when the membership page is 1
 * and the list is already at the top.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel;
import com.lantevik.utils.LLog;

import app.databinding.CouponListBinding;

public final class SettingAdapter implements Runnable {

    public final int kind;
    public final CouponFragment fragment;

    public SettingAdapter(CouponFragment couponFragment, int kind) {
        this.kind = kind;
        this.fragment = couponFragment;
    }

    @Override
    public final void run() {
        int caseKind = this.kind;
        CouponFragment couponFragment = this.fragment;
        switch (caseKind) {
            case 0:
                // The try also covers the binding check, so the
                // UninitializedPropertyAccessException thrown for a missing binding is caught and
                // logged here instead of leaving run.
                try {
                    CouponListBinding binding = couponFragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.recyclerView;
                        couponFragment.membershipViewModel.getValue().requestRefresh();
                        // canScrollVertically(-1) is true only when the list is scrolled away from
                        // the top, so a list already at the top is not moved.
                        if (recyclerView.canScrollVertically(-1)) {
                            recyclerView.scrollToPosition(0);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            default:
                kotlin.Lazy lazyViewModel = couponFragment.membershipViewModel;
                // The recycler call is skipped when the fragment is not added, but the page check
                // below still runs.
                if (couponFragment.isAdded()) {
                    CouponListBinding binding2 = couponFragment.binding;
                    if (binding2 != null) {
                        RecyclerView recyclerView2 = binding2.recyclerView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "recycler");
                        app.binding.adapters.LayoutUtilsKt.addBottomNavRecyclerHide(recyclerView2);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Integer num = ((MembershipViewModel) lazyViewModel.getValue()).currentPage.getValue();
                // A null page or any page other than 1 ends the run here.
                if (num == null || num.intValue() != 1) {
                    return;
                }
                CouponListBinding binding3 = couponFragment.binding;
                if (binding3 != null) {
                    // Refreshes only when the list cannot scroll up, that is, when it is at the
                    // top; a list scrolled down is left as it is.
                    if (!binding3.recyclerView.canScrollVertically(-1)) {
                        ((MembershipViewModel) lazyViewModel.getValue()).requestRefresh();
                        return;
                    }
                    return;
                }
                // Unlike kind 0 there is no try here, so a missing binding makes the exception
                // propagate out of run.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
