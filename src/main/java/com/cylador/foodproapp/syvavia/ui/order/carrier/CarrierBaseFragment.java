package com.cylador.foodproapp.syvavia.ui.order.carrier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import bi.k_2;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Base fragment that wraps the context and injects dependencies once, whichever attach callback
 * runs first.
 */
public abstract class CarrierBaseFragment extends BaseFragment implements di.b_2 {
    public volatile bi.f_2 componentManager;
    public k_2 contextWrapper;

    public boolean disableGetContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The wrapper is built once; later calls keep the first context.
     */
    public final void injectContext() {
        if (contextWrapper == null) {
            Context context = super.O();
            contextWrapper = new k_2(context, this);
            disableGetContext = i1_2.b(super.O());
        }
    }

    /**
     * Returns null while detached unless the check made in injectContext set disableGetContext.
     */
    @Override
    public final Context O() {
        if (super.O() == null && !disableGetContext) {
            return null;
        }

        injectContext();

        return contextWrapper;
    }

    @Override
    public final void d0(Activity paramActivity) {
        F = true;

        k_2 conWrapper = contextWrapper;
        ma_2.a((conWrapper == null || bi.f_2.b(conWrapper) == paramActivity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        injectContext();

        // Injection runs only once per fragment instance.
        if (!injected) {
            injected = true;

            // The component lookup also creates the component manager if it does not exist yet.
            CarrierFragmentComponent carrierFragmentComponent = (CarrierFragmentComponent) e();
            OrderCarrierFragment orderCarrierFragment = (OrderCarrierFragment) this;
            carrierFragmentComponent.getClass();
        }
    }

    /**
     * Double-checked locking; the volatile field lets other threads see the finished manager.
     */
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new bi.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    /**
     * Performs the same one-time injection as d0, so attaching through either path injects only
     * once.
     */
    @Override
    public final void e0(Context paramContext) {
        super.e0(paramContext);

        injectContext();

        if (!injected) {
            injected = true;

            CarrierFragmentComponent carrierFragmentComponent = (CarrierFragmentComponent) e();
            OrderCarrierFragment orderCarrierFragment = (OrderCarrierFragment) this;
            carrierFragmentComponent.getClass();
        }
    }

    @Override
    public final a1_2 k() {
        a1_2 factory =
                com.bumptech.glide.c_2.b(this, super.k());
        return factory;
    }

    @Override
    public final LayoutInflater k0(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.k0(paramBundle);

        // Inflated views receive the wrapped context instead of the raw one.
        LayoutInflater cloneLayoutInflater =
                layoutInflater.cloneInContext(new k_2(layoutInflater, this));

        return cloneLayoutInflater;
    }
}
