/*
 * Builds a new view model on each get() call, chosen by the integer switchId fixed at
 * construction, so one Provider class serves every id from 0 to 102. get() first splits on
 * switchId / 100 and then on the exact id; any id without a case ends in an AssertionError that
 * carries the id. Each case takes its constructor arguments from two holders. The first is the
 * application-wide component, whose fields are providers read with get() and cast to the type the
 * constructor wants. The second is the view-model-scoped module, which supplies a saved state
 * handle, a context and a connection store. Nothing is cached here, so whether two view models
 * share a dependency depends only on what the component's providers return.
 */
package app.di;

import com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel;
import com.cylador.foodproapp.syvavia.ui.intro.IntroViewModel;
import com.cylador.foodproapp.syvavia.ui.intro.phone.InputPhoneNumberViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerViewModel;
import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessViewModel;

import app.address.CartRepository;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import app.address.AppRepository;
import com.cylador.foodproapp.syvavia.ui.intro.login.LoginViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import com.cylador.foodproapp.syvavia.network.ImageUploadService;
import app.address.LoginOrderRepository;
import app.address.CardRepository;
import app.address.SearchWordStore;
import app.address.AddressResolver;
import app.address.LocationRepository;
/* app.address.OrderRepository is written nowhere: it is the tree's app.address.AppRepository (imported here), the data source's repository, which
   case 22, the one case that named it, now casts to: aside
import app.address.OrderRepository;
*/
import app.address.NiceGiftPaymentRepository;
import app.push.FcmPushHandler;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultViewModel;
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;
import com.cylador.foodproapp.syvavia.ui.address.AddressViewModel;
import app.address.AddressResolver;
import app.address.LocationRepository;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailViewModel;
// The stores on the map
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapViewModel;
/* The decompiled names of the map and search view models, written nowhere: the cases build the tree's
   order.address.map.MapViewModel, store.detail.map.MapViewModel and store.search.SearchViewModel: aside
import com.cylador.foodproapp.syvavia.ui.order.address.map.AddressMapViewModel;
import com.cylador.foodproapp.syvavia.ui.store.detail.map.StoreDetailMapViewModel;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchViewModel;
*/
// The delivery store result page
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel;
import com.cylador.foodproapp.syvavia.ui.duration.DurationViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.CashReceiptViewModel;
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.event.EventViewModel;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneViewModel;
import com.cylador.foodproapp.syvavia.ui.home.HomeViewModel;
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingViewModel;
import com.cylador.foodproapp.syvavia.ui.web.WebViewModel;
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.crop.CropViewModel;
import com.cylador.foodproapp.syvavia.ui.more.card.CardViewModel;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterViewModel;
import app.address.CardRepository;
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel;
// The gallery's picture pager (case 15)
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel;
// The pickup time sheet (case 70)
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeViewModel;
import com.cylador.foodproapp.syvavia.ui.more.MoreViewModel;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel;
import com.cylador.foodproapp.syvavia.ui.more.config.cash.AutoIssueCashViewModel;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberViewModel;
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameViewModel;
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordViewModel;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryViewModel;
import com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel;
// The order settings screen
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel;
// The order settings' delivery page
import com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.OrderHistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderPaymentViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel;
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementViewModel;
import com.cylador.foodproapp.syvavia.ui.intro.auth.AuthViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.PointViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.AgreementViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.GroupViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
/* Written nowhere; the case builds the tree's MenuSearchViewModel: aside
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultViewModel;
*/
// The total menu page
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupViewModel;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel;
import com.cylador.foodproapp.syvavia.ui.order.cash.CashSettingViewModel;
import com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.payment.PaymentViewModel;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponViewModel;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponStateHolder;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel;
import com.cylador.foodproapp.syvavia.ui.order.disable.DisableOrderViewModel;
import com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryViewModel;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayViewModel;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeViewModel;
import com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionViewModel;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankViewModel;
/* Written nowhere; the case builds the tree's order.store.StoreViewModel: aside
import com.cylador.foodproapp.syvavia.ui.order.store.OrderStoreViewModel;
*/
import app.location.service.ServiceConnectionListener;
import gallery.GalleryRepository;

/**
 * Implements the raw dagger Provider, so get() returns Object and the caller casts the result to
 * the view model type that belongs to its id; handing an id to the wrong consumer shows up only as
 * a ClassCastException at that cast.
 */
public final class SwitchingProvider2 implements Provider {
  /**
   * Application-wide holder whose provider fields are read on every get() call rather than once
   * here, so each dependency is fetched only when a view model that needs it is built.
   */
  public final ApplicationComponent component;

  /**
   * View-model-scoped holder. Its stateHandle field is read directly, and context() and
   * connectionStore() are called afresh for each view model that takes them.
   */
  public final ViewModelComponentImpl module;

  /**
   * Selects the case in get(); the only ids that build anything are 0 to 102.
   */
  public final int switchId;

  /**
   * Stores the three values without checking switchId, so an id with no case is accepted here and
   * fails only later, when get() throws AssertionError(switchId).
   */
  public SwitchingProvider2(ApplicationComponent component, ViewModelComponentImpl module, int switchId) {
    this.component = component;
    this.module = module;
    this.switchId = switchId;
  }

  /**
   * Every branch either returns a newly constructed view model or throws; calling get() twice on
   * the same instance therefore yields two distinct objects built from the same dependencies.
   */
  @Override
  public final Object get() {
    // Integer division picks the group: 37 / 100 is 0, so id 37 goes to the inner case 37; 101 /
    // 100 is 1, so id 101 goes to the second group; 250 / 100 is 2, so id 250 hits the outer
    // default. Java truncates toward zero, so -5 / 100 is also 0 and lands in the first group.
    switch (switchId / 100) {
      case 0:
        // Case labels here are not in numeric order; a Java int switch jumps straight to the
        // matching label, so the order affects nothing and new cases can be placed anywhere inside
        // this group.
        switch (switchId) {
          case 34:
          // Needs no dependency at all. Like the other no-argument cases, it ignores both holders.
          return new InputPhoneNumberViewModel();

          case 37:
          // Takes the application context from the component's context module, not
          // module.context(), and passes the state handle last.
          return new LoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 38:
          return new IntroViewModel();

          case 0:
          // Starts the location group that recurs in many cases below, always in this order:
          // module.context(), the printerManager provider cast to LocationRepository,
          // module.connectionStore(), then a new ServiceConnectionListener. Because the listener
          // is constructed inline, every view model gets its own listener instance, and no two of
          // them share one.
          return new AddressViewModel(module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (AppRepository) component.queryDataSource.get(), (AddressResolver) component.kakaoLocalDataSource.get(), module.stateHandle);

          case 10:
          // Written with its full package because another class named MapViewModel exists (case
          // 93). This one takes only the location group and the state handle, with no
          // AppRepository.
          return new com.cylador.foodproapp.syvavia.ui.order.address.map.MapViewModel(module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), module.stateHandle);

          // The delivery store result page (its view model takes the AppRepository)
          case 11:
          return new DeliveryStoreResultViewModel((AppRepository) component.queryDataSource.get());

          // The store on the map (StoreDetailMapActivity's view model; it takes the AppRepository)
          case 93:
          // Same location group as case 10, followed by the AppRepository and then the state
          // handle; the two map view models differ by that repository argument.
          return new com.cylador.foodproapp.syvavia.ui.store.detail.map.MapViewModel(module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 94:
          return new StoreDetailViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          // The stores on the map (StoreMapActivity's view model; it takes the AppRepository)
          case 95:
          // Unlike case 96 beside it, this view model gets no state handle.
          return new StoreMapViewModel(module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (AppRepository) component.queryDataSource.get());

          case 96:
          return new StoreResultViewModel(module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (AppRepository) component.queryDataSource.get(), module.stateHandle);

          // The store search screen's view model (the tree's store.search.SearchViewModel)
          case 97:
          // The orderDao provider is cast to SearchWordStore. Case 51 builds the menu-side
          // SearchViewModel with the same three arguments, so both search screens draw on that one
          // provider.
          return new com.cylador.foodproapp.syvavia.ui.store.search.SearchViewModel((AppRepository) component.queryDataSource.get(), (app.address.SearchWordStore) component.orderDao.get(), module.stateHandle);

          case 98:
          // The simple name here resolves to the imported ui.store.StoreViewModel; the order-side
          // class with the same simple name is built in case 77 under its full package.
          return new StoreViewModel((AppRepository) component.queryDataSource.get());

          case 1:
          // The daoBundle provider is cast to LoginOrderRepository; every case that needs that
          // repository reads it from daoBundle.
          return new AutoIssueCashViewModel((AppRepository) component.queryDataSource.get(), (LoginOrderRepository) component.daoBundle.get());

          case 5:
          return new ConfigViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppRepository) component.queryDataSource.get(), (LoginOrderRepository) component.daoBundle.get());

          // The gallery's picture pager, back
          case 15:
          // Takes only the state handle, so any data it shows must come from the arguments saved
          // there.
          return new GalleryPagerViewModel(module.stateHandle);

          case 16:
          // The locationProvider provider is cast to GalleryRepository. If that provider returned
          // another type, the cast would throw ClassCastException here, at build time.
          return new GalleryViewModel((GalleryRepository) component.locationProvider.get(), module.stateHandle);

          case 2:
          // Uses the same three repositories as case 3, in the same order; case 3 adds the state
          // handle.
          return new CardRegisterViewModel((AppRepository) component.queryDataSource.get(), (CardRepository) component.menuDataSource.get(), (LoginOrderRepository) component.daoBundle.get());

          case 3:
          return new CardViewModel((AppRepository) component.queryDataSource.get(), (CardRepository) component.menuDataSource.get(), (LoginOrderRepository) component.daoBundle.get(), module.stateHandle);

          case 32:
          return new CropViewModel(module.stateHandle);

          case 33:
          return new NicknameViewModel((AppRepository) component.queryDataSource.get());

          case 39:
          return new LeaveMemberViewModel((AppRepository) component.queryDataSource.get());

          case 54:
          return new MoreViewModel((AppRepository) component.queryDataSource.get());

          // The delivery page's view model takes the app repository (queryDataSource, as the cases beside it)
          case 73:
          // The AddressResolver comes from the kakaoLocalDataSource provider, as in case 0.
          return new DeliveryAddressViewModel((AppRepository) component.queryDataSource.get(), (AddressResolver) component.kakaoLocalDataSource.get());

          case 74:
          // The orderDataSource provider is cast to CartRepository; every CartRepository argument
          // in this class comes from it.
          return new SettingsHistoryViewModel((AppRepository) component.queryDataSource.get(), (CartRepository) component.orderDataSource.get());

          case 75:
          // Mixes the application context with three repositories and no state handle.
          return new SimpleOrderSettingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppRepository) component.queryDataSource.get(), (LoginOrderRepository) component.daoBundle.get(), (CartRepository) component.orderDataSource.get());
          // The order settings screen (its view model takes the AppRepository, as the other settings pages)
          case 76:
          // Takes two contexts: the application context first, then module.context() as the head
          // of the location group. The repositories come last, CartRepository before
          // AppRepository, which is the reverse of the order most other cases use.
          return new OrderSettingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (CartRepository) component.orderDataSource.get(), (AppRepository) component.queryDataSource.get());

          case 79:
          return new PasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppRepository) component.queryDataSource.get(), module.stateHandle);


          case 88:
          return new ProfileViewModel((AppRepository) component.queryDataSource.get(), (ImageUploadService) component.imageUploadService.get());

          case 99:
          return new StoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppRepository) component.queryDataSource.get(), module.stateHandle);

          /* The decompiled note of a case that the tree does not hold
          // Only reachable when switchId / 100 is 0 but the id is not 0 to 99, which happens for
          // negative ids from -99 to -1.
          */
          case 4:
          // Combines the location group with both the AppRepository and the CartRepository, then
          // the state handle; cases 27 and 53 use the same tail after their own leading arguments.
          return new CartViewModel(module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (AppRepository) component.queryDataSource.get(), (CartRepository) component.orderDataSource.get(), module.stateHandle);

          case 42:
          // Same as case 4, with the LoginOrderRepository inserted before the state handle.
          return new MenuDetailViewModel(module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (AppRepository) component.queryDataSource.get(), (CartRepository) component.orderDataSource.get(), (LoginOrderRepository) component.daoBundle.get(), module.stateHandle);

          case 48:
          // No arguments, so nothing from either holder is touched.
          return new NutritionViewModel();

          case 56:
          return new CartOptionViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 43:
          return new MenuImageViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 80:
          return new PickupViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 6:
          return new FranchiseViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 7:
          return new CouponHistoryViewModel((AppRepository) component.queryDataSource.get());

          case 8:
          return new CouponMenuViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 9:
          // Written with its full package because the imported simple name CouponViewModel refers
          // to the order-side class used in case 59.
          return new com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel((AppRepository) component.queryDataSource.get());

          case 21:
          return new GiftCouponViewModel((AppRepository) component.queryDataSource.get());

          case 41:
          return new MembershipViewModel((AppRepository) component.queryDataSource.get());

          case 91:
          return new StampHistoryViewModel((AppRepository) component.queryDataSource.get());

          case 92:
          return new StampViewModel((AppRepository) component.queryDataSource.get());

          case 12:
          return new DurationViewModel(module.stateHandle);

          case 26:
          return new CashReceiptViewModel();

          case 28:
          return new HistoryViewModel((AppRepository) component.queryDataSource.get(), (CartRepository) component.orderDataSource.get());

          case 27:
          // The fully qualified factory class is the same one imported at the top, so this call
          // gives the same application context as the short form used elsewhere.
          return new HistoryDetailViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (AppRepository) component.queryDataSource.get(), (CartRepository) component.orderDataSource.get(), module.stateHandle);

          case 62:
          return new EvaluationViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 14:
          // The full package names the same EventViewModel class that is imported, so the
          // qualification changes nothing.
          return new com.cylador.foodproapp.syvavia.ui.event.EventViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 13:
          // The firebaseMessagingDataSource provider is cast to FcmPushHandler; case 40 reads the
          // same provider.
          return new com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailViewModel((AppRepository) component.queryDataSource.get(), (app.push.FcmPushHandler) component.firebaseMessagingDataSource.get(), module.stateHandle);

          // The home setting screen
          case 29:
          // The qualified name is the same imported SettingViewModel.
          return new com.cylador.foodproapp.syvavia.ui.home.setting.SettingViewModel((AppRepository) component.queryDataSource.get(), (LoginOrderRepository) component.daoBundle.get());

          case 30:
          return new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppRepository) component.queryDataSource.get(), (LoginOrderRepository) component.daoBundle.get());

          case 40:
          // The widest constructor in this class: the application context, the location group,
          // four repositories and the push handler, with no state handle.
          return new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (AppRepository) component.queryDataSource.get(), (CartRepository) component.orderDataSource.get(), (CardRepository) component.menuDataSource.get(), (LoginOrderRepository) component.daoBundle.get(), (app.push.FcmPushHandler) component.firebaseMessagingDataSource.get());

          case 17:
          return new GiftCardDetailViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 18:
          return new GiftCardHistoryViewModel((AppRepository) component.queryDataSource.get());

          case 19:
          // Same three-argument shape as case 82: the application context, the AppRepository and
          // the LoginOrderRepository.
          return new GiftOrderPaymentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppRepository) component.queryDataSource.get(), (LoginOrderRepository) component.daoBundle.get());

          case 20:
          return new GiftCardReceivedViewModel((AppRepository) component.queryDataSource.get());

          case 24:
          return new GiftOrderReceiptViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppRepository) component.queryDataSource.get(), module.stateHandle);

          // The gift menu page's view model, on the AppRepository (OrderRepository, its other name)
          case 22:
          // Takes the AppRepository alone, with no state handle, so nothing is restored from saved
          // arguments.
          return new GiftMenuViewModel((AppRepository) component.queryDataSource.get());

          // The view model takes the AppRepository (the data source's repository)
          case 23:
          return new OrderHistoryDetailViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 25:
          return new GiftViewModel(module.stateHandle);

          // The menu pager
          case 49:
          // No arguments, unlike the pager's child pages in cases 44 to 47, which each take the
          // AppRepository and the state handle.
          return new MenuPagerViewModel();

          case 68:
          return new PaymentSuccessViewModel(module.stateHandle);

          case 90:
          // Built with no arguments, while the refund pages in cases 89 and 102 take the
          // AppRepository.
          return new RefundViewModel();

          case 31:
          return new IdentificationViewModel((AppRepository) component.queryDataSource.get());

          case 55:
          return new AgreementViewModel();

          case 81:
          // Takes the application context and the state handle but no repository.
          return new PointAboutViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), module.stateHandle);

          case 82:
          return new PointChargeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppRepository) component.queryDataSource.get(), (LoginOrderRepository) component.daoBundle.get());

          case 83:
          return new PointExpiredViewModel((AppRepository) component.queryDataSource.get());

          case 84:
          return new PointHistoryViewModel((AppRepository) component.queryDataSource.get());

          case 85:
          return new PointReceiptViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 86:
          // The repository as the tree holds it (app.address.AppRepository)
          return new PointRegisterViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 87:
          return new PointViewModel((AppRepository) component.queryDataSource.get());

          case 89:
          return new RefundTypeViewModel((AppRepository) component.queryDataSource.get());

          case 35:
          return new IntroAgreementViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 36:
          return new AuthViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 44:
          return new CategoryViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 45:
          return new GridViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 46:
          return new GroupViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 47:
          return new MenuSectionViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 50:
          // The same argument shape as case 52: the AppRepository, then the state handle.
          return new MenuSearchViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          // The menu search dialog's view model (the tree's menu.search.SearchViewModel)
          case 51:
          // Shares the orderDao-backed SearchWordStore with case 97.
          return new com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel((AppRepository) component.queryDataSource.get(), (app.address.SearchWordStore) component.orderDao.get(), module.stateHandle);

          // The total menu page (its view model takes the AppRepository)
          case 52:
          return new MenuTotalViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 53:
          // The argument list is identical in order to case 27's.
          return new MenuViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (AppRepository) component.queryDataSource.get(), (CartRepository) component.orderDataSource.get(), module.stateHandle);

          case 58:
          return new OrderCarrierViewModel((AppRepository) component.queryDataSource.get());

          case 77:
          // Written with its full package because the simple name StoreViewModel already refers to
          // ui.store.StoreViewModel (case 98).
          return new com.cylador.foodproapp.syvavia.ui.order.store.StoreViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 66:
          return new LabelMessageViewModel((AppRepository) component.queryDataSource.get());

          case 64:
          return new CashSettingViewModel((AppRepository) component.queryDataSource.get(), (LoginOrderRepository) component.daoBundle.get());

          case 78:
          // Takes both contexts, the location group, three repositories, the syncDataSource
          // provider cast to NiceGiftPaymentRepository, and finally the state handle.
          return new OrderCheckViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), module.context(), (LocationRepository) component.printerManager.get(), module.connectionStore(), new ServiceConnectionListener(), (AppRepository) component.queryDataSource.get(), (CardRepository) component.menuDataSource.get(), (LoginOrderRepository) component.daoBundle.get(), (app.address.NiceGiftPaymentRepository) component.syncDataSource.get(), module.stateHandle);

          case 57:
          return new com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponViewModel((AppRepository) component.queryDataSource.get());

          // The order's coupon choice (its view model takes the AppRepository)
          case 59:
          // Qualified even though this is the imported CouponViewModel; the full package keeps it
          // apart from the membership coupon class in case 9.
          return new com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel((AppRepository) component.queryDataSource.get());

          // The item coupon's menu sheet (its view model takes the AppRepository)
          case 65:
          return new com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponStateHolder((AppRepository) component.queryDataSource.get(), module.stateHandle);

          // The order's mobile pay sheet
          case 67:
          // The only case whose sole dependency is the CardRepository read from the menuDataSource
          // provider.
          return new MobilePayViewModel((CardRepository) component.menuDataSource.get());

          // The delivery order's pay channel sheet (its view model takes the AppRepository)
          case 60:
          return new com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryViewModel((AppRepository) component.queryDataSource.get());

          case 61:
          return new com.cylador.foodproapp.syvavia.ui.order.disable.DisableOrderViewModel((AppRepository) component.queryDataSource.get());

          case 63:
          return new com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 69:
          // Passes the syncDataSource repository first, ahead of the AppRepository, unlike case
          // 78, where it comes after the other repositories.
          return new PaymentViewModel((app.address.NiceGiftPaymentRepository) component.syncDataSource.get(), (AppRepository) component.queryDataSource.get(), (CartRepository) component.orderDataSource.get());

          // The pickup time sheet, back
          case 70:
          return new PickupTimeViewModel();

          case 71:
          // Written with its full package because the imported simple name PointViewModel refers
          // to the membership class in case 87.
          return new com.cylador.foodproapp.syvavia.ui.order.point.PointViewModel((AppRepository) component.queryDataSource.get());

          case 72:
          return new com.cylador.foodproapp.syvavia.ui.order.promotion.PromotionViewModel((AppRepository) component.queryDataSource.get());

          default:
          // Every id from 0 to 99 has a case above, so this is reached only by ids whose quotient
          // is still 0, meaning -99 to -1. AssertionError is an Error, so a catch of Exception
          // around get() will not stop it.
          throw new AssertionError(switchId);
        }
      // Holds ids 100 to 199, though only 100 to 102 have cases.
      case 1:
        switch (switchId) {
          case 100:
          return new TodayFortuneViewModel((AppRepository) component.queryDataSource.get());

          case 101:
          return new WebViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          case 102:
          return new WithdrawViewModel((AppRepository) component.queryDataSource.get(), module.stateHandle);

          default:
          // Reached for ids 103 to 199, which share quotient 1 with the three built ids.
          throw new AssertionError(switchId);
        }
      default:
      // Reached for any id whose quotient is neither 0 nor 1: 200 and above, or -100 and below,
      // since -100 / 100 is -1.
      throw new AssertionError(switchId);
    }
  }
}
