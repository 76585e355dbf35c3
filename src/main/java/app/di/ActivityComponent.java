package app.di;

import android.app.Activity;
import android.content.Context;


import dagger.internal.MapBuilder;

import app.hilt.internal.FragmentEntryPoint;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import com.cylador.foodproapp.syvavia.ui.address.AddressSelectionListener;
import com.cylador.foodproapp.syvavia.ui.event.EventCallback;
import com.cylador.foodproapp.syvavia.ui.fortune.FortuneCallback;
import com.cylador.foodproapp.syvavia.ui.gallery.crop.CropListener;
import com.cylador.foodproapp.syvavia.ui.gift.GiftActionListener;
import com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingCallback;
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
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigCallback;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberMarker;
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordListener;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileCallback;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryMarker;
import com.cylador.foodproapp.syvavia.ui.order.OrderEventListener;
import com.cylador.foodproapp.syvavia.ui.order.address.map.DeliveryAddressMapOptions;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableListener;
import com.cylador.foodproapp.syvavia.ui.order.payment.PaymentEvents;
import com.cylador.foodproapp.syvavia.ui.settings.SettingEntryPoint;
import com.cylador.foodproapp.syvavia.ui.store.detail.map.StoreDetailMapEntryPoint;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapTag;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultTag;
import com.cylador.foodproapp.syvavia.ui.web.WebActivityContract;
// the entry points of the AR, barcode, finger chooser and gift order success screens
import app.banner.BannerCallback;
import app.navigation.NavigationCallback;
import app.navigation.ToolbarCallback;
import app.share.ShareCallback;
import app.sheet.SheetListener;
import app.snackbar.SnackbarCallback;
import app.barcode.callbacks.BarcodeCallback;
import app.ui.listeners.ListenerCallback;
// The store word search's entry point is the tree's StoreSearchMarker
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchMarker;

/**
 * One activity-scoped object serves every activity-level entry point, callback and marker
 * interface listed here, so a screen that asks its host for any of these types gets this same
 * instance. Adding a screen that needs activity-level injection means adding its interface to this
 * list.
 */
public final class ActivityComponent implements
        AddressSelectionListener,
        EventCallback,
        com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailCallback,
        FortuneCallback,
        CropListener,
        GiftActionListener,
        com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailCallback,
        com.cylador.foodproapp.syvavia.ui.gift.card.history.id.MarkerInterface,
        com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.ReceiptCallback,
        com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailEntryPoint,
        HomeSettingCallback,
        IntroEntryPoint,
        AgreementMarker,
        PhoneNumberListener,
        MainListener,
        GiftCouponListener,
        PointChargeEntryPoint,
        ExpiredComponent,
        PointHistoryComponent,
        IdentificationListener,
        ReceiptListener,
        RefundListener,
        PointRegisterListener,
        MenuListener,
        CartMarker,
        MenuDetailMarker,
        MenuImageHost,
        CardComponent,
        CardRegisterListener,
        ConfigCallback,
        LeaveMemberMarker,
        PasswordListener,
        ProfileCallback,
        StoryMarker,
        OrderEventListener,
        DeliveryAddressMapOptions,
        OrderDisableListener,
        PaymentEvents,
        SettingEntryPoint,
        StoreDetailMapEntryPoint,
        StoreMapTag,
        StoreResultTag,
        WebActivityContract,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        SheetListener,
        ToolbarCallback,
        NavigationCallback,
        SnackbarCallback,
        ShareCallback,
        BannerCallback,
        ListenerCallback,
        BarcodeCallback,
        StoreSearchMarker,
        GeneratedComponent {
    // The application component is shared by every component built from it. This class keeps a
    // reference and never creates or replaces it.
    public final ApplicationComponent applicationComponent;

    // A self-reference lets generated providers reach the activity graph through one field, the
    // same way they reach the other components.
    public final ActivityComponent activityComponent = this;

    public final SingletonComponent singletonComponent;

    // Tied to one activity's lifetime. Keeping this component past that activity keeps the
    // activity alive too.
    public final Activity activity;

    /* ViewModelsFactory written nowhere (ei.c_2, ei.a_2: Dagger's Provider and DoubleCheck under minified names), and nothing
       reads viewModelsProvider: the screens' view models come through getHiltInternalFactoryFactory below: aside
    // Built once in the constructor and kept, so every request for view-model bindings in this
    // activity reuses the same provider.
    public final ei.c_2 viewModelsProvider;

    */
    // The crop-intents argument is accepted but never stored, so nothing in this component depends
    // on it.
    public ActivityComponent(ApplicationComponent applicationComponent,
            SingletonComponent singletonComponentParam, Object cropIntentsParam,
            Activity activityParam) {
        this.applicationComponent = applicationComponent;
        this.singletonComponent = singletonComponentParam;
        this.activity = activityParam;
        /* viewModelsProvider: aside (see its field)
        // The factory receives this component. It must therefore be created last, after the other
        // fields are assigned, so it never sees them unset.
        this.viewModelsProvider = ei.a_2.a(new ViewModelsFactory(this));
        */
    }

    /* library copy (Play app-update's AppUpdateManagerFactory.create, R8-inlined on minified names): aside; the
       real factory serves provideCacheDao below
    // Every call returns the result of a fresh create call on the shared holder. Only the holder
    // itself is cached.
    public final de.d_2 provideCacheDao() {
        Context context = activity;
        // Checks that the context argument is non-null, using the name "context" in the failure
        // message.
        oj.k_2.f("context", context);
        ag.c_2 holder;
        // The holder is created once per process, from the application context when there is one.
        synchronized (de.b_2.class) {
            if (de.b_2.a == null) {
                Context applicationContext;
                // Uses the application context when there is one. The holder outlives this
                // activity, and keeping the activity in it would keep that activity alive. Falls
                // back to the activity itself only when getApplicationContext returns null.
                de.e_2 contextSource = new de.e_2((applicationContext = context.getApplicationContext()) != null ? applicationContext : context);
                de.b_2.a = new ag.c_2(contextSource);
            }
            holder = de.b_2.a;
        }
        // The cast assumes the holder's field always holds this factory type. A different type
        // fails here with a ClassCastException.
        de.d_2 created = (de.d_2) ((ee.c_2) holder.a).a();
        // Checks that create returned a non-null value before handing it out.
        oj.k_2.e("create(...)", created);
        return created;
    }

    */
    /** The app-update manager of the main and settings screens (ActivityInjector case 15, ActivityMemberInjector). */
    public final com.google.android.play.core.appupdate.AppUpdateManager provideCacheDao() {
        // No Play Store runs here: the library's fake manager of the Play Store stand-in (stubs/standin/playstore)
        return standin.playstore.PlayStoreStandIn.appUpdateManager(activity);
    }

    // Every call builds a new key set and a new factory. Only the keys set up here are served by
    // the returned factory.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The expected size is checked before the builder allocates its storage.
        // The capacity of 103 must match the number of entries below. Keep the two equal when
        // adding or removing a key.
        MapBuilder<String, Boolean> keysBuilder = MapBuilder.newMapBuilder(103);
        // Every key is mapped to the same TRUE value, so the map acts as a set of view-model class
        // names.
        Boolean enabled = Boolean.TRUE;
        // The keys are fully qualified class names given as strings. Renaming or moving a
        // view-model class without updating its string here drops it from the set without any
        // error.
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.intro.auth.AuthViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.intro.login.LoginViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.intro.IntroViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.store.result.StoreResultViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.store.StoreViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.store.StoreViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.cash.CashSettingViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.payment.PaymentViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.point.PointViewModel", enabled);
        // The sold-out menu screen
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.disable.DisableOrderViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponViewModel", enabled);
        // The order's coupon choice
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryViewModel", enabled);
        // The item coupon's menu sheet
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponStateHolder", enabled);
        // The order's mobile pay sheet
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.duration.DurationViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.CashReceiptViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.address.AddressViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailViewModel", enabled);
        // The store on the map
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.store.detail.map.MapViewModel", enabled);
        // The stores on the map
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.store.map.StoreMapViewModel", enabled);
        // The store search screen
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.store.search.SearchViewModel", enabled);
        // The delivery store result page
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel", enabled);
        /* view models of the store screens: the decompiled keys under their obfuscated names; each stands in this list under its class's name
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.order.address.map.i", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.store.detail.map.j", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.store.map.j", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.store.search.h", enabled);
        */
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel", enabled);
        // The gallery's picture pager, back under its class's name
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gallery.crop.CropViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.more.card.CardViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.more.MoreViewModel", enabled);
        // The order settings' delivery page (its key under the view model's name)
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel", enabled);
        // The order settings screen
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.more.password.PasswordViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.more.story.StoryViewModel", enabled);
        /* view models of the menu detail and cart: the decompiled keys under their obfuscated names; each stands in this list under its class's name
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.menu.cart.c0", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.menu.detail.h0", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.k", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.menu.cart.option.j", enabled);
        */
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel", enabled);
        /* view models of the membership screens: the decompiled keys under their obfuscated names; each stands in this list under its class's name
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.membership.coupon.history.g", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.membership.coupon.r", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.i", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.membership.stamp.history.h", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.membership.stamp.m", enabled);
        */
        /* view models of the order history: the decompiled keys under their obfuscated names; each stands in this list under its class's name
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.duration.e", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.history.w", enabled);
        */
        /* view models of the main and home screens: the decompiled keys under their obfuscated names; each stands in this list under its class's name
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.event.detail.k", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.event.e", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.home.setting.h", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.home.p1", enabled);
        */
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.main.MainViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.home.HomeViewModel", enabled);
        // The home setting screen
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.home.setting.SettingViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.web.WebViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.event.EventViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderPaymentViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel", enabled);
        /* view models of the gift card screens: the decompiled keys under their obfuscated names; each stands in this list under its class's name
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.gift.menu.o", enabled);
        */
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gift.card.history.id.OrderHistoryDetailViewModel", enabled);
        // The gift menu page's view model
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.AgreementViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptViewModel", enabled);
        // The point registration's view model (DI case 86), under its name
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.PointViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.pager.group.GroupViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchViewModel", enabled);
        // The menu search dialog
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel", enabled);
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.address.map.MapViewModel", enabled);
        // The total menu page
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalViewModel", enabled);
        // The menu pager's view model (its key under the class's name; the menu screen's, the search
        // dialog's and the whole-menu page's keys are the ones below)
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerViewModel", enabled);
        /* view models of the order and payment screens: the decompiled keys under their obfuscated names; each stands in this list under its class's name
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.h", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.p", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.order.pay.delivery.h", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.order.disable.j", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.order.rank.e", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.f0", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.order.pay.mobile.k", enabled);
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.order.payment.result.d", enabled);
        */
        // The pickup time sheet, back under its class's name
        keysBuilder.put("com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeViewModel", enabled);
        /* (the order and payment screens, cont.)
        keysBuilder.g("com.cylador.foodproapp.syvavia.ui.order.promotion.g", enabled);
        */
        java.util.Map<String, Boolean> keys = keysBuilder.build();
        java.util.Map<Class<?>, Boolean> keyMap = LazyClassKeyMap.of(keys);
        // The final argument 6 is passed as shown; its meaning is defined by that builder.
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilderImpl(applicationComponent, singletonComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, componentBuilder);
    }

    /** Hilt's FragmentComponentManager builds a fragment's component through this builder. */
    @Override
    public final FragmentComponentBuilderImpl fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(applicationComponent, this);
    }
}
