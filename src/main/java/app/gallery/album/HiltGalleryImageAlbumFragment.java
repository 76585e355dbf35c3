package app.gallery.album;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import bi.FragmentComponentManager;
import bi.FragmentContextWrapper;

import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;

import di.GeneratedComponentManager;

import lc.FragmentGetContextFix;
import lc.Preconditions;

import o3.Factory;

/**
 * Dependency-injection base fragment: wraps the context and injects once on first attach.
 */
public abstract class HiltGalleryImageAlbumFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.O();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            // Decided once alongside the wrapper from the raw context.
            this.disableGetContext = FragmentGetContextFix.b(super.O());
        }
    }

    @Override
    public final Context O() {
        // Before attach the base context is null, and null is returned unless the fix flag is set.
        if (super.O() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void d0(Activity activity) {
        this.F = true;
        FragmentContextWrapper hiltContextWrapper = this.contextWrapper;
        // The wrapper is tied to its first activity; reattaching to another would keep stale
        // dependencies.
        Preconditions.a(hiltContextWrapper == null || FragmentComponentManager.b(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag makes injection happen once even though both attach callbacks can run.
        if (!this.injected) {
            this.injected = true;
            SettingAdapter injector = (SettingAdapter) e();
            GalleryImageAlbumFragment fragment = (GalleryImageAlbumFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking; volatile is what makes the unlocked first read valid.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final void e0(Context context) {
        super.e0(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingAdapter injector = (SettingAdapter) e();
            GalleryImageAlbumFragment fragment = (GalleryImageAlbumFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Factory k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater k0 = super.k0(bundle);
        // Inflated views get the wrapping context so views can obtain injected dependencies.
        return k0.cloneInContext(new FragmentContextWrapper(k0, this));
    }
}
