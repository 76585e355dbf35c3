package app.di;

import app.common.AppHelper;
import app.database.DatabaseModule;
import app.network.NetworkModule;

/**
 * Holds one provider per application-scoped binding. Each provider carries a SwitchingProvider id
 * that selects the case used to build its value.
 */
public final class ApplicationComponent implements ApplicationInjector, yh.a_2, bi.c_2, bi.i, di.a_2 {
    public final AppHelper appModule;
    public final DatabaseModule databaseModule;
    public final ci.a_2 contextModule;
    public final NetworkModule networkModule;
    public final ApplicationComponent singletonComponent;
    public final ei.c_2 appDatabase;
    public final ei.c_2 appHandler;
    public final ei.c_2 queryApiService;
    public final ei.c_2 bluetoothManager;
    public final ei.c_2 cookieHttpClientProvider;
    public final ei.c_2 daoBundle;
    public final ei.c_2 databaseQueryService;
    public final ei.c_2 executors;
    public final ei.c_2 firebaseMessaging;
    public final ei.c_2 firebaseMessagingDataSource;
    public final ei.c_2 imageUploadService;
    public final ei.c_2 kakaoHttpClientProvider;
    public final ei.c_2 kakaoLocalDataSource;
    public final ei.c_2 kakaoLocalService;
    public final ei.c_2 localeProvider;
    public final ei.c_2 locationProvider;
    public final ei.c_2 menuDataSource;
    public final ei.c_2 orderDao;
    public final ei.c_2 orderDataSource;
    public final ei.c_2 printerManager;
    public final ei.c_2 queryDataSource;
    public final ei.c_2 repository;
    public final ei.c_2 syncDataSource;
    public final ei.c_2 uploadRepository;
    public final ei.c_2 workManager;

    public ApplicationComponent(AppHelper appModule, ci.a_2 contextModule, DatabaseModule databaseModule, NetworkModule networkModule) {
        // The sentinel marks a holder as not yet built, so the first get() runs the provider and
        // later calls reuse the stored value.
        Object uninitialized = ei.d_2.c;
        this.singletonComponent = this;
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.networkModule = networkModule;
        this.databaseModule = databaseModule;
        // Initialization order mirrors the dependency order: a binding whose case reads another
        // field appears after that field. Because get() runs lazily, a field that is still null
        // fails only when something asks for the binding before construction finishes.
        this.executors = h0.l_2.i(this, 0);
        this.appHandler = h0.l_2.i(this, 4);
        this.firebaseMessaging = h0.l_2.i(this, 6);
        this.firebaseMessagingDataSource = h0.l_2.i(this, 5);
        // The repository (3) reads executors (0), appHandler (4) and firebaseMessagingDataSource
        // (5), which are all assigned above.
        this.repository = h0.l_2.i(this, 3);
        this.queryApiService = h0.l_2.i(this, 7);
        this.kakaoLocalService = h0.l_2.i(this, 9);
        this.kakaoLocalDataSource = h0.l_2.i(this, 8);
        // queryDataSource (2) depends on repository, queryApiService and kakaoLocalDataSource, so
        // it is assigned after all three.
        this.queryDataSource = h0.l_2.i(this, 2);
        // Lazy holders starting uninitialized and backed by a switching provider.
        SwitchingProvider cookieSwitchingProvider = new SwitchingProvider(this, 1);
        // Instead of the shared factory, these two holders are filled in by hand. Field b is set
        // to the sentinel and field a to the switching provider, so the first access builds the
        // value and later accesses reuse it.
        ei.d_2 cookieHolder = new ei.d_2();
        cookieHolder.b = uninitialized;
        cookieHolder.a = cookieSwitchingProvider;
        this.cookieHttpClientProvider = cookieHolder;
        SwitchingProvider kakaoSwitchingProvider = new SwitchingProvider(this, 10);
        ei.d_2 kakaoHolder = new ei.d_2();
        kakaoHolder.b = uninitialized;
        kakaoHolder.a = kakaoSwitchingProvider;
        this.kakaoHttpClientProvider = kakaoHolder;
        // The database is set before the DAO-based bindings 18 to 22, which all read appDatabase.
        this.appDatabase = h0.l_2.i(this, 11);
        this.databaseQueryService = h0.l_2.i(this, 12);
        this.workManager = h0.l_2.i(this, 13);
        this.localeProvider = h0.l_2.i(this, 14);
        // The bluetoothManager binding (16) must exist before printerManager (15), whose case
        // reads it.
        this.bluetoothManager = h0.l_2.i(this, 16);
        this.printerManager = h0.l_2.i(this, 15);
        this.uploadRepository = h0.l_2.i(this, 17);
        this.daoBundle = h0.l_2.i(this, 18);
        this.menuDataSource = h0.l_2.i(this, 19);
        this.orderDataSource = h0.l_2.i(this, 20);
        this.locationProvider = h0.l_2.i(this, 21);
        this.orderDao = h0.l_2.i(this, 22);
        this.syncDataSource = h0.l_2.i(this, 23);
        this.imageUploadService = h0.l_2.i(this, 24);
    }
}
