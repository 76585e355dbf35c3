/*
 * Handles taps on an order's items across several screens, and in one variant handles the result
 * of a Kakao access-token check. kind picks the case, target holds the screen or login helper, and
 * argument holds the order or callback. In the order cases (0 to 5), the first argument is an
 * OrderType and the second the tapped VisibleItem. A null item opens the menu list for that type.
 * An item on a non-delivery order records the order's store code in the repository, then opens the
 * item's menu detail as a Basic order. A delivery order does nothing. The last case turns the
 * token result into a new login, a user-info request or a logout.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel;
import com.kakao.sdk.common.model.ApiError;
import com.kakao.sdk.common.model.ApiErrorCause;
import com.kakao.sdk.common.model.AuthError;
import com.kakao.sdk.common.model.AuthErrorCause;
import com.kakao.sdk.common.model.KakaoSdkError;
import com.kakao.sdk.user.model.AccessTokenInfo;

import app.syvavia.auth.KakaoLoginHelper;
import app.syvavia.auth.LogoutCallback;

import app.model.Config2;

import helper.MenuDetailLauncher;
import com.kakao.sdk.user.UserApiClient;
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import androidx.fragment.app.FragmentActivity;

import app.history.HistoryRcp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.menu.VisibleItem;

import app.order.Rcp;

import app.store.Store;

import types.OrderType;

public final class HistoryClickHandler implements Function2 {
    /**
     * Selects the case in invoke. Cases 0 and 1 take a Rcp with HistoryFragment or
     * HistoryDetailFragment. Cases 2 and 3 take a SimpleOrder or HistoryRcp with HomeFragment.
     * Cases 4 and 5 take a Rcp or SimpleOrder with a settings fragment. Any other value takes a
     * KakaoLoginHelper with a ConfigLambda.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public HistoryClickHandler(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Starts empty, so a store lookup that returns null passes an empty store name.
        String str = "";
        // Every path returns Unit; the handler is called only for its effects.
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                HistoryFragment historyFragment = (HistoryFragment) target;
                Rcp rcp = (Rcp) argument;
                OrderType orderType = (OrderType) first;
                VisibleItem visibleItem = (VisibleItem) second;
                // With no item, the menu list screen opens for the order's type instead of a
                // detail page.
                if (visibleItem == null) {
                    int orderMode = OrderActivity.DEFAULT_MODE;
                    // the order's store is chosen before its menus open, as the home's and the order settings' rows reorder
                    historyFragment.getHistoryViewModel().repository.update(new Config2(rcp.fcode, 2, 0));
                    historyFragment.startActivity(MenuActivity.intent(historyFragment.requireActivity(), orderType));
                    return unit;
                }
                // Delivery orders stop here: no config is written and no screen opens.
                if (!rcp.hasDelivery()) {
                    int fcode = rcp.fcode;
                    // The store code is written to the repository before findStore reads the name
                    // back and before the detail screen launches.
                    historyFragment.getHistoryViewModel().repository.update(new Config2(fcode, 2, 0));
                    int selection = MenuDetailActivity.DEFAULT_SELECTION;
                    FragmentActivity activity = historyFragment.requireActivity();
                    OrderType basicType = OrderType.Basic;
                    Store store = historyFragment.getHistoryViewModel().repository.findStore(fcode);
                    // The assignment sits inside the condition. A found store copies its name into
                    // str, and a null name is replaced with an empty string. A missing store keeps
                    // the empty default. So a null store gives "", a null name gives "", and the
                    // name "A" gives "A".
                    if (store != null && (str = store.name) == null) {
                        str = "";
                    }
                    // The detail always opens as a Basic order, whatever type the original order
                    // had.
                    MenuDetailLauncher.launch(activity, basicType, str, visibleItem);
                    return unit;
                }
                return unit;
            }
            // Same flow as case 0, but the repository is reached through the detail fragment's
            // view model.
            case 1: {
                HistoryDetailFragment historyDetailFragment = (HistoryDetailFragment) target;
                Rcp rcp = (Rcp) argument;
                OrderType orderType = (OrderType) first;
                VisibleItem visibleItem = (VisibleItem) second;
                if (visibleItem == null) {
                    int orderMode = OrderActivity.DEFAULT_MODE;
                    // the order's store is chosen before its menus open, as the home's and the order settings' rows reorder
                    historyDetailFragment.getViewModel().repository.update(new Config2(rcp.fcode, 2, 0));
                    historyDetailFragment.startActivity(MenuActivity.intent(historyDetailFragment.requireActivity(), orderType));
                    return unit;
                }
                if (!rcp.hasDelivery()) {
                    int fcode = rcp.fcode;
                    historyDetailFragment.getViewModel().repository.update(new Config2(fcode, 2, 0));
                    int selection = MenuDetailActivity.DEFAULT_SELECTION;
                    FragmentActivity activity = historyDetailFragment.requireActivity();
                    OrderType basicType = OrderType.Basic;
                    Store store = historyDetailFragment.getViewModel().repository.findStore(fcode);
                    if (store != null && (str = store.name) == null) {
                        str = "";
                    }
                    MenuDetailLauncher.launch(activity, basicType, str, visibleItem);
                    return unit;
                }
                return unit;
            }
            // Unlike cases 0 and 1, opening the menu list writes no config. The delivery check
            // compares orderType with Delivery instead of asking the order.
            case 2: {
                HomeFragment homeFragment = (HomeFragment) target;
                SimpleOrder simpleOrder = (SimpleOrder) argument;
                OrderType orderType = (OrderType) first;
                VisibleItem visibleItem = (VisibleItem) second;
                if (visibleItem == null) {
                    int orderMode = OrderActivity.DEFAULT_MODE;
                    homeFragment.startActivity(MenuActivity.intent(homeFragment.requireActivity(), orderType));
                    return unit;
                }
                // Any type other than Delivery writes the simple order's store code, then launches
                // the detail.
                if (orderType != OrderType.Delivery) {
                    homeFragment.getMainViewModel().repository.update(new Config2(simpleOrder.getFcode(), 2, 0));
                    int selection = MenuDetailActivity.DEFAULT_SELECTION;
                    FragmentActivity activity = homeFragment.requireActivity();
                    OrderType basicType = OrderType.Basic;
                    MainViewModel mainViewModel = homeFragment.getMainViewModel();
                    int fcode = simpleOrder.getFcode();
                    Store store = mainViewModel.repository.findStore(fcode);
                    if (store != null && (str = store.name) == null) {
                        str = "";
                    }
                    MenuDetailLauncher.launch(activity, basicType, str, visibleItem);
                    return unit;
                }
                return unit;
            }
            // Same as case 2, with the store code read from the HistoryRcp's inner Rcp.
            case 3: {
                HomeFragment homeFragment = (HomeFragment) target;
                HistoryRcp historyRcp = (HistoryRcp) argument;
                OrderType orderType = (OrderType) first;
                VisibleItem visibleItem = (VisibleItem) second;
                if (visibleItem == null) {
                    int orderMode = OrderActivity.DEFAULT_MODE;
                    homeFragment.startActivity(MenuActivity.intent(homeFragment.requireActivity(), orderType));
                    return unit;
                }
                if (orderType != OrderType.Delivery) {
                    homeFragment.getMainViewModel().repository.update(new Config2(historyRcp.rcp.fcode, 2, 0));
                    int selection = MenuDetailActivity.DEFAULT_SELECTION;
                    FragmentActivity activity = homeFragment.requireActivity();
                    OrderType basicType = OrderType.Basic;
                    MainViewModel mainViewModel = homeFragment.getMainViewModel();
                    int fcode = historyRcp.rcp.fcode;
                    Store store = mainViewModel.repository.findStore(fcode);
                    if (store != null && (str = store.name) == null) {
                        str = "";
                    }
                    MenuDetailLauncher.launch(activity, basicType, str, visibleItem);
                    return unit;
                }
                return unit;
            }
            // Starts screens from the host activity rather than the fragment. Otherwise it follows
            // case 0, except that the menu-list path writes no config.
            case 4: {
                OrderSettingHistoryFragment orderSettingHistoryFragment = (OrderSettingHistoryFragment) target;
                Rcp rcp = (Rcp) argument;
                OrderType orderType = (OrderType) first;
                VisibleItem visibleItem = (VisibleItem) second;
                // Called before the item check, so a detached fragment throws even on the
                // menu-list path.
                FragmentActivity activity = orderSettingHistoryFragment.requireActivity();
                if (visibleItem == null) {
                    int orderMode = OrderActivity.DEFAULT_MODE;
                    activity.startActivity(MenuActivity.intent(activity, orderType));
                    return unit;
                }
                if (!rcp.hasDelivery()) {
                    int fcode = rcp.fcode;
                    orderSettingHistoryFragment.getHistoryViewModel().repository.update(new Config2(fcode, 2, 0));
                    int selection = MenuDetailActivity.DEFAULT_SELECTION;
                    OrderType basicType = OrderType.Basic;
                    Store store = orderSettingHistoryFragment.getHistoryViewModel().repository.findStore(fcode);
                    if (store != null && (str = store.name) == null) {
                        str = "";
                    }
                    MenuDetailLauncher.launch(activity, basicType, str, visibleItem);
                    return unit;
                }
                return unit;
            }
            // Settings counterpart of case 2, keyed on the simple order's store code.
            case 5: {
                OrderSettingSimpleFragment orderSettingSimpleFragment = (OrderSettingSimpleFragment) target;
                SimpleOrder simpleOrder = (SimpleOrder) argument;
                OrderType orderType = (OrderType) first;
                VisibleItem visibleItem = (VisibleItem) second;
                FragmentActivity activity = orderSettingSimpleFragment.requireActivity();
                if (visibleItem == null) {
                    int orderMode = OrderActivity.DEFAULT_MODE;
                    activity.startActivity(MenuActivity.intent(activity, orderType));
                    return unit;
                }
                if (orderType != OrderType.Delivery) {
                    orderSettingSimpleFragment.getViewModel().repository.update(new Config2(simpleOrder.getFcode(), 2, 0));
                    int selection = MenuDetailActivity.DEFAULT_SELECTION;
                    OrderType basicType = OrderType.Basic;
                    SimpleOrderSettingViewModel simpleOrderSettingViewModel = orderSettingSimpleFragment.getViewModel();
                    int fcode = simpleOrder.getFcode();
                    Store store = simpleOrderSettingViewModel.repository.findStore(fcode);
                    if (store != null && (str = store.name) == null) {
                        str = "";
                    }
                    MenuDetailLauncher.launch(activity, basicType, str, visibleItem);
                    return unit;
                }
                return unit;
            }
            // Result of a Kakao access-token check: first is the token info and second is the
            // failure, if any.
            default: {
                KakaoLoginHelper kakaoLoginHelper = (KakaoLoginHelper) target;
                ConfigLambda configLambda = (ConfigLambda) argument;
                AccessTokenInfo accessTokenInfo = (AccessTokenInfo) first;
                Throwable error = (Throwable) second;
                if (error != null) {
                    // Only an AuthError with InvalidGrant or an ApiError with InvalidToken leads
                    // to a new KakaoTalk login. Every other error, Kakao or not, falls through to
                    // logout.
                    if (error instanceof KakaoSdkError) {
                        KakaoSdkError kakaoSdkError = (KakaoSdkError) error;
                        if (kakaoSdkError instanceof AuthError
                                ? ((AuthError) kakaoSdkError).getReason() == AuthErrorCause.InvalidGrant
                                : kakaoSdkError instanceof ApiError && ((ApiError) kakaoSdkError).getReason() == ApiErrorCause.InvalidToken) {
                            kakaoLoginHelper.loginWithKakaoTalk(configLambda);
                            return unit;
                        }
                    }
                    // 1 is passed to LogoutCallback after an error, and 2 when the token carries
                    // no id.
                    UserApiClient.getInstance().logout(new LogoutCallback(1, configLambda));
                } else if ((accessTokenInfo != null ? accessTokenInfo.getId() : null) != null) {
                    KakaoLoginHelper.requestUserInfo(configLambda);
                } else {
                    UserApiClient.getInstance().logout(new LogoutCallback(2, configLambda));
                }
                return unit;
            }
        }
    }
}
