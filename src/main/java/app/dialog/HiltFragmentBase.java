package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bi.ComponentManager;
import bi.HiltContextWrapper;

import di.ContractInterface;

import k7.BaseFragment;

import lc.FillRegionContinuation;
import lc.Preconditions;

import o3.ContextWrapper2;

/**
 * Hilt fragment base that wraps the context and injects once on first attach.
 */
public abstract class HiltFragmentBase extends BaseFragment implements ContractInterface {
    public HiltContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager = null;
    public boolean injected = false;
    public boolean disableGetContext = false;

    /**
     * Created lazily on first need; disableGetContext records whether the base context is already
     * a Hilt context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            this.disableGetContext = FillRegionContinuation.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the base context was a Hilt context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ContextWrapper2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.c_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity fails here; only the same activity is
        // accepted.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.getActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes repeat attaches skip injection.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Injection has no work left; only the casts and the null check remain
        DiscountListFragmentInjector injector = (DiscountListFragmentInjector) generatedComponent();
        DiscountListFragment fragment = (DiscountListFragment) this;
        injector.getClass();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so other threads see a fully built
        // instance.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper so inflated views resolve against this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so getContext has a base context before the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Both casts throw if this fragment is not a DiscountListFragment or the component is not
        // its injector.
        DiscountListFragmentInjector injector = (DiscountListFragmentInjector) generatedComponent();
        DiscountListFragment fragment = (DiscountListFragment) this;
        injector.getClass();
    }
}
