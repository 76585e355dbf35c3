package app.dialog;

/**
 * A screen that a binding's close button can close (the pester dialog's close row calls it).
 */
public interface Dismissable {
    void close();
}
