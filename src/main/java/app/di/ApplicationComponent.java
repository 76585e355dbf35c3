package app.di;

import app.database.DatabaseModule;
import app.network.NetworkModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds one provider per application-scoped binding. Each provider carries a SwitchingProvider id
 * that selects the case used to build its value.
 */
public final class ApplicationComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent, app.hilt.internal.ServiceEntryPoint {
    public final AppModule appModule;
    public final DatabaseModule databaseModule;
    public final ApplicationContextModule contextModule;
    public final NetworkModule networkModule;
    public final ApplicationComponent singletonComponent;
    public final Provider appDatabase;
    public final Provider appHandler;
    public final Provider queryApiService;
    public final Provider bluetoothManager;
    public final Provider cookieHttpClientProvider;
    public final Provider daoBundle;
    public final Provider databaseQueryService;
    public final Provider executors;
    public final Provider firebaseMessaging;
    public final Provider firebaseMessagingDataSource;
    public final Provider imageUploadService;
    public final Provider kakaoHttpClientProvider;
    public final Provider kakaoLocalDataSource;
    public final Provider kakaoLocalService;
    public final Provider localeProvider;
    public final Provider locationProvider;
    public final Provider menuDataSource;
    public final Provider orderDao;
    public final Provider orderDataSource;
    public final Provider printerManager;
    public final Provider queryDataSource;
    public final Provider repository;
    public final Provider syncDataSource;
    public final Provider uploadRepository;
    public final Provider workManager;

    public ApplicationComponent(AppModule appModule, ApplicationContextModule contextModule, NetworkModule networkModule, DatabaseModule databaseModule) {
        // The sentinel marks a holder as not yet built, so the first get() runs the provider and
        // later calls reuse the stored value.
        this.singletonComponent = this;
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.networkModule = networkModule;
        this.databaseModule = databaseModule;
        // Initialization order mirrors the dependency order: a binding whose case reads another
        // field appears after that field. Because get() runs lazily, a field that is still null
        // fails only when something asks for the binding before construction finishes.
        this.executors = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.appHandler = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.firebaseMessaging = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.firebaseMessagingDataSource = DoubleCheck.provider(new SwitchingProvider(this, 5));
        // The repository (3) reads executors (0), appHandler (4) and firebaseMessagingDataSource
        // (5), which are all assigned above.
        this.repository = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.queryApiService = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.kakaoLocalService = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.kakaoLocalDataSource = DoubleCheck.provider(new SwitchingProvider(this, 8));
        // queryDataSource (2) depends on repository, queryApiService and kakaoLocalDataSource, so
        // it is assigned after all three.
        this.queryDataSource = DoubleCheck.provider(new SwitchingProvider(this, 2));
        // Lazy holders starting uninitialized and backed by a switching provider.
        SwitchingProvider cookieSwitchingProvider = new SwitchingProvider(this, 1);
        // Instead of the shared factory, these two holders are filled in by hand. Field b is set
        // to the sentinel and field a to the switching provider, so the first access builds the
        // value and later accesses reuse it.
        this.cookieHttpClientProvider = DoubleCheck.provider(cookieSwitchingProvider);
        SwitchingProvider kakaoSwitchingProvider = new SwitchingProvider(this, 10);
        this.kakaoHttpClientProvider = DoubleCheck.provider(kakaoSwitchingProvider);
        // The database is set before the DAO-based bindings 18 to 22, which all read appDatabase.
        this.appDatabase = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.databaseQueryService = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.workManager = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.localeProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        // The bluetoothManager binding (16) must exist before printerManager (15), whose case
        // reads it.
        this.bluetoothManager = DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.printerManager = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.uploadRepository = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.daoBundle = DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.menuDataSource = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.orderDataSource = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.locationProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.orderDao = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.syncDataSource = DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.imageUploadService = DoubleCheck.provider(new SwitchingProvider(this, 24));
    }

    /**
     * No module sets Hilt's fragment getContext() flag, so the set is empty and Hilt keeps its
     * default (fragments' getContext() returns null after detach).
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
