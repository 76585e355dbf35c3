/*
 * Mutable holder for one menu item's discount amounts by kind. These are a general Discount plus
 * int amounts for time sale, plus menu, stock and set menu, several with their ids.
 * getActiveDiscounts turns the general, set and plus amounts into a list of the non-zero ones.
 * getTotalDiscount adds those same three, so the two always agree. timeSaleDiscount and
 * stockDiscount are stored, copied and compared but counted by neither. reset zeroes every field
 * in place, and the copy constructor builds an independent instance from another.
 */
package app.menu;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import app.order.DiscountType;

/**
 * 메뉴 할인별 금액 합산하여 리스트로 제공하기 위한 데이터
 */
public final class MenuDiscount {

    /**
     * getActiveDiscounts and getTotalDiscount read discount.value, so this must never be set to
     * null.
     */
    public Discount discount;      // 일반 할인

    /**
     * This amount is not included in getActiveDiscounts or getTotalDiscount.
     */
    public int timeSaleDiscount;   // 타임세일 할인

    public int plusId;
    public int plusDiscount;   // 플러스메뉴 할인

    public int stockId;
    /**
     * This amount is also left out of both discount totals.
     */
    public int stockDiscount;      // 재고관리 할인

    public int setMenuId;
    public int setMenuType;
    /**
     * getActiveDiscounts wraps this amount as a Discount of DiscountType.Set.
     */
    public int setMenuDiscount;


    // 금액이 0이 아닌 할인만 모아서 반환
    public final ArrayList<Discount> getActiveDiscounts() {
        // The candidates are always in the order general, set, plus, and the Set and Plus Discount
        // objects are created fresh on each call. For example, general 0, set 1000 and plus 200
        // return [Set 1000, Plus 200].
        Iterable candidates = CollectionsKt.listOf(new Discount[]{this.discount, new Discount(DiscountType.Set, this.setMenuDiscount), new Discount(DiscountType.Plus, this.plusDiscount)});
        ArrayList<Discount> activeDiscounts = new ArrayList<>();
        for (Object element : candidates) {
            if (((Discount)element).value != 0) {
                activeDiscounts.add((Discount)element);
            }
        }
        return activeDiscounts;
    }

    // 전체 할인금액
    public final int getTotalDiscount() {
        // For example, 500 + 1000 + 0 = 1500. This equals the sum of getActiveDiscounts values,
        // because the entries that list drops are exactly the zero ones.
        return this.discount.value + this.setMenuDiscount + this.plusDiscount;
    }

    public final void reset() {
        // This assigns a new Discount instead of changing the old one, so anyone still holding the
        // previous object keeps its value.
        this.discount = new Discount();
        this.timeSaleDiscount = 0;
        this.plusId = 0;
        this.plusDiscount = 0;
        this.stockId = 0;
        this.stockDiscount = 0;
        this.setMenuId = 0;
        this.setMenuType = 0;
        this.setMenuDiscount = 0;
    }

    public MenuDiscount(MenuDiscount src) {
        // Wrapping src.discount in new Discount(...) gives the copy its own Discount object, so
        // calling reset on either instance leaves the other untouched.
        this(new Discount(src.discount), src.timeSaleDiscount, src.plusId, src.plusDiscount, src.stockId, src.stockDiscount, src.setMenuId, src.setMenuType, src.setMenuDiscount);
    }

    public MenuDiscount() {
        // Starts from the same state that reset produces.
        this(new Discount(), 0, 0, 0, 0, 0, 0, 0, 0);
    }

    public MenuDiscount(Discount discount, int timeSaleDiscount, int plusId, int plusDiscount, int stockId, int stockDiscount, int setMenuId, int setMenuType, int setMenuDiscount) {
        super();
        this.discount = discount;
        this.timeSaleDiscount = timeSaleDiscount;
        this.plusId = plusId;
        this.plusDiscount = plusDiscount;
        this.stockId = stockId;
        this.stockDiscount = stockDiscount;
        this.setMenuId = setMenuId;
        this.setMenuType = setMenuType;
        this.setMenuDiscount = setMenuDiscount;
    }

    public int hashCode() {
        // Every field is included, even the amounts left out of the totals. So two instances with
        // the same getTotalDiscount can still be unequal.
        int result = this.discount.hashCode();
        result = result * 31 + this.timeSaleDiscount;
        result = result * 31 + this.plusId;
        result = result * 31 + this.plusDiscount;
        result = result * 31 + this.stockId;
        result = result * 31 + this.stockDiscount;
        result = result * 31 + this.setMenuId;
        result = result * 31 + this.setMenuType;
        result = result * 31 + this.setMenuDiscount;
        return result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MenuDiscount) {
                MenuDiscount other = (MenuDiscount)o;
                if (!Intrinsics.areEqual(this.discount, other.discount)) {
                    return false;
                }

                if (this.timeSaleDiscount != other.timeSaleDiscount) {
                    return false;
                }

                if (this.plusId != other.plusId) {
                    return false;
                }

                if (this.plusDiscount != other.plusDiscount) {
                    return false;
                }

                if (this.stockId != other.stockId) {
                    return false;
                }

                if (this.stockDiscount != other.stockDiscount) {
                    return false;
                }

                if (this.setMenuId != other.setMenuId) {
                    return false;
                }

                if (this.setMenuType != other.setMenuType) {
                    return false;
                }

                if (this.setMenuDiscount != other.setMenuDiscount) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public String toString() {
        return "MenuDiscount(discount=" + this.discount + ", timeSaleDiscount=" + this.timeSaleDiscount + ", plusId=" + this.plusId + ", plusDiscount=" + this.plusDiscount + ", stockId=" + this.stockId + ", stockDiscount=" + this.stockDiscount + ", setMenuId=" + this.setMenuId + ", setMenuType=" + this.setMenuType + ", setMenuDiscount=" + this.setMenuDiscount + ')';
    }
}
