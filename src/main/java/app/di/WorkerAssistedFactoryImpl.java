/*
 * Creates each worker WorkManager asks for through Hilt's assisted-factory hook. create takes the
 * repository from the shared component's provider on every call, then picks the worker class from
 * kind, so one factory class serves both worker types.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cylador.foodproapp.syvavia.worker.NiceGiftFailWorker;
import com.cylador.foodproapp.syvavia.worker.PayPointFailWorker;

import app.address.AppRepository;

/**
 * Builds the app's workers for the application's HiltWorkerFactory: kind 0 the NiceGift
 * cancellation worker, kind 1 the pay-point result worker, each with the app repository.
 */
public final class WorkerAssistedFactoryImpl implements WorkerAssistedFactory<ListenableWorker> {
    public final SwitchingProvider switchingProvider;
    public final int kind;

    public WorkerAssistedFactoryImpl(SwitchingProvider switchingProvider, int kind) {
        this.switchingProvider = switchingProvider;
        this.kind = kind;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters workerParams) {
        // The repository is fetched on each create call rather than kept in a field, so every
        // worker gets whatever instance the provider returns at that moment.
        AppRepository appRepository = (AppRepository) switchingProvider.component.queryDataSource.get();
        if (kind == 0) {
            return new NiceGiftFailWorker(appContext, workerParams, appRepository);
        }
        // Any kind other than 0 lands here, not only 1.
        return new PayPointFailWorker(appContext, workerParams, appRepository);
    }
}
