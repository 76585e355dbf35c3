/*
 * Reacts to an AppBarLayout's vertical offset for one of two screens, chosen by kind. Kind 0
 * drives a MenuDetailActivity's MotionLayout from the collapse fraction, and any other kind
 * records on an OrderSettingStoreFragment whether the bar is fully expanded.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.databinding.ActivityMenuDetailBinding;

import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.lantevik.utils.LLog;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final Object target;

    public AppBarOffsetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        switch (kind) {
            case 0: {
                MenuDetailActivity activity = (MenuDetailActivity) target;
                int defaultSelection = MenuDetailActivity.DEFAULT_SELECTION;
                // The offset runs from 0 when expanded down to minus the total scroll range when
                // collapsed, so negating it and dividing gives 0 to 1. For example, an offset of
                // -150 over a range of 300 gives 0.5.
                float progress = (float)(verticalOffset * -1) / layout.getTotalScrollRange();
                LLog.d("appBarLayout progress = " + progress);
                ActivityMenuDetailBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.motionLayout.setProgress(progress);
                break;
            }
            // Only an offset of exactly 0 counts as expanded, so any partial collapse clears the
            // flag.
            default:
                ((OrderSettingStoreFragment) target).isSearchExpanded = verticalOffset == 0;
                break;
        }
    }
}
