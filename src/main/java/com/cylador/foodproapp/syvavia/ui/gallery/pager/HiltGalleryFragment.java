package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Base fragment that wraps its context so injection can take place; the component manager is
 * created once and shared.
 */
public abstract class HiltGalleryFragment extends BaseFragment implements di.b_2 {
    public bi.k_2 componentContext;
    public volatile bi.f_2 componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first one.
     */
    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.O();
            componentContext = new bi.k_2(context, this);
            this.disableGetContext = i1_2.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Returns null before attach unless the context check set disableGetContext.
        if (super.O() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void d0(Activity activity) {
        F = true;
        bi.k_2 contextWrapper = componentContext;
        // A retained fragment reattached to another activity would keep a stale wrapper, so that
        // case fails here.
        ma_2.a(contextWrapper == null || bi.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection runs only on the first attach.
        if (!injected) {
            // The flag is set before injection so a second attach callback does not inject again.
            injected = true;
            PagerListener listener = (PagerListener) e();
            GalleryImagePagerFragment fragment = (GalleryImagePagerFragment) this;
            listener.getClass();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking; the field is volatile so other threads see a fully built
        // manager.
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
    public void e0(Context context) {
        super.e0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            PagerListener listener = (PagerListener) e();
            GalleryImagePagerFragment fragment = (GalleryImagePagerFragment) this;
            listener.getClass();
        }
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater inflater = super.k0(bundle);
        // Inflated views get the wrapped context, so views can reach the fragment's component.
        return inflater.cloneInContext(new bi.k_2(inflater, this));
    }
}
