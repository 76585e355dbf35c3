/*
 * Fragment-level component that keeps the application component and the ActivityComponent of the
 * hosting activity. It keeps no other state and builds nothing itself. Its main work is its type:
 * Hilt's entry-point lookup casts a component to the interface a fragment asks for. Implementing
 * an interface here is what lets that cast succeed, and an interface left off this list fails the
 * lookup with a ClassCastException. View-model factory requests go straight to the activity
 * component, so a fragment sees the same view-model key set and component builder as its activity.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaEntryPoint;



import com.cylador.foodproapp.syvavia.ui.history.HistoryMarker;
import com.cylador.foodproapp.syvavia.ui.history.detail.FragmentEntryPoint;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationEntryPoint;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.CashReceiptEntryPoint;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.PagerListener;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryCallback;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderMarker;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedEntryPoint;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuEntryPoint;
import com.cylador.foodproapp.syvavia.ui.duration.DurationFragmentEntryPoint;
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementEntryPoint;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthComponent;
import com.cylador.foodproapp.syvavia.ui.intro.login.IntroLoginComponent;
import com.cylador.foodproapp.syvavia.ui.membership.MembershipEntryPoint;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponMarker;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseEntryPoint;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.HistoryEntryPoint;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.MenuEntryPoint;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointEntryPoint;
import com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutEntryPoint;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeListener;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawListener;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampEntryPoint;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionEntryPoint;
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.CalorieFragmentComponent;
import com.cylador.foodproapp.syvavia.ui.menu.pager.PagerEntry;
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupEntryPoint;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.SectionEntryPoint;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchComponentEntryPoint;
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalHost;
import com.cylador.foodproapp.syvavia.ui.more.MoreEntryPoint;
import com.cylador.foodproapp.syvavia.ui.more.config.cash.CashMarker;
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameMarker;
import com.cylador.foodproapp.syvavia.ui.order.carrier.CarrierFragmentComponent;
import com.cylador.foodproapp.syvavia.ui.order.cash.CashFragmentComponent;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceEntryPoint;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaMarker;
import com.cylador.foodproapp.syvavia.ui.order.message.MessageHost;
import com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryHost;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.PayMobileEntryPoint;
import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentResultComponent;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupComponent;
import com.cylador.foodproapp.syvavia.ui.order.point.PointCallbacks;
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionCallbacks;
import com.cylador.foodproapp.syvavia.ui.order.rank.RankEntryPoint;
import com.cylador.foodproapp.syvavia.ui.order.store.StoreEntryPoint;
import com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryFragmentComponent;
import com.cylador.foodproapp.syvavia.ui.settings.history.HistoryFragmentComponent;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleCallback;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailEntryPoint;
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.FragmentComponentEntryPoint;
import com.cylador.foodproapp.syvavia.ui.home.DetailViewModel;
import app.fortune.web.FortuneWebComponent;
import app.dialog.DrinkCategories;
import app.injection.fragment.InjectionFragmentEntryPoint;
import app.gallery.album.AlbumEntryPoint;
import app.dispatch.DispatchEntryPoint;
// markers written at their imported paths; nothing in the build casts a fragment's component to them
import app.receipt.ReceiptEntryPoint;
import app.screen.ScreenEntryPoint;
import app.window.WindowEntryPoint;
import app.prompt.DialogEntryPoint;
import app.template.TemplateEntryPoint;
import app.views.ViewEntryPoint2;
import app.extra.ExtraEntryPoint;
import app.ui.giftcoupon.GiftCouponEntryPoint;
import app.menu.pester.PesterEntryPoint;
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupEntry;
import app.store.view.ViewEntryPoint;

/**
 * The class is final and not abstract, yet it defines only getHiltInternalFactoryFactory. So every
 * interface listed here either declares no other abstract method or gives it a default body.
 * Adding an interface that declares a new abstract method means adding its implementation in this
 * class, or the class stops compiling. Removing an interface only matters where a fragment's
 * lookup casts to that type.
 */
public final class FragmentComponent implements
        dagger.hilt.android.components.FragmentComponent,
        DurationFragmentEntryPoint,
        PagerListener,
        GiftCardHistoryCallback,
        GiftCardOrderMarker,
        GiftCardReceivedEntryPoint,
        GiftMenuEntryPoint,
        HistoryMarker,
        FragmentEntryPoint,
        EvaluationEntryPoint,
        CashReceiptEntryPoint,
        IntroAgreementEntryPoint,
        IntroAuthComponent,
        IntroLoginComponent,
        MembershipEntryPoint,
        CouponMarker,
        FranchiseEntryPoint,
        HistoryEntryPoint,
        MenuEntryPoint,
        PointEntryPoint,
        PointAboutEntryPoint,
        com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.FragmentComponent,
        RefundTypeListener,
        WithdrawListener,
        StampEntryPoint,
        com.cylador.foodproapp.syvavia.ui.membership.stamp.history.HistoryMarker,
        CartOptionEntryPoint,
        CalorieFragmentComponent,
        PagerEntry,
        MenuGroupEntryPoint,
        SectionEntryPoint,
        SearchComponentEntryPoint,
        com.cylador.foodproapp.syvavia.ui.menu.search.result.FragmentComponent,
        MenuTotalHost,
        MoreEntryPoint,
        CashMarker,
        NicknameMarker,
        CarrierFragmentComponent,
        CashFragmentComponent,
        AllianceEntryPoint,
        SyvaviaMarker,
        SyvaviaEntryPoint,
        MessageHost,
        DeliveryHost,
        PayMobileEntryPoint,
        PaymentResultComponent,
        PickupComponent,
        PointCallbacks,
        PromotionCallbacks,
        RankEntryPoint,
        StoreEntryPoint,
        DeliveryFragmentComponent,
        HistoryFragmentComponent,
        OrderSettingSimpleCallback,
        StoreDetailEntryPoint,
        FragmentComponentEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint,
        DrinkCategories,
        InjectionFragmentEntryPoint,
        WindowEntryPoint,
        ReceiptEntryPoint,
        DialogEntryPoint,
        TemplateEntryPoint,
        ViewEntryPoint2,
        ExtraEntryPoint,
        ScreenEntryPoint,
        FortuneWebComponent,
        DetailViewModel,
        AlbumEntryPoint,
        DispatchEntryPoint,
        GiftCouponEntryPoint,
        PesterEntryPoint,
        PickupEntry,
        com.cylador.foodproapp.syvavia.ui.store.StoreEntryPoint,
        ViewEntryPoint,
        // NormalStoreResultFragment's injector marker, which its Hilt base (app.lazy.InjectableFragment) takes on attach
        app.lazy.Marker,
        GeneratedComponent {
    // The application-scope component handed in at construction. It is public and final, so code
    // holding this component can reach application bindings through it without going through the
    // activity.
    public final ApplicationComponent appModule;

    // The parent component. It is the only field the view-model path below uses, so every fragment
    // built with the same ActivityComponent shares that activity's key list and builder inputs.
    public final ActivityComponent activityComponent;

    // Neither argument is checked. A null activity component is not noticed here; it shows up only
    // as a NullPointerException on the first getHiltInternalFactoryFactory call.
    public FragmentComponent(ApplicationComponent appModuleParam,
            ActivityComponent activityComponentParam) {
        this.appModule = appModuleParam;
        // Both fields are assigned once and never reassigned, so the parent link stays fixed for
        // the life of this fragment component.
        this.activityComponent = activityComponentParam;
    }

    /** Fragments get the view-model factory of their activity's component. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached, here or in the activity component's method. Each call builds a fresh
        // 103-entry key map, a LazyClassKeyMap over it, a new ViewModelComponentBuilderImpl and a
        // new InternalFactoryFactory. So two calls return distinct factories with equal contents.
        // For example, a key such as the home screen's HomeViewModel class name maps to TRUE in
        // both a fragment's factory and its activity's, because both come from the same list.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
