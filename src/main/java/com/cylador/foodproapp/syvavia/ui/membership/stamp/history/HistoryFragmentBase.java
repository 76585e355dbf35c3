package com.cylador.foodproapp.syvavia.ui.membership.stamp.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bi.k_2;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Base for the stamp history fragment: wraps the host context, supplies the component manager and
 * injects once on attach.
 */
public abstract class HistoryFragmentBase extends k7.b_2 implements di.b_2 {

    public k_2 contextWrapper;
    public boolean contextWrapperNeeded = false;

    /**
     * Creates the wrapper only once, so later calls keep the first base context.
     */
    public final void initContextWrapper(){
        if(contextWrapper == null){
            contextWrapper = new k_2(super.O(), this);
            contextWrapperNeeded = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O(){
        // Returns null before attach unless a wrapper was flagged as needed, so callers must
        // handle a detached fragment.
        if(super.O() == null && !contextWrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final a1_2 k(){
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    /**
     * Volatile so the double-checked lock in e() publishes a fully built manager to other threads.
     */
    public volatile bi.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    @Override
    public final Object e() {
        if(generatedComponentManager == null) {
            // Double-checked locking: at most one manager is ever created, even under concurrent
            // calls.
            synchronized (componentLock) {
                if(generatedComponentManager == null) {
                    generatedComponentManager = new bi.f_2(this);
                }
            }
        }
        return generatedComponentManager.e();
    }

    public boolean injected = false;

    @Override
    public final void d0(Activity activity){
        F = true;
        k_2 contextWrapper2 = contextWrapper;
        // Fails if the fragment is re-attached to a different activity than the one its wrapper
        // holds.
        ma_2.a(
                        contextWrapper2 == null || bi.f_2.b(contextWrapper2) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes injection run at most once, whichever attach callback fires
        // first.
        if (!injected) {
            injected = true;
            HistoryMarker injector = (HistoryMarker) e();
            StampHistoryFragment fragment = (StampHistoryFragment) this;
            // Only the cast and this call run here; no field is assigned.
            injector.getClass();
        }
    }

    @Override
    public final void e0(Context context){
        super.e0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            HistoryMarker injector = (HistoryMarker) e();
            StampHistoryFragment fragment = (StampHistoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater k0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.k0(savedInstanceState);
        // Clones the inflater with a wrapper so views inflated by this fragment see the wrapped
        // context.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

}
