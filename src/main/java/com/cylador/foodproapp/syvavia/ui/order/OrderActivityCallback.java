/*
 * Routes callback values from the order screen's observers, dialogs and sheets into OrderActivity
 * and its view model. One class stands for many callbacks: the id given at construction picks the
 * branch of invoke that runs. Most branches cast the value and push it into view model LiveData, a
 * StateFlow or an adapter; others open follow-up dialogs or fragments. The order check branch (id
 * 28) reads a result code and builds more instances with other ids as the dialogs' answers, so a
 * chain such as code 44 → id 13 → OrderCarrierFragment → id 26 ends in setCarrier.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailSectionAdapter;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterLambda;
import com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierFragment;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableMenuActivity;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment;
import com.lantevik.utils.LLog;

import action.DeleteAction;

import receipt.CashRequest;

import app.order.CartState;

import app.order.RcpCharge;

import checkout.CheckResult;

import order.RequestNote;

import checkout.StoreItem;

import app.creators.CustomerInfo;

import app.creators.MessageModel;

import app.databinding.OrderActivityBinding;

import app.dialog.DialogHelper;

import types.ChannelType;

import z6.MainTab;

import types.PaymentMode;

import common.PickupType;

import config.TimerConfig;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import navigation.MainNavigator;


import androidx.lifecycle.MutableLiveData;

import app.address.AppRepository;

import style.DialogButtonStyle;

/**
 * Implements Function1 so an instance can be handed wherever a one-argument Kotlin lambda is
 * expected; every branch of invoke returns Unit.INSTANCE or throws.
 */
public final class OrderActivityCallback implements Function1 {
    /**
     * Set once by the creator; it alone decides which case of invoke handles a value, so two
     * instances on the same activity with different ids behave differently.
     */
    public final int id;
    /**
     * The screen every branch reads and writes; no branch checks it for null.
     */
    public final OrderActivity activity;

    /** The delivery pay sheet's answer (DeliveryPayFragment, PaymentMethodBinding): case 9 takes the channel chosen. */
    public final void onChannelSelected(types.ChannelType channel) {
        invoke(channel);
    }

    /** The label message sheet's answer (OrderMessageSheetBinding's confirm): case 4 takes the message chosen. */
    public final void onMessageSelected(MessageModel message) {
        invoke(message);
    }

    /**
     * An id outside 0 to 28 selects the default confirmation branch at the end of invoke.
     */
    public OrderActivityCallback(OrderActivity activity, int i2) {
        id = i2;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderActivity activity = this.activity;
        switch (id) {
            case 0:
                List list = (List) obj;
                GiftCardOrderAdapter giftCardOrderAdapter = activity.giftCardOrderAdapter;
                Intrinsics.checkNotNull(list);
                // The list goes in the first of the adapter's two list arguments with null in the
                // second; case 7 passes its list in the second slot instead.
                GiftCardOrderAdapter.updateItemsAndMenus$default(giftCardOrderAdapter, list, null, 2);
                return Unit.INSTANCE;
            case 1:
                RequestNote requestNote = (RequestNote) obj;
                int i = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(requestNote, "it");
                MutableLiveData liveData = activity.getViewModel().pagingState;
                // LiveData.setValue notifies observers even for an equal value, so this guard
                // skips a redundant update; cases 2, 3, 4 and 10 use the same guard for their own
                // fields.
                if (!Intrinsics.areEqual(liveData.getValue(), requestNote)) {
                    liveData.setValue(requestNote);
                }
                return Unit.INSTANCE;
            case 2:
                CustomerInfo customerInfo = (CustomerInfo) obj;
                int i2 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(customerInfo, "it");
                MutableLiveData liveData2 = activity.getViewModel().customerInfo;
                if (!Intrinsics.areEqual(liveData2.getValue(), customerInfo)) {
                    liveData2.setValue(customerInfo);
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                int i3 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(str, "it");
                MutableLiveData liveData3 = activity.getViewModel().couponCode;
                if (!Intrinsics.areEqual(liveData3.getValue(), str)) {
                    liveData3.setValue(str);
                }
                return Unit.INSTANCE;
            case 4:
                MessageModel messageModel = (MessageModel) obj;
                int i4 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(messageModel, "label");
                MutableLiveData liveData4 = activity.getViewModel().missStoreState;
                if (!Intrinsics.areEqual(liveData4.getValue(), messageModel)) {
                    liveData4.setValue(messageModel);
                }
                return Unit.INSTANCE;
            case 5:
                List list2 = (List) obj;
                int i5 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(list2, "code");
                // Unlike the LiveData cases, the list goes to the order manager's codesFlow; no
                // equality guard is needed because a StateFlow does not re-emit a value equal to
                // its current one.
                AppRepository appRepository = activity.getViewModel().orderManager;
                // getClass() only forces a NullPointerException if the repository is missing.
                appRepository.getClass();
                MutableStateFlow codesFlow = appRepository.codesFlow;
                // compare-and-set until the new list is stored
                do {
                } while (!codesFlow.compareAndSet(codesFlow.getValue(), list2));
                return Unit.INSTANCE;
            case 6:
                int intValue = ((Integer) obj);
                int i6 = OrderActivity.COMPANION;
                MutableLiveData liveData5 = activity.getViewModel().cartCountState;
                Integer num = (Integer) liveData5.getValue();
                // A null current value counts as a change, so the first count, even 0, is always
                // stored. Example: current 3, new 3 → no setValue; current null, new 0 →
                // setValue(0).
                if (num == null || num.intValue() != intValue) {
                    liveData5.setValue(obj);
                }
                return Unit.INSTANCE;
            case 7:
                List list3 = (List) obj;
                GiftCardOrderAdapter giftCardOrderAdapter2 = activity.giftCardOrderAdapter;
                Intrinsics.checkNotNull(list3);
                GiftCardOrderAdapter.updateItemsAndMenus$default(giftCardOrderAdapter2, null, list3, 1);
                return Unit.INSTANCE;
            case 8:
                PickupType pickupType = (PickupType) obj;
                int i7 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(pickupType, "palce");
                // Only the type's id reaches the order manager, so two PickupType values with the
                // same id set the same place.
                activity.getViewModel().orderManager.setPlace(pickupType.getId());
                return Unit.INSTANCE;
            case 9:
                ChannelType channelType = (ChannelType) obj;
                int i8 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(channelType, "it");
                MutableLiveData liveData6 = activity.getViewModel().channelType;
                // Compares by identity rather than equals, so only a different instance counts as
                // a change.
                if (liveData6.getValue() != channelType) {
                    liveData6.setValue(channelType);
                }
                return Unit.INSTANCE;
            case 10:
                CashRequest cashRequest = (CashRequest) obj;
                int i9 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(cashRequest, "it");
                MutableLiveData cashLiveData = activity.getViewModel().cashRequest;
                if (!Intrinsics.areEqual(cashLiveData.getValue(), cashRequest)) {
                    cashLiveData.setValue(cashRequest);
                }
                return Unit.INSTANCE;
            case 11:
                PaymentMode paymentMode = (PaymentMode) obj;
                int i10 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(paymentMode, "it");
                // Cases 11, 15 and 26 all end in setCarrier; 15 and 26 are the result callbacks
                // handed to OrderCarrierFragment by cases 28 and 13.
                activity.getViewModel().setCarrier(paymentMode);
                return Unit.INSTANCE;
            case 12:
                Coupon coupon = (Coupon) obj;
                int i11 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(coupon, "coupon");
                // The coupon is removed after COUPON_DELAY by a DeleteAction posted on the root
                // view, so it runs on the UI thread; if binding was never set, the lateinit error
                // is thrown instead.
                ViewDataBinding viewDataBinding = activity.binding;
                if (viewDataBinding != null) {
                    viewDataBinding.getRoot().postDelayed(new DeleteAction(coupon, activity, 10), TimerConfig.COUPON_DELAY.getMillis());
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 13:
                ((Boolean) obj).getClass();
                int i12 = OrderActivity.COMPANION;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // Id 26 sends the picker's result to setCarrier.
                OrderActivityCallback orderActivityCallback = new OrderActivityCallback(activity, 26);
                OrderCarrierFragment orderCarrierFragment = new OrderCarrierFragment();
                orderCarrierFragment.setOnResult(orderActivityCallback);
                orderCarrierFragment.show(fragmentManager, "ORDER_CARRIER_DIALOG_FRAGMENT");
                return Unit.INSTANCE;
            case 14:
                CartState cartState = (CartState) obj;
                MenuDetailSectionAdapter menuDetailSectionAdapter = activity.menuDetailSectionAdapter;
                // The cart's general coupon list goes to the menu section adapter, and the
                // alliance and LSM lists go to the coupon adapter; case 25 updates the same two
                // adapters from an RcpCharge.
                MenuDetailSectionAdapter.updateCoupons(menuDetailSectionAdapter, null, cartState.coupons, 1);
                CouponAdapter.updateCoupons(activity.couponAdapter, cartState.allianceCoupons, cartState.lsmCoupons, null, 4);
                return Unit.INSTANCE;
            case 15:
                PaymentMode paymentMode2 = (PaymentMode) obj;
                int i13 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(paymentMode2, "carrier");
                activity.getViewModel().setCarrier(paymentMode2);
                return Unit.INSTANCE;
            case 16:
                boolean z = (Boolean) obj;
                int i14 = OrderActivity.COMPANION;
                if (z) {
                    // The additional order is confirmed: the order check lets it go on.
                    activity.getViewModel().isAdditionalOrderConfirmed().setValue(true);
                    // The loop below only ever writes true: false becomes true and true stays, and
                    // it retries if another writer changed the flow between the read and
                    // compareAndSet.
                    MutableStateFlow isLoadingFlow = activity.getViewModel().isLoadingFlow;
                    Object expected;
                    boolean loading;
                    do {
                        Object value;
                        expected = value = isLoadingFlow.getValue();
                        loading = (Boolean) value;
                        if (!loading) {
                            loading = true;
                        }
                    } while (!isLoadingFlow.compareAndSet(expected, loading));
                    // The screen moves on to the Carrier step only after the loading flag is set.
                    activity.setStep(StoreItem.Carrier);
                } else {
                    // A declined answer opens the main screen on its Rcp tab and finishes this
                    // activity.
                    int mainCompanion = MainActivity.DEFAULT_INT;
                    MainNavigator.start$default(activity, MainTab.Rcp, 4);
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 17:
                ((Boolean) obj).getClass();
                int i15 = OrderActivity.COMPANION;
                activity.refreshOrder();
                return Unit.INSTANCE;
            case 18:
                // Cases 18 to 23 act only on true; a false answer does nothing.
                boolean z2 = (Boolean) obj;
                int i16 = OrderActivity.COMPANION;
                if (z2) {
                    activity.showProgress();
                }
                return Unit.INSTANCE;
            case 19:
                boolean z3 = (Boolean) obj;
                int i17 = OrderActivity.COMPANION;
                if (z3) {
                    activity.resetOrder();
                }
                return Unit.INSTANCE;
            case 20:
                boolean z4 = (Boolean) obj;
                int i18 = OrderActivity.COMPANION;
                if (z4) {
                    activity.refreshOrder();
                }
                return Unit.INSTANCE;
            case 21:
                boolean z5 = (Boolean) obj;
                int i19 = OrderActivity.COMPANION;
                if (z5) {
                    activity.showProgress();
                }
                return Unit.INSTANCE;
            case 22:
                boolean z6 = (Boolean) obj;
                int i20 = OrderActivity.COMPANION;
                if (z6) {
                    // Cases 22 and 23 both show the mobile pay overlay; only 22 also opens
                    // MobilePayFragment, whose holder is an OrderSelectionFunction with id 2.
                    OrderActivityBinding orderActivityBinding = activity.binding;
                    if (orderActivityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = orderActivityBinding.includeMobilePay.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    activity.showOverlay(view);
                    FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                    OrderSelectionFunction orderSelectionFunction = new OrderSelectionFunction(activity, 2);
                    MobilePayFragment mobilePayFragment = new MobilePayFragment();
                    mobilePayFragment.mobilePayHolder = orderSelectionFunction;
                    mobilePayFragment.show(fragmentManager2, "ORDER_MOBILE_PAY_DIALOG_FRAGMENT");
                }
                return Unit.INSTANCE;
            case 23:
                boolean z7 = (Boolean) obj;
                int i21 = OrderActivity.COMPANION;
                if (z7) {
                    OrderActivityBinding orderActivityBinding2 = activity.binding;
                    if (orderActivityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = orderActivityBinding2.includeMobilePay.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                    activity.showOverlay(view2);
                }
                return Unit.INSTANCE;
            case 24:
                CashRequest cashRequest2 = (CashRequest) obj;
                int i22 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(cashRequest2, "setting");
                // Marks the cash setting with the same write-only-true loop as case 16, then
                // stores the request under the equality guard and moves to the Carrier step, so
                // the flag is already set when cashRequest changes.
                MutableStateFlow cashSettingFlow = activity.getViewModel().cashSettingFlow;
                Object expected2;
                boolean settingDone;
                do {
                    Object value2;
                    expected2 = value2 = cashSettingFlow.getValue();
                    settingDone = (Boolean) value2;
                    if (!settingDone) {
                        settingDone = true;
                    }
                } while (!cashSettingFlow.compareAndSet(expected2, settingDone));
                MutableLiveData cashLiveData2 = activity.getViewModel().cashRequest;
                if (!Intrinsics.areEqual(cashLiveData2.getValue(), cashRequest2)) {
                    cashLiveData2.setValue(cashRequest2);
                }
                activity.setStep(StoreItem.Carrier);
                return Unit.INSTANCE;
            case 25:
                RcpCharge rcpCharge2 = (RcpCharge) obj;
                MenuDetailSectionAdapter menuDetailSectionAdapter2 = activity.menuDetailSectionAdapter;
                Intrinsics.checkNotNull(rcpCharge2);
                // The charge fills the first argument of the menu adapter's coupon update and the
                // third of the coupon adapter's, with the other arguments null.
                MenuDetailSectionAdapter.updateCoupons(menuDetailSectionAdapter2, rcpCharge2, null, 2);
                CouponAdapter.updateCoupons(activity.couponAdapter, null, null, rcpCharge2, 3);
                return Unit.INSTANCE;
            case 26:
                PaymentMode paymentMode3 = (PaymentMode) obj;
                int i23 = OrderActivity.COMPANION;
                Intrinsics.checkNotNullParameter(paymentMode3, "carrier");
                activity.getViewModel().setCarrier(paymentMode3);
                return Unit.INSTANCE;
            case 27:
                List list4 = (List) obj;
                GiftCardHistoryAdapter giftCardHistoryAdapter = activity.giftCardHistoryAdapter;
                Intrinsics.checkNotNull(list4);
                giftCardHistoryAdapter.getClass();
                // The list is swapped only when it differs, so an identical emission causes no
                // full rebind; notifyDataSetChanged runs inside a lock on the adapter.
                if (!Intrinsics.areEqual((List) giftCardHistoryAdapter.items, list4)) {
                    giftCardHistoryAdapter.items = list4;
                    synchronized (giftCardHistoryAdapter) {
                        giftCardHistoryAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            case 28:
                CheckResult checkResult = (CheckResult) obj;
                int i24 = OrderActivity.COMPANION;
                Intrinsics.checkNotNull(checkResult);
                int i25 = checkResult.code;
                // Code 100 is handled before the busy check and the empty-message check, so it
                // shows its message even while busyFlow is true, and shows nothing when the
                // message is empty.
                if (i25 == 100) {
                    if (checkResult.message.length() > 0) {
                        DialogHelper.show$default(activity, null, checkResult.message, null, null, true, false, new CardRegisterLambda(7), 218);
                    }
                } else {
                    int i26 = R.string.no;
                    // Only code 0 may carry an empty message; any other code with an empty message
                    // ends in the generic check-failure dialog below. Example: code 31 with
                    // message "" → message_order_check_fail.
                    if (i25 == 0 || checkResult.message.length() != 0) {
                        // While busyFlow is true the result is dropped entirely, code 0 included.
                        if (!(activity.getViewModel().busyFlow.getValue())) {
                            if (i25 != 0) {
                                if (i25 != 1) {
                                    if (i25 != 10 && i25 != 11) {
                                        if (i25 == 30) {
                                            DialogButtonStyle dialogButtonStyle = DialogHelper.defaultStyle;
                                            // Code 30: the answer goes to id 19, which resets the
                                            // order on true.
                                            DialogHelper.show$default(activity, null, checkResult.message, "\ub9e4\uc7a5\ubcc0\uacbd", null, true, true, new OrderActivityCallback(activity, 19), 146);
                                        } else if (i25 != 31) {
                                            if (i25 == 50) {
                                                DialogButtonStyle dialogButtonStyle2 = DialogHelper.defaultStyle;
                                                String str2 = checkResult.message;
                                                String string = activity.getString(R.string.yes);
                                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                String string2 = activity.getString(i26);
                                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                                // Code 50: a yes/no dialog whose answer goes to id
                                                // 16, which either continues to the Carrier step or
                                                // returns to the main screen.
                                                DialogHelper.show$default(activity, null, str2, string, string2, false, true, new OrderActivityCallback(activity, 16), 130);
                                            } else if (i25 != 999) {
                                                switch (i25) {
                                                    case 20:
                                                    case 21:
                                                    case 22:
                                                        DialogButtonStyle dialogButtonStyle3 = DialogHelper.defaultStyle;
                                                        // Codes 20 to 22 share one dialog; its answer goes
                                                        // to id 18, which shows progress on true.
                                                        DialogHelper.show$default(activity, null, checkResult.message, "\ud53d\uc5c5\ubcc0\uacbd", null, true, true, new OrderActivityCallback(activity, 18), 146);
                                                        break;
                                                    default:
                                                        switch (i25) {
                                                            case 40:
                                                                // Codes 40 to 42 differ only in the follow-up: id 21
                                                                // shows progress, id 22 opens mobile pay, and id 23
                                                                // shows only the overlay.
                                                                DialogHelper.show$default(activity, null, checkResult.message, null, null, true, false, new OrderActivityCallback(activity, 21), 154);
                                                                break;
                                                            case 41:
                                                                DialogHelper.show$default(activity, null, checkResult.message, null, null, true, false, new OrderActivityCallback(activity, 22), 154);
                                                                break;
                                                            case 42:
                                                                DialogHelper.show$default(activity, null, checkResult.message, null, null, true, false, new OrderActivityCallback(activity, 23), 154);
                                                                break;
                                                            case 43:
                                                                FragmentManager fragmentManager4 = activity.getSupportFragmentManager();
                                                                Intrinsics.checkNotNullExpressionValue(fragmentManager4, "getSupportFragmentManager(...)");
                                                                // Code 43 skips the dialog and opens the cash
                                                                // setting sheet; its result goes to id 24.
                                                                OrderActivityCallback orderActivityCallback2 = new OrderActivityCallback(activity, 24);
                                                                OrderIssueCashFragment orderIssueCashFragment = new OrderIssueCashFragment();
                                                                orderIssueCashFragment.setOnResult(orderActivityCallback2);
                                                                orderIssueCashFragment.show(fragmentManager4, "ORDER_ISSUE_CASH_SETTING_DIALOG_FRAGMENT");
                                                                break;
                                                            case 44:
                                                                String str3 = checkResult.message;
                                                                if (str3.length() > 0) {
                                                                    // Code 44 shows the message first, and the answer
                                                                    // (id 13) opens the carrier picker.
                                                                    DialogHelper.show$default(activity, null, str3, null, null, false, false, new OrderActivityCallback(activity, 13), 218);
                                                                } else {
                                                                    FragmentManager fragmentManager5 = activity.getSupportFragmentManager();
                                                                    Intrinsics.checkNotNullExpressionValue(fragmentManager5, "getSupportFragmentManager(...)");
                                                                    OrderActivityCallback orderActivityCallback3 = new OrderActivityCallback(activity, 15);
                                                                    OrderCarrierFragment orderCarrierFragment2 = new OrderCarrierFragment();
                                                                    orderCarrierFragment2.setOnResult(orderActivityCallback3);
                                                                    orderCarrierFragment2.show(fragmentManager5, "ORDER_CARRIER_DIALOG_FRAGMENT");
                                                                }
                                                                break;
                                                            default:
                                                                if (checkResult.message.length() > 0) {
                                                                    // Any other code shows its message with a
                                                                    // CardRegisterLambda(7) callback, as codes 1 and 100
                                                                    // do.
                                                                    DialogHelper.show$default(activity, null, checkResult.message, null, null, true, false, new CardRegisterLambda(7), 154);
                                                                }
                                                                break;
                                                        }
                                                }
                                            } else {
                                                String str4 = checkResult.message;
                                                if (str4.length() == 0) {
                                                    str4 = activity.getString(R.string.message_order_check_load_data);
                                                    Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                                                }
                                                // Code 999: whatever the answer, id 17 reloads the
                                                // order.
                                                DialogHelper.show$default(activity, null, str4, null, null, false, false, new OrderActivityCallback(activity, 17), 218);
                                            }
                                        } else {
                                            DialogButtonStyle dialogButtonStyle4 = DialogHelper.defaultStyle;
                                            // Code 31: the answer goes to id 20, which reloads the
                                            // order on true.
                                            DialogHelper.show$default(activity, null, checkResult.message, "\ubc30\ub2ec\uc8fc\ubb38 \ucde8\uc18c", null, true, true, new OrderActivityCallback(activity, 20), 146);
                                        }
                                    } else {
                                        // Codes 10 and 11 open OrderDisableMenuActivity instead of
                                        // a dialog.
                                        Intent intent = new Intent(activity, OrderDisableMenuActivity.class);
                                        intent.setFlags(603979776);
                                        activity.startActivity(intent);
                                    }
                                } else if (checkResult.message.length() > 0) {
                                    DialogHelper.show$default(activity, null, checkResult.message, null, null, true, false, new CardRegisterLambda(7), 218);
                                }
                            } else {
                                // Code 0 shows nothing; its message is kept on the activity for
                                // later use.
                                activity.orderCheckMessage = checkResult.message;
                            }
                        }
                    } else {
                        String string3 = activity.getString(R.string.message_order_check_fail);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        DialogHelper.show$default(activity, null, string3, null, null, true, false, new CardRegisterLambda(7), 218);
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean confirmed = (Boolean) obj;
                // callbackHandled is set whatever the answer and before onConfirmed runs, so a
                // false answer also counts as handled.
                activity.callbackHandled = true;
                if (confirmed) {
                    // Any throwable from onConfirmed, errors included, is logged and swallowed, so
                    // the caller still gets Unit.
                    try {
                        activity.onConfirmed();
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
