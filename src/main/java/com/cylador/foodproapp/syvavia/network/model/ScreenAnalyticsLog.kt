/*
 * Describes an analytics screen log as three strings (main category, sub category, description)
 * and joins them into a key. Fixed screens are shared instances built once in the companion.
 * Screens that depend on the order type are built through static wrappers, most of which hand the
 * work to ScreenLogFactory, and some of which exist only under a second name for particular
 * callers. Enum arguments go through the public constructor, which turns None into an empty string
 * so that the key skips that slot. The companion also holds the mutable static fields ANO and
 * PHONE.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.cylador.foodproapp.syvavia.data.common.Login
import app.analytics.OrderCategory
import app.analytics.ScreenLogFactory
import app.analytics.ScreenName
import lc.TextJoiner
import z6.OrderType

/**
 * The private primary constructor takes the final strings, so callers outside the class must pass
 * enums and cannot set a category string directly. Equality and hashCode, as a data class, compare
 * the three strings.
 */
@Keep
data class ScreenAnalyticsLog private constructor(
    val mainCategory: String,
    val subCategory: String,
    val description: String
) {
    // A None category is stored as an empty string
    constructor(
        mainCategory: OrderCategory = OrderCategory.None,
        subCategory: ScreenName = ScreenName.None,
        description: String = ""
    ) : this(
        mainCategory = if(mainCategory == OrderCategory.None) {
            ""
        } else {
            // The stored text is the enum constant's name, so renaming an OrderCategory entry
            // changes every key built from it.
            mainCategory.name
        },
        subCategory = if(subCategory == ScreenName.None) {
            ""
        } else {
           // Likewise the ScreenName constant's name, as in "List" for History.
           subCategory.name
        },
        description
    )

    /**
     * Joins the three parts with "_"; for History this gives "Rcp_List_주문내역". TextJoiner drops
     * empty parts, so a None category leaves no empty slot: Home gives "Home_홈".
     */
    val key: String get() = TextJoiner.formatJoinString(
        "_",
        mainCategory,
        subCategory,
        description
    )

    companion object {
        // As a const val this string is inlined into callers at compile time, so a change only
        // reaches code that is recompiled.
        const val DEVICE = "ANDROID_2.05.59"

        // Nothing in this class writes ANO. @Volatile makes a write from one thread visible to
        // reads on others, but an update that reads and then writes is not atomic.
        @JvmField
        @Volatile
        var ANO: Int = 0

        // Like ANO, this is set from outside this class. @JvmField exposes it to Java as a plain
        // static field.
        @JvmField
        @Volatile
        var PHONE: String = ""

        // The shared instances are created once when the companion loads. @JvmField lets Java read
        // them as static fields. With no sub category the key here joins only the category and
        // description, in the way Home gives "Home_홈".
        @JvmField
        val Login = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Login,
            description = "로그인"
        )

        @JvmField
        val SignUp = ScreenAnalyticsLog(
            mainCategory = OrderCategory.SignUp,
            description = "회원 가입"
        )

        private val LeaveMember = ScreenAnalyticsLog(
            mainCategory = OrderCategory.LeaveMember,
            description = "탈퇴"
        )

        @JvmField
        val Home = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Home,
            description = "홈"
        )

        @JvmField
        val Stamp = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Stamp,
            description = "스탬프"
        )

        @JvmField
        val Coupon = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Coupon,
            description = "쿠폰"
        )

        @JvmField
        val Point = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Point,
            description = "포인트"
        )

        @JvmField
        val Store = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Store,
            description = "매장"
        )

        // History and RecentOrder share the Rcp category and List screen, so only the description
        // keeps their keys and equality apart.
        @JvmField
        val History = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Rcp,
            subCategory = ScreenName.List,
            description = "주문내역"
        )

        @JvmField
        val More = ScreenAnalyticsLog(
            mainCategory = OrderCategory.More,
            description = "더보기"
        )

        @JvmField
        val SimpleOrder = ScreenAnalyticsLog(
            mainCategory = OrderCategory.SimpleOrder,
            description = "간편주문"
        )

        @JvmField
        val RecentOrder = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Rcp,
            subCategory = ScreenName.List,
            description = "최근주문"
        )

        @JvmField
        val DeliveryOrder = ScreenAnalyticsLog(
            mainCategory = OrderCategory.DeliveryOrder,
            description = "배달"
        )

        // SelectCouponGift and CouponGift share a description, so the sub category is what keeps
        // their keys apart.
        @JvmField
        val SelectCouponGift = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Coupon,
            subCategory = ScreenName.SelectCouponGift,
            description = "쿠폰 선물하기"
        )

        @JvmField
        val CouponGift = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Coupon,
            subCategory = ScreenName.CouponGift,
            description = "쿠폰 선물하기"
        )

        @JvmField
        val PointCharge = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Point,
            subCategory = ScreenName.Charge,
            description = "충전하기"
        )

        @JvmField
        val PointRegister = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Point,
            subCategory = ScreenName.Register,
            description = "금액권 등록"
        )

        @JvmField
        val PointGift = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Point,
            subCategory = ScreenName.PointGift,
            description = "금액권 선물하기"
        )

        @JvmField
        val ReceivePointGift = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Point,
            subCategory = ScreenName.ReceivePointGift,
            description = "금액권 받은선물"
        )

        @JvmField
        val SendPointGift = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Point,
            subCategory = ScreenName.SendPointGift,
            description = "금액권 보낸선물"
        )

        @JvmField
        val MenuGift = ScreenAnalyticsLog(
            mainCategory = OrderCategory.MenuGift,
            description = "교환권"
        )

        private val FingerChoice = ScreenAnalyticsLog(
            mainCategory = OrderCategory.FingerChoice,
            description = "누가쏠까?"
        )

        @JvmField
        val Settings = ScreenAnalyticsLog(
            mainCategory = OrderCategory.Settings,
            description = "설정"
        )

        @JvmStatic
        fun cart(type: OrderType): ScreenAnalyticsLog {
            // The log comes from ScreenLogFactory rather than from the constructor here.
            return ScreenLogFactory.createCartLog(type)
        }

        // This returns nothing and builds no log; it only forwards the login and phone to
        // ScreenLogFactory.saveLoginInfo.
        @JvmStatic
        fun login(login: Login, phone: String) {
            ScreenLogFactory.saveLoginInfo(login, phone)
        }

        // Private, so outside callers reach this mapping only through toCategory.
        @JvmStatic
        private fun mainCategory(type: OrderType): OrderCategory {
            return ScreenLogFactory.toOrderCategory(type)
        }

        /** The cart screen's log for [type] ([cart]), as CartActivity names it. */
        @JvmStatic
        fun createCartLog(type: OrderType): ScreenAnalyticsLog = cart(type)

        /** The order category of [type], as MenuDetailActivity reads it for its screen log. */
        @JvmStatic
        fun toCategory(type: OrderType): OrderCategory = mainCategory(type)

        // Unlike the other order-type factories, this one is built here. The category comes from
        // ScreenLogFactory, the screen is fixed to MenuDetail, and the menu title becomes the
        // description. An empty title is dropped by TextJoiner, which leaves a key of
        // category_MenuDetail.
        @JvmStatic
        fun menuDetail(type: OrderType, title: String): ScreenAnalyticsLog {
            return ScreenAnalyticsLog(
                mainCategory = ScreenLogFactory.toOrderCategory(type),
                subCategory = ScreenName.MenuDetail,
                description = title
            )
        }

        /** The menu screen's log for order type [type] ([menuList]), as the menu screen names it. */
        @JvmStatic
        fun fromOrderType(type: OrderType): ScreenAnalyticsLog = menuList(type)

        @JvmStatic
        fun menuList(type: OrderType): ScreenAnalyticsLog {
            // Delegates fully, so the menu log chosen for each order type is defined in
            // ScreenLogFactory.
            return ScreenLogFactory.createMenuLog(type)
        }

        @JvmStatic
        fun orderConfirm(type: OrderType): ScreenAnalyticsLog {
            // Delegates fully to ScreenLogFactory, which decides the order-confirm log for each
            // order type.
            return ScreenLogFactory.createOrderConfirmLog(type)
        }

        @JvmStatic
        fun selectStore(type: OrderType): ScreenAnalyticsLog {
            // Delegates fully to ScreenLogFactory; createSelectStoreLog below returns the same
            // result.
            return ScreenLogFactory.createSelectStoreLog(type)
        }

        /** [selectStore] under the name the order settings' store page calls. */
        @JvmStatic
        fun createSelectStoreLog(type: OrderType): ScreenAnalyticsLog = selectStore(type)
    }
}
