package app.hilt.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.activity.ComponentHostActivity;
import app.checks.NullChecks;
import app.di.ActivityComponentImpl;
import app.di.ApplicationComponent;
import app.di.SingletonComponent;
import app.entrypoint.EntryPointAccessor;
import app.hilt.contract.ContractInterface;
import app.hilt.contract.GeneratedComponent;
import app.hilt.retained.RetainedViewModelFactory;
import app.util.CropIntents;
import app.lifecycle.DefaultExtrasOwner;
import app.lifecycle.ModelProvider;
import app.lifecycle.ModelStore;
import app.lifecycle.ModelStoreOwner;
import app.lifecycle.extras.CreationData;
import app.lifecycle.extras.EmptyCreationData;
import app.reflect.ClassRefs;

/**
 * Lazily builds and caches one component per instance. componentKind is fixed by the constructor
 * and picks which kind is built.
 */
public final class ActivityComponent implements ContractInterface {

    // 0 builds the activity component, 1 the retained component
    public final int componentKind;
    /**
     * Volatile so the unlocked first null check sees a fully built component. It is written only
     * while holding lock.
     */
    public volatile GeneratedComponent component;
    public final Object contextSource;
    public final Object lock;
    public final Activity activity;

    public ActivityComponent(Activity activity2) {
        this.componentKind = 0;
        this.lock = new Object();
        this.activity = activity2;
        // Pairs this kind-0 instance with a kind-1 instance over the same activity, which supplies
        // the retained component. Throws ClassCastException unless the activity is a
        // ComponentHostActivity.
        this.contextSource = new ActivityComponent((ComponentHostActivity) activity2);
    }

    /**
     * Store and default extras come from owner. If owner is not a DefaultExtrasOwner, empty
     * creation data is used.
     */
    public static ModelProvider createViewModelProvider(ModelStoreOwner owner, Context context) {
        RetainedViewModelFactory factory = new RetainedViewModelFactory(1, context);
        NullChecks.checkParameter("owner", owner);
        ModelStore store = owner.getModelStore();
        final CreationData defaultCreationExtras = owner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) owner).getDefaultExtras() : EmptyCreationData.INSTANCE;
        return new ModelProvider(store, factory, defaultCreationExtras);
    }

    public ActivityComponentImpl createActivityComponent() {
        Activity activity = this.activity;
        // Fails fast. The message tells apart the plain Application class (manifest name not set)
        // from any other application that is not a ContractInterface.
        if (!(activity.getApplication() instanceof ContractInterface)) {
            throw new IllegalStateException(new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ")
                    .append(Application.class.equals(activity.getApplication().getClass())
                    ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                    : "Found: " + String.valueOf(activity.getApplication().getClass())).toString());
        }
        // The retained parent comes through the paired kind-1 instance, so the activity component
        // is built on the component held by the view model.
        SingletonComponent retained = (SingletonComponent) (ComponentFactory) EntryPointAccessor.get(ComponentFactory.class, (ActivityComponent) this.contextSource);
        ApplicationComponent applicationComponent = retained.applicationComponent;
        SingletonComponent retainedComponent = retained.retainedComponent;
        return new ActivityComponentImpl(applicationComponent, retainedComponent, new CropIntents(1), activity);
    }

    @Override
    public final Object generatedComponent() {
        switch (this.componentKind) {
            case 0:
                // Double-checked locking: at most one component is built per instance, even with
                // concurrent callers.
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = createActivityComponent();
                        }
                    }
                }
                return this.component;
            default:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            // Kind 1 returns the component stored in ActivityRetainedViewModel. It
                            // lives as long as the activity's model store keeps that view model.
                            this.component = ((ActivityRetainedViewModel) createViewModelProvider((ComponentHostActivity) this.activity, (ComponentHostActivity) this.contextSource).get(ClassRefs.classOf(ActivityRetainedViewModel.class))).component;
                        }
                    }
                }
                return this.component;
        }
    }

    /**
     * Call only on a kind-0 instance. On kind 1, contextSource is the activity itself and the cast
     * fails.
     */
    public ActivityComponentHolder getLifecycle() {
        ActivityComponent retainedManager = (ActivityComponent) this.contextSource;
        return ((ActivityRetainedViewModel) createViewModelProvider((ComponentHostActivity) retainedManager.activity, (ComponentHostActivity) retainedManager.contextSource).get(ClassRefs.classOf(ActivityRetainedViewModel.class))).retainedLifecycle;
    }

    /**
     * Kind 1: the activity is both the model store owner and the factory's context.
     */
    public ActivityComponent(ComponentHostActivity hostActivity) {
        this.componentKind = 1;
        this.lock = new Object();
        this.activity = hostActivity;
        this.contextSource = hostActivity;
    }
}
