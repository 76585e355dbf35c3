/*
 * Immutable value record for a bonus-item menu event. It holds an id, a comma-joined item id
 * string that is stored but not parsed here, two counts, popup title and message text, and a
 * delivery flag. equals, hashCode and toString all cover the same seven fields, so two instances
 * built from identical values are interchangeable as map keys or in sets.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

/**
 * popupTitle, popupMessage and joinItemIds are hashed without null checks, so they must be
 * non-null for hashCode to work.
 */
public final class PlusEventMenu {
    public final int id;
    public final String joinItemIds;
    public final int serviceCount;
    public final int eventCount;
    public final String popupTitle;
    public final String popupMessage;
    public final boolean delivery;

    public PlusEventMenu(int id, String joinItemIds, int serviceCount, int eventCount, String popupTitle, String popupMessage, boolean delivery) {
        this.id = id;
        this.joinItemIds = joinItemIds;
        this.serviceCount = serviceCount;
        this.eventCount = eventCount;
        this.popupTitle = popupTitle;
        this.popupMessage = popupMessage;
        this.delivery = delivery;
    }

    public final String getPopupMessage() {
        return this.popupMessage;
    }

    public final String getPopupTitle() {
        return this.popupTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlusEventMenu)) {
            return false;
        }
        PlusEventMenu plusEventMenu = (PlusEventMenu) obj;
        // Compares every field, including the popup texts, so two events that differ only in
        // message wording are treated as distinct.
        return this.id == plusEventMenu.id && Intrinsics.areEqual(this.joinItemIds, plusEventMenu.joinItemIds) && this.serviceCount == plusEventMenu.serviceCount && this.eventCount == plusEventMenu.eventCount && Intrinsics.areEqual(this.popupTitle, plusEventMenu.popupTitle) && Intrinsics.areEqual(this.popupMessage, plusEventMenu.popupMessage) && this.delivery == plusEventMenu.delivery;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31, matching the field set in
        // equals.
        int result = Integer.hashCode(this.id) * 31;
        result = (result + this.joinItemIds.hashCode()) * 31;
        result = (result + Integer.hashCode(this.serviceCount)) * 31;
        result = (result + Integer.hashCode(this.eventCount)) * 31;
        result = (result + this.popupTitle.hashCode()) * 31;
        result = (result + this.popupMessage.hashCode()) * 31;
        return Boolean.hashCode(this.delivery) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlusEventMenu(id=");
        sb.append(this.id);
        sb.append(", joinItemIds=");
        sb.append(this.joinItemIds);
        sb.append(", serviceCount=");
        sb.append(this.serviceCount);
        sb.append(", eventCount=");
        sb.append(this.eventCount);
        sb.append(", popupTitle=");
        sb.append(this.popupTitle);
        sb.append(", popupMessage=");
        sb.append(this.popupMessage);
        sb.append(", delivery=");
        sb.append(this.delivery);
        sb.append(")");
        return sb.toString();
    }
}
