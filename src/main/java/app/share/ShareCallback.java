package app.share;

/**
 * The activity component's entry point of the finger chooser game (FingerChooserActivity, in the
 * component's order of the screens' class names). Empty: the screen has no injected members.
 */
public interface ShareCallback {
}
