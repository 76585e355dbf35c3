/*
 * Coupon-release state for one item (an id, a coupon count and a flag) on top of
 * menudata.MenuGroupBanner built with the same id, with a shared EMPTY instance. The count can be
 * rendered two ways: through AmountFormatter, or through a local formatter that shortens large
 * counts with Korean unit suffixes.
 */
package app.menu;

import discount.AmountFormatter;


import java.util.Arrays;

public final class ItemRelease extends menudata.MenuGroupBanner {

    public final int id;
    public final int releaseCouponCount;
    public final boolean releaseCouponMy;

    /**
     * Shared zero value: id 0, count 0, flag false.
     */
    public static final ItemRelease EMPTY = new ItemRelease(0, 0, false);

    public ItemRelease(int id, int couponCount, boolean couponMy) {
        super(id);
        this.id = id;
        this.releaseCouponCount = couponCount;
        this.releaseCouponMy = couponMy;
    }

    /** The id ({@link #getId}) as the menu list's dedupe (app.remote.DeleteItemBlock) reads it. */
    public final int getItemId() {
        return getId();
    }

    public int getId() {
        return this.id;
    }

    public boolean isReleaseCouponMy() {
        return this.releaseCouponMy;
    }

    public String getCouponCountText() {
        // Delegates to AmountFormatter; formatCouponCount is the separate local rendering.
        return AmountFormatter.formatCount(this.releaseCouponCount);
    }

    public String formatCouponCount() {
        int count = this.releaseCouponCount;
        String result;
        // A zero or negative count gives an empty string rather than 0.
        if (count <= 0) {
            result = "";
        } else if (count > 99) {
            if (count > 999) {
                if (count > 9999) {
                    // Above 999999 a fixed text is returned, so 1000000 and 5000000 render the
                    // same.
                    if (count > 999999) {
                        result = "100만";
                    } else {
                        // Rounding can reach the next unit's boundary: 999999 / 10000 is 99.9999,
                        // which prints as 100.0만; String.format uses the default locale for the
                        // decimal mark.
                        result = String.format("%.1f만", Arrays.copyOf(new Object[]{Double.valueOf(count / 10000.0)}, 1));
                    }
                } else {
                    // 9999 / 1000 rounds to 10.0천 rather than moving to the next unit.
                    result = String.format("%.1f천", Arrays.copyOf(new Object[]{Double.valueOf(count / 1000.0)}, 1));
                }
            } else {
                result = String.format("%.1f백", Arrays.copyOf(new Object[]{Double.valueOf(count / 100.0)}, 1));
            }
        } else {
            result = String.valueOf(count);
        }
        return result;
    }

    public String toString() {
        return "ItemRelease(id=" + this.id
            + ", releaseCouponCount=" + this.releaseCouponCount
            + ", releaseCouponMy=" + this.releaseCouponMy
            + ")";
    }

    public int hashCode() {
        // Folds id and count with 31 and adds the flag last, matching the three fields equals
        // compares.
        return Boolean.hashCode(this.releaseCouponMy)
            + (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.releaseCouponCount)) * 31;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemRelease)) return false;
        ItemRelease that = (ItemRelease) other;
        if (this.id != that.id) return false;
        if (this.releaseCouponCount != that.releaseCouponCount) return false;
        return this.releaseCouponMy == that.releaseCouponMy;
    }
}
