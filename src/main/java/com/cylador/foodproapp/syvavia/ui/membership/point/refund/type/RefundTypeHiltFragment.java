package com.cylador.foodproapp.syvavia.ui.membership.point.refund.type;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base fragment that wraps its context for injection and makes sure injection runs once, whichever
 * attach callback arrives first.
 */
public abstract class RefundTypeHiltFragment extends k7.e_2 implements di.b_2 {
    public volatile bi.f_2 componentManager;
    public bi.k_2 componentContext;
    public boolean contextInjected = false;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only once; later calls keep the first context even if super.O() changes.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new bi.k_2(super.O(), this);
            this.contextInjected = lc.i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Returns null until the fragment has a base context, unless a context was already
        // recorded as injected.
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
        // Fails if the fragment is attached again to a different activity, since the wrapper still
        // points at the first one.
        lc.ma_2.a(hiltContextWrapper == null || bi.f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The injected flag is shared with e0, so whichever attach path runs first does the work
        // and the other returns.
        if (this.injected) {
            return;
        }
        this.injected = true;
        RefundTypeListener listener = (RefundTypeListener) e();
        RefundTypeFragment refundTypeFragment = (RefundTypeFragment) this;
        listener.getClass();
    }

    @Override
    public final Object e() {
        // Double-checked locking: volatile componentManager plus the lock make sure only one
        // manager is ever built.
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
        RefundTypeListener listener = (RefundTypeListener) e();
        RefundTypeFragment refundTypeFragment = (RefundTypeFragment) this;
        listener.getClass();
    }

    @Override
    public final o3.a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    /**
     * The inflater is cloned with the wrapped context so views inflated here see the same
     * component context.
     */
    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater k0 = super.k0(bundle);
        return k0.cloneInContext(new bi.k_2(k0, this));
    }
}
