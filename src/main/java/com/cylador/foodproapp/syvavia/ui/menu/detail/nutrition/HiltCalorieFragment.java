/*
 * Abstract bottom-sheet base that wires NutritionFragment into Hilt. It creates a
 * FragmentComponentManager on first use and wraps the host context so lookups go through the
 * fragment's component. It marks injection as done on the first attach, returns Hilt's ViewModel
 * factory, and hands out layout inflaters bound to the wrapped context. initContext only builds
 * the wrapper once, so every entry point may call it.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCalorieFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that, with the double-checked creation in generatedComponent, other threads see
     * a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        // Builds the wrapper only once; later calls keep the first wrapper even if
        // super.getContext() changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no attached context this returns null. When the context fix is disabled, it falls
        // through to initContext and returns the stored wrapper instead.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching is only allowed to the same activity as the existing wrapper; a different
        // activity fails the check with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // injected limits injection to a single run even though both onAttach overloads can fire.
        if (!injected) {
            injected = true;
            CalorieFragmentComponent calorieFragmentComponent = (CalorieFragmentComponent) generatedComponent();
            // The cast throws ClassCastException if this base is extended by any class other than
            // NutritionFragment.
            NutritionFragment nutritionFragment = (NutritionFragment) this;
            calorieFragmentComponent.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test skips locking once the manager exists, and
        // the locked test stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            CalorieFragmentComponent calorieFragmentComponent = (CalorieFragmentComponent) generatedComponent();
            NutritionFragment nutritionFragment = (NutritionFragment) this;
            calorieFragmentComponent.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so ViewModels requested through this fragment can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a Hilt context wrapper so that views it inflates can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
