/*
 * Hilt base for GiftCouponRunFragment: it wraps the fragment context so fragment-scoped bindings
 * can be resolved, builds the component lazily, and injects the screen analytics repository once.
 * Both onAttach overloads call ensureComponentContext before injectIfNeeded, so the wrapper exists
 * before injection reads the component. getContext, the layout inflater and the view model factory
 * all go through the same wrapper or component.
 */
package app.ui.giftcoupon;

import app.hilt.internal.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment;

import app.address.ScreenAnalyticsRepository;

import app.di.FragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

import base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt-injected base for GiftCouponRunFragment. */
public abstract class HiltGiftCouponRunFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;

    public volatile ComponentManager componentManager;

    /**
     * Set from the library flag; when true, getContext keeps returning the wrapper even after the
     * base context is gone.
     */
    public boolean hiltContextReady = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the component lookup, so a later attach never injects again,
            // even if this attempt throws.
            this.injected = true;
            GiftCouponEntryPoint injector = (GiftCouponEntryPoint) generatedComponent();
            ((GiftCouponRunFragment) this).screenAnalyticsRepository = (ScreenAnalyticsRepository) ((FragmentComponent) injector).appModule.databaseQueryService.get();
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null; unless the fix is disabled, this returns null
        // like a plain fragment instead of a stale wrapper.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContextWrapper = this.componentContext;
        boolean z = true;
        // A wrapper made in an earlier attach must belong to the same activity; attaching to a
        // different activity fails the check instead of reusing a wrapper bound to the old one.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds a single ComponentManager even when
        // callers race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the base factory, so Hilt view models are injected and
        // other view models fall back to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt wrapper as its context, so views inflated by this
        // fragment see the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
