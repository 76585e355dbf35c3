package com.cylador.foodproapp.syvavia.ui.more.config;

import com.cylador.foodproapp.syvavia.ui.order.address.map.DeliveryAddressMapActivity;
import com.cylador.foodproapp.syvavia.ui.order.address.map.DeliveryAddressMapOptions;
// The AR and barcode screens (kinds 16, 17, 20, 21)
import com.cylador.foodproapp.syvavia.ui.ar.ARMainActivity;
import com.cylador.foodproapp.syvavia.ui.ar.cookie.ARFortuneCookieActivity;
import com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity;
import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity;
// The AR dessert screens (kinds 18, 19)
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertIntroActivity;
/* the default: aside (see there)
import com.cylador.foodproapp.syvavia.ui.finger.FingerChooserActivity;
*/
// The leave screen (kind 1)
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberMarker;
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity;
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordListener;
// The profile screen (case 3)
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileCallback;
// The order settings (case 9)
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity;
import com.cylador.foodproapp.syvavia.ui.settings.SettingEntryPoint;
import com.cylador.foodproapp.syvavia.ui.more.story.ActivityHostBase;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryMarker;
/* a repeat of the order screen's imports below (kind 5)
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderEventListener;
*/
// The disabled menus' screen (kind 7)
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableListener;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableMenuActivity;
// The order screen (case 5)
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderEventListener;
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity;
import com.cylador.foodproapp.syvavia.ui.order.payment.PaymentEvents;
// The store map (kind 11)
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapTag;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity;
// The store on the map (case 10)
import com.cylador.foodproapp.syvavia.ui.store.detail.map.StoreDetailMapActivity;
import com.cylador.foodproapp.syvavia.ui.store.detail.map.StoreDetailMapEntryPoint;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultTag;
// The store word search (kind 13; its component's marker is the tree's StoreSearchMarker)
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchMarker;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import com.cylador.foodproapp.syvavia.ui.web.WebActivity;
import com.cylador.foodproapp.syvavia.ui.web.WebActivityContract;

import app.address.AppRepository;
import app.address.ScreenAnalyticsRepository;
/* no case names it (case 0's decompiled body stores its first provider's result as one): written nowhere
import app.address.StatusContinuation;
*/
import app.di.ActivityComponent;
import l7.ARMainEntryPoint;
import app.ui.listeners.FortuneCookieListener;
import p7.ValsaTraMarker;
import app.barcode.callbacks.BarcodeScanListener;
import n7.ARDessertEntryPoint;
import n7.ARDessertIntroEntryPoint;
/* the default: aside (see there)
import s7.FingerChooserEntryPoint;
*/

/**
 * One class serves many activity hosts; index picks which concrete activity type owner is cast to,
 * so a wrong index for the owner throws ClassCastException.
 */
public final class ActivityMemberInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final int index;
    public final base.BaseActivity owner;

    /**
     * The host must be the activity type matching the slot; this is only checked when a() runs,
     * through the cast.
     */
    public ActivityMemberInjector(base.BaseActivity host, int slot) {
        this.index = slot;
        this.owner = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context listener) {
        switch (index) {
            case 0:
                {
                    // Each activity branch follows one pattern: check a once-only flag, set it,
                    // then fetch and cast the generated component, so repeated calls do no extra
                    // work.
                    ConfigActivity configActivity = (ConfigActivity) owner;
                    // The flag is set before the component is read, so if a later cast or provider
                    // call throws, the step is not retried on the next call.
                    if (!configActivity.injected) {
                        configActivity.injected = true;
                        Object discount = configActivity.generatedComponent();
                        // The component is cast to Discount and then to ActivityComponent, so it
                        // must implement both types.
                        ActivityComponent component = (ActivityComponent) discount;
                        // The first provider result is stored as the StatusContinuation field, so
                        // that provider must yield that type.
                        // The SNS link's sign-in helper, on this screen (Kakao kind 0 keeps the activity as its context)
                        configActivity.snsRepository = new repository.SnsRepository(new app.address.NaverAuthHandler(
                                new app.syvavia.auth.KakaoLoginHelper(configActivity, 0), new app.hilt.internal.ActivityComponentHolder(configActivity)));

                        configActivity.appUpdateManager = component.provideCacheDao();

                        Object screenAnalyticsRepository = component.applicationComponent.databaseQueryService.get();
                        ScreenAnalyticsRepository screenAnalyticsRepository2 = (ScreenAnalyticsRepository) screenAnalyticsRepository;
                        configActivity.screenAnalyticsRepository = screenAnalyticsRepository2;
                    }
                    return;
                }
            // kind 1: nothing adds it (its screen, a BaseActivity, keeps injected and generatedComponent there)
            case 1:
                {
                    LeaveMemberActivity leaveMemberActivity = (LeaveMemberActivity) owner;
                    if (!leaveMemberActivity.injected) {
                        leaveMemberActivity.injected = true;
                        LeaveMemberMarker marker = (LeaveMemberMarker) leaveMemberActivity.generatedComponent();
                    }
                    return;
                }
            case 2:
                {
                    PasswordActivity passwordActivity = (PasswordActivity) owner;
                    if (!passwordActivity.injected) {
                        passwordActivity.injected = true;
                        PasswordListener listener2 = (PasswordListener) passwordActivity.generatedComponent();
                    }
                    return;
                }
            // The profile screen
            case 3:
                {
                    ProfileActivity profileActivity = (ProfileActivity) owner;
                    // This activity uses loadingFlag rather than injected as its once-only guard.
                    if (!profileActivity.loadingFlag) {
                        profileActivity.loadingFlag = true;
                        // The result is cast only to check its type and is not kept; a type
                        // mismatch still fails here.
                        ProfileCallback callback2 = (ProfileCallback) profileActivity.generatedComponent();
                    }
                    return;
                }
            case 4:
                {
                    ActivityHostBase activityHostBase = (StoryActivity) owner;
                    if (!activityHostBase.injected) {
                        activityHostBase.injected = true;
                        StoryMarker marker2 = (StoryMarker) activityHostBase.generatedComponent();
                    }
                    return;
                }
            case 5:
                {
                    OrderActivity orderActivity = (OrderActivity) owner;
                    if (!orderActivity.injected) {
                        orderActivity.injected = true;
                        // Cast through OrderEventListener first, so the component must implement
                        // both that type and ActivityComponent.
                        ActivityComponent component2 = (ActivityComponent) ((OrderEventListener) orderActivity.generatedComponent());
                        Object screenAnalyticsRepository3 = component2.applicationComponent.databaseQueryService.get();
                        ScreenAnalyticsRepository screenAnalyticsRepository4 = (ScreenAnalyticsRepository) screenAnalyticsRepository3;
                        orderActivity.screenAnalyticsRepository = screenAnalyticsRepository4;
                    }
                    return;
                }
            case 6:
                {
                    DeliveryAddressMapActivity deliveryAddressMapActivity = (DeliveryAddressMapActivity) owner;
                    if (!deliveryAddressMapActivity.injected) {
                        deliveryAddressMapActivity.injected = true;
                        DeliveryAddressMapOptions options = (DeliveryAddressMapOptions) deliveryAddressMapActivity.generatedComponent();
                    }
                    return;
                }
            // kind 7: nothing adds it (its screen, a BaseActivity, keeps injected and generatedComponent there)
            case 7:
                {
                    OrderDisableMenuActivity orderDisableMenuActivity = (OrderDisableMenuActivity) owner;
                    if (!orderDisableMenuActivity.injected) {
                        orderDisableMenuActivity.injected = true;
                        OrderDisableListener disableListener = (OrderDisableListener) orderDisableMenuActivity.generatedComponent();
                    }
                    return;
                }
            case 8:
                {
                    OrderPaymentActivity orderPaymentActivity = (OrderPaymentActivity) owner;
                    if (!orderPaymentActivity.injected) {
                        orderPaymentActivity.injected = true;
                        // The component comes from getPaymentState rather than generatedComponent,
                        // and it must be a PaymentEvents.
                        PaymentEvents paymentEventSource = (PaymentEvents) orderPaymentActivity.getPaymentState();
                    }
                    return;
                }
            case 9:
                {
                    OrderSettingActivity orderSettingActivity = (OrderSettingActivity) owner;
                    if (!orderSettingActivity.getInjected()) {
                        orderSettingActivity.setInjected(true);
                        SettingEntryPoint settingEntryPoint = (SettingEntryPoint) orderSettingActivity.generatedComponent();
                    }
                    return;
                }
            case 10:
                {
                    StoreDetailMapActivity storeDetailMapActivity = (StoreDetailMapActivity) owner;
                    // mapReady acts as the once-only guard here, and the component comes from
                    // onCreateRetainedObject.
                    if (!storeDetailMapActivity.mapReady) {
                        storeDetailMapActivity.mapReady = true;
                        Object component3 = storeDetailMapActivity.onCreateRetainedObject();
                        StoreDetailMapEntryPoint entryPoint = (StoreDetailMapEntryPoint) component3;
                    }
                    return;
                }
            // kind 11: nothing adds it (its screen, a BaseActivity, keeps injected and generatedComponent there)
            case 11:
                {
                    StoreMapActivity storeMapActivity = (StoreMapActivity) owner;
                    if (!storeMapActivity.injected) {
                        storeMapActivity.injected = true;
                        StoreMapTag cameraTimeline = (StoreMapTag) storeMapActivity.generatedComponent();
                    }
                    return;
                }
            case 12:
                {
                    StoreResultActivity storeResultActivity = (StoreResultActivity) owner;
                    // Guarded by initialized rather than injected; the flag name differs but the
                    // rule is the same.
                    if (!storeResultActivity.initialized) {
                        storeResultActivity.initialized = true;
                        StoreResultTag resultTag = (StoreResultTag) storeResultActivity.generatedComponent();

                        Object screenAnalyticsRepository5 = ((ActivityComponent) resultTag).applicationComponent.databaseQueryService.get();
                        ScreenAnalyticsRepository screenAnalyticsRepository6 = (ScreenAnalyticsRepository) screenAnalyticsRepository5;
                        storeResultActivity.screenAnalyticsRepository = screenAnalyticsRepository6;
                    }
                    return;
                }
            // kind 13: the store word search (nothing adds it: the screen's own Hilt plumbing gets its component)
            case 13:
                {
                    StoreSearchWordActivity storeSearchWordActivity = (StoreSearchWordActivity) owner;
                    if (!storeSearchWordActivity.injected) {
                        storeSearchWordActivity.injected = true;
                        // The component is read from getComponent for this activity.
                        StoreSearchMarker wordListener = (StoreSearchMarker) storeSearchWordActivity.getComponent();
                    }
                    return;
                }
            case 14:
                {
                    ActivityHostBase activityHostBase2 = (WebActivity) owner;
                    if (!activityHostBase2.injected) {
                        activityHostBase2.injected = true;
                        WebActivityContract webActivityContract = (WebActivityContract) activityHostBase2.generatedComponent();
                    }
                    return;
                }
            /* library copy (appcompat: AppCompatActivity's context listener, which restores its delegate's
               state saved under "androidx:appcompat"; the real AppCompatActivity does it for each screen)
            case 15:
                // The only branch that does no injection: it works on saved state for the host
                // under the key "androidx:appcompat".
                h.g_2 mapOfSavedStateProvider = this.owner;
                h.l_2 registrySession = mapOfSavedStateProvider.t();
                // a() and c() bracket the registry call on the session from t(), so the lookup
                // runs between them; c() is skipped if l throws.
                registrySession.a();
                ((o5.e_2) mapOfSavedStateProvider.d.c).l("androidx:appcompat");
                registrySession.c();
                return;
            */
            case 16:
                {
                    ARMainActivity arMainActivity = (ARMainActivity) owner;
                    if (!arMainActivity.injected) {
                        arMainActivity.injected = true;
                        ARMainEntryPoint entryPoint2 = (ARMainEntryPoint) arMainActivity.generatedComponent();
                    }
                    return;
                }
            case 17:
                {
                    ActivityHostBase activityHostBase3 = (ARFortuneCookieActivity) owner;
                    if (!activityHostBase3.injected) {
                        activityHostBase3.injected = true;
                        FortuneCookieListener cookieListener = (FortuneCookieListener) activityHostBase3.generatedComponent();
                    }
                    return;
                }
            case 18:
                {
                    ARDessertActivity arDessertActivity = (ARDessertActivity) owner;
                    if (!arDessertActivity.initialized) {
                        arDessertActivity.initialized = true;
                        ARDessertEntryPoint contextEntryPoint = (ARDessertEntryPoint) arDessertActivity.generatedComponent();

                        // The repository field appRepository is filled from the application
                        // component's repository provider, so it receives an AppRepository.
                        Object appRepository = ((ActivityComponent) contextEntryPoint).applicationComponent.queryDataSource.get();
                        AppRepository appRepository2 = (AppRepository) appRepository;
                        arDessertActivity.appRepository = appRepository2;
                    }
                    return;
                }
            case 19:
                {
                    ARDessertIntroActivity arDessertIntroActivity = (ARDessertIntroActivity) owner;
                    if (!arDessertIntroActivity.initialized) {
                        arDessertIntroActivity.initialized = true;
                        ARDessertIntroEntryPoint introEntryPoint = (ARDessertIntroEntryPoint) arDessertIntroActivity.generatedComponent();
                    }
                    return;
                }
            case 20:
                {
                    ActivityHostBase activityHostBase4 = (ValsaTraActivity) owner;
                    if (!activityHostBase4.injected) {
                        activityHostBase4.injected = true;
                        ValsaTraMarker stampMarker = (ValsaTraMarker) activityHostBase4.generatedComponent();
                    }
                    return;
                }
            case 21:
                {
                    BarcodeScannerActivity barcodeScannerActivity = (BarcodeScannerActivity) owner;
                    if (!barcodeScannerActivity.injected) {
                        barcodeScannerActivity.injected = true;
                        BarcodeScanListener scanListener = (BarcodeScanListener) barcodeScannerActivity.generatedComponent();
                    }
                    return;
                }
            /* nothing constructs the default (FingerChooserActivity adds no injector and holds no repository field)
            default:
                {
                    FingerChooserActivity fingerChooserActivity = (FingerChooserActivity) owner;
                    if (!fingerChooserActivity.injected) {
                        fingerChooserActivity.injected = true;
                        // Takes the component as FingerChooserEntryPoint and then
                        // ActivityComponent; it must implement both for the repository lookup to
                        // succeed.
                        Object appRepository2 = ((ActivityComponent) ((FingerChooserEntryPoint) fingerChooserActivity.generatedComponent())).appModule.appRepositoryProvider.get();
                        fingerChooserActivity.repository = (AppRepository) appRepository2;
                    }
                    return;
                }
            */
        }
    }
}
