/*
 * Turns an inflated layout's root view into the binding object for that layout, starting from an
 * Android layout resource id. The static block fills INTERNAL_LAYOUT_ID_LOOKUP, mapping each
 * R.layout id to a local number from 1 to 316. getDataBinder reads that number, requires the root
 * to carry a tag, and picks a block of fifty with (number - 1) / 50. Blocks 0 to 3 go to the four
 * static getBinding helpers and blocks 4 to 6 are switched inline; each case compares the tag with
 * the layout's expected "layout/<name>_0" string, builds the matching binding class, and throws
 * IllegalArgumentException for any other tag. Resource ids without an entry, and numbers without a
 * case, come back as null, while getLayoutId maps a tag string back to a resource id through the
 * small InnerLayoutIdLookup map.
 */
package com.cylador.foodproapp.syvavia;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;



import com.cylador.foodproapp.syvavia.widget.CheckableImageView;



import app.databinding.IntroLoginBinding2;
import app.databinding.SplashBinding;
import app.databinding.ImageRatioBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.LoadingBinding;
// The order screen's includes and coupon rows
import app.databinding.CouponItemBinding3;
import app.databinding.OrderCarrierBinding;
import app.databinding.OrderCouponBinding;
import app.databinding.OrderFragmentBinding;
import app.databinding.OrderOptionBinding;
import app.databinding.OrderPromotionBinding;
import app.databinding.OrderStoreBinding;
import app.databinding.EditableTextBinding;
import app.databinding.HistoryHeaderBinding;
import app.databinding.GroupRankItemBinding;
import app.databinding.OrderCashBinding;
import app.databinding.OrderLabelBinding;
import app.databinding.OrderMenuBinding2;
import app.databinding.OrderMenuBinding3;
import app.databinding.OrderPickupBinding;
import app.databinding.OrderPickupBinding2;
import app.databinding.OrderPickupBinding3;
import app.databinding.OrderStampBinding;
import app.databinding.StampExpectedBinding2;
import app.databinding.OrderPointBinding2;
import app.databinding.OrderSyvaviaCouponBinding;
import app.databinding.PaymentOptionsBinding;
// A quick-order preset's card
import app.databinding.OrderSettingItemBinding3;
/* the generated binding names (databinding.<Layout>Binding) are written nowhere: each case
   names the tree's binding of its layout instead, or stands aside below with its reason
import databinding.DialogChoicePickupBinding;
import databinding.IncludeHistoryDetailStateMessageBinding;
import databinding.IncludeHistoryDetailStoreBinding;
import databinding.IncludeHistoryStickyHeaderBinding;
import databinding.IncludeHomeMainBinding;
import databinding.IncludeIntroSplashPinkMeBinding;
import databinding.IncludeIntroSplashSignatureMenuBinding;
import databinding.IncludeItemOrderSettingSimpleOrderBinding;
import databinding.IncludeItemStoreBinding;
import databinding.IncludeMainBottomNavigationContentBinding;
import databinding.IncludeMainBottomNavigationStatusBinding;
import databinding.IncludeMainOrderButtonBinding;
import databinding.IncludeOrderAllianceLsmCouponBinding;
import databinding.IncludeOrderBrandCouponBinding;
import databinding.IncludeOrderCarrierBinding;
import databinding.IncludeOrderChargeAmountBinding;
import databinding.IncludeOrderDeliveryAddressBinding;
import databinding.IncludeOrderDeliveryMemoBinding;
import databinding.IncludeOrderDeliveryPayBinding;
import databinding.IncludeOrderGroupRankBinding;
import databinding.IncludeOrderIssueCashSettingBinding;
import databinding.IncludeOrderLabelMessageBinding;
import databinding.IncludeOrderMenuListBinding;
import databinding.IncludeOrderMobilePayBinding;
import databinding.IncludeOrderPickupBinding;
import databinding.IncludeOrderPickupMessageBinding;
import databinding.IncludeOrderPickupTimeBinding;
import databinding.IncludeOrderPointBinding;
import databinding.IncludeOrderPromotionBinding;
import databinding.IncludeOrderSettingTabBinding;
import databinding.IncludeOrderSettingTabRBinding;
import databinding.IncludeOrderStampExpectedBinding;
import databinding.IncludeOrderStoreBinding;
import databinding.ItemAddressSearchBinding;
import databinding.ItemCartDiscountBinding;
import databinding.ItemCartDiscountAmountBinding;
import databinding.ItemCartFooterBinding;
import databinding.ItemCartMenuBinding;
import databinding.ItemCartMenuOptionBinding;
import databinding.ItemCartMenuPackageBinding;
import databinding.ItemChargeAmountBinding;
import databinding.ItemCouponContentBinding;
import databinding.ItemCouponFranchiseBinding;
import databinding.ItemCouponHeaderBinding;
import databinding.ItemCouponHistoryLogBinding;
import databinding.ItemCouponHistorySectionBinding;
import databinding.ItemCouponMenuDivisionBinding;
import databinding.ItemCouponMenuItemBinding;
import databinding.ItemCreditCardBinding;
import databinding.ItemCreditCardAddBinding;
import databinding.ItemEtiImageBinding;
import databinding.ItemEtiImageGroupBinding;
import databinding.ItemEventBannerBinding;
import databinding.ItemFirebaseMessagingDataBinding;
import databinding.ItemGalleryImageAlbumBinding;
import databinding.ItemGalleryImageAlbumSelectedBinding;
import databinding.ItemGiftAmountBinding;
import databinding.ItemGiftCardDetailMessageBinding;
import databinding.ItemGiftCardHistoryBinding;
import databinding.ItemGiftCardOrderContactBinding;
import databinding.ItemGiftCardOrderImageBinding;
import databinding.ItemGiftCardTypeDivisionBinding;
import databinding.ItemGiftCouponChoiceBinding;
import databinding.ItemGiftCouponRunBinding;
import databinding.ItemGiftMenuBinding;
import databinding.ItemGiftMenuDivisionBinding;
import databinding.ItemGiftOrderDetailBinding;
import databinding.ItemHistoryDetailCartMenuBinding;
import databinding.ItemHistoryDetailCartMenuOptionBinding;
import databinding.ItemHistoryDetailChargeBinding;
import databinding.ItemHistoryDetailMakingFooterBinding;
import databinding.ItemHistoryDetailMakingHeaderBinding;
import databinding.ItemHistoryDetailRequestBinding;
import databinding.ItemHomeBadgeQuestBinding;
import databinding.ItemHomeBannerBinding;
import databinding.ItemHomeBestMenuBinding;
import databinding.ItemHomeCustomCouponBinding;
import databinding.ItemHomeCustomMenuBinding;
import databinding.ItemHomeCustomOrderStatusBinding;
import databinding.ItemHomeCustomOrderStatusMakingFooterBinding;
import databinding.ItemHomeCustomOrderStatusMakingHeaderBinding;
import databinding.ItemHomeCustomPagingBinding;
import databinding.ItemHomeCustomSimpleOrderBinding;
import databinding.ItemHomeCustomStoreBinding;
import databinding.ItemHomeEventBinding;
import databinding.ItemHomeGiftCardBinding;
import databinding.ItemHomeHistoryContentBinding;
import databinding.ItemHomeHistoryFooterBinding;
import databinding.ItemHomeMyStoreBinding;
import databinding.ItemHomeSettingBinding;
import databinding.ItemHomeSimpleOrderBinding;
import databinding.ItemHomeSimpleOrderFooterBinding;
import databinding.ItemHomeSimpleOrderHeaderBinding;
import databinding.ItemHomeStoreContentBinding;
import databinding.ItemHomeStoreHeaderBinding;
import databinding.ItemHomeStoreStatusBinding;
import databinding.ItemHomeViewBadgeBinding;
import databinding.ItemHomeViewFooterBinding;
import databinding.ItemHomeViewFrequencyStoreBinding;
import databinding.ItemHomeViewHeaderBinding;
import databinding.ItemHomeViewHistoryBinding;
import databinding.ItemHomeViewMyStoreBinding;
import databinding.ItemHomeViewSimpleOrderBinding;
import databinding.ItemHomeViewStoreStatusBinding;
import databinding.ItemLeaveMembershipInformationBinding;
import databinding.ItemMenuDetailCalorieBinding;
import databinding.ItemMenuDetailCalorieFooterBinding;
import databinding.ItemMenuDetailCountableBinding;
import databinding.ItemMenuDetailLikeOptionMenuBinding;
import databinding.ItemMenuDetailOptionBinding;
import databinding.ItemMenuDetailOptionGroupBinding;
import databinding.ItemMenuDetailOptionNoneBinding;
import databinding.ItemMenuDetailRecommendBinding;
import databinding.ItemMenuDetailTasteBinding;
import databinding.ItemMenuListCategoryBinding;
import databinding.ItemMenuListDivisionBinding;
import databinding.ItemMenuListGridBinding;
import databinding.ItemMenuListGroupBinding;
import databinding.ItemMenuListHorizontalBinding;
import databinding.ItemMenuListSectionBinding;
import databinding.ItemMenuListVerticalBinding;
import databinding.ItemMenuSearchFeatureBinding;
import databinding.ItemMenuSearchFeatureGroupBinding;
import databinding.ItemMenuSearchResultFeatureBinding;
import databinding.ItemNoticeMessageBinding;
import databinding.ItemOrderBenefitCouponBinding;
import databinding.ItemOrderCartMenuBinding;
import databinding.ItemOrderChargeListBinding;
import databinding.ItemOrderChoiceCouponBinding;
import databinding.ItemOrderChoiceCouponFooterBinding;
import databinding.ItemOrderDisableMenuBinding;
import databinding.ItemOrderDisableMenuOptionBinding;
import databinding.ItemOrderEvaluationCoffeeBinding;
import databinding.ItemOrderEvaluationNewMenuBinding;
import databinding.ItemOrderEventLabelMessageBinding;
import databinding.ItemOrderGroupRankHistoryBinding;
import databinding.ItemOrderItemCouponMenuBinding;
import databinding.ItemOrderLabelMessageBinding;
import databinding.ItemOrderMobilePayBinding;
import databinding.ItemOrderPointBinding;
import databinding.ItemOrderSettingRcpBinding;
import databinding.ItemOrderSettingSimpleOrderEditBinding;
import databinding.ItemOrderSettingSimpleOrderNormalBinding;
import databinding.ItemPointExpiredBinding;
import databinding.ItemRcpHistoryBinding;
import databinding.ItemRcpHistoryBenefitBinding;
import databinding.ItemRcpHistoryMakingFooterBinding;
import databinding.ItemRcpHistoryMakingHeaderBinding;
import databinding.ItemReceiptMenuBinding;
import databinding.ItemReceiptPaymentBinding;
import databinding.ItemSearchWordBinding;
import databinding.ItemStampHistoryContentLogBinding;
import databinding.ItemStampHistoryContentSectionBinding;
import databinding.ItemStampIconBinding;
import databinding.ItemStoreBinding;
import databinding.ItemStoreDetailImageBinding;
import databinding.ItemStoreDetailSaleTimeBinding;
import databinding.ItemStoreHeaderBinding;
import databinding.LayoutMemebershipTabBinding;
import databinding.LoadingBinding;
import databinding.SpinnerBinding;
import databinding.WindowMapInfoBinding;
*/
import app.databinding.InfoRowBinding;
import app.databinding.ServiceTypeBinding;
import app.databinding.AutoApplyItemBinding;
import app.databinding.OkButtonBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.SortPopupBinding;
import app.databinding.SortPopupBinding2;
import app.databinding.BusinessInfoBinding;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import app.databinding.ToolbarBinding;
import app.databinding.ListScreenBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.HeaderNoticeBinding;
import app.databinding.OrderTabBindingImpl;
import app.databinding.SelectorOptionsBinding;
import app.databinding.StoreResultHeaderBinding;
import app.databinding.AddressSearchBinding2;
import app.databinding.AddressItemBinding;
import app.databinding.StoreDetailSheetBinding;
// The delivery store result page
import app.databinding.DeliveryStoreResultBinding2;
// A store on the map
import app.databinding.StoreDetailBinding;
import app.databinding.StoreSearchBinding2;
import app.databinding.NormalStoreResultBinding;
// The order settings' store page
import app.databinding.StoreSearchBinding3;
import app.databinding.StoreFragmentBinding;
import app.databinding.StoreRefreshBinding;
import app.databinding.ArEntryBinding;
import app.databinding.EventDetailBinding2;
import app.databinding.EventActivityBinding;
import app.databinding.FingerChooserBindingImpl;
/* NavGalleryBinding is written nowhere: activity_gallery_image's case names the tree's GalleryImageBinding
import app.databinding.NavGalleryBinding;
*/
import app.databinding.HomeSettingBinding2;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityMenuDetailBinding;
import app.databinding.PointRegisterBinding2;
import app.databinding.WebViewDialogBinding;
import app.databinding.FortuneHostBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.WebSheetBinding;
// The fortune page
import app.databinding.FortuneWebBinding;
// The total menu page
import app.databinding.MenuTotalBindingImpl;
import app.databinding.MainFragmentBinding;
import app.databinding.MainActivityBinding;
import app.databinding.TodayFortuneBarcodeBinding;
/* FortuneWebBinding is imported above; AddressDetailBinding is the delivery address include's base: include_history_detail_delivery_address's
   case names its generated class, the tree's HistoryAddressBinding
import app.databinding.FortuneWebBinding;
import app.databinding.AddressDetailBinding;
*/
import app.databinding.DividerItemBinding;
import app.databinding.ImageCropperBinding;
import app.databinding.CardRegisterBinding;
import app.databinding.CardSelectBinding;
import app.databinding.ActivityConfigBindingImpl;
import app.databinding.LeaveMemberBinding2;
// The order settings screen
import app.databinding.OrderSettingBinding;
import app.databinding.PasswordActivityBinding;
import databinding.BaseItemBindingImpl;
// The profile screen
import app.databinding.ProfileScreenBinding;
import app.databinding.StoryWebBinding;
import app.databinding.CashConfigSheetBinding;
import app.databinding.NicknameConfigBinding;
import app.databinding.GalleryAlbumBinding2; // The gallery's album page
import app.databinding.GalleryImageBinding; // The gallery's host
// The gallery's picture page
import app.databinding.ImagePagerBinding;
// The more tab
import app.databinding.MoreBinding;
// The order settings' presets page
import app.databinding.OrderSettingSimpleBinding2;
// The order settings' delivery page
import app.databinding.OrderSettingDeliveryBinding;
// The order settings' history page
import app.databinding.OrderSettingHistoryBinding2;
import app.databinding.ZoomImageBinding;
import app.databinding.CartFragmentBinding;
import app.databinding.CartItemBinding3;
import app.databinding.CartSummaryBinding;
import app.databinding.OrderOptionItemBinding;
import app.databinding.SingleTextBinding;
import app.databinding.CartMenuHeaderBinding;
import app.databinding.MenuDetailHeaderBinding;
import app.databinding.NutritionDetailBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.CartOptionItemBinding;
import app.databinding.CouponCardBinding;
import app.databinding.ItemDateTimeBinding;
import app.databinding.ListScreenBinding;
import app.databinding.MembershipAboutBinding2;
import app.databinding.TitleTextBinding2;
import app.databinding.PickupOptionBinding;
import app.databinding.CartOrderBinding;
import app.databinding.GiftCardDetailBinding2;
import app.databinding.GiftOrderReceiptBinding2;
import app.databinding.GiftMainBinding;
import app.databinding.GiftCardOrderBinding;
import app.databinding.GiftCardHistoryBinding2;
// The gift cards received
import app.databinding.GiftCardReceivedBinding2;
import app.databinding.GiftOrderIdBinding2;
import app.databinding.GiftCouponChoiceBinding; // The gift coupon choice
import app.databinding.GiftSortMenuBinding;
import app.databinding.GiftCouponFragmentBinding;
import app.databinding.CouponMenuBinding2;
import app.databinding.StampRewardBinding;
import app.databinding.StampNoticeBinding; // The order screen's stamp notice
import app.databinding.StampNoticeBinding;
import app.databinding.CouponListBinding2;
import app.databinding.GiftCouponRunBinding2;
import app.databinding.CouponItemBinding2;
import app.databinding.CouponFranchiseBinding2;
import app.databinding.MembershipStampBinding;
import app.databinding.PermissionGuideBinding;
import app.databinding.StampItemBinding;
import app.databinding.QrCouponBinding;
import app.databinding.HistoryDetailBinding6;
import app.databinding.DurationSettingBinding;
import app.databinding.CouponItemBinding7;
import app.databinding.OrderSummaryBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.TextItemBinding2;
// The order evaluation
import app.databinding.EvaluationFragmentBinding;
import app.databinding.HistoryBinding3;
// The history tab's includes (its sticky header, the bottom bar, the order button), as the tree's bindings name them.
import app.databinding.HistoryItemBindingImpl;
import app.databinding.HeaderBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.MainBottomNavBindingImpl;
// The order page's binding
import app.databinding.HistoryDetailBinding;
// The receipt pages' bindings
import app.databinding.HistoryDetailCashReceiptBinding;
import app.databinding.HistoryDetailCreditReceiptBinding2;
import app.databinding.ReceiptDetailBinding;
import app.databinding.CashReceiptBinding2;
import app.databinding.HistoryBenefitBinding;
// The order page's charge and store includes
import app.databinding.HistoryDetailBinding7;
import app.databinding.HistoryDetailBinding4;
// The order page's cart include
import app.databinding.HistoryDetailItemBinding2;
// The order page's delivery pay, making notice, mobile pay, stamp and delivery address includes
import app.databinding.HistoryDetailStatusBinding;
import app.databinding.HistoryDetailBinding9;
import app.databinding.HistoryDetailBinding3;
import app.databinding.MakingNoticeBinding;
import app.databinding.HistoryDetailBinding2;
import app.databinding.StampExpectedBinding;
import app.databinding.HistoryAddressBinding;
import app.databinding.PointIdentificationBinding;
import app.databinding.PointHistoryBinding2;
import app.databinding.PointChargeBinding2;
import app.databinding.PointChargeItemBinding;
import app.databinding.PointReceiptBinding2;
import app.databinding.RefundFragmentBinding;
import app.databinding.WithdrawAccountBinding;
import app.databinding.PolicyAgreementBinding;
import app.databinding.MembershipAboutBinding2;
import app.databinding.PointFragmentBindingImpl;
import app.databinding.PointRefundBinding;
import app.databinding.WithdrawFragmentBinding2;
import app.databinding.PhoneInputBinding2;
import app.databinding.IntroAgreementBinding2;
import app.databinding.IntroAuthBinding2;
import app.databinding.MenuActivityBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.MenuSearchBinding2;
// The menu search dialog
import app.databinding.SearchBinding;
import app.databinding.MenuPagerSectionBinding;
import app.databinding.MenuSearchResultBinding2;
import app.databinding.OrderActivityBinding2;
import app.databinding.OrderDisableMenuBinding2;
import app.databinding.PaymentLoadingBinding;
import app.databinding.OrderDisableLocationBinding;
import app.databinding.CouponAllianceBindingImpl;
import app.databinding.CarrierSheetBinding;
import app.databinding.CouponSelectBinding;
import app.databinding.CouponItemBinding5;
import app.databinding.EmptyCouponMessageBinding;
import app.databinding.PaymentMethodBinding;
// The delivery order's address confirm sheet
import app.databinding.DeliveryAddressConfirmBinding;
import app.databinding.OrderRankBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.CashOrderFormBinding;
// The order label message sheet
import app.databinding.OrderMessageSheetBinding;
// The item coupon's menu sheet and its rows
import app.databinding.CouponListBinding3;
import app.databinding.CouponItemBinding;
// The order's mobile pay sheet and its rows
import app.databinding.MobilePayChoiceBinding;
import app.databinding.CardPaymentItemBinding;
import app.databinding.PaymentResultBinding2;
import app.databinding.PickupSheetBinding2;
import app.databinding.OrderPointBinding;
// The order's store confirm sheet (StoreFragment2)
import app.databinding.StoreDetailBinding2;
import app.databinding.PromotionCodeBinding;
/**
 * All state here is static: the lookup table below is filled once, when the class is initialised,
 * and every instance of the mapper reads that same table. An instance contributes only the
 * overridden DataBinderMapper methods at the bottom, which the data binding library calls with a
 * resource id and a root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a
   * resource id it has no entry for, and getDataBinder treats 0 as "not handled". A layout
   * numbered 0 could therefore never be bound. Number 1 lands in block (1 - 1) / 50 = 0, which is
   * getBinding1To50.
   */
  private static final int LAYOUT_ACTIVITYADDRESSSEARCH = 1;

  /**
   * Each constant is exactly one above the one before it, up to 316, so the range 1 to 316 has no
   * gaps and the block arithmetic in getDataBinder spreads it over seven blocks, 0 to 6, of at
   * most fifty numbers each.
   */
  private static final int LAYOUT_ACTIVITYARMAIN = 2;

  private static final int LAYOUT_ACTIVITYCARD = 3;

  private static final int LAYOUT_ACTIVITYCARDREGISTER = 4;

  private static final int LAYOUT_ACTIVITYCART = 5;

  private static final int LAYOUT_ACTIVITYCONFIG = 6;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESSMAP = 7;

  private static final int LAYOUT_ACTIVITYEVENT = 8;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFINGERCHOOSER = 10;

  private static final int LAYOUT_ACTIVITYGALLERYIMAGE = 11;

  private static final int LAYOUT_ACTIVITYGIFT = 12;

  private static final int LAYOUT_ACTIVITYGIFTCARDDETAIL = 13;

  private static final int LAYOUT_ACTIVITYGIFTCOUPON = 14;

  private static final int LAYOUT_ACTIVITYGIFTORDERID = 15;

  private static final int LAYOUT_ACTIVITYGIFTORDERRECEIPT = 16;

  private static final int LAYOUT_ACTIVITYGIFTORDERSUCCESS = 17;

  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 18;

  private static final int LAYOUT_ACTIVITYHOMESETTING = 19;

  private static final int LAYOUT_ACTIVITYIDENTIFICATION = 20;

  private static final int LAYOUT_ACTIVITYIMAGECROPPER = 21;

  private static final int LAYOUT_ACTIVITYINPUTPHONENUMBER = 22;

  private static final int LAYOUT_ACTIVITYLEAVEMEMBER = 23;

  /**
   * Number 24 gives (24 - 1) / 50 = 0, so activity_main is built in getBinding1To50. It is one of
   * the cases that assembles its binding by hand from mapViews slots instead of calling a
   * one-argument constructor.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMENU = 25;

  private static final int LAYOUT_ACTIVITYMENUDETAIL = 26;

  private static final int LAYOUT_ACTIVITYMENUIMAGE = 27;

  private static final int LAYOUT_ACTIVITYORDER = 28;

  private static final int LAYOUT_ACTIVITYORDERDISABALEMENU = 29;

  private static final int LAYOUT_ACTIVITYORDERPAYMENT = 30;

  private static final int LAYOUT_ACTIVITYORDERSETTING = 31;

  private static final int LAYOUT_ACTIVITYPASSWORD = 32;

  private static final int LAYOUT_ACTIVITYPOINTCHARGE = 33;

  private static final int LAYOUT_ACTIVITYPOINTEXPIRED = 34;

  private static final int LAYOUT_ACTIVITYPOINTHISTORY = 35;

  private static final int LAYOUT_ACTIVITYPOINTRECEIPT = 36;

  private static final int LAYOUT_ACTIVITYPOINTREGISTER = 37;

  private static final int LAYOUT_ACTIVITYPRIVATECONFIRM = 38;

  private static final int LAYOUT_ACTIVITYPROFILE = 39;

  private static final int LAYOUT_ACTIVITYREFUND = 40;

  private static final int LAYOUT_ACTIVITYSTOREDETAILMAP = 41;

  private static final int LAYOUT_ACTIVITYSTOREMAP = 42;

  private static final int LAYOUT_ACTIVITYSTORERESULT = 43;

  private static final int LAYOUT_ACTIVITYSTORESEARCHWORD = 44;

  private static final int LAYOUT_ACTIVITYSTORY = 45;

  private static final int LAYOUT_ACTIVITYTODAYFORTUNE = 46;

  private static final int LAYOUT_ACTIVITYWEB = 47;

  private static final int LAYOUT_DIALOGABOUNTSTORESTATUS = 48;

  private static final int LAYOUT_DIALOGCHOICEPICKUP = 49;

  /**
   * Number 50 is the last of block 0: (50 - 1) / 50 = 0. If a constant is renumbered across a
   * multiple of fifty, its case must move to the method or inline block that the new number
   * selects, or getDataBinder will look for it in the wrong switch.
   */
  private static final int LAYOUT_DIALOGCONFIRMWITHDRAW = 50;

  /**
   * Number 51 opens block 1, because (51 - 1) / 50 = 1, which sends it to getBinding51To100.
   */
  private static final int LAYOUT_DIALOGEXPECTEDSTAMP = 51;

  private static final int LAYOUT_DIALOGFRAGMENTAUTOISSUECASHSETTING = 52;

  private static final int LAYOUT_DIALOGFRAGMENTCOUPONFRANCHISE = 53;

  private static final int LAYOUT_DIALOGFRAGMENTCOUPONHISTORY = 54;

  private static final int LAYOUT_DIALOGFRAGMENTCOUPONMENU = 55;

  private static final int LAYOUT_DIALOGFRAGMENTDISCOUNTLIST = 56;

  private static final int LAYOUT_DIALOGFRAGMENTDURATION = 57;

  private static final int LAYOUT_DIALOGFRAGMENTINPUTNICKNAME = 58;

  private static final int LAYOUT_DIALOGFRAGMENTMENUDETAILCOUNTRYORIGIN = 59;

  private static final int LAYOUT_DIALOGFRAGMENTMENUNUTRITION = 60;

  private static final int LAYOUT_DIALOGFRAGMENTMENUPESTER = 61;

  private static final int LAYOUT_DIALOGFRAGMENTMENUSEARCH = 62;

  private static final int LAYOUT_DIALOGFRAGMENTNICEPAYAGREEMENT = 63;

  private static final int LAYOUT_DIALOGFRAGMENTOPTIONCHANGE = 64;

  private static final int LAYOUT_DIALOGFRAGMENTORDERALLIANCELSMCOUPON = 65;

  private static final int LAYOUT_DIALOGFRAGMENTORDERCARRIER = 66;

  /**
   * The static block keys this number to the coupon-choice dialog resource, whose name differs
   * from the constant's wording. The case's tag check is spelled from that resource name, not from
   * the constant.
   */
  private static final int LAYOUT_DIALOGFRAGMENTORDERCHOICEBRANDCOUPON = 67;

  private static final int LAYOUT_DIALOGFRAGMENTORDERDELIVERYADDRESSCONFIRM = 68;

  private static final int LAYOUT_DIALOGFRAGMENTORDERDELIVERYPAY = 69;

  private static final int LAYOUT_DIALOGFRAGMENTORDEREVALUATION = 70;

  private static final int LAYOUT_DIALOGFRAGMENTORDERGROUPRANK = 71;

  private static final int LAYOUT_DIALOGFRAGMENTORDERISSUECASHSETTING = 72;

  private static final int LAYOUT_DIALOGFRAGMENTORDERITEMCOUPONMENU = 73;

  private static final int LAYOUT_DIALOGFRAGMENTORDERLABELMESSAGE = 74;

  private static final int LAYOUT_DIALOGFRAGMENTORDERMOBILEPAY = 75;

  private static final int LAYOUT_DIALOGFRAGMENTORDERPAYMENTSUCCESS = 76;

  private static final int LAYOUT_DIALOGFRAGMENTORDERPICKUPTIME = 77;

  private static final int LAYOUT_DIALOGFRAGMENTORDERPOINT = 78;

  private static final int LAYOUT_DIALOGFRAGMENTORDERPROMOTIONCODE = 79;

  private static final int LAYOUT_DIALOGFRAGMENTORDERSTAMPNOTICE = 80;

  private static final int LAYOUT_DIALOGFRAGMENTORDERSTORECONFIRM = 81;

  private static final int LAYOUT_DIALOGFRAGMENTPICKUPTYPE = 82;

  private static final int LAYOUT_DIALOGFRAGMENTPOINTABOUT = 83;

  private static final int LAYOUT_DIALOGFRAGMENTSTAMPHISTORY = 84;

  private static final int LAYOUT_DIALOGFRAGMENTSTOREDETAIL = 85;

  private static final int LAYOUT_DIALOGMESSAGE = 86;

  private static final int LAYOUT_DIALOGMESSAGEWITHCART = 87;

  private static final int LAYOUT_DIALOGORDERAUTOAPPLYBENEFITSETTING = 88;

  private static final int LAYOUT_DIALOGORDERDELIVERYMEMO = 89;

  private static final int LAYOUT_DIALOGPERMISSIONGUIDE = 90;

  private static final int LAYOUT_DIALOGPROFILEIMAGEDETAIL = 91;

  private static final int LAYOUT_DIALOGSTAMPEXPRIATIONDATE = 92;

  private static final int LAYOUT_DIALOGSTOREQRCOUPON = 93;

  private static final int LAYOUT_DIALOGTUMBLERNOTE = 94;

  private static final int LAYOUT_FRAGMENTCOUPON = 95;

  private static final int LAYOUT_FRAGMENTDELIVERYSTORERESULT = 96;

  private static final int LAYOUT_FRAGMENTGALLERYIMAGEALBUM = 97;

  private static final int LAYOUT_FRAGMENTGALLERYIMAGEPAGER = 98;

  private static final int LAYOUT_FRAGMENTGIFTCARDHISTORY = 99;

  /**
   * Number 100 closes block 1: 99 / 50 = 1, still getBinding51To100.
   */
  private static final int LAYOUT_FRAGMENTGIFTCARDORDER = 100;

  /**
   * Number 101 opens block 2, because 100 / 50 = 2, which is getBinding101To150.
   */
  private static final int LAYOUT_FRAGMENTGIFTCARDRECEIVED = 101;

  private static final int LAYOUT_FRAGMENTGIFTCOUPONCHOICE = 102;

  private static final int LAYOUT_FRAGMENTGIFTCOUPONRUN = 103;

  private static final int LAYOUT_FRAGMENTGIFTMENU = 104;

  private static final int LAYOUT_FRAGMENTHISTORY = 105;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 106;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILCASHRECEIPT = 107;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILCREDITRECEIPT = 108;

  private static final int LAYOUT_FRAGMENTHOME = 109;

  private static final int LAYOUT_FRAGMENTINTROAGREEMENT = 110;

  private static final int LAYOUT_FRAGMENTINTROAUTHENTICATION = 111;

  private static final int LAYOUT_FRAGMENTINTROLOGIN = 112;

  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 113;

  private static final int LAYOUT_FRAGMENTMENULISTCATEGORY = 114;

  private static final int LAYOUT_FRAGMENTMENULISTGRID = 115;

  private static final int LAYOUT_FRAGMENTMENULISTGROUP = 116;

  private static final int LAYOUT_FRAGMENTMENULISTSECTION = 117;

  private static final int LAYOUT_FRAGMENTMENUPAGER = 118;

  private static final int LAYOUT_FRAGMENTMENUSEARCHRESULT = 119;

  private static final int LAYOUT_FRAGMENTMENUTOTAL = 120;

  private static final int LAYOUT_FRAGMENTMORE = 121;

  private static final int LAYOUT_FRAGMENTNORMALSTORERESULT = 122;

  private static final int LAYOUT_FRAGMENTORDERSETTINGDELIVERY = 123;

  private static final int LAYOUT_FRAGMENTORDERSETTINGHISTORY = 124;

  private static final int LAYOUT_FRAGMENTORDERSETTINGSIMPLE = 125;

  private static final int LAYOUT_FRAGMENTORDERSETTINGSTORE = 126;

  private static final int LAYOUT_FRAGMENTPOINT = 127;

  private static final int LAYOUT_FRAGMENTREFUNDTYPE = 128;

  private static final int LAYOUT_FRAGMENTSTAMP = 129;

  private static final int LAYOUT_FRAGMENTSTORE = 130;

  private static final int LAYOUT_FRAGMENTSTORELIST = 131;

  private static final int LAYOUT_FRAGMENTTODAYFORTUNEBARCODE = 132;

  private static final int LAYOUT_FRAGMENTTODAYFORTUNEWEB = 133;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 134;

  private static final int LAYOUT_INCLUDECARDBUTTONORDER = 135;

  private static final int LAYOUT_INCLUDECARDRECEIPTBUSINESS = 136;

  private static final int LAYOUT_INCLUDECARDRECEIPTINFO = 137;

  private static final int LAYOUT_INCLUDECASHRECEIPTINFO = 138;

  private static final int LAYOUT_INCLUDECOUPONAVAILABLE = 139;

  private static final int LAYOUT_INCLUDEDRAWER = 140;

  private static final int LAYOUT_INCLUDEGIFTCARTNAVIGATIONTAB = 141;

  private static final int LAYOUT_INCLUDEHISTORYCOLLAPSINGHEADER = 142;

  private static final int LAYOUT_INCLUDEHISTORYDETAILCART = 143;

  private static final int LAYOUT_INCLUDEHISTORYDETAILCHARGE = 144;

  private static final int LAYOUT_INCLUDEHISTORYDETAILDELIVERYADDRESS = 145;

  private static final int LAYOUT_INCLUDEHISTORYDETAILDELIVERYPAY = 146;

  private static final int LAYOUT_INCLUDEHISTORYDETAILMAKING = 147;

  private static final int LAYOUT_INCLUDEHISTORYDETAILMAKINGNOTICE = 148;

  private static final int LAYOUT_INCLUDEHISTORYDETAILMOBILEPAY = 149;

  /**
   * 150 is the last number getBinding101To150 receives: 149 / 50 = 2.
   */
  private static final int LAYOUT_INCLUDEHISTORYDETAILSTAMPEXPECTED = 150;

  /**
   * 151 starts getBinding151To200: 150 / 50 = 3.
   */
  private static final int LAYOUT_INCLUDEHISTORYDETAILSTATEMESSAGE = 151;

  private static final int LAYOUT_INCLUDEHISTORYDETAILSTORE = 152;

  private static final int LAYOUT_INCLUDEHISTORYSTICKYHEADER = 153;

  private static final int LAYOUT_INCLUDEHOMEMAIN = 154;

  private static final int LAYOUT_INCLUDEINTROSPLASHPINKME = 155;

  private static final int LAYOUT_INCLUDEINTROSPLASHSIGNATUREMENU = 156;

  private static final int LAYOUT_INCLUDEITEMORDERSETTINGSIMPLEORDER = 157;

  private static final int LAYOUT_INCLUDEITEMSTORE = 158;

  private static final int LAYOUT_INCLUDEMAINBOTTOMNAVIGATIONCONTENT = 159;

  private static final int LAYOUT_INCLUDEMAINBOTTOMNAVIGATIONSTATUS = 160;

  private static final int LAYOUT_INCLUDEMAINORDERBUTTON = 161;

  private static final int LAYOUT_INCLUDEORDERALLIANCELSMCOUPON = 162;

  /**
   * The static block maps the order coupon include to this constant, although the resource's name
   * differs from the constant's wording. Its case in getBinding151To200 accepts only the tag
   * spelled from the resource name.
   */
  private static final int LAYOUT_INCLUDEORDERBRANDCOUPON = 163;

  private static final int LAYOUT_INCLUDEORDERCARRIER = 164;

  private static final int LAYOUT_INCLUDEORDERCHARGEAMOUNT = 165;

  private static final int LAYOUT_INCLUDEORDERDELIVERYADDRESS = 166;

  private static final int LAYOUT_INCLUDEORDERDELIVERYMEMO = 167;

  private static final int LAYOUT_INCLUDEORDERDELIVERYPAY = 168;

  private static final int LAYOUT_INCLUDEORDERGROUPRANK = 169;

  private static final int LAYOUT_INCLUDEORDERISSUECASHSETTING = 170;

  private static final int LAYOUT_INCLUDEORDERLABELMESSAGE = 171;

  private static final int LAYOUT_INCLUDEORDERMENULIST = 172;

  private static final int LAYOUT_INCLUDEORDERMOBILEPAY = 173;

  private static final int LAYOUT_INCLUDEORDERPICKUP = 174;

  private static final int LAYOUT_INCLUDEORDERPICKUPMESSAGE = 175;

  private static final int LAYOUT_INCLUDEORDERPICKUPTIME = 176;

  private static final int LAYOUT_INCLUDEORDERPOINT = 177;

  private static final int LAYOUT_INCLUDEORDERPROMOTION = 178;

  private static final int LAYOUT_INCLUDEORDERSETTINGTAB = 179;

  private static final int LAYOUT_INCLUDEORDERSETTINGTABR = 180;

  private static final int LAYOUT_INCLUDEORDERSTAMPEXPECTED = 181;

  private static final int LAYOUT_INCLUDEORDERSTORE = 182;

  private static final int LAYOUT_ITEMADDRESSSEARCH = 183;

  private static final int LAYOUT_ITEMCARTDISCOUNT = 184;

  private static final int LAYOUT_ITEMCARTDISCOUNTAMOUNT = 185;

  private static final int LAYOUT_ITEMCARTFOOTER = 186;

  private static final int LAYOUT_ITEMCARTMENU = 187;

  private static final int LAYOUT_ITEMCARTMENUOPTION = 188;

  private static final int LAYOUT_ITEMCARTMENUPACKAGE = 189;

  private static final int LAYOUT_ITEMCHARGEAMOUNT = 190;

  private static final int LAYOUT_ITEMCOUPONCONTENT = 191;

  private static final int LAYOUT_ITEMCOUPONFRANCHISE = 192;

  private static final int LAYOUT_ITEMCOUPONHEADER = 193;

  private static final int LAYOUT_ITEMCOUPONHISTORYLOG = 194;

  private static final int LAYOUT_ITEMCOUPONHISTORYSECTION = 195;

  private static final int LAYOUT_ITEMCOUPONMENUDIVISION = 196;

  private static final int LAYOUT_ITEMCOUPONMENUITEM = 197;

  private static final int LAYOUT_ITEMCREDITCARD = 198;

  private static final int LAYOUT_ITEMCREDITCARDADD = 199;

  /**
   * 200 is the highest number any helper method handles: 199 / 50 = 3. Every number above it is
   * switched inline in getDataBinder.
   */
  private static final int LAYOUT_ITEMETIIMAGE = 200;

  /**
   * 201 opens block 4, the first inline block: 200 / 50 = 4.
   */
  private static final int LAYOUT_ITEMETIIMAGEGROUP = 201;

  private static final int LAYOUT_ITEMEVENTBANNER = 202;

  private static final int LAYOUT_ITEMFIREBASEMESSAGINGDATA = 203;

  private static final int LAYOUT_ITEMGALLERYIMAGEALBUM = 204;

  private static final int LAYOUT_ITEMGALLERYIMAGEALBUMSELECTED = 205;

  private static final int LAYOUT_ITEMGIFTAMOUNT = 206;

  private static final int LAYOUT_ITEMGIFTCARDDETAILMESSAGE = 207;

  private static final int LAYOUT_ITEMGIFTCARDHISTORY = 208;

  private static final int LAYOUT_ITEMGIFTCARDORDERCONTACT = 209;

  private static final int LAYOUT_ITEMGIFTCARDORDERIMAGE = 210;

  private static final int LAYOUT_ITEMGIFTCARDTYPEDIVISION = 211;

  private static final int LAYOUT_ITEMGIFTCOUPONCHOICE = 212;

  private static final int LAYOUT_ITEMGIFTCOUPONRUN = 213;

  private static final int LAYOUT_ITEMGIFTMENU = 214;

  private static final int LAYOUT_ITEMGIFTMENUDIVISION = 215;

  private static final int LAYOUT_ITEMGIFTORDERDETAIL = 216;

  private static final int LAYOUT_ITEMGIFTORDERRECEIPT = 217;

  private static final int LAYOUT_ITEMHISTORYDETAILCARTMENU = 218;

  private static final int LAYOUT_ITEMHISTORYDETAILCARTMENUOPTION = 219;

  private static final int LAYOUT_ITEMHISTORYDETAILCHARGE = 220;

  private static final int LAYOUT_ITEMHISTORYDETAILMAKINGFOOTER = 221;

  private static final int LAYOUT_ITEMHISTORYDETAILMAKINGHEADER = 222;

  private static final int LAYOUT_ITEMHISTORYDETAILREQUEST = 223;

  private static final int LAYOUT_ITEMHOMEBADGEQUEST = 224;

  private static final int LAYOUT_ITEMHOMEBANNER = 225;

  private static final int LAYOUT_ITEMHOMEBESTMENU = 226;

  private static final int LAYOUT_ITEMHOMECUSTOMCOUPON = 227;

  private static final int LAYOUT_ITEMHOMECUSTOMMENU = 228;

  private static final int LAYOUT_ITEMHOMECUSTOMORDERSTATUS = 229;

  private static final int LAYOUT_ITEMHOMECUSTOMORDERSTATUSMAKINGFOOTER = 230;

  private static final int LAYOUT_ITEMHOMECUSTOMORDERSTATUSMAKINGHEADER = 231;

  private static final int LAYOUT_ITEMHOMECUSTOMPAGING = 232;

  private static final int LAYOUT_ITEMHOMECUSTOMSIMPLEORDER = 233;

  private static final int LAYOUT_ITEMHOMECUSTOMSTORE = 234;

  private static final int LAYOUT_ITEMHOMEEVENT = 235;

  private static final int LAYOUT_ITEMHOMEGIFTCARD = 236;

  private static final int LAYOUT_ITEMHOMEHISTORYCONTENT = 237;

  private static final int LAYOUT_ITEMHOMEHISTORYFOOTER = 238;

  private static final int LAYOUT_ITEMHOMEMYSTORE = 239;

  private static final int LAYOUT_ITEMHOMESETTING = 240;

  private static final int LAYOUT_ITEMHOMESIMPLEORDER = 241;

  private static final int LAYOUT_ITEMHOMESIMPLEORDERFOOTER = 242;

  private static final int LAYOUT_ITEMHOMESIMPLEORDERHEADER = 243;

  private static final int LAYOUT_ITEMHOMESTORECONTENT = 244;

  private static final int LAYOUT_ITEMHOMESTOREHEADER = 245;

  private static final int LAYOUT_ITEMHOMESTORESTATUS = 246;

  private static final int LAYOUT_ITEMHOMEVIEWBADGE = 247;

  private static final int LAYOUT_ITEMHOMEVIEWFOOTER = 248;

  private static final int LAYOUT_ITEMHOMEVIEWFREQUENCYSTORE = 249;

  private static final int LAYOUT_ITEMHOMEVIEWHEADER = 250;

  private static final int LAYOUT_ITEMHOMEVIEWHISTORY = 251;

  private static final int LAYOUT_ITEMHOMEVIEWMYSTORE = 252;

  private static final int LAYOUT_ITEMHOMEVIEWSIMPLEORDER = 253;

  /**
   * 250 closes block 4: 249 / 50 = 4.
   */
  private static final int LAYOUT_ITEMHOMEVIEWSTORESTATUS = 254;

  /**
   * 251 opens block 5: 250 / 50 = 5.
   */
  private static final int LAYOUT_ITEMLEAVEMEMBERSHIPINFORMATION = 255;

  private static final int LAYOUT_ITEMMENUDETAILCALORIE = 256;

  private static final int LAYOUT_ITEMMENUDETAILCALORIEFOOTER = 257;

  private static final int LAYOUT_ITEMMENUDETAILCOUNTABLE = 258;

  private static final int LAYOUT_ITEMMENUDETAILLIKEOPTIONMENU = 259;

  private static final int LAYOUT_ITEMMENUDETAILOPTION = 260;

  private static final int LAYOUT_ITEMMENUDETAILOPTIONGROUP = 261;

  private static final int LAYOUT_ITEMMENUDETAILOPTIONNONE = 262;

  private static final int LAYOUT_ITEMMENUDETAILRECOMMEND = 263;

  private static final int LAYOUT_ITEMMENUDETAILTASTE = 264;

  private static final int LAYOUT_ITEMMENULISTCATEGORY = 265;

  private static final int LAYOUT_ITEMMENULISTCATEGORYDIVISION = 266;

  private static final int LAYOUT_ITEMMENULISTDIVISION = 267;

  private static final int LAYOUT_ITEMMENULISTGRID = 268;

  private static final int LAYOUT_ITEMMENULISTGROUP = 269;

  private static final int LAYOUT_ITEMMENULISTHORIZONTAL = 270;

  private static final int LAYOUT_ITEMMENULISTSECTION = 271;

  private static final int LAYOUT_ITEMMENULISTVERTICAL = 272;

  private static final int LAYOUT_ITEMMENUSEARCHFEATURE = 273;

  private static final int LAYOUT_ITEMMENUSEARCHFEATUREGROUP = 274;

  private static final int LAYOUT_ITEMMENUSEARCHRESULTFEATURE = 275;

  private static final int LAYOUT_ITEMNOTICEMESSAGE = 276;

  /**
   * 277 gives 276 / 50 = 5, so its case has to sit in block 5's inline switch. A case for it in
   * any other block's switch would never be selected.
   */
  private static final int LAYOUT_ITEMORDERBENEFITCOUPON = 277;

  private static final int LAYOUT_ITEMORDERCARTMENU = 278;

  private static final int LAYOUT_ITEMORDERCHARGELIST = 279;

  private static final int LAYOUT_ITEMORDERCHOICECOUPON = 280;

  private static final int LAYOUT_ITEMORDERCHOICECOUPONFOOTER = 281;

  private static final int LAYOUT_ITEMORDERDISABLEMENU = 282;

  private static final int LAYOUT_ITEMORDERDISABLEMENUOPTION = 283;

  private static final int LAYOUT_ITEMORDEREVALUATIONCOFFEE = 284;

  private static final int LAYOUT_ITEMORDEREVALUATIONNEWMENU = 285;

  private static final int LAYOUT_ITEMORDEREVENTLABELMESSAGE = 286;

  private static final int LAYOUT_ITEMORDERGROUPRANKHISTORY = 287;

  private static final int LAYOUT_ITEMORDERITEMCOUPONMENU = 288;

  private static final int LAYOUT_ITEMORDERLABELMESSAGE = 289;

  private static final int LAYOUT_ITEMORDERMOBILEPAY = 290;

  private static final int LAYOUT_ITEMORDERPOINT = 291;

  private static final int LAYOUT_ITEMORDERSETTINGRCP = 292;

  private static final int LAYOUT_ITEMORDERSETTINGSIMPLEORDEREDIT = 293;

  private static final int LAYOUT_ITEMORDERSETTINGSIMPLEORDERNORMAL = 294;

  private static final int LAYOUT_ITEMPOINTEXPIRED = 295;

  private static final int LAYOUT_ITEMPOINTHISTORYLOG = 296;

  private static final int LAYOUT_ITEMPOINTHISTORYSECTION = 297;

  private static final int LAYOUT_ITEMPOINTHISTORYSTATE = 298;

  private static final int LAYOUT_ITEMRCPHISTORY = 299;

  /**
   * 300 is the last number of block 5: 299 / 50 = 5.
   */
  private static final int LAYOUT_ITEMRCPHISTORYBENEFIT = 300;

  /**
   * 301 opens block 6: 300 / 50 = 6.
   */
  private static final int LAYOUT_ITEMRCPHISTORYMAKINGFOOTER = 301;

  private static final int LAYOUT_ITEMRCPHISTORYMAKINGHEADER = 302;

  private static final int LAYOUT_ITEMRECEIPTMENU = 303;

  private static final int LAYOUT_ITEMRECEIPTPAYMENT = 304;

  private static final int LAYOUT_ITEMSEARCHWORD = 305;

  private static final int LAYOUT_ITEMSTAMPHISTORYCONTENTLOG = 306;

  private static final int LAYOUT_ITEMSTAMPHISTORYCONTENTSECTION = 307;

  private static final int LAYOUT_ITEMSTAMPICON = 308;

  private static final int LAYOUT_ITEMSTORE = 309;

  private static final int LAYOUT_ITEMSTOREDETAILIMAGE = 310;

  private static final int LAYOUT_ITEMSTOREDETAILSALETIME = 311;

  private static final int LAYOUT_ITEMSTOREHEADER = 312;

  private static final int LAYOUT_LAYOUTMEMEBERSHIPTAB = 313;

  private static final int LAYOUT_LOADING = 314;

  /**
   * 315: the spinner case treats the root view itself as the one bound view, so no mapViews call
   * is made for it.
   */
  private static final int LAYOUT_SPINNER = 315;

  /**
   * 316 is the highest number: 315 / 50 = 6. Block 6 therefore holds 301 to 316, and
   * getDataBinder's outer switch needs no case above 6.
   */
  private static final int LAYOUT_WINDOWMAPINFO = 316;

  /**
   * Maps R.layout resource ids to the local numbers above. SparseIntArray.get returns 0 for a
   * missing key, which is why numbering starts at 1 and getDataBinder tests for a result above 0.
   * The 316 is only the initial capacity. A put with a key already present replaces its value, so
   * each resource id holds one number. The field is public, static and mutable, so a put from
   * anywhere changes dispatch for every mapper instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(316);

  static {
    // Each layout needs exactly one entry here. Without one, c() returns null for that layout even
    // though a case for it exists below.
    // The resource name and the constant name differ here. The constant is what the switch
    // matches, and the resource id is what callers pass in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_login, LAYOUT_FRAGMENTINTROLOGIN);
    // include_intro_splash_pink_me gets 155: (155 - 1) / 50 = 3, so getDataBinder hands it to
    // getBinding151To200, where SplashBinding is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_intro_splash_pink_me, LAYOUT_INCLUDEINTROSPLASHPINKME);
    // Number 156, in block 3 like the include above; its case builds ImageRatioBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_intro_splash_signature_menu, LAYOUT_INCLUDEINTROSPLASHSIGNATUREMENU);
    // activity_store_result gets 43, block 0. Its tag is also one of the five keys in
    // InnerLayoutIdLookup, so getLayoutId can turn that tag back into this resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_result, LAYOUT_ACTIVITYSTORERESULT);
    // activity_address_search gets 1, the lowest number: 0 / 50 = 0, the first case in
    // getBinding1To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_search, LAYOUT_ACTIVITYADDRESSSEARCH);
    // dialog_fragment_store_detail gets 85: 84 / 50 = 1, so getBinding51To100 builds its
    // StoreDetailSheetBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_store_detail, LAYOUT_DIALOGFRAGMENTSTOREDETAIL);
    // The store result page
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_store_result, LAYOUT_FRAGMENTNORMALSTORERESULT);
    // The delivery store result page
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_store_result, LAYOUT_FRAGMENTDELIVERYSTORERESULT);
    // The store word search
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_search_word, LAYOUT_ACTIVITYSTORESEARCHWORD);
    // The order settings' store page (StoreSearchBinding3)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_setting_store, LAYOUT_FRAGMENTORDERSETTINGSTORE);
    // The store tab
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    // fragment_store_list gets 131: 130 / 50 = 2, so getBinding101To150 builds
    // StoreRefreshBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    // activity_ar_main gets 2, block 0, bound by ArEntryBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar_main, LAYOUT_ACTIVITYARMAIN);
    // activity_event gets 8. Its case writes app.databinding.ToolbarRecyclerBinding fully
    // qualified, because that class has no import in this file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
    // activity_event_detail gets 9, block 0, EventDetailBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    // activity_finger_chooser gets 10, and its case constructs FingerChooserBindingImpl directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finger_chooser, LAYOUT_ACTIVITYFINGERCHOOSER);
    // The home setting screen and its rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_setting, LAYOUT_ACTIVITYHOMESETTING);
    // activity_menu_detail gets 26, block 0, bound by ActivityMenuDetailBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_detail, LAYOUT_ACTIVITYMENUDETAIL);
    // activity_point_register gets 37: 36 / 50 = 0, PointRegisterBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_register, LAYOUT_ACTIVITYPOINTREGISTER);
    // activity_private_confirm gets 38 and is built as WebViewDialogBinding. Class and layout
    // names differ throughout this file, so trace a layout through its constant and case rather
    // than guessing the class from its name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_confirm, LAYOUT_ACTIVITYPRIVATECONFIRM);
    // activity_today_fortune gets 46, block 0, FortuneHostBinding; the two fortune fragments, 132
    // and 133, are built in block 2 instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_fortune, LAYOUT_ACTIVITYTODAYFORTUNE);
    // activity_web gets 47, one of the last numbers of block 0, WebSheetBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // The total menu page
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_total, LAYOUT_FRAGMENTMENUTOTAL);
    // fragment_membership gets 113: 112 / 50 = 2. Its case builds MainActivityBinding, a class
    // named for an activity but used here for this fragment layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership, LAYOUT_FRAGMENTMEMBERSHIP);
    // fragment_home gets 109, block 2, MainFragmentBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // fragment_today_fortune_barcode gets 132 and is built as ToolbarBinding2, not the
    // ToolbarBinding that the delivery address map assembles by hand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_fortune_barcode, LAYOUT_FRAGMENTTODAYFORTUNEBARCODE);
    // include_drawer gets 140. Its case builds DividerItemBinding, the same class that
    // activity_main's mapViews returns in slot 1 for the drawer it includes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_drawer, LAYOUT_INCLUDEDRAWER);
    // fragment_today_fortune_web gets 133, block 2, FortuneWebBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_fortune_web, LAYOUT_FRAGMENTTODAYFORTUNEWEB);
    // The order page's delivery address include (its binding is the tree's HistoryAddressBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_detail_delivery_address, LAYOUT_INCLUDEHISTORYDETAILDELIVERYADDRESS);
    // activity_image_cropper gets 21, block 0, ImageCropperBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_cropper, LAYOUT_ACTIVITYIMAGECROPPER);
    // activity_card_register gets 4 and uses CardRegisterBinding; activity_card, on the next line,
    // gets 3 and uses CardSelectBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_register, LAYOUT_ACTIVITYCARDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    // activity_config gets 6 and is bound by ActivityConfigBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    // activity_leave_member gets 23, block 0, LeaveMemberBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_member, LAYOUT_ACTIVITYLEAVEMEMBER);
    // The order settings screen
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_setting, LAYOUT_ACTIVITYORDERSETTING);
    // activity_password gets 32, block 0, PasswordActivityBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    // The profile screen
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    // activity_story gets 45, block 0, StoryWebBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    // dialog_fragment_auto_issue_cash_setting gets 52: 51 / 50 = 1, so getBinding51To100 builds
    // CashConfigSheetBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_auto_issue_cash_setting, LAYOUT_DIALOGFRAGMENTAUTOISSUECASHSETTING);
    // dialog_fragment_input_nickname gets 58, block 1, NicknameConfigBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_input_nickname, LAYOUT_DIALOGFRAGMENTINPUTNICKNAME);
    // The gallery's album page
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_image_album, LAYOUT_FRAGMENTGALLERYIMAGEALBUM);
    // The gallery's picture page
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_image_pager, LAYOUT_FRAGMENTGALLERYIMAGEPAGER);
    // The more tab (MoreBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    // The order settings' presets page (OrderSettingSimpleBinding2)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_setting_simple, LAYOUT_FRAGMENTORDERSETTINGSIMPLE);
    // The order settings' delivery page (OrderSettingDeliveryBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_setting_delivery, LAYOUT_FRAGMENTORDERSETTINGDELIVERY);
    // The order settings' history page (OrderSettingHistoryBinding2)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_setting_history, LAYOUT_FRAGMENTORDERSETTINGHISTORY);
    // activity_menu_image gets 27, block 0, ZoomImageBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_image, LAYOUT_ACTIVITYMENUIMAGE);
    // activity_cart gets 5 and is built as CartFragmentBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    // dialog_fragment_menu_nutrition gets 60, block 1, NutritionDetailBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_menu_nutrition, LAYOUT_DIALOGFRAGMENTMENUNUTRITION);
    // The menu detail's country of origin sheet (MenuDetailHeaderBinding; no fragment in the tree opens it)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_menu_detail_country_origin, LAYOUT_DIALOGFRAGMENTMENUDETAILCOUNTRYORIGIN);
    // dialog_fragment_menu_pester gets 61 and is built as ProfileEditBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_menu_pester, LAYOUT_DIALOGFRAGMENTMENUPESTER);
    // dialog_fragment_option_change gets 64, block 1, CartOptionItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_option_change, LAYOUT_DIALOGFRAGMENTOPTIONCHANGE);
    // dialog_fragment_pickup_type gets 82, block 1, PickupOptionBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pickup_type, LAYOUT_DIALOGFRAGMENTPICKUPTYPE);
    // dialog_message_with_cart gets 87, and dialog_message, further down, gets 86. Both fall in
    // block 1 but build different classes: CartOrderBinding and InfoRowBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_with_cart, LAYOUT_DIALOGMESSAGEWITHCART);
    // dialog_choice_pickup gets 49, so although it is a dialog its case sits among the activities
    // in getBinding1To50. The number, not the name prefix, picks the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_pickup, LAYOUT_DIALOGCHOICEPICKUP);
    // dialog_profile_image_detail gets 91, block 1, OkButtonBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_image_detail, LAYOUT_DIALOGPROFILEIMAGEDETAIL);
    // dialog_abount_store_status gets 48, block 0, ConfirmDialogBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abount_store_status, LAYOUT_DIALOGABOUNTSTORESTATUS);
    // dialog_tumbler_note gets 94, block 1. It builds ConfirmDialogBinding, a different class from
    // the ConfirmDialogBinding2 that number 48 uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tumbler_note, LAYOUT_DIALOGTUMBLERNOTE);
    // The delivery address map
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address_map, LAYOUT_ACTIVITYDELIVERYADDRESSMAP);
    // activity_gallery_image gets 11, block 0. Its case builds GalleryImageBinding by hand without
    // calling mapViews.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_image, LAYOUT_ACTIVITYGALLERYIMAGE); // The gallery's host
    // activity_gift_order_success gets 17 and is built as HistoryHeaderBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_order_success, LAYOUT_ACTIVITYGIFTORDERSUCCESS);
    // The main screen (ActivityMainBinding; MainActivity inflates it with ActivityMainBinding.inflate)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_point_expired gets 34 and is built as ListScreenBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_expired, LAYOUT_ACTIVITYPOINTEXPIRED);
    // dialog_fragment_discount_list gets 56: 55 / 50 = 1. Its case assembles CartMenuHeaderBinding
    // from eight mapViews slots.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_discount_list, LAYOUT_DIALOGFRAGMENTDISCOUNTLIST);
    // A store on the map, the stores on the map
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_detail_map, LAYOUT_ACTIVITYSTOREDETAILMAP);
    // activity_store_map gets 42, next to activity_store_detail_map's 41. Both are assembled by
    // hand in getBinding1To50, but their slot orders differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_map, LAYOUT_ACTIVITYSTOREMAP);
    // The coupon history sheet (the tree's SearchHistoryBinding; CouponHistoryFragment inflates it with the written DialogFragmentCouponHistoryBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_coupon_history, LAYOUT_DIALOGFRAGMENTCOUPONHISTORY);
    // dialog_fragment_order_stamp_notice gets 80, block 1. Its case maps thirteen slots, the most
    // of any hand-built case here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_stamp_notice, LAYOUT_DIALOGFRAGMENTORDERSTAMPNOTICE);
    // dialog_fragment_point_about gets 83, MembershipAboutBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_point_about, LAYOUT_DIALOGFRAGMENTPOINTABOUT);
    // dialog_fragment_stamp_history gets 84, HeaderNoticeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_stamp_history, LAYOUT_DIALOGFRAGMENTSTAMPHISTORY);
    // item_cart_footer gets 186: 185 / 50 = 3, so getBinding151To200 builds CartSummaryBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_footer, LAYOUT_ITEMCARTFOOTER);
    // item_cart_menu gets 187, block 3, CartItemBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_menu, LAYOUT_ITEMCARTMENU);
    // item_cart_menu_option gets 188. Its case builds OrderOptionItemBinding from four mapViews
    // slots.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_menu_option, LAYOUT_ITEMCARTMENUOPTION);
    // item_cart_menu_package gets 189, SingleTextBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_menu_package, LAYOUT_ITEMCARTMENUPACKAGE);
    // The order page's state include (its binding is the tree's HistoryDetailBinding3)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_detail_state_message, LAYOUT_INCLUDEHISTORYDETAILSTATEMESSAGE);
    // The order page's store include (its binding is the tree's HistoryDetailBinding4)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_detail_store, LAYOUT_INCLUDEHISTORYDETAILSTORE);
    // include_history_sticky_header gets 153, block 3, HistoryItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_sticky_header, LAYOUT_INCLUDEHISTORYSTICKYHEADER);
    // A quick-order preset's card (OrderSettingItemBinding3)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_order_setting_simple_order, LAYOUT_INCLUDEITEMORDERSETTINGSIMPLEORDER);
    // include_item_store gets 158 in block 3; item_store itself gets 309 and a different class,
    // StoreCardBinding, in block 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_store, LAYOUT_INCLUDEITEMSTORE);
    // include_home_main gets 154, block 3, written in full as
    // app.databinding.RecyclerRefreshBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_main, LAYOUT_INCLUDEHOMEMAIN);
    // include_main_bottom_navigation_content gets 159, MainBottomNavBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_bottom_navigation_content, LAYOUT_INCLUDEMAINBOTTOMNAVIGATIONCONTENT);
    // include_main_bottom_navigation_status gets 160, HeaderBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_bottom_navigation_status, LAYOUT_INCLUDEMAINBOTTOMNAVIGATIONSTATUS);
    // include_main_order_button gets 161, ActionButtonBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_order_button, LAYOUT_INCLUDEMAINORDERBUTTON);
    // The order screen's includes
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_alliance_lsm_coupon, LAYOUT_INCLUDEORDERALLIANCELSMCOUPON);
    // include_order_carrier gets 164, block 3, OrderCarrierBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_carrier, LAYOUT_INCLUDEORDERCARRIER);
    // include_order_charge_amount gets 165 and is built as OrderFragmentBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_charge_amount, LAYOUT_INCLUDEORDERCHARGEAMOUNT);
    // include_order_pickup_message gets 175, OrderOptionBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_pickup_message, LAYOUT_INCLUDEORDERPICKUPMESSAGE);
    // include_order_promotion gets 178, OrderPromotionBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_promotion, LAYOUT_INCLUDEORDERPROMOTION);
    // include_order_store gets 182, OrderStoreBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_store, LAYOUT_INCLUDEORDERSTORE);
    // include_order_delivery_address gets 166 and is built as StampExpectedBinding2, not the
    // StampExpectedBinding used by the history detail's stamp include at 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_delivery_address, LAYOUT_INCLUDEORDERDELIVERYADDRESS);
    // include_order_delivery_memo gets 167, OrderMenuBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_delivery_memo, LAYOUT_INCLUDEORDERDELIVERYMEMO);
    // include_order_delivery_pay gets 168 and builds OrderPickupBinding. The three
    // OrderPickupBinding classes are spread over numbers 168, 174 and 176.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_delivery_pay, LAYOUT_INCLUDEORDERDELIVERYPAY);
    // include_order_group_rank gets 169, GroupRankItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_group_rank, LAYOUT_INCLUDEORDERGROUPRANK);
    // include_order_issue_cash_setting gets 170, OrderCashBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_issue_cash_setting, LAYOUT_INCLUDEORDERISSUECASHSETTING);
    // include_order_label_message gets 171, OrderLabelBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_label_message, LAYOUT_INCLUDEORDERLABELMESSAGE);
    // include_order_menu_list gets 172, OrderMenuBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_menu_list, LAYOUT_INCLUDEORDERMENULIST);
    // include_order_pickup gets 174, OrderPickupBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_pickup, LAYOUT_INCLUDEORDERPICKUP);
    // include_order_pickup_time gets 176, OrderPickupBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_pickup_time, LAYOUT_INCLUDEORDERPICKUPTIME);
    // include_order_stamp_expected gets 181, OrderStampBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_stamp_expected, LAYOUT_INCLUDEORDERSTAMPEXPECTED);
    // include_order_point gets 177 and builds OrderPointBinding2; the plain OrderPointBinding
    // belongs to dialog_fragment_order_point at 78.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_point, LAYOUT_INCLUDEORDERPOINT);
    // Resource and constant names differ here. This coupon include gets 163,
    // LAYOUT_INCLUDEORDERBRANDCOUPON, and its case accepts only the tag spelled from the resource
    // name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_syvavia_coupon, LAYOUT_INCLUDEORDERBRANDCOUPON);
    // include_order_mobile_pay gets 173, PaymentOptionsBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_mobile_pay, LAYOUT_INCLUDEORDERMOBILEPAY);
    // include_order_setting_tab gets 179, block 3. Its tag is also a key of InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_setting_tab, LAYOUT_INCLUDEORDERSETTINGTAB);
    /* IncludeOrderSettingTabRBinding is written nowhere and nothing in the tree names it or include_order_setting_tab_r (no caller, no layout, no views): nothing shows what to bind, so it can't be written: aside
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_setting_tab_r, LAYOUT_INCLUDEORDERSETTINGTABR);
    */
    // The order screen's coupon rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_benefit_coupon, LAYOUT_ITEMORDERBENEFITCOUPON);
    // item_address_search gets 183, AddressItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_search, LAYOUT_ITEMADDRESSSEARCH);
    // item_charge_amount gets 190, PointChargeItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_amount, LAYOUT_ITEMCHARGEAMOUNT);
    // item_cart_discount gets 184. Its case assembles ListSectionBinding from three mapViews
    // slots.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_discount, LAYOUT_ITEMCARTDISCOUNT);
    // item_cart_discount_amount gets 185, SimpleInfoItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_discount_amount, LAYOUT_ITEMCARTDISCOUNTAMOUNT);
    // item_coupon_content gets 191, CardCouponBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_content, LAYOUT_ITEMCOUPONCONTENT);
    // item_coupon_header gets 193, CouponListBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_header, LAYOUT_ITEMCOUPONHEADER);
    // The store dialog's franchise rows (the tree's FranchiseCouponItemBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_franchise, LAYOUT_ITEMCOUPONFRANCHISE);
    // item_coupon_history_log gets 194, CouponItemBinding7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_history_log, LAYOUT_ITEMCOUPONHISTORYLOG);
    // item_coupon_history_section gets 195, TextItemBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_history_section, LAYOUT_ITEMCOUPONHISTORYSECTION);
    // item_coupon_menu_division gets 196 and item_coupon_menu_item gets 197; they build
    // CouponMenuItemBinding2 and CouponMenuItemBinding respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_menu_division, LAYOUT_ITEMCOUPONMENUDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_menu_item, LAYOUT_ITEMCOUPONMENUITEM);
    // item_credit_card gets 198, CardItemBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    // item_credit_card_add gets 199, MoreCardBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card_add, LAYOUT_ITEMCREDITCARDADD);
    // item_event_banner gets 202: 201 / 50 = 4, so it is handled inline in getDataBinder rather
    // than in a helper method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_banner, LAYOUT_ITEMEVENTBANNER);
    // item_eti_image gets 200, the last number of block 3 (199 / 50 = 3), while
    // item_eti_image_group at 201 crosses into block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eti_image, LAYOUT_ITEMETIIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eti_image_group, LAYOUT_ITEMETIIMAGEGROUP);
    // item_gallery_image_album gets 204 and its selected variant gets 205; both are in block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image_album, LAYOUT_ITEMGALLERYIMAGEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image_album_selected, LAYOUT_ITEMGALLERYIMAGEALBUMSELECTED);
    // The main drawer's push message rows (GiftCardHistoryAdapter type 14)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_firebase_messaging_data, LAYOUT_ITEMFIREBASEMESSAGINGDATA);

    // The profile's ETI images and their sections
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_amount, LAYOUT_ITEMGIFTAMOUNT);
    // item_gift_card_detail_message gets 207, TitleTextBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card_detail_message, LAYOUT_ITEMGIFTCARDDETAILMESSAGE);
    // item_gift_order_receipt gets 217, OrderLineBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_order_receipt, LAYOUT_ITEMGIFTORDERRECEIPT);
    // item_gift_card_history gets 208, GiftOrderItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card_history, LAYOUT_ITEMGIFTCARDHISTORY);
    // item_gift_card_order_contact gets 209, GiftCardContactBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card_order_contact, LAYOUT_ITEMGIFTCARDORDERCONTACT);
    // The gift menu's category rows (GiftMenuCheckBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_menu_division, LAYOUT_ITEMGIFTMENUDIVISION);
    // The gift order's type rows (GiftCardOrderItemBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card_type_division, LAYOUT_ITEMGIFTCARDTYPEDIVISION);
    // A card design's page (ImageThumbnailBinding2)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card_order_image, LAYOUT_ITEMGIFTCARDORDERIMAGE);
    // item_gift_coupon_choice gets 212 and builds GiftCouponChoiceBinding2;
    // fragment_gift_coupon_choice at 102 builds GiftCouponChoiceBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_coupon_choice, LAYOUT_ITEMGIFTCOUPONCHOICE);
    // item_gift_coupon_run gets 213, CouponAvailableBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_coupon_run, LAYOUT_ITEMGIFTCOUPONRUN);
    // item_gift_menu gets 214, GiftMenuItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_menu, LAYOUT_ITEMGIFTMENU);
    // The making queue rows of the home card and the history (HistoryAdapter)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_custom_order_status_making_footer, LAYOUT_ITEMHOMECUSTOMORDERSTATUSMAKINGFOOTER);
    // The making header gets 231 and builds ThumbnailImageBinding; the footer on the line above
    // gets 230 and builds ThumbnailImageBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_custom_order_status_making_header, LAYOUT_ITEMHOMECUSTOMORDERSTATUSMAKINGHEADER);
    /* ItemHomeMyStoreBinding is written nowhere and nothing in the tree names it or item_home_my_store (no caller, no layout, no views): nothing shows what to bind, so it can't be written: aside
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_my_store, LAYOUT_ITEMHOMEMYSTORE);
    */
    // The home footer's best menus
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_best_menu, LAYOUT_ITEMHOMEBESTMENU);
    // The order page's cart rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_cart_menu, LAYOUT_ITEMHISTORYDETAILCARTMENU);
    // item_history_detail_cart_menu_option gets 219, PriceInfoBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_cart_menu_option, LAYOUT_ITEMHISTORYDETAILCARTMENUOPTION);
    // item_history_detail_request gets 223, SummaryItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_request, LAYOUT_ITEMHISTORYDETAILREQUEST);
    // item_history_detail_charge gets 220, HistoryDiscountBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_charge, LAYOUT_ITEMHISTORYDETAILCHARGE);
    // item_home_setting gets 240, ExpandableListBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_setting, LAYOUT_ITEMHOMESETTING);
    // item_home_custom_simple_order gets 233, HomeItemBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_custom_simple_order, LAYOUT_ITEMHOMECUSTOMSIMPLEORDER);
    // item_home_custom_store gets 234. Its class, ItemHomeCustomStoreBinding, is spelled after the
    // layout and lives in the app.databinding package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_custom_store, LAYOUT_ITEMHOMECUSTOMSTORE);
    // item_home_badge_quest gets 224, QuestBannerBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_badge_quest, LAYOUT_ITEMHOMEBADGEQUEST);
    // item_home_banner gets 225, HomeBannerBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    // item_home_custom_coupon gets 227, HomeItemBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_custom_coupon, LAYOUT_ITEMHOMECUSTOMCOUPON);
    // item_home_custom_menu gets 228, HomeMenuItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_custom_menu, LAYOUT_ITEMHOMECUSTOMMENU);
    // item_home_custom_order_status gets 229, HomeInfoBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_custom_order_status, LAYOUT_ITEMHOMECUSTOMORDERSTATUS);
    // item_home_custom_paging gets 232. Its case finds two views by tag instead of calling
    // mapViews.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_custom_paging, LAYOUT_ITEMHOMECUSTOMPAGING);
    // item_home_event gets 235, BannerBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_event, LAYOUT_ITEMHOMEEVENT);
    // item_home_gift_card gets 236, HomeItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_gift_card, LAYOUT_ITEMHOMEGIFTCARD);
    // item_home_history_content gets 237, HomeHistoryItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_history_content, LAYOUT_ITEMHOMEHISTORYCONTENT);
    // item_home_history_footer gets 238, HomeItemBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_history_footer, LAYOUT_ITEMHOMEHISTORYFOOTER);
    // item_home_simple_order gets 241, OrderItemBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_simple_order, LAYOUT_ITEMHOMESIMPLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_simple_order_footer, LAYOUT_ITEMHOMESIMPLEORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_simple_order_header, LAYOUT_ITEMHOMESIMPLEORDERHEADER);
    // item_home_store_content gets 244, ItemStoreCardBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_store_content, LAYOUT_ITEMHOMESTORECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_store_header, LAYOUT_ITEMHOMESTOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_store_status, LAYOUT_ITEMHOMESTORESTATUS);
    // item_home_view_badge gets 247, HomeExpandableBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_badge, LAYOUT_ITEMHOMEVIEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_footer, LAYOUT_ITEMHOMEVIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_frequency_store, LAYOUT_ITEMHOMEVIEWFREQUENCYSTORE);
    // item_home_view_header gets 250, the last number of block 4: 249 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_header, LAYOUT_ITEMHOMEVIEWHEADER);
    // item_home_view_history gets 251, the first of block 5 (250 / 50 = 5). Neighbours in this
    // list can still land in different inline blocks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_history, LAYOUT_ITEMHOMEVIEWHISTORY);
    // item_home_view_my_store gets 252, ExpandableItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_my_store, LAYOUT_ITEMHOMEVIEWMYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_simple_order, LAYOUT_ITEMHOMEVIEWSIMPLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_store_status, LAYOUT_ITEMHOMEVIEWSTORESTATUS);
    // item_leave_membership_information gets 255 and is bound by BaseItemBindingImpl from the
    // databinding package, not from app.databinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_membership_information, LAYOUT_ITEMLEAVEMEMBERSHIPINFORMATION);
    // item_menu_list_group gets 269, ListCardBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list_group, LAYOUT_ITEMMENULISTGROUP);
    // item_menu_list_horizontal gets 270 and builds MenuItemBinding; item_menu_list_vertical at
    // 272 builds MenuItemBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list_horizontal, LAYOUT_ITEMMENULISTHORIZONTAL);
    // item_menu_list_section gets 271, TitleTextBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list_section, LAYOUT_ITEMMENULISTSECTION);
    // item_menu_detail_calorie gets 256, MenuPriceItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_detail_calorie, LAYOUT_ITEMMENUDETAILCALORIE);
    // item_menu_detail_calorie_footer gets 257. Its case maps a single mapViews slot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_detail_calorie_footer, LAYOUT_ITEMMENUDETAILCALORIEFOOTER);
    // item_menu_detail_countable gets 258, ItemMenuCardBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_detail_countable, LAYOUT_ITEMMENUDETAILCOUNTABLE);
    // The menu detail's liked-option rows (MenuOptionItemBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_detail_like_option_menu, LAYOUT_ITEMMENUDETAILLIKEOPTIONMENU);
    // The option group rows (GiftCardOrderAdapter viewType 8, HomeSectionAdapter mode 2)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_detail_option, LAYOUT_ITEMMENUDETAILOPTION);
    // item_menu_detail_option_group gets 261, ShotMessageBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_detail_option_group, LAYOUT_ITEMMENUDETAILOPTIONGROUP);
    // item_menu_detail_option_none gets 262, MenuDetailItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_detail_option_none, LAYOUT_ITEMMENUDETAILOPTIONNONE);
    // The menu section page, its division chips and menu rows; the search result's feature chips
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_list_section, LAYOUT_FRAGMENTMENULISTSECTION);
    // item_menu_detail_recommend gets 263, TitleRecyclerBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_detail_recommend, LAYOUT_ITEMMENUDETAILRECOMMEND);
    // item_menu_list_division gets 267, MenuSectionHeaderBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list_division, LAYOUT_ITEMMENULISTDIVISION);
    // item_menu_list_grid gets 268 and builds MenuItemListBinding; fragment_menu_list_grid at 115
    // builds SortPopupBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list_grid, LAYOUT_ITEMMENULISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list_vertical, LAYOUT_ITEMMENULISTVERTICAL);
    // item_menu_search_feature gets 273, FeatureCheckBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_search_feature, LAYOUT_ITEMMENUSEARCHFEATURE);
    // item_menu_search_feature_group gets 274 and builds databinding.FeatureGroupBindingImpl from
    // the databinding package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_search_feature_group, LAYOUT_ITEMMENUSEARCHFEATUREGROUP);
    // item_menu_search_result_feature gets 275, MenuSearchItemBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_search_result_feature, LAYOUT_ITEMMENUSEARCHRESULTFEATURE);
    // The detail lists' taste rows (DetailListAdapter type 9) and notice rows (its case 17, aside: nothing constructs it), the order charges' discount rows (GiftCardHistoryAdapter type 10)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_detail_taste, LAYOUT_ITEMMENUDETAILTASTE);
    // item_notice_message gets 276, ItemTextDotBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_message, LAYOUT_ITEMNOTICEMESSAGE);
    // item_order_charge_list gets 279, DiscountBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_charge_list, LAYOUT_ITEMORDERCHARGELIST);
    /* ItemMenuListCategoryBinding is written nowhere and nothing in the tree names it or item_menu_list_category (no caller, no layout, no views): nothing shows what to bind, so it can't be written: aside
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list_category, LAYOUT_ITEMMENULISTCATEGORY);
    */
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_cart_menu, LAYOUT_ITEMORDERCARTMENU);
    // The sold-out menu screen's rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_disable_menu, LAYOUT_ITEMORDERDISABLEMENU);
    // item_order_disable_menu_option gets 283, PriceDiffBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_disable_menu_option, LAYOUT_ITEMORDERDISABLEMENUOPTION);
    // The order evaluation's coffee and new menu rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_evaluation_coffee, LAYOUT_ITEMORDEREVALUATIONCOFFEE);
    // item_order_evaluation_new_menu gets 285, EvaluationNewMenuBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_evaluation_new_menu, LAYOUT_ITEMORDEREVALUATIONNEWMENU);
    // The order label message sheet and its rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_event_label_message, LAYOUT_ITEMORDEREVENTLABELMESSAGE);
    // item_order_group_rank_history gets 287 and builds HistoryItemBinding, not the
    // HistoryItemBindingImpl of the sticky header at 153.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_group_rank_history, LAYOUT_ITEMORDERGROUPRANKHISTORY);
    // The order label message sheet and its rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_label_message, LAYOUT_ITEMORDERLABELMESSAGE);
    // The item coupon's menu sheet's rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_item_coupon_menu, LAYOUT_ITEMORDERITEMCOUPONMENU);
    // The order's mobile pay sheet's rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_mobile_pay, LAYOUT_ITEMORDERMOBILEPAY);
    // The order point sheet's rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_point, LAYOUT_ITEMORDERPOINT);
    // A quick-order preset's row in the delete mode (the tree's OrderSettingSimpleBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_setting_simple_order_edit, LAYOUT_ITEMORDERSETTINGSIMPLEORDEREDIT);
    // A past order's row on the order settings' history page
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_setting_rcp, LAYOUT_ITEMORDERSETTINGRCP);
    // A quick-order preset's row (the tree's SimpleOrderSettingBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_setting_simple_order_normal, LAYOUT_ITEMORDERSETTINGSIMPLEORDERNORMAL);
    // item_history_detail_making_footer gets 221 and builds ImageThumbnailBinding; its header at
    // 222 builds ThumbnailBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_making_footer, LAYOUT_ITEMHISTORYDETAILMAKINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_making_header, LAYOUT_ITEMHISTORYDETAILMAKINGHEADER);
    // item_point_expired gets 295, ItemDateTimeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_expired, LAYOUT_ITEMPOINTEXPIRED);
    // item_point_history_log gets 296, PointLogItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_history_log, LAYOUT_ITEMPOINTHISTORYLOG);
    // item_point_history_section gets 297, PointHistorySectionBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_history_section, LAYOUT_ITEMPOINTHISTORYSECTION);
    // item_point_history_state gets 298, PointHistoryFilterBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_history_state, LAYOUT_ITEMPOINTHISTORYSTATE);
    // item_rcp_history gets 299, OrderItemBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcp_history, LAYOUT_ITEMRCPHISTORY);
    // An order detail's benefit lines (DetailListAdapter type 2, the history tab's benefits), the history row's making cells (HistoryAdapter kind 0)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcp_history_benefit, LAYOUT_ITEMRCPHISTORYBENEFIT);
    // item_rcp_history_making_footer gets 301: 300 / 50 = 6, so it leaves block 5 for block 6,
    // unlike the benefit row at 300 just above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcp_history_making_footer, LAYOUT_ITEMRCPHISTORYMAKINGFOOTER);
    // item_rcp_history_making_header gets 302 and builds databinding.HistoryMakingItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcp_history_making_header, LAYOUT_ITEMRCPHISTORYMAKINGHEADER);
    // The store search's saved words (the tree's KeywordItemBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_word, LAYOUT_ITEMSEARCHWORD);
    // The receipts' rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_menu, LAYOUT_ITEMRECEIPTMENU);
    // item_receipt_payment gets 304, ReceiptSummaryBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_payment, LAYOUT_ITEMRECEIPTPAYMENT);
    // item_gift_order_detail gets 216, block 4, CouponCardBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_order_detail, LAYOUT_ITEMGIFTORDERDETAIL);
    // item_stamp_history_content_log gets 306, OrderSummaryBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stamp_history_content_log, LAYOUT_ITEMSTAMPHISTORYCONTENTLOG);
    // item_stamp_history_content_section gets 307, SimpleTextBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stamp_history_content_section, LAYOUT_ITEMSTAMPHISTORYCONTENTSECTION);
    // item_stamp_icon gets 308, StampSlotBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stamp_icon, LAYOUT_ITEMSTAMPICON);
    // item_store gets 309, StoreCardBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    // item_store_detail_image gets 310, ImageItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_detail_image, LAYOUT_ITEMSTOREDETAILIMAGE);
    // item_store_detail_sale_time gets 311, ItemInfoBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_detail_sale_time, LAYOUT_ITEMSTOREDETAILSALETIME);
    // item_store_header gets 312 and builds bindings.ListItemBindingImpl, from the bindings
    // package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_header, LAYOUT_ITEMSTOREHEADER);
    // A membership tab's view (the tree's BoldTextBinding: selected, title, count)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_memebership_tab, LAYOUT_LAYOUTMEMEBERSHIPTAB);
    // loading gets 314, LoadingBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
    // spinner gets 315. The root view must itself be a CheckedTextView, because its case casts the
    // root directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner, LAYOUT_SPINNER);
    // The map's message bubble (its binding is ItemMessageBinding)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_map_info, LAYOUT_WINDOWMAPINFO);
    // activity_gift_card_detail gets 13, block 0, GiftCardDetailBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_card_detail, LAYOUT_ACTIVITYGIFTCARDDETAIL);
    // activity_gift_order_receipt gets 16, GiftOrderReceiptBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_order_receipt, LAYOUT_ACTIVITYGIFTORDERRECEIPT);
    // activity_gift gets 12, GiftMainBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift, LAYOUT_ACTIVITYGIFT);
    // fragment_gift_card_order gets 100, the last number of getBinding51To100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_card_order, LAYOUT_FRAGMENTGIFTCARDORDER);
    // fragment_gift_card_history gets 99, block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_card_history, LAYOUT_FRAGMENTGIFTCARDHISTORY);
    // fragment_gift_card_received gets 101, block 2. It sits next to 100 and 99 in this list but
    // is built in getBinding101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_card_received, LAYOUT_FRAGMENTGIFTCARDRECEIVED);
    // activity_gift_order_id gets 15, GiftOrderIdBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_order_id, LAYOUT_ACTIVITYGIFTORDERID);
    // fragment_gift_coupon_choice gets 102, GiftCouponChoiceBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_coupon_choice, LAYOUT_FRAGMENTGIFTCOUPONCHOICE);
    // fragment_gift_menu gets 104, GiftSortMenuBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_menu, LAYOUT_FRAGMENTGIFTMENU);
    // activity_gift_coupon gets 14 and is built as GiftCouponFragmentBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_coupon, LAYOUT_ACTIVITYGIFTCOUPON);
    // dialog_fragment_coupon_menu gets 55, CouponMenuBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_coupon_menu, LAYOUT_DIALOGFRAGMENTCOUPONMENU);
    // dialog_expected_stamp gets 51, the first number of block 1, StampRewardBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expected_stamp, LAYOUT_DIALOGEXPECTEDSTAMP);
    // fragment_coupon gets 95, CouponListBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    // fragment_gift_coupon_run gets 103, GiftCouponRunBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_coupon_run, LAYOUT_FRAGMENTGIFTCOUPONRUN);
    // include_coupon_available gets 139, CouponItemBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_coupon_available, LAYOUT_INCLUDECOUPONAVAILABLE);
    // The coupon's stores sheet (CouponFranchiseBinding2)
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_coupon_franchise, LAYOUT_DIALOGFRAGMENTCOUPONFRANCHISE);
    // fragment_stamp gets 129, MembershipStampBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp, LAYOUT_FRAGMENTSTAMP);
    // dialog_permission_guide gets 90, PermissionGuideBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_guide, LAYOUT_DIALOGPERMISSIONGUIDE);
    // dialog_stamp_expriation_date gets 92, StampItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stamp_expriation_date, LAYOUT_DIALOGSTAMPEXPRIATIONDATE);
    // dialog_store_qr_coupon gets 93, QrCouponBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_qr_coupon, LAYOUT_DIALOGSTOREQRCOUPON);
    // activity_history_detail gets 18 and builds HistoryDetailBinding6; the fragment of the same
    // name at 106 builds HistoryDetailBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    // dialog_fragment_duration gets 57, DurationSettingBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_duration, LAYOUT_DIALOGFRAGMENTDURATION);
    // The order evaluation
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_evaluation, LAYOUT_DIALOGFRAGMENTORDEREVALUATION);
    // fragment_history gets 105, HistoryBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    // The order page
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    // The receipt pages
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_cash_receipt, LAYOUT_FRAGMENTHISTORYDETAILCASHRECEIPT);
    // fragment_history_detail_credit_receipt gets 108, HistoryDetailCreditReceiptBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_credit_receipt, LAYOUT_FRAGMENTHISTORYDETAILCREDITRECEIPT);
    // include_card_receipt_info gets 137, ReceiptDetailBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_card_receipt_info, LAYOUT_INCLUDECARDRECEIPTINFO);
    // include_cash_receipt_info gets 138, CashReceiptBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_cash_receipt_info, LAYOUT_INCLUDECASHRECEIPTINFO);
    // include_history_collapsing_header gets 142, HistoryBenefitBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_collapsing_header, LAYOUT_INCLUDEHISTORYCOLLAPSINGHEADER);
    // The order page's charge include
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_detail_charge, LAYOUT_INCLUDEHISTORYDETAILCHARGE);
    // The order page's cart include
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_detail_cart, LAYOUT_INCLUDEHISTORYDETAILCART);
    // The order page's delivery pay, making notice, mobile pay and stamp includes
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_detail_delivery_pay, LAYOUT_INCLUDEHISTORYDETAILDELIVERYPAY);
    // include_history_detail_making gets 147, HistoryDetailBinding9.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_detail_making, LAYOUT_INCLUDEHISTORYDETAILMAKING);
    // include_history_detail_making_notice gets 148, MakingNoticeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_detail_making_notice, LAYOUT_INCLUDEHISTORYDETAILMAKINGNOTICE);
    // include_history_detail_mobile_pay gets 149, HistoryDetailBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_detail_mobile_pay, LAYOUT_INCLUDEHISTORYDETAILMOBILEPAY);
    // include_history_detail_stamp_expected gets 150, the last number of block 2,
    // StampExpectedBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_history_detail_stamp_expected, LAYOUT_INCLUDEHISTORYDETAILSTAMPEXPECTED);
    // activity_identification gets 20, PointIdentificationBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identification, LAYOUT_ACTIVITYIDENTIFICATION);
    // activity_point_history gets 35, activity_point_charge gets 33 and activity_point_receipt
    // gets 36. All three sit in block 0 and use their Binding2 classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_history, LAYOUT_ACTIVITYPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_charge, LAYOUT_ACTIVITYPOINTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_receipt, LAYOUT_ACTIVITYPOINTRECEIPT);
    // activity_refund gets 40 and is built as RefundFragmentBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    // dialog_confirm_withdraw gets 50, the last number of block 0, WithdrawAccountBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_withdraw, LAYOUT_DIALOGCONFIRMWITHDRAW);
    // dialog_fragment_nice_pay_agreement gets 63, PolicyAgreementBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_nice_pay_agreement, LAYOUT_DIALOGFRAGMENTNICEPAYAGREEMENT);
    // fragment_point gets 127, PointFragmentBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point, LAYOUT_FRAGMENTPOINT);
    // fragment_refund_type gets 128, PointRefundBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_type, LAYOUT_FRAGMENTREFUNDTYPE);
    // fragment_withdraw gets 134, WithdrawFragmentBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    // activity_input_phone_number gets 22, PhoneInputBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_phone_number, LAYOUT_ACTIVITYINPUTPHONENUMBER);
    // fragment_intro_agreement gets 110 and fragment_intro_authentication gets 111, both in block
    // 2 alongside fragment_intro_login at 112.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_agreement, LAYOUT_FRAGMENTINTROAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_authentication, LAYOUT_FRAGMENTINTROAUTHENTICATION);
    // activity_menu gets 25, MenuActivityBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    // fragment_menu_list_group gets 116, RefreshRecyclerBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_list_group, LAYOUT_FRAGMENTMENULISTGROUP);
    // fragment_menu_pager gets 118 and is built as MenuSearchBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_pager, LAYOUT_FRAGMENTMENUPAGER);
    // The menu search dialog
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_menu_search, LAYOUT_DIALOGFRAGMENTMENUSEARCH);
    // fragment_menu_search_result gets 119, MenuSearchResultBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_search_result, LAYOUT_FRAGMENTMENUSEARCHRESULT);
    // activity_order gets 28, OrderActivityBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    // activity_order_disabale_menu gets 29. The tag check compares the resource's spelling
    // exactly, so that spelling has to stay as written in both places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_disabale_menu, LAYOUT_ACTIVITYORDERDISABALEMENU);
    // activity_order_payment gets 30, PaymentLoadingBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_payment, LAYOUT_ACTIVITYORDERPAYMENT);
    // dialog_fragment_order_alliance_lsm_coupon gets 65, CouponAllianceBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_alliance_lsm_coupon, LAYOUT_DIALOGFRAGMENTORDERALLIANCELSMCOUPON);
    // dialog_fragment_order_carrier gets 66, CarrierSheetBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_carrier, LAYOUT_DIALOGFRAGMENTORDERCARRIER);
    // The order's coupon choice and its rows
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_choice_syvavia_coupon, LAYOUT_DIALOGFRAGMENTORDERCHOICEBRANDCOUPON);
    // item_order_choice_coupon gets 280 and its footer gets 281; both are handled inline in block
    // 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_choice_coupon, LAYOUT_ITEMORDERCHOICECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_choice_coupon_footer, LAYOUT_ITEMORDERCHOICECOUPONFOOTER);
    // The delivery order's pay channel sheet
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_delivery_pay, LAYOUT_DIALOGFRAGMENTORDERDELIVERYPAY);
    // The delivery order's address confirm sheet
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_delivery_address_confirm, LAYOUT_DIALOGFRAGMENTORDERDELIVERYADDRESSCONFIRM);
    // dialog_fragment_order_group_rank gets 71, OrderRankBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_group_rank, LAYOUT_DIALOGFRAGMENTORDERGROUPRANK);
    // dialog_fragment_order_issue_cash_setting gets 72, CashOrderFormBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_issue_cash_setting, LAYOUT_DIALOGFRAGMENTORDERISSUECASHSETTING);
    // The order label message sheet
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_label_message, LAYOUT_DIALOGFRAGMENTORDERLABELMESSAGE);
    // The item coupon's menu sheet
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_item_coupon_menu, LAYOUT_DIALOGFRAGMENTORDERITEMCOUPONMENU);
    // The order's mobile pay sheet
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_mobile_pay, LAYOUT_DIALOGFRAGMENTORDERMOBILEPAY);
    // dialog_fragment_order_payment_success gets 76, PaymentResultBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_payment_success, LAYOUT_DIALOGFRAGMENTORDERPAYMENTSUCCESS);
    // dialog_fragment_order_pickup_time gets 77, PickupSheetBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_pickup_time, LAYOUT_DIALOGFRAGMENTORDERPICKUPTIME);
    // dialog_fragment_order_point gets 78, OrderPointBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_point, LAYOUT_DIALOGFRAGMENTORDERPOINT);
    // dialog_fragment_order_promotion_code gets 79, PromotionCodeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_promotion_code, LAYOUT_DIALOGFRAGMENTORDERPROMOTIONCODE);
    // dialog_fragment_order_store_confirm gets 81, StoreDetailBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_order_store_confirm, LAYOUT_DIALOGFRAGMENTORDERSTORECONFIRM);
    // dialog_message gets 86, InfoRowBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    // dialog_order_auto_apply_benefit_setting gets 88, AutoApplyItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_auto_apply_benefit_setting, LAYOUT_DIALOGORDERAUTOAPPLYBENEFITSETTING);
    // include_card_button_order gets 135 and builds CheckableItemBinding with a second argument of
    // 0. item_menu_list_category_division on the next line shares that class but passes 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_card_button_order, LAYOUT_INCLUDECARDBUTTONORDER);
    // item_menu_list_category_division gets 266, block 5, CheckableItemBinding(view, 1).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list_category_division, LAYOUT_ITEMMENULISTCATEGORYDIVISION);
    // fragment_menu_list_category gets 114, SortPopupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_list_category, LAYOUT_FRAGMENTMENULISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_list_grid, LAYOUT_FRAGMENTMENULISTGRID);
    // include_card_receipt_business gets 136, BusinessInfoBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_card_receipt_business, LAYOUT_INCLUDECARDRECEIPTBUSINESS);
    // include_gift_cart_navigation_tab gets 141, OrderTabBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gift_cart_navigation_tab, LAYOUT_INCLUDEGIFTCARTNAVIGATIONTAB);
    // dialog_order_delivery_memo gets 89, SelectorOptionsBinding, and is the last put, though put
    // order has no effect on the lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_delivery_memo, LAYOUT_DIALOGORDERDELIVERYMEMO);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts one exact root tag and throws
   * otherwise; a number with no case falls to default and returns null. The method is public and
   * static, so a caller can reach it without getDataBinder's null-tag check. A null tag then fails
   * equals and ends in the case's IllegalArgumentException, reading "Received: null".
   */
  public static ViewDataBinding getBinding1To50(int localizedLayoutId, View view, Object tag) {
    switch(localizedLayoutId) {
      // Case labels are the local constants, so a case is reachable through getDataBinder only for
      // a layout whose resource id has a put in the static block.
      case  LAYOUT_ACTIVITYADDRESSSEARCH: {
        // The check is written as "literal".equals(tag) so that a tag of another type, such as an
        // Integer, fails the match quietly instead of raising a cast error, and a null tag cannot
        // raise NullPointerException.
        if ("layout/activity_address_search_0".equals(tag)) {
          // The one-argument constructor receives only the root view; locating child views is left
          // entirely to that class.
          return new AddressSearchBinding2(view);
        }
        // Any other tag ends here, for instance another layout's "layout/activity_menu_0" arriving
        // under this number. The message echoes the received tag so the mismatch can be read from
        // the stack trace.
        throw new IllegalArgumentException("The tag for activity_address_search is invalid. Received: " + tag);
      }
      // The store word search
      case  LAYOUT_ACTIVITYSTORESEARCHWORD: {
        // This case is listed out of numeric order, which has no effect: a switch matches by
        // value, so a new case can go anywhere inside the method that its number selects.
        if ("layout/activity_store_search_word_0".equals(tag)) {
          return new StoreSearchBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_store_search_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARMAIN: {
        if ("layout/activity_ar_main_0".equals(tag)) {
          return new ArEntryBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_ar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENT: {
        if ("layout/activity_event_0".equals(tag)) {
          // The class is not imported, so it is written with its package in full; the other cases
          // that use app.databinding.* names inline do the same.
          return new app.databinding.ToolbarRecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAIL: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          return new EventDetailBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERCHOOSER: {
        if ("layout/activity_finger_chooser_0".equals(tag)) {
          return new FingerChooserBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_finger_chooser is invalid. Received: " + tag);
      }
      // The home setting screen
      case  LAYOUT_ACTIVITYHOMESETTING: {
        if ("layout/activity_home_setting_0".equals(tag)) {
          return new HomeSettingBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_home_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENUDETAIL: {
        if ("layout/activity_menu_detail_0".equals(tag)) {
          return new ActivityMenuDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTREGISTER: {
        if ("layout/activity_point_register_0".equals(tag)) {
          return new PointRegisterBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_point_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATECONFIRM: {
        if ("layout/activity_private_confirm_0".equals(tag)) {
          // The class built for a layout can differ completely from the layout's name; the tag
          // string, not the class, is what ties this case to activity_private_confirm.
          return new WebViewDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_private_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODAYFORTUNE: {
        if ("layout/activity_today_fortune_0".equals(tag)) {
          return new FortuneHostBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_today_fortune is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebSheetBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDREGISTER: {
        if ("layout/activity_card_register_0".equals(tag)) {
          return new CardRegisterBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_card_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGECROPPER: {
        if ("layout/activity_image_cropper_0".equals(tag)) {
          return new ImageCropperBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_image_cropper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARD: {
        if ("layout/activity_card_0".equals(tag)) {
          return new CardSelectBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIG: {
        if ("layout/activity_config_0".equals(tag)) {
          return new ActivityConfigBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEMEMBER: {
        if ("layout/activity_leave_member_0".equals(tag)) {
          return new LeaveMemberBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_member is invalid. Received: " + tag);
      }
      // The order settings screen
      case  LAYOUT_ACTIVITYORDERSETTING: {
        if ("layout/activity_order_setting_0".equals(tag)) {
          return new OrderSettingBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_order_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new PasswordActivityBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      // The profile screen
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORY: {
        if ("layout/activity_story_0".equals(tag)) {
          return new StoryWebBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new CartFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENUIMAGE: {
        if ("layout/activity_menu_image_0".equals(tag)) {
          return new ZoomImageBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOICEPICKUP: {
        if ("layout/dialog_choice_pickup_0".equals(tag)) {
          // A dialog handled among the activities: number 49 gives 48 / 50 = 0, so it belongs in
          // this method.
          return new ServiceTypeBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGABOUNTSTORESTATUS: {
        if ("layout/dialog_abount_store_status_0".equals(tag)) {
          return new ConfirmDialogBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_abount_store_status is invalid. Received: " + tag);
      }
      // The delivery address map (ToolbarBinding)
      case  LAYOUT_ACTIVITYDELIVERYADDRESSMAP: {
        if ("layout/activity_delivery_address_map_0".equals(tag)) {
          // mapViews is asked for six slots, and the casts below depend on this layout's order:
          // slot 1 ConstraintLayout, 2 ImageView, 3 TextView, 4 View, 5 CardView. If the layout
          // moves a view, these indices shift and the failure surfaces as a ClassCastException
          // here.
          Object[] bindings = ToolbarBinding.mapViews(view, 6);
          View divider = (View) bindings[4];
          CardView cardView = (CardView) bindings[5];
          ImageView backImage = (ImageView) bindings[2];
          TextView titleText = (TextView) bindings[3];
          ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[1];
          // Only divider and cardView reach the constructor, after null and the root view; the
          // other locals are cast but not passed.
          ToolbarBinding binding = new ToolbarBinding(null, view, divider, cardView);
          // -1L sets all 64 bits of the flag field before the remaining setup steps run. The
          // field's name differs from class to class (mDirtyFlags, dirtyFlags, pendingFlags), so
          // check the target class when copying this pattern.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // w(view) comes after the flags and tags are set and before invalidateAll, the order the
          // other hand-built cases here also use.
          binding.w(view);
          // invalidateAll runs last, after every field and tag is in place.
          binding.invalidateAll();
          // The concrete binding is returned as ViewDataBinding; callers cast it back to the class
          // this case builds.
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address_map is invalid. Received: " + tag);
      }
      // The gallery's host (GalleryImageActivity); its binding is the tree's GalleryImageBinding
      case  LAYOUT_ACTIVITYGALLERYIMAGE: {
        if ("layout/activity_gallery_image_0".equals(tag)) {
          // Built without mapViews: the constructor gets 0, the root view and null, so no slot is
          // cast for this layout.
          GalleryImageBinding binding = new GalleryImageBinding(0, view, null);
          // The flag field here is dirtyFlags rather than mDirtyFlags.
          binding.dirtyFlags = -1L;
          binding.w(view);
          // This case ends with n() where the other hand-built cases call invalidateAll.
          binding.n();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTORDERSUCCESS: {
        if ("layout/activity_gift_order_success_0".equals(tag)) {
          return new HistoryHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_order_success is invalid. Received: " + tag);
      }
      // The main screen on the tree's ActivityMainBinding (mapViews for the library's protected mapBindings, its
      // public setContainedBinding for the library's private mContainingBinding, j_2)
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // Four slots: 0 is the DrawerLayout, 1 the included drawer's binding, 2 a
          // ConstraintLayout and 3 the FragmentContainerView.
          Object[] bindings = ActivityMainBinding.mapViews(view, 4);
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
          // Slot 1 holds a binding object, not a View: the include_drawer layout's
          // DividerItemBinding, the same class that include_drawer's own case (number 140) builds.
          DividerItemBinding drawerBinding = (DividerItemBinding) bindings[1];
          DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[3];
          // The constructor receives the content layout, the drawer's binding and the
          // DrawerLayout; the fragment container is cast but not passed.
          ActivityMainBinding binding = new ActivityMainBinding(null, view, contentLayout, drawerBinding, drawerLayout);
          binding.dirtyFlags = -1L;
          ViewDataBinding includeDrawer = binding.navigator;
          // The contained binding is linked only when the navigator field is set, so a null
          // navigator skips the call rather than passing null on.
          if (includeDrawer != null) {
            binding.setContainedBinding(includeDrawer);
          }
          // The tag is cleared through the binding's drawer field instead of through slot 0, as
          // the LinearLayout-rooted cases do.
          binding.drawer.setTag(null);
          binding.w(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTEXPIRED: {
        if ("layout/activity_point_expired_0".equals(tag)) {
          return new ListScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_point_expired is invalid. Received: " + tag);
      }
      // A store on the map (StoreDetailBinding) and the stores on the map (OrderDisableLocationBinding)
      case  LAYOUT_ACTIVITYSTOREDETAILMAP: {
        if ("layout/activity_store_detail_map_0".equals(tag)) {
          // Same six slots as the delivery address map, but in a different order: title at 1,
          // toolbar layout at 2, back image at 3. Copying casts between these two cases would swap
          // views and fail at the casts.
          Object[] bindings = StoreDetailBinding.mapViews(view, 6);
          View divider = (View) bindings[4];
          CardView cardView = (CardView) bindings[5];
          ImageView backImage = (ImageView) bindings[3];
          TextView titleText = (TextView) bindings[1];
          ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[2];
          // Unlike the delivery map, this constructor also takes titleText, and that view's tag is
          // cleared below.
          StoreDetailBinding binding = new StoreDetailBinding(null, view, divider, cardView, titleText);
          // pendingFlags is this class's name for its flag field.
          binding.pendingFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // Every view handed to the constructor has its tag cleared, here the title; slot 0 is
          // cleared on the line above.
          binding.titleText.setTag(null);
          binding.w(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_store_detail_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREMAP: {
        if ("layout/activity_store_map_0".equals(tag)) {
          // OrderDisableLocationBinding uses the delivery map's slot order, with back image at 2,
          // title at 3 and toolbar layout at 1.
          Object[] bindings = OrderDisableLocationBinding.mapViews(view, 6);
          View divider = (View) bindings[4];
          CardView cardView = (CardView) bindings[5];
          ImageView backImage = (ImageView) bindings[2];
          TextView titleText = (TextView) bindings[3];
          ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[1];
          // As with ToolbarBinding, only divider and cardView are passed in.
          OrderDisableLocationBinding binding = new OrderDisableLocationBinding(null, view, divider, cardView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.w(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_store_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORERESULT: {
        if ("layout/activity_store_result_0".equals(tag)) {
          return new StoreResultHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_store_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCARDDETAIL: {
        if ("layout/activity_gift_card_detail_0".equals(tag)) {
          return new GiftCardDetailBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTORDERRECEIPT: {
        if ("layout/activity_gift_order_receipt_0".equals(tag)) {
          return new GiftOrderReceiptBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_order_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFT: {
        if ("layout/activity_gift_0".equals(tag)) {
          return new GiftMainBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTORDERID: {
        if ("layout/activity_gift_order_id_0".equals(tag)) {
          return new GiftOrderIdBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_order_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCOUPON: {
        if ("layout/activity_gift_coupon_0".equals(tag)) {
          return new GiftCouponFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYDETAIL: {
        if ("layout/activity_history_detail_0".equals(tag)) {
          // The activity layout gets HistoryDetailBinding6, whereas fragment_history_detail builds
          // HistoryDetailBinding in getBinding101To150.
          return new HistoryDetailBinding6(view);
        }
        throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFICATION: {
        if ("layout/activity_identification_0".equals(tag)) {
          return new PointIdentificationBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_identification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTHISTORY: {
        if ("layout/activity_point_history_0".equals(tag)) {
          return new PointHistoryBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTCHARGE: {
        if ("layout/activity_point_charge_0".equals(tag)) {
          return new PointChargeBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_point_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTRECEIPT: {
        if ("layout/activity_point_receipt_0".equals(tag)) {
          return new PointReceiptBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_point_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new RefundFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMWITHDRAW: {
        if ("layout/dialog_confirm_withdraw_0".equals(tag)) {
          return new WithdrawAccountBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTPHONENUMBER: {
        if ("layout/activity_input_phone_number_0".equals(tag)) {
          return new PhoneInputBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_input_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENU: {
        if ("layout/activity_menu_0".equals(tag)) {
          return new MenuActivityBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new OrderActivityBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDISABALEMENU: {
        if ("layout/activity_order_disabale_menu_0".equals(tag)) {
          return new OrderDisableMenuBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_order_disabale_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPAYMENT: {
        if ("layout/activity_order_payment_0".equals(tag)) {
          return new PaymentLoadingBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_order_payment is invalid. Received: " + tag);
      }
      // Every number from 1 to 50 has a case above, so default is reached only by a direct call
      // with a number outside that range.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for numbers 51 to 100, with the same rules as getBinding1To50: an exact tag
   * match builds, any other tag throws, and a number without a case returns null.
   */
  public static ViewDataBinding getBinding51To100(int localizedLayoutId, View view, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGFRAGMENTCOUPONMENU: {
        // All fifty numbers from 51 to 100 have a case in this switch; three of them, 54, 56 and
        // 80, build their binding by hand.
        if ("layout/dialog_fragment_coupon_menu_0".equals(tag)) {
          return new CouponMenuBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_coupon_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPECTEDSTAMP: {
        if ("layout/dialog_expected_stamp_0".equals(tag)) {
          return new StampRewardBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_expected_stamp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCOUPONFRANCHISE: {
        if ("layout/dialog_fragment_coupon_franchise_0".equals(tag)) {
          return new CouponFranchiseBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_coupon_franchise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new CouponListBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONGUIDE: {
        if ("layout/dialog_permission_guide_0".equals(tag)) {
          return new PermissionGuideBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTAMPEXPRIATIONDATE: {
        if ("layout/dialog_stamp_expriation_date_0".equals(tag)) {
          return new StampItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_stamp_expriation_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOREQRCOUPON: {
        if ("layout/dialog_store_qr_coupon_0".equals(tag)) {
          return new QrCouponBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_qr_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTAUTOISSUECASHSETTING: {
        if ("layout/dialog_fragment_auto_issue_cash_setting_0".equals(tag)) {
          return new CashConfigSheetBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_auto_issue_cash_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTINPUTNICKNAME: {
        if ("layout/dialog_fragment_input_nickname_0".equals(tag)) {
          return new NicknameConfigBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_input_nickname is invalid. Received: " + tag);
      }
      // The gallery's album page
      case  LAYOUT_FRAGMENTGALLERYIMAGEALBUM: {
        if ("layout/fragment_gallery_image_album_0".equals(tag)) {
          return new GalleryAlbumBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_image_album is invalid. Received: " + tag);
      }
      // The gallery's picture page
      case  LAYOUT_FRAGMENTGALLERYIMAGEPAGER: {
        if ("layout/fragment_gallery_image_pager_0".equals(tag)) {
          return new ImagePagerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_image_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEIMAGEDETAIL: {
        if ("layout/dialog_profile_image_detail_0".equals(tag)) {
          return new OkButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTUMBLERNOTE: {
        if ("layout/dialog_tumbler_note_0".equals(tag)) {
          return new ConfirmDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_tumbler_note is invalid. Received: " + tag);
      }
      // The coupon history sheet on the tree's SearchHistoryBinding (mapViews for the library's protected mapBindings)
      case  LAYOUT_DIALOGFRAGMENTCOUPONHISTORY: {
        if ("layout/dialog_fragment_coupon_history_0".equals(tag)) {
          // Seven slots: 1 title, 2 close image, 3 and 4 dividers, 5 empty text, 6 the
          // RecyclerView, and 0 the LinearLayout cleared below.
          Object[] bindings = SearchHistoryBinding.mapViews(view, 7);
          View firstDivider = (View) bindings[3];
          View secondDivider = (View) bindings[4];
          ImageView closeImage = (ImageView) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[6];
          TextView emptyText = (TextView) bindings[5];
          TextView titleText = (TextView) bindings[1];
          // The constructor takes the first divider and the RecyclerView; the other cast views are
          // not passed.
          SearchHistoryBinding binding = new SearchHistoryBinding(null, view, firstDivider, recyclerView);
          // The flag field of this class is pendingFlags.
          binding.pendingFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.w(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_coupon_history is invalid. Received: " + tag);
      }
      // The cart's discount sheet
      case  LAYOUT_DIALOGFRAGMENTDISCOUNTLIST: {
        if ("layout/dialog_fragment_discount_list_0".equals(tag)) {
          // Eight slots: the Barrier at 6, dividers at 3, 5 and 7, close image at 4, RecyclerView
          // at 2, title at 1. Slot 6 must be a Barrier in the layout or the cast fails.
          Object[] bindings = CartMenuHeaderBinding.mapViews(view, 8);
          Barrier barrier = (Barrier) bindings[6];
          View firstDivider = (View) bindings[5];
          View secondDivider = (View) bindings[7];
          View thirdDivider = (View) bindings[3];
          ImageView closeImage = (ImageView) bindings[4];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          TextView titleText = (TextView) bindings[1];
          // firstDivider here is slot 5, not slot 3; the names follow this case's own casts, not
          // those of the coupon history case above.
          CartMenuHeaderBinding binding = new CartMenuHeaderBinding(null, view, firstDivider, recyclerView, titleText);
          binding.pendingFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // Both views given to the constructor have their tags cleared, through the binding's
          // fields rather than the local variables.
          binding.recyclerView.setTag(null);
          binding.titleText.setTag(null);
          binding.w(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_discount_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERSTAMPNOTICE: {
        if ("layout/dialog_fragment_order_stamp_notice_0".equals(tag)) {
          // Thirteen slots, the most here. The three lines of text at 1 to 3 are the only
          // TextViews passed on; the notice texts at 10 to 12 and the title at 5 are only cast.
          Object[] bindings = StampNoticeBinding.mapViews(view, 13);
          Barrier barrier = (Barrier) bindings[8];
          View firstDivider = (View) bindings[7];
          View secondDivider = (View) bindings[9];
          View thirdDivider = (View) bindings[4];
          ImageView closeImage = (ImageView) bindings[6];
          TextView firstNoticeText = (TextView) bindings[10];
          TextView secondNoticeText = (TextView) bindings[11];
          TextView thirdNoticeText = (TextView) bindings[12];
          TextView firstLineText = (TextView) bindings[1];
          TextView secondLineText = (TextView) bindings[2];
          TextView thirdLineText = (TextView) bindings[3];
          TextView titleText = (TextView) bindings[5];
          // The constructor receives the first divider (slot 7) and the three line texts; each
          // line text's tag is cleared below.
          StampNoticeBinding binding = new StampNoticeBinding(null, view, firstDivider, firstLineText, secondLineText, thirdLineText);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.firstLineText.setTag(null);
          binding.secondLineText.setTag(null);
          binding.thirdLineText.setTag(null);
          // This case calls attachRoot(view) where the other hand-built cases call w(view), and it
          // keeps mDirtyFlags as its flag field.
          binding.attachRoot(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_stamp_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPOINTABOUT: {
        if ("layout/dialog_fragment_point_about_0".equals(tag)) {
          return new MembershipAboutBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_point_about is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSTAMPHISTORY: {
        if ("layout/dialog_fragment_stamp_history_0".equals(tag)) {
          return new HeaderNoticeBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_stamp_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDURATION: {
        if ("layout/dialog_fragment_duration_0".equals(tag)) {
          return new DurationSettingBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_duration is invalid. Received: " + tag);
      }
      // The order evaluation
      case  LAYOUT_DIALOGFRAGMENTORDEREVALUATION: {
        if ("layout/dialog_fragment_order_evaluation_0".equals(tag)) {
          // EvaluationFragmentBinding binds this dialog layout despite the word Fragment in its
          // name.
          return new EvaluationFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_evaluation is invalid. Received: " + tag);
      }
      // The menu detail's country of origin sheet
      case  LAYOUT_DIALOGFRAGMENTMENUDETAILCOUNTRYORIGIN: {
        if ("layout/dialog_fragment_menu_detail_country_origin_0".equals(tag)) {
          return new MenuDetailHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_menu_detail_country_origin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTMENUNUTRITION: {
        if ("layout/dialog_fragment_menu_nutrition_0".equals(tag)) {
          return new NutritionDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_menu_nutrition is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTMENUPESTER: {
        if ("layout/dialog_fragment_menu_pester_0".equals(tag)) {
          return new ProfileEditBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_menu_pester is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTOPTIONCHANGE: {
        if ("layout/dialog_fragment_option_change_0".equals(tag)) {
          return new CartOptionItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_option_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPICKUPTYPE: {
        if ("layout/dialog_fragment_pickup_type_0".equals(tag)) {
          return new PickupOptionBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pickup_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGEWITHCART: {
        if ("layout/dialog_message_with_cart_0".equals(tag)) {
          return new CartOrderBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_with_cart is invalid. Received: " + tag);
      }
      // The menu search dialog
      case  LAYOUT_DIALOGFRAGMENTMENUSEARCH: {
        if ("layout/dialog_fragment_menu_search_0".equals(tag)) {
          return new SearchBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_menu_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNICEPAYAGREEMENT: {
        if ("layout/dialog_fragment_nice_pay_agreement_0".equals(tag)) {
          return new PolicyAgreementBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_nice_pay_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERALLIANCELSMCOUPON: {
        if ("layout/dialog_fragment_order_alliance_lsm_coupon_0".equals(tag)) {
          // Impl classes such as CouponAllianceBindingImpl are constructed directly, like the
          // plain binding classes.
          return new CouponAllianceBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_alliance_lsm_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERCARRIER: {
        if ("layout/dialog_fragment_order_carrier_0".equals(tag)) {
          return new CarrierSheetBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_carrier is invalid. Received: " + tag);
      }
      // The order's coupon choice (its rows are the tree's CouponItemBinding5 and EmptyCouponMessageBinding)
      case  LAYOUT_DIALOGFRAGMENTORDERCHOICEBRANDCOUPON: {
        if ("layout/dialog_fragment_order_choice_syvavia_coupon_0".equals(tag)) {
          // The tag compared here is spelled from the resource name, not from the BRAND wording of
          // the constant.
          return new CouponSelectBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_choice_examplebrand_coupon is invalid. Received: " + tag);
      }
      // The delivery order's pay channel sheet
      case  LAYOUT_DIALOGFRAGMENTORDERDELIVERYPAY: {
        if ("layout/dialog_fragment_order_delivery_pay_0".equals(tag)) {
          return new PaymentMethodBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_delivery_pay is invalid. Received: " + tag);
      }
      // The delivery order's address confirm sheet
      case  LAYOUT_DIALOGFRAGMENTORDERDELIVERYADDRESSCONFIRM: {
        if ("layout/dialog_fragment_order_delivery_address_confirm_0".equals(tag)) {
          return new DeliveryAddressConfirmBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_delivery_address_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERGROUPRANK: {
        if ("layout/dialog_fragment_order_group_rank_0".equals(tag)) {
          return new OrderRankBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_group_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERISSUECASHSETTING: {
        if ("layout/dialog_fragment_order_issue_cash_setting_0".equals(tag)) {
          return new CashOrderFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_issue_cash_setting is invalid. Received: " + tag);
      }
      // The order label message sheet (OrderLabelMessageDialogFragment)
      case  LAYOUT_DIALOGFRAGMENTORDERLABELMESSAGE: {
        if ("layout/dialog_fragment_order_label_message_0".equals(tag)) {
          return new OrderMessageSheetBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_label_message is invalid. Received: " + tag);
      }
      // The item coupon's menu sheet
      case  LAYOUT_DIALOGFRAGMENTORDERITEMCOUPONMENU: {
        if ("layout/dialog_fragment_order_item_coupon_menu_0".equals(tag)) {
          return new CouponListBinding3(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_item_coupon_menu is invalid. Received: " + tag);
      }
      // The order's mobile pay sheet
      case  LAYOUT_DIALOGFRAGMENTORDERMOBILEPAY: {
        if ("layout/dialog_fragment_order_mobile_pay_0".equals(tag)) {
          return new MobilePayChoiceBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_mobile_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERPAYMENTSUCCESS: {
        if ("layout/dialog_fragment_order_payment_success_0".equals(tag)) {
          return new PaymentResultBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERPICKUPTIME: {
        if ("layout/dialog_fragment_order_pickup_time_0".equals(tag)) {
          return new PickupSheetBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_pickup_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERPOINT: {
        if ("layout/dialog_fragment_order_point_0".equals(tag)) {
          return new OrderPointBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_point is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERPROMOTIONCODE: {
        if ("layout/dialog_fragment_order_promotion_code_0".equals(tag)) {
          return new PromotionCodeBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_promotion_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERSTORECONFIRM: {
        if ("layout/dialog_fragment_order_store_confirm_0".equals(tag)) {
          return new StoreDetailBinding2(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_store_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSTOREDETAIL: {
        if ("layout/dialog_fragment_store_detail_0".equals(tag)) {
          return new StoreDetailSheetBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_store_detail is invalid. Received: " + tag);
      }
      // The delivery store result page
      case  LAYOUT_FRAGMENTDELIVERYSTORERESULT: {
        if ("layout/fragment_delivery_store_result_0".equals(tag)) {
          return new DeliveryStoreResultBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_store_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGE: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new InfoRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERAUTOAPPLYBENEFITSETTING: {
        if ("layout/dialog_order_auto_apply_benefit_setting_0".equals(tag)) {
          return new AutoApplyItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_auto_apply_benefit_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERDELIVERYMEMO: {
        if ("layout/dialog_order_delivery_memo_0".equals(tag)) {
          return new SelectorOptionsBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_delivery_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARDHISTORY: {
        if ("layout/fragment_gift_card_history_0".equals(tag)) {
          return new GiftCardHistoryBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARDORDER: {
        if ("layout/fragment_gift_card_order_0".equals(tag)) {
          return new GiftCardOrderBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_order is invalid. Received: " + tag);
      }
      // With all fifty numbers covered, default is reached only by a direct call with a number
      // outside 51 to 100.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for numbers 101 to 150. Every case in this method hands the root view to a
   * constructor, with no mapViews assembly.
   */
  public static ViewDataBinding getBinding101To150(int localizedLayoutId, View view, Object tag) {
    switch(localizedLayoutId) {
      // The membership tab
      case  LAYOUT_FRAGMENTMEMBERSHIP: {
        if ("layout/fragment_membership_0".equals(tag)) {
          // fragment_membership gets MainActivityBinding; the main screen itself, activity_main,
          // gets ActivityMainBinding in block 0.
          return new MainActivityBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROLOGIN: {
        if ("layout/fragment_intro_login_0".equals(tag)) {
          return new IntroLoginBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARDRECEIVED: {
        if ("layout/fragment_gift_card_received_0".equals(tag)) {
          return new GiftCardReceivedBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_received is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCOUPONCHOICE: {
        if ("layout/fragment_gift_coupon_choice_0".equals(tag)) {
          return new GiftCouponChoiceBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_coupon_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTMENU: {
        if ("layout/fragment_gift_menu_0".equals(tag)) {
          return new GiftSortMenuBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCOUPONRUN: {
        if ("layout/fragment_gift_coupon_run_0".equals(tag)) {
          return new GiftCouponRunBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_coupon_run is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAMP: {
        if ("layout/fragment_stamp_0".equals(tag)) {
          return new MembershipStampBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_stamp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          // fragment_history builds HistoryBinding3, separate from the history detail classes that
          // follow.
          return new HistoryBinding3(view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      // The order page
      case  LAYOUT_FRAGMENTHISTORYDETAIL: {
        if ("layout/fragment_history_detail_0".equals(tag)) {
          // The fragment builds HistoryDetailBinding, while activity_history_detail builds
          // HistoryDetailBinding6.
          return new HistoryDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
      }
      // The receipt pages
      case  LAYOUT_FRAGMENTHISTORYDETAILCASHRECEIPT: {
        if ("layout/fragment_history_detail_cash_receipt_0".equals(tag)) {
          return new HistoryDetailCashReceiptBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail_cash_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAILCREDITRECEIPT: {
        if ("layout/fragment_history_detail_credit_receipt_0".equals(tag)) {
          return new HistoryDetailCreditReceiptBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail_credit_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECARDRECEIPTINFO: {
        if ("layout/include_card_receipt_info_0".equals(tag)) {
          return new ReceiptDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_card_receipt_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECASHRECEIPTINFO: {
        if ("layout/include_cash_receipt_info_0".equals(tag)) {
          return new CashReceiptBinding2(view);
        }
        throw new IllegalArgumentException("The tag for include_cash_receipt_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOUPONAVAILABLE: {
        if ("layout/include_coupon_available_0".equals(tag)) {
          return new CouponItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for include_coupon_available is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHISTORYCOLLAPSINGHEADER: {
        if ("layout/include_history_collapsing_header_0".equals(tag)) {
          return new HistoryBenefitBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_history_collapsing_header is invalid. Received: " + tag);
      }
      // The order page's charge include
      case  LAYOUT_INCLUDEHISTORYDETAILCHARGE: {
        if ("layout/include_history_detail_charge_0".equals(tag)) {
          return new HistoryDetailBinding7(view);
        }
        throw new IllegalArgumentException("The tag for include_history_detail_charge is invalid. Received: " + tag);
      }
      // The order page's cart include
      case  LAYOUT_INCLUDEHISTORYDETAILCART: {
        if ("layout/include_history_detail_cart_0".equals(tag)) {
          return new HistoryDetailItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for include_history_detail_cart is invalid. Received: " + tag);
      }
      // The order page's delivery pay, making notice, mobile pay and stamp includes
      case  LAYOUT_INCLUDEHISTORYDETAILDELIVERYPAY: {
        if ("layout/include_history_detail_delivery_pay_0".equals(tag)) {
          return new HistoryDetailStatusBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_history_detail_delivery_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHISTORYDETAILMAKING: {
        if ("layout/include_history_detail_making_0".equals(tag)) {
          return new HistoryDetailBinding9(view);
        }
        throw new IllegalArgumentException("The tag for include_history_detail_making is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHISTORYDETAILMAKINGNOTICE: {
        if ("layout/include_history_detail_making_notice_0".equals(tag)) {
          return new MakingNoticeBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_history_detail_making_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHISTORYDETAILMOBILEPAY: {
        if ("layout/include_history_detail_mobile_pay_0".equals(tag)) {
          return new HistoryDetailBinding2(view);
        }
        throw new IllegalArgumentException("The tag for include_history_detail_mobile_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHISTORYDETAILSTAMPEXPECTED: {
        if ("layout/include_history_detail_stamp_expected_0".equals(tag)) {
          return new StampExpectedBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_history_detail_stamp_expected is invalid. Received: " + tag);
      }
      // The total menu page (its binding is MenuTotalBindingImpl; it named MenuTotalBinding2)
      case  LAYOUT_FRAGMENTMENUTOTAL: {
        if ("layout/fragment_menu_total_0".equals(tag)) {
          // MenuTotalBindingImpl is built directly from the root view.
          return new MenuTotalBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_total is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new MainFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYFORTUNEBARCODE: {
        if ("layout/fragment_today_fortune_barcode_0".equals(tag)) {
          return new ToolbarBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_fortune_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDRAWER: {
        if ("layout/include_drawer_0".equals(tag)) {
          // Built directly here when include_drawer is inflated alone; inside activity_main the
          // same class arrives already built, in slot 1 of mapViews.
          return new DividerItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYFORTUNEWEB: {
        if ("layout/fragment_today_fortune_web_0".equals(tag)) {
          return new FortuneWebBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_fortune_web is invalid. Received: " + tag);
      }
      // The order page's delivery address include (the tree's HistoryAddressBinding; it named AddressDetailBinding)
      case  LAYOUT_INCLUDEHISTORYDETAILDELIVERYADDRESS: {
        if ("layout/include_history_detail_delivery_address_0".equals(tag)) {
          return new HistoryAddressBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_history_detail_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROAGREEMENT: {
        if ("layout/fragment_intro_agreement_0".equals(tag)) {
          return new IntroAgreementBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROAUTHENTICATION: {
        if ("layout/fragment_intro_authentication_0".equals(tag)) {
          return new IntroAuthBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECARDBUTTONORDER: {
        if ("layout/include_card_button_order_0".equals(tag)) {
          // CheckableItemBinding takes a second int argument: 0 for this layout, 1 for
          // item_menu_list_category_division in block 5. The value is the only difference between
          // the two constructions.
          return new CheckableItemBinding(view, 0);
        }
        throw new IllegalArgumentException("The tag for include_card_button_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENULISTCATEGORY: {
        if ("layout/fragment_menu_list_category_0".equals(tag)) {
          return new SortPopupBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_list_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENULISTGRID: {
        if ("layout/fragment_menu_list_grid_0".equals(tag)) {
          return new SortPopupBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_list_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECARDRECEIPTBUSINESS: {
        if ("layout/include_card_receipt_business_0".equals(tag)) {
          return new BusinessInfoBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_card_receipt_business is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEGIFTCARTNAVIGATIONTAB: {
        if ("layout/include_gift_cart_navigation_tab_0".equals(tag)) {
          // OrderTabBindingImpl binds the gift cart tab row.
          return new OrderTabBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for include_gift_cart_navigation_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENULISTGROUP: {
        if ("layout/fragment_menu_list_group_0".equals(tag)) {
          return new RefreshRecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUPAGER: {
        if ("layout/fragment_menu_pager_0".equals(tag)) {
          // fragment_menu_pager gets MenuSearchBinding2, and fragment_menu_search_result below
          // gets MenuSearchResultBinding2: two similarly named classes for different layouts.
          return new MenuSearchBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_pager is invalid. Received: " + tag);
      }
      // The menu section page
      case  LAYOUT_FRAGMENTMENULISTSECTION: {
        if ("layout/fragment_menu_list_section_0".equals(tag)) {
          return new MenuPagerSectionBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_list_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUSEARCHRESULT: {
        if ("layout/fragment_menu_search_result_0".equals(tag)) {
          return new MenuSearchResultBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_search_result is invalid. Received: " + tag);
      }
      // The order settings' history page
      case  LAYOUT_FRAGMENTORDERSETTINGHISTORY: {
        if ("layout/fragment_order_setting_history_0".equals(tag)) {
          return new OrderSettingHistoryBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_setting_history is invalid. Received: " + tag);
      }
      // The order settings' delivery page
      case  LAYOUT_FRAGMENTORDERSETTINGDELIVERY: {
        if ("layout/fragment_order_setting_delivery_0".equals(tag)) {
          return new OrderSettingDeliveryBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_setting_delivery is invalid. Received: " + tag);
      }
      // The more tab
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new MoreBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      // The order settings' presets page
      case  LAYOUT_FRAGMENTORDERSETTINGSIMPLE: {
        if ("layout/fragment_order_setting_simple_0".equals(tag)) {
          return new OrderSettingSimpleBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_setting_simple is invalid. Received: " + tag);
      }
      // The store result page
      case  LAYOUT_FRAGMENTNORMALSTORERESULT: {
        if ("layout/fragment_normal_store_result_0".equals(tag)) {
          return new NormalStoreResultBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_store_result is invalid. Received: " + tag);
      }
      // The order settings' store page
      case  LAYOUT_FRAGMENTORDERSETTINGSTORE: {
        if ("layout/fragment_order_setting_store_0".equals(tag)) {
          // StoreSearchBinding3 for this page, StoreSearchBinding2 for activity_store_search_word
          // at 44.
          return new StoreSearchBinding3(view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_setting_store is invalid. Received: " + tag);
      }
      // The store tab
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new StoreFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      // The store list pages (app/store/view)
      case  LAYOUT_FRAGMENTSTORELIST: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new StoreRefreshBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINT: {
        if ("layout/fragment_point_0".equals(tag)) {
          return new PointFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDTYPE: {
        if ("layout/fragment_refund_type_0".equals(tag)) {
          return new PointRefundBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new WithdrawFragmentBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      // All fifty numbers 101 to 150 have a case, so default is reached only by a direct call with
      // some other number.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for numbers 151 to 200, mostly through one-argument constructors, with
   * hand-built cases for item_cart_discount and item_cart_menu_option.
   */
  public static ViewDataBinding getBinding151To200(int localizedLayoutId, View view, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_INCLUDEINTROSPLASHPINKME: {
        if ("layout/include_intro_splash_pink_me_0".equals(tag)) {
          // SplashBinding is constructed from the include's root; the include's tag, not the
          // parent layout's, is what has to match.
          return new SplashBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_intro_splash_pink_me is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEINTROSPLASHSIGNATUREMENU: {
        if ("layout/include_intro_splash_signature_menu_0".equals(tag)) {
          return new ImageRatioBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_intro_splash_signature_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTFOOTER: {
        if ("layout/item_cart_footer_0".equals(tag)) {
          return new CartSummaryBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_cart_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTMENU: {
        if ("layout/item_cart_menu_0".equals(tag)) {
          return new CartItemBinding3(view);
        }
        throw new IllegalArgumentException("The tag for item_cart_menu is invalid. Received: " + tag);
      }
      // The order page's state include (its binding is the tree's HistoryDetailBinding3)
      case  LAYOUT_INCLUDEHISTORYDETAILSTATEMESSAGE: {
        if ("layout/include_history_detail_state_message_0".equals(tag)) {
          // HistoryDetailBinding3 binds the state message include; HistoryDetailBinding4, below,
          // binds the store include.
          return new HistoryDetailBinding3(view);
        }
        throw new IllegalArgumentException("The tag for include_history_detail_state_message is invalid. Received: " + tag);
      }
      // The order page's store include (its binding is the tree's HistoryDetailBinding4)
      case  LAYOUT_INCLUDEHISTORYDETAILSTORE: {
        if ("layout/include_history_detail_store_0".equals(tag)) {
          return new HistoryDetailBinding4(view);
        }
        throw new IllegalArgumentException("The tag for include_history_detail_store is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHISTORYSTICKYHEADER: {
        if ("layout/include_history_sticky_header_0".equals(tag)) {
          return new HistoryItemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for include_history_sticky_header is invalid. Received: " + tag);
      }
      // A quick-order preset's card
      case  LAYOUT_INCLUDEITEMORDERSETTINGSIMPLEORDER: {
        if ("layout/include_item_order_setting_simple_order_0".equals(tag)) {
          return new OrderSettingItemBinding3(view);
        }
        throw new IllegalArgumentException("The tag for include_item_order_setting_simple_order is invalid. Received: " + tag);
      }
      // The store row inside item_store is the tree's StoreItemBinding
      case  LAYOUT_INCLUDEITEMSTORE: {
        if ("layout/include_item_store_0".equals(tag)) {
          // Written with its package because StoreItemBinding has no import here.
          return new app.databinding.StoreItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOMEMAIN: {
        if ("layout/include_home_main_0".equals(tag)) {
          return new app.databinding.RecyclerRefreshBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAINBOTTOMNAVIGATIONCONTENT: {
        if ("layout/include_main_bottom_navigation_content_0".equals(tag)) {
          return new MainBottomNavBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for include_main_bottom_navigation_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAINBOTTOMNAVIGATIONSTATUS: {
        if ("layout/include_main_bottom_navigation_status_0".equals(tag)) {
          return new HeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_main_bottom_navigation_status is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAINORDERBUTTON: {
        if ("layout/include_main_order_button_0".equals(tag)) {
          return new ActionButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_main_order_button is invalid. Received: " + tag);
      }
      // The order screen's includes, bound by the tree's binding classes
      case  LAYOUT_INCLUDEORDERALLIANCELSMCOUPON: {
        if ("layout/include_order_alliance_lsm_coupon_0".equals(tag)) {
          // The alliance coupon include is built as OrderCouponBinding.
          return new OrderCouponBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_alliance_lsm_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERCARRIER: {
        if ("layout/include_order_carrier_0".equals(tag)) {
          return new OrderCarrierBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_carrier is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERCHARGEAMOUNT: {
        if ("layout/include_order_charge_amount_0".equals(tag)) {
          // include_order_charge_amount is built as OrderFragmentBinding, a class named like a
          // fragment binding but used for this include.
          return new OrderFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_charge_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERPICKUPMESSAGE: {
        if ("layout/include_order_pickup_message_0".equals(tag)) {
          return new OrderOptionBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_pickup_message is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERPROMOTION: {
        if ("layout/include_order_promotion_0".equals(tag)) {
          return new OrderPromotionBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERSTORE: {
        if ("layout/include_order_store_0".equals(tag)) {
          return new OrderStoreBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_store is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERDELIVERYADDRESS: {
        if ("layout/include_order_delivery_address_0".equals(tag)) {
          // include_order_delivery_address gets StampExpectedBinding2; the tag string is what
          // connects the two.
          return new StampExpectedBinding2(view);
        }
        throw new IllegalArgumentException("The tag for include_order_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERDELIVERYMEMO: {
        if ("layout/include_order_delivery_memo_0".equals(tag)) {
          return new OrderMenuBinding2(view);
        }
        throw new IllegalArgumentException("The tag for include_order_delivery_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERDELIVERYPAY: {
        if ("layout/include_order_delivery_pay_0".equals(tag)) {
          return new OrderPickupBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_delivery_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERGROUPRANK: {
        if ("layout/include_order_group_rank_0".equals(tag)) {
          return new GroupRankItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_group_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERISSUECASHSETTING: {
        if ("layout/include_order_issue_cash_setting_0".equals(tag)) {
          return new OrderCashBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_issue_cash_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERLABELMESSAGE: {
        if ("layout/include_order_label_message_0".equals(tag)) {
          return new OrderLabelBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_label_message is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERMENULIST: {
        if ("layout/include_order_menu_list_0".equals(tag)) {
          return new OrderMenuBinding3(view);
        }
        throw new IllegalArgumentException("The tag for include_order_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERPICKUP: {
        if ("layout/include_order_pickup_0".equals(tag)) {
          return new OrderPickupBinding2(view);
        }
        throw new IllegalArgumentException("The tag for include_order_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERPICKUPTIME: {
        if ("layout/include_order_pickup_time_0".equals(tag)) {
          // The pickup time include gets OrderPickupBinding3; pickup and delivery pay use
          // OrderPickupBinding2 and OrderPickupBinding.
          return new OrderPickupBinding3(view);
        }
        throw new IllegalArgumentException("The tag for include_order_pickup_time is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERSTAMPEXPECTED: {
        if ("layout/include_order_stamp_expected_0".equals(tag)) {
          return new OrderStampBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_stamp_expected is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERPOINT: {
        if ("layout/include_order_point_0".equals(tag)) {
          // OrderPointBinding2 for the include; OrderPointBinding stays with the point dialog at
          // 78.
          return new OrderPointBinding2(view);
        }
        throw new IllegalArgumentException("The tag for include_order_point is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERBRANDCOUPON: {
        if ("layout/include_order_syvavia_coupon_0".equals(tag)) {
          return new OrderSyvaviaCouponBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_examplebrand_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERMOBILEPAY: {
        if ("layout/include_order_mobile_pay_0".equals(tag)) {
          return new PaymentOptionsBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_mobile_pay is invalid. Received: " + tag);
      }
      // The order settings' tab row is the tree's OrderSettingTabsBinding
      case  LAYOUT_INCLUDEORDERSETTINGTAB: {
        if ("layout/include_order_setting_tab_0".equals(tag)) {
          // Written with its package, like the other app.databinding classes that have no import.
          return new app.databinding.OrderSettingTabsBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_setting_tab is invalid. Received: " + tag);
      }
      /* IncludeOrderSettingTabRBinding is written nowhere and nothing in the tree names it or include_order_setting_tab_r (no caller, no layout, no views): nothing shows what to bind, so it can't be written: aside
      case  LAYOUT_INCLUDEORDERSETTINGTABR: {
        if ("layout/include_order_setting_tab_r_0".equals(tag)) {
          return new IncludeOrderSettingTabRBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_order_setting_tab_r is invalid. Received: " + tag);
      }
      */
      case  LAYOUT_ITEMADDRESSSEARCH: {
        if ("layout/item_address_search_0".equals(tag)) {
          // AddressItemBinding is the row class for the address search list.
          return new AddressItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_address_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEAMOUNT: {
        if ("layout/item_charge_amount_0".equals(tag)) {
          return new PointChargeItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_charge_amount is invalid. Received: " + tag);
      }
      // The discount sheet's menus and their discount lines (ItemCartDiscountBinding is the tree's ListSectionBinding)
      case  LAYOUT_ITEMCARTDISCOUNT: {
        if ("layout/item_cart_discount_0".equals(tag)) {
          // Three slots: 1 title text, 2 RecyclerView, 0 the LinearLayout.
          Object[] bindings = app.databinding.ListSectionBinding.mapViews(view, 3);
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          TextView titleText = (TextView) bindings[1];
          // This constructor's argument order differs from the other hand-built cases: the root
          // view first, then titleText, recyclerView and a trailing null.
          app.databinding.ListSectionBinding binding = new app.databinding.ListSectionBinding(view, titleText, recyclerView, null);
          // mDirtyFlags is this class's flag field.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.recyclerView.setTag(null);
          binding.w(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_cart_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTDISCOUNTAMOUNT: {
        if ("layout/item_cart_discount_amount_0".equals(tag)) {
          return new app.databinding.SimpleInfoItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_cart_discount_amount is invalid. Received: " + tag);
      }
      // A cart menu's option rows (ItemCartMenuOptionBinding is the tree's OrderOptionItemBinding)
      case  LAYOUT_ITEMCARTMENUOPTION: {
        if ("layout/item_cart_menu_option_0".equals(tag)) {
          // Four slots: 1 second text, 2 the option image, 3 first text, and 0 a ConstraintLayout,
          // so the layout's root must be a ConstraintLayout for the cast on slot 0 to succeed.
          Object[] bindings = OrderOptionItemBinding.mapViews(view, 4);
          ImageView optionImage = (ImageView) bindings[2];
          TextView firstText = (TextView) bindings[3];
          TextView secondText = (TextView) bindings[1];
          // The image and both texts are passed in after null and the root view, and all three
          // have their tags cleared below.
          OrderOptionItemBinding binding = new OrderOptionItemBinding(null, view, optionImage, firstText, secondText);
          binding.dirtyFlags = -1L;
          // Here the image's tag is cleared before slot 0's, the reverse of the LinearLayout
          // cases; each clearing touches its own view, so the order carries no dependency.
          binding.optionImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.firstText.setTag(null);
          binding.secondText.setTag(null);
          binding.w(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_cart_menu_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTMENUPACKAGE: {
        if ("layout/item_cart_menu_package_0".equals(tag)) {
          return new SingleTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_cart_menu_package is invalid. Received: " + tag);
      }
      // The membership coupon page's list header and coupon rows
      case  LAYOUT_ITEMCOUPONCONTENT: {
        if ("layout/item_coupon_content_0".equals(tag)) {
          // CardCouponBindingImpl binds the coupon content row.
          return new app.databinding.CardCouponBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_content is invalid. Received: " + tag);
      }
      // The store dialog's franchise rows (the tree's FranchiseCouponItemBinding)
      case  LAYOUT_ITEMCOUPONFRANCHISE: {
        if ("layout/item_coupon_franchise_0".equals(tag)) {
          return new app.databinding.FranchiseCouponItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_franchise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONHEADER: {
        if ("layout/item_coupon_header_0".equals(tag)) {
          return new app.databinding.CouponListBinding4(view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONHISTORYLOG: {
        if ("layout/item_coupon_history_log_0".equals(tag)) {
          // CouponItemBinding7 is one of several numbered CouponItemBinding classes; each numbered
          // class here belongs to a single layout.
          return new CouponItemBinding7(view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_history_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONHISTORYSECTION: {
        if ("layout/item_coupon_history_section_0".equals(tag)) {
          return new TextItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_history_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONMENUDIVISION: {
        if ("layout/item_coupon_menu_division_0".equals(tag)) {
          return new app.databinding.CouponMenuItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_menu_division is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONMENUITEM: {
        if ("layout/item_coupon_menu_item_0".equals(tag)) {
          return new app.databinding.CouponMenuItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITCARD: {
        if ("layout/item_credit_card_0".equals(tag)) {
          return new app.databinding.CardItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITCARDADD: {
        if ("layout/item_credit_card_add_0".equals(tag)) {
          return new app.databinding.MoreCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_credit_card_add is invalid. Received: " + tag);
      }
      // The profile's ETI image row
      case  LAYOUT_ITEMETIIMAGE: {
        if ("layout/item_eti_image_0".equals(tag)) {
          return new app.databinding.ProfileCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_eti_image is invalid. Received: " + tag);
      }
      // Number 180 has no case in this switch, and the static block gives no resource that number,
      // so default is reached only by a direct call.
      default:
        return null;
    }
  }

  /**
   * Returns the mappers the data binding library may also consult, alongside this one, for layouts
   * this mapper does not handle.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // A fresh instance of the library's base adapters mapper is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles the many-views overload. It never builds a binding: it checks the first view's tag for
   * a known layout and otherwise returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views.length != 0 is tested first, so an empty array never reaches views[0]. The lookup must
    // return a number above 0, meaning a layout in the static block, and the throw fires only when
    // that first view has no tag at all.
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * The single-view overload: resource id to local number, a required root tag, then the block
   * switch that builds the binding or returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id yields 0 from SparseIntArray, which the test below treats as "not
    // handled". For example fragment_home gives 109 and an unregistered id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 316 pass, so the division below is never negative and always lands in
    // blocks 0 to 6.
    if(localizedLayoutId > 0) {
      // The plain tag is read, not a keyed one, so the binding tags stored under R.id.dataBinding
      // by the spinner and paging cases do not interfere.
      final Object tag = view.getTag();
      // A null tag is rejected before any case runs; a non-null tag for the wrong layout instead
      // passes this check and fails in its case with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50; the first four blocks live in the helper methods above.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: (1 - 1) / 50 through (50 - 1) / 50 are all 0.
        case 0:
          return getBinding1To50(localizedLayoutId, view, tag);
        // Numbers 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:
          return getBinding51To100(localizedLayoutId, view, tag);
        // Numbers 101 to 150 give 2.
        case 2:
          return getBinding101To150(localizedLayoutId, view, tag);
        // Numbers 151 to 200 give 3.
        case 3:
          return getBinding151To200(localizedLayoutId, view, tag);
        // Numbers 201 to 250 give 4 and are switched inline here, not in a helper.
        case 4:
          // Inside each inline block the switch is on the full local number again; case order
          // within it does not matter.
          switch(localizedLayoutId) {
            case  LAYOUT_ITEMEVENTBANNER: {
              if ("layout/item_event_banner_0".equals(tag)) {
                // Written with its package because EventBannerBinding has no import.
                return new app.databinding.EventBannerBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_event_banner is invalid. Received: " + tag);
            }
            // The main drawer's push message rows (GiftCardHistoryAdapter type 14)
            case  LAYOUT_ITEMFIREBASEMESSAGINGDATA: {
              if ("layout/item_firebase_messaging_data_0".equals(tag)) {
                // Number 203, built as OrderStatusItemBinding.
                return new app.databinding.OrderStatusItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_firebase_messaging_data is invalid. Received: " + tag);
            }
            // A section of the profile's ETI images
            case  LAYOUT_ITEMETIIMAGEGROUP: {
              if ("layout/item_eti_image_group_0".equals(tag)) {
                // Number 201, the first of block 4, is listed third here; the switch matches by
                // value, so that order is harmless.
                return new app.databinding.OrderListBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_eti_image_group is invalid. Received: " + tag);
            }
            // A chosen picture of the gallery's album page (the tree's ItemGalleryImageAlbumSelectedBinding is
            // its GalleryImageItemBinding)
            case  LAYOUT_ITEMGALLERYIMAGEALBUMSELECTED: {
              if ("layout/item_gallery_image_album_selected_0".equals(tag)) {
                // Number 205; the unselected row at 204 builds GalleryItemBinding below.
                return new app.databinding.GalleryImageItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gallery_image_album_selected is invalid. Received: " + tag);
            }
            // A picture of the gallery's album page (the tree's GalleryItemBinding)
            case  LAYOUT_ITEMGALLERYIMAGEALBUM: {
              if ("layout/item_gallery_image_album_0".equals(tag)) {
                return new app.databinding.GalleryItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gallery_image_album is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTAMOUNT: {
              if ("layout/item_gift_amount_0".equals(tag)) {
                // The amount row's binding is GiftCardAmountBinding (the name its adapter casts to)
                return new app.databinding.GiftCardAmountBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_amount is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTCARDDETAILMESSAGE: {
              if ("layout/item_gift_card_detail_message_0".equals(tag)) {
                // TitleTextBinding2 is imported, so this case names it without a package.
                return new TitleTextBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_card_detail_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTCARDHISTORY: {
              if ("layout/item_gift_card_history_0".equals(tag)) {
                return new app.databinding.GiftOrderItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_card_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTCARDORDERCONTACT: {
              if ("layout/item_gift_card_order_contact_0".equals(tag)) {
                // The receiver row's binding is GiftCardContactBinding (the name its adapter casts to)
                return new app.databinding.GiftCardContactBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_card_order_contact is invalid. Received: " + tag);
            }
            // The gift menu's category rows
            case  LAYOUT_ITEMGIFTMENUDIVISION: {
              if ("layout/item_gift_menu_division_0".equals(tag)) {
                return new app.databinding.GiftMenuCheckBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_menu_division is invalid. Received: " + tag);
            }
            // The gift order's type rows
            case  LAYOUT_ITEMGIFTCARDTYPEDIVISION: {
              if ("layout/item_gift_card_type_division_0".equals(tag)) {
                return new app.databinding.GiftCardOrderItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_card_type_division is invalid. Received: " + tag);
            }
            // A card design's page (ItemGiftCardOrderImageBinding is the tree's ImageThumbnailBinding2)
            case  LAYOUT_ITEMGIFTCARDORDERIMAGE: {
              if ("layout/item_gift_card_order_image_0".equals(tag)) {
                // Two slots: 1 the card image, 0 a ConstraintLayout root.
                Object[] bindings = app.databinding.ImageThumbnailBinding2.mapViews(view, 2);
                ImageView cardImage = (ImageView) bindings[1];
                // The constructor takes null, the root view and the card image, in the order the
                // other hand-built cases use.
                app.databinding.ImageThumbnailBinding2 binding = new app.databinding.ImageThumbnailBinding2(null, view, cardImage);
                // dirtyFlags is this class's flag field.
                binding.dirtyFlags = -1L;
                binding.cardImage.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.w(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_gift_card_order_image is invalid. Received: " + tag);
            }
            // The gift coupon choice rows
            case  LAYOUT_ITEMGIFTCOUPONCHOICE: {
              if ("layout/item_gift_coupon_choice_0".equals(tag)) {
                return new app.databinding.GiftCouponChoiceBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_coupon_choice is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTCOUPONRUN: {
              if ("layout/item_gift_coupon_run_0".equals(tag)) {
                // Number 213, built as CouponAvailableBinding; the coupon available include at 139
                // uses CouponItemBinding2.
                return new app.databinding.CouponAvailableBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_coupon_run is invalid. Received: " + tag);
            }
            // The gift menu's rows (the binding is GiftMenuItemBinding, the name its adapter casts to)
            case  LAYOUT_ITEMGIFTMENU: {
              if ("layout/item_gift_menu_0".equals(tag)) {
                return new app.databinding.GiftMenuItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTORDERDETAIL: {
              if ("layout/item_gift_order_detail_0".equals(tag)) {
                // Number 216; CouponCardBinding is imported, so no package is written.
                return new CouponCardBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTORDERRECEIPT: {
              if ("layout/item_gift_order_receipt_0".equals(tag)) {
                // Number 217, the gift order receipt row.
                return new app.databinding.OrderLineBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gift_order_receipt is invalid. Received: " + tag);
            }
            // The order page's cart rows (DetailListAdapter variants 3, 4)
            case  LAYOUT_ITEMHISTORYDETAILCARTMENU: {
              if ("layout/item_history_detail_cart_menu_0".equals(tag)) {
                // Number 218.
                return new app.databinding.HistoryDetailItemBinding(view); // The tree's binding of the cart line
              }
              throw new IllegalArgumentException("The tag for item_history_detail_cart_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHISTORYDETAILCARTMENUOPTION: {
              if ("layout/item_history_detail_cart_menu_option_0".equals(tag)) {
                return new app.databinding.PriceInfoBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_history_detail_cart_menu_option is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHISTORYDETAILREQUEST: {
              if ("layout/item_history_detail_request_0".equals(tag)) {
                return new app.databinding.SummaryItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_history_detail_request is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHISTORYDETAILCHARGE: {
              if ("layout/item_history_detail_charge_0".equals(tag)) {
                // Number 220, built as HistoryDiscountBinding.
                return new app.databinding.HistoryDiscountBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_history_detail_charge is invalid. Received: " + tag);
            }
            // The home footer's best menus
            case  LAYOUT_ITEMHOMEBESTMENU: {
              if ("layout/item_home_best_menu_0".equals(tag)) {
                // Number 226, CardItemBinding3; item_credit_card at 198 uses CardItemBinding2.
                return new app.databinding.CardItemBinding3(view);
              }
              throw new IllegalArgumentException("The tag for item_home_best_menu is invalid. Received: " + tag);
            }
            // The home card's making queue footer and header (ThumbnailImageBindingImpl, ThumbnailImageBinding: HistoryAdapter's)
            case  LAYOUT_ITEMHOMECUSTOMORDERSTATUSMAKINGFOOTER: {
              if ("layout/item_home_custom_order_status_making_footer_0".equals(tag)) {
                // Number 230, footer, built as ThumbnailImageBindingImpl.
                return new app.databinding.ThumbnailImageBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for item_home_custom_order_status_making_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECUSTOMORDERSTATUSMAKINGHEADER: {
              if ("layout/item_home_custom_order_status_making_header_0".equals(tag)) {
                // Number 231, header, ThumbnailImageBinding: the Impl and plain classes are split
                // between two layouts here.
                return new app.databinding.ThumbnailImageBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_custom_order_status_making_header is invalid. Received: " + tag);
            }
            /* ItemHomeMyStoreBinding is written nowhere and nothing in the tree names it or item_home_my_store (no caller, no layout, no views): nothing shows what to bind, so it can't be written: aside
            case  LAYOUT_ITEMHOMEMYSTORE: {
              if ("layout/item_home_my_store_0".equals(tag)) {
                return new ItemHomeMyStoreBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_my_store is invalid. Received: " + tag);
            }
            */
            // The home setting's rows (ExpandableListBinding)
            case  LAYOUT_ITEMHOMESETTING: {
              if ("layout/item_home_setting_0".equals(tag)) {
                // Number 240.
                return new app.databinding.ExpandableListBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECUSTOMSIMPLEORDER: {
              if ("layout/item_home_custom_simple_order_0".equals(tag)) {
                // Number 233; HomeItemBinding, HomeItemBinding2, 4 and 5 are each tied to a
                // different home row.
                return new app.databinding.HomeItemBinding5(view);
              }
              throw new IllegalArgumentException("The tag for item_home_custom_simple_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECUSTOMSTORE: {
              if ("layout/item_home_custom_store_0".equals(tag)) {
                return new app.databinding.ItemHomeCustomStoreBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_custom_store is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBADGEQUEST: {
              if ("layout/item_home_badge_quest_0".equals(tag)) {
                return new app.databinding.QuestBannerBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_badge_quest is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBANNER: {
              if ("layout/item_home_banner_0".equals(tag)) {
                return new app.databinding.HomeBannerBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECUSTOMCOUPON: {
              if ("layout/item_home_custom_coupon_0".equals(tag)) {
                return new app.databinding.HomeItemBinding4(view);
              }
              throw new IllegalArgumentException("The tag for item_home_custom_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECUSTOMMENU: {
              if ("layout/item_home_custom_menu_0".equals(tag)) {
                return new app.databinding.HomeMenuItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_custom_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECUSTOMORDERSTATUS: {
              if ("layout/item_home_custom_order_status_0".equals(tag)) {
                // Number 229.
                return new app.databinding.HomeInfoBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_custom_order_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECUSTOMPAGING: {
              if ("layout/item_home_custom_paging_0".equals(tag)) {
                // the paging cards' binding (PagingIndicatorBinding) from the layout's slots 1 (list) and 2 (label)
                app.databinding.PagingIndicatorBinding binding = new app.databinding.PagingIndicatorBinding(view, (TextView) view.findViewWithTag("binding_2"), (RecyclerView) view.findViewWithTag("binding_1"), null);
                // The binding is stored on the root under the R.id.dataBinding key, which leaves
                // the plain layout tag read above in place. findViewWithTag searches the root and
                // its descendants for "binding_2" and "binding_1"; if a tag is absent, null
                // reaches the constructor in that position.
                view.setTag(R.id.dataBinding, binding);
                // No w call here; storing the tag on the line above takes its place before
                // invalidateAll.
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_home_custom_paging is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEEVENT: {
              if ("layout/item_home_event_0".equals(tag)) {
                return new app.databinding.BannerBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_event is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEGIFTCARD: {
              if ("layout/item_home_gift_card_0".equals(tag)) {
                return new app.databinding.HomeItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_gift_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEHISTORYCONTENT: {
              if ("layout/item_home_history_content_0".equals(tag)) {
                return new app.databinding.HomeHistoryItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_history_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEHISTORYFOOTER: {
              if ("layout/item_home_history_footer_0".equals(tag)) {
                return new app.databinding.HomeItemBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_home_history_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMESIMPLEORDER: {
              if ("layout/item_home_simple_order_0".equals(tag)) {
                return new app.databinding.OrderItemBinding5(view);
              }
              throw new IllegalArgumentException("The tag for item_home_simple_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMESIMPLEORDERFOOTER: {
              if ("layout/item_home_simple_order_footer_0".equals(tag)) {
                return new app.databinding.HomeStoreCardBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_simple_order_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMESIMPLEORDERHEADER: {
              if ("layout/item_home_simple_order_header_0".equals(tag)) {
                return new app.databinding.StoreGuideCardBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_simple_order_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMESTORECONTENT: {
              if ("layout/item_home_store_content_0".equals(tag)) {
                return new app.databinding.ItemStoreCardBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_store_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMESTOREHEADER: {
              if ("layout/item_home_store_header_0".equals(tag)) {
                return new app.databinding.HomeStoreItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_store_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMESTORESTATUS: {
              if ("layout/item_home_store_status_0".equals(tag)) {
                return new app.databinding.StoreStatusBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_store_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEVIEWBADGE: {
              if ("layout/item_home_view_badge_0".equals(tag)) {
                // Number 247.
                return new app.databinding.HomeExpandableBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for item_home_view_badge is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEVIEWFOOTER: {
              if ("layout/item_home_view_footer_0".equals(tag)) {
                return new app.databinding.HomeFragmentBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_view_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEVIEWFREQUENCYSTORE: {
              if ("layout/item_home_view_frequency_store_0".equals(tag)) {
                return new app.databinding.HomeExpandableBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_home_view_frequency_store is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEVIEWHEADER: {
              if ("layout/item_home_view_header_0".equals(tag)) {
                // Number 250, the last number of block 4.
                return new app.databinding.HomePagerBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for item_home_view_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHISTORYDETAILMAKINGFOOTER: {
              if ("layout/item_history_detail_making_footer_0".equals(tag)) {
                // Number 221, listed after the home rows; case order inside the block has no
                // effect.
                return new app.databinding.ImageThumbnailBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_history_detail_making_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHISTORYDETAILMAKINGHEADER: {
              if ("layout/item_history_detail_making_header_0".equals(tag)) {
                // Number 222.
                return new app.databinding.ThumbnailBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_history_detail_making_header is invalid. Received: " + tag);
            }
            default:
              // A number from 201 to 250 without a case breaks out of this inner switch.
              break;
          }
          // Leaves the outer switch too, so control reaches the final return null.
          break;
        // Numbers 251 to 300 give 5.
        case 5:
          switch(localizedLayoutId) {
            case  LAYOUT_ITEMHOMEVIEWHISTORY: {
              if ("layout/item_home_view_history_0".equals(tag)) {
                // Number 251, the first of block 5.
                return new app.databinding.OrderSettingItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_view_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEVIEWMYSTORE: {
              if ("layout/item_home_view_my_store_0".equals(tag)) {
                return new app.databinding.ExpandableItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_view_my_store is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEVIEWSIMPLEORDER: {
              if ("layout/item_home_view_simple_order_0".equals(tag)) {
                return new app.databinding.OrderSettingItemBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_home_view_simple_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEVIEWSTORESTATUS: {
              if ("layout/item_home_view_store_status_0".equals(tag)) {
                return new app.databinding.MenuExpandableBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_home_view_store_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLEAVEMEMBERSHIPINFORMATION: {
              if ("layout/item_leave_membership_information_0".equals(tag)) {
                // BaseItemBindingImpl is imported from the databinding package, not from
                // app.databinding.
                return new BaseItemBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for item_leave_membership_information is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMENULISTGROUP: {
              if ("layout/item_menu_list_group_0".equals(tag)) {
                return new app.databinding.ListCardBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_list_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMENULISTHORIZONTAL: {
              if ("layout/item_menu_list_horizontal_0".equals(tag)) {
                return new app.databinding.MenuItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_list_horizontal is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMENULISTSECTION: {
              if ("layout/item_menu_list_section_0".equals(tag)) {
                return new app.databinding.TitleTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_list_section is invalid. Received: " + tag);
            }
            // The nutrition sheet's cells (the tree's MenuPriceItemBinding)
            case  LAYOUT_ITEMMENUDETAILCALORIE: {
              if ("layout/item_menu_detail_calorie_0".equals(tag)) {
                return new app.databinding.MenuPriceItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_detail_calorie is invalid. Received: " + tag);
            }
            // The nutrition sheet's filler cells (ItemMenuDetailCalorieFooterBinding is the tree's PlaceholderBinding)
            case  LAYOUT_ITEMMENUDETAILCALORIEFOOTER: {
              if ("layout/item_menu_detail_calorie_footer_0".equals(tag)) {
                // A single slot, 0, the LinearLayout root; nothing else is cast for this filler
                // cell.
                Object[] bindings = app.databinding.PlaceholderBinding.mapViews(view, 1);
                // The constructor takes 0, the root view and null, like GalleryImageBinding in
                // block 0.
                app.databinding.PlaceholderBinding binding = new app.databinding.PlaceholderBinding(0, view, null);
                // mDirtyFlags is this class's flag field.
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.w(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_menu_detail_calorie_footer is invalid. Received: " + tag);
            }
            // The recommended sections' menu cards (the tree's ItemMenuCardBinding)
            case  LAYOUT_ITEMMENUDETAILCOUNTABLE: {
              if ("layout/item_menu_detail_countable_0".equals(tag)) {
                return new app.databinding.ItemMenuCardBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_detail_countable is invalid. Received: " + tag);
            }
            // The liked-option rows (the tree's MenuOptionItemBinding)
            case  LAYOUT_ITEMMENUDETAILLIKEOPTIONMENU: {
              if ("layout/item_menu_detail_like_option_menu_0".equals(tag)) {
                return new app.databinding.MenuOptionItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_detail_like_option_menu is invalid. Received: " + tag);
            }
            // The option group rows
            case  LAYOUT_ITEMMENUDETAILOPTION: {
              if ("layout/item_menu_detail_option_0".equals(tag)) {
                return new app.databinding.MenuOptionBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_detail_option is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMENUDETAILOPTIONGROUP: {
              if ("layout/item_menu_detail_option_group_0".equals(tag)) {
                return new app.databinding.ShotMessageBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_detail_option_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMENUDETAILOPTIONNONE: {
              if ("layout/item_menu_detail_option_none_0".equals(tag)) {
                return new app.databinding.MenuDetailItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_detail_option_none is invalid. Received: " + tag);
            }
            // The recommended sections (the tree's TitleRecyclerBinding)
            case  LAYOUT_ITEMMENUDETAILRECOMMEND: {
              if ("layout/item_menu_detail_recommend_0".equals(tag)) {
                return new app.databinding.TitleRecyclerBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_detail_recommend is invalid. Received: " + tag);
            }
            // The detail lists' taste rows (TitleTextBinding3: DetailListAdapter type 9's)
            case  LAYOUT_ITEMMENUDETAILTASTE: {
              if ("layout/item_menu_detail_taste_0".equals(tag)) {
                return new app.databinding.TitleTextBinding3(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_detail_taste is invalid. Received: " + tag);
            }
            /* ItemMenuListCategoryBinding is written nowhere and nothing in the tree names it or item_menu_list_category (no caller, no layout, no views): nothing shows what to bind, so it can't be written: aside
            case  LAYOUT_ITEMMENULISTCATEGORY: {
              if ("layout/item_menu_list_category_0".equals(tag)) {
                return new ItemMenuListCategoryBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_list_category is invalid. Received: " + tag);
            }
            */
            // The menu section page's division chips and menu rows
            case  LAYOUT_ITEMMENULISTDIVISION: {
              if ("layout/item_menu_list_division_0".equals(tag)) {
                return new app.databinding.MenuSectionHeaderBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_list_division is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMENULISTGRID: {
              if ("layout/item_menu_list_grid_0".equals(tag)) {
                return new app.databinding.MenuItemListBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_list_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMENULISTVERTICAL: {
              if ("layout/item_menu_list_vertical_0".equals(tag)) {
                return new app.databinding.MenuItemBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_list_vertical is invalid. Received: " + tag);
            }
            // The menu search dialog's features (FeatureCheckBinding) and their groups
            case  LAYOUT_ITEMMENUSEARCHFEATURE: {
              if ("layout/item_menu_search_feature_0".equals(tag)) {
                return new app.databinding.FeatureCheckBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_search_feature is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMENUSEARCHFEATUREGROUP: {
              if ("layout/item_menu_search_feature_group_0".equals(tag)) {
                // The package here is databinding, not app.databinding.
                return new databinding.FeatureGroupBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_search_feature_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMENUSEARCHRESULTFEATURE: {
              if ("layout/item_menu_search_result_feature_0".equals(tag)) {
                return new app.databinding.MenuSearchItemBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_menu_search_result_feature is invalid. Received: " + tag);
            }
            // The detail lists' notice lines (ItemTextDotBinding, the LabelItemBinding of DetailListAdapter type 17)
            case  LAYOUT_ITEMNOTICEMESSAGE: {
              if ("layout/item_notice_message_0".equals(tag)) {
                return new app.databinding.ItemTextDotBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_notice_message is invalid. Received: " + tag);
            }
            // The order screen's coupon rows (id 277: block 5, where its decompiled case is; in block 3 it was never reached)
            case  LAYOUT_ITEMORDERBENEFITCOUPON: {
              if ("layout/item_order_benefit_coupon_0".equals(tag)) {
                // Number 277, CouponItemBinding3, an imported class.
                return new CouponItemBinding3(view);
              }
              throw new IllegalArgumentException("The tag for item_order_benefit_coupon is invalid. Received: " + tag);
            }
            // The order screen's menu groups (OrderCartItemBinding, GiftCardOrderAdapter viewType 14's)
            case  LAYOUT_ITEMORDERCARTMENU: {
              if ("layout/item_order_cart_menu_0".equals(tag)) {
                return new app.databinding.OrderCartItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_cart_menu is invalid. Received: " + tag);
            }
            // The order charges' discount rows (DiscountBinding: GiftCardHistoryAdapter type 10's)
            case  LAYOUT_ITEMORDERCHARGELIST: {
              if ("layout/item_order_charge_list_0".equals(tag)) {
                return new app.databinding.DiscountBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_charge_list is invalid. Received: " + tag);
            }
            // The order's coupon choice rows (the tree's CouponItemBinding5 and EmptyCouponMessageBinding)
            case  LAYOUT_ITEMORDERCHOICECOUPON: {
              if ("layout/item_order_choice_coupon_0".equals(tag)) {
                // Number 280; the footer at 281 gets EmptyCouponMessageBinding.
                return new CouponItemBinding5(view);
              }
              throw new IllegalArgumentException("The tag for item_order_choice_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERCHOICECOUPONFOOTER: {
              if ("layout/item_order_choice_coupon_footer_0".equals(tag)) {
                return new EmptyCouponMessageBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_choice_coupon_footer is invalid. Received: " + tag);
            }
            // The sold-out menu screen's rows (OrderDisableMenuAdapter names SelectableItemBindingImpl)
            case  LAYOUT_ITEMORDERDISABLEMENU: {
              if ("layout/item_order_disable_menu_0".equals(tag)) {
                // Built from the databinding package, written in full.
                return new databinding.SelectableItemBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for item_order_disable_menu is invalid. Received: " + tag);
            }
            // The sold-out menu screen's price lines (DetailListAdapter names PriceDiffBinding)
            case  LAYOUT_ITEMORDERDISABLEMENUOPTION: {
              if ("layout/item_order_disable_menu_option_0".equals(tag)) {
                return new app.databinding.PriceDiffBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_disable_menu_option is invalid. Received: " + tag);
            }
            // The order evaluation's coffee and new menu rows (the tree's EvaluationItemBinding and EvaluationNewMenuBinding)
            case  LAYOUT_ITEMORDEREVALUATIONCOFFEE: {
              if ("layout/item_order_evaluation_coffee_0".equals(tag)) {
                return new app.databinding.EvaluationItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_evaluation_coffee is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDEREVALUATIONNEWMENU: {
              if ("layout/item_order_evaluation_new_menu_0".equals(tag)) {
                return new app.databinding.EvaluationNewMenuBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_evaluation_new_menu is invalid. Received: " + tag);
            }
            // The label message sheet's event messages and history words
            case  LAYOUT_ITEMORDEREVENTLABELMESSAGE: {
              if ("layout/item_order_event_label_message_0".equals(tag)) {
                return new app.databinding.MessageCheckBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_event_label_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERGROUPRANKHISTORY: {
              if ("layout/item_order_group_rank_history_0".equals(tag)) {
                // Number 287, HistoryItemBinding; compare HistoryItemBindingImpl at 153.
                return new HistoryItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_group_rank_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERLABELMESSAGE: {
              if ("layout/item_order_label_message_0".equals(tag)) {
                return new app.databinding.MessageItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_label_message is invalid. Received: " + tag);
            }
            // The item coupon's menu sheet's rows (the binding its adapter, CouponMenuAdapter, names)
            case  LAYOUT_ITEMORDERITEMCOUPONMENU: {
              if ("layout/item_order_item_coupon_menu_0".equals(tag)) {
                // Number 288.
                return new CouponItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_item_coupon_menu is invalid. Received: " + tag);
            }
            // The order's mobile pay sheet's rows (the binding its adapter, PaymentItemAdapter, names)
            case  LAYOUT_ITEMORDERMOBILEPAY: {
              if ("layout/item_order_mobile_pay_0".equals(tag)) {
                // Number 290.
                return new CardPaymentItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_mobile_pay is invalid. Received: " + tag);
            }
            // The order point sheet's rows; PointBalanceBinding is the binding its adapter (MenuDetailAdapter kind 1) names
            case  LAYOUT_ITEMORDERPOINT: {
              if ("layout/item_order_point_0".equals(tag)) {
                // Number 291.
                return new app.databinding.PointBalanceBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_point is invalid. Received: " + tag);
            }
            // A quick-order preset's row in the delete mode is the tree's OrderSettingSimpleBinding
            case  LAYOUT_ITEMORDERSETTINGSIMPLEORDEREDIT: {
              if ("layout/item_order_setting_simple_order_edit_0".equals(tag)) {
                return new app.databinding.OrderSettingSimpleBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_setting_simple_order_edit is invalid. Received: " + tag);
            }
            // A past order's row on the order settings' history page (the written bindings.StoreCardBinding2Impl)
            case  LAYOUT_ITEMORDERSETTINGRCP: {
              if ("layout/item_order_setting_rcp_0".equals(tag)) {
                // Built from the bindings package, written in full, a third package besides
                // databinding and app.databinding.
                return new bindings.StoreCardBinding2Impl(view);
              }
              throw new IllegalArgumentException("The tag for item_order_setting_rcp is invalid. Received: " + tag);
            }
            // A quick-order preset's row is the tree's SimpleOrderSettingBinding
            case  LAYOUT_ITEMORDERSETTINGSIMPLEORDERNORMAL: {
              if ("layout/item_order_setting_simple_order_normal_0".equals(tag)) {
                return new app.databinding.SimpleOrderSettingBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_order_setting_simple_order_normal is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPOINTEXPIRED: {
              if ("layout/item_point_expired_0".equals(tag)) {
                // Number 295, ItemDateTimeBinding, imported.
                return new ItemDateTimeBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_point_expired is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPOINTHISTORYLOG: {
              if ("layout/item_point_history_log_0".equals(tag)) {
                return new app.databinding.PointLogItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_point_history_log is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPOINTHISTORYSECTION: {
              if ("layout/item_point_history_section_0".equals(tag)) {
                return new app.databinding.PointHistorySectionBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_point_history_section is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPOINTHISTORYSTATE: {
              if ("layout/item_point_history_state_0".equals(tag)) {
                return new app.databinding.PointHistoryFilterBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_point_history_state is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRCPHISTORY: {
              if ("layout/item_rcp_history_0".equals(tag)) {
                // Number 299, OrderItemBinding6; item_home_simple_order at 241 uses
                // OrderItemBinding5.
                return new app.databinding.OrderItemBinding6(view);
              }
              throw new IllegalArgumentException("The tag for item_rcp_history is invalid. Received: " + tag);
            }
            // An order detail's benefit lines (PriceItemBinding: DetailListAdapter type 2's)
            case  LAYOUT_ITEMRCPHISTORYBENEFIT: {
              if ("layout/item_rcp_history_benefit_0".equals(tag)) {
                // Three slots: 1 second text, 2 first text, 0 a ConstraintLayout root.
                Object[] bindings = app.databinding.PriceItemBinding.mapViews(view, 3);
                TextView firstText = (TextView) bindings[2];
                TextView secondText = (TextView) bindings[1];
                // The constructor takes null, the root, firstText and secondText, and both texts
                // have their tags cleared below.
                app.databinding.PriceItemBinding binding = new app.databinding.PriceItemBinding(null, view, firstText, secondText);
                // pendingFlags is this class's flag field.
                binding.pendingFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.firstText.setTag(null);
                binding.secondText.setTag(null);
                binding.w(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_rcp_history_benefit is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMENULISTCATEGORYDIVISION: {
              if ("layout/item_menu_list_category_division_0".equals(tag)) {
                // Number 266, sharing CheckableItemBinding with include_card_button_order but
                // passing 1 instead of 0.
                return new CheckableItemBinding(view, 1);
              }
              throw new IllegalArgumentException("The tag for item_menu_list_category_division is invalid. Received: " + tag);
            }
            default:
              // A number from 251 to 300 without a case leaves both switches and returns null.
              break;
          }
          break;
        // Numbers 301 to 316 give 6, the last block.
        case 6:
          switch(localizedLayoutId) {
            // The history row's making cells (ThumbnailBinding2, the written HistoryMakingItemBinding: HistoryAdapter kind 0's)
            case  LAYOUT_ITEMRCPHISTORYMAKINGFOOTER: {
              if ("layout/item_rcp_history_making_footer_0".equals(tag)) {
                // Number 301, the first of block 6.
                return new app.databinding.ThumbnailBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_rcp_history_making_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRCPHISTORYMAKINGHEADER: {
              if ("layout/item_rcp_history_making_header_0".equals(tag)) {
                // Number 302, built from the databinding package.
                return new databinding.HistoryMakingItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_rcp_history_making_header is invalid. Received: " + tag);
            }
            // The store search's saved words (the tree's KeywordItemBinding)
            case  LAYOUT_ITEMSEARCHWORD: {
              if ("layout/item_search_word_0".equals(tag)) {
                // Number 305.
                return new app.databinding.KeywordItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_search_word is invalid. Received: " + tag);
            }
            // The receipts' rows (DetailListAdapter variants 13, 14) are the tree's ReceiptMenuBinding and ReceiptSummaryBinding
            case  LAYOUT_ITEMRECEIPTMENU: {
              if ("layout/item_receipt_menu_0".equals(tag)) {
                // Number 303.
                return new app.databinding.ReceiptMenuBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_receipt_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECEIPTPAYMENT: {
              if ("layout/item_receipt_payment_0".equals(tag)) {
                // Number 304.
                return new app.databinding.ReceiptSummaryBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_receipt_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTAMPHISTORYCONTENTLOG: {
              if ("layout/item_stamp_history_content_log_0".equals(tag)) {
                // Number 306, OrderSummaryBinding, imported.
                return new OrderSummaryBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_stamp_history_content_log is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTAMPHISTORYCONTENTSECTION: {
              if ("layout/item_stamp_history_content_section_0".equals(tag)) {
                // Number 307, SimpleTextBinding, imported.
                return new SimpleTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_stamp_history_content_section is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTAMPICON: {
              if ("layout/item_stamp_icon_0".equals(tag)) {
                // Number 308.
                return new app.databinding.StampSlotBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_stamp_icon is invalid. Received: " + tag);
            }
            // The store rows (HomeSectionAdapter modes 3-4) are the tree's StoreCardBinding
            case  LAYOUT_ITEMSTORE: {
              if ("layout/item_store_0".equals(tag)) {
                // Number 309.
                return new app.databinding.StoreCardBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
            }
            // The store detail sheet's image page is the tree's ImageItemBinding
            case  LAYOUT_ITEMSTOREDETAILIMAGE: {
              if ("layout/item_store_detail_image_0".equals(tag)) {
                // Number 310.
                return new app.databinding.ImageItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_store_detail_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTOREDETAILSALETIME: {
              if ("layout/item_store_detail_sale_time_0".equals(tag)) {
                // Number 311.
                return new app.databinding.ItemInfoBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_store_detail_sale_time is invalid. Received: " + tag);
            }
            // The store list's header row (HomeSectionAdapter mode 4)
            case  LAYOUT_ITEMSTOREHEADER: {
              if ("layout/item_store_header_0".equals(tag)) {
                // Number 312, from the bindings package.
                return new bindings.ListItemBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for item_store_header is invalid. Received: " + tag);
            }
            // A membership tab's view: its LayoutMemebershipTabBinding is the tree's BoldTextBinding
            case  LAYOUT_LAYOUTMEMEBERSHIPTAB: {
              if ("layout/layout_memebership_tab_0".equals(tag)) {
                // Number 313.
                return new app.databinding.BoldTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for layout_memebership_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_LOADING: {
              if ("layout/loading_0".equals(tag)) {
                // Number 314, LoadingBinding, imported.
                return new LoadingBinding(view);
              }
              throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
            }
            case  LAYOUT_SPINNER: {
              if ("layout/spinner_0".equals(tag)) {
                // The root itself must be a CheckedTextView; any other root type throws
                // ClassCastException here, after the tag has already matched.
                CheckedTextView checkedTextView = (CheckedTextView) view;
                // The same view is passed twice: once as the root and once as the checked text.
                EditableTextBinding binding = new EditableTextBinding(null, view, checkedTextView);
                // mDirtyFlags is this class's flag field.
                binding.mDirtyFlags = -1L;
                // Clears the plain tag of the bound view, which here is the root itself.
                binding.checkView.setTag(null);
                // The binding is stored under the R.id.dataBinding key, as in the paging case, and
                // no w call follows.
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for spinner is invalid. Received: " + tag);
            }
            // The map's message bubble (its binding is ItemMessageBinding)
            case  LAYOUT_WINDOWMAPINFO: {
              if ("layout/window_map_info_0".equals(tag)) {
                // Number 316, the highest number in the table.
                return new app.databinding.ItemMessageBinding(view);
              }
              throw new IllegalArgumentException("The tag for window_map_info is invalid. Received: " + tag);
            }
            default:
              // A number in 301 to 316 without a case leaves both switches and returns null.
              break;
          }
          break;
        // Only reached for numbers above 350, which the lookup never yields, since the highest
        // number is 316.
        default:
          break;
      }
    }
    // Reached for unregistered resource ids and for any number whose block has no matching case.
    return null;
  }

  /**
   * Returns the layout id for a root tag such as "layout/fragment_intro_login_0", or 0 for a tag of
   * a layout this mapper does not handle.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is what first initialises InnerLayoutIdLookup, so its map is built on the
    // first getLayoutId call, not when this mapper class loads.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps unboxing from throwing: any tag other than the five keys returns 0. For
    // example "layout/fragment_home_0" gives 0 even though fragment_home is in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return layoutId == null ? 0 : layoutId;
  }

  /** Variable names are not needed at run time; the bindings set their variables directly. */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, with no lookup.
    return null;
  }

  /**
   * A holder class, so the tag map is created only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds five entries; the 3 is only an initial capacity, and HashMap grows as the puts add
     * more.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(3);

    static {
      // Values are resource ids, not local numbers: "layout/fragment_intro_login_0" yields
      // R.layout.fragment_intro_login, which INTERNAL_LAYOUT_ID_LOOKUP would then turn into 112.
      sKeys.put("layout/fragment_intro_login_0", R.layout.fragment_intro_login);
      sKeys.put("layout/include_intro_splash_pink_me_0", R.layout.include_intro_splash_pink_me);
      sKeys.put("layout/include_intro_splash_signature_menu_0", R.layout.include_intro_splash_signature_menu);
      // The activity_store_result tag returns its resource id, whose local number is 43.
      sKeys.put("layout/activity_store_result_0", R.layout.activity_store_result);
      // The order settings' tab row, bound on each of their pages
      sKeys.put("layout/include_order_setting_tab_0", R.layout.include_order_setting_tab);
    }
  }
}
