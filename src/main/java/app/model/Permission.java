/*
 * Immutable description of a permission: its name and the minimum and maximum SDK levels it
 * applies to. Equality, hashing and text form cover all three.
 */
package app.model;

import parsing.NumberParser;
import strings.StringBuild;

public final class Permission {
    public final String name;
    public final int maxSdk;
    public final int minSdk;

    /**
     * The arguments arrive as name, minimum and then maximum, matching the order toString prints
     * them.
     */
    public Permission(String name, int minsdk, int maxsdk) {
        this.name = name;
        this.minSdk = minsdk;
        this.maxSdk = maxsdk;
    }

    /**
     * The nested checks return true only when the name, minSdk and maxSdk all match. Because
     * name.equals is called directly, the name must be non-null.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Permission) {
                Permission perm = (Permission) other;
                if (this.name.equals(perm.name)) {
                    if (this.minSdk == perm.minSdk) {
                        if (this.maxSdk == perm.maxSdk) {
                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The name is hashed first, then minSdk, then maxSdk, each step multiplying by 31.
     */
    public final int hashCode() {
        int h = name.hashCode();
        h = NumberParser.combineIntHash(minSdk, h * 31, 31);
        return Integer.hashCode(maxSdk) + h;
    }

    public final String toString() {
        StringBuilder sb = (new StringBuilder("Permission(name=")).append(name).append(", minsdk=").append(minSdk).append(", maxsdk=");
        return StringBuild.finishWithInt(maxSdk, ")", sb);
    }

    /** The permission's name, as MainActivity reads it for the system's rationale check. */
    public final String getPermission() {
        return name;
    }
}
