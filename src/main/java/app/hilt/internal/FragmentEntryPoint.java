package app.hilt.internal;

/**
 * Entry point through which a fragment's component manager reaches the activity component of its
 * host activity; the activity component implements it.
 */
public interface FragmentEntryPoint {}
