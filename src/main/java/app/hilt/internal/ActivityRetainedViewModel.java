package app.hilt.internal;

import app.di.SingletonComponent;
import app.entrypoint.EntryPointAccessor;
import app.hilt.retained.RetainedLifecycle;
import app.lifecycle.BaseViewModel;

/**
 * Keeps the retained component and its lifecycle in the activity's model store.
 */
public final class ActivityRetainedViewModel extends BaseViewModel {

    public final SingletonComponent component;
    public final ActivityComponentHolder retainedLifecycle;

    public ActivityRetainedViewModel(final SingletonComponent component, final ActivityComponentHolder retainedLifecycle) {
        this.component = component;
        this.retainedLifecycle = retainedLifecycle;
    }

    /**
     * When the store clears this view model, the retained lifecycle is looked up through its entry
     * point and told it was cleared.
     */
    @Override
    public final void onCleared() {
        ((RetainedLifecycle) ((SingletonComponent) (LifecycleEntryPoint) EntryPointAccessor.get(LifecycleEntryPoint.class, this.component)).lifecycleProvider.get()).dispatchOnCleared();
    }
}
