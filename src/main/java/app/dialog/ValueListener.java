/*
 * Generic listener told about a new value of type T.
 */
package app.dialog;

public interface ValueListener<T> {
    void onValueChanged(T obj);
}
