/*
 * Keeps a retained component and a saved-state holder inside a ViewModelStore, and signals their
 * retained lifecycle when the store clears the view model.
 */
package app.hilt.internal;

import app.di.SingletonComponent;
import androidx.lifecycle.ViewModel;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedViewModel extends ViewModel {

    public final SingletonComponent component;
    public final SavedStateHandleHolder retainedLifecycle;

    public ActivityRetainedViewModel(final SingletonComponent component, final SavedStateHandleHolder retainedLifecycle) {
        this.component = component;
        this.retainedLifecycle = retainedLifecycle;
    }

    /**
     * Reaches the retained lifecycle through the component's entry-point provider and dispatches
     * cleared, so its listeners learn that the view model is gone.
     */
    @Override
    public final void onCleared() {
        ((RetainedLifecycleImpl) ((SingletonComponent) EntryPoints.get(this.component, LifecycleEntryPoint.class)).provider.get()).dispatchOnCleared();
    }
}
