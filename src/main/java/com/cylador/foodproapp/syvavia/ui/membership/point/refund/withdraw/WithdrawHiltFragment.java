package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base fragment that wraps its context for injection and runs injection at most once across both
 * attach callbacks.
 */
public abstract class WithdrawHiltFragment extends k7.e_2 implements di.b_2 {
    public volatile bi.f_2 componentManager;
    public bi.k_2 componentContext;
    public boolean contextInjected = false;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper; a later base context is ignored.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new bi.k_2(super.O(), this);
            this.contextInjected = lc.i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Reports no context until attached, unless a context was already recorded as injected.
        if (super.O() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void d0(Activity activity) {
        this.F = true;
        bi.k_2 hiltContextWrapper = this.componentContext;
        // Fails if reattached to a different activity, because the wrapper still holds the first
        // one.
        lc.ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is shared with e0, so injection happens on whichever attach path comes first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        WithdrawListener listener = (WithdrawListener) e();
        WithdrawFragment withdrawFragment = (WithdrawFragment) this;
        listener.getClass();
    }

    @Override
    public final Object e() {
        // Double-checked locking on the volatile manager makes sure only one instance is created
        // even if threads race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new bi.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final void e0(Context context) {
        super.e0(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        WithdrawListener listener = (WithdrawListener) e();
        WithdrawFragment withdrawFragment = (WithdrawFragment) this;
        listener.getClass();
    }

    @Override
    public final o3.a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    /**
     * The inflater is rebound to the wrapped context so inflated views share it.
     */
    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater k0 = super.k0(bundle);
        return k0.cloneInContext(new bi.k_2(k0, this));
    }
}
