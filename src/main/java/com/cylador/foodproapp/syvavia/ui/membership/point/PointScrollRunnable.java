/*
 * Runnable for a PointFragment whose id picks one of two jobs. Id 0 opens the point section, ticks
 * its toggle, asks the membership view model to refresh and scrolls to the top. Any other id
 * attaches bottom-nav scroll hiding when the fragment is added. It then refreshes if the current
 * page is 0 and the scroll view sits at the top. Both jobs read binding, so they depend on the
 * view being bound.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point;

import androidx.core.widget.NestedScrollView;

import com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel;
import com.lantevik.utils.LLog;

import app.binding.adapters.LayoutUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.MembershipPointBinding;

import kotlin.Lazy;

public final class PointScrollRunnable implements Runnable {
    public final PointFragment fragment;
    public final int id;

    public PointScrollRunnable(PointFragment pointFragment, int i) {
        this.id = i;
        this.fragment = pointFragment;
    }

    @Override
    public final void run() {
        int i = this.id;
        PointFragment pointFragment = this.fragment;
        switch (i) {
            case 0:
                // Everything in case 0 is wrapped, so any failure, including an unset binding, is
                // logged and swallowed instead of propagating.
                try {
                    MembershipPointBinding membershipPointBinding = pointFragment.binding;
                    // An unset binding raises UninitializedPropertyAccessException, which the
                    // catch below logs.
                    if (membershipPointBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    membershipPointBinding.pointExpandableLayout.setExpanded(true, true);
                    MembershipPointBinding membershipPointBinding2 = pointFragment.binding;
                    if (membershipPointBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    membershipPointBinding2.pointToggleCheck.setChecked(true);
                    MembershipPointBinding membershipPointBinding3 = pointFragment.binding;
                    if (membershipPointBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NestedScrollView nestedScrollView = membershipPointBinding3.pointScrollView;
                    // The refresh is requested before the scroll check, so it fires whether or not
                    // the view moves.
                    pointFragment.membershipViewModel.getValue().requestRefresh();
                    // canScrollVertically(-1) is true only when content lies above, so scrollTo(0,
                    // 0) runs only when not already at the top.
                    if (nestedScrollView.canScrollVertically(-1)) {
                        nestedScrollView.scrollTo(0, 0);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            default:
                // Unlike case 0 this path has no catch, so an unset binding throws out of run.
                Lazy lazyViewModel = pointFragment.membershipViewModel;
                // The bottom-nav scroll hiding is attached only when the fragment is added.
                if (pointFragment.isAdded()) {
                    MembershipPointBinding membershipPointBinding4 = pointFragment.binding;
                    if (membershipPointBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NestedScrollView nestedScrollView2 = membershipPointBinding4.pointScrollView;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "scroll");
                    LayoutUtilsKt.addBottomNavScrollHide(nestedScrollView2);
                }
                // currentPage is read at run time; a null value skips the refresh.
                Integer num = ((MembershipViewModel) lazyViewModel.getValue()).currentPage.getValue();
                // Refresh only when nothing is loaded and the view is at the top.
                if (num != null && num.intValue() == 0) {
                    MembershipPointBinding membershipPointBinding5 = pointFragment.binding;
                    if (membershipPointBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!membershipPointBinding5.pointScrollView.canScrollVertically(-1)) {
                        ((MembershipViewModel) lazyViewModel.getValue()).requestRefresh();
                        return;
                    }
                }
                return;
        }
    }
}
