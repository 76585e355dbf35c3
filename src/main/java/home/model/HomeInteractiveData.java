/*
 * Immutable content of the home greeting: an action word, a link number, four text lines, an
 * action id and a log id. getActionType maps the action word to a LinkType without regard to case.
 * getType and getItemId expose that result and actionId under other names, and getMentCount tells
 * how many text lines are filled.
 */
package home.model;

import kotlin.text.StringsKt;


import kotlin.jvm.internal.Intrinsics;

public final class HomeInteractiveData {

    /**
     * Action word such as "menu" or "http"; the only reference field not checked for null, which
     * getActionType and hashCode allow for.
     */
    public final String action;

    public final String ment1;

    public final String ment2;

    public final String ment3;

    public final String ment4;

    public final int link;

    public final String actionId;

    public final int logId;

    /**
     * Parameter order differs from field order: link comes second here, right after action.
     */
    public HomeInteractiveData(String action, int link, String ment1, String ment2, String ment3, String ment4, String actionId, int logId) {
        Intrinsics.checkNotNullParameter(ment1, "ment1");
        Intrinsics.checkNotNullParameter(ment2, "ment2");
        Intrinsics.checkNotNullParameter(ment3, "ment3");
        Intrinsics.checkNotNullParameter(ment4, "ment4");
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        this.action = action;
        this.ment1 = ment1;
        this.ment2 = ment2;
        this.ment3 = ment3;
        this.ment4 = ment4;
        this.link = link;
        this.actionId = actionId;
        this.logId = logId;
    }

    /**
     * Checks from the last line backwards: a non-empty ment4 gives 4, else a non-empty ment3 gives
     * 3, else a non-empty ment2 gives 2; the result is never 1, because with only ment1 filled it
     * is 0.
     */
    public int getMentCount() {
        if (ment4.length() > 0) return 4;
        if (ment3.length() > 0) return 3;
        if (ment2.length() > 0) return 2;
        return 0;
    }

    /** Where the recommendation leads, under the name HomeViewModel reads ([getActionType]). */
    public LinkType getType() {
        return getActionType();
    }

    /** The id of what the recommendation shows (a menu's id for a menu recommendation). */
    public String getItemId() {
        return actionId;
    }

    /**
     * Matches the whole action word ignoring case, so "MENU" gives Menu; a null, empty or unknown
     * word, or a longer one such as "https", gives NoLink because each test is an exact match.
     */
    public LinkType getActionType() {
        if (StringsKt.equals(action, "stamp", true))
            return LinkType.Stamp;
        if (StringsKt.equals(action, "coupon", true))
            return LinkType.Coupon;
        if (StringsKt.equals(action, "menu", true))
            return LinkType.Menu;
        if (StringsKt.equals(action, "present", true))
            return LinkType.Gift;
        if (StringsKt.equals(action, "http", true))
            return LinkType.Web;
        return LinkType.NoLink;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeInteractiveData)) return false;
        HomeInteractiveData other = (HomeInteractiveData)obj;
        if (!Intrinsics.areEqual(action, other.action)) return false;
        if (!Intrinsics.areEqual(ment1, other.ment1)) return false;
        if (!Intrinsics.areEqual(ment2, other.ment2)) return false;
        if (!Intrinsics.areEqual(ment3, other.ment3)) return false;
        if (!Intrinsics.areEqual(ment4, other.ment4)) return false;
        if (link != other.link) return false;
        if (!Intrinsics.areEqual(actionId, other.actionId)) return false;
        return logId == other.logId;
    }

    @Override
    public int hashCode() {
        // action is not null-checked in the constructor, so a null action hashes as 0.
        int result = action == null ? 0 : action.hashCode();
        // The remaining strings are checked in the constructor and hashed without guards.
        result = 31 * result + ment1.hashCode();
        result = 31 * result + ment2.hashCode();
        result = 31 * result + ment3.hashCode();
        result = 31 * result + ment4.hashCode();
        result = 31 * result + Integer.hashCode(link);
        result = 31 * result + actionId.hashCode();
        result = 31 * result + Integer.hashCode(logId);
        return result;
    }

    @Override
    public String toString() {
        return "HomeInteractiveData(action=" + action + ", ment1=" + ment1 + ", ment2=" + ment2 + ", ment3=" + ment3 + ", ment4=" + ment4 + ", link=" + link + ", actionId=" + actionId + ", logId=" + logId + ")";
    }
}
