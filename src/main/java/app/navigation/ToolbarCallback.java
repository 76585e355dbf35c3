package app.navigation;

/**
 * The activity component's entry point of the AR dessert screen (ARDessertActivity, in the component's
 * order of the screens' class names). Empty: the screen takes its repository in its own context listener.
 */
public interface ToolbarCallback {
}
