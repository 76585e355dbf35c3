package app.hilt.retained;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ApplicationComponent;
import app.di.SingletonComponent;
import app.hilt.internal.ActivityRetainedViewModel;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Creates the view model that keeps an activity's retained component across configuration
 * changes: a new retained component over the application component, and the holder of the
 * activity's saved state handle.
 */
public final class RetainedViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Context context;

    public RetainedViewModelFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        SavedStateHandleHolder savedStateHandleHolder = new SavedStateHandleHolder(extras);
        ApplicationComponent applicationComponent = EntryPoints.get(Contexts.getApplication(context.getApplicationContext()), ApplicationComponent.class);
        return (T) new ActivityRetainedViewModel(new SingletonComponent(applicationComponent), savedStateHandleHolder);
    }
}
