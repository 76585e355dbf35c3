package common;

import app.dialog.MessageDialogFactory;
import app.ui.ButtonClickListener;
import kotlin.jvm.functions.Function1;

/**
 * Buttons of the message dialog (MessageDialogFactory): closes the dialog, then reports which
 * button was pressed (true: confirm) through the callback, if there is one.
 */
public final class MessageDialogClickHandler implements ButtonClickListener {
    public final MessageDialogFactory dialog;
    public final Function1 callback;

    public MessageDialogClickHandler(MessageDialogFactory dialog, Function1 callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onButtonClick(boolean confirmed) {
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.invoke(Boolean.valueOf(confirmed));
        }
    }
}
