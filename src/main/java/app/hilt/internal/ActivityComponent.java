/*
 * Supplies Hilt-style components for an activity through two cooperating managers of the same
 * class. The kind-0 manager can be made from any Activity and lazily builds the activity
 * component. To get the retained parent, it asks its own kind-1 manager, kept in contextSource,
 * through an entry point. The kind-1 manager wraps a ComponentActivity and reads its component
 * from an ActivityRetainedViewModel fetched from the activity's ViewModelStore, so repeated
 * lookups get the one view model held in that store. Each kind builds at most once per manager,
 * using double-checked locking on lock, and the saved-state holder also comes from that view
 * model.
 */
package app.hilt.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ApplicationComponent;
import app.di.SingletonComponent;
import app.hilt.retained.RetainedViewModelFactory;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityComponent implements GeneratedComponentManager<Object> {

    // 0 builds the activity component, 1 the retained component
    public final int componentKind;
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * component; null means it is not built yet.
     */
    public volatile GeneratedComponent component;
    public final Object contextSource;
    public final Object lock;
    public final Activity activity;

    public ActivityComponent(Activity activity2) {
        this.componentKind = 0;
        this.lock = new Object();
        this.activity = activity2;
        // The kind-0 manager keeps a kind-1 manager over the same activity; the cast makes a plain
        // Activity that is not a ComponentActivity fail here with ClassCastException.
        this.contextSource = new ActivityComponent((ComponentActivity) activity2);
    }

    /**
     * Builds a provider over the owner's own store, so get(ActivityRetainedViewModel.class)
     * returns the instance already in that store or creates one with RetainedViewModelFactory;
     * context goes only to the factory.
     */
    public static ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner, Context context) {
        RetainedViewModelFactory factory = new RetainedViewModelFactory(1, context);
        Intrinsics.checkNotNullParameter(owner, "owner");
        ViewModelStore store = owner.getViewModelStore();
        // Owners that offer default creation extras pass them on to the factory; other owners get
        // the empty extras.
        final CreationExtras defaultCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return new ViewModelProvider(store, factory, defaultCreationExtras);
    }

    public app.di.ActivityComponent createActivityComponent() {
        Activity activity = this.activity;
        // Fails early unless the application is a component manager; the message points at the
        // manifest when the class is exactly Application, and otherwise names the class it found.
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ")
                    .append(Application.class.equals(activity.getApplication().getClass())
                    ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                    : "Found: " + String.valueOf(activity.getApplication().getClass())).toString());
        }
        // The kind-1 manager yields the retained component, whose two parts become the parents of
        // the new activity component; the third constructor argument stays null.
        SingletonComponent retained = (SingletonComponent) EntryPoints.get((ActivityComponent) this.contextSource, ComponentFactory.class);
        ApplicationComponent applicationComponent = retained.applicationComponent;
        SingletonComponent retainedComponent = retained.singletonComponent;
        return new app.di.ActivityComponent(applicationComponent, retainedComponent, null, activity);
    }

    @Override
    public final Object generatedComponent() {
        switch (this.componentKind) {
            case 0:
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
                            // For this kind, contextSource is the activity itself, so the activity
                            // serves as both the store owner and the factory context.
                            this.component = createViewModelProvider((ComponentActivity) this.activity, (ComponentActivity) this.contextSource).get(ActivityRetainedViewModel.class).component;
                        }
                    }
                }
                return this.component;
        }
    }

    /** The activity's saved-state holder, as Hilt's activity bases read it (see getLifecycle). */
    public SavedStateHandleHolder holder() {
        return getLifecycle();
    }

    /** The saved-state holder, as activities that keep their own manager read it ({@link #holder()}). */
    public SavedStateHandleHolder getSavedStateHandleHolder() {
        return holder();
    }

    /** The saved-state holder, as CartActivity reads it ({@link #holder()}). */
    public SavedStateHandleHolder getSavedStateHolder() {
        return holder();
    }

    /** The saved-state holder, as MenuDetailActivity reads it ({@link #holder()}). */
    public SavedStateHandleHolder getHolder() {
        return holder();
    }

    /**
     * Goes through the kind-1 manager in contextSource back to the retained view model on every
     * call, rather than caching the holder in this manager.
     */
    public SavedStateHandleHolder getLifecycle() {
        ActivityComponent retainedManager = (ActivityComponent) this.contextSource;
        return createViewModelProvider((ComponentActivity) retainedManager.activity, (ComponentActivity) retainedManager.contextSource).get(ActivityRetainedViewModel.class).retainedLifecycle;
    }

    /**
     * The kind-1 manager keeps the host activity in both fields; it is read only when
     * generatedComponent first runs.
     */
    public ActivityComponent(ComponentActivity hostActivity) {
        this.componentKind = 1;
        this.lock = new Object();
        this.activity = hostActivity;
        this.contextSource = hostActivity;
    }
}
