package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.address.ScreenAnalyticsRepository;
import app.base.BaseFragment;
import app.di.FragmentComponentImpl;

import bi.f_2;
import bi.k_2;

import di.b_2;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Hilt base for GiftCardFragment. It lazily creates the component manager and the context wrapper,
 * and injects at most once.
 */
public abstract class BaseHiltFragment extends BaseFragment implements b_2 {
    public boolean contextWrapperDisabled = false;
    public k_2 componentManager;
    public volatile f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built from the base context, and the disable flag is derived from
            // that same context.
            this.componentManager = new k_2(super.O(), this);
            this.contextWrapperDisabled = i1_2.b(super.O());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Injection assumes this instance is a GiftCardFragment. The injected flag is set
            // before injecting, so a failure part-way through is not retried.
            FragmentInjector injector = (FragmentInjector) e();
            ((GiftCardFragment) this).screenAnalyticsRepository = (ScreenAnalyticsRepository) ((FragmentComponentImpl) injector).singletonComponent.screenAnalyticsRepositoryProvider.get();
        }
    }

    @Override
    public final Object e() {
        // Uses double-checked locking on a volatile field, so only one f_2 is ever created even
        // when several threads call this at once.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new f_2(this);
                }
            }
        }
        return this.generatedComponentManager.e();
    }

    @Override
    public final Context O() {
        // Returns null while the fragment has no base context, unless wrapping is disabled.
        if (super.O() == null && !this.contextWrapperDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final a1_2 k() {
        return com.bumptech.glide.c_2.b(this, super.k());
    }

    @Override
    public final void d0(Activity activity) {
        this.F = true;
        k_2 componentManager = this.componentManager;
        // Attaching to a different activity after the component manager exists fails this check.
        ma_2.a(componentManager == null || f_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public void e0(Context context) {
        super.e0(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.k0(bundle);
        // The inflater is wrapped so that views inflated by this fragment see the component-aware
        // context.
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }
}
