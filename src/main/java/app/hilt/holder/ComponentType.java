/*
 * A memberless interface that gives ComponentHolder's component field its type.
 */
package app.hilt.holder;

public interface ComponentType {}
