/*
 * Padding with no fields, whose text form reports all four sides as zero. All instances are equal,
 * and hashCode is a constant.
 */
package app.model;

import parsing.NumberParser;

public final class Padding {
    public static final Padding INSTANCE = new Padding();

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Padding)) return false;
        }
        return true;
    }

    /**
     * Folds four zero ints, one per side, so every instance hashes to the same value.
     */
    public final int hashCode() {
        int h = Integer.hashCode(0) * 31;
        h = NumberParser.combineIntHash(0, h, 31);
        h = NumberParser.combineIntHash(0, h, 31);
        return Integer.hashCode(0) + h;
    }

    public final String toString() {
        return "Padding(left=0, top=0, right=0, bottom=0)";
    }
}
