/*
 * Wraps a MenuItem with a chosen side, ice, where 1 picks the ice prices and other values the hot
 * ones in the text and range methods. The fixedIce flag, when false for a menu of iceItemType 3,
 * makes the price methods cover both sides. From these the class builds the price texts, the price
 * pair and the PlaceCharge of a list row, the name with an ice prefix, and the image from
 * getBadgeForOption. Package menus take their prices from packageItemCharge and apply the package
 * discount instead. Option, group and position are extra fields that equality ignores.
 */
package app.menu;

import format.AmountFormatter;
import joining.TextJoiner;

import kotlin.text.StringsKt;

import com.lantevik.utils.LLog;
import helpers.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.Locale;

public final class VisibleItem {

    public static final VisibleItem EMPTY = new VisibleItem(new MenuItem(0, 0, null, null, null, null, 0, null, null, null, null, null, 0, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, null, null, 0, null, null, 0, null, null, null, false, false, false, false, false, 0, 0, 0, null, 0, false, false, 0, 0, null, null, null, false, false, 0, null, null, 0, false, false, null, 0, 0, 0, false, 0, null, null, null, null, null, null, false, false, null, null, null, null, null, false, -1, -1, 268435455), 0, false);

    public final MenuItem item;
    public final int ice;
    public final boolean fixedIce;

    /**
     * Takes the side from getSeasonalOption and fixes it for every item type except 3, so only a
     * type-3 menu built this way shows both sides.
     */
    public VisibleItem(MenuItem menuItem) {
        this(menuItem, menuItem.getSeasonalOption(), menuItem.iceItemType != 3);
    }

    public VisibleItem(MenuItem item, int ice, boolean fixedIce) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.ice = ice;
        this.fixedIce = fixedIce;
    }

    /**
     * Formats the discounted price at optionType: a range a~b when two sides apply and their
     * prices differ, otherwise a single amount.
     */
    public final String getIceText(int optionType) {
        if (this.item.packageMenu) {
            // Package discount type 1 is a fixed amount, type 2 a percentage rounded down to the hundred.
            int period = this.item.packageItemCharge.getHotPrice(optionType);
            int percentage = 0;
            if (this.item.packageDiscount == 1) {
                percentage = Math.min(period, this.item.packageSaleType);
            } else if (this.item.packageDiscount == 2) {
                // For example, price 4550 at rate 15 gives 682, which rounds down to 600, so 3950
                // is shown; the min keeps the reduction from exceeding the price.
                int percentage2 = (period * this.item.packageSaleType) / 100;
                percentage = Math.min(period, percentage2 - (percentage2 % 100));
            }
            int deleverly = this.item.packageItemCharge.getIcePrice(optionType);
            int packageCharge = 0;
            if (this.item.packageDiscount == 1) {
                packageCharge = Math.min(deleverly, this.item.packageSaleType);
            } else if (this.item.packageDiscount == 2) {
                int percentage3 = (deleverly * this.item.packageSaleType) / 100;
                packageCharge = Math.min(deleverly, percentage3 - (percentage3 % 100));
            }
            // The package range lists hot then ice as they come, without sorting, unlike the
            // type-3 branch below, which puts the smaller price first.
            int iceCharge = period - percentage;
            int hotCharge = deleverly - packageCharge;
            return iceCharge != hotCharge ? AmountFormatter.format(iceCharge) + "~" + AmountFormatter.format(hotCharge) : AmountFormatter.format(iceCharge);
        }
        int discountedCharge = 0;
        if (this.item.iceItemType == 3 && !this.fixedIce) {
            int bothIceAndHot = this.item.getHotCharge(optionType);
            int hotPrice = bothIceAndHot - this.item.getHotDiscount(optionType).value;
            int iceCharge2 = this.item.getIceCharge(optionType);
            int iceCharge3 = iceCharge2 - this.item.getIceDiscount(optionType).value;
            if (hotPrice != iceCharge3) {
                return AmountFormatter.format(Math.min(hotPrice, iceCharge3)) + "~" + AmountFormatter.format(Math.max(hotPrice, iceCharge3));
            }
            return AmountFormatter.format(hotPrice);
        }
        // With a single side, ice 1 takes the ice charge less its discount, and any other value
        // takes the hot one.
        if (this.ice == 1) {
            discountedCharge = this.item.getIceCharge(optionType) - this.item.getIceDiscount(optionType).value;
        } else {
            discountedCharge = this.item.getHotCharge(optionType) - this.item.getHotDiscount(optionType).value;
        }
        return AmountFormatter.format(discountedCharge);
    }

    /**
     * Builds the count text at position either from the package prices, with no reduction applied,
     * or from getDiscountedCharge. It uses sides 0 and 1 when both sides apply and the item's own
     * side otherwise. The text is empty when every price it reads is zero, which getItemInfo
     * treats as no price.
     */
    public final String getIceCountText(int position) {
        if (this.item.packageMenu) {
            int period = this.item.packageItemCharge.getHotPrice(position);
            int deleverly = this.item.packageItemCharge.getIcePrice(position);
            if (period == 0 && deleverly == 0) {
                return "";
            }
            return period != deleverly ? AmountFormatter.format(period) + "~" + AmountFormatter.format(deleverly) : AmountFormatter.format(period);
        }
        if (this.item.iceItemType == 3 && !this.fixedIce) {
            int hotPrice = this.item.getDiscountedCharge(position, 0);
            int icePrice = this.item.getDiscountedCharge(position, 1);
            if (hotPrice == 0 && icePrice == 0) {
                return "";
            }
            return hotPrice != icePrice ? AmountFormatter.format(Math.min(hotPrice, icePrice)) + "~" + AmountFormatter.format(Math.max(hotPrice, icePrice)) : AmountFormatter.format(hotPrice);
        }
        int charge = this.item.getDiscountedCharge(position, this.ice);
        return charge == 0 ? "" : AmountFormatter.format(charge);
    }

    /**
     * The menu's picture ({@link #getThumbnail}) under the name the home's order status card
     * reads: its makings and the member's own menu, which HistoryAdapter binds as thumbnails.
     */
    public final String getTitle() {
        return getThumbnail();
    }

    /**
     * Adds the Ice word only for a type-3 menu fixed on side 1 whose English name starts neither
     * with the prefix literal nor, once upper-cased, with ICE. For example, Latte is joined with
     * Ice, while Iced Tea, upper-cased to ICED TEA, stays as it is. Locale.ROOT keeps the
     * upper-casing independent of the device language.
     */
    public final String getName() {
        String ename = this.item.ename;
        if (this.item.iceItemType == 3 && this.ice == 1 && this.fixedIce && !StringsKt.startsWith(ename, "아이스", false)) {
            String name = ename.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(name, "toUpperCase(...)");
            if (!StringsKt.startsWith(name, "ICE", false)) {
                return TextJoiner.formatJoinString(" ", "Ice", ename);
            }
        }
        return ename;
    }

    /** Thumbnail of the item for this side (ice or hot), falling back to the other images. */
    /** The card's picture ({@link #getThumbnail}), as the home list's menu cards name it. */
    public final String getImageUrl() {
        return getThumbnail();
    }

    /**
     * getTitle, getImageUrl and getDisplayName all return this same badge for the current side.
     */
    public final String getThumbnail() {
        return this.item.getBadgeForOption(this.ice);
    }

    public final MenuItem getItem() {
        return this.item;
    }

    /**
     * Applies the same rule as getName to the local name, joining the literal prefix instead of
     * Ice.
     */
    public final String getSubName() {
        String name = this.item.name;
        if (this.item.iceItemType == 3 && this.ice == 1 && this.fixedIce && !StringsKt.startsWith(name, "아이스", false)) {
            String name2 = name.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(name2, "toUpperCase(...)");
            if (!StringsKt.startsWith(name2, "ICE", false)) {
                return TextJoiner.formatJoinString(" ", "아이스", name);
            }
        }
        return name;
    }

    public final String getDisplayName() {
        return this.item.getBadgeForOption(this.ice);
    }

    /**
     * Picks the row form from the count text. An empty text gives code 15 with no texts. Position
     * 2 gives code 12 with the count text and the price at that position. Any other position gives
     * code 2 with the count text and the prices for normalizeOptionType of 1 and of 0. Any
     * Throwable raised while building the texts is logged and also yields code 15.
     */
    public final PlaceCharge getItemInfo(int position) {
        try {
            String iceCountText = getIceCountText(position);
            return iceCountText.length() == 0 ? new PlaceCharge(15, null, null, null, null) : position == 2 ? new PlaceCharge(12, iceCountText, getIceText(position), null, null) : new PlaceCharge(2, iceCountText, null, getIceText(this.item.normalizeOptionType(1)), getIceText(this.item.normalizeOptionType(0)));
        } catch (Throwable e) {
            LLog.e(e);
            return new PlaceCharge(15, null, null, null, null);
        }
    }

    /** The (hot, ice) price range at place type [optionType] ([getIceRange]). */
    public final Pair rangeFor(int optionType) {
        return getIceRange(optionType);
    }

    /**
     * Returns hot first and ice second, after discounts. Package menus get the same reduction as
     * getIceText, an unfixed type-3 menu gets both of its sides, and otherwise the one side's
     * price appears twice, so callers can always read both halves.
     */
    public final Pair getIceRange(int optionType) {
        if (this.item.packageMenu) {
            int hotPrice = this.item.packageItemCharge.getHotPrice(optionType);
            int hotReduction = 0;
            if (this.item.packageDiscount == 1) {
                hotReduction = Math.min(hotPrice, this.item.packageSaleType);
            } else if (this.item.packageDiscount == 2) {
                int hotPercent = (hotPrice * this.item.packageSaleType) / 100;
                hotReduction = Math.min(hotPrice, hotPercent - (hotPercent % 100));
            }
            int icePrice = this.item.packageItemCharge.getIcePrice(optionType);
            int iceReduction = 0;
            if (this.item.packageDiscount == 1) {
                iceReduction = Math.min(icePrice, this.item.packageSaleType);
            } else if (this.item.packageDiscount == 2) {
                int icePercent = (icePrice * this.item.packageSaleType) / 100;
                iceReduction = Math.min(icePrice, icePercent - (icePercent % 100));
            }
            return new Pair(Integer.valueOf(hotPrice - hotReduction), Integer.valueOf(icePrice - iceReduction));
        }
        if (this.item.iceItemType == 3 && !this.fixedIce) {
            int hotPrice2 = this.item.getHotCharge(optionType) - this.item.getHotDiscount(optionType).value;
            int iceCharge = this.item.getIceCharge(optionType) - this.item.getIceDiscount(optionType).value;
            return new Pair(Integer.valueOf(hotPrice2), Integer.valueOf(iceCharge));
        }
        int price = this.ice == 1 ? this.item.getIceCharge(optionType) - this.item.getIceDiscount(optionType).value : this.item.getHotCharge(optionType) - this.item.getHotDiscount(optionType).value;
        return new Pair(Integer.valueOf(price), Integer.valueOf(price));
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares item, ice and fixedIce only; option, group and position are left out, so two
        // rows for different options of the same item are equal. hashCode uses the same three
        // fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleItem)) {
            return false;
        }
        VisibleItem visibleItem = (VisibleItem) obj;
        if (!Intrinsics.areEqual(this.item, visibleItem.item)) {
            return false;
        }
        if (this.ice != visibleItem.ice) {
            return false;
        }
        if (this.fixedIce != visibleItem.fixedIce) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fixedIce) + NumberParser.combineInt(this.ice, this.item.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VisibleItem(item=");
        sb.append(this.item);
        sb.append(", ice=");
        sb.append(this.ice);
        sb.append(", fixedIce=");
        return sb.append(this.fixedIce).append(")").toString();
    }

    /** The option this item stands for on the menu detail screen (Option.EMPTY for a plain menu). */
    public Option option = Option.EMPTY;
    /** The option group (type) and the place in it of [option]. */
    public int group;
    public int position;

    /**
     * Always fixes the side, so the both-sides branches of the price methods never apply to a row
     * built here.
     */
    public VisibleItem(MenuItem item, int ice, Option option, int group, int position) {
        this(item, ice, true);
        this.option = option;
        this.group = group;
        this.position = position;
    }

    public final Option getOption() {
        return this.option;
    }

    public final int getGroup() {
        return this.group;
    }

    public final int getPosition() {
        return this.position;
    }

    // The total menu page filters the store's menus by id and by the tab they belong on

    /** The menu's id, as the total menu page's id filter compares it. */
    public final String getId() {
        // The numeric id as a decimal string, so id 42 gives 42.
        return String.valueOf(this.item.id);
    }

    /** The menu pager's tab this menu is listed on (set, MD, food or drink). */
    public final menu.MenuTab getTab() {
        return com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionFilter.tabOf(this);
    }
}
