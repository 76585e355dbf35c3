package app.window;

/**
 * A fragment injector marker of the decompiled fragment component (app/di/FragmentComponent implements
 * it): a Hilt fragment base casts its generated component to it before injecting. No fragment base of the
 * tree casts to it, so which fragment it serves is not known.
 */
public interface WindowEntryPoint {
}
