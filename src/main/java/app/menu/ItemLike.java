/*
 * Like state for one menu item (its id, a myLike flag, a count and a preformatted count text),
 * built on menudata.MenuGroup with the same id.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLike extends menudata.MenuGroup {

    public final int id;
    public final boolean myLike;
    public final int likeCount;
    public final String likeCountToString;

    public ItemLike(boolean myLike, int id, String likeCountToString, int likeCount) {
        // Passes id to MenuGroup and also keeps it in this.id, which getId returns.
        super(id);
        this.id = id;
        this.myLike = myLike;
        this.likeCount = likeCount;
        this.likeCountToString = likeCountToString;
    }

    public ItemLike() {
        // Empty value: not liked, id 0, count 0 and empty text.
        this(false, 0, "", 0);
    }

    /** The id ({@link #getId}) as the menu list's dedupe (app.remote.DeleteItemBlock) reads it. */
    public final int getItemId() {
        return getId();
    }

    /**
     * getItemId goes through this method, so both report the same id.
     */
    public int getId() {
        return this.id;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public boolean isMyLike() {
        return this.myLike;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemLike(id=");
        sb.append(this.id);
        sb.append(", myLike=");
        sb.append(this.myLike);
        sb.append(", likeCount=");
        sb.append(this.likeCount);
        sb.append(", likeCountToString=");
        return sb.append(this.likeCountToString).append(")").toString();
    }

    public int hashCode() {
        // Combines id, myLike, likeCount and likeCountToString only; superclass state takes no
        // part in equals or hashCode.
        int result = (Integer.hashCode(this.id) * 31 + Boolean.hashCode(this.myLike)) * 31;
        result = (result + Integer.hashCode(this.likeCount)) * 31;
        return this.likeCountToString.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemLike)) {
            return false;
        }
        ItemLike that = (ItemLike) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.myLike != that.myLike) {
            return false;
        }
        if (this.likeCount != that.likeCount) {
            return false;
        }
        // Compared last, after the three primitive fields.
        return Intrinsics.areEqual(this.likeCountToString, that.likeCountToString);
    }
}
