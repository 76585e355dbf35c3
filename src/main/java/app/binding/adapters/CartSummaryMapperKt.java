/*
 * Builds a MenuItemCharge for one cart menu: its id, the base charge from
 * getDiscountedCharge(place, ice), a list of PriceDiff lines, and the base plus the sum of those
 * lines. The lines come in a fixed order: first a zero-amount summary of the ice choice and free
 * options, then a zero-amount package contents line, the place surcharge, each paid option, and
 * last each discount as a negative amount.
 */
package app.binding.adapters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import charge.MenuItemCharge;
import app.cart.PriceDiff;
import app.menu.Discount;
import app.menu.Menu;
import app.menu.MenuItem;
import app.menu.MenuOption;
import app.menu.Option;
import app.model.Config2;
import app.order.PlaceTypeMapper;
import app.remote.SortComparator;
import app.support.NumberParser;
import app.ui.giftcoupon.MappingFunction;
import common.PickupType;

public abstract class CartSummaryMapperKt {

    public static MenuItemCharge buildCartSummary(Config2 config2, Menu menu) {
        int place = config2.place;
        Iterable<MenuOption> menuOptions = menu.menuOptions;
        int ice = menu.ice;
        ArrayList items = new ArrayList();
        ArrayList labels = new ArrayList();
        MenuItem menuItem = menu.item;
        // The ice/hot label leads the summary line, ahead of every option name.
        if (menuItem.hasIceHotOption()) {
            labels.add(menuItem.getOptionLabel(ice));
        }
        ArrayList optionInfoList = new ArrayList();
        for (MenuOption menuOption : menuOptions) {
            Option option = menuOption.option;
            int needToPay = option.addOptionCharge;
            String optionName = option.name;
            String optionLabel;
            // Only options costing exactly 0 are named here; paid ones get their own line below,
            // and an option with a negative charge appears in neither list.
            if (needToPay == 0) {
                int optionStatus = menuOption.status;
                // Status 1 appends "(필수옵션)" and status 2 appends "(주문불가)"; any other status leaves
                // the name bare, and the paid-option loop below uses the same rule.
                if (optionStatus != 1) {
                    if (optionStatus != 2) {
                        optionLabel = optionName;
                    } else {
                        optionLabel = NumberParser.appendSuffix(optionName, "(주문불가)");
                    }
                } else {
                    optionLabel = NumberParser.appendSuffix(optionName, "(필수옵션)");
                }
            } else {
                optionLabel = null;
            }
            if (optionLabel != null) {
                optionInfoList.add(optionLabel);
            }
        }
        if (!optionInfoList.isEmpty()) {
            labels.addAll(optionInfoList);
        }
        if (!labels.isEmpty()) {
            // Labels A, B and C become one line "A / B / C" with amount 0; a limit of -1 means
            // nothing is cut.
            items.add(new PriceDiff(kotlin.collections.CollectionsKt.joinToString(labels, " / ", "", "", -1, "...", null), 0));
        }
        if (menuItem.packageMenu) {
            List<Menu> packageMenus = menu.packageMenus;
            ArrayList menuNames = new ArrayList();
            for (Menu packageMenu : packageMenus) {
                String menuName = packageMenu.item.name;
                if (menuName != null) {
                    menuNames.add(menuName);
                }
            }
            Iterable distinct = kotlin.collections.CollectionsKt.distinct(menuNames);
            ArrayList mutableList = new ArrayList();
            // Each distinct non-null name is paired with how often it occurs, so names [A, B, A]
            // give (A, 2) and (B, 1).
            for (String str : (Iterable<String>) distinct) {
                int countOfMenu;
                if (packageMenus.isEmpty()) {
                    countOfMenu = 0;
                } else {
                    countOfMenu = 0;
                    for (Menu counted : packageMenus) {
                        // The prefix increment could only go negative after more than
                        // Integer.MAX_VALUE matches, and throwCountOverflow turns that case into
                        // an exception.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(counted.item.name, str) && ++countOfMenu < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                mutableList.add(new kotlin.Pair(str, Integer.valueOf(countOfMenu)));
            }
            // The pairs are ordered by SortComparator(16) and rendered by MappingFunction(24)
            // before joining; an empty string adds no line.
            String packageItemList = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.sortedWith(mutableList, new SortComparator(16)), " / ", "", "", -1, "...", new MappingFunction(24));
            if (packageItemList.length() > 0) {
                items.add(new PriceDiff(packageItemList, 0));
            }
        }
        // Only a positive surcharge is listed; a surcharge of zero or less adds no line and
        // nothing to the total.
        int itemCharge = menuItem.getExtraCharge(place, ice);
        if (itemCharge > 0) {
            PickupType.Companion.getClass();
            String label;
            // The label follows the ordinal from PlaceTypeMapper.fromPlace: 1, 4 and 5 share one
            // label, 2 has its own, and any other ordinal, 0 and 3 included, gets the last one.
            int ordinal = PlaceTypeMapper.fromPlace(place).ordinal();
            if (ordinal == 1) {
                label = "테이크아웃 추가 금액";
            } else if (ordinal == 2) {
                label = "배달 할인/추가 금액 오류";
            } else if (ordinal != 4) {
                if (ordinal == 5) {
                    label = "테이크아웃 추가 금액";
                } else {
                    label = "매장 추가 금액";
                }
            } else {
                label = "테이크아웃 추가 금액";
            }
            items.add(new PriceDiff(label, itemCharge));
        }
        ArrayList<PriceDiff> optionItems = new ArrayList<>();
        for (MenuOption menuOption2 : menuOptions) {
            Option option2 = menuOption2.option;
            int charge = option2.addOptionCharge;
            String optionName2 = option2.name;
            PriceDiff priceDiff = null;
            // A paid option's line carries the option's own charge, so an option costing 500 adds
            // a line of 500, with the same status suffixes as the free options.
            if (charge > 0) {
                int status = menuOption2.status;
                if (status != 1) {
                    if (status == 2) {
                        optionName2 = NumberParser.appendSuffix(optionName2, "(주문불가)");
                    }
                } else {
                    optionName2 = NumberParser.appendSuffix(optionName2, "(필수옵션)");
                }
                priceDiff = new PriceDiff(optionName2, menuOption2.option.addOptionCharge);
            }
            if (priceDiff != null) {
                optionItems.add(priceDiff);
            }
        }
        if (!optionItems.isEmpty()) {
            items.addAll(optionItems);
        }
        kotlin.Pair discountResult = menu.calcDiscounts(place);
        ((Number) discountResult.getFirst()).intValue();
        Iterable discounts = (List) discountResult.getSecond();
        ArrayList<PriceDiff> discountItems = new ArrayList<>();
        Iterator it = discounts.iterator();
        while (it.hasNext()) {
            Discount discount = (Discount) it.next();
            PriceDiff priceDiff2 = null;
            int amount = discount.value;
            // Zero discounts are skipped and all others are negated, so a discount value of 1000
            // becomes a line of -1000.
            if (amount != 0) {
                priceDiff2 = new PriceDiff(discount.description, amount * -1);
            }
            if (priceDiff2 != null) {
                discountItems.add(priceDiff2);
            }
        }
        if (!discountItems.isEmpty()) {
            items.addAll(discountItems);
        }
        int menuItemCharge = menuItem.getDiscountedCharge(place, ice);
        Iterator priceIterator = items.iterator();
        int totalDiff = 0;
        while (priceIterator.hasNext()) {
            totalDiff += ((PriceDiff) priceIterator.next()).amount;
        }
        // With a base of 4000 and lines of 0, 500, 300 and -1000, totalDiff is -200 and the total
        // is 3800; text-only lines never change the total.
        return new MenuItemCharge(menu.id, menuItemCharge, items, menuItemCharge + totalDiff);
    }
}
