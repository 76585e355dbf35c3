package app.binding.callback;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the data-binding layouts: after each change it reports the field's text to the
 * binding's ItemTextListener under the source id that the binding gave it, so one binding can tell
 * its input fields apart.
 */
public final class TextChangeListener implements TextWatcher {
    public final int sourceId;
    public final int kind;
    public final ItemTextListener listener;

    public TextChangeListener(int sourceId, int kind, ItemTextListener listener) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onItemTextChanged(sourceId, s);
    }
}
