/*
 * An immutable text-and-width value whose message and maxWidth fields repeat text and width;
 * equality, hashing and toString look only at text and width.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

public final class MessageBoxParameter {
    public final String text;
    public final int width;
    // the same two under the names a3.k_2 case 8 (the message's lines) reads
    public final String message;
    public final int maxWidth;

    public MessageBoxParameter(String text, int width) {
        // A null text throws NullPointerException naming the parameter "string".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "string");
        this.text = text;
        this.width = width;
        this.message = text;
        this.maxWidth = width;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageBoxParameter)) {
            return false;
        }
        MessageBoxParameter messageBoxParameter = (MessageBoxParameter) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, messageBoxParameter.text)) {
            return false;
        }
        return this.width == messageBoxParameter.width;
    }

    /**
     * Computes 31 times the text hash plus the width: text "a" (hash 97) with width 10 gives 3017.
     */
    public final int hashCode() {
        return Integer.hashCode(this.width) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "MessageBoxParameter(string=" + this.text + ", width=" + this.width + ")";
    }
}
