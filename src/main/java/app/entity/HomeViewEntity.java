/*
 * Immutable row for one home-screen section: its name, its place in the list and a hide value,
 * with order and enabled holding copies of index and hide. getCategory maps the name onto a
 * BenefitPair constant, falling back to Unknown, and getTitle and getMenu build on that result.
 * copyWithIndex yields the same row at a new position.
 */
package app.entity;

import com.lantevik.utils.LLog;

import home.model.BenefitPair;

import numbers.NumberParser;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewEntity {
    public final String name;
    public final int index;
    public final int hide;
    /** {@link #index} and {@link #hide} under the names the home settings' default rows read (SuspendTaskLambda case 2). */
    public final int order;
    public final int enabled;

    public HomeViewEntity(String name, int index, int hide) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.index = index;
        this.hide = hide;
        this.order = index;
        this.enabled = hide;
    }

    /**
     * Keeps name and hide and replaces only the index; order follows because the constructor
     * copies index into it.
     */
    public static HomeViewEntity copyWithIndex(HomeViewEntity entity, int index) {
        String name = entity.name;
        int hide = entity.hide;
        Intrinsics.checkNotNullParameter(name, "name");
        return new HomeViewEntity(name, index, hide);
    }

    public final BenefitPair getCategory() {
        // valueOf throws for a name matching no constant; any such failure is logged and mapped to
        // Unknown, so callers never get an exception here.
        try {
            return BenefitPair.valueOf(this.name);
        } catch (Throwable th) {
            LLog.e(th);
            return BenefitPair.Unknown;
        }
    }

    public final String getTitle() {
        // Titles are chosen by the constant's ordinal, so reordering BenefitPair's constants
        // changes each section's title; ordinals 0, 1 and anything past 7 give an empty string.
        switch (getCategory().ordinal()) {
            case 2: return "나의 활동 배지";
            case 3: return "이 시각 매장현황";
            case 4: return "간편주문";
            case 5: return "자주방문";
            case 6: return "MY매장";
            case 7: return "최근주문";
            default: return "";
        }
    }

    // The row under the names the home setting's load reads (SettingSyncCoroutine calls it SettingMenuEntity)

    /** The section ({@link #getCategory()}). */
    public final BenefitPair getMenu() {
        return getCategory();
    }

    /** Its place in the home list ({@link #index}). */
    public final int getOrder() {
        return this.index;
    }

    /** 1 when the member hid the section ({@link #hide}). */
    public final int getEnabled() {
        return this.hide;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HomeViewEntity(name=");
        sb.append(this.name).append(", index=").append(this.index).append(", hide=").append(this.hide).append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof HomeViewEntity)) {
                return false;
            }
            HomeViewEntity other = (HomeViewEntity) obj;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }
            if (this.index != other.index) {
                return false;
            }
            if (this.hide != other.hide) {
                return false;
            }
        }
        return z;
    }

    public int hashCode() {
        // Built from name, index and hide, the fields equals compares; leaving out order and
        // enabled stays consistent because they mirror index and hide.
        return Integer.hashCode(this.hide) + NumberParser.f(this.index, this.name.hashCode() * 31, 31);
    }
}
