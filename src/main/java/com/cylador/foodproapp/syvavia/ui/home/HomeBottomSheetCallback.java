/*
 * Reacts to a bottom sheet according to kind. Kind 0 passes the slide offset to a HomeFragment and
 * maps sheet states onto its visibility flag, its select mode and a home reload. Any other kind
 * cancels its DialogInterface target once the sheet is hidden.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.View;

import com.lantevik.utils.LLog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class HomeBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    /**
     * Cast again on every callback, so it must be a HomeFragment for kind 0 and a DialogInterface
     * for any other kind.
     */
    public final Object target;

    public HomeBottomSheetCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onSlideStep(View view, float f) {
    }

    @Override
    public final void onSlide(View view, float f) {
        switch (this.kind) {
            // The slide offset is forwarded unchanged; every other kind ignores sliding.
            case 0:
                ((HomeFragment) this.target).setSlideOffset(f);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStateChanged(View view, int i) {
        switch (this.kind) {
            case 0:
                // A failure inside the fragment is logged here and is not thrown into the sheet
                // behavior.
                try {
                    // 3 = expanded, 4 = collapsed
                    ((HomeFragment) this.target).sheetVisible.setValue(i == 3);
                    // Dragging, settling and every other state only clear sheetVisible; collapsed
                    // also turns select mode off and reloads the home data unless isRefreshed is
                    // already set.
                    if (i != 3) {
                        if (i == 4) {
                            ((HomeFragment) this.target).getHomeViewModel().setSelectMode(false);
                            if (!((HomeFragment) this.target).isRefreshed) {
                                ((HomeFragment) this.target).loadHome();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    ((HomeFragment) this.target).getHomeViewModel().setSelectMode(true);
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            default:
                // 5 = hidden
                if (i == 5) {
                    ((android.content.DialogInterface) this.target).cancel();
                    return;
                }
                return;
        }
    }
}
