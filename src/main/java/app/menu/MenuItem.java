/*
 * Holds one menu entry as a set of final fields filled once by the constructor, plus a few
 * volatile fields (realtime ranking, delivery block, package charge, per-place discounts, division
 * translation) that can be replaced after construction. Its methods derive prices, temperature
 * choices, stock, availability and display states from those fields. A pickup code picks among the
 * store, take-out and delivery prices and discounts. iceItemType decides which temperatures exist,
 * and the showStart/showEnd strings are compared with the current time of day. Time-based checks
 * read the clock on every call, so their results can change between calls on the same object.
 */
package app.menu;

import text.TextJoiner;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import builder.StringBuild;
import com.lantevik.utils.LLog;
import common.DateFormats;
import common.PickupType;
import app.common.AppHelper;
import number.NumberParser;
import place.PlaceTypeMapper;
import app.membership2.HashHelper;
import app.bridge.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class MenuItem {

    /**
     * Upper-case division names treated as food. isFood, isBeverage, isCustomizable and isMaking
     * upper-case the division with Locale.ROOT before looking it up, so a division of "Bread"
     * matches as well.
     */
    public static final List dessertCategories = CollectionsKt.listOf(new String[]{"ICE CREAM", "BREAD", "DESSERT"});
    /**
     * Division names that mark an MD menu in isMdMenu and that isCustomizable excludes. The match
     * is exact after upper-casing, so a division that only contains one of these words does not
     * count.
     */
    public static final List mdKeywords = CollectionsKt.listOf(new String[]{"MD", "상품"});

    /**
     * Raw sort value. sortOrder copies it once in the constructor, so both fields always hold the
     * same number.
     */
    public final int sort;
    /** The menu's order among the others ({@link #sort}), as the menu sorts (CategorySortComparator, MenuSortComparator) name it. */
    public final int sortOrder;
    public final int id;
    public final String name;
    public final String ename;
    public final String menuExplanation;
    public final String defaultOption;
    /**
     * Which temperatures the menu comes in: 1 hot only, 2 iced only, 3 both, as getOptionLabel
     * labels them. For any other value, several methods (getDiscountedCharge, getAvailableStock,
     * isOptionAvailable, getAdjustedOption) fall back to the hot side.
     */
    public final int iceItemType;
    /**
     * Option type codes, comma-separated, in up to two ';'-separated parts. filterOptions reads
     * the first part for iced and the second part for hot.
     */
    public final String userOption;
    public final String division;
    public final String divisionSort;
    public final String divisionRecipe;
    public final String countryOfOrigin;
    public final int todayRanking;
    public final String iceImage;
    public final String hotImage;
    public final String iceThumbnail;
    public final String hotThumbnail;
    /**
     * Base prices per temperature. getExtraCharge and getDiscountDifference measure the
     * place-specific charges below against these, and priceFor returns them directly.
     */
    public final int defaultIceCharge;
    public final int defaultHotCharge;
    public final int takeoutIceCharge;
    public final int takeoutHotCharge;
    public final int storeIceCharge;
    public final int storeHotCharge;
    public final int deliveryIceCharge;
    public final int deliveryHotCharge;
    public final boolean iceSoldOut;
    public final boolean hotSoldOut;
    public final boolean todayNotSale;
    public final String dateIceSoldOut;
    public final String dateHotSoldOut;
    public final int discountCharge;
    public final String dateDiscount;
    public final String discountEtc;
    public final int mdChoiceRanking;
    public final String setItem;
    public final String showStart;
    public final String showEnd;
    public final boolean notShow;
    public final boolean newMenu;
    public final boolean newMenuPopUp;
    public final boolean deliveryOnly;
    public final boolean useTimeSale;
    public final int timeSaleStart;
    public final int timeSaleEnd;
    public final int timeSaleDiscountCharge;
    public final String timeSaleDiscountEtc;
    public final int timeSaleCount;
    public final boolean event;
    public final boolean todayMenu;
    public final int todayMenuDiscount;
    public final int todayMenuType;
    public final String todayTagText;
    public final String todayStart;
    public final String todayEnd;
    public final boolean timeSpecials;
    public final boolean limitMenu;
    public final int limitCount;
    public final String eventTag;
    public final String eventTagColor;
    /**
     * A value of 0 or below means no stock is counted. getAvailableStock and getStock then report
     * Integer.MAX_VALUE instead of a count.
     */
    public final int stockCount;
    public final boolean giftCert;
    public final boolean packageMenu;
    public final String joinPackageItemIds;
    public final int packageCount;
    public final int packageDiscount;
    public final int packageSaleType;
    public final boolean plusEvent;
    /**
     * Place restriction read by isEatInStoreOption, normalizeOptionType and isAvailablePlace. 0
     * allows every pickup code. For values other than 0, 1 and 2, isEatInStoreOption allows
     * nothing, while isAvailablePlace allows everything.
     */
    public final int eatInStore;
    public final String stdCapacity;
    public final String kakaoGiftUrl;
    public final String addIceOptionTypes;
    public final String addHotOptionTypes;
    public final String simpleMenuExplanation;
    public final String dateRelease;
    public final boolean releaseMenu;
    public final boolean releaseCouponApply;
    public final String menuBadge1;
    public final String menuBadge2;
    public final String menuBadge3;
    public final String menuBadge4;
    public final String giftMenuBadge;
    /**
     * Switches how the showStart/showEnd window is used. When false, isOrderable blocks orders
     * outside the window. When true, isBeforeShowStart and isOnSale compare the clock against the
     * window instead.
     */
    public final boolean showTimeout;
    /**
     * Starts as TranslationDivision.EMPTY and may be replaced later. getDivisionName prefers its
     * korean text, and hashCode calls its hashCode directly, so it must not be set to null.
     */
    public volatile TranslationDivision translationDivision;
    /**
     * The menu's id ({@link #id}) under the name the menu pages' coroutine bodies match its
     * likes and release coupons by (menudata.MenuGroup/MenuGroupBanner.groupId; UiSuspendAction case 22).
     */
    public final int groupId;
    /**
     * Starts at 0 and is changed through setRealtimeRanking. A positive value takes precedence
     * over every other ranking in getSortKey.
     */
    public volatile int realtimeRanking;
    /**
     * When set, isOrderable(true) fails and getDisplayStatus returns 1 for delivery requests.
     */
    public volatile boolean disableDelivery;
    public volatile PackageItemCharge packageItemCharge;
    /**
     * The six discounts start as fresh empty Discount objects, so readers need no null check
     * unless someone later stores null. getHotDiscount and getIceDiscount pick among them by
     * pickup code, with the same code mapping as the charge lookups.
     */
    public volatile Discount storeIceDiscount;
    public volatile Discount storeHotDiscount;
    public volatile Discount takeoutIceDiscount;
    public volatile Discount takeoutHotDiscount;
    public volatile Discount deliveryIceDiscount;
    public volatile Discount deliveryHotDiscount;

    // A set bit in defaults1, defaults2 or defaults3 replaces the matching parameter with its default value.
    public MenuItem(int sort, int id, String name, String ename, String menuExplanation, String defaultOption,
            int iceItemType, String userOption, String division, String divisionSort, String divisionRecipe,
            String countryOfOrigin, int todayRanking, String iceImage, String hotImage, String iceThumbnail,
            String hotThumbnail, int defaultIceCharge, int defaultHotCharge, int takeoutIceCharge,
            int takeoutHotCharge, int storeIceCharge, int storeHotCharge, int deliveryIceCharge,
            int deliveryHotCharge, boolean iceSoldOut, boolean hotSoldOut, boolean todayNotSale,
            String dateIceSoldOut, String dateHotSoldOut, int discountCharge, String dateDiscount,
            String discountEtc, int mdChoiceRanking, String setItem, String showStart, String showEnd,
            boolean notShow, boolean newMenu, boolean newMenuPopUp, boolean deliveryOnly, boolean useTimeSale,
            int timeSaleStart, int timeSaleEnd, int timeSaleDiscountCharge, String timeSaleDiscountEtc,
            int timeSaleCount, boolean event, boolean todayMenu, int todayMenuDiscount, int todayMenuType,
            String todayTagText, String todayStart, String todayEnd, boolean timeSpecials, boolean limitMenu,
            int limitCount, String eventTag, String eventTagColor, int stockCount, boolean giftCert,
            boolean packageMenu, String joinPackageItemIds, int packageCount, int packageSaleType,
            int packageDiscount, boolean plusEvent, int eatInStore, String stdCapacity, String kakaoGiftUrl,
            String addIceOptionTypes, String addHotOptionTypes, String simpleMenuExplanation, String dateRelease,
            boolean releaseMenu, boolean releaseCouponApply, String menuBadge1, String menuBadge2,
            String menuBadge3, String menuBadge4, String giftMenuBadge, boolean showTimeout, int defaults1,
            int defaults2, int defaults3) {
        // Each field below takes its argument unless its bit is set. defaults1 covers sort through
        // dateDiscount (bits 0 to 31), defaults2 covers discountEtc through packageCount, and
        // defaults3 covers packageSaleType through showTimeout. For example, defaults1 = 0x6 sets
        // bits 1 and 2, so id becomes 0 and name becomes "" while sort keeps its argument.
        // Defaults are "" for strings, 0 for ints and false for booleans.
        TranslationDivision translation = TranslationDivision.EMPTY;
        this.sort = (defaults1 & 1) != 0 ? 0 : sort;
        // sortOrder and groupId copy the already-resolved sort and id, so a defaulted sort or id
        // also yields 0 in these copies.
        this.sortOrder = this.sort;
        this.id = (defaults1 & 2) != 0 ? 0 : id;
        this.groupId = this.id;
        this.name = (defaults1 & 4) != 0 ? "" : name;
        this.ename = (defaults1 & 8) != 0 ? "" : ename;
        this.menuExplanation = (defaults1 & 0x10) != 0 ? "" : menuExplanation;
        this.defaultOption = (defaults1 & 0x20) != 0 ? "" : defaultOption;
        this.iceItemType = (defaults1 & 0x40) != 0 ? 0 : iceItemType;
        this.userOption = (defaults1 & 0x80) != 0 ? "" : userOption;
        this.division = (defaults1 & 0x100) != 0 ? "" : division;
        this.divisionSort = (defaults1 & 0x200) != 0 ? "" : divisionSort;
        this.divisionRecipe = (defaults1 & 0x400) != 0 ? "" : divisionRecipe;
        this.countryOfOrigin = (defaults1 & 0x800) != 0 ? "" : countryOfOrigin;
        this.todayRanking = (defaults1 & 0x1000) != 0 ? 0 : todayRanking;
        this.iceImage = (defaults1 & 0x2000) != 0 ? "" : iceImage;
        this.hotImage = (defaults1 & 0x4000) != 0 ? "" : hotImage;
        this.iceThumbnail = (defaults1 & 0x8000) != 0 ? "" : iceThumbnail;
        this.hotThumbnail = (defaults1 & 0x10000) != 0 ? "" : hotThumbnail;
        this.defaultIceCharge = (defaults1 & 0x20000) != 0 ? 0 : defaultIceCharge;
        this.defaultHotCharge = (defaults1 & 0x40000) != 0 ? 0 : defaultHotCharge;
        this.takeoutIceCharge = (defaults1 & 0x80000) != 0 ? 0 : takeoutIceCharge;
        this.takeoutHotCharge = (defaults1 & 0x100000) != 0 ? 0 : takeoutHotCharge;
        this.storeIceCharge = (defaults1 & 0x200000) != 0 ? 0 : storeIceCharge;
        this.storeHotCharge = (defaults1 & 0x400000) != 0 ? 0 : storeHotCharge;
        this.deliveryIceCharge = (defaults1 & 0x800000) != 0 ? 0 : deliveryIceCharge;
        this.deliveryHotCharge = (defaults1 & 0x1000000) != 0 ? 0 : deliveryHotCharge;
        this.iceSoldOut = (defaults1 & 0x2000000) != 0 ? false : iceSoldOut;
        this.hotSoldOut = (defaults1 & 0x4000000) != 0 ? false : hotSoldOut;
        this.todayNotSale = (defaults1 & 0x8000000) != 0 ? false : todayNotSale;
        this.dateIceSoldOut = (defaults1 & 0x10000000) != 0 ? "" : dateIceSoldOut;
        this.dateHotSoldOut = (defaults1 & 0x20000000) != 0 ? "" : dateHotSoldOut;
        this.discountCharge = (defaults1 & 0x40000000) != 0 ? 0 : discountCharge;
        // 0x80000000 is the int sign bit; the test still works because it only asks whether that
        // one bit is non-zero.
        this.dateDiscount = (defaults1 & 0x80000000) != 0 ? "" : dateDiscount;
        this.discountEtc = (defaults2 & 1) != 0 ? "" : discountEtc;
        this.mdChoiceRanking = (defaults2 & 2) != 0 ? 0 : mdChoiceRanking;
        this.setItem = (defaults2 & 4) != 0 ? "" : setItem;
        this.showStart = (defaults2 & 8) != 0 ? "" : showStart;
        this.showEnd = (defaults2 & 0x10) != 0 ? "" : showEnd;
        this.notShow = (defaults2 & 0x20) != 0 ? false : notShow;
        this.newMenu = (defaults2 & 0x40) != 0 ? false : newMenu;
        this.newMenuPopUp = (defaults2 & 0x80) != 0 ? false : newMenuPopUp;
        this.deliveryOnly = (defaults2 & 0x100) != 0 ? false : deliveryOnly;
        this.useTimeSale = (defaults2 & 0x200) != 0 ? false : useTimeSale;
        this.timeSaleStart = (defaults2 & 0x400) != 0 ? 0 : timeSaleStart;
        this.timeSaleEnd = (defaults2 & 0x800) != 0 ? 0 : timeSaleEnd;
        this.timeSaleDiscountCharge = (defaults2 & 0x1000) != 0 ? 0 : timeSaleDiscountCharge;
        this.timeSaleDiscountEtc = (defaults2 & 0x2000) != 0 ? "" : timeSaleDiscountEtc;
        this.timeSaleCount = (defaults2 & 0x4000) != 0 ? 0 : timeSaleCount;
        this.event = (defaults2 & 0x8000) != 0 ? false : event;
        this.todayMenu = (defaults2 & 0x10000) != 0 ? false : todayMenu;
        this.todayMenuDiscount = (defaults2 & 0x20000) != 0 ? 0 : todayMenuDiscount;
        this.todayMenuType = (defaults2 & 0x40000) != 0 ? 0 : todayMenuType;
        this.todayTagText = (defaults2 & 0x80000) != 0 ? "" : todayTagText;
        this.todayStart = (defaults2 & 0x100000) != 0 ? "" : todayStart;
        this.todayEnd = (defaults2 & 0x200000) != 0 ? "" : todayEnd;
        this.timeSpecials = (defaults2 & 0x400000) != 0 ? false : timeSpecials;
        this.limitMenu = (defaults2 & 0x800000) != 0 ? false : limitMenu;
        this.limitCount = (defaults2 & 0x1000000) != 0 ? 0 : limitCount;
        this.eventTag = (defaults2 & 0x2000000) != 0 ? "" : eventTag;
        this.eventTagColor = (defaults2 & 0x4000000) != 0 ? "" : eventTagColor;
        this.stockCount = (defaults2 & 0x8000000) != 0 ? 0 : stockCount;
        this.giftCert = (defaults2 & 0x10000000) != 0 ? false : giftCert;
        this.packageMenu = (defaults2 & 0x20000000) != 0 ? false : packageMenu;
        this.joinPackageItemIds = (defaults2 & 0x40000000) != 0 ? "" : joinPackageItemIds;
        this.packageCount = (defaults2 & 0x80000000) != 0 ? 0 : packageCount;
        this.packageSaleType = (defaults3 & 1) != 0 ? 0 : packageSaleType;
        this.packageDiscount = (defaults3 & 2) != 0 ? 0 : packageDiscount;
        this.plusEvent = (defaults3 & 4) != 0 ? false : plusEvent;
        this.eatInStore = (defaults3 & 8) != 0 ? 0 : eatInStore;
        this.stdCapacity = (defaults3 & 0x10) != 0 ? "" : stdCapacity;
        this.kakaoGiftUrl = (defaults3 & 0x20) != 0 ? "" : kakaoGiftUrl;
        this.addIceOptionTypes = (defaults3 & 0x40) != 0 ? "" : addIceOptionTypes;
        this.addHotOptionTypes = (defaults3 & 0x80) != 0 ? "" : addHotOptionTypes;
        this.simpleMenuExplanation = (defaults3 & 0x100) != 0 ? "" : simpleMenuExplanation;
        this.dateRelease = (defaults3 & 0x200) != 0 ? "" : dateRelease;
        this.releaseMenu = (defaults3 & 0x400) != 0 ? false : releaseMenu;
        this.releaseCouponApply = (defaults3 & 0x800) != 0 ? false : releaseCouponApply;
        this.menuBadge1 = (defaults3 & 0x1000) != 0 ? "" : menuBadge1;
        this.menuBadge2 = (defaults3 & 0x2000) != 0 ? "" : menuBadge2;
        this.menuBadge3 = (defaults3 & 0x4000) != 0 ? "" : menuBadge3;
        this.menuBadge4 = (defaults3 & 0x8000) != 0 ? "" : menuBadge4;
        this.giftMenuBadge = (defaults3 & 0x10000) != 0 ? "" : giftMenuBadge;
        this.showTimeout = (defaults3 & 0x20000) != 0 ? false : showTimeout;
        // The mutable state starts neutral: no translation, no realtime ranking, delivery allowed,
        // and empty charge and discount objects.
        this.translationDivision = translation;
        this.realtimeRanking = 0;
        this.disableDelivery = false;
        this.packageItemCharge = new PackageItemCharge();
        this.storeIceDiscount = new Discount();
        this.storeHotDiscount = new Discount();
        this.takeoutIceDiscount = new Discount();
        this.takeoutHotDiscount = new Discount();
        this.deliveryIceDiscount = new Discount();
        this.deliveryHotDiscount = new Discount();
    }

    /**
     * Picks the temperature a menu defaults to: 1 (iced) for an iced-only item, and 0 for every
     * type other than 2 and 3. For an item served both ways, it returns 1 from April through
     * September and 0 otherwise.
     */
    public final int getSeasonalOption() {
        int type = this.iceItemType;
        if (type != 2) {
            if (type != 3) {
                return 0;
            }
            // Calendar.get(2) is Calendar.MONTH, which is zero-based, hence the +1. A call in June
            // gives 5 + 1 = 6, which lies in 4..9, so the result is 1; a call in October gives 10,
            // so the result is 0.
            int month = Calendar.getInstance().get(2) + 1;
            if (4 <= month && month < 10) {
                return 1;
            }
            return 0;
        }
        return 1;
    }

    public final int getTodayMenuDiscount() {
        return todayMenuDiscount;
    }

    /**
     * Parses dateRelease with AppUtils.parseDate and formats it with DateFormats.fullDate. A null
     * parse result, a null format result or any exception (logged through LLog.e) gives "", so
     * callers can show the result directly.
     */
    public final String getReleaseDateFull() {
        try {
            Date date = AppUtils.parseDate(dateRelease);
            if (date != null) {
                String format = DateFormats.fullDate.format(date);
                if (format != null) {
                    return format;
                }
            }
            return "";
        } catch (Throwable th) {
            LLog.e(th);
            return "";
        }
    }

    public final int getTodayMenuType() {
        return todayMenuType;
    }

    /**
     * Works like getReleaseDateFull but formats with DateFormats.shortDate. It has the same ""
     * fallback on a null result or an exception.
     */
    public final String getReleaseDateShort() {
        try {
            Date date = AppUtils.parseDate(dateRelease);
            if (date != null) {
                String format = DateFormats.shortDate.format(date);
                if (format != null) {
                    return format;
                }
            }
            return "";
        } catch (Throwable th) {
            LLog.e(th);
            return "";
        }
    }

    public final boolean isTodayNotSale() {
        return todayNotSale;
    }

    public final String getGiftMenuBadge() {
        return giftMenuBadge;
    }

    public final int getTodayRanking() {
        return todayRanking;
    }

    /** How many are in stock (the disable-menu reasons quote it). */
    public final int stockCount() {
        return stockCount;
    }

    /** How many one order may hold (the disable-menu reasons quote it). */
    public final int limitCount() {
        return limitCount;
    }

    /** The time of day the menu is shown from, as the disable-menu reasons name it. */
    public final String getShowStartTime() {
        return showStart;
    }

    /** The time of day the menu is shown until. */
    public final String getShowEndTime() {
        return showEnd;
    }

    public final String getHotImage() {
        return hotImage;
    }

    /**
     * True only when showTimeout is set, both window strings are non-empty, and the current time
     * parses to a value before showStart. showEnd is only checked for being non-empty. For
     * example, if the clock parses to 570 and showStart to 600, the result is true; at 600 it is
     * false.
     */
    public final boolean isBeforeShowStart() {
        if (!showTimeout || this.showStart.length() <= 0 || this.showEnd.length() <= 0) {
            return false;
        }
        Calendar instance = Calendar.getInstance();
        // The clock is formatted with DateFormats.time and parsed back through
        // AppUtils.parseMinutesOfDay, so it is compared in the same form as the stored window
        // strings.
        String format = DateFormats.time.format(instance.getTime());
        int nowMinutes = AppUtils.parseMinutesOfDay(format);
        int startMinutes = AppUtils.parseMinutesOfDay(this.showStart);
        if (nowMinutes < startMinutes) {
            return true;
        }
        return false;
    }

    public final boolean isHotSoldOut() {
        return hotSoldOut;
    }

    public final String getTodayStart() {
        return todayStart;
    }

    public final String getHotThumbnail() {
        return hotThumbnail;
    }

    public final String getTodayTagText() {
        return todayTagText;
    }

    public final String getIceImage() {
        return iceImage;
    }

    public final boolean isUseTimeSale() {
        return useTimeSale;
    }

    public final int getIceItemType() {
        return iceItemType;
    }

    public final String getUserOption() {
        return userOption;
    }

    public final boolean isIceSoldOut() {
        return iceSoldOut;
    }

    public final boolean hasMenuBadge() {
        return this.menuBadge1.length() > 0 || this.menuBadge2.length() > 0 || this.menuBadge3.length() > 0
                || this.menuBadge4.length() > 0;
    }

    public final String getIceThumbnail() {
        return iceThumbnail;
    }

    public final boolean hasMenuBadge1() {
        return this.menuBadge1.length() > 0;
    }

    /** The id ({@link #getId}) as the menu list's dedupe (app.remote.DeleteItemBlock) reads it. */
    public final int getItemId() {
        return getId();
    }

    public final int getId() {
        return id;
    }

    public final boolean hasMenuBadge2() {
        return this.menuBadge2.length() > 0;
    }

    public final String getJoinPackageItemIds() {
        return joinPackageItemIds;
    }

    public final boolean hasMenuBadge3() {
        return this.menuBadge3.length() > 0;
    }

    /**
     * Until translationDivision carries a non-empty korean text, the name comes from
     * AppHelper.toDivisionName applied to the raw division.
     */
    public final String getDivisionName() {
        String localized = this.translationDivision.korean;
        if (localized.length() == 0) {
            localized = AppHelper.toDivisionName(this.division);
        }
        return localized;
    }

    public final boolean hasMenuBadge4() {
        return this.menuBadge4.length() > 0;
    }

    public final int getLimitCount() {
        return limitCount;
    }

    /**
     * True when getAvailableStock lies between 1 and 10, the menu is not a release menu, and it is
     * not an MD menu. An uncounted stock yields Integer.MAX_VALUE and a sold-out one yields 0, so
     * only a counted stock of 1 to 10 qualifies. Stock 7 gives true; stock 11 or no counted stock
     * gives false.
     */
    public final boolean isTop10Ranked() {
        int availableStock = getAvailableStock();
        return 1 <= availableStock && availableStock < 11 && !releaseMenu && !isMdMenu();
    }

    public final boolean isLimitMenu() {
        return limitMenu;
    }

    /** The ice/hot option a home card asks for ([option] 0 ice, 1 hot), as this item allows it ([getAdjustedOption]). */
    public final int optionIndexOf(int option) {
        return getAdjustedOption(option);
    }

    /** The item's own ice/hot option for a home card that names none ([getSeasonalOption]). */
    public final int defaultOptionIndex() {
        return getSeasonalOption();
    }

    /**
     * An out-of-range option (anything but 0 or 1, such as -1) defers to getSeasonalOption.
     * Otherwise a both-ways item keeps the option, an iced-only item forces 1, and every other
     * type forces 0. So asking a hot-only item for 1 gives 0.
     */
    public final int getAdjustedOption(int i) {
        if (i < 0 || i >= 2) {
            return getSeasonalOption();
        }
        int type = this.iceItemType;
        return type == 3 ? i : type == 2 ? 1 : 0;
    }

    public final int getMdChoiceRanking() {
        return mdChoiceRanking;
    }

    /**
     * Option 1 prefers iceImage and falls back to hotImage when that is empty. Every other option
     * prefers hotImage and falls back to iceImage. If both are empty, the result is "".
     */
    public final String getImageForOption(int i) {
        String hot = this.hotImage;
        String ice = this.iceImage;
        if (i == 1) {
            if (ice.length() == 0) {
                return hot;
            }
            return ice;
        }
        if (hot.length() == 0) {
            return ice;
        }
        return hot;
    }

    /** Whether this is an MD (goods) menu ({@link #isMdMenu}), as the menu load names it. */
    public final boolean isMdChoice() {
        return isMdMenu();
    }

    // The menu's kind as the menu pages' coroutine bodies filter by it (menulist.MenuFilter;
    // UiSuspendAction case 27), as the pager's tabs list it (MenuSectionFilter.tabOf): a set menu is
    // none of them, then goods (MD), food (a dessert division) and drinks.

    /** Whether the menu is goods (an MD menu that is no set menu). */
    public final boolean isMerchandise() {
        return !isSetMenu() && isMdMenu();
    }

    /** Whether the menu is food: no set menu nor goods, of a dessert division ({@link #dessertCategories}). */
    public final boolean isFood() {
        return !isSetMenu() && !isMdMenu() && dessertCategories.contains(this.division.toUpperCase(Locale.ROOT));
    }

    /** Whether the menu is a drink: no set menu, goods nor food. */
    public final boolean isBeverage() {
        return !isSetMenu() && !isMdMenu() && !dessertCategories.contains(this.division.toUpperCase(Locale.ROOT));
    }

    /**
     * A gift-card menu (giftCert) is always MD, whatever its division. Otherwise the division,
     * upper-cased with Locale.ROOT, must equal one of mdKeywords exactly.
     */
    public final boolean isMdMenu() {
        if (!giftCert) {
            String upperCase = division.toUpperCase(Locale.ROOT);
            if (!mdKeywords.contains(upperCase)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the options a temperature may show. option must be 0 (hot) or 1 (iced); any other
     * value gives an empty list. The allowed type codes come from one part of userOption joined
     * with the matching add*OptionTypes text. Options of those types that are not hidden are kept,
     * then options named as duplicates by required-type options are removed. The result keeps the
     * order of options.
     */
    public final List filterOptions(int pickupType, List options, int option) {
        if (option >= 0 && option < 2) {
            String userOption = this.userOption;
            // Kotlin's split keeps empty parts and always returns at least one. So "" gives one
            // empty part, "1,2" gives one part, and "1;3" gives "1" and "3".
            List parts = StringsKt.split(userOption, new String[]{";"}, false, 0);
            String part = "";
            List types;
            if (option == 1) {
                // The iced list always uses the first ';' part. The joined text is split on ',',
                // every token that NumberParser cannot parse is dropped, and duplicates are
                // removed. A joined text like "1,2,x,2" yields the types [1, 2].
                String joined = TextJoiner.formatJoinString(",", !parts.isEmpty() ? (String) parts.get(0) : part,
                        addIceOptionTypes);
                Iterable tokens = StringsKt.split(joined, new String[]{","}, false, 0);
                ArrayList parsed = new ArrayList<>();
                for (String token : (Iterable<String>) tokens) {
                    Integer value = NumberParser.parseIntOrNull(token);
                    if (value != null) {
                        parsed.add(value);
                    }
                }
                types = CollectionsKt.distinct(parsed);
            } else {
                // A second part exists only when userOption contains ';'. With a single part, the
                // else-if condition is always met, so the hot list reuses the same part as the
                // iced list. "1,2" therefore serves both temperatures, while "1;3" gives hot the
                // types from "3".
                if (parts.size() > 1) {
                    part = (String) parts.get(1);
                } else if ((!StringsKt.contains(userOption, ";", false) || this.iceItemType != 3) && !parts.isEmpty()) {
                    part = (String) parts.get(0);
                }
                String joined = TextJoiner.formatJoinString(",", part, addHotOptionTypes);
                Iterable tokens = StringsKt.split(joined, new String[]{","}, false, 0);
                ArrayList parsed = new ArrayList<>();
                for (String token : (Iterable<String>) tokens) {
                    Integer value = NumberParser.parseIntOrNull(token);
                    if (value != null) {
                        parsed.add(value);
                    }
                }
                types = CollectionsKt.distinct(parsed);
            }
            ArrayList available = new ArrayList<>();
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Option candidate = (Option) next;
                // An option passes when its type is allowed and it is not hidden. An unUseDelivery
                // option is then skipped only for pickup code 2, which the charge lookups treat as
                // delivery.
                if (types.contains(candidate.type) && !candidate.hide) {
                    if (candidate.unUseDelivery) {
                        PlaceTypeMapper mapper = PickupType.mapper;
                        if (pickupType == 2) {
                            continue;
                        }
                    }
                    available.add(next);
                }
            }
            // Gathers the distinct types of the required options among the survivors, then every
            // survivor that has one of those types.
            ArrayList required = new ArrayList<>();
            for (Object next : available) {
                if (((Option) next).required) {
                    required.add(next);
                }
            }
            ArrayList requiredTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(required, 10));
            for (Option candidate : (ArrayList<Option>) required) {
                requiredTypes.add(Integer.valueOf(candidate.type));
            }
            List distinctRequiredTypes = CollectionsKt.distinct(requiredTypes);
            ArrayList sameType = new ArrayList<>();
            for (Object next : available) {
                if (distinctRequiredTypes.contains(((Option) next).type)) {
                    sameType.add(next);
                }
            }
            // The dupOptionIds of those same-type options name options to drop. Any survivor whose
            // id is listed is removed from the result, whatever its type, so a list that names a
            // same-type option removes that option as well.
            ArrayList linked = new ArrayList<>();
            for (Option candidate : (ArrayList<Option>) sameType) {
                CollectionsKt.addAll(linked, candidate.getDupOptionIds());
            }
            List linkedIds = CollectionsKt.distinct(linked);
            ArrayList result = new ArrayList<>();
            for (Object next : available) {
                if (!linkedIds.contains(((Option) next).id)) {
                    result.add(next);
                }
            }
            return result;
        }
        // An out-of-range option returns Kotlin's shared EmptyList, which is read-only, so callers
        // must not add to the result.
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public final String getMenuBadge1() {
        return menuBadge1;
    }

    /**
     * Maps a pickup code to one this menu accepts. A code that isEatInStoreOption already allows,
     * or code 2, stays as it is. Codes 1, 5 and 6 move to 0 if 0 is allowed, and codes 0, 3 and 99
     * move to 1 if 1 is allowed; any other code is returned unchanged. With eatInStore 2, code 5
     * is not allowed but 0 is, so 5 becomes 0.
     */
    public final int normalizeOptionType(int i) {
        if (!isEatInStoreOption(i)) {
            PlaceTypeMapper mapper = PickupType.mapper;
            if (i != 2) {
                if (CollectionsKt.listOf(new Integer[]{1, 5, 6}).contains(i) && isEatInStoreOption(0)) {
                    return 0;
                }
                if (CollectionsKt.listOf(new Integer[]{0, 3, 99}).contains(i) && isEatInStoreOption(1)) {
                    return 1;
                }
            }
        }
        return i;
    }

    public final String getMenuBadge2() {
        return menuBadge2;
    }

    /**
     * Surcharge of the place price over the default price for the temperature: option 1 compares
     * the iced charges, any other option the hot ones. The result is never negative and is 0 for
     * pickup code 2. For example, a store pickup (any code other than 1, 2, 5 and 6) with
     * storeHotCharge 4500 and defaultHotCharge 4000 gives 500; a cheaper place price gives 0.
     */
    public final int getExtraCharge(int pickupType, int option) {
        PlaceTypeMapper mapper = PickupType.mapper;
        if (pickupType == 2) {
            return 0;
        }
        int defaultCharge = option == 1 ? defaultIceCharge : defaultHotCharge;
        return Math.max(0, (option == 1 ? getIceCharge(pickupType) : getHotCharge(pickupType)) - defaultCharge);
    }

    public final String getMenuBadge3() {
        return menuBadge3;
    }

    /**
     * The mirror of getExtraCharge: how far the place price lies below the default price, floored
     * at 0, and 0 for code 2. A defaultIceCharge of 4000 and a takeoutIceCharge of 3500 at code 1
     * with option 1 give 500.
     */
    public final int getDiscountDifference(int pickupType, int option) {
        PlaceTypeMapper mapper = PickupType.mapper;
        if (pickupType == 2) {
            return 0;
        }
        return Math.max(0, (option == 1 ? this.defaultIceCharge : this.defaultHotCharge)
                - (option == 1 ? getIceCharge(pickupType) : getHotCharge(pickupType)));
    }

    public final String getMenuBadge4() {
        return menuBadge4;
    }

    /**
     * Writes only on a change. The field is volatile, so a ranking set here is visible to other
     * threads that read getSortKey.
     */
    public final void setRealtimeRanking(int i) {
        if (this.realtimeRanking != i) {
            this.realtimeRanking = i;
        }
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns a sold-out flag chosen by iceItemType. An iced-only item reports iceSoldOut, and any
     * type other than 2 and 3 reports hotSoldOut. A both-ways item reports hotSoldOut for 0 and
     * iceSoldOut for 1. So true here means sold out, which is how isSoldOut uses it.
     */
    public final boolean isOptionAvailable(int i) {
        boolean hot = this.hotSoldOut;
        boolean ice = this.iceSoldOut;
        int type = this.iceItemType;
        if (type == 2) {
            return ice;
        }
        if (type != 3) {
            return hot;
        }
        if (i != 0) {
            // For a both-ways item, an option other than 0 or 1 (such as -1 from a card with no
            // temperature chosen) is true only when both sides are sold out.
            return i != 1 ? hot && ice : ice;
        }
        return hot;
    }

    public final boolean isNewMenu() {
        return newMenu;
    }

    /**
     * Whether the menu comes hot, iced or both (iceItemType 1 to 3): the nutrition sheet then
     * shows its temperature tabs (getOptionLabel).
     */
    public final boolean hasSizeOptions() {
        return this.iceItemType >= 1 && this.iceItemType <= 3;
    }

    /**
     * Labels only matching pairs. A both-ways item gives "ICED" for 1 and "HOT" for 0; a hot-only
     * item gives "HOT ONLY" only for 0; an iced-only item gives "ICED ONLY" only for 1. A
     * mismatched option, another type, or an out-of-range option gives "", so a hot-only item
     * asked for 1 gets "".
     */
    public final String getOptionLabel(int i) {
        if (i >= 0 && i < 2) {
            int type = this.iceItemType;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        return "";
                    }
                    if (i == 1) {
                        return "ICED";
                    }
                    return "HOT";
                } else if (i == 1) {
                    return "ICED ONLY";
                }
            } else if (i == 0) {
                return "HOT ONLY";
            }
        }
        return "";
    }

    public final boolean isNewMenuPopUp() {
        return newMenuPopUp;
    }

    /**
     * Picks a picture, thumbnails first, by reusing the locals as a fallback chain, so the first
     * non-empty entry wins. For option 1 the order is iceThumbnail, iceImage, hotThumbnail,
     * hotImage. For any other option it is hotThumbnail, hotImage, iceThumbnail, iceImage. If all
     * four are empty, the result is "".
     */
    public final String getBadgeForOption(int i) {
        String hotImage = this.hotImage;
        String hotThumbnail = this.hotThumbnail;
        String iceImage = this.iceImage;
        String iceThumbnail = this.iceThumbnail;
        if (i == 1) {
            if (!(iceThumbnail.length() == 0)) {
                iceImage = iceThumbnail;
            }
            if (!(iceImage.length() == 0)) {
                hotThumbnail = iceImage;
            }
            if (!(hotThumbnail.length() == 0)) {
                return hotThumbnail;
            }
            return hotImage;
        }
        if (!(hotThumbnail.length() == 0)) {
            hotImage = hotThumbnail;
        }
        if (!(hotImage.length() == 0)) {
            iceThumbnail = hotImage;
        }
        if (!(iceThumbnail.length() == 0)) {
            return iceThumbnail;
        }
        return iceImage;
    }

    public final boolean isNotShow() {
        return notShow;
    }

    /**
     * Checks run in order: a hidden menu fails first, then the show window, then the place. A
     * delivery-only menu fails outside delivery, and a delivery-blocked menu fails for delivery.
     */
    public final boolean isOrderable(boolean delivery) {
        if (this.notShow) {
            return false;
        }
        // The window is enforced here only when showTimeout is off. When it is on, the window
        // instead feeds isBeforeShowStart and isOnSale.
        if (!this.showTimeout && this.showStart.length() > 0 && this.showEnd.length() > 0) {
            Calendar instance = Calendar.getInstance();
            String format = DateFormats.time.format(instance.getTime());
            int nowMinutes = AppUtils.parseMinutesOfDay(format);
            int startMinutes = AppUtils.parseMinutesOfDay(this.showStart);
            int endMinutes = AppUtils.parseMinutesOfDay(this.showEnd);
            // A window whose start or end parses to 0 is ignored. Otherwise both bounds are
            // inclusive: with start 600 and end 1200, now 600 and now 1200 pass, while now 1201
            // fails. When start is greater than end, every time fails one of the two tests.
            if (startMinutes != 0 && endMinutes != 0 && (startMinutes > nowMinutes || nowMinutes > endMinutes)) {
                return false;
            }
        }
        if ((!delivery && this.deliveryOnly) || (delivery && this.disableDelivery)) {
            return false;
        }
        return true;
    }

    /**
     * eatInStore 0 allows every pickup code, 1 allows codes 2, 1, 5 and 6, and 2 allows codes 0, 3
     * and 99. Any other value allows none. normalizeOptionType relies on the same two code groups,
     * and 1, 5 and 6 are also the codes the charge lookups price as take-out.
     */
    public final boolean isEatInStoreOption(int i) {
        int mode = this.eatInStore;
        if (mode == 0) {
            return true;
        }
        if (mode != 1) {
            if (mode != 2) {
                return false;
            }
            PlaceTypeMapper mapper = PickupType.mapper;
            Integer[] types = new Integer[3];
            types[0] = 0;
            mapper = PickupType.mapper;
            types[1] = 3;
            mapper = PickupType.mapper;
            types[2] = 99;
            return CollectionsKt.listOf(types).contains(i);
        }
        PlaceTypeMapper mapper = PickupType.mapper;
        Integer[] types = new Integer[4];
        types[0] = 2;
        mapper = PickupType.mapper;
        types[1] = 1;
        mapper = PickupType.mapper;
        types[2] = 5;
        mapper = PickupType.mapper;
        types[3] = 6;
        return CollectionsKt.listOf(types).contains(i);
    }

    public final int getPackageCount() {
        return packageCount;
    }

    /**
     * True only for a release menu whose id equals itemRelease.id, and then only if a coupon
     * applies: the menu's own releaseCouponApply, the release's releaseCouponMy, or a positive
     * releaseCouponCount. A null itemRelease gives false.
     */
    public final boolean matchesPackageItem(ItemRelease itemRelease) {
        if (itemRelease == null) {
            return false;
        }
        if (this.releaseMenu && this.id == itemRelease.id) {
            if (this.releaseCouponApply || itemRelease.releaseCouponMy || itemRelease.releaseCouponCount > 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Code 2 reads the delivery charge, codes 1, 5 and 6 the take-out charge, and every other code
     * (0, 3, 99 or unknown) the store charge. getIceCharge, getHotDiscount and getIceDiscount use
     * the same mapping, so a change to it must be made in all four.
     */
    public final int getHotCharge(int i) {
        PlaceTypeMapper mapper = PickupType.mapper;
        if (i == 2) {
            return this.deliveryHotCharge;
        }
        mapper = PickupType.mapper;
        if (i != 1) {
            mapper = PickupType.mapper;
            if (i != 5) {
                mapper = PickupType.mapper;
                if (i != 6) {
                    return this.storeHotCharge;
                }
            }
        }
        return this.takeoutHotCharge;
    }

    public final int getPackageSaleType() {
        return packageSaleType;
    }

    /**
     * The iced counterpart of getHotCharge, with the same mapping: 2 delivery; 1, 5 and 6
     * take-out; anything else store.
     */
    public final int getIceCharge(int i) {
        PlaceTypeMapper mapper = PickupType.mapper;
        if (i == 2) {
            return this.deliveryIceCharge;
        }
        mapper = PickupType.mapper;
        if (i != 1) {
            mapper = PickupType.mapper;
            if (i != 5) {
                mapper = PickupType.mapper;
                if (i != 6) {
                    return this.storeIceCharge;
                }
            }
        }
        return this.takeoutIceCharge;
    }

    public final int getPackageDiscount() {
        return packageDiscount;
    }

    /**
     * Reads only the default and delivery prices, with code 2 selecting delivery; the store and
     * take-out prices are never used here. Iced-only items use the iced price, and every type
     * other than 2 and 3 uses the hot price. A both-ways item uses hot for option 0, iced for 1,
     * and the higher of the two otherwise: defaultIce 4500 and defaultHot 4000 with option -1 at
     * code 0 give 4500.
     */
    public final int getDiscountedCharge(int pickupType, int option) {
        int iceCharge = this.defaultIceCharge;
        int deliveryIce = this.deliveryIceCharge;
        int type = this.iceItemType;
        if (type != 2) {
            int hotCharge = this.defaultHotCharge;
            int deliveryHot = this.deliveryHotCharge;
            if (type != 3) {
                PlaceTypeMapper mapper = PickupType.mapper;
                if (pickupType == 2) {
                    return deliveryHot;
                }
                return hotCharge;
            }
            if (option != 0) {
                if (option != 1) {
                    PlaceTypeMapper mapper = PickupType.mapper;
                    return Math.max(pickupType == 2 ? deliveryIce : iceCharge,
                            pickupType == 2 ? deliveryHot : hotCharge);
                }
                PlaceTypeMapper mapper = PickupType.mapper;
                if (pickupType == 2) {
                    return deliveryIce;
                }
                return iceCharge;
            }
            PlaceTypeMapper mapper = PickupType.mapper;
            if (pickupType == 2) {
                return deliveryHot;
            }
            return hotCharge;
        }
        PlaceTypeMapper mapper = PickupType.mapper;
        if (pickupType == 2) {
            return deliveryIce;
        }
        return iceCharge;
    }

    public final boolean isPlusEvent() {
        return plusEvent;
    }

    /**
     * Returns false for any item not served both ways. For delivery, it returns false only when
     * the delivery hot and iced charges are equal and stay equal after subtracting the delivery
     * discounts. Off delivery, false also needs equal default prices and equal discounted prices
     * at take-out (code 1) and store (code 0). So true means the two temperatures differ in price
     * somewhere.
     */
    public final boolean isChargeDiffSame(boolean delivery) {
        if (this.iceItemType != 3) {
            return false;
        }
        if (delivery) {
            if (this.deliveryHotCharge == this.deliveryIceCharge) {
                PlaceTypeMapper mapper = PickupType.mapper;
                if (getHotCharge(2) - getHotDiscount(2).value == getIceCharge(2) - getIceDiscount(2).value) {
                    return false;
                }
            }
            return true;
        }
        if (this.defaultHotCharge == this.defaultIceCharge) {
            PlaceTypeMapper mapper = PickupType.mapper;
            if (getHotCharge(1) - getHotDiscount(1).value == getIceCharge(1) - getIceDiscount(1).value) {
                mapper = PickupType.mapper;
                if (getHotCharge(0) - getHotDiscount(0).value == getIceCharge(0) - getIceDiscount(0).value) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a key in tiers. A positive realtime ranking is used as it is, a positive today
     * ranking is offset by 1000, a positive MD choice ranking by 2000, and anything else gets
     * Integer.MAX_VALUE. Realtime 3 gives 3, today 5 gives 1005, and MD 2 gives 2002. The tiers
     * stay apart only while the rankings stay below 1000.
     */
    public final int getSortKey() {
        if (this.realtimeRanking > 0) {
            return this.realtimeRanking;
        }
        int ranking = this.todayRanking;
        if (ranking > 0) {
            return ranking + 1000;
        }
        int mdRanking = this.mdChoiceRanking;
        if (mdRanking > 0) {
            return mdRanking + 2000;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Compares every constructor field and every volatile field, including the replaceable
     * discounts and the ranking, so two items that are equal now can stop being equal after
     * setRealtimeRanking. sortOrder and groupId are left out because they copy sort and id.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem) obj;
        if (this.sort == menuItem.sort && this.id == menuItem.id && Objects.equals(this.name, menuItem.name) && Objects.equals(this.ename, menuItem.ename) && Objects.equals(this.menuExplanation, menuItem.menuExplanation) && Objects.equals(this.defaultOption, menuItem.defaultOption) && this.iceItemType == menuItem.iceItemType && Objects.equals(this.userOption, menuItem.userOption) && Objects.equals(this.division, menuItem.division) && Objects.equals(this.divisionSort, menuItem.divisionSort) && Objects.equals(this.divisionRecipe, menuItem.divisionRecipe) && Objects.equals(this.countryOfOrigin, menuItem.countryOfOrigin) && this.todayRanking == menuItem.todayRanking && Objects.equals(this.iceImage, menuItem.iceImage) && Objects.equals(this.hotImage, menuItem.hotImage) && Objects.equals(this.iceThumbnail, menuItem.iceThumbnail) && Objects.equals(this.hotThumbnail, menuItem.hotThumbnail) && this.defaultIceCharge == menuItem.defaultIceCharge && this.defaultHotCharge == menuItem.defaultHotCharge && this.takeoutIceCharge == menuItem.takeoutIceCharge && this.takeoutHotCharge == menuItem.takeoutHotCharge && this.storeIceCharge == menuItem.storeIceCharge && this.storeHotCharge == menuItem.storeHotCharge && this.deliveryIceCharge == menuItem.deliveryIceCharge && this.deliveryHotCharge == menuItem.deliveryHotCharge && this.iceSoldOut == menuItem.iceSoldOut && this.hotSoldOut == menuItem.hotSoldOut && this.todayNotSale == menuItem.todayNotSale && Objects.equals(this.dateIceSoldOut, menuItem.dateIceSoldOut) && Objects.equals(this.dateHotSoldOut, menuItem.dateHotSoldOut) && this.discountCharge == menuItem.discountCharge && Objects.equals(this.dateDiscount, menuItem.dateDiscount) && Objects.equals(this.discountEtc, menuItem.discountEtc) && this.mdChoiceRanking == menuItem.mdChoiceRanking && Objects.equals(this.setItem, menuItem.setItem) && Objects.equals(this.showStart, menuItem.showStart) && Objects.equals(this.showEnd, menuItem.showEnd) && this.notShow == menuItem.notShow && this.newMenu == menuItem.newMenu && this.newMenuPopUp == menuItem.newMenuPopUp && this.deliveryOnly == menuItem.deliveryOnly && this.useTimeSale == menuItem.useTimeSale && this.timeSaleStart == menuItem.timeSaleStart && this.timeSaleEnd == menuItem.timeSaleEnd && this.timeSaleDiscountCharge == menuItem.timeSaleDiscountCharge && Objects.equals(this.timeSaleDiscountEtc, menuItem.timeSaleDiscountEtc) && this.timeSaleCount == menuItem.timeSaleCount && this.event == menuItem.event && this.todayMenu == menuItem.todayMenu && this.todayMenuDiscount == menuItem.todayMenuDiscount && this.todayMenuType == menuItem.todayMenuType && Objects.equals(this.todayTagText, menuItem.todayTagText) && Objects.equals(this.todayStart, menuItem.todayStart) && Objects.equals(this.todayEnd, menuItem.todayEnd) && this.timeSpecials == menuItem.timeSpecials && this.limitMenu == menuItem.limitMenu && this.limitCount == menuItem.limitCount && Objects.equals(this.eventTag, menuItem.eventTag) && Objects.equals(this.eventTagColor, menuItem.eventTagColor) && this.stockCount == menuItem.stockCount && this.giftCert == menuItem.giftCert && this.packageMenu == menuItem.packageMenu && Objects.equals(this.joinPackageItemIds, menuItem.joinPackageItemIds) && this.packageCount == menuItem.packageCount && this.packageDiscount == menuItem.packageDiscount && this.packageSaleType == menuItem.packageSaleType && this.plusEvent == menuItem.plusEvent && this.eatInStore == menuItem.eatInStore && Objects.equals(this.stdCapacity, menuItem.stdCapacity) && Objects.equals(this.kakaoGiftUrl, menuItem.kakaoGiftUrl) && Objects.equals(this.addIceOptionTypes, menuItem.addIceOptionTypes) && Objects.equals(this.addHotOptionTypes, menuItem.addHotOptionTypes) && Objects.equals(this.simpleMenuExplanation, menuItem.simpleMenuExplanation) && Objects.equals(this.dateRelease, menuItem.dateRelease) && this.releaseMenu == menuItem.releaseMenu && this.releaseCouponApply == menuItem.releaseCouponApply && Objects.equals(this.menuBadge1, menuItem.menuBadge1) && Objects.equals(this.menuBadge2, menuItem.menuBadge2) && Objects.equals(this.menuBadge3, menuItem.menuBadge3) && Objects.equals(this.menuBadge4, menuItem.menuBadge4) && Objects.equals(this.giftMenuBadge, menuItem.giftMenuBadge) && this.showTimeout == menuItem.showTimeout && Objects.equals(this.translationDivision, menuItem.translationDivision) && this.realtimeRanking == menuItem.realtimeRanking && this.disableDelivery == menuItem.disableDelivery && Objects.equals(this.packageItemCharge, menuItem.packageItemCharge) && Objects.equals(this.storeIceDiscount, menuItem.storeIceDiscount) && Objects.equals(this.storeHotDiscount, menuItem.storeHotDiscount) && Objects.equals(this.takeoutIceDiscount, menuItem.takeoutIceDiscount) && Objects.equals(this.takeoutHotDiscount, menuItem.takeoutHotDiscount) && Objects.equals(this.deliveryIceDiscount, menuItem.deliveryIceDiscount) && Objects.equals(this.deliveryHotDiscount, menuItem.deliveryHotDiscount)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a status code in priority order: 1 for delivery to a delivery-blocked menu, 2 for a
     * hidden menu, then the sold-out checks, then 7 when isOnSale, 8 when isBeforeShowStart, and 0
     * otherwise. A both-ways menu sold out at both temperatures gives 3. A both-ways menu sold out
     * only on the asked side gives 5 for hot (0) or 6 for iced (1).
     */
    public final int getDisplayStatus(int option, boolean delivery) {
        if (delivery && disableDelivery) {
            return 1;
        }
        if (notShow) {
            return 2;
        }
        int type = this.iceItemType;
        // 3 also covers a hot-only or iced-only menu whose asked side is sold out, and an
        // out-of-range option with both flags set. For example, type 1 with option 0 and
        // hotSoldOut gives 3, not 5.
        if (type != 3 || !this.iceSoldOut || !hotSoldOut) {
            if (option == 0 && hotSoldOut) {
                if (type == 3) {
                    return 5;
                }
            } else if (option == 1 && this.iceSoldOut) {
                if (type == 3) {
                    return 6;
                }
            } else if (option >= 0 && option < 2 || !hotSoldOut || !this.iceSoldOut) {
                if (isOnSale()) {
                    return 7;
                }
                if (isBeforeShowStart()) {
                    return 8;
                }
                if (showStart.length() > 0 && showEnd.length() > 0) {
                    Calendar instance = Calendar.getInstance();
                    String format = DateFormats.time.format(instance.getTime());
                    AppUtils.parseMinutesOfDay(format);
                    AppUtils.parseMinutesOfDay(showStart);
                    AppUtils.parseMinutesOfDay(showEnd);
                }
                return 0;
            }
        }
        return 3;
    }

    public final boolean isReleaseCouponApply() {
        return releaseCouponApply;
    }

    /**
     * Same code mapping as getHotCharge. It returns the live Discount field itself, and
     * isChargeDiffSame subtracts its value from the matching charge.
     */
    public final Discount getHotDiscount(int i) {
        PlaceTypeMapper mapper = PickupType.mapper;
        if (i == 2) {
            return this.deliveryHotDiscount;
        }
        mapper = PickupType.mapper;
        if (i != 1) {
            mapper = PickupType.mapper;
            if (i != 5) {
                mapper = PickupType.mapper;
                if (i != 6) {
                    return this.storeHotDiscount;
                }
            }
        }
        return this.takeoutHotDiscount;
    }

    public final String getSetItem() {
        return setItem;
    }

    public final Discount getIceDiscount(int i) {
        PlaceTypeMapper mapper = PickupType.mapper;
        if (i == 2) {
            return this.deliveryIceDiscount;
        }
        mapper = PickupType.mapper;
        if (i != 1) {
            mapper = PickupType.mapper;
            if (i != 5) {
                mapper = PickupType.mapper;
                if (i != 6) {
                    return this.storeIceDiscount;
                }
            }
        }
        return this.takeoutIceDiscount;
    }

    /**
     * Case-insensitive equality, so "Set Menu" counts, but a division that only contains the words
     * does not. isMerchandise, isFood and isBeverage all check this first.
     */
    public final boolean isSetMenu() {
        return StringsKt.equals(this.division, "SET MENU", true);
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields as equals, multiplying by 31 between steps. Object-valued
        // fields are added through their own hashCode, so none of them may be null. The volatile
        // fields are included, so the hash changes when the ranking, the delivery block or a
        // discount is replaced.
        int hash = Integer.hashCode(this.sort) * 31;
        hash = NumberParser.combineInt(this.id, hash, 31);
        hash = HashHelper.combineString(this.name, hash, 31);
        hash = HashHelper.combineString(this.ename, hash, 31);
        hash = HashHelper.combineString(this.menuExplanation, hash, 31);
        hash = HashHelper.combineString(this.defaultOption, hash, 31);
        hash = NumberParser.combineInt(this.iceItemType, hash, 31);
        hash = HashHelper.combineString(this.userOption, hash, 31);
        hash = HashHelper.combineString(this.division, hash, 31);
        hash = HashHelper.combineString(this.divisionSort, hash, 31);
        hash = HashHelper.combineString(this.divisionRecipe, hash, 31);
        hash = HashHelper.combineString(this.countryOfOrigin, hash, 31);
        hash = NumberParser.combineInt(this.todayRanking, hash, 31);
        hash = HashHelper.combineString(this.iceImage, hash, 31);
        hash = HashHelper.combineString(this.hotImage, hash, 31);
        hash = HashHelper.combineString(this.iceThumbnail, hash, 31);
        hash = HashHelper.combineString(this.hotThumbnail, hash, 31);
        hash = NumberParser.combineInt(this.defaultIceCharge, hash, 31);
        hash = NumberParser.combineInt(this.defaultHotCharge, hash, 31);
        hash = NumberParser.combineInt(this.takeoutIceCharge, hash, 31);
        hash = NumberParser.combineInt(this.takeoutHotCharge, hash, 31);
        hash = NumberParser.combineInt(this.storeIceCharge, hash, 31);
        hash = NumberParser.combineInt(this.storeHotCharge, hash, 31);
        hash = NumberParser.combineInt(this.deliveryIceCharge, hash, 31);
        hash = NumberParser.combineInt(this.deliveryHotCharge, hash, 31);
        hash = NumberParser.combineBoolean(hash, 31, this.iceSoldOut);
        hash = NumberParser.combineBoolean(hash, 31, this.hotSoldOut);
        hash = NumberParser.combineBoolean(hash, 31, this.todayNotSale);
        hash = HashHelper.combineString(this.dateIceSoldOut, hash, 31);
        hash = HashHelper.combineString(this.dateHotSoldOut, hash, 31);
        hash = NumberParser.combineInt(this.discountCharge, hash, 31);
        hash = HashHelper.combineString(this.dateDiscount, hash, 31);
        hash = HashHelper.combineString(this.discountEtc, hash, 31);
        hash = NumberParser.combineInt(this.mdChoiceRanking, hash, 31);
        hash = HashHelper.combineString(this.setItem, hash, 31);
        hash = HashHelper.combineString(this.showStart, hash, 31);
        hash = HashHelper.combineString(this.showEnd, hash, 31);
        hash = NumberParser.combineBoolean(hash, 31, this.notShow);
        hash = NumberParser.combineBoolean(hash, 31, this.newMenu);
        hash = NumberParser.combineBoolean(hash, 31, this.newMenuPopUp);
        hash = NumberParser.combineBoolean(hash, 31, this.deliveryOnly);
        hash = NumberParser.combineBoolean(hash, 31, this.useTimeSale);
        hash = NumberParser.combineInt(this.timeSaleStart, hash, 31);
        hash = NumberParser.combineInt(this.timeSaleEnd, hash, 31);
        hash = NumberParser.combineInt(this.timeSaleDiscountCharge, hash, 31);
        hash = HashHelper.combineString(this.timeSaleDiscountEtc, hash, 31);
        hash = NumberParser.combineInt(this.timeSaleCount, hash, 31);
        hash = NumberParser.combineBoolean(hash, 31, this.event);
        hash = NumberParser.combineBoolean(hash, 31, this.todayMenu);
        hash = NumberParser.combineInt(this.todayMenuDiscount, hash, 31);
        hash = NumberParser.combineInt(this.todayMenuType, hash, 31);
        hash = HashHelper.combineString(this.todayTagText, hash, 31);
        hash = HashHelper.combineString(this.todayStart, hash, 31);
        hash = HashHelper.combineString(this.todayEnd, hash, 31);
        hash = NumberParser.combineBoolean(hash, 31, this.timeSpecials);
        hash = NumberParser.combineBoolean(hash, 31, this.limitMenu);
        hash = NumberParser.combineInt(this.limitCount, hash, 31);
        hash = HashHelper.combineString(this.eventTag, hash, 31);
        hash = HashHelper.combineString(this.eventTagColor, hash, 31);
        hash = NumberParser.combineInt(this.stockCount, hash, 31);
        hash = NumberParser.combineBoolean(hash, 31, this.giftCert);
        hash = NumberParser.combineBoolean(hash, 31, this.packageMenu);
        hash = HashHelper.combineString(this.joinPackageItemIds, hash, 31);
        hash = NumberParser.combineInt(this.packageCount, hash, 31);
        hash = NumberParser.combineInt(this.packageSaleType, hash, 31);
        hash = NumberParser.combineInt(this.packageDiscount, hash, 31);
        hash = NumberParser.combineBoolean(hash, 31, this.plusEvent);
        hash = NumberParser.combineInt(this.eatInStore, hash, 31);
        hash = HashHelper.combineString(this.stdCapacity, hash, 31);
        hash = HashHelper.combineString(this.kakaoGiftUrl, hash, 31);
        hash = HashHelper.combineString(this.addIceOptionTypes, hash, 31);
        hash = HashHelper.combineString(this.addHotOptionTypes, hash, 31);
        hash = HashHelper.combineString(this.simpleMenuExplanation, hash, 31);
        hash = HashHelper.combineString(this.dateRelease, hash, 31);
        hash = NumberParser.combineBoolean(hash, 31, this.releaseMenu);
        hash = NumberParser.combineBoolean(hash, 31, this.releaseCouponApply);
        hash = HashHelper.combineString(this.menuBadge1, hash, 31);
        hash = HashHelper.combineString(this.menuBadge2, hash, 31);
        hash = HashHelper.combineString(this.menuBadge3, hash, 31);
        hash = HashHelper.combineString(this.menuBadge4, hash, 31);
        hash = HashHelper.combineString(this.giftMenuBadge, hash, 31);
        hash = NumberParser.combineBoolean(hash, 31, this.showTimeout);
        hash = (this.translationDivision.hashCode() + hash) * 31;
        hash = NumberParser.combineInt(this.realtimeRanking, hash, 31);
        hash = NumberParser.combineBoolean(hash, 31, this.disableDelivery);
        hash = (this.packageItemCharge.hashCode() + hash) * 31;
        hash = (this.storeIceDiscount.hashCode() + hash) * 31;
        hash = (this.storeHotDiscount.hashCode() + hash) * 31;
        hash = (this.takeoutIceDiscount.hashCode() + hash) * 31;
        hash = (this.takeoutHotDiscount.hashCode() + hash) * 31;
        hash = (this.deliveryIceDiscount.hashCode() + hash) * 31;
        return this.deliveryHotDiscount.hashCode() + hash;
    }

    public final String getAddHotOptionTypes() {
        return addHotOptionTypes;
    }

    public final String getShowEnd() {
        return showEnd;
    }

    public final String getAddIceOptionTypes() {
        return addIceOptionTypes;
    }

    public final String getShowStart() {
        return showStart;
    }

    /**
     * Whether the menu can be poured into the member's own tumbler: a drink (as {@link #isCustomizable}
     * tells: a hot or iced item that is no dessert and no goods). The pickup choices offer the
     * tumbler for a single such menu (the cart's order button; CartActivity calls it isRefundable).
     */
    public final boolean isTumblerAvailable() {
        return isCustomizable();
    }

    public final boolean isRefundable() {
        return isTumblerAvailable();
    }

    /** {@link #isTumblerAvailable}, as the menu detail's order (MenuCartSyncLambda) calls it. */
    public final boolean isTumbler() {
        return isTumblerAvailable();
    }

    /**
     * True for iceItemType 1, 2 or 3 when the division, upper-cased with Locale.ROOT, is neither a
     * dessert category nor an MD keyword. Unlike isMdMenu, the giftCert flag plays no part; only
     * the division excludes an item.
     */
    public final boolean isCustomizable() {
        if (CollectionsKt.listOf(new Integer[]{1, 2, 3}).contains(this.iceItemType)) {
            // plus builds a new combined list on each call, with dessertCategories first and
            // mdKeywords after.
            List excluded = CollectionsKt.plus(dessertCategories, mdKeywords);
            String upperCase = this.division.toUpperCase(Locale.ROOT);
            if (!excluded.contains(upperCase)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isShowTimeout() {
        return showTimeout;
    }

    /**
     * A limited menu sorts by its limit count, and any other menu gets Integer.MAX_VALUE. A
     * limited menu with limitCount 0 yields 0.
     */
    public final int getLimitSort() {
        if (this.limitMenu) {
            return this.limitCount;
        }
        return Integer.MAX_VALUE;
    }

    public final String getStdCapacity() {
        return stdCapacity;
    }

    /**
     * Gives 0 when the item's sold-out side applies: iceSoldOut for iced-only, both flags for
     * both-ways, and hotSoldOut for any other type. Otherwise it returns the stock count, or
     * Integer.MAX_VALUE when stockCount is 0 or below. A both-ways item with only ice sold out and
     * stock 5 gives 5; a hot-only item with no counted stock gives Integer.MAX_VALUE.
     */
    public final int getAvailableStock() {
        int type = this.iceItemType;
        boolean ice = this.iceSoldOut;
        boolean hot = this.hotSoldOut;
        int stock = this.stockCount;
        if (stock <= 0) {
            if (type != 2) {
                if (type != 3) {
                    return hot ? 0 : Integer.MAX_VALUE;
                } else if (ice && hot) {
                    return 0;
                } else {
                    return Integer.MAX_VALUE;
                }
            } else if (ice) {
                return 0;
            } else {
                return Integer.MAX_VALUE;
            }
        }
        if (type != 2) {
            if (type != 3) {
                if (hot) {
                    return 0;
                }
            } else if (ice && hot) {
                return 0;
            }
        } else if (ice) {
            return 0;
        }
        return stock;
    }

    public final int getStockCount() {
        return stockCount;
    }

    /**
     * Joins the four badge texts without separators and looks for a fixed keyword,
     * case-sensitively. A keyword split across two adjacent badges therefore matches as well.
     */
    public final boolean isDecaffeinated() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.menuBadge1);
        sb.append(this.menuBadge2);
        sb.append(this.menuBadge3);
        sb.append(this.menuBadge4);
        return StringsKt.contains(sb.toString(), "디카페인", false);
    }

    public final int getStoreHotCharge() {
        return storeHotCharge;
    }

    public final int getDefaultHotCharge() {
        return defaultHotCharge;
    }

    public final int getStoreIceCharge() {
        return storeIceCharge;
    }

    public final int getDefaultIceCharge() {
        return defaultIceCharge;
    }

    public final int getTakeoutHotCharge() {
        return takeoutHotCharge;
    }

    public final String getDefaultOption() {
        return defaultOption;
    }

    public final int getTakeoutIceCharge() {
        return takeoutIceCharge;
    }

    public final int getDeliveryHotCharge() {
        return deliveryHotCharge;
    }

    /**
     * The same test as hasSizeOptions, written as a list lookup: true for iceItemType 1, 2 or 3.
     */
    public final boolean hasIceHotOption() {
        return CollectionsKt.listOf(new Integer[]{1, 2, 3}).contains(this.iceItemType);
    }

    public final int getDeliveryIceCharge() {
        return deliveryIceCharge;
    }

    public final int getTimeSaleCount() {
        return timeSaleCount;
    }

    public final boolean isDeliveryOnly() {
        return deliveryOnly;
    }

    public final int getTimeSaleDiscountCharge() {
        return timeSaleDiscountCharge;
    }

    @Override
    public final String toString() {
        // Builds a data-class style text through StringBuild and the HashHelper and NumberParser
        // append helpers. The calls are chained so that each one ends with the label whose value
        // the next call appends first. Keep that pairing if a field is added or moved. The
        // volatile fields are labelled with a leading underscore.
        StringBuilder builder = StringBuild.builderOf(this.sort, this.id, "Item(sort=", ", id=", ", name=");
        HashHelper.appendStrings(builder, this.name, ", ename=", this.ename, ", menuExplanation=");
        HashHelper.appendStrings(builder, this.menuExplanation, ", defaultOption=", this.defaultOption, ", iceItemType=");
        HashHelper.appendIntString(builder, this.iceItemType, ", userOption=", this.userOption, ", division=");
        HashHelper.appendStrings(builder, this.division, ", divisionSort=", this.divisionSort, ", divisionRecipe=");
        HashHelper.appendStrings(builder, this.divisionRecipe, ", countryOfOrigin=", this.countryOfOrigin, ", todayRanking=");
        HashHelper.appendIntString(builder, this.todayRanking, ", iceImage=", this.iceImage, ", hotImage=");
        HashHelper.appendStrings(builder, this.hotImage, ", iceThumbnail=", this.iceThumbnail, ", hotThumbnail=");
        HashHelper.appendStringInt(builder, this.hotThumbnail, ", defaultIceCharge=", this.defaultIceCharge, ", defaultHotCharge=");
        builder.append(this.defaultHotCharge).append(", takeoutIceCharge=").append(this.takeoutIceCharge).append(", takeoutHotCharge=");
        builder.append(this.takeoutHotCharge).append(", storeIceCharge=").append(this.storeIceCharge).append(", storeHotCharge=");
        builder.append(this.storeHotCharge).append(", deliveryIceCharge=").append(this.deliveryIceCharge).append(", deliveryHotCharge=");
        builder.append(this.deliveryHotCharge);
        builder.append(", iceSoldOut=");
        builder.append(this.iceSoldOut);
        builder.append(", hotSoldOut=");
        NumberParser.appendBooleans(builder, this.hotSoldOut, ", todayNotSale=", this.todayNotSale, ", dateIceSoldOut=");
        HashHelper.appendStrings(builder, this.dateIceSoldOut, ", dateHotSoldOut=", this.dateHotSoldOut, ", discountCharge=");
        HashHelper.appendIntString(builder, this.discountCharge, ", dateDiscount=", this.dateDiscount, ", discountEtc=");
        HashHelper.appendStringInt(builder, this.discountEtc, ", mdChoiceRanking=", this.mdChoiceRanking, ", setItem=");
        HashHelper.appendStrings(builder, this.setItem, ", showStart=", this.showStart, ", showEnd=");
        builder.append(this.showEnd);
        builder.append(", notShow=");
        builder.append(this.notShow);
        builder.append(", newMenu=");
        NumberParser.appendBooleans(builder, this.newMenu, ", newMenuPopUp=", this.newMenuPopUp, ", deliveryOnly=");
        NumberParser.appendBooleans(builder, this.deliveryOnly, ", useTimeSale=", this.useTimeSale, ", timeSaleStart=");
        builder.append(this.timeSaleStart).append(", timeSaleEnd=").append(this.timeSaleEnd).append(", timeSaleDiscountCharge=");
        HashHelper.appendIntString(builder, this.timeSaleDiscountCharge, ", timeSaleDiscountEtc=", this.timeSaleDiscountEtc, ", timeSaleCount=");
        builder.append(this.timeSaleCount);
        builder.append(", event=");
        builder.append(this.event);
        builder.append(", todayMenu=");
        builder.append(this.todayMenu);
        builder.append(", todayMenuDiscount=");
        builder.append(this.todayMenuDiscount);
        builder.append(", todayMenuType=");
        HashHelper.appendIntString(builder, this.todayMenuType, ", todayTagText=", this.todayTagText, ", todayStart=");
        HashHelper.appendStrings(builder, this.todayStart, ", todayEnd=", this.todayEnd, ", timeSpecials=");
        NumberParser.appendBooleans(builder, this.timeSpecials, ", limitMenu=", this.limitMenu, ", limitCount=");
        HashHelper.appendIntString(builder, this.limitCount, ", eventTag=", this.eventTag, ", eventTagColor=");
        HashHelper.appendStringInt(builder, this.eventTagColor, ", stockCount=", this.stockCount, ", giftCert=");
        NumberParser.appendBooleans(builder, this.giftCert, ", packageMenu=", this.packageMenu, ", joinPackageItemIds=");
        HashHelper.appendStringInt(builder, this.joinPackageItemIds, ", packageCount=", this.packageCount, ", packageSaleType=");
        builder.append(this.packageSaleType).append(", packageDiscount=").append(this.packageDiscount).append(", plusEvent=");
        builder.append(this.plusEvent);
        builder.append(", eatInStore=");
        builder.append(this.eatInStore);
        builder.append(", stdCapacity=");
        HashHelper.appendStrings(builder, this.stdCapacity, ", kakaoGiftUrl=", this.kakaoGiftUrl, ", addIceOptionTypes=");
        HashHelper.appendStrings(builder, this.addIceOptionTypes, ", addHotOptionTypes=", this.addHotOptionTypes, ", simpleMenuExplanation=");
        HashHelper.appendStrings(builder, this.simpleMenuExplanation, ", dateRelease=", this.dateRelease, ", releaseMenu=");
        NumberParser.appendBooleans(builder, this.releaseMenu, ", releaseCouponApply=", this.releaseCouponApply, ", menuBadge1=");
        HashHelper.appendStrings(builder, this.menuBadge1, ", menuBadge2=", this.menuBadge2, ", menuBadge3=");
        HashHelper.appendStrings(builder, this.menuBadge3, ", menuBadge4=", this.menuBadge4, ", giftMenuBadge=");
        return builder.append(this.giftMenuBadge).append(", showTimeout=").append(this.showTimeout)
                .append(", _translationDivision=").append(this.translationDivision)
                .append(", _realtimeRanking=").append(this.realtimeRanking)
                .append(", _disableDelivery=").append(this.disableDelivery)
                .append(", _packageItemCharge=").append(this.packageItemCharge)
                .append(", _storeIceDiscount=").append(this.storeIceDiscount)
                .append(", _storeHotDiscount=").append(this.storeHotDiscount)
                .append(", _takeoutIceDiscount=").append(this.takeoutIceDiscount)
                .append(", _takeoutHotDiscount=").append(this.takeoutHotDiscount)
                .append(", _deliveryIceDiscount=").append(this.deliveryIceDiscount)
                .append(", _deliveryHotDiscount=").append(this.deliveryHotDiscount).append(")").toString();
    }

    public final String getDiscountEtc() {
        return discountEtc;
    }

    public final String getTimeSaleDiscountEtc() {
        return timeSaleDiscountEtc;
    }

    public final String getDivisionRecipe() {
        return divisionRecipe;
    }

    public final int getTimeSaleEnd() {
        return timeSaleEnd;
    }

    public final String getDivisionSort() {
        return divisionSort;
    }

    public final int getTimeSaleStart() {
        return timeSaleStart;
    }

    public final boolean isEvent() {
        return event;
    }

    public final boolean isTimeSpecials() {
        return timeSpecials;
    }

    public final String getEventTag() {
        return eventTag;
    }

    /**
     * True when todayNotSale is set. It is also true when showTimeout is on, both window strings
     * are non-empty, and the clock parses past showEnd. With showEnd parsing to 1200, now 1201
     * gives true and now 1200 gives false. getDisplayStatus maps a true result to status 7.
     */
    public final boolean isOnSale() {
        if (!this.todayNotSale) {
            if (this.showTimeout && this.showStart.length() > 0) {
                String end = this.showEnd;
                if (end.length() > 0) {
                    Calendar instance = Calendar.getInstance();
                    String format = DateFormats.time.format(instance.getTime());
                    if (AppUtils.parseMinutesOfDay(format) > AppUtils.parseMinutesOfDay(end)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final String getEventTagColor() {
        return eventTagColor;
    }

    public final String getTodayEnd() {
        return todayEnd;
    }

    /** A gift-card menu, paid by a gift pay type alone (the order check's name for giftCert). */
    public final boolean isMobilePayable() {
        return giftCert;
    }

    /**
     * Whether the menu may be ordered for place [place]: a take-out-only menu (eatInStore 1) not
     * in the store, an in-store-only menu (eatInStore 2) only there, any other menu everywhere.
     */
    public final boolean isAvailablePlace(int place) {
        common.PickupType type = common.PickupType.fromCode(place);
        if (eatInStore == 1) return type != common.PickupType.Store;
        if (eatInStore == 2) return type == common.PickupType.Store;
        return true;
    }

    /** The code a set discount names the menu by (its id). */
    public final int getGroupCode() {
        return id;
    }

    /** The menu's hot/ice kind (iceItemType); 3 is a menu served both ways, whose choice a title shows. */
    public final int getMenuType() {
        return iceItemType;
    }

    /** The names of the chosen [options], ','-separated, as a title shows them. */
    public final String optionSummary(java.util.List<MenuOption> options) {
        // Separates the names with ", " and never adds a trailing separator. An empty list gives
        // "".
        StringBuilder summary = new StringBuilder();
        for (MenuOption option : options) {
            if (summary.length() > 0) summary.append(", ");
            summary.append(option.option.name);
        }
        return summary.toString();
    }

    // The menu's price as the order detail's making thumbnails read it.

    /** The default price for the temperature option (1 ice, other hot), adjusted to what the menu allows. */
    public final int priceFor(int option) {
        // Through getAdjustedOption, an iced-only item always returns defaultIceCharge and a
        // hot-only item defaultHotCharge, whatever option says. An out-of-range option uses the
        // seasonal choice.
        return getAdjustedOption(option) == 1 ? this.defaultIceCharge : this.defaultHotCharge;
    }

    public final int getPrice() {
        // Passing -1 makes getAdjustedOption fall back to getSeasonalOption. A both-ways item thus
        // shows its iced price from April to September and its hot price otherwise.
        return priceFor(-1);
    }

    /** The temperature label of the cart row: type 1 iced, else hot. */
    public final String getTypeName(int type) {
        return type == 1 ? "ICED" : "HOT";
    }

    /** The row's thumbnail for the temperature [type] (1 iced, else hot). */
    public final String getImageUrl(int type) {
        // Returns the thumbnail only, with no fallback to the other temperature or the full image
        // as in getBadgeForOption, so it may be "".
        return type == 1 ? this.iceThumbnail : this.hotThumbnail;
    }

    /** The row's thumbnail for the temperature [type] ({@link #getImageUrl}), as the order screen's menu row (OrderCartItemBinding) names it. */
    public final String getOptionSummary(int type) {
        return getImageUrl(type);
    }

    /** Whether the menu carries a badge ({@link #hasMenuBadge}). */
    public final boolean hasBadge() {
        return hasMenuBadge();
    }

    /** The most cups of this menu one order takes: its limit count for a limited menu, else no limit. */
    public final int getMaxQuantity() {
        // A limited menu with limitCount 0 or below also means no limit here, unlike getLimitSort,
        // which returns that count.
        return this.limitMenu && this.limitCount > 0 ? this.limitCount : Integer.MAX_VALUE;
    }

    /** The same limit, as the order screen's menu rows call it. */
    public final int getMaxOrder() {
        return getMaxQuantity();
    }

    /** The cups the store still has: its stock count, no limit when none is counted. */
    public final int getStock() {
        // Unlike getAvailableStock, this ignores the sold-out flags and iceItemType, so a sold-out
        // item with stock 4 still reports 4.
        return this.stockCount > 0 ? this.stockCount : Integer.MAX_VALUE;
    }

    /** Whether the menu is sold out at the temperature [ice] (1 iced, else hot). */
    public final boolean isSoldOut(int ice) {
        // No temperature chosen (-1, the card of a menu served hot and iced): sold out when all its temperatures are (isOptionAvailable, as the group cards read it)
        if (ice != 0 && ice != 1) return isOptionAvailable(ice);
        // Options 0 and 1 read the flags directly, without regard to iceItemType, so a hot-only
        // item asked for 1 reports iceSoldOut.
        return ice == 1 ? this.iceSoldOut : this.hotSoldOut;
    }

    /** Whether today's sale of the menu is still to start (the menu card's "ready" status): {@link #isBeforeShowStart}. */
    public final boolean hasTodayStatus() {
        return isBeforeShowStart();
    }

    // The history row counts the drinks being made ahead of the member's order by it.

    /** True for a menu made to order as a drink (counted in cups); a dessert is handed out as it is. */
    public final boolean isMaking() {
        // Only the division decides, so set menus and MD menus whose division is not a dessert
        // category also count as made to order.
        return !dessertCategories.contains(this.division.toUpperCase(Locale.ROOT));
    }

    /** The item's category (its division), as the gift menu page groups and filters it. */
    public final String getCategoryName() {
        return this.division;
    }

    // The recommended menu cards of the menu detail (ItemMenuCardBinding, MenuItemHolder).

    /** The price at place type [place] for the temperature [ice] (1 iced, else hot). */
    public final int getPrice(int place, int ice) {
        return ice == 1 ? getIceCharge(place) : getHotCharge(place);
    }

    /** The card's release date tag: a released menu with its date ({@link #getReleaseDateShort}). */
    public final boolean hasDate() {
        // The null checks matter only when a null was passed to the constructor without its
        // default bit. A default always leaves "" in the field.
        return this.releaseMenu && this.dateRelease != null && this.dateRelease.length() > 0;
    }

    /** The card's today's-menu tag ({@link #todayTagText}). */
    public final boolean hasAmount() {
        return this.todayMenu && this.todayTagText != null && this.todayTagText.length() > 0;
    }

    /** The card's event tag ({@link #eventTag}). */
    public final boolean hasCountLabel() {
        return this.event && this.eventTag != null && this.eventTag.length() > 0;
    }

    /** The card's gift badge ({@link #giftMenuBadge}). */
    public final boolean hasNote() {
        return this.giftMenuBadge != null && this.giftMenuBadge.length() > 0;
    }

    /** Whether the card's tag row shows: one of its tags is set. */
    public final boolean isLayoutVisible() {
        return hasDate() || hasAmount() || hasCountLabel() || hasNote();
    }

    /**
     * Whether the card is out of stock: both temperatures sold out, or, with [chosen] cups already
     * chosen (-1: none counted), a counted stock that they use up.
     */
    public final boolean isOutOfStock(int chosen) {
        // The both-sides test ignores iceItemType, so a hot-only item with only hotSoldOut set is
        // not reported out of stock here.
        if (this.iceSoldOut && this.hotSoldOut) {
            return true;
        }
        // With stockCount 3, chosen 2 gives false and chosen 3 gives true. Chosen -1, or an
        // uncounted stock of 0, leaves only the both-sold-out test.
        return chosen >= 0 && this.stockCount > 0 && chosen >= this.stockCount;
    }

    /** Today's sale of the menu is over ({@link #todayNotSale}). */
    public final boolean isTodayClosed() {
        return this.todayNotSale;
    }

    /** Today's sale of the menu is still to start ({@link #hasTodayStatus}). */
    public final boolean isTodayReady() {
        return hasTodayStatus();
    }
}
