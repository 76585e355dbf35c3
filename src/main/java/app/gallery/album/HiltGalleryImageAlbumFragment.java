/*
 * Base for the album fragment that wires it into Hilt: it wraps the fragment's context and layout
 * inflater in Hilt's fragment context wrapper and routes view-model creation through Hilt's
 * factory. The wrapper is built lazily, the component manager is created once under a lock, and
 * the injection step runs once, on whichever onAttach overload reaches it first.
 */
package app.gallery.album;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltGalleryImageAlbumFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        // Builds the wrapper only once and reads the get-context fix flag at the same moment, so
        // both reflect the first context seen.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, and this returns null unless the get-context
        // fix is disabled, in which case the wrapper is built and returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContextWrapper = this.contextWrapper;
        // Re-attaching is accepted only to the activity the existing wrapper was built for; any
        // other activity fails the check, since the wrapper holds the old context.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag keeps injection to one run even when both onAttach overloads execute
        // for the same attach.
        if (!this.injected) {
            this.injected = true;
            AlbumEntryPoint injector = (AlbumEntryPoint) generatedComponent();
            GalleryImageAlbumFragment fragment = (GalleryImageAlbumFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AlbumEntryPoint injector = (AlbumEntryPoint) generatedComponent();
            GalleryImageAlbumFragment fragment = (GalleryImageAlbumFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models requested through this fragment can
        // be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater k0 = super.onGetLayoutInflater(bundle);
        // The clone carries a Hilt-wrapped context, so views inflated through it reach the
        // fragment's component.
        return k0.cloneInContext(FragmentComponentManager.createContextWrapper(k0, this));
    }
}
