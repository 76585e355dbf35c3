/*
 * Declares an empty interface that carries no methods or constants.
 */
package app.lazy;

public interface Marker {
}
