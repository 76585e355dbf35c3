package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where an exhaustive {@code when} over an enum (order type, screen type, ...) meets an
 * ordinal that none of its branches covers: Kotlin's NoWhenBranchMatchedException under the name
 * the callers use. The int is the kind of the merged exception class the callers pass (always 0).
 */
public final class InvalidOrderTypeException extends NoWhenBranchMatchedException {
    public final int kind;

    public InvalidOrderTypeException(int kind) {
        super();
        this.kind = kind;
    }
}
