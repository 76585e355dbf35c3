/*
 * Empty abstract class with no members of its own to inherit.
 */
package app.binding.adapters;

public abstract class AbstractMarker {
}
