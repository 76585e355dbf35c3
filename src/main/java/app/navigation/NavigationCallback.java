package app.navigation;

/**
 * The activity component's entry point of the AR dessert intro screen (ARDessertIntroActivity, in the
 * component's order of the screens' class names). Empty: the screen has no injected members.
 */
public interface NavigationCallback {
}
