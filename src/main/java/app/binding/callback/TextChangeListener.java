package app.binding.callback;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 텍스트 변경 공통: the text listener of a binding's edit field, set either as a text watcher or as
 * the after-text-changed listener of TextViewBindingAdapter. After each change it hands the new text
 * to the binding (an {@link ItemTextListener}) with the field's source id, so one binding can tell
 * its input fields apart.
 */
public final class TextChangeListener implements TextWatcher, TextViewBindingAdapter.AfterTextChanged {
    public final int sourceId;
    /** Kind of listener; 0 is the after-text-changed listener of an edit field. */
    public final int kind;
    public final Object listener;

    public TextChangeListener(int sourceId, int kind, Object listener) {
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
    public final void afterTextChanged(Editable s) {
        ((ItemTextListener) this.listener).onItemTextChanged(this.sourceId, s);
    }
}
