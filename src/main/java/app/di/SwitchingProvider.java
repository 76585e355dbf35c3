package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.network.NetworkModule;
import app.database.DatabaseModule;
import com.cylador.foodproapp.syvavia.db.AppDatabase;
import app.address.CartRepository;
import app.dao.OrderDao;
import app.address.LocationRepository;
import app.address.AppRepository;
import app.address.ScreenAnalyticsRepository;
import app.remote.OrderRepository;
import com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService;
import com.cylador.foodproapp.syvavia.network.KakaoLocalService;
import app.address.AddressResolver;
import app.address.CardRepository;
import app.address.LoginOrderRepository;
import app.dao.AddressDao;
import app.dao.CartDao;
import app.dao.CouponDao;
import app.dao.MenuDao;
import app.dao.NoticeDao;
import app.dao.StampDao;
import app.dao.UserDao;
import app.address.NiceGiftPaymentRepository;
import app.address.SearchWordStore;
import app.dao.FavoriteDao;
import app.push.FcmPushHandler;
import com.cylador.foodproapp.syvavia.network.ImageUploadService;
import app.remote.MessageBus;

import com.cylador.foodproapp.syvavia.R;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.WorkManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands out one binding per instance, chosen by switchId; each ApplicationComponent field holds a
 * provider whose id picks its case below. Ids 0 to 24 are valid, and any other id throws
 * AssertionError from get().
 */
public final class SwitchingProvider implements Provider {
    public final ApplicationComponent component;
    public final int switchId;

    public SwitchingProvider(ApplicationComponent applicationComponent, int switchId) {
        this.component = applicationComponent;
        this.switchId = switchId;
    }

    // Builds the binding selected by switchId.
    @Override
    public final Object get() {
        // Cases read sibling bindings through the component's fields rather than building them
        // inline, so shared objects such as the repository or the database come from one place.
        switch (this.switchId) {
            case 0:
                AppModule appHelper = this.component.appModule;
                AppExecutors INSTANCE = AppExecutors.INSTANCE;
                // Lazy singleton via a static field with no lock, so two threads racing here can
                // each build a LocalStorage and the last write wins. It owns a single-thread
                // executor and a four-thread pool.
                if (INSTANCE == null) {
                    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4);
                    Looper mainLooper = Looper.getMainLooper();
                    // The Handler is created and discarded; only the main Looper lookup runs here.
                    new Handler(mainLooper);
                    INSTANCE = new AppExecutors(newSingleThreadExecutor, newFixedThreadPool);
                    AppExecutors.INSTANCE = INSTANCE;
                }
                return INSTANCE;
            case 4:
                AppModule appHelper3 = this.component.appModule;
                MessageBus messageBusInstance = MessageBus.instance;
                // MessageBus is shared process-wide through its static instance and is built on
                // first request only.
                if (messageBusInstance == null) {
                    messageBusInstance = new MessageBus();
                    MessageBus.instance = messageBusInstance;
                }
                return messageBusInstance;
            case 6:
                AppModule appHelper5 = this.component.appModule;
                FirebaseMessaging firebaseMessaging2;
                // Taking the class lock around getInstance keeps this lookup from interleaving
                // with other code that synchronizes on FirebaseMessaging.class.
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging2 = FirebaseMessaging.getInstance();
                }
                return firebaseMessaging2;
            case 13:
                AppModule appHelper6 = this.component.appModule;
                ApplicationComponent applicationComponent3 = this.component;
                // This returns the process-wide work manager for the application context, not a
                // new one.
                WorkManager workManagerInstance = WorkManager.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent3.contextModule));
                return workManagerInstance;
            case 14:
                AppModule appHelper7 = this.component.appModule;
                return GoogleApiAvailability.getInstance();
            case 16:
                ApplicationComponent applicationComponent5 = this.component;
                AppModule appHelper8 = applicationComponent5.appModule;
                Application application4 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent5.contextModule);
                // The client is built with the default API options.
                return LocationServices.getFusedLocationProviderClient(application4);
            case 17:
                ApplicationComponent applicationComponent6 = this.component;
                AppModule appHelper9 = applicationComponent6.appModule;
                Application application5 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent6.contextModule);
                // The file is preferencesDataStoreFile(application, "prefs") (app/dispatch4/DispatchTask case 0).
                Function0<File> produceFile = () -> new File(application5.getApplicationContext().getFilesDir(), "datastore/prefs.preferences_pb");
                List migrations = CollectionsKt.emptyList();
                CoroutineDispatcher scheduler = Dispatchers.getIO();
                CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
                scheduler.getClass();
                // The supervisor job keeps one failed child from cancelling the rest of the data
                // store's scope.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(scheduler.plus(supervisorJob));
                // The preferences store is wrapped twice, so callers receive the outer wrapper.
                return PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, produceFile);
            case 1:
                // Id 1 backs cookieHttpClientProvider, which the constructor wraps in its own lazy
                // holder.
                return new WorkerAssistedFactoryImpl(this, 0);
            case 10:
                return new WorkerAssistedFactoryImpl(this, 1);
            case 11:
                DatabaseModule databaseModule = this.component.databaseModule;
                Application application3 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.contextModule);
                AppDatabase instance = AppDatabase.instance;
                // The database is a static singleton, so every DAO below shares one instance and
                // one file.
                if (instance != null) {
                    return instance;
                }
                RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(application3, AppDatabase.class, "banpresso-db");
                // Only the 3 to 4 migration is registered, so an upgrade from any other schema
                // version has no path provided here.
                databaseBuilder.addMigrations(AppDatabase.MIGRATION_3_4);
                databaseBuilder.fallbackToDestructiveMigration();
                AppDatabase appDatabase = databaseBuilder.build();
                AppDatabase.instance = appDatabase;
                return appDatabase;
            case 20:
                ApplicationComponent applicationComponent13 = this.component;
                DatabaseModule databaseModule7 = applicationComponent13.databaseModule;
                AppDatabase appDatabase9 = (AppDatabase) applicationComponent13.appDatabase.get();
                OrderDao orderDao = appDatabase9.orderDao();
                Preconditions.checkNotNullFromProvides(orderDao);
                return new CartRepository(orderDao);
            case 15:
                ApplicationComponent applicationComponent4 = this.component;
                return new LocationRepository((FusedLocationProviderClient) applicationComponent4.bluetoothManager.get());
            case 2:
                AppRepository appRepository = new AppRepository((OrderRepository) this.component.repository.get(), (SyvaviaQueryApiService) this.component.queryApiService.get(), (AddressResolver) this.component.kakaoLocalDataSource.get());
                // the cart rows that the menu detail screen adds to
                appRepository.cart = (CartRepository) this.component.orderDataSource.get();
                return appRepository;
            case 3:
                AppModule appHelper2 = this.component.appModule;
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.contextModule);
                AppExecutors localStorage = (AppExecutors) this.component.executors.get();
                MessageBus messageBus = (MessageBus) this.component.appHandler.get();
                FcmPushHandler fcmPushHandler = (FcmPushHandler) this.component.firebaseMessagingDataSource.get();
                return new OrderRepository(application, localStorage, messageBus, fcmPushHandler);
            case 5:
                AppModule appHelper4 = this.component.appModule;
                Application application2 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.contextModule);
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.component.firebaseMessaging.get();
                return new FcmPushHandler(application2, firebaseMessaging);
            case 7:
                NetworkModule networkModule = this.component.networkModule;
                Context context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.contextModule);
                OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // Logging level is NONE, so the interceptor is installed but records nothing.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                okHttpBuilder.addInterceptor(loggingInterceptor);
                CookieManager cookieManager = new CookieManager();
                // ACCEPT_ALL stores every cookie the server sets, so session cookies survive
                // across calls made through this client.
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                okHttpBuilder.cookieJar(new okhttp3.JavaNetCookieJar(cookieManager));
                OkHttpClient okHttpClient = okHttpBuilder.build();
                String string = context.getString(R.string.syvavia_url);
                if (!string.endsWith("/")) {
                    string = string.concat("/");
                }
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(string);
                retrofitBuilder.client(okHttpClient);
                Gson gson = new Gson();
                GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                retrofitBuilder.addConverterFactory(converterFactory);
                Object service = retrofitBuilder.build().create(SyvaviaQueryApiService.class);
                return (SyvaviaQueryApiService) service;
            case 8:
                ApplicationComponent applicationComponent = this.component;
                return new AddressResolver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextModule), (KakaoLocalService) applicationComponent.kakaoLocalService.get());
            case 9:
                NetworkModule networkModule2 = this.component.networkModule;
                OkHttpClient.Builder okHttpBuilder2 = new OkHttpClient.Builder();
                HttpLoggingInterceptor loggingInterceptor2 = new HttpLoggingInterceptor();
                loggingInterceptor2.setLevel(HttpLoggingInterceptor.Level.NONE);
                okHttpBuilder2.addInterceptor(loggingInterceptor2);
                OkHttpClient okHttpClient2 = okHttpBuilder2.build();
                // The base URL is the kakao_local_url setting; this always yields the
                // slash-terminated form.
                String str = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule).getString(R.string.kakao_local_url);
                str = !str.endsWith("/") ? str.concat("/") : str;
                Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder();
                retrofitBuilder2.baseUrl(str);
                retrofitBuilder2.client(okHttpClient2);
                Gson gson2 = new Gson();
                GsonConverterFactory converterFactory2 = GsonConverterFactory.create(gson2);
                retrofitBuilder2.addConverterFactory(converterFactory2);
                Object service2 = retrofitBuilder2.build().create(KakaoLocalService.class);
                return (KakaoLocalService) service2;
            case 12:
                ApplicationComponent applicationComponent2 = this.component;
                return new ScreenAnalyticsRepository((SyvaviaQueryApiService) applicationComponent2.queryApiService.get());
            case 18:
                ApplicationComponent applicationComponent7 = this.component;
                DatabaseModule databaseModule2 = applicationComponent7.databaseModule;
                AppDatabase appDatabase2 = (AppDatabase) applicationComponent7.appDatabase.get();
                StampDao stampDao = appDatabase2.stampDao();
                // Each DAO is checked right after lookup, so a missing DAO fails here rather than
                // inside the repository.
                Preconditions.checkNotNullFromProvides(stampDao);
                ApplicationComponent applicationComponent8 = this.component;
                DatabaseModule databaseModule3 = applicationComponent8.databaseModule;
                AppDatabase appDatabase3 = (AppDatabase) applicationComponent8.appDatabase.get();
                CouponDao couponDao = appDatabase3.couponDao();
                Preconditions.checkNotNullFromProvides(couponDao);
                ApplicationComponent applicationComponent9 = this.component;
                DatabaseModule databaseModule4 = applicationComponent9.databaseModule;
                AppDatabase appDatabase4 = (AppDatabase) applicationComponent9.appDatabase.get();
                MenuDao menuDao = appDatabase4.menuDao();
                Preconditions.checkNotNullFromProvides(menuDao);
                AppDatabase appDatabase5 = (AppDatabase) this.component.appDatabase.get();
                NoticeDao noticeDao = appDatabase5.noticeDao();
                Preconditions.checkNotNullFromProvides(noticeDao);
                ApplicationComponent applicationComponent10 = this.component;
                DatabaseModule databaseModule5 = applicationComponent10.databaseModule;
                AppDatabase appDatabase6 = (AppDatabase) applicationComponent10.appDatabase.get();
                CartDao cartDao = appDatabase6.cartDao();
                Preconditions.checkNotNullFromProvides(cartDao);
                ApplicationComponent applicationComponent11 = this.component;
                DatabaseModule databaseModule6 = applicationComponent11.databaseModule;
                AppDatabase appDatabase7 = (AppDatabase) applicationComponent11.appDatabase.get();
                UserDao userDao = appDatabase7.userDao();
                Preconditions.checkNotNullFromProvides(userDao);
                // Argument order must match the constructor: stamp, coupon, menu, notice, cart,
                // user.
                return new LoginOrderRepository(stampDao, couponDao, menuDao, noticeDao, cartDao, userDao);
            case 19:
                ApplicationComponent applicationComponent12 = this.component;
                OrderRepository orderRepository = (OrderRepository) applicationComponent12.repository.get();
                AppDatabase appDatabase8 = (AppDatabase) this.component.appDatabase.get();
                AddressDao addressDao = appDatabase8.addressDao();
                Preconditions.checkNotNullFromProvides(addressDao);
                return new CardRepository(orderRepository, addressDao);
            case 22:
                ApplicationComponent applicationComponent15 = this.component;
                DatabaseModule databaseModule8 = applicationComponent15.databaseModule;
                AppDatabase appDatabase10 = (AppDatabase) applicationComponent15.appDatabase.get();
                FavoriteDao favoriteDao = appDatabase10.favoriteDao();
                Preconditions.checkNotNullFromProvides(favoriteDao);
                return new SearchWordStore(favoriteDao);
            case 23:
                return new NiceGiftPaymentRepository((OrderRepository) this.component.repository.get(), (SyvaviaQueryApiService) this.component.queryApiService.get(), (WorkManager) this.component.workManager.get());
            case 21:
                ApplicationComponent applicationComponent14 = this.component;
                AppModule appHelper10 = applicationComponent14.appModule;
                Application application6 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent14.contextModule);
                return new gallery.GalleryRepository(application6);
            case 24:
                NetworkModule networkModule3 = this.component.networkModule;
                Application application7 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.contextModule);
                ImageUploadService imageUploadService = null;
                // The upload service is cached statically, so the client built here, with logging
                // level NONE, is used only on first creation.
                if (imageUploadService == null) {
                    OkHttpClient.Builder okHttpBuilder3 = new OkHttpClient.Builder();
                    HttpLoggingInterceptor loggingInterceptor3 = new HttpLoggingInterceptor();
                    loggingInterceptor3.setLevel(HttpLoggingInterceptor.Level.NONE);
                    okHttpBuilder3.addInterceptor(loggingInterceptor3);
                    OkHttpClient okHttpClient3 = okHttpBuilder3.build();
                    imageUploadService = ImageUploadService.Companion.instance(application7, okHttpClient3);
                }
                return imageUploadService;
            default:
                // Reached only for an id outside 0 to 24, which points to a wiring mismatch in the
                // component.
                throw new AssertionError(this.switchId);
        }
    }
}
