/*
 * Holds a free-event menu's comma-separated item id text and its popup message, and turns the text
 * into integers on request.
 */
package app.menu;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import parsing.NumberParser;

public final class FreeEventMenu {

    public final String joinItemIds;
    public final String popupMessage;

    public FreeEventMenu(String joinItemIds, String popupMessage) {
        this.joinItemIds = joinItemIds;
        this.popupMessage = popupMessage;
    }

    /**
     * joinItemIds를 콤마로 분리하여 Integer 목록으로 반환
     */
    public ArrayList<Integer> parseJoinItemIds() {
        // Splits on every comma with no limit, and skips any part for which NumberParser returns
        // null, so if it rejects x then 1,x,3 yields [1, 3].
        Iterable<String> parts = StringsKt.split(this.joinItemIds, new String[]{","}, false, 0);
        ArrayList<Integer> ids = new ArrayList<>();
        for (String part : parts) {
            Integer id = NumberParser.parseIntOrNull(part);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    @Override
    public String toString() {
        return "FreeEventMenu(joinItemIds=" + this.joinItemIds + ", popupMessage=" + this.popupMessage + ")";
    }

    @Override
    public int hashCode() {
        // Both fields are hashed directly, so hashing needs them non-null; the constructor does
        // not check.
        int result = this.joinItemIds.hashCode();
        result = 31 * result + this.popupMessage.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FreeEventMenu)) return false;
        FreeEventMenu that = (FreeEventMenu) other;
        if (!Intrinsics.areEqual(this.joinItemIds, that.joinItemIds)) return false;
        return Intrinsics.areEqual(this.popupMessage, that.popupMessage);
    }
}
