/*
 * Collects the view model's saved state handle and lifecycle through two chained setters; build
 * then checks that both were given and creates a ViewModelComponentImpl that shares this builder's
 * application and singleton components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component for one view model from its saved state handle and lifecycle;
 * Hilt's view-model factory calls it each time it creates a view model.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ApplicationComponent applicationComponent;
    public final SingletonComponent singletonComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(ApplicationComponent applicationComponent, SingletonComponent singletonComponent) {
        this.applicationComponent = applicationComponent;
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws NullPointerException at once on a null handle, so a missing value
        // shows up here and not later inside the component.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The same immediate null check applies to the lifecycle.
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // The setters may be called in either order, but build throws if either was never called.
        // The values stay in the builder, so a second build without new setters reuses them.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(applicationComponent, singletonComponent, savedStateHandle, viewModelLifecycle);
    }
}
