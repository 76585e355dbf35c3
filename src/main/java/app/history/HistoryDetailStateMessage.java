/*
 * Immutable message value carrying a state code, title, text, index, icon id, coupon flag and
 * expected pickup time. It also holds a flag telling whether that time is non-empty. The
 * eight-argument constructor follows Kotlin's default-argument pattern: bits of mask choose which
 * optional arguments are replaced by their defaults before the fields are set.
 */
package app.history;


import kotlin.jvm.internal.Intrinsics;

public final class HistoryDetailStateMessage {
    public final String expectedPickupTime;
    public final boolean hasExpectedPickupTime;
    public final boolean coupon;
    public final int icon;
    public final int index;
    public final String message;
    public final int state;
    public final String title;

    /** A message without icon, coupon and pickup time (mask 112). */
    public HistoryDetailStateMessage(int state, String title, String message, int index) {
        this(state, title, message, index, 0, false, "", 112);
    }

    /**
     * Bit 16 resets icon to 0, bit 32 resets coupon to false, and bit 64 resets expectedPickupTime
     * to an empty string. For example, mask 48 keeps the given time but drops the icon and coupon,
     * while 112 sets all three bits.
     */
    public HistoryDetailStateMessage(int state, String title, String message, int index, int icon, boolean coupon, String expectedPickupTime, int mask) {
        if ((mask & 16) != 0) {
            icon = 0;
        }
        if ((mask & 32) != 0) {
            coupon = false;
        }
        if ((mask & 64) != 0) {
            expectedPickupTime = "";
        }
        this.state = state;
        this.title = title;
        this.message = message;
        this.index = index;
        this.icon = icon;
        this.coupon = coupon;
        this.expectedPickupTime = expectedPickupTime;
        // This flag is derived after the defaults are applied, so any mask with bit 64 yields
        // false. expectedPickupTime must be non-null here, or length() throws.
        this.hasExpectedPickupTime = expectedPickupTime.length() > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryDetailStateMessage)) {
            return false;
        }
        HistoryDetailStateMessage historyDetailStateMessage = (HistoryDetailStateMessage) obj;
        // hasExpectedPickupTime is left out of equality and hashing because it follows from
        // expectedPickupTime.
        return this.state == historyDetailStateMessage.state && Intrinsics.areEqual(this.title, historyDetailStateMessage.title) && Intrinsics.areEqual(this.message, historyDetailStateMessage.message) && this.index == historyDetailStateMessage.index && this.icon == historyDetailStateMessage.icon && this.coupon == historyDetailStateMessage.coupon && Intrinsics.areEqual(this.expectedPickupTime, historyDetailStateMessage.expectedPickupTime);
    }

    @Override
    public final int hashCode() {
        // Hash chains state, title, message, index, icon and coupon with factor 31, then adds
        // expectedPickupTime, the same seven fields that equals compares.
        return this.expectedPickupTime.hashCode() + ((((((((((Integer.hashCode(this.state) * 31) + (this.title).hashCode()) * 31) + (this.message).hashCode()) * 31) + Integer.hashCode(this.index)) * 31) + Integer.hashCode(this.icon)) * 31) + Boolean.hashCode(this.coupon)) * 31;
    }

    @Override
    public final String toString() {
        int state = this.state;
        String title = this.title;
        String message = this.message;
        int index = this.index;
        int icon = this.icon;
        boolean coupon = this.coupon;
        String expectedPickupTime = this.expectedPickupTime;
        StringBuilder builder = new StringBuilder("HistoryDetailStateMessage(state=").append(state).append(", title=").append(title).append(", message=");
        builder.append(message).append(", index=").append(index).append(", icon=");
        builder.append(icon);
        builder.append(", coupon=");
        builder.append(coupon);
        builder.append(", expectedPickupTime=");
        return builder.append(expectedPickupTime).append(")").toString();
    }
}
