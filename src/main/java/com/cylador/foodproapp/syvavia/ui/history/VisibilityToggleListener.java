package com.cylador.foodproapp.syvavia.ui.history;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
/* The imports of cases 2-4, aside with them (see case 2)
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFragment;
import com.cylador.foodproapp.syvavia.ui.more.MoreFragment;
import com.cylador.foodproapp.syvavia.ui.store.StoreFragment;
*/

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.HistoryBinding2;
import app.databinding.HomeBinding;
/* The imports of cases 2-4, aside with them (see case 2)
import app.databinding.MembershipFragmentBinding;
import app.databinding.MoreFragmentBinding;
import app.databinding.StoreBindingBase;
*/

// Hides the fragment's toolbar shadow while the state is 1 and shows it otherwise
public final class VisibilityToggleListener implements com.google.android.material.behavior.HideBottomViewOnScrollBehavior.OnScrollStateChangedListener {
    /**
     * Picks the fragment: 0 history, 1 home, 2 membership, 3 more, anything else store;
     * lastFragment must match it or the cast throws.
     */
    public final int type;
    public final Fragment lastFragment;

    public VisibilityToggleListener(Fragment menuHost, int type) {
        this.type = type;
        this.lastFragment = menuHost;
    }

    /**
     * State 1 hides the view with GONE (8); any other state shows it with VISIBLE (0).
     */
    @Override
    public final void onStateChanged(View view, int state) {
        switch (this.type) {
            case 0: {
                HistoryFragment historyFragment = (HistoryFragment) this.lastFragment;
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                int visibility;
                if (state == 1) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                HistoryBinding2 binding = historyFragment.binding;
                // A missing binding throws, so this must only run while the fragment's view
                // exists.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The visibility is set only when it changes, which avoids needless layout passes.
                if (binding.shadowView.getVisibility() != visibility) {
                    HistoryBinding2 binding2 = historyFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.shadowView.setVisibility(visibility);
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) this.lastFragment;
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                // On home the divider is left alone while loading; while the loading value is
                // unset, the fragment's own loading flag decides.
                Boolean loading = homeFragment.getHomeViewModel().getLoadingState().getValue();
                // Without a loading value the fragment's own flag decides
                if (loading != null ? !loading.booleanValue() : !homeFragment.loading) {
                    int visibility;
                    if (state == 1) {
                        visibility = 8;
                    } else {
                        visibility = 0;
                    }
                    HomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding.firstDivider.getVisibility() != visibility) {
                        HomeBinding binding2 = homeFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.firstDivider.setVisibility(visibility);
                    }
                }
                return;
            }
            /* Cases 2-4 aside: the screens' bindings are other decompiles without a shadowView
               (MembershipFragment binds MainActivityBinding, whose order button has no HideBottomViewOnScrollBehavior,
               so the listener it makes is never registered; MoreFragment binds MoreBinding (no shadowView either) and
               StoreFragment StoreFragmentBinding, and neither makes this listener)
            case 2: {
                MembershipFragment membershipFragment = (MembershipFragment) this.lastFragment;
                Intrinsics.checkNotNullParameter("<unused var>", view);
                int visibility;
                if (state == 1) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                MembershipFragmentBinding binding = membershipFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding.shadowView.getVisibility() != visibility) {
                    MembershipFragmentBinding binding2 = membershipFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.shadowView.setVisibility(visibility);
                }
                return;
            }
            case 3: {
                MoreFragment moreFragment = (MoreFragment) this.lastFragment;
                Intrinsics.checkNotNullParameter("<unused var>", view);
                int visibility;
                if (state == 1) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                MoreFragmentBinding binding = moreFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding.shadowView.getVisibility() != visibility) {
                    MoreFragmentBinding binding2 = moreFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.shadowView.setVisibility(visibility);
                }
                return;
            }
            default: {
                StoreFragment storeFragment = (StoreFragment) this.lastFragment;
                Intrinsics.checkNotNullParameter("<unused var>", view);
                int visibility;
                if (state == 1) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                StoreBindingBase binding = storeFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding.shadowView.getVisibility() != visibility) {
                    StoreBindingBase binding2 = storeFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.shadowView.setVisibility(visibility);
                }
                return;
            }
            */
            default:
                throw new IllegalStateException("VisibilityToggleListener type " + this.type + " is not in the build");
        }
    }
}
