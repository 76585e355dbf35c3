/*
 * Reacts to drawer events for one of two hosts chosen by index: 0 treats the host as an
 * EventDetailActivity and any other value as a MainActivity. On open, the host's drawer at edge
 * 8388613 gets lock mode 0; on close it gets lock mode 1. For the main host, opening also calls
 * refresh(false, true) on its view model, and both events keep the view model's drawerOpened flag
 * in step. Slides and state changes do nothing beyond a null check.
 */
package com.cylador.foodproapp.syvavia.ui.event.detail;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.lantevik.utils.LLog;

import app.databinding.EventDetailBinding;
import app.databinding.MainDrawerBinding;


import base.BaseActivity;

import observable.MutableValue;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetailDrawerListener implements androidx.drawerlayout.widget.DrawerLayout.DrawerListener {
    public final int index;
    /**
     * Kept as BaseActivity and cast on each event, so the index must match the host's real type.
     */
    public final BaseActivity host;

    public EventDetailDrawerListener(BaseActivity baseActivity, int i10) {
        this.index = i10;
        this.host = baseActivity;
    }

    /**
     * Drops the slide offset and passes on only the view.
     */
    @Override
    public final void onDrawerSlide(View view, float slideOffset) {
        onDrawerSlide(view);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    /**
     * Only checks that the view is not null, for every index, because the switch has just a
     * default branch.
     */
    public final void onDrawerSlide(View view) {
        switch (this.index) {
            default:
                Intrinsics.checkNotNullParameter(view, "drawerView");
                return;
        }
    }

    @Override
    public final void onDrawerOpened(View view) {
        switch (this.index) {
            // Case 0 (EventDetailActivity is in the build)
            case 0:
                // This check sits outside the try, so a null view throws to the caller instead of
                // being logged.
                Intrinsics.checkNotNullParameter(view, "drawerView");
                try {
                    EventDetailBinding eventDetailBinding = ((EventDetailActivity) this.host).binding;
                    if (eventDetailBinding != null) {
                        eventDetailBinding.drawerLayout.setDrawerLockMode(0, 8388613);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Throwable th2) {
                    // Any failure here, including a missing binding, is only logged, and the
                    // drawer keeps its old lock mode.
                    LLog.e(th2);
                }
                return;
            default:
                // Unlike case 0, this cast runs before the try, so a host that is not a
                // MainActivity throws ClassCastException out of the listener.
                MainActivity mainActivity = (MainActivity) this.host;
                Intrinsics.checkNotNullParameter(view, "drawerView");
                try {
                    MainDrawerBinding mainDrawerBinding = mainActivity.binding;
                    if (mainDrawerBinding != null) {
                        mainDrawerBinding.drawer.setDrawerLockMode(0, 8388613);
                        mainActivity.getViewModel().refresh(false, true);
                        MutableValue mutableValue = mainActivity.getViewModel().drawerOpened;
                        // Writes TRUE only when the flag holds something else, such as FALSE or
                        // null, so a repeated open causes no second set.
                        if (!Intrinsics.areEqual(mutableValue.get(), Boolean.TRUE)) {
                            mutableValue.set(Boolean.TRUE);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Throwable th3) {
                    LLog.e(th3);
                    return;
                }
        }
    }

    @Override
    public final void onDrawerClosed(View view) {
        switch (this.index) {
            // Case 0 (EventDetailActivity is in the build)
            case 0:
                Intrinsics.checkNotNullParameter(view, "drawerView");
                try {
                    EventDetailBinding eventDetailBinding = ((EventDetailActivity) this.host).binding;
                    if (eventDetailBinding != null) {
                        // Reverses the open branch by setting lock mode 1 instead of 0 on the same
                        // edge.
                        eventDetailBinding.drawerLayout.setDrawerLockMode(1, 8388613);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Throwable th2) {
                    LLog.e(th2);
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.host;
                Intrinsics.checkNotNullParameter(view, "drawerView");
                try {
                    MainDrawerBinding mainDrawerBinding = mainActivity.binding;
                    if (mainDrawerBinding != null) {
                        mainDrawerBinding.drawer.setDrawerLockMode(1, 8388613);
                        MutableValue mutableValue = mainActivity.getViewModel().drawerOpened;
                        // Writes FALSE only when the flag is not already FALSE, so a null value
                        // also becomes FALSE.
                        if (!Intrinsics.areEqual(mutableValue.get(), Boolean.FALSE)) {
                            mutableValue.set(Boolean.FALSE);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Throwable th3) {
                    LLog.e(th3);
                    return;
                }
        }
    }
}
