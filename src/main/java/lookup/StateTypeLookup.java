package lookup;

import membership.PointStateType;

/** Finds the PointStateType of a point log's state type text; any other text is Etc. */
public final class StateTypeLookup {
    private StateTypeLookup() {
    }

    public static PointStateType fromStateType(String stateType) {
        for (PointStateType type : PointStateType.values()) {
            if (type.label.equals(stateType)) {
                return type;
            }
        }
        return PointStateType.Etc;
    }
}
