package app.hilt.internal;

/**
 * Entry point through which the retained view model reaches the retained lifecycle of its
 * component when it is cleared; the retained component implements it.
 */
public interface LifecycleEntryPoint {}
