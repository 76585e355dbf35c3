/*
 * Reacts to values delivered to MembershipFragment, with kind choosing what each value means. Kind
 * 0 takes a tab index, moves the pager without animation and logs screen analytics when the tab
 * changes. Kinds 1 and 2 take label text for the stamp and coupon tabs and redraw a tab only when
 * its text differs. Any other kind takes a Long and slides the header back into view when the
 * behavior reports it is not scrolled up. Every branch returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.membership;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.lantevik.utils.LLog;

import app.databinding.BoldTextBinding;
import app.databinding.MembershipFragmentBinding;

import kotlin.Unit;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipUiCallback implements Function1 {

    /**
     * 0 means tab index, 1 stamp label, 2 coupon label, and any other value header reveal; the
     * value is fixed for the instance.
     */
    public final int kind;

    public final MembershipFragment fragment;

    public MembershipUiCallback(MembershipFragment membershipFragment, int i) {
        this.kind = i;
        this.fragment = membershipFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                MembershipFragment membershipFragment = this.fragment;
                // A null index throws NullPointerException before any UI is touched.
                Intrinsics.checkNotNull(num);
                int index = num.intValue();
                // Only indexes 0 to 2 move the pager; an index of 5 skips this step but still goes
                // through the analytics step below and becomes selectedTab.
                if (index >= 0 && index < 3) {
                    MembershipFragmentBinding membershipFragmentBinding = membershipFragment.binding;
                    if (membershipFragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    membershipFragmentBinding.pager.setCurrentItem(num.intValue(), false);
                }
                // Order matters: the old tab is logged with true before selectedTab is
                // overwritten, then the new tab with false. From selectedTab 0 and value 2, this
                // logs (0, true), then (2, false), and leaves selectedTab at 2; a repeated 2 logs
                // nothing.
                if (membershipFragment.selectedTab != num.intValue()) {
                     membershipFragment.logScreenAnalytics(membershipFragment.selectedTab, true);
                     membershipFragment.logScreenAnalytics(num.intValue(), false);
                     membershipFragment.selectedTab = num.intValue();
                }
                return Unit.INSTANCE;
            case 1: {
                MembershipFragment membershipFragment2 = this.fragment;

                String label = (String) obj;

                // Any failure while updating the tab, including the uninitialized-property
                // exceptions below, is caught and logged through LLog.e, so the callback still
                // returns Unit.
                try {
                    BoldTextBinding boldTextBinding = membershipFragment2.stampTab;

                    // Skips the update when the tab binding is not yet set or already shows this
                    // label, so repeated equal values cost no layout pass.
                    if (membershipFragment2.stampTab != null && !Intrinsics.areEqual(boldTextBinding.labelText, label)) {
                        BoldTextBinding boldTextBinding2 = membershipFragment2.stampTab;
                        if (boldTextBinding2 != null) {
                            boldTextBinding2.setLabelText(label);
                            ViewDataBinding viewDataBinding = membershipFragment2.stampTab;
                            if (viewDataBinding != null) {
                                // Applies the new label now instead of on the next frame, so the
                                // following requestLayout measures the new text.
                                viewDataBinding.executePendingBindings();
                                ViewDataBinding viewDataBinding2 = membershipFragment2.stampTab;
                                if (viewDataBinding2 != null) {
                                    viewDataBinding2.getRoot().requestLayout();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("stampTab");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("stampTab");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("stampTab");
                            throw null;
                        }

                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MembershipFragment membershipFragment3 = this.fragment;

                String label = (String) obj;

                try {
                    BoldTextBinding boldTextBinding3 = membershipFragment3.couponTab;

                    // Same steps as for the stamp tab, applied to couponTab: compare, set, apply
                    // bindings and relayout, with failures logged rather than thrown.
                    if (membershipFragment3.couponTab != null && !Intrinsics.areEqual(boldTextBinding3.labelText, label)) {
                        BoldTextBinding boldTextBinding4 = membershipFragment3.couponTab;
                        if (boldTextBinding4 != null) {
                            boldTextBinding4.setLabelText(label);
                            ViewDataBinding viewDataBinding3 = membershipFragment3.couponTab;
                            if (viewDataBinding3 != null) {
                                viewDataBinding3.executePendingBindings();
                                ViewDataBinding viewDataBinding4 = membershipFragment3.couponTab;
                                if (viewDataBinding4 != null) {
                                    viewDataBinding4.getRoot().requestLayout();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("couponTab");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("couponTab");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("couponTab");
                            throw null;
                        }

                    }
                } catch (Throwable th2) {
                    LLog.e(th2);
                }
                return Unit.INSTANCE;
            }
            default:
                Long l = (Long) obj;
                MembershipFragment membershipFragment4 = this.fragment;
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = membershipFragment4.hideBottomViewBehavior;

                // Does nothing until hideBottomViewBehavior is set; once it is set, a missing
                // binding throws UninitializedPropertyAccessException, which is not caught here.
                if (hideBottomViewOnScrollBehavior != null) {
                    MembershipFragmentBinding membershipFragmentBinding2 = membershipFragment4.binding;
                    if (membershipFragmentBinding2 != null) {
                        ViewDataBinding viewDataBinding5 = membershipFragmentBinding2.headerBinding;

                        // slideUp is called only when the behavior is not in its scrolled-up
                        // state, so a header that is already shown is left alone.
                        if (!hideBottomViewOnScrollBehavior.isScrolledUp()) {
                            HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior2 = membershipFragment4.hideBottomViewBehavior;
                            if (hideBottomViewOnScrollBehavior2 != null) {
                                hideBottomViewOnScrollBehavior2.slideUp(viewDataBinding5.getRoot());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("hideBottomViewBehavior");
                                throw null;
                            }
                            
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
