/*
 * Immutable profile record holding an account type, an id, a display name, an image and two flags.
 * It is built directly, from a mask-defaulted short form, or as a masked copy of another profile.
 * isValid treats type 1, 2 or 3 with a non-empty id as a linked account. displayName falls back to
 * a phone number's tail when the name is empty.
 */
package app.model;

import kotlin.collections.CollectionsKt;

import parsing.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import app.membership2.HashHelper;

public final class Profile2 {
    public final int type;
    public final boolean eti;
    public final String id;
    public final String name;
    public final String image;
    public final boolean show;

    /**
     * The id and name must be non-null. The image is not checked here, so it may be null.
     */
    public Profile2(int type, String id, String name, String image, boolean eti, boolean show) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.type = type;
        this.id = id;
        this.name = name;
        this.image = image;
        this.eti = eti;
        this.show = show;
    }

    /**
     * Each set mask bit swaps in a default: bit 1 sets type 0, bit 2 an empty id and bit 4 an
     * empty name. The image is always empty and both flags false. For example, mask 7 gives
     * Profile2(0, "", "", "", false, false).
     */
    public Profile2(int type, int mask, String id, String name) {
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? "" : name, "", false, false);
    }
    /**
     * Mask bits 2, 4, 8, 0x10, 0x20 and 0x40 keep src's type, id, name, image, eti and show in
     * that order. Unmasked fields take the passed values.
     */
    public Profile2(Profile2 src, int type, String id, String name, String image, boolean eti, boolean show, int mask) {
        this(
                (mask & 2) != 0 ? src.type : type,
                (mask & 4) != 0 ? src.id : id,
                (mask & 8) != 0 ? src.name : name,
                (mask & 0x10) != 0 ? src.image : image,
                (mask & 0x20) != 0 ? src.eti : eti,
                (mask & 0x40) != 0 ? src.show : show
        );

        // These checks run on the resulting fields, so unlike the main constructor a copy also
        // requires a non-null image.
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(this.id, "id");
        Intrinsics.checkNotNullParameter(this.name, "name");
        Intrinsics.checkNotNullParameter(this.image, "image");
    }

    /**
     * The type must be 1, 2 or 3 and the id non-empty. For example, type 2 with id "" is invalid,
     * and type 4 with any id is invalid.
     */
    public final boolean isValid() {
        return CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3)}).contains(Integer.valueOf(this.type)) &&
                this.id.length() > 0;
    }

    /** {@link #isValid}, as the settings screen's binding names it: a linked SNS account (type 1, 2 or 3 with an id). */
    public final boolean isSnsLinked() {
        return isValid();
    }
    /**
     * Returns the name when it is non-empty. Otherwise it returns the phone number, cut to its
     * last four characters when longer than four. For example, an empty name and "12345678" give
     * "5678", while "123" comes back whole.
     */
    public final String displayName(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");

        String name = this.name;
        if (name.length() == 0) {
            if (phoneNumber.length() > 4) {
                phoneNumber = phoneNumber.substring(phoneNumber.length() - 4);
                Intrinsics.checkNotNullExpressionValue(phoneNumber, "substring(...)");
            }

            return phoneNumber;
        } else {
            return name;
        }
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Profile2)) return false;
            Profile2 compare = (Profile2) other;
            if (this.type != compare.type) return false;
            if (!Intrinsics.areEqual(this.id, compare.id)) return false;
            if (!Intrinsics.areEqual(this.name, compare.name)) return false;
            if (!Intrinsics.areEqual(this.image, compare.image)) return false;
            if (this.eti != compare.eti) return false;
            if (this.show != compare.show) return false;
        }
        return true;
    }

    /**
     * The fields are folded in declaration order, each step multiplying by 31. The image may be
     * null and goes through HashHelper with the id and name.
     */
    public final int hashCode() {
        int i = Integer.hashCode(this.type);
        i = HashHelper.combineStringHash(this.id, i * 31, 31);
        i = HashHelper.combineStringHash(this.name, i, 31);
        i = NumberParser.combineBooleanHash(HashHelper.combineStringHash(this.image, i, 31), 31, this.eti);
        return Boolean.hashCode(this.show) + i;
    }

    /**
     * The fields are copied to locals first, and the text starts with the label "Profile(".
     */
    public final String toString() {
        int type = this.type;
        String id = this.id;
        String name = this.name;
        String image = this.image;
        boolean eti = this.eti;
        boolean show = this.show;
        StringBuilder k = NumberParser.buildIntAndString(type, "Profile(type=", ", id=", id, ", name=");
        HashHelper.appendAll(k, name, ", image=", image, ", eti=");
        k.append(eti);
        k.append(", show=");
        k.append(show);
        k.append(")");
        return k.toString();
    }
}
