package resolver;

import constants.ActionType;

/**
 * Resolves the type of a message row of the main drawer (app.databinding.OrderStatusItemBinding).
 * Written for the build (the class is not in the decompile).
 */
public final class TypeResolver {
    private TypeResolver() {
    }

    /** The kind named by type, ignoring letter case; NONE for a null, empty or unknown type. */
    public static ActionType fromValue(String type) {
        if (type != null) {
            for (ActionType kind : ActionType.values()) {
                if (kind.name().equalsIgnoreCase(type)) {
                    return kind;
                }
            }
        }
        return ActionType.NONE;
    }
}
