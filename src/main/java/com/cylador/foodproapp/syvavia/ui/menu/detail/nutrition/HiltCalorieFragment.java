package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Hilt base for the nutrition fragment: wraps the context and injects once.
 */
public abstract class HiltCalorieFragment extends k7.b_2 implements di.b_2 {
    public volatile bi.f_2 componentManager;
    public bi.k_2 contextWrapper;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        // The wrapper is created once; later calls reuse it.
        if (contextWrapper == null) {
            Context context = super.O();
            contextWrapper = new bi.k_2(context, this);
            disableGetContext = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Returns null while detached unless context access is explicitly allowed.
        if (super.O() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final void d0(Activity activity) {
        F = true;
        bi.k_2 wrapper = contextWrapper;
        // A retained fragment reattached to another activity would keep a stale wrapper, so that
        // case fails fast.
        ma_2.a(wrapper == null || bi.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Both attach callbacks may run; injected stops a second injection.
        if (!injected) {
            injected = true;
            CalorieFragmentComponent calorieFragmentComponent = (CalorieFragmentComponent) e();
            NutritionFragment nutritionFragment = (NutritionFragment) this;
            calorieFragmentComponent.getClass();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field so only one component manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new bi.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final void e0(Context context) {
        super.e0(context);
        initContext();
        if (!injected) {
            injected = true;
            CalorieFragmentComponent calorieFragmentComponent = (CalorieFragmentComponent) e();
            NutritionFragment nutritionFragment = (NutritionFragment) this;
            calorieFragmentComponent.getClass();
        }
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater inflater = super.k0(bundle);
        // Inflater is cloned with a Hilt wrapper so inflated views resolve the injected context.
        return inflater.cloneInContext(new bi.k_2(inflater, this));
    }
}
