package data;

import z6.BusinessType;

/**
 * The companion of the cash receipt type ({@code BusinessType.Companion}, as the cash sheet's input
 * collector calls it): the type of a stored receipt type code.
 */
public final class BusinessTypeCompanion {

    /** The type whose ordinal is [code]; an unknown code throws (the collector falls back to None). */
    public static BusinessType fromCode(int code) {
        BusinessType[] types = BusinessType.values();
        if (code < 0 || code >= types.length) {
            throw new IllegalArgumentException("unknown cash receipt type " + code);
        }
        return types[code];
    }
}
