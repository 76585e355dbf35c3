package app.dialog;

/**
 * Receives a changed value of any type.
 */
public interface ValueListener {
    void onValueChanged(Object obj);
}
