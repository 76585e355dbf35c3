/*
 * Immutable profile-image summary: an image code, flags for eti and visibility, a use count, a
 * badge level and a list of entries. The getters expose these under other names, and getImages
 * returns the raw list typed as EtiImage entries. Equality, hashing and text form cover all six
 * fields.
 */
package app.model;

import java.util.ArrayList;

import parsing.NumberParser;

public final class ProfileImage {
    public final int badgeLevel;
    public final boolean eti;
    /**
     * Declared as a raw ArrayList; getImages hands it out as a List of EtiImage without checking
     * the element types.
     */
    public final ArrayList eties;
    public final String image;
    public final boolean show;
    public final int useCount;

    public ProfileImage(String image, boolean eti, boolean show, int useCount, int badgeLevel, ArrayList eties) {
        this.image = image;
        this.eti = eti;
        this.show = show;
        this.useCount = useCount;
        this.badgeLevel = badgeLevel;
        this.eties = eties;
    }

    /** The members under the names the profile's load reads (CoroutineTask case 26). */
    public boolean getEnabled() {
        return show;
    }

    public String getImageCode() {
        return image;
    }

    /**
     * The cast is unchecked, so an element that is not an EtiImage fails only when a caller reads
     * it as one.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<EtiImage> getImages() {
        return eties;
    }

    public int getOrderCount() {
        return useCount;
    }

    /**
     * Calls image.equals and eties.equals directly, so both must be non-null. Lists are equal when
     * their elements match in order.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProfileImage)) return false;
            ProfileImage compare = (ProfileImage) other;
            if (this.image.equals(compare.image)) {
                if (this.eti == compare.eti) {
                    if (this.show == compare.show) {
                        if (this.useCount == compare.useCount) {
                            if (this.badgeLevel == compare.badgeLevel) {
                                if (this.eties.equals(compare.eties)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
    /**
     * The image and list hashCodes are called directly. The list's hash depends on each element's
     * hashCode, so equal entries in the same order hash alike.
     */
    public final int hashCode() {
        int h = image.hashCode();
        h = NumberParser.combineBooleanHash(h * 31, 31, this.eti);
        h = NumberParser.combineBooleanHash(h, 31, this.show);
        h = NumberParser.combineIntHash(this.useCount, h, 31);
        h = NumberParser.combineIntHash(this.badgeLevel, h, 31);
        return this.eties.hashCode() + h;
    }

    /**
     * The entries print through ArrayList.toString, which calls each element's own toString.
     */
    public final String toString() {
        boolean show = this.show;
        int useCnt = this.useCount;
        int badgeLvl = this.badgeLevel;

        StringBuilder sb = new StringBuilder("ProfileImage(image=");
        sb.append(this.image);
        sb.append(", eti=");
        sb.append(this.eti);
        sb.append(", show=");
        sb.append(show);
        sb.append(", useCount=");
        sb.append(useCnt);
        sb.append(", badgeLevel=");
        sb.append(badgeLvl);
        sb.append(", eties=");
        sb.append(this.eties);
        sb.append(")");
        return sb.toString();
    }
}
