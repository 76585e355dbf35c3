package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseBottomSheetFragment;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Bottom-sheet base for the coupon fragment, with lazy component creation and context wrapping for
 * injection.
 */
public abstract class Hilt_CouponFragment extends BaseBottomSheetFragment implements di.b_2 {
    public volatile bi.f_2 componentManager;
    public bi.k_2 contextWrapper;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    @Override
    public final Object e() {
        // Double-checked locking over the volatile field, so at most one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new bi.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void injectSheetContext() {
        // Once set, the wrapper is never rebuilt.
        if (this.contextWrapper == null) {
            Context context = super.O();
            this.contextWrapper = new bi.k_2(context, this);
            this.contextInjected = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Returns null before attach instead of wrapping a missing context.
        if (super.O() == null && !this.contextInjected) {
            return null;
        }
        injectSheetContext();
        return this.contextWrapper;
    }

    @Override
    public final void e0(Context base) {
        super.e0(base);
        injectSheetContext();
        // Entry-point lookup happens once, whichever attach overload runs first.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The casts check the component and fragment types expected by the entry point.
            SyvaviaEntryPoint entryPoint = (SyvaviaEntryPoint) e();
            CouponFragment fragment = (CouponFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void d0(Activity activity) {
        F = true;
        bi.k_2 hiltContextWrapper = this.contextWrapper;
        // A retained sheet reattached to a new activity would keep a stale wrapper, so this is
        // rejected.
        ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectSheetContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            SyvaviaEntryPoint entryPoint = (SyvaviaEntryPoint) e();
            CouponFragment fragment = (CouponFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.k0(savedInstanceState);
        // Inflated views receive a wrapped context tied to this fragment.
        return inflater.cloneInContext(new bi.k_2(inflater, this));
    }
}
