/*
 * Dialog fragment base that runs inside a Hilt context wrapper and injects itself once. The
 * wrapper is built lazily from the attached context and used by getContext and the layout
 * inflater. The component manager is created at most once behind a lock. Either onAttach overload
 * marks the fragment injected and casts the component to DrinkCategories and the fragment itself
 * to DiscountListFragment, so attaching succeeds only for a DiscountListFragment.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import k7.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase extends BaseDialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager = null;
    public boolean injected = false;
    public boolean disableGetContext = false;

    /**
     * Idempotent: only the first call with no wrapper builds it, and disableGetContext is read at
     * the same time, so it stays false until then.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the get-context fix is disabled; in that
        // case it falls through and returns the wrapper built earlier.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Reattaching to a different activity than the one the wrapper was built for throws
        // IllegalStateException; the first attach passes because the wrapper is still null.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Injection has no work left; only the casts and the null check remain
        DrinkCategories injector = (DrinkCategories) generatedComponent();
        DiscountListFragment fragment = (DiscountListFragment) this;
        injector.getClass();
    }

    // The discount sheet (the app's bottom sheet: the cart shows it, its header's close button closes it).
    public void close() {
        dismiss();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: componentManager is volatile, so a thread seeing it non-null
            // sees a fully built manager, and the lock stops two threads from creating separate
            // managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around the Hilt wrapper makes views inflated for this dialog see
        // the wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DrinkCategories injector = (DrinkCategories) generatedComponent();
        DiscountListFragment fragment = (DiscountListFragment) this;
        injector.getClass();
    }
}
