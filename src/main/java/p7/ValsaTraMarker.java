package p7;

/**
 * Hilt's entry point of the AR stamp screen (ValsaTraActivity): ActivityMemberInjector kind 20 casts the
 * screen's component to it. Empty: the screen has no injected members.
 */
public interface ValsaTraMarker {
}
