/*
 * Pairs a division's Korean and English texts as one value, with equals, hash and text all built
 * from both. EMPTY is one shared instance with both texts empty.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuild;

public final class TranslationDivision {

    public static final TranslationDivision EMPTY = new TranslationDivision("", "");

    public final String korean;

    public final String english;

    public TranslationDivision(String korean, String english) {
        this.korean = korean;
        this.english = english;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationDivision)) {
            return false;
        }
        TranslationDivision translationDivision = (TranslationDivision) obj;
        if (!Intrinsics.areEqual(this.korean, translationDivision.korean)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.english, translationDivision.english)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as korean times 31 plus english, the same two fields that equals compares.
        return this.english.hashCode() + (this.korean.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuild.concatFive("TranslationDivision(korean=", this.korean, ", english=", this.english, ")");
    }
}
