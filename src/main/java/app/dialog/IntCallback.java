/*
 * Adds two index notifications, for change and for selection, to StringCallback.
 */
package app.dialog;

public interface IntCallback extends StringCallback {
    void onIndexChanged(int index);

    void onIndexSelected(int index);
}
