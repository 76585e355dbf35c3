/*
 * Holds one menu item's prices and derives its totals on each call. The three channel prices are
 * takeoutCost, storeCost and priceCost. Each getter that includes options sums
 * option.addOptionCharge over every MenuOption in options. Each getter that applies discounts
 * subtracts the sum of every Discount.value in discounts. No result is cached, so every call walks
 * the lists again. Both lists are kept as the references passed in, so later changes to those
 * lists show up in later results.
 */
package app.menu;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MenuCharge {

    public final long chargeId;

    /**
     * Only getCost, toString, equals and hashCode read this value; none of the price totals below
     * use it.
     */
    public final int cost;          // 메뉴 물품 가격

    /**
     * A value of 0 means there is no take-out price: getTakeoutCostWithOptions and getEventPrice
     * then return 0 rather than the option charges alone.
     */
    public final int takeoutCost;
    /**
     * A value of 0 means there is no in-store price: getStoreCostWithOptions and getMemberPrice
     * then return 0.
     */
    public final int storeCost;
    /**
     * This is the base of getPriceWithOptions, getPriceAfterDiscount and getPrice, none of which
     * has a zero check.
     */
    public final int priceCost;

    /**
     * Every price total that includes options sums option.addOptionCharge over this list; an empty
     * list adds 0.
     */
    public final List<MenuOption> options;       // 메뉴 추가 옵션 데이터

    /**
     * The discount totals add up every value in this list; an empty list gives a discount of 0.
     */
    public final ArrayList<Discount> discounts;     // 각 할인별 금액 리스트

    public final int getCost() {
        return this.cost;
    }

    public final int getPriceCost() {
        return this.priceCost;
    }

    /**
     * For example, priceCost 4000 with options charging 500 and 300 gives 4800; with no options
     * the result is priceCost itself.
     */
    public final int getPriceWithOptions() {
        int totalOptionCount = 0;
        for (MenuOption option : this.options) {
            totalOptionCount += option.option.addOptionCharge;
        }
        return this.priceCost + totalOptionCount;
    }

    public final int getStoreCost() {
        return this.storeCost;
    }

    public final int getStoreCostWithOptions() {
        // This guard keeps a missing store price at 0. Without it, storeCost 0 with a 500 option
        // would report a store price of 500.
        if (this.storeCost == 0) return 0;

        int totalOptionCount = 0;
        for (MenuOption option : this.options) {
            totalOptionCount += option.option.addOptionCharge;
        }
        return this.storeCost + totalOptionCount;
    }

    public final int getTakeoutCost() {
        return this.takeoutCost;
    }

    public final int getTakeoutCostWithOptions() {
        // This guard works like the store one: takeoutCost 0 returns 0 whatever the options
        // charge.
        if (this.takeoutCost == 0) return 0;

        int totalOptionCount = 0;
        for (MenuOption option : this.options) {
            totalOptionCount += option.option.addOptionCharge;
        }
        return this.takeoutCost + totalOptionCount;
    }


    public final int getDiscountTotal() {
        int totalDiscount = 0;
        for (Discount discount : this.discounts) {
            totalDiscount += discount.value;
        }
        return totalDiscount;
    }

    public final long getChargeId() {
        return this.chargeId;
    }

    /**
     * Returns the option charges alone, without any base price; it is 0 when options is empty.
     */
    public final int getOptionsCost() {

        int totalOptionCount = 0;
        for (MenuOption option : this.options) {
            totalOptionCount += option.option.addOptionCharge;
        }
        return totalOptionCount;
    }

    /**
     * For example, priceCost 4000, options 500 and discounts 700 give 4000 + 500 - 700 = 3800.
     * There is no floor at zero, so discounts larger than the price yield a negative number.
     */
    public final int getPriceAfterDiscount() {

        int totalOptionCount = 0;
        for (MenuOption option : this.options) {
            totalOptionCount += option.option.addOptionCharge;
        }

        int priceWithOptions = this.priceCost + totalOptionCount;
        int totalDiscount = 0;
        for (Discount discount : this.discounts) {
            totalDiscount += discount.value;
        }
        return priceWithOptions - totalDiscount;
    }


    /**
     * This method has no zero check on storeCost. For example, storeCost 0, options 500 and
     * discount 300 return 200, whereas getStoreCostWithOptions returns 0 for the same input.
     */
    public final int getStoreAfterDiscount() {

        int totalOptionCount = 0;
        for (MenuOption option : this.options) {
            totalOptionCount += option.option.addOptionCharge;
        }

        int priceWithOptions = this.storeCost + totalOptionCount;
        int totalDiscount = 0;
        for (Discount discount : this.discounts) {
            totalDiscount += discount.value;
        }
        return priceWithOptions - totalDiscount;
    }


    /**
     * Like getStoreAfterDiscount, this has no zero check: takeoutCost 0 still yields the option
     * charges minus the discounts.
     */
    public final int getTakeoutAfterDiscount() {

        int totalOptionCount = 0;
        for (MenuOption option : this.options) {
            totalOptionCount += option.option.addOptionCharge;
        }

        int priceWithOptions = this.takeoutCost + totalOptionCount;
        int totalDiscount = 0;
        for (Discount discount : this.discounts) {
            totalDiscount += discount.value;
        }
        return priceWithOptions - totalDiscount;
    }


    /**
     * The labels costTakeout, costStore and costPrice differ from the field names, so searching
     * logs for the field names will not match.
     */
    public String toString() {
        return "MenuCharge(id=" + this.chargeId + ", cost=" + this.cost + ", costTakeout=" + this.takeoutCost + ", costStore=" + this.storeCost + ", costPrice=" + this.priceCost + ", options=" + this.options + ", discounts=" + this.discounts + ')';
    }

    /**
     * Both lists are stored as passed, with no null check. Every option and discount getter
     * iterates them, so a null list fails with NullPointerException on the first such call.
     */
    public MenuCharge(long chargeId, int cost, int takeoutCost, int storeCost, int priceCost,
                      List<MenuOption> options, ArrayList<Discount> discounts) {
        super();
        this.chargeId = chargeId;
        this.cost = cost;
        this.takeoutCost = takeoutCost;
        this.storeCost = storeCost;
        this.priceCost = priceCost;
        this.options = options;
        this.discounts = discounts;
    }

    /**
     * Combines all seven fields and calls hashCode on both lists, so both must be non-null here.
     */
    public int hashCode() {
        int result = Long.hashCode(this.chargeId);
        result = result * 31 + this.cost;
        result = result * 31 + this.takeoutCost;
        result = result * 31 + this.storeCost;
        result = result * 31 + this.priceCost;
        result = result * 31 + this.options.hashCode();
        result = result * 31 + this.discounts.hashCode();
        return result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MenuCharge) {
                MenuCharge other = (MenuCharge)o;
                // options is compared with the null-tolerant Intrinsics.areEqual, but discounts is
                // compared with discounts.equals, which needs a non-null list on this side.
                if (this.chargeId != other.chargeId || this.cost != other.cost || this.takeoutCost != other.takeoutCost || this.storeCost != other.storeCost || this.priceCost != other.priceCost || !Intrinsics.areEqual(this.options, other.options) || !this.discounts.equals(other.discounts)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /** The menu's price with options at the store, as the order summary lists it. */
    public final int getPrice() {
        return getPriceWithOptions();
    }

    /** The take-out price with options, when the menu has one (0 otherwise). */
    public final int getEventPrice() {
        // The > 0 test also turns a negative takeoutCost into 0, whereas getTakeoutCostWithOptions
        // on its own only special-cases exactly 0.
        return takeoutCost > 0 ? getTakeoutCostWithOptions() : 0;
    }

    /** The in-store price with options, when the menu has one (0 otherwise). */
    public final int getMemberPrice() {
        // The > 0 test also maps a negative storeCost to 0 before getStoreCostWithOptions is
        // called.
        return storeCost > 0 ? getStoreCostWithOptions() : 0;
    }

    /** The total of the menu's discounts (getDiscountTotal). */
    public final int getDiscount() {
        return getDiscountTotal();
    }
}
