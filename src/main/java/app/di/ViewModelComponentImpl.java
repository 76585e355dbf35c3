/*
 * Gives Hilt's view-model factory one provider per view-model class for a single view model's
 * scope, and builds two small helpers from application-wide providers. getHiltViewModelMap keys
 * each provider by the class's full name. Each provider wraps a SwitchingProvider2 that holds the
 * application component, this component and a numeric id. The map and its providers are made anew
 * on every call, with nothing cached. context and connectionStore each return a fresh object on
 * every call. The assisted map is empty, so every view model comes through the first map.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.datastore.core.DataStore;

import app.location.service.DeviceConnector;
import com.google.android.gms.common.GoogleApiAvailability;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import source.StoreDataSource;


import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

/**
 * The view-model component: one per view model, holding its saved state handle. Its map gives, per
 * view-model class, the SwitchingProvider2 id that builds it; the ids follow the key order of
 * ActivityComponent.getHiltInternalFactoryFactory.
 */
public final class ViewModelComponentImpl implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
    /**
     * Source of the shared providers that the helpers read: the context module, localeProvider and
     * uploadRepository. Each SwitchingProvider2 also receives it.
     */
    public final ApplicationComponent applicationComponent;
    /**
     * No method here reads it. It stays reachable through this component, which each
     * SwitchingProvider2 is given.
     */
    public final SingletonComponent singletonComponent;
    /**
     * The view model's own saved state, fixed for the life of this component.
     */
    public final SavedStateHandle stateHandle;
    /**
     * Kept beside the handle and fixed for the same span. Both reach a SwitchingProvider2 only
     * through this component.
     */
    public final ViewModelLifecycle viewModelLifecycle;

    /**
     * ViewModelComponentBuilderImpl.build calls this after checking both the handle and the
     * lifecycle, so those two arrive non-null. The constructor itself checks nothing.
     */
    public ViewModelComponentImpl(ApplicationComponent applicationComponent, SingletonComponent singletonComponent,
            SavedStateHandle stateHandle, ViewModelLifecycle viewModelLifecycle) {
        // Plain field assignments: the component keeps the very objects it was given, so a change
        // made to the handle elsewhere is seen here too.
        this.applicationComponent = applicationComponent;
        this.singletonComponent = singletonComponent;
        this.stateHandle = stateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /** The location screens' Play services check, over the app context and GoogleApiAvailability (binding 14). */
    public StoreDataSource context() {
        // Builds a new StoreDataSource on each call. The object that localeProvider yields is cast
        // to GoogleApiAvailability, so any other type throws ClassCastException on this line
        // rather than inside StoreDataSource.
        return new StoreDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextModule),
                (GoogleApiAvailability) applicationComponent.localeProvider.get());
    }

    /** The stored location on/off flag, over the app's preferences data store (binding 17). */
    public DeviceConnector connectionStore() {
        // Returns a new DeviceConnector on each call. The value from uploadRepository is cast to
        // the raw DataStore type, so its element type is not checked here, and a mismatch would
        // appear only when the store's data is read.
        return new DeviceConnector((DataStore) applicationComponent.uploadRepository.get());
    }

    /**
     * Each call makes a separate SwitchingProvider2 with this component, so what it builds can
     * reach the saved state handle and lifecycle. The id is the only argument that tells the
     * providers apart.
     */
    private Provider<ViewModel> provider(int id) {
        // The raw cast widens SwitchingProvider2 to Provider<ViewModel> with no compile-time check
        // that get returns a ViewModel.
        return (Provider) new SwitchingProvider2(applicationComponent, this, id);
    }

    /**
     * Hilt's factory looks up the requested class here. For example, a request for CartViewModel
     * matches the key ending in ui.menu.cart.CartViewModel, yields provider(4), and that
     * provider's get builds the view model.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // LazyClassKeyMap matches keys by class name, so none of these classes is loaded while the
        // map is built. Full names keep same-named classes apart: the pairs of StoreViewModel,
        // SearchViewModel, MapViewModel, PointViewModel and CouponViewModel from different
        // packages are separate keys with their own ids. The 8 passed to MapBuilder is only a
        // starting size, and the builder takes every put. The ids do not follow the order of the
        // entries, so adding a view model means choosing an id that SwitchingProvider2 handles and
        // putting it under the class's exact full name; a misspelled name simply never matches.
        return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8)
                .put("com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberViewModel", provider(34))
                .put("com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementViewModel", provider(35))
                .put("com.cylador.foodproapp.syvavia.ui.intro.auth.AuthViewModel", provider(36))
                .put("com.cylador.foodproapp.syvavia.ui.intro.login.LoginViewModel", provider(37))
                .put("com.cylador.foodproapp.syvavia.ui.intro.IntroViewModel", provider(38))
                .put("com.cylador.foodproapp.syvavia.ui.store.result.StoreResultViewModel", provider(96))
                .put("com.cylador.foodproapp.syvavia.ui.store.StoreViewModel", provider(98))
                // The store search screen
                .put("com.cylador.foodproapp.syvavia.ui.store.search.SearchViewModel", provider(97))
                .put("com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupViewModel", provider(80))
                .put("com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageViewModel", provider(43))
                .put("com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel", provider(42))
                .put("com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewModel", provider(4))
                .put("com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionViewModel", provider(56))
                .put("com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel", provider(48))
                .put("com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessViewModel", provider(68))
                .put("com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel", provider(58))
                .put("com.cylador.foodproapp.syvavia.ui.order.store.StoreViewModel", provider(77))
                .put("com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageViewModel", provider(66))
                .put("com.cylador.foodproapp.syvavia.ui.order.cash.CashSettingViewModel", provider(64))
                .put("com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel", provider(78))
                .put("com.cylador.foodproapp.syvavia.ui.order.payment.PaymentViewModel", provider(69))
                .put("com.cylador.foodproapp.syvavia.ui.order.point.PointViewModel", provider(71))
                // The sold-out menu screen
                .put("com.cylador.foodproapp.syvavia.ui.order.disable.DisableOrderViewModel", provider(61))
                .put("com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankViewModel", provider(63))
                .put("com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionViewModel", provider(72))
                .put("com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponViewModel", provider(57))
                // The order's coupon choice
                .put("com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel", provider(59))
                .put("com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryViewModel", provider(60))
                // The item coupon's menu sheet
                .put("com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponStateHolder", provider(65))
                // The order's mobile pay sheet
                .put("com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayViewModel", provider(67))
                // The pickup time sheet; the gallery's picture pager
                .put("com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeViewModel", provider(70))
                .put("com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel", provider(15))
                .put("com.cylador.foodproapp.syvavia.ui.duration.DurationViewModel", provider(12))
                .put("com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryViewModel", provider(91))
                .put("com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewModel", provider(92))
                .put("com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel", provider(21))
                .put("com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryViewModel", provider(7))
                .put("com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel", provider(41))
                .put("com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel", provider(9))
                .put("com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationViewModel", provider(62))
                .put("com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel", provider(27))
                .put("com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel", provider(28))
                .put("com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.CashReceiptViewModel", provider(26))
                .put("com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewModel", provider(6))
                .put("com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuViewModel", provider(8))
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeViewModel", provider(89))
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundViewModel", provider(90))
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptViewModel", provider(85))
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryViewModel", provider(84))
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredViewModel", provider(83))
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel", provider(82))
                // The point registration (PointRegisterActivity)
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterViewModel", provider(86))
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawViewModel", provider(102))
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationViewModel", provider(31))
                .put("com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel", provider(20))
                .put("com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryViewModel", provider(18))
                .put("com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailViewModel", provider(17))
                .put("com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptViewModel", provider(24))
                .put("com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderPaymentViewModel", provider(19))
                .put("com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel", provider(25))
                // The gift menu page (GiftMenuFragment)
                .put("com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel", provider(22))
                // A gift card order's cards (GiftOrderIdActivity)
                .put("com.cylador.foodproapp.syvavia.ui.gift.card.history.id.OrderHistoryDetailViewModel", provider(23))
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutViewModel", provider(81))
                // The NICE pay agreement sheet (NicePayAgreementFragment)
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.AgreementViewModel", provider(55))
                // The point page (PointFragment)
                .put("com.cylador.foodproapp.syvavia.ui.membership.point.PointViewModel", provider(87))
                .put("com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameViewModel", provider(33))
                .put("com.cylador.foodproapp.syvavia.ui.gallery.crop.CropViewModel", provider(32))
                .put("com.cylador.foodproapp.syvavia.ui.more.card.CardViewModel", provider(3))
                .put("com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterViewModel", provider(2))
                .put("com.cylador.foodproapp.syvavia.ui.more.password.PasswordViewModel", provider(79))
                .put("com.cylador.foodproapp.syvavia.ui.more.MoreViewModel", provider(54))
                .put("com.cylador.foodproapp.syvavia.ui.more.story.StoryViewModel", provider(99))
                .put("com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel", provider(5))
                .put("com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel", provider(16))
                .put("com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel", provider(88))
                .put("com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel", provider(74))
                .put("com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel", provider(75))
                // The order settings screen
                .put("com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel", provider(76))
                // The order settings' delivery page
                .put("com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel", provider(73))
                .put("com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberViewModel", provider(39))
                .put("com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneViewModel", provider(100))
                .put("com.cylador.foodproapp.syvavia.ui.web.WebViewModel", provider(101))
                .put("com.cylador.foodproapp.syvavia.ui.event.EventViewModel", provider(14))
                .put("com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailViewModel", provider(13))
                .put("com.cylador.foodproapp.syvavia.ui.main.MainViewModel", provider(40))
                .put("com.cylador.foodproapp.syvavia.ui.home.HomeViewModel", provider(30))
                // The home setting screen
                .put("com.cylador.foodproapp.syvavia.ui.home.setting.SettingViewModel", provider(29))
                .put("com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashViewModel", provider(1))
                .put("com.cylador.foodproapp.syvavia.ui.address.AddressViewModel", provider(0))
                .put("com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryViewModel", provider(44))
                .put("com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridViewModel", provider(45))
                .put("com.cylador.foodproapp.syvavia.ui.menu.pager.group.GroupViewModel", provider(46))
                .put("com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionViewModel", provider(47))
                // The menu pager (case 49 back)
                .put("com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerViewModel", provider(49))
                .put("com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchViewModel", provider(50))
                // The menu search dialog
                .put("com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel", provider(51))
                .put("com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel", provider(53))
                .put("com.cylador.foodproapp.syvavia.ui.order.address.map.MapViewModel", provider(10))
                .put("com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailViewModel", provider(94))
                // The store on the map
                .put("com.cylador.foodproapp.syvavia.ui.store.detail.map.MapViewModel", provider(93))
                // The stores on the map
                .put("com.cylador.foodproapp.syvavia.ui.store.map.StoreMapViewModel", provider(95))
                // The total menu page
                .put("com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalViewModel", provider(52))
                // The delivery store result page
                .put("com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel", provider(11))
                .build());
    }

    /**
     * No class has an assisted factory here, so Hilt's factory finds nothing in this map and
     * builds every view model through getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so no caller can add assisted entries to it.
        return Collections.emptyMap();
    }
}
