package app.hilt.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.cylador.foodproapp.syvavia.SyvaviaApplication;

import app.application.ComponentSupplier;
import app.common.AppHelper;
import app.compat.HostActivity;
import app.context.ApplicationContextModule;
import app.database.DatabaseModule;
import app.di.ActivityComponentImpl;
import app.di.ApplicationComponent;
import app.di.FragmentComponent;
import app.entrypoint.EntryPointAccessor;
import app.fragment.FragmentViewState;
import app.fragment.HostedFragment;
import app.hilt.contract.ContractInterface;
import app.hilt.contract.GeneratedComponent;
import app.network.NetworkModule;
import app.shared.Checks;

/**
 * Lazily builds one component per instance, either the application component (kind 0) or a
 * fragment component (kind 1), under double-checked locking.
 */
public final class ComponentManager implements ContractInterface {

    // 0 builds the application component, 1 the fragment component
    public final int componentKind;
    /**
     * Volatile for the lock-free first check. It is assigned only while holding lock.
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
     * Peels off wrappers until it reaches an Activity or a context that is not a ContextWrapper.
     * An Activity is returned even though it is itself a wrapper.
     */
    public static final Context unwrapContext(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public FragmentComponent createFragmentComponent() {
        HostedFragment fragment = (HostedFragment) this.contextSource;
        FragmentViewState viewState = fragment.host;
        HostActivity noActivity = null;
        // The fragment must be attached. A null host or host activity throws before any component
        // is built.
        if ((viewState == null ? null : viewState.activity) == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        // The host activity must implement ContractInterface, because the entry point lookup below
        // goes through it.
        Checks.checkState((viewState == null ? null : viewState.activity) instanceof ContractInterface,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                (viewState == null ? null : viewState.activity).getClass());
        FragmentViewState currentViewState = fragment.host;
        HostActivity hostActivity = currentViewState != null ? currentViewState.activity : noActivity;
        // Both the application component and the parent activity component come from the host
        // activity's entry point.
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) (FragmentEntryPoint) EntryPointAccessor.get(FragmentEntryPoint.class, hostActivity);
        ApplicationComponent applicationComponent = activityComponent.applicationComponent;
        ActivityComponentImpl parentComponent = activityComponent.activityComponent;
        return new FragmentComponent(applicationComponent, parentComponent);
    }

    @Override
    public final Object generatedComponent() {
        switch (this.componentKind) {
            case 0:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            // The modules are created inside the lock, so only one set is ever
                            // built and kept.
                            ComponentSupplier componentSupplier = (ComponentSupplier) this.contextSource;
                            ApplicationContextModule applicationContextModule = new ApplicationContextModule((SyvaviaApplication) componentSupplier.application);
                            AppHelper appModule = new AppHelper(1);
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
     * Kind 1: contextSource is the fragment, read when the component is first requested.
     */
    public ComponentManager(HostedFragment fragment) {
        this.componentKind = 1;
        this.lock = new Object();
        this.contextSource = fragment;
    }
}
