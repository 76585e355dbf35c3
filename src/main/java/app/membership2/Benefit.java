package app.membership2;

/**
 * Stamp benefit of the signed-in member shown in the home header: stamps collected, stamps still
 * pending, and the count toward the next reward (every ten stamps give one; the header's progress
 * bar shows count * 10 percent).
 */
public final class Benefit {
    public static final Benefit NONE = new Benefit(0, 0);

    /** No stamps: the name HomeViewModel starts its benefit state with. */
    public static final Benefit EMPTY = NONE;

    public final int stampCount;
    public final int pendingCount;

    public Benefit(int stampCount, int pendingCount) {
        this.stampCount = stampCount;
        this.pendingCount = pendingCount;
    }

    public final int getStampCount() {
        return this.stampCount;
    }

    public final int getPendingCount() {
        return this.pendingCount;
    }

    /** Stamps still to come ({@link #pendingCount}): the home tab's stamp badge shows while there are any. */
    public final int expectedStampCount() {
        return this.pendingCount;
    }

    /** Stamps toward the next reward: 0 to 9. */
    public final int getCount() {
        return this.stampCount % 10;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Benefit)) return false;
        Benefit benefit = (Benefit) other;
        return this.stampCount == benefit.stampCount && this.pendingCount == benefit.pendingCount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.stampCount) * 31 + Integer.hashCode(this.pendingCount);
    }

    @Override
    public String toString() {
        return "Benefit(stampCount=" + this.stampCount + ", pendingCount=" + this.pendingCount + ")";
    }
}
