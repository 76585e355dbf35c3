package app.binding.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 텍스트 변경 공통: the after-text-changed listener of a binding's edit field. It hands the new
 * text to the binding (an {@link ItemTextListener}) with the field's source id.
 */
public final class TextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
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
    public final void afterTextChanged(Editable s) {
        ((ItemTextListener) this.listener).onItemTextChanged(this.sourceId, s);
    }
}
