/*
 * Fieldless value class: every LoggingOptions equals every other, hashCode returns one constant to
 * match, and toString returns fixed text.
 */
package app.binding.adapters;

public final class LoggingOptions {

    public LoggingOptions() {
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1269983555;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }
}
