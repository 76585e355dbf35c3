package app.ui.listeners;

/**
 * The activity component's name for the AR fortune cookie screen's entry point (ARFortuneCookieActivity,
 * in the component's order of the screens' class names), cast to as FortuneCookieListener by
 * ActivityMemberInjector kind 17.
 */
public interface ListenerCallback extends FortuneCookieListener {
}
