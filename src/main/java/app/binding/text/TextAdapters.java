package app.binding.text;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A bound text (written for the build; HistoryDetailItemBinding calls it): set only when it
 * changed, as data binding's own text adapter does.
 */
public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
