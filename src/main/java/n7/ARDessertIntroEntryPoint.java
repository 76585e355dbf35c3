package n7;

/**
 * Hilt's entry point of the AR dessert intro screen (ARDessertIntroActivity): ActivityMemberInjector kind 19
 * casts the screen's component to it once the screen's context is there. Empty, as Hilt's injector of a
 * screen with no injected members is. The activity component implements it as app.navigation.NavigationCallback.
 */
public interface ARDessertIntroEntryPoint {
}
