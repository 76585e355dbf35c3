package app.dispatch;

/**
 * Injector marker of GiftCardFragment: the fragment component implements it and the Hilt base casts its
 * generated component to it before injecting.
 */
public interface DispatchEntryPoint {
}
