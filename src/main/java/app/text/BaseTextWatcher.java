package app.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * A watcher bound to one field that keeps a card's expiry in its MM/YY form while it is typed:
 * digits only, at most four, with "/" after the month ("0729" becomes "07/29"). Subclasses call
 * afterTextChanged here first and then read the field's formatted text.
 */
public abstract class BaseTextWatcher implements TextWatcher {
    public final EditText editText;

    public BaseTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < editable.length() && digits.length() < 4; i++) {
            char c = editable.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits.toString();
        if (!formatted.contentEquals(editable)) {
            // the change below must not come back here
            editText.removeTextChangedListener(this);
            try {
                editable.replace(0, editable.length(), formatted);
            } finally {
                editText.addTextChangedListener(this);
            }
        }
    }
}
