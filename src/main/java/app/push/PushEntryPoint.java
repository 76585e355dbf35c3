package app.push;

/**
 * Entry point of the push-message service: the service component implements it so that the
 * messaging service can be injected from it. It declares no members.
 */
public interface PushEntryPoint {}
