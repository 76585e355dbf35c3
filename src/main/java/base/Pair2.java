package base;

/** Two values; the catch-all comparator's last kind sorts these by their first. */
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
