package n7;

/**
 * Hilt's entry point of the AR dessert screen (ARDessertActivity): ActivityMemberInjector kind 18 casts the
 * screen's component to it once the screen's context is there, then takes the app's repository from the
 * component. The activity component implements it as app.navigation.ToolbarCallback.
 */
public interface ARDessertEntryPoint {
}
