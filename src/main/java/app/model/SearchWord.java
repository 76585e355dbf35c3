/*
 * Immutable search term marked as either a saved history entry or not. The icon flag is copied
 * from that mark, and equality and hashing use only the word and the history mark.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SearchWord {
    public final boolean history;
    /** A saved word shows its delete icon (the store search's rows read it so). */
    public final boolean iconVisible;
    public final String word;

    public SearchWord(String word, boolean history) {
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.history = history;
        // iconVisible always equals history, which is why equals and hashCode leave it out.
        this.iconVisible = history;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SearchWord)) return false;
            SearchWord cmp = (SearchWord) other;
            if (!Intrinsics.areEqual(this.word, cmp.word)) return false;
            if (this.history != cmp.history) return false;
        }
        return true;
    }
    public final int hashCode() {
        // The word's hash times 31 plus the history flag's hash, matching the two fields equals
        // compares.
        return Boolean.hashCode(this.history) + (this.word.hashCode() * 31);
    }

    public final String toString() {
        return "SearchWord(word=" + this.word + ", history=" + this.history + ")";
    }
}
