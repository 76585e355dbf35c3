/*
 * Lazily builds and caches Hilt-style components for two kinds of owner. A manager made from a
 * ComponentSupplier builds the application component from four modules around the supplier's
 * application. A manager made from a Fragment builds a fragment component whose parents come from
 * the host activity's entry point. Each manager builds once under double-checked locking and
 * returns the same object afterwards. unwrapContext separately peels context wrappers down to an
 * Activity or an unwrapped base.
 */
package app.hilt.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;


import app.application.ComponentSupplier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.di.AppModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.database.DatabaseModule;
import app.di.ActivityComponent;
import app.di.ApplicationComponent;
import app.di.FragmentComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import app.network.NetworkModule;
import dagger.hilt.internal.Preconditions;

public final class ComponentManager implements GeneratedComponentManager<Object> {

    // 0 builds the application component, 1 the fragment component
    public final int componentKind;
    /**
     * Volatile and null until the first generatedComponent call finishes; it is checked once
     * outside and once inside the lock so that only one thread builds it.
     */
    public volatile GeneratedComponent component;
    public final Object contextSource;
    public final Object lock;

    public ComponentManager(ComponentSupplier componentSupplier) {
        this.componentKind = 0;
        this.lock = new Object();
        this.contextSource = componentSupplier;
    }

    /**
     * Stops at the first Activity or non-wrapper. Example: a ContextWrapper around an Activity
     * returns that Activity, while a wrapper around a non-activity keeps unwrapping until
     * getBaseContext yields a plain Context.
     */
    public static final Context unwrapContext(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public FragmentComponent createFragmentComponent() {
        Fragment fragment = (Fragment) this.contextSource;
        Fragment viewState = fragment;
        FragmentActivity noActivity = null;
        // A fragment without a host activity is not attached yet and has no parent to build from,
        // so this throws instead.
        if ((viewState == null ? null : viewState.getActivity()) == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        // The host must itself be a component manager, because its entry point supplies the
        // parents below.
        Preconditions.checkState((viewState == null ? null : viewState.getActivity()) instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                (viewState == null ? null : viewState.getActivity()).getClass());
        Fragment currentViewState = fragment;
        FragmentActivity hostActivity = currentViewState != null ? currentViewState.getActivity() : noActivity;
        // The host activity's entry point supplies both the application component and the activity
        // component, which become the fragment component's parents.
        ActivityComponent activityComponent = (ActivityComponent) EntryPoints.get(hostActivity, FragmentEntryPoint.class);
        ApplicationComponent applicationComponent = activityComponent.applicationComponent;
        ActivityComponent parentComponent = activityComponent.activityComponent;
        return new FragmentComponent(applicationComponent, parentComponent);
    }

    @Override
    public final Object generatedComponent() {
        switch (this.componentKind) {
            case 0:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            ComponentSupplier componentSupplier = (ComponentSupplier) this.contextSource;
                            // The context module wraps the supplier's application, and all four
                            // modules go into one application component that every later call
                            // reuses.
                            ApplicationContextModule applicationContextModule = new ApplicationContextModule(componentSupplier.application);
                            AppModule appModule = new AppModule();
                            NetworkModule networkModule = new NetworkModule(1);
                            DatabaseModule databaseModule = new DatabaseModule(1);
                            this.component = new ApplicationComponent(appModule, applicationContextModule, networkModule, databaseModule);
                        }
                    }
                }
                return this.component;
            default:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = createFragmentComponent();
                        }
                    }
                }
                return this.component;
        }
    }

    /**
     * The fragment is only stored here and read when the component is first requested, so the
     * manager can exist before the fragment is attached.
     */
    public ComponentManager(Fragment fragment) {
        this.componentKind = 1;
        this.lock = new Object();
        this.contextSource = fragment;
    }
}
