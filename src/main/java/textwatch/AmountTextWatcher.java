package textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Keeps an amount field in thousands (1500 shows as "1,500") as it is typed, as the order point
 * rows (PointInputViewHolder) use it; their readers strip the commas again.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final EditText field;

    public AmountTextWatcher(EditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace(",", "");
        if (digits.isEmpty()) return;
        String formatted;
        try {
            formatted = NumberFormat.getNumberInstance(Locale.US).format(Long.parseLong(digits));
        } catch (NumberFormatException e) {
            return;
        }
        if (!formatted.equals(s.toString())) {
            field.removeTextChangedListener(this);
            field.setText(formatted);
            field.setSelection(formatted.length());
            field.addTextChangedListener(this);
        }
    }
}
