package app.navigation;

/**
 * The activity component's name for the AR dessert screen's entry point (ARDessertActivity, in the
 * component's order of the screens' class names), cast to as n7.ARDessertEntryPoint by ActivityMemberInjector
 * kind 18.
 */
public interface ToolbarCallback extends n7.ARDessertEntryPoint {
}
