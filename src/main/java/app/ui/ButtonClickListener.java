package app.ui;

/**
 * Click callback of the message dialog's two buttons (InfoRowBinding): true for the confirm
 * button, false for the cancel button.
 */
public interface ButtonClickListener {
    void onButtonClick(boolean confirmed);
}
