/*
 * Fills in dependencies of one app activity once that activity's context becomes available. The
 * constructor pairs a BaseActivity with an integer kind, and onContextAvailable switches on the
 * kind to cast the activity to its concrete screen class. Every branch tests and sets that
 * activity's own boolean flag before doing anything else, so later callbacks for the same activity
 * do nothing. The intro, main, point charge, point register, menu, cart and menu detail branches
 * store provider values in activity fields. The other branches only obtain the activity's
 * component under a screen-specific interface. Because every branch casts without checking, kind
 * and the activity's runtime class must agree.
 */
package b8;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;

import com.cylador.foodproapp.syvavia.ui.address.AddressSelectionListener;
import com.cylador.foodproapp.syvavia.ui.event.EventCallback;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailCallback;
import com.cylador.foodproapp.syvavia.ui.fortune.FortuneCallback;
import com.cylador.foodproapp.syvavia.ui.gallery.crop.CropListener;
import com.cylador.foodproapp.syvavia.ui.gift.GiftActionListener;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailCallback;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.MarkerInterface;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.ReceiptCallback;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailEntryPoint;
import com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingCallback;
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity;
import com.cylador.foodproapp.syvavia.ui.intro.IntroEntryPoint;
import com.cylador.foodproapp.syvavia.ui.intro.agree.AgreementMarker;
import com.cylador.foodproapp.syvavia.ui.intro.phone.PhoneNumberListener;
import com.cylador.foodproapp.syvavia.ui.main.MainListener;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponListener;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeEntryPoint;
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.ExpiredComponent;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryComponent;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationListener;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.ReceiptListener;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundListener;
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterListener;
import com.cylador.foodproapp.syvavia.ui.menu.MenuListener;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartMarker;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailMarker;
import com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageHost;
import com.cylador.foodproapp.syvavia.ui.more.card.CardComponent;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterListener;


import app.address.AppRepository;

import app.di.ActivityComponent;
import app.di.ApplicationComponent;
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity;
import com.cylador.foodproapp.syvavia.ui.event.EventActivity;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailActivity;
import com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneActivity;
import com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingActivity;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.cylador.foodproapp.syvavia.ui.gallery.crop.ImageCropperActivity;
// The card screens
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity;
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.success.GiftOrderSuccessActivity;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity;
import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberActivity;
import com.cylador.foodproapp.syvavia.ui.intro.agree.PrivateConfirmActivity;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity;
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageActivity;
import androidx.work.WorkManager;
import app.address.ScreenAnalyticsRepository;

// Performs the one-time member injection of the activity selected by kind.
public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Picks the switch branch, and so the class that target is cast to. Values 0 through 28 each
     * have their own branch. Kind never changes after construction, so one listener always serves
     * the same screen type.
     */
    public final int kind;

    /**
     * The activity whose fields are filled in. Its runtime class must be the one the chosen branch
     * expects, or the cast there throws ClassCastException when the callback runs.
     */
    public final BaseActivity target;

    /**
     * Neither argument is checked here, so a wrong kind or a null activity only fails later inside
     * onContextAvailable. With a null activity, the cast passes and the first flag access throws
     * NullPointerException.
     */
    public ActivityInjector(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.target = baseActivity;
    }

    /**
     * Called by the androidx context-aware mechanism once the activity has a context. The context
     * argument is never read; everything comes from target and kind.
     */
    @Override
    public final void onContextAvailable(Context context) {
        int kind = this.kind;
        BaseActivity baseActivity = this.target;
        // The case labels are not in numeric order, but a switch matches by value, so their order
        // has no effect. What matters is that each kind value maps to exactly one activity class.
        switch (kind) {
            // Intro screen. generatedComponent() is cast first to IntroEntryPoint and then to
            // ActivityComponent to reach applicationComponent. Two of that component's providers
            // then fill appRepository and screenAnalyticsRepository.
            case 12:
                IntroActivity introActivity = (IntroActivity) baseActivity;
                // The flag is set to true before any provider is called. If a get() below throws,
                // the next callback still returns at once and the fields stay unset. Every branch
                // keeps this test-then-set order.
                if (!introActivity.injected) {
                    introActivity.injected = true;
                    ApplicationComponent applicationComponent = ((ActivityComponent) ((IntroEntryPoint) introActivity.generatedComponent())).applicationComponent;
                    // queryDataSource supplies the AppRepository. databaseQueryService supplies
                    // the ScreenAnalyticsRepository, and the charge, register, menu, cart and menu
                    // detail branches read that same provider for the same field.
                    introActivity.appRepository = (AppRepository) applicationComponent.queryDataSource.get();
                    introActivity.screenAnalyticsRepository = (ScreenAnalyticsRepository) applicationComponent.databaseQueryService.get();
                    // Both paths of every branch return, so no case ever falls through into the
                    // next one.
                    return;
                }
                return;
            // Gift order success screen. Like most branches below, it sets the flag and casts
            // generatedComponent() to a screen-specific type, but assigns no field of the
            // activity.
            case 0:
                GiftOrderSuccessActivity giftOrderSuccessActivity = (GiftOrderSuccessActivity) baseActivity;
                if (!giftOrderSuccessActivity.injected) {
                    giftOrderSuccessActivity.injected = true;
                    GiftOrderSuccessComponent giftOrderSuccessComponent = (GiftOrderSuccessComponent) giftOrderSuccessActivity.generatedComponent();
                    return;
                }
                return;
            case 6:
                GiftActivity giftActivity = (GiftActivity) baseActivity;
                if (!giftActivity.injected) {
                    giftActivity.injected = true;
                    GiftActionListener giftActionListener = (GiftActionListener) giftActivity.generatedComponent();
                    return;
                }
                return;
            case 7:
                GiftCardDetailActivity giftCardDetailActivity = (GiftCardDetailActivity) baseActivity;
                if (!giftCardDetailActivity.injected) {
                    giftCardDetailActivity.injected = true;
                    GiftCardDetailCallback giftCardDetailCallback = (GiftCardDetailCallback) giftCardDetailActivity.generatedComponent();
                    return;
                }
                return;
            case 8:
                GiftOrderIdActivity giftOrderIdActivity = (GiftOrderIdActivity) baseActivity;
                // This class's once-only flag is named initialized rather than injected. Each
                // activity class declares its own flag, so the flag tested must belong to the
                // class just cast to.
                if (!giftOrderIdActivity.initialized) {
                    giftOrderIdActivity.initialized = true;
                    MarkerInterface markerInterface = (MarkerInterface) giftOrderIdActivity.generatedComponent();
                    return;
                }
                return;
            case 9:
                GiftOrderReceiptActivity giftOrderReceiptActivity = (GiftOrderReceiptActivity) baseActivity;
                if (!giftOrderReceiptActivity.injected) {
                    giftOrderReceiptActivity.injected = true;
                    ReceiptCallback receiptCallback = (ReceiptCallback) giftOrderReceiptActivity.generatedComponent();
                    return;
                }
                return;
            // Address search screen. The flag is locationChecked, and the object is read through
            // getSavedState() instead of generatedComponent() before being cast to
            // AddressSelectionListener.
            case 1:
                AddressSearchActivity addressSearchActivity = (AddressSearchActivity) baseActivity;
                if (!addressSearchActivity.locationChecked) {
                    addressSearchActivity.locationChecked = true;
                    AddressSelectionListener addressSelectionListener = (AddressSelectionListener) addressSearchActivity.getSavedState();
                    return;
                }
                return;
            case 2:
                EventActivity eventActivity = (EventActivity) baseActivity;
                if (!eventActivity.injected) {
                    eventActivity.injected = true;
                    EventCallback eventCallback = (EventCallback) eventActivity.generatedComponent();
                    return;
                }
                return;
            case 3:
                EventDetailActivity eventDetailActivity = (EventDetailActivity) baseActivity;
                if (!eventDetailActivity.injected) {
                    eventDetailActivity.injected = true;
                    EventDetailCallback eventDetailCallback = (EventDetailCallback) eventDetailActivity.generatedComponent();
                    return;
                }
                return;
            case 4:
                TodayFortuneActivity todayFortuneActivity = (TodayFortuneActivity) baseActivity;
                if (!todayFortuneActivity.injected) {
                    todayFortuneActivity.injected = true;
                    FortuneCallback fortuneCallback = (FortuneCallback) todayFortuneActivity.generatedComponent();
                    return;
                }
                return;
            case 11:
                HomeSettingActivity homeSettingActivity = (HomeSettingActivity) baseActivity;
                // Home setting screen. Its flag is named componentInjected.
                if (!homeSettingActivity.componentInjected) {
                    homeSettingActivity.componentInjected = true;
                    HomeSettingCallback homeSettingCallback = (HomeSettingCallback) homeSettingActivity.generatedComponent();
                    return;
                }
                return;
            // Main screen. Its flag is isInitialized.
            case 15:
                MainActivity mainActivity = (MainActivity) baseActivity;
                if (!mainActivity.isInitialized) {
                    mainActivity.isInitialized = true;
                    // appUpdateManager comes from provideCacheDao() called directly on the
                    // ActivityComponent. The intro and point branches instead read through its
                    // applicationComponent.
                    mainActivity.appUpdateManager = ((ActivityComponent) ((MainListener) mainActivity.generatedComponent())).provideCacheDao();
                    return;
                }
                return;
            case 5:
                ImageCropperActivity imageCropperActivity = (ImageCropperActivity) baseActivity;
                if (!imageCropperActivity.injected) {
                    imageCropperActivity.injected = true;
                    CropListener cropListener = (CropListener) imageCropperActivity.generatedComponent();
                    return;
                }
                return;
            case 10:
                HistoryDetailActivity historyDetailActivity = (HistoryDetailActivity) baseActivity;
                if (!historyDetailActivity.injected) {
                    historyDetailActivity.injected = true;
                    HistoryDetailEntryPoint historyDetailEntryPoint = (HistoryDetailEntryPoint) historyDetailActivity.generatedComponent();
                    return;
                }
                return;
            case 13:
                PrivateConfirmActivity privateConfirmActivity = (PrivateConfirmActivity) baseActivity;
                if (!privateConfirmActivity.injected) {
                    privateConfirmActivity.injected = true;
                    AgreementMarker agreementMarker = (AgreementMarker) privateConfirmActivity.generatedComponent();
                    return;
                }
                return;
            case 14:
                InputPhoneNumberActivity inputPhoneNumberActivity = (InputPhoneNumberActivity) baseActivity;
                if (!inputPhoneNumberActivity.injected) {
                    inputPhoneNumberActivity.injected = true;
                    PhoneNumberListener phoneNumberListener = (PhoneNumberListener) inputPhoneNumberActivity.generatedComponent();
                    return;
                }
                return;
            case 16:
                GiftCouponActivity giftCouponActivity = (GiftCouponActivity) baseActivity;
                // The flag for this class is pendingInject. It is tested and set exactly like
                // injected in the other branches.
                if (!giftCouponActivity.pendingInject) {
                    giftCouponActivity.pendingInject = true;
                    GiftCouponListener giftCouponListener = (GiftCouponListener) giftCouponActivity.generatedComponent();
                    return;
                }
                return;
            // Point charge screen. It is the only branch that stores a WorkManager in its
            // activity.
            case 17:
                PointChargeActivity pointChargeActivity = (PointChargeActivity) baseActivity;
                if (!pointChargeActivity.injected) {
                    pointChargeActivity.injected = true;
                    // The analytics repository and the work manager (it schedules
                    // PayPointFailWorker for a charge that got no answer) are stored.
                    ApplicationComponent applicationComponent2 = ((ActivityComponent) ((PointChargeEntryPoint) pointChargeActivity.generatedComponent())).applicationComponent;
                    // Both fields are read from one applicationComponent2 reference, so the cast
                    // chain from the entry point runs once for the two providers.
                    pointChargeActivity.screenAnalyticsRepository = (ScreenAnalyticsRepository) applicationComponent2.databaseQueryService.get();
                    pointChargeActivity.workManager = (androidx.work.WorkManager) applicationComponent2.workManager.get();
                    return;
                }
                return;
            case 18:
                PointExpiredActivity pointExpiredActivity = (PointExpiredActivity) baseActivity;
                if (!pointExpiredActivity.injected) {
                    pointExpiredActivity.injected = true;
                    ExpiredComponent expiredComponent = (ExpiredComponent) pointExpiredActivity.generatedComponent();
                    return;
                }
                return;
            case 19:
                PointHistoryActivity pointHistoryActivity = (PointHistoryActivity) baseActivity;
                if (!pointHistoryActivity.injected) {
                    pointHistoryActivity.injected = true;
                    PointHistoryComponent pointHistoryComponent = (PointHistoryComponent) pointHistoryActivity.generatedComponent();
                    return;
                }
                return;
            case 20:
                IdentificationActivity identificationActivity = (IdentificationActivity) baseActivity;
                if (!identificationActivity.injected) {
                    identificationActivity.injected = true;
                    IdentificationListener identificationListener = (IdentificationListener) identificationActivity.generatedComponent();
                    return;
                }
                return;
            case 21:
                PointReceiptActivity pointReceiptActivity = (PointReceiptActivity) baseActivity;
                if (!pointReceiptActivity.injected) {
                    pointReceiptActivity.injected = true;
                    ReceiptListener receiptListener = (ReceiptListener) pointReceiptActivity.generatedComponent();
                    return;
                }
                return;
            case 22:
                RefundActivity refundActivity = (RefundActivity) baseActivity;
                if (!refundActivity.injected) {
                    refundActivity.injected = true;
                    RefundListener refundListener = (RefundListener) refundActivity.generatedComponent();
                    return;
                }
                return;
            // Point register screen. This branch and the menu and cart branches after it do one
            // step: cast generatedComponent() to their own interface, then to ActivityComponent,
            // and store databaseQueryService.get() as screenAnalyticsRepository.
            case 23:
                PointRegisterActivity pointRegisterActivity = (PointRegisterActivity) baseActivity;
                if (!pointRegisterActivity.injected) {
                    pointRegisterActivity.injected = true;
                    // The component as the other branches read it (generatedComponent, applicationComponent)
                    pointRegisterActivity.screenAnalyticsRepository = (ScreenAnalyticsRepository) ((ActivityComponent) ((PointRegisterListener) pointRegisterActivity.generatedComponent())).applicationComponent.databaseQueryService.get();
                    return;
                }
                return;
            case 24:
                MenuActivity menuActivity = (MenuActivity) baseActivity;
                if (!menuActivity.injected) {
                    menuActivity.injected = true;
                    menuActivity.screenAnalyticsRepository = (ScreenAnalyticsRepository) ((ActivityComponent) ((MenuListener) menuActivity.generatedComponent())).applicationComponent.databaseQueryService.get();
                    return;
                }
                return;
            case 25:
                CartActivity cartActivity = (CartActivity) baseActivity;
                // CartActivity guards with injected as its once-only flag.
                if (!cartActivity.getInjected()) {
                    // CartActivity exposes its flag through getInjected and setInjected rather
                    // than a field, but the test-then-set order is the same as elsewhere.
                    cartActivity.setInjected(true);
                    cartActivity.screenAnalyticsRepository = (ScreenAnalyticsRepository) ((ActivityComponent) ((CartMarker) cartActivity.generatedComponent())).applicationComponent.databaseQueryService.get();
                    return;
                }
                return;
            // Menu detail screen. Its flag is initialized.
            case 26:
                MenuDetailActivity menuDetailActivity = (MenuDetailActivity) baseActivity;
                if (!menuDetailActivity.initialized) {
                    menuDetailActivity.initialized = true;
                    // The component comes from retainHelper() rather than generatedComponent(). It
                    // is cast to MenuDetailMarker and then to ActivityComponent before the
                    // analytics repository is read.
                    menuDetailActivity.screenAnalyticsRepository = (ScreenAnalyticsRepository) ((ActivityComponent) ((MenuDetailMarker) menuDetailActivity.retainHelper())).applicationComponent.databaseQueryService.get();
                    return;
                }
                return;
            case 27:
                MenuImageActivity menuImageActivity = (MenuImageActivity) baseActivity;
                if (!menuImageActivity.injected) {
                    menuImageActivity.injected = true;
                    MenuImageHost menuImageHost = (MenuImageHost) menuImageActivity.generatedComponent();
                    return;
                }
                return;
            // The card screens (CardActivity 28, CardRegisterActivity the default)
            case 28:
                CardActivity cardActivity = (CardActivity) baseActivity;
                if (!cardActivity.injected) {
                    cardActivity.injected = true;
                    CardComponent cardComponent = (CardComponent) cardActivity.generatedComponent();
                    return;
                }
                return;
            // Taken for any kind outside 0 to 28, negative values included. An unexpected kind
            // whose target is not a CardRegisterActivity therefore fails here with
            // ClassCastException rather than being ignored.
            default:
                CardRegisterActivity cardRegisterActivity = (CardRegisterActivity) baseActivity;
                if (!cardRegisterActivity.injected) {
                    cardRegisterActivity.injected = true;
                    CardRegisterListener cardRegisterListener = (CardRegisterListener) cardRegisterActivity.generatedComponent();
                    return;
                }
                return;
        }
    }
}
