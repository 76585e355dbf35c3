/*
 * Service-level component that keeps only the application component and implements PushEntryPoint
 * and DataEntryPoint so that lookups can cast to them.
 */
package app.di;

import app.data.DataEntryPoint;
import app.push.PushEntryPoint;

public final class ServiceComponent implements PushEntryPoint,
        DataEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    public final ApplicationComponent appModule;

    public ServiceComponent(ApplicationComponent appModuleParam) {
        this.appModule = appModuleParam;
    }
}
