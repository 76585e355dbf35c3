/*
 * Hilt-style base for TodayFortuneWebFragment. It wraps the fragment's context in a
 * component-aware wrapper, creates the fragment's component lazily and runs the injection step
 * once on attach. Attaching must happen before getContext can hand out the wrapper. The ViewModel
 * factory and the layout inflater both go through the same component machinery, so ViewModels and
 * inflated views can reach the injected graph.
 */
package app.fortune.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider.Factory;

/** @noinspection deprecation*/
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Read once from FragmentGetContextFix. When it is true, getContext skips the null return for
     * a detached fragment.
     */
    public boolean disableGetContext = false;
    public FragmentContextWrapper viewComponentManager;
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Runs once per instance, and later calls keep the first wrapper and flag.
        if (viewComponentManager == null) {
            viewComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context, like a plain Fragment, unless the fix flag is
        // disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initializeComponentContext();
            return viewComponentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        @SuppressWarnings("UnknownNullness")
        FragmentContextWrapper check = viewComponentManager;
        // The wrapper is tied to the first activity, so attaching the same instance to a different
        // activity fails this check.
        Preconditions.checkState(
                check == null || FragmentComponentManager.findActivity(check) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    protected void injectIfNecessary() {
        // The flag is set first so that repeated attach calls inject only once. This includes the
        // case where the superclass's onAttach(Context) calls onAttach(Activity), as androidx
        // Fragment does.
        if (!injected) {
            injected = true;
            FortuneWebComponent injector = (FortuneWebComponent) generatedComponent();
            TodayFortuneWebFragment fragment = (TodayFortuneWebFragment) this;
            injector.getClass();
        }
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock makes sure only one manager is created.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, so ViewModels requested from
        // this fragment can be built with injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // inflated views receive the component-aware context
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
