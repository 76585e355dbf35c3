package app.ui.listeners;

/**
 * Hilt's entry point of the AR fortune cookie screen (ARFortuneCookieActivity): ActivityMemberInjector
 * kind 17 casts the screen's component to it. Empty: the screen has no injected members.
 */
public interface FortuneCookieListener {
}
