package app.fortune.web;

/**
 * Injector marker of TodayFortuneWebFragment: the fragment component implements it and the Hilt base casts its
 * generated component to it before injecting.
 */
public interface FortuneWebComponent {
}
