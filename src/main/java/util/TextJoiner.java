package util;

/** The app's text helpers ({@link app.core2.TextJoiner}) under the name the history and order rows' bindings, HomeFragment and MenuCartSyncLambda import. */
public abstract class TextJoiner extends app.core2.TextJoiner {
}
