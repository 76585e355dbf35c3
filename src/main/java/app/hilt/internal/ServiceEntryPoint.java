/*
 * A memberless interface passed to EntryPoints.get to reach a service's application component.
 */
package app.hilt.internal;

public interface ServiceEntryPoint {}
