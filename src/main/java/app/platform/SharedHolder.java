/*
 * Exposes one eagerly created shared instance of an otherwise empty class.
 */
package app.platform;

public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();
}
