/*
 * Turns an OrderType into screen analytics log entries. Each create method maps the type to an
 * OrderCategory through toOrderCategory, picks a fixed ScreenName and a Korean description by
 * ordinal, and wraps the three in a ScreenAnalyticsLog. Ordinals 0, 1 and 2 stand for Order,
 * SimpleOrder and DeliveryOrder throughout. saveLoginInfo writes the login's ano and the phone
 * number into static fields of ScreenAnalyticsLog, so that state is shared by the whole process
 * rather than carried by any one log.
 */
package app.analytics;

import kotlin.NoWhenBranchMatchedException;

import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog;

import types.OrderType;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenLogFactory {
    public static ScreenAnalyticsLog createOrderConfirmLog(OrderType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        int ano = ScreenAnalyticsLog.ANO;
        OrderCategory category = toOrderCategory(type);
        ScreenName screen = ScreenName.OrderConfirm;
        // Ordinals 0, 1 and 2 each get their own description. Any other ordinal throws
        // NoWhenBranchMatchedException, so a new OrderType constant needs a branch here.
        int ordinal = type.ordinal();
        String description;
        if (ordinal == 0) {
            description = "주문 확인";
        } else if (ordinal == 1) {
            description = "간편주문 확인";
        } else if (ordinal == 2) {
            description = "배달주문 확인";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new ScreenAnalyticsLog(category, screen, description);
    }

    public static ScreenAnalyticsLog createCartLog(OrderType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        int ano = ScreenAnalyticsLog.ANO;
        OrderCategory category = toOrderCategory(type);
        ScreenName screen = ScreenName.Cart;
        int ordinal = type.ordinal();
        String description = "장바구니";
        // Ordinals 0 and 1 keep the plain cart description. Only ordinal 2 switches to the
        // delivery variant, and any other ordinal throws.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            description = "장바구니(배달)";
        }
        return new ScreenAnalyticsLog(category, screen, description);
    }

    public static ScreenAnalyticsLog createSelectStoreLog(OrderType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        int ano = ScreenAnalyticsLog.ANO;
        OrderCategory category = toOrderCategory(type);
        ScreenName screen = ScreenName.SelectStore;
        int ordinal = type.ordinal();
        String description = "매장선택";
        // Same shape as createCartLog: ordinals 0 and 1 share the default store-selection text,
        // and ordinal 2 gets its own.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            description = "배달 가능 매장";
        }
        return new ScreenAnalyticsLog(category, screen, description);
    }

    public static ScreenAnalyticsLog createMenuLog(OrderType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        int ano = ScreenAnalyticsLog.ANO;
        OrderCategory category = toOrderCategory(type);
        ScreenName screen = ScreenName.MenuList;
        int ordinal = type.ordinal();
        String description;
        // Example: ordinal 1 gives category SimpleOrder, screen MenuList and the description "간편주문
        // 등록".
        if (ordinal == 0) {
            description = "주문하기";
        } else if (ordinal == 1) {
            description = "간편주문 등록";
        } else if (ordinal == 2) {
            description = "배달 주문하기";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new ScreenAnalyticsLog(category, screen, description);
    }

    /**
     * Both values go into static fields, so they hold for every log built afterwards until the
     * next call. The comparisons only skip writes that would leave the value unchanged.
     */
    public static void saveLoginInfo(Login login, String phoneNumber) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        if (ScreenAnalyticsLog.ANO != login.getAno()) {
            ScreenAnalyticsLog.ANO = login.getAno();
        }
        if (!Intrinsics.areEqual(ScreenAnalyticsLog.PHONE, phoneNumber)) {
            ScreenAnalyticsLog.PHONE = phoneNumber;
        }
    }

    /**
     * Unlike the create methods, an ordinal above 2 falls back to OrderCategory.None instead of
     * throwing.
     */
    public static OrderCategory toOrderCategory(OrderType type) {
        int i = type.ordinal();
        if (i == 0) {
            return OrderCategory.Order;
        } else if (i == 1) {
            return OrderCategory.SimpleOrder;
        } else {
            return i == 2 ? OrderCategory.DeliveryOrder : OrderCategory.None;
        }
    }
}
