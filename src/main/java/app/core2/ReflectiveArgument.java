package app.core2;

/**
 * A field number as a property value, read back through {@link #tag}.
 */
public final class ReflectiveArgument implements ReflectiveTarget {
    public final int tag;

    public ReflectiveArgument(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReflectiveArgument && ((ReflectiveArgument) other).tag == tag;
    }

    @Override
    public int hashCode() {
        return tag;
    }

    @Override
    public String toString() {
        return "ReflectiveArgument(tag=" + tag + ")";
    }
}
