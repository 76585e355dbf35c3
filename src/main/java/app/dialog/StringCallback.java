/*
 * Callback with one method that receives a String value.
 */
package app.dialog;

public interface StringCallback {
    void onValue(String value);
}
