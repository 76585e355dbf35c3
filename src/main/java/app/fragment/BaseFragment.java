/*
 * Supplies Hilt injection for one fragment subclass. The component manager is created lazily under
 * a lock, and both onAttach overloads wrap the context and inject before the fragment's fields are
 * used. getContext, the layout inflater and the view-model factory all go through the component,
 * so inflated views and view models see its bindings. injectOnce casts this to
 * OrderSettingStoreFragment, so any other subclass would fail with a ClassCastException on attach.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.address.ScreenAnalyticsRepository;
import app.di.FragmentComponent;

import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt base of the order settings' store page (written for the build; OrderSettingStoreFragment
 * extends it for its injected field and its view models), as the tree's generated bases of the other
 * order-setting pages (HiltOrderSettingHistoryFragment): the fragment's component made once, its context
 * wrapped, its screen-log repository injected on the first attach, its view models made by Hilt's factory.
 */
public abstract class BaseFragment extends base.BaseFragment implements GeneratedComponentManager {
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public ContextWrapper componentContext;
    /**
     * Read from Hilt's flag when the wrapper is made; it decides whether getContext returns null
     * once the fragment is detached.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentContext() {
        // The wrapper is made only once, so later attaches keep the first one; onAttach(Activity)
        // checks that it still belongs to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the lookup, so a lookup that throws is not retried on a later
            // attach.
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            ((OrderSettingStoreFragment) this).screenAnalyticsRepository = (ScreenAnalyticsRepository) component.appModule.databaseQueryService.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment attached again to a new activity would keep a wrapper of the old
        // one; this check fails at once instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null, and unless the fix is disabled, null is
        // returned rather than an old wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-aware wrapper so that views inflated here can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models built for this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
