/*
 * A single-method interface whose implementers report an int size.
 */
package app.core2;

public interface Countable {
    int size();
}
