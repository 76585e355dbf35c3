package l7;

/**
 * Hilt's entry point of the AR menu screen (ARMainActivity): ActivityMemberInjector kind 16 casts the
 * screen's component to it once the screen's context is there. Empty, as Hilt's injector of a screen
 * with no injected members is.
 */
public interface ARMainEntryPoint {
}
