package app.snackbar;

/**
 * The activity component's name for the AR stamp screen's entry point (ValsaTraActivity, in the
 * component's order of the screens' class names), cast to as p7.ValsaTraMarker by ActivityMemberInjector
 * kind 20.
 */
public interface SnackbarCallback extends p7.ValsaTraMarker {
}
