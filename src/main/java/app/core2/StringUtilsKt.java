/*
 * Two string helpers: one matches a string against another after peeling one outer parenthesis
 * pair, and the other joins items into a brace-closed block.
 */
package app.core2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Collection;

public abstract class StringUtilsKt {
    public static final boolean matchesParenthesized(String str, String str2) {
        if (str.equals(str2)) {
            return true;
        }
        int i = 0;
        int i2 = 0;
        if (str.length() == 0) {
            return false;
        }
        // The first char must be '(' and the ')' that brings depth back to 0 must be the last
        // char, so "(a)(b)" fails at index 2 while "( a )" matches "a".
        for (int i3 = 0; i3 < str.length(); i3++) {
            char cCharAt = str.charAt(i3);
            int i4 = i + 1;
            if (i == 0 && cCharAt != '(') {
                return false;
            }
            if (cCharAt == '(') {
                i2++;
            } else if (cCharAt == ')' && (i2 = i2 - 1) == 0 && i != str.length() - 1) {
                return false;
            }
            i = i4;
        }
        if (i2 != 0) {
            return false;
        }
        String strSubstring = str.substring(1, str.length() - 1);
        return Intrinsics.areEqual(StringsKt.trim(strSubstring).toString(), str2);
    }

    public static final String joinItems(Collection collection) {
        if (!collection.isEmpty()) {
            // For ["a","b"], trimIndent drops the blank first and last lines, giving "a,\nb},".
            return StringsKt.trimIndent(CollectionsKt.joinToString(collection, ",\n", "\n", "\n", -1, "...", null)) + "},";
        }
        return " }";
    }
}
