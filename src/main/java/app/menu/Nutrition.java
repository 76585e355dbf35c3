/*
 * Immutable value holding one item's nutrition data. It stores allergy text, the int pair
 * callHot/callIce, rno, a joined ingredient string and the hot and ice contents as doubles. It has
 * no behaviour beyond getters and value equality; equals, hashCode and toString each cover all
 * eight fields.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

/**
 * 영양 성분
 */
public final class Nutrition {

    public final int itemId;
    public final String allergy;
    public final int callHot;
    public final int callIce;
    public final int rno;
    public final String joinIngredient;
    public final double contentHot;      //hot 용량
    public final double contentIce;      //ice 용량

    public final double getContentHot() {
        return this.contentHot;
    }

    public final double getContentIce() {
        return this.contentIce;
    }

    public final String getJoinIngredient() {
        return this.joinIngredient;
    }

    public String toString() {
        // The labels here are kCallHot and kCallIce while the fields are callHot and callIce, so
        // log text and field names differ.
        return "Nutrition(itemId=" + this.itemId + ", allergy=" + this.allergy + ", kCallHot=" + this.callHot + ", kCallIce=" + this.callIce + ", rno=" + this.rno + ", joinIngredient=" + this.joinIngredient + ", contentHot=" + this.contentHot + ", contentIce=" + this.contentIce + ')';
    }


    public Nutrition(int itemId, String allergy, int callHot, int callIce, int rno, String joinIngredient, double contentHot, double contentIce) {
        super();
        this.itemId = itemId;
        this.allergy = allergy;
        this.callHot = callHot;
        this.callIce = callIce;
        this.rno = rno;
        this.joinIngredient = joinIngredient;
        this.contentHot = contentHot;
        this.contentIce = contentIce;
    }

    /**
     * Calls hashCode on allergy and joinIngredient, so both must be non-null here.
     */
    public int hashCode() {
        int result = this.itemId;
        result = result * 31 + this.allergy.hashCode();
        result = result * 31 + this.callHot;
        result = result * 31 + this.callIce;
        result = result * 31 + this.rno;
        result = result * 31 + this.joinIngredient.hashCode();
        result = result * 31 + Double.hashCode(this.contentHot);
        result = result * 31 + Double.hashCode(this.contentIce);
        return result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Nutrition) {
                Nutrition other = (Nutrition)o;
                if (this.itemId != other.itemId) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.allergy, other.allergy)) {
                    return false;
                }

                if (this.callHot != other.callHot) {
                    return false;
                }

                if (this.callIce != other.callIce) {
                    return false;
                }

                if (this.rno != other.rno) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.joinIngredient, other.joinIngredient)) {
                    return false;
                }

                // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This
                // matches Double.hashCode above, so equal objects always hash alike.
                if (Double.compare(this.contentHot, other.contentHot) != 0) {
                    return false;
                }

                if (Double.compare(this.contentIce, other.contentIce) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
