package app.sheet;

/**
 * The activity component's name for the AR menu screen's entry point (ARMainActivity: the interfaces of
 * ActivityComponent follow the screens' class names in order), the one ActivityMemberInjector kind 16
 * casts to as l7.ARMainEntryPoint.
 */
public interface SheetListener extends l7.ARMainEntryPoint {
}
