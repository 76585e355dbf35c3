/*
 * Pairs a MenuItem with gift details (an amount, a title, an integer ice value and a link) and
 * exposes the same item under two fields.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

public final class GiftMenu {
    public final MenuItem item;
    public final int amount;
    public final String title;
    public final int ice;
    public final String kakaoUrl;
    /** [item], under the name a3.k_2 case 20 reads. */
    public final MenuItem menu;

    public GiftMenu(MenuItem item, int amount, String title, int ice, String kakaoUrl) {
        // Only item is checked; title and kakaoUrl may be null.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.amount = amount;
        this.title = title;
        this.ice = ice;
        this.kakaoUrl = kakaoUrl;
        this.menu = item;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GiftMenu(item=");
        // Prints item through its own toString; menu is left out because it is the same object.
        sb.append(this.item);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", ice=");
        sb.append(this.ice);
        sb.append(", kakaoUrl=");
        return sb.append(this.kakaoUrl).append(")").toString();
    }

    public int hashCode() {
        // title or kakaoUrl may be null, as equals allows.
        int result = this.item.hashCode() * 31;
        result = (result + Integer.hashCode(this.amount)) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + Integer.hashCode(this.ice)) * 31;
        return (this.kakaoUrl == null ? 0 : this.kakaoUrl.hashCode()) + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftMenu)) {
            return false;
        }
        GiftMenu that = (GiftMenu) other;
        // menu is neither compared nor hashed, since the only constructor sets it to item.
        if (!Intrinsics.areEqual(this.item, that.item)) {
            return false;
        }
        if (this.amount != that.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.ice != that.ice) {
            return false;
        }
        return Intrinsics.areEqual(this.kakaoUrl, that.kakaoUrl);
    }
}
