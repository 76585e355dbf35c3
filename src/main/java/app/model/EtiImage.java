/*
 * Immutable record of an image entry: its file, a name, an open count, an open flag and a type.
 * EMPTY/NONE serves as the blank entry. hasFile tells a real entry from the blank one, and
 * equality, hashing and text form cover all five fields.
 */
package app.model;

import strings.StringBuild;
import parsing.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import app.membership2.HashHelper;

public final class EtiImage {
    /**
     * Built by the no-argument constructor: empty file and name, zero count and type, not open.
     * hasFile returns false for it.
     */
    public static final EtiImage EMPTY = new EtiImage();
    /** EMPTY as the profile's list adapter names it. */
    public static final EtiImage NONE = EMPTY;

    /** The image's code (its file) and the count that opens it, as the profile's load names them. */
    public String getCode() {
        return file;
    }

    public int getCondition() {
        return openCount;
    }

    public final String file;
    public final boolean isOpen;
    public final int openCount;
    public final int type;
    public final String name;

    public EtiImage() {
        // Supplies the blank values that EMPTY relies on.
        this("", "", 0, false, 0);
    }

    public EtiImage(String file, String name, int openCount, boolean isOpen, int type) {
        // Only the file is required to be non-null; the name may be null.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.name = name;
        this.openCount = openCount;
        this.isOpen = isOpen;
        this.type = type;
    }



    /**
     * False for the blank entry, since its file is the empty string.
     */
    public final boolean hasFile() {
        return this.file.length() > 0;
    }
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EtiImage)) return false;
            EtiImage cmp = (EtiImage) other;
            if (!Intrinsics.areEqual(this.file, cmp.file)) return false;
            if (!Intrinsics.areEqual(this.name, cmp.name)) return false;
            if (this.openCount != cmp.openCount) return false;
            if (this.isOpen != cmp.isOpen) return false;
            if (this.type != cmp.type) return false;
        }
        return true;
    }

    /**
     * file.hashCode is safe because the constructor rejects a null file. The possibly null name
     * goes through HashHelper, and the open count, flag and type are folded in after it.
     */
    public final int hashCode() {
        int h = this.file.hashCode();
        h = HashHelper.combineStringHash(this.name, h * 31, 31);
        h = NumberParser.combineIntHash(this.openCount, h, 31);
        h = NumberParser.combineBooleanHash(h, 31, this.isOpen);
        return Integer.hashCode(this.type) + h;
    }

    public final String toString() {
        StringBuilder k = StringBuild.builderOf("EtiImage(file=", this.file, ", name=", this.name, ", openCount=");
        k.append(this.openCount);
        k.append(", isOpen=");
        k.append(this.isOpen);
        k.append(", type=");
        // StringBuild.finishWithInt appends the type and the closing ")" to the builder before
        // returning the text.
        return StringBuild.finishWithInt(this.type, ")", k);
    }
}
