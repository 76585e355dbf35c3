package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.address.AddressResolver;
import app.address.AppRepository;
import app.address.CardRepository;
import app.address.CartRepository;
import app.address.LocationRepository;
import app.address.LoginOrderRepository;
import app.address.NiceGiftPaymentRepository;
import app.address.ScreenAnalyticsRepository;
import app.address.SearchWordStore;
import app.common.AppHelper;
import app.config.HttpConfig;
import app.dao.AddressDao;
import app.dao.CartDao;
import app.dao.CouponDao;
import app.dao.FavoriteDao;
import app.dao.MenuDao;
import app.dao.NoticeDao;
import app.dao.OrderDao;
import app.dao.StampDao;
import app.dao.UserDao;
import app.database.DatabaseModule;
import app.location.LocationProvider;
import app.network.NetworkModule;
import app.push.FcmPushHandler;
import app.remote.MessageBus;
import app.remote.OrderRepository;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.db.AppDatabase;
import com.cylador.foodproapp.syvavia.network.SyvaviaQueryApiService;
import com.cylador.foodproapp.syvavia.network.ImageUploadService;
import com.cylador.foodproapp.syvavia.network.KakaoLocalService;
import com.google.firebase.messaging.FirebaseMessaging;

import e5.g0_2;

import hm.i0_2;
import hm.q1_2;
import hm.x_2;

import lc.cb;
import lc.d2_2;
import lc.na_2;
import lc.qb_2;

import x2.c0_2;
import x2.y_2;

import ym.u_2;
import ym.v_2;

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
public final class SwitchingProvider implements ei.c_2 {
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
                AppHelper appHelper = this.component.appModule;
                LocalStorage INSTANCE = LocalStorage.INSTANCE;
                // Lazy singleton via a static field with no lock, so two threads racing here can
                // each build a LocalStorage and the last write wins. It owns a single-thread
                // executor and a four-thread pool.
                if (INSTANCE == null) {
                    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4);
                    Looper mainLooper = Looper.getMainLooper();
                    // The Handler is created and discarded; only the main Looper lookup runs here.
                    new Handler(mainLooper);
                    INSTANCE = new LocalStorage(newSingleThreadExecutor, newFixedThreadPool);
                    LocalStorage.INSTANCE = INSTANCE;
                }
                return INSTANCE;
            case 1:
                // Id 1 backs cookieHttpClientProvider, which the constructor wraps in its own lazy
                // holder.
                return new l_2(this, 0);
            case 2:
                return new AppRepository((OrderRepository) this.component.repository.get(), (SyvaviaQueryApiService) this.component.queryApiService.get(), (AddressResolver) this.component.kakaoLocalDataSource.get());
            case 3:
                AppHelper appHelper2 = this.component.appModule;
                Application application = d2_2.l(this.component.contextModule.a);
                LocalStorage localStorage = (LocalStorage) this.component.executors.get();
                MessageBus messageBus = (MessageBus) this.component.appHandler.get();
                FcmPushHandler fcmPushHandler = (FcmPushHandler) this.component.firebaseMessagingDataSource.get();
                return new OrderRepository(application, localStorage, messageBus, fcmPushHandler);
            case 4:
                AppHelper appHelper3 = this.component.appModule;
                MessageBus messageBusInstance = MessageBus.instance;
                // MessageBus is shared process-wide through its static instance and is built on
                // first request only.
                if (messageBusInstance == null) {
                    messageBusInstance = new MessageBus();
                    MessageBus.instance = messageBusInstance;
                }
                return messageBusInstance;
            case 5:
                AppHelper appHelper4 = this.component.appModule;
                Application application2 = d2_2.l(this.component.contextModule.a);
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.component.firebaseMessaging.get();
                return new FcmPushHandler(application2, firebaseMessaging);
            case 6:
                AppHelper appHelper5 = this.component.appModule;
                r4.b_2 messagingStore = FirebaseMessaging.k;
                FirebaseMessaging firebaseMessaging2;
                // Taking the class lock around getInstance keeps this lookup from interleaving
                // with other code that synchronizes on FirebaseMessaging.class.
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging2 = FirebaseMessaging.getInstance(af.g_2.b());
                }
                return firebaseMessaging2;
            case 7:
                NetworkModule networkModule = this.component.networkModule;
                Context context = d2_2.l(this.component.contextModule.a);
                SyvaviaQueryApiService.Companion.getClass();
                u_2 okHttpBuilder = new u_2();
                pn.c_2 loggingInterceptor = new pn.c_2();
                List httpDefaults = HttpConfig.list;
                // Logging level is NONE, so the interceptor is installed but records nothing.
                loggingInterceptor.c = pn.a_2.NONE;
                okHttpBuilder.a(loggingInterceptor);
                CookieManager cookieManager = new CookieManager();
                // ACCEPT_ALL stores every cookie the server sets, so session cookies survive
                // across calls made through this client.
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                okHttpBuilder.k = new ua.i(cookieManager);
                v_2 okHttpClient = new v_2(okHttpBuilder);
                String string = context.getString(R.string.syvavia_url);
                if (!em.t_2.g(string, "/")) {
                    string = string.concat("/");
                }
                o5.o_2 retrofitBuilder = new o5.o_2(14);
                retrofitBuilder.i(string);
                retrofitBuilder.a = okHttpClient;
                com.google.gson.j gson = new com.google.gson.j();
                yn.a_2 converterFactory = new yn.a_2(gson);
                ((ArrayList) retrofitBuilder.c).add(converterFactory);
                Object service = retrofitBuilder.j().b(SyvaviaQueryApiService.class);
                return (SyvaviaQueryApiService) service;
            case 8:
                ApplicationComponent applicationComponent = this.component;
                return new AddressResolver(applicationComponent.contextModule.a, (KakaoLocalService) applicationComponent.kakaoLocalService.get());
            case 9:
                NetworkModule networkModule2 = this.component.networkModule;
                KakaoLocalService.Companion.getClass();
                u_2 okHttpBuilder2 = new u_2();
                pn.c_2 loggingInterceptor2 = new pn.c_2();
                List httpDefaults2 = HttpConfig.list;
                loggingInterceptor2.c = pn.a_2.NONE;
                okHttpBuilder2.a(loggingInterceptor2);
                v_2 okHttpClient2 = new v_2(okHttpBuilder2);
                // The constant lacks a trailing slash, so this always yields the slash-terminated
                // form.
                String str = !em.t_2.g("https://dapi.kakao.com", "/") ? "https://dapi.kakao.com/"
                        : "https://dapi.kakao.com";
                o5.o_2 retrofitBuilder2 = new o5.o_2(14);
                retrofitBuilder2.i(str);
                retrofitBuilder2.a = okHttpClient2;
                com.google.gson.j gson2 = new com.google.gson.j();
                yn.a_2 converterFactory2 = new yn.a_2(gson2);
                ((ArrayList) retrofitBuilder2.c).add(converterFactory2);
                Object service2 = retrofitBuilder2.j().b(KakaoLocalService.class);
                return (KakaoLocalService) service2;
            case 10:
                return new l_2(this, 1);
            case 11:
                DatabaseModule databaseModule = this.component.databaseModule;
                Application application3 = d2_2.l(this.component.contextModule.a);
                AppDatabase instance = AppDatabase.instance;
                // The database is a static singleton, so every DAO below shares one instance and
                // one file.
                if (instance != null) {
                    return instance;
                }
                f4.u_2 databaseBuilder = qb_2.a(application3, AppDatabase.class, "banpresso-db");
                // Only the 3 to 4 migration is registered, so an upgrade from any other schema
                // version has no path provided here.
                databaseBuilder.a(AppDatabase.MIGRATION_3_4);
                databaseBuilder.p = false;
                databaseBuilder.q = true;
                AppDatabase appDatabase = (AppDatabase) databaseBuilder.b();
                AppDatabase.instance = appDatabase;
                return appDatabase;
            case 12:
                ApplicationComponent applicationComponent2 = this.component;
                return new ScreenAnalyticsRepository((SyvaviaQueryApiService) applicationComponent2.queryApiService.get());
            case 13:
                AppHelper appHelper6 = this.component.appModule;
                ApplicationComponent applicationComponent3 = this.component;
                // This returns the process-wide work manager for the application context, not a
                // new one.
                f5.s_2 workManagerInstance = f5.s_2.b(d2_2.l(applicationComponent3.contextModule.a));
                return workManagerInstance;
            case 14:
                AppHelper appHelper7 = this.component.appModule;
                return nb.e_2.e;
            case 15:
                ApplicationComponent applicationComponent4 = this.component;
                return new LocationRepository((ic.b_2) applicationComponent4.bluetoothManager.get());
            case 16:
                ApplicationComponent applicationComponent5 = this.component;
                AppHelper appHelper8 = applicationComponent5.appModule;
                Application application4 = d2_2.l(applicationComponent5.contextModule.a);
                int apiConstant = pc.a_2.a;
                UserDao api = ic.b_2.j;
                ob.a_2 clientOptions = ob.b_2.a;
                ob.e_2 clientSettings = ob.e_2.b;
                // The second argument is passed as null, and no options beyond the defaults are
                // supplied.
                return new ic.b_2(application4, null, api, clientOptions, clientSettings);
            case 17:
                ApplicationComponent applicationComponent6 = this.component;
                AppHelper appHelper9 = applicationComponent6.appModule;
                Application application5 = d2_2.l(applicationComponent6.contextModule.a);
                a7.a_2 produceFile = new a7.a_2(0, application5);
                aj.t_2 initialList = aj.t_2.a;
                om.e_2 dispatcher = i0_2.a;
                om.d_2 scheduler = om.d_2.c;
                q1_2 supervisorJob = x_2.d();
                scheduler.getClass();
                // The supervisor job keeps one failed child from cancelling the rest of the data
                // store's scope.
                mm.d_2 scope = x_2.b(na_2.d(scheduler, supervisorJob));
                c0_2 storage = new c0_2(new b3.e_2(0, produceFile));
                vc.z_2 corruptionHandler = new vc.z_2(3);
                // The list holds one migration seeded with an empty initial list.
                List migrations = aj.o_2.f(new nh.f_2(12, null, initialList));
                y_2 dataStore = new y_2(storage, migrations, corruptionHandler, scope);
                b3.d_2 preferencesStore = new b3.d_2(dataStore);
                // The preferences store is wrapped twice, so callers receive the outer wrapper.
                return new b3.d_2(preferencesStore);
            case 18:
                ApplicationComponent applicationComponent7 = this.component;
                DatabaseModule databaseModule2 = applicationComponent7.databaseModule;
                AppDatabase appDatabase2 = (AppDatabase) applicationComponent7.appDatabase.get();
                StampDao stampDao = appDatabase2.stampDao();
                // Each DAO is checked right after lookup, so a missing DAO fails here rather than
                // inside the repository.
                cb.a(stampDao);
                ApplicationComponent applicationComponent8 = this.component;
                DatabaseModule databaseModule3 = applicationComponent8.databaseModule;
                AppDatabase appDatabase3 = (AppDatabase) applicationComponent8.appDatabase.get();
                CouponDao couponDao = appDatabase3.couponDao();
                cb.a(couponDao);
                ApplicationComponent applicationComponent9 = this.component;
                DatabaseModule databaseModule4 = applicationComponent9.databaseModule;
                AppDatabase appDatabase4 = (AppDatabase) applicationComponent9.appDatabase.get();
                MenuDao menuDao = appDatabase4.menuDao();
                cb.a(menuDao);
                AppDatabase appDatabase5 = (AppDatabase) this.component.appDatabase.get();
                NoticeDao noticeDao = appDatabase5.noticeDao();
                cb.a(noticeDao);
                ApplicationComponent applicationComponent10 = this.component;
                DatabaseModule databaseModule5 = applicationComponent10.databaseModule;
                AppDatabase appDatabase6 = (AppDatabase) applicationComponent10.appDatabase.get();
                CartDao cartDao = appDatabase6.cartDao();
                cb.a(cartDao);
                ApplicationComponent applicationComponent11 = this.component;
                DatabaseModule databaseModule6 = applicationComponent11.databaseModule;
                AppDatabase appDatabase7 = (AppDatabase) applicationComponent11.appDatabase.get();
                UserDao userDao = appDatabase7.userDao();
                cb.a(userDao);
                // Argument order must match the constructor: stamp, coupon, menu, notice, cart,
                // user.
                return new LoginOrderRepository(stampDao, couponDao, menuDao, noticeDao, cartDao, userDao);
            case 19:
                ApplicationComponent applicationComponent12 = this.component;
                OrderRepository orderRepository = (OrderRepository) applicationComponent12.repository.get();
                AppDatabase appDatabase8 = (AppDatabase) this.component.appDatabase.get();
                AddressDao addressDao = appDatabase8.addressDao();
                cb.a(addressDao);
                return new CardRepository(orderRepository, addressDao);
            case 20:
                ApplicationComponent applicationComponent13 = this.component;
                DatabaseModule databaseModule7 = applicationComponent13.databaseModule;
                AppDatabase appDatabase9 = (AppDatabase) applicationComponent13.appDatabase.get();
                OrderDao orderDao = appDatabase9.orderDao();
                cb.a(orderDao);
                return new CartRepository(orderDao);
            case 21:
                ApplicationComponent applicationComponent14 = this.component;
                AppHelper appHelper10 = applicationComponent14.appModule;
                Application application6 = d2_2.l(applicationComponent14.contextModule.a);
                return new LocationProvider(application6);
            case 22:
                ApplicationComponent applicationComponent15 = this.component;
                DatabaseModule databaseModule8 = applicationComponent15.databaseModule;
                AppDatabase appDatabase10 = (AppDatabase) applicationComponent15.appDatabase.get();
                FavoriteDao favoriteDao = appDatabase10.favoriteDao();
                cb.a(favoriteDao);
                return new SearchWordStore(favoriteDao);
            case 23:
                return new NiceGiftPaymentRepository((OrderRepository) this.component.repository.get(), (SyvaviaQueryApiService) this.component.queryApiService.get(), (g0_2) this.component.workManager.get());
            case 24:
                NetworkModule networkModule3 = this.component.networkModule;
                Application application7 = d2_2.l(this.component.contextModule.a);
                ImageUploadService.Companion.getClass();
                ImageUploadService imageUploadService = ImageUploadService.instance;
                // The upload service is cached statically, so the client built here, with logging
                // level NONE, is used only on first creation.
                if (imageUploadService == null) {
                    u_2 okHttpBuilder3 = new u_2();
                    pn.c_2 loggingInterceptor3 = new pn.c_2();
                    List httpDefaults3 = HttpConfig.list;
                    loggingInterceptor3.c = pn.a_2.NONE;
                    okHttpBuilder3.a(loggingInterceptor3);
                    v_2 okHttpClient3 = new v_2(okHttpBuilder3);
                    imageUploadService = new ImageUploadService(application7, okHttpClient3, null);
                    ImageUploadService.instance = imageUploadService;
                }
                return imageUploadService;
            default:
                // Reached only for an id outside 0 to 24, which points to a wiring mismatch in the
                // component.
                throw new AssertionError(this.switchId);
        }
    }
}
