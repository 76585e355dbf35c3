/*
 * Describes one set discount rule: a group id, the item division and recipe it targets, a title,
 * the joined item ids, the discount amount and type, and a flag. matches decides whether a menu
 * item falls under the rule by its division and recipe. The two getters at the end return
 * discountType and joinItemIds under other names. Equality, hash and text use all eight fields.
 */
package app.menu;

import kotlin.text.StringsKt;

import app.membership2.HashHelper;
import helpers.NumberParser;
import kotlin.jvm.internal.Intrinsics;

public final class SetDiscountMenu {
    public final int groupId;
    public final String itemDivision;
    public final String itemDivisionRecipe;
    public final String title;
    public final String joinItemIds;
    public final int discount;
    public final int discountType;
    public final boolean likeOption;

    public SetDiscountMenu(int groupId, String itemDivision, String itemDivisionRecipe, String title, String joinItemIds, int discount, int discountType, boolean likeOption) {
        this.groupId = groupId;
        this.itemDivision = itemDivision;
        this.itemDivisionRecipe = itemDivisionRecipe;
        this.title = title;
        this.joinItemIds = joinItemIds;
        this.discount = discount;
        this.discountType = discountType;
        this.likeOption = likeOption;
    }

    // "ALL" matches any division or any recipe within the division.
    public final boolean matches(MenuItem menuItem) {
        // The item passes when itemDivision is ALL, or when itemDivision equals the item's
        // division and itemDivisionRecipe is ALL or equals the item's divisionRecipe, all ignoring
        // case. For example, division COFFEE with recipe ALL matches an item of division coffee
        // whatever its recipe. Recipe HOT in the same rule would also need the item's recipe to be
        // hot.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        String division = menuItem.division;
        String targetDivision = this.itemDivision;
        // Kotlin's null-aware equals is used here, so a null division or recipe matches only
        // another null.
        if (!StringsKt.equals(targetDivision, "ALL", true) && ((!StringsKt.equals(targetDivision, division, true) || !StringsKt.equals(this.itemDivisionRecipe, "ALL", true)) && (!StringsKt.equals(targetDivision, division, true) || !StringsKt.equals(this.itemDivisionRecipe, menuItem.divisionRecipe, true)))) {
            return false;
        }
        return true;
    }

    public final int getDiscount() {
        return this.discount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDiscountMenu)) {
            return false;
        }
        SetDiscountMenu setDiscountMenu = (SetDiscountMenu) obj;
        if (this.groupId != setDiscountMenu.groupId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemDivision, setDiscountMenu.itemDivision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemDivisionRecipe, setDiscountMenu.itemDivisionRecipe)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, setDiscountMenu.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.joinItemIds, setDiscountMenu.joinItemIds)) {
            return false;
        }
        if (this.discount != setDiscountMenu.discount) {
            return false;
        }
        if (this.discountType != setDiscountMenu.discountType) {
            return false;
        }
        if (this.likeOption != setDiscountMenu.likeOption) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from groupId times 31, then passes the strings, the two ints and the flag in
        // field order through the combine helpers, covering the same fields that equals compares.
        int hash = Integer.hashCode(this.groupId) * 31;
        return Boolean.hashCode(this.likeOption) + NumberParser.combineInt(this.discountType, NumberParser.combineInt(this.discount, HashHelper.combineString(this.joinItemIds, HashHelper.combineString(this.title, HashHelper.combineString(this.itemDivisionRecipe, HashHelper.combineString(this.itemDivision, hash, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = NumberParser.startBuilder(this.groupId, "SetDiscountMenu(groupId=", ", itemDivision=", this.itemDivision, ", itemDivisionRecipe=");
        HashHelper.appendStrings(builder, this.itemDivisionRecipe, ", title=", this.title, ", joinItemIds=");
        HashHelper.appendStringAndInt(builder, this.joinItemIds, ", discount=", this.discount, ", discountType=");
        builder.append(this.discountType);
        builder.append(", likeOption=");
        builder.append(this.likeOption);
        builder.append(")");
        return builder.toString();
    }

    /** The kind of the set discount (discountType), as the order summary names it. */
    public final int getDiscountGroupId() {
        return discountType;
    }

    /** The item ids of the set (joinItemIds, ','-separated), as the order summary names them. */
    public final String getMenuCodes() {
        return joinItemIds;
    }
}
