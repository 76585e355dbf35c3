package parser;

import home.model.HomeCustomType;

/** Reads the kind of a home bottom-content row from its text column. */
public final class ContentTypeParser {
    private ContentTypeParser() {
    }

    /**
     * A number is taken as the kind's sequence (its ordinal, e.g. "6" is Menu); otherwise a kind
     * name matches ignoring case. Anything else, or a number out of range, is None.
     */
    public static HomeCustomType parse(String text) {
        HomeCustomType[] values = HomeCustomType.values();
        String value = text == null ? "" : text.trim();
        try {
            int sequence = Integer.parseInt(value);
            return sequence >= 0 && sequence < values.length ? values[sequence] : HomeCustomType.None;
        } catch (NumberFormatException ignored) {
            // not a number: try the names
        }
        for (HomeCustomType type : values) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return HomeCustomType.None;
    }
}
