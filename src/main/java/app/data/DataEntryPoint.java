package app.data;

/**
 * Entry point for data-layer services: the service component implements it. It declares no
 * members.
 */
public interface DataEntryPoint {}
