package app.navigation;

/**
 * The activity component's name for the AR dessert intro screen's entry point (ARDessertIntroActivity, in
 * the component's order of the screens' class names), cast to as n7.ARDessertIntroEntryPoint by
 * ActivityMemberInjector kind 19. Empty: the screen has no injected members.
 */
public interface NavigationCallback extends n7.ARDessertIntroEntryPoint {
}
