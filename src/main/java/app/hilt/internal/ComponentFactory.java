package app.hilt.internal;

/**
 * Entry point through which an activity's component manager reaches the retained component held
 * for the activity; the retained component implements it.
 */
public interface ComponentFactory {}
